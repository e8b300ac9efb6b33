package app.cache;

import app.theme.IconType;

public final class FieldLambda implements q2.e_2 {
    public final String label;
    public final IconType style;
    public final boolean enabled;
    public final boolean readOnly;
    public final q2.a_2 onClick;
    public final R.o_2 modifier;
    public final boolean error;

    /**
     * The trailing int is discarded, so callers cannot change the flags given to SelectableButton.
     */
    public FieldLambda(String str, IconType iconType, boolean z, boolean z2, q2.a_2 onClick, R.o_2 modifier, boolean z3, int i) {
        this.label = str;
        this.style = iconType;
        this.enabled = z;
        this.readOnly = z2;
        this.onClick = onClick;
        this.modifier = modifier;
        this.error = z3;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        F.p_2 composer = (F.p_2) obj;
        ((Number) obj2).intValue();
        // Always the constant 3127, whatever was passed in.
        int i = F.d_2.V(3127);
        AppComponents.SelectableButton(label, style, enabled, readOnly, onClick, modifier, error, composer, i);
        return d2.z_2.a;
    }
}
