/*
 * Adapts one PaymentViewModel to single-argument callbacks: each instance is bound to a view model
 * and a mode, and invoke casts its argument to the type that mode expects. It returns a String, a
 * Boolean or Unit depending on the mode.
 */
package app.sales.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormatSymbols;

import mx.lanvinix.ventas.domain.Ticket;
import mx.lanvinix.ventas.model.PaymentForm;
import app.sync.Formatting;

/**
 * mode picks the job: 0 formats the payment message, 1 sets the amount in cents, 2 tests whether a form
 * is selected, 3 selects a form, and any other value stores the notes text.
 */
public final class PaymentFormHandler implements Function1 {
    public final int mode;
    public final PaymentViewModel viewModel;

    public PaymentFormHandler(PaymentViewModel paymentViewModel, int mode) {
        this.mode = mode;
        this.viewModel = paymentViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        PaymentViewModel paymentViewModel = this.viewModel;
        switch (mode) {
            case 0: {
                Ticket ticket = (Ticket) obj;
                String str = null;
                if (ticket != null) {
                    str = ticket.name;
                }
                // A null ticket or a null name both become "", so a missing ticket gives "Cobro
                // registrado:  · " followed by the formatted total.
                if (str == null) {
                    str = "";
                }
                DecimalFormatSymbols symbols = Formatting.usSymbols;
                // The amount shown is the view model's total at call time, formatted by
                // Formatting.formatMoney.
                return "Cobro registrado: " + str + " · " + Formatting.formatMoney(paymentViewModel.getTotal());
            }
            case 1:
                // The argument is cast to Long, so a non-Long value fails with ClassCastException,
                // while null passes the cast unchanged.
                paymentViewModel.setTotalCents((Long) obj);
                return unit;
            case 2: {
                PaymentForm pgFormaPago = (PaymentForm) obj;
                Intrinsics.checkNotNullParameter(pgFormaPago, "it");
                // Intrinsics.areEqual accepts null, so while no form is selected (null) no form
                // with a non-null code matches.
                return Boolean.valueOf(Intrinsics.areEqual(pgFormaPago.code, (String) paymentViewModel.selectedForm.getValue()));
            }
            case 3: {
                PaymentForm pgFormaPago2 = (PaymentForm) obj;
                Intrinsics.checkNotNullParameter(pgFormaPago2, "it");
                String key = pgFormaPago2.code;
                // The code must be non-null before it is stored as the selected form.
                Intrinsics.checkNotNullParameter(key, "<set-?>");
                paymentViewModel.selectedForm.setValue(key);
                return unit;
            }
            default: {
                String amount = (String) obj;
                Intrinsics.checkNotNullParameter(amount, "it");
                paymentViewModel.notes.setValue(amount);
                return unit;
            }
        }
    }
}
