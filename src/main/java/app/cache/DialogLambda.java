package app.cache;

public final class DialogLambda implements q2.e_2 {
    public final String title;
    public final String message;
    public final String confirmLabel;
    public final q2.a_2 onConfirm;
    public final q2.a_2 onDismiss;
    public final boolean destructive;
    public final int flagsA;
    public final int flagsB;

    /**
     * destructive is stored as given and passed as the sixth argument of ConfirmDialog.
     */
    public DialogLambda(String str, String str2, String str3, q2.a_2 onConfirm, q2.a_2 onDismiss, boolean z, int i, int i2) {
        this.title = str;
        this.message = str2;
        this.confirmLabel = str3;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.destructive = z;
        this.flagsA = i;
        this.flagsB = i2;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        F.p_2 composer = (F.p_2) obj;
        ((Number) obj2).intValue();
        // The lowest bit of flagsA is set before F.d_2.V. flagsB goes through unchanged.
        int i = F.d_2.V(flagsA | 1);
        AppComponents.ConfirmDialog(title, message, confirmLabel, onConfirm, onDismiss, destructive, composer, i, flagsB);
        return d2.z_2.a;
    }
}
