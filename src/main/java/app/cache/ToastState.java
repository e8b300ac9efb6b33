/*
 * Holds the current toast in a snapshot MutableState. Each show call replaces the value, and
 * readers of toast redraw when it changes.
 */
package app.cache;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class ToastState {
    public final MutableState<ToastMessage> toast = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    /**
     * Static, taking the target state as its first argument, unlike the instance method
     * showSuccess.
     */
    public static void showError(ToastState state, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        // Errors always use a fixed 5000 ms timeout, while showSuccess takes its timeout from the
        // caller.
        ToastMessage toastMessage = new ToastMessage(System.nanoTime(), ToastType.Error, message, 5000L);
        state.toast.setValue(toastMessage);
    }

    public final void showSuccess(String message, long timeoutMs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        ToastMessage toastMessage = new ToastMessage(System.nanoTime(), ToastType.Success, message, timeoutMs);
        toast.setValue(toastMessage);
    }
}
