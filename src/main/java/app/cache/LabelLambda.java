package app.cache;

public final class LabelLambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final int flagsA;
    public final int flagsB;

    public LabelLambda(String str, androidx.compose.ui.Modifier modifier, long j, int i, int i2) {
        this.text = str;
        this.modifier = modifier;
        this.color = j;
        this.flagsA = i;
        this.flagsB = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit of flagsA is set before updateChangedFlags. flagsB goes through unchanged.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flagsA | 1);
        AppComponents.SectionTitle(text, modifier, color, composer, i, flagsB);
        return kotlin.Unit.INSTANCE;
    }
}
