package app.cache;

import app.theme.IconType;

public final class IconRowLambda implements q2.e_2 {
    public final int kind;
    public final Object owner;
    public final Object text;
    public final Object extra;
    public final int flags;
    public final int index;

    /**
     * Fixes kind at 1: iconType goes to owner, str to text, badgeTone to extra.
     */
    public IconRowLambda(String str, BadgeTone badgeTone, IconType iconType, int i, int i2) {
        this.kind = 1;
        this.text = str;
        this.extra = badgeTone;
        this.owner = iconType;
        this.flags = i;
        this.index = i2;
    }

    /**
     * Field types must match kind. Kind 0 needs an IconType owner plus two Strings, kind 1 matches
     * the constructor above, and other kinds need a y.t_2 owner and a q2.c_2 extra.
     */
    public IconRowLambda(Object obj, Object obj2, Object obj3, int i, int i2, int i3) {
        this.kind = i3;
        this.owner = obj;
        this.text = obj2;
        this.extra = obj3;
        this.flags = i;
        this.index = i2;
    }

    @Override
    public final Object d(Object obj, Object value) {
        switch (kind) {
            case 0: {
                IconType iconType = (IconType) owner;
                String text = (String) this.text;
                String str = (String) extra;
                F.p_2 composer = (F.p_2) obj;

                ((Number) value).intValue();
                // Sets the lowest flag bit before F.d_2.V. index is passed through unchanged.
                AppComponents.TitleRow(iconType, text, str, composer, F.d_2.V(this.flags | 1), this.index);
                return d2.z_2.a;
            }
            case 1: {
                String str = (String) this.text;
                BadgeTone badgeTone = (BadgeTone) extra;
                Object iconType = owner;
                F.p_2 composer = (F.p_2) obj;

                ((Number) value).intValue();
                AppComponents.IconLabel(str, badgeTone, (IconType) iconType, composer, F.d_2.V(this.flags | 1), this.index);
                return d2.z_2.a;
            }
            default: {
                y.t_2 holder = (y.t_2) owner;
                q2.c_2 action = (q2.c_2) extra;
                Object item = this.text;

                F.p_2 composer = (F.p_2) obj;

                ((Number) value).intValue();
                int changedFlags = F.d_2.V(this.flags | 1);
                // The item in text is passed on without a cast, so any type is accepted.
                t2.a_2.j(holder, item, action, composer, changedFlags, index);
                return d2.z_2.a;
            }
        }
    }
}
