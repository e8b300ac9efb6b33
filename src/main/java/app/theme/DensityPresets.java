package app.theme;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * The two shipped density presets.
 */
public abstract class DensityPresets {
    /** The standard preset. */
    public static final Density standardDensity;

    /** The field preset, with larger targets, spacing and type than the standard one. */
    public static final Density fieldDensity;

    static {
        // The arguments follow Density constructor order. The first nine are dp sizes, touch
        // through pad. The last seven are text sizes, body through amountXl, each built with
        // TextUnitKt.getSp.
        standardDensity = new Density("estandar", 48, 52, 40, 56, 88, 14, 18, 12, 16, TextUnitKt.getSp(16), TextUnitKt.getSp(13),
                TextUnitKt.getSp(12), TextUnitKt.getSp(16), TextUnitKt.getSp(20), TextUnitKt.getSp(20), TextUnitKt.getSp(28));
        // Every value here is at least the standard one, and pad stays 16 in both presets.
        fieldDensity = new Density("campo", 56, 64, 52, 72, 104, 16, 20, 14, 16, TextUnitKt.getSp(18), TextUnitKt.getSp(14),
                TextUnitKt.getSp(13), TextUnitKt.getSp(18), TextUnitKt.getSp(22), TextUnitKt.getSp(22), TextUnitKt.getSp(34));
    }
}
