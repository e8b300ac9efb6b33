/*
 * Holds text, modifier, color and two flag words for an AppComponents.SectionTitle call and
 * replays it when invoked with a Composer. invoke sets bit 0 of flagsA before updateChangedFlags.
 */
package app.cache;

public final class LabelLambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final int flagsA;
    public final int flagsB;

    public LabelLambda(String text, androidx.compose.ui.Modifier modifier, long color, int flagsA, int flagsB) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit of flagsA is set before updateChangedFlags. flagsB goes through unchanged.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flagsA | 1);
        // modifier and color are forwarded unchanged, with the composer placed after them and
        // before the two flag values.
        AppComponents.SectionTitle(text, modifier, color, composer, i, flagsB);
        return kotlin.Unit.INSTANCE;
    }
}
