package app.sales.ui;

import components.Toast;
import components.ToastKind;
import app.cache.ToastState;
import mx.lanvinix.ventas.domain.Ticket;

/**
 * Shows the current UiMessage from the view model once per run, then clears it.
 */
public final class UiMessageCollector extends j2.i_2 implements q2.e_2 {
   public final SaleViewModel viewModel;
   public final ToastState snackbarState;
   public final q2.a_2 onDismissed;
   public final F.d0_2 selectedTicket;

   public UiMessageCollector(SaleViewModel viewModel, ToastState snackbarState, q2.a_2 onDismissed, F.d0_2 selectedTicket,
         h2.d_2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.snackbarState = snackbarState;
      this.onDismissed = onDismissed;
      this.selectedTicket = selectedTicket;
   }

   @Override
   public final Object d(Object o, Object o1) {
      C2.x_2 scope = (C2.x_2) o;
      // Each call builds a new collector from k and runs it with unit, so this instance's state is
      // never reused.
      UiMessageCollector collector = (UiMessageCollector) this.k((h2.d_2) o1, scope);
      d2.z_2 unit = d2.z_2.a;
      collector.n(unit);
      return unit;
   }

   @Override
   public final h2.d_2 k(h2.d_2 continuation, Object o) {
      q2.a_2 onDismissed = this.onDismissed;
      F.d0_2 selectedTicket = this.selectedTicket;
      return new UiMessageCollector(this.viewModel, this.snackbarState, onDismissed, selectedTicket, continuation);
   }

   @Override
   public final Object n(Object o) {
      d2.a_2.e(o);
      // Show the pending message, then clear it
      UiMessage value = (UiMessage) this.viewModel.errorState.getValue();
      // Success messages stay for 1200 ms and ticket messages for 4000 ms.
      if (value instanceof SuccessMessage) {
         this.snackbarState.showSuccess(((SuccessMessage) value).message, 1200L);
      } else if (value instanceof TicketMessage) {
         TicketMessage ticketMessage = (TicketMessage) value;
         String message = ticketMessage.message;
         // A queued ticket shows as an Info toast keyed by System.nanoTime(), instead of a success
         // toast.
         if (ticketMessage.queued) {
            ToastState state = this.snackbarState;
            state.getClass();
            r2.h_2.f(message, "message");
            state.toast.setValue(new Toast(System.nanoTime(), ToastKind.Info, message, 4000L));
         } else {
            this.snackbarState.showSuccess(message, 4000L);
         }

         Ticket ticket = ticketMessage.ticket;
         // With a ticket it becomes the selected ticket. Without one, onDismissed runs instead.
         if (ticket != null) {
            this.selectedTicket.setValue(ticket);
         } else {
            this.onDismissed.a();
         }
      } else if (value instanceof ErrorMessage) {
         ToastState.showError(this.snackbarState, ((ErrorMessage) value).message);
      } else if (value != null) {
         throw new C2.p_2();
      }

      // Clearing comes after display, so a message is cleared only once it has been shown.
      this.viewModel.setError(null);
      return d2.z_2.a;
   }
}
