package app.cache;

import app.theme.IconType;

public final class ButtonLambda2 implements q2.e_2 {
    public final String title;
    public final String subtitle;
    public final q2.c_2 onClick;
    public final String label;
    /**
     * Holds an IconType despite the field name.
     */
    public final IconType style;
    public final int maxLines;
    public final boolean enabled;
    public final boolean loading;
    public final int flagsA;
    public final int flagsB;

    public ButtonLambda2(String str, String str2, q2.c_2 onClick, String str3, IconType iconType, int i, boolean z, boolean z2, int i2, int i3) {
        this.title = str;
        this.subtitle = str2;
        this.onClick = onClick;
        this.label = str3;
        this.style = iconType;
        this.maxLines = i;
        this.enabled = z;
        this.loading = z2;
        this.flagsA = i2;
        this.flagsB = i3;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        F.p_2 composer = (F.p_2) obj;
        ((Number) obj2).intValue();
        // The lowest bit of flagsA is set before F.d_2.V. flagsB is passed on unchanged.
        int i = F.d_2.V(flagsA | 1);
        AppComponents.FormField(title, subtitle, onClick, label, style, maxLines, enabled, loading, composer, i, flagsB);
        return d2.z_2.a;
    }
}
