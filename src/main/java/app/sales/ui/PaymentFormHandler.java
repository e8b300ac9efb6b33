package app.sales.ui;

import java.text.DecimalFormatSymbols;

import mx.lanvinix.ventas.domain.Ticket;
import mx.lanvinix.ventas.model.PaymentForm;
import app.sync.Formatting;

/**
 * mode picks the job: 0 formats the payment message, 1 sets the selection, 2 tests whether a form
 * is selected, 3 selects a form, and any other value stores the amount text.
 */
public final class PaymentFormHandler implements q2.c_2 {
    public final int mode;
    public final PaymentViewModel viewModel;

    public PaymentFormHandler(PaymentViewModel paymentViewModel, int i) {
        this.mode = i;
        this.viewModel = paymentViewModel;
    }

    @Override
    public final Object f(Object obj) {
        int mode = this.mode;
        d2.z_2 unit = d2.z_2.a;
        PaymentViewModel paymentViewModel = this.viewModel;
        switch (mode) {
            case 0: {
                Ticket ticket = (Ticket) obj;
                String str = null;
                // A null ticket or number leaves the number empty, giving "Cobro registrado:  · "
                // followed by the formatted total.
                if (ticket != null) {
                    str = ticket.number;
                }
                if (str == null) {
                    str = "";
                }
                DecimalFormatSymbols symbols = Formatting.symbols;
                return "Cobro registrado: " + str + " · " + Formatting.money(paymentViewModel.total());
            }
            case 1:
                paymentViewModel.setSelection((Long) obj);
                return unit;
            case 2: {
                PaymentForm pgFormaPago = (PaymentForm) obj;
                r2.h_2.f(pgFormaPago, "it");
                // A form counts as selected when its key matches the value of selectedForm.
                return Boolean.valueOf(r2.h_2.a(pgFormaPago.key, (String) paymentViewModel.selectedForm.getValue()));
            }
            case 3: {
                PaymentForm pgFormaPago2 = (PaymentForm) obj;
                r2.h_2.f(pgFormaPago2, "it");
                String key = pgFormaPago2.key;
                r2.h_2.f(key, "<set-?>");
                paymentViewModel.selectedForm.setValue(key);
                return unit;
            }
            default: {
                String amount = (String) obj;
                r2.h_2.f(amount, "it");
                paymentViewModel.amountInput.setValue(amount);
                return unit;
            }
        }
    }
}
