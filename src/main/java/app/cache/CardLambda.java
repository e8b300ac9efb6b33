package app.cache;

import app.theme.IconType;

public final class CardLambda implements q2.e_2 {
    public final IconType style;
    public final q2.a_2 onClick;
    public final float weight;
    public final long color;
    public final long background;
    public final Y.u_2 shape;
    public final boolean enabled;
    public final boolean selected;
    public final String label;
    public final int flagsA;
    public final int flagsB;

    /**
     * weight, color and background go to IconButton in this order after onClick.
     */
    public CardLambda(IconType iconType, q2.a_2 onClick, float f, long j2, long j3, Y.u_2 shape, boolean z, boolean z2, String str, int i, int i2) {
        this.style = iconType;
        this.onClick = onClick;
        this.weight = f;
        this.color = j2;
        this.background = j3;
        this.shape = shape;
        this.enabled = z;
        this.selected = z2;
        this.label = str;
        this.flagsA = i;
        this.flagsB = i2;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        F.p_2 composer = (F.p_2) obj;
        ((Number) obj2).intValue();
        // The lowest bit of flagsA is set before F.d_2.V. flagsB goes through unchanged.
        int i = F.d_2.V(flagsA | 1);
        AppComponents.IconButton(style, onClick, weight, color, background, shape, enabled, selected, label, composer, i, flagsB);
        return d2.z_2.a;
    }
}
