/*
 * Captures the title, message, confirm label, both callbacks and the destructive flag for an
 * AppComponents.ConfirmDialog call, and replays that call when invoked with a Composer. Both flag
 * words must be supplied at construction, since invoke has no other source for them.
 */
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

    public DialogLambda(String title, String message, String confirmLabel, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onDismiss, boolean destructive, int flagsA, int flagsB) {
        this.title = title;
        this.message = message;
        this.confirmLabel = confirmLabel;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.destructive = destructive;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer; any other type makes this cast throw ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit of flagsA is set before updateChangedFlags. flagsB goes through unchanged.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flagsA | 1);
        // Arguments follow the field declaration order, then the composer, then the adjusted
        // flagsA and the untouched flagsB.
        AppComponents.ConfirmDialog(title, message, confirmLabel, onConfirm, onDismiss, destructive, composer, i, flagsB);
        return kotlin.Unit.INSTANCE;
    }
}
