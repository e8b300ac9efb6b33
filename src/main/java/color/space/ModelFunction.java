package color.space;

import androidx.compose.ui.graphics.colorspace.Rgb;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;

/**
 * Mirrors CurveAdapter with the kinds swapped. Here kind 0 runs RangesKt.coerceIn on the input before
 * decode, and other kinds apply it after encode. Inputs must be Numbers.
 */
public final class ModelFunction extends Lambda implements Function1 {
    public final int kind;
    public final Rgb model;

    public ModelFunction(Rgb transferCurves, int kind) {
        super(1);
        this.kind = kind;
        this.model = transferCurves;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                double dV = RangesKt.coerceIn(((Number) obj).doubleValue(), this.model.getMinValue(0), this.model.getMaxValue(0));
                Rgb transferCurves = this.model;
                return Double.valueOf(transferCurves.getEotfOrig$ui_graphics_release().invoke(dV));
            }
            default: {
                double doubleValue = ((Number) obj).doubleValue();
                Rgb transferCurves = this.model;
                return Double.valueOf(RangesKt.coerceIn(transferCurves.getOetfOrig$ui_graphics_release().invoke(doubleValue), transferCurves.getMinValue(0), transferCurves.getMaxValue(0)));
            }
        }
    }
}
