package app.sales.ui;

import app.cache.ToastMessage;
import app.cache.ToastState;
import app.cache.ToastType;
import mx.lanvinix.ventas.domain.Ticket;

/**
 * Handles one messageState: shows a toast, sends a DoneState to onSuccess or onDismiss, then calls
 * onFinish for any non-null state.
 */
public final class MessageEffectCollector extends j2.i_2 implements q2.e_2 {
    public final UiState messageState;
    public final ToastState snackbarState;
    public final q2.c_2 onSuccess;
    public final q2.a_2 onDismiss;
    public final q2.a_2 onFinish;

    public MessageEffectCollector(UiState messageState, ToastState snackbarState, q2.c_2 onSuccess, q2.a_2 onDismiss, q2.a_2 onFinish, h2.d_2 continuation) {
        super(2, continuation);
        this.messageState = messageState;
        this.snackbarState = snackbarState;
        this.onSuccess = onSuccess;
        this.onDismiss = onDismiss;
        this.onFinish = onFinish;
    }

    @Override
    public final Object d(Object scope, Object continuation) {
        C2.x_2 coroutineScope = (C2.x_2) scope;
        MessageEffectCollector collector = (MessageEffectCollector) k((h2.d_2) continuation, coroutineScope);
        d2.z_2 unit = d2.z_2.a;
        collector.n(unit);
        return unit;
    }

    @Override
    public final h2.d_2 k(h2.d_2 continuation, Object value) {
        return new MessageEffectCollector(this.messageState, this.snackbarState, this.onSuccess, this.onDismiss, this.onFinish, continuation);
    }

    @Override
    public final Object n(Object result) {
        d2.a_2.e(result);
        UiState state = this.messageState;
        boolean isInfo = state instanceof InfoState;
        ToastState snackbarState = this.snackbarState;
        if (isInfo) {
            snackbarState.showSuccess(((InfoState) state).message, 1200L);
        } else if (state instanceof DoneState) {
            DoneState doneState = (DoneState) state;
            // A queued result gets an Info toast for 4000 ms, built directly with a
            // System.nanoTime() id, instead of the success toast.
            if (doneState.queued) {
                String message = doneState.message;
                snackbarState.getClass();
                r2.h_2.f(message, "message");
                ToastMessage toastMessage = new ToastMessage(System.nanoTime(), ToastType.Info, message, 4000L);
                snackbarState.toast.setValue(toastMessage);
            } else {
                snackbarState.showSuccess(doneState.message, 4000L);
            }
            // Exactly one callback runs per DoneState: onSuccess receives the ticket, or onDismiss
            // runs when the ticket is null.
            Ticket ticket = doneState.ticket;
            if (ticket != null) {
                this.onSuccess.f(ticket);
            } else {
                this.onDismiss.a();
            }
        } else if (state instanceof ErrorState) {
            ToastState.showError(snackbarState, ((ErrorState) state).message);
        } else if (state != null) {
            throw new C2.p_2();
        }
        if (state != null) {
            this.onFinish.a();
        }
        return d2.z_2.a;
    }
}
