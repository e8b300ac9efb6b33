package app.cache;

import app.theme.IconType;

public final class TextLambda implements q2.e_2 {
    public final String title;
    public final String subtitle;
    public final IconType style;
    public final long color;
    public final q2.a_2 onClick;
    public final R.o_2 modifier;
    public final int flags;

    /**
     * style receives an IconType and color a packed long.
     */
    public TextLambda(String str, String str2, IconType iconType, long j, q2.a_2 onClick, R.o_2 modifier, int i) {
        this.title = str;
        this.subtitle = str2;
        this.style = iconType;
        this.color = j;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        F.p_2 composer = (F.p_2) obj;
        ((Number) obj2).intValue();
        // The lowest bit of flags is set before conversion. The incoming int is ignored.
        int i = F.d_2.V(flags | 1);
        AppComponents.BodyText(title, subtitle, style, color, onClick, modifier, composer, i);
        return d2.z_2.a;
    }
}
