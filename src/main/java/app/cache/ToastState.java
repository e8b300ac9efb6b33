package app.cache;

import F.k0_2;

public final class ToastState {
    public final k0_2 toast = F.d_2.K(null, F.X_2.i);

    public static void showError(ToastState state, String message) {
        r2.h_2.f(message, "message");
        // The nanoTime id makes a repeated error text still unequal to the previous toast. Errors
        // always last 5000 ms.
        ToastMessage toastMessage = new ToastMessage(System.nanoTime(), ToastType.Error, message, 5000L);
        state.toast.setValue(toastMessage);
    }

    public final void showSuccess(String message, long timeoutMs) {
        r2.h_2.f(message, "message");
        // Unlike showError, the timeout here comes from the caller.
        ToastMessage toastMessage = new ToastMessage(System.nanoTime(), ToastType.Success, message, timeoutMs);
        toast.setValue(toastMessage);
    }
}
