/*
 * Consumes the view model's pending UI message once and turns it into a toast. invoke builds a
 * fresh instance through create, which copies the four captured references with the new
 * continuation, and runs invokeSuspend on it. invokeSuspend reads errorState and shows a message
 * that depends on the subtype: info, done or error. A done message also either selects its ticket
 * or calls onDismissed. Afterwards the state is cleared with setError(null).
 */
package app.sales.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.cache.ToastMessage;
import app.cache.ToastType;
import app.cache.ToastState;
import mx.lanvinix.ventas.domain.Ticket;

public final class UiMessageCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final SaleViewModel viewModel;
   public final ToastState snackbarState;
   public final Function0 onDismissed;
   public final MutableState selectedTicket;

   public UiMessageCollector(SaleViewModel viewModel, ToastState snackbarState, Function0 onDismissed, MutableState selectedTicket,
         kotlin.coroutines.Continuation continuation) {
      // An arity of 2 matches invoke's two arguments, the CoroutineScope and the Continuation.
      super(2, continuation);
      this.viewModel = viewModel;
      this.snackbarState = snackbarState;
      this.onDismissed = onDismissed;
      this.selectedTicket = selectedTicket;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) o;
      // Each call builds a new collector from create and runs it with unit, so this instance's state is
      // never reused.
      UiMessageCollector collector = (UiMessageCollector) this.create(scope, (kotlin.coroutines.Continuation) o1);
      Unit unit = Unit.INSTANCE;
      // invokeSuspend never suspends and always returns Unit, so invoke can return unit directly.
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object o, kotlin.coroutines.Continuation continuation) {
      Function0 onDismissed = this.onDismissed;
      MutableState selectedTicket = this.selectedTicket;
      return new UiMessageCollector(this.viewModel, this.snackbarState, onDismissed, selectedTicket, continuation);
   }

   @Override
   public final Object invokeSuspend(Object o) {
      // If the resumed result carries a failure, it is rethrown before any message is shown.
      kotlin.ResultKt.throwOnFailure(o);
      // Show the pending message, then clear it
      UiState value = (UiState) this.viewModel.errorState.getValue();
      if (value instanceof InfoState) {
         // Info messages are shown as a success toast for 1200 ms.
         this.snackbarState.showSuccess(((InfoState) value).message, 1200L);
      } else if (value instanceof DoneState) {
         DoneState ticketMessage = (DoneState) value;
         String message = ticketMessage.message;
         // A queued result is set directly as an Info toast for 4000 ms, while an unqueued one is
         // shown as a success toast for the same 4000 ms.
         if (ticketMessage.queued) {
            ToastState state = this.snackbarState;
            state.getClass();
            Intrinsics.checkNotNullParameter(message, "message");
            // System.nanoTime() fills the toast's first field, so two toasts with the same text
            // still get different values.
            state.toast.setValue(new ToastMessage(System.nanoTime(), ToastType.Info, message, 4000L));
         } else {
            this.snackbarState.showSuccess(message, 4000L);
         }

         Ticket ticket = ticketMessage.ticket;
         // A done message that carries a ticket stores it in selectedTicket, and one without a
         // ticket calls onDismissed instead.
         if (ticket != null) {
            this.selectedTicket.setValue(ticket);
         } else {
            this.onDismissed.invoke();
         }
      } else if (value instanceof ErrorState) {
         ToastState.showError(this.snackbarState, ((ErrorState) value).message);
      } else if (value != null) {
         throw new kotlin.NoWhenBranchMatchedException();
      }

      // This runs after every handled case and for null, so the same message is not shown twice.
      this.viewModel.setError(null);
      return Unit.INSTANCE;
   }
}
