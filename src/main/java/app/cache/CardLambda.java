/*
 * Holds every argument of one AppComponents.IconButton call so the call can be replayed later as a
 * two-argument function. The constructor only stores its eleven values. invoke takes the Composer
 * as its first argument, sets the low bit of flagsA and passes it through updateChangedFlags. It
 * then hands all stored fields plus both flag words to IconButton.
 */
package app.cache;

import app.theme.IconType;

public final class CardLambda implements kotlin.jvm.functions.Function2 {
    public final IconType icon;
    public final kotlin.jvm.functions.Function0 onClick;
    public final float weight;
    public final long color;
    public final long background;
    public final androidx.compose.ui.graphics.Color shape;
    public final boolean enabled;
    public final boolean selected;
    public final String label;
    public final int flagsA;
    public final int flagsB;

    /**
     * Parameters are stored as given and later passed in this same order, so a swapped argument
     * here changes what IconButton draws.
     */
    public CardLambda(IconType icon, kotlin.jvm.functions.Function0 onClick, float weight, long color, long background, androidx.compose.ui.graphics.Color shape, boolean enabled, boolean selected, String label, int flagsA, int flagsB) {
        this.icon = icon;
        this.onClick = onClick;
        this.weight = weight;
        this.color = color;
        this.background = background;
        this.shape = shape;
        this.enabled = enabled;
        this.selected = selected;
        this.label = label;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or the cast throws ClassCastException before
        // anything is drawn.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit of flagsA is set before updateChangedFlags. flagsB goes through unchanged.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flagsA | 1);
        // Example: flagsA 6 becomes 7 before updateChangedFlags, while a flagsB of 244 reaches
        // IconButton as 244.
        AppComponents.IconButton(icon, onClick, weight, color, background, shape, enabled, selected, label, composer, i, flagsB);
        return kotlin.Unit.INSTANCE;
    }
}
