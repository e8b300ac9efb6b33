package app.cache;

public final class MessageLambda implements q2.e_2 {
    public final String title;
    public final String message;
    public final q2.a_2 onAction;
    public final boolean visible;
    public final boolean dismissable;

    /**
     * The trailing int is discarded.
     */
    public MessageLambda(String str, String str2, q2.a_2 onAction, boolean z, boolean z2, int i) {
        this.title = str;
        this.message = str2;
        this.onAction = onAction;
        this.visible = z;
        this.dismissable = z2;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        F.p_2 composer = (F.p_2) obj;
        ((Number) obj2).intValue();
        // Always the constant 385, whatever the caller passed.
        int i = F.d_2.V(385);
        AppComponents.MenuCard(title, message, onAction, visible, dismissable, composer, i);
        return d2.z_2.a;
    }
}
