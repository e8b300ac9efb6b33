/*
 * Turns one UI state into a toast plus follow-up callbacks, run as a coroutine body. invoke gets a
 * fresh copy bound to the given continuation through create, runs invokeSuspend on it once and
 * returns Unit. invokeSuspend has no suspension points, so the whole effect runs at once.
 */
package app.sales.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.cache.ToastMessage;
import app.cache.ToastState;
import app.cache.ToastType;
import mx.lanvinix.ventas.domain.Ticket;

public final class MessageEffectCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The state to react to; null means no toast and no callbacks, not even onFinish.
     */
    public final UiState messageState;
    public final ToastState snackbarState;
    public final Function1 onSuccess;
    public final Function0 onDismiss;
    public final Function0 onFinish;

    public MessageEffectCollector(UiState messageState, ToastState snackbarState, Function1 onSuccess, Function0 onDismiss, Function0 onFinish, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.messageState = messageState;
        this.snackbarState = snackbarState;
        this.onSuccess = onSuccess;
        this.onDismiss = onDismiss;
        this.onFinish = onFinish;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        // create copies the five captured values, so each run works on a new instance.
        MessageEffectCollector collector = (MessageEffectCollector) create(coroutineScope, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new MessageEffectCollector(this.messageState, this.snackbarState, this.onSuccess, this.onDismiss, this.onFinish, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if result carries a failure, before any toast is shown.
        kotlin.ResultKt.throwOnFailure(result);
        UiState state = this.messageState;
        boolean isInfo = state instanceof InfoState;
        ToastState snackbarState = this.snackbarState;
        if (isInfo) {
            // An InfoState shows a success toast for 1200 ms.
            snackbarState.showSuccess(((InfoState) state).message, 1200L);
        } else if (state instanceof DoneState) {
            DoneState doneState = (DoneState) state;
            // A queued result sets an Info toast for 4000 ms directly on toast, with
            // System.nanoTime() as its first value; otherwise a success toast shows for the same
            // 4000 ms.
            if (doneState.queued) {
                String message = doneState.message;
                snackbarState.getClass();
                Intrinsics.checkNotNullParameter(message, "message");
                ToastMessage toastMessage = new ToastMessage(System.nanoTime(), ToastType.Info, message, 4000L);
                snackbarState.toast.setValue(toastMessage);
            } else {
                snackbarState.showSuccess(doneState.message, 4000L);
            }
            Ticket ticket = doneState.ticket;
            // A ticket goes to onSuccess, and without one onDismiss runs instead, so exactly one
            // of the two is called per DoneState.
            if (ticket != null) {
                this.onSuccess.invoke(ticket);
            } else {
                this.onDismiss.invoke();
            }
        } else if (state instanceof ErrorState) {
            ToastState.showError(snackbarState, ((ErrorState) state).message);
        } else if (state != null) {
            // Any other non-null state type throws before onFinish is reached.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        // onFinish runs after each handled Info, Done or Error state.
        if (state != null) {
            this.onFinish.invoke();
        }
        return Unit.INSTANCE;
    }
}
