package app.cache;

public final class DialogLambda implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String message;
    public final String confirmLabel;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final boolean destructive;
    public final int flagsA;
    public final int flagsB;

    /**
     * destructive is stored as given and passed as the sixth argument of ConfirmDialog.
     */
    public DialogLambda(String str, String str2, String str3, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onDismiss, boolean z, int i, int i2) {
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
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit of flagsA is set before updateChangedFlags. flagsB goes through unchanged.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flagsA | 1);
        AppComponents.ConfirmDialog(title, message, confirmLabel, onConfirm, onDismiss, destructive, composer, i, flagsB);
        return kotlin.Unit.INSTANCE;
    }
}
