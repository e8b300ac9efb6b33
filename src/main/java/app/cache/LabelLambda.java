package app.cache;

public final class LabelLambda implements q2.e_2 {
    public final String text;
    public final R.o_2 modifier;
    public final long color;
    public final int flagsA;
    public final int flagsB;

    public LabelLambda(String str, R.o_2 modifier, long j, int i, int i2) {
        this.text = str;
        this.modifier = modifier;
        this.color = j;
        this.flagsA = i;
        this.flagsB = i2;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        F.p_2 composer = (F.p_2) obj;
        ((Number) obj2).intValue();
        // The lowest bit of flagsA is set before F.d_2.V. flagsB goes through unchanged.
        int i = F.d_2.V(flagsA | 1);
        AppComponents.CaptionText(text, modifier, color, composer, i, flagsB);
        return d2.z_2.a;
    }
}
