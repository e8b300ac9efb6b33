/*
 * Actions on a PaymentViewModel's invoice selection and total, chosen by branch. Branches 0 and 1
 * reset selectedInvoiceId to 0. Branch 2 sets the total in cents from the selected invoice's
 * residual or, with none selected, from the residuals of all invoices. Any other value sets the
 * total to zero.
 */
package app.sales.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Iterator;

import util.VentasUtilsKt;
import mx.lanvinix.ventas.model.Invoice;

public final class InvoiceTotalUpdater implements Function0 {
    public final int branch;
    public final PaymentViewModel owner;

    public InvoiceTotalUpdater(PaymentViewModel draftViewModel, int branch) {
        this.branch = branch;
        this.owner = draftViewModel;
    }

    @Override
    public final Object invoke() {

        switch (this.branch) {
            case 0:
                owner.selectedInvoiceId.setIntValue(0);
                break;

            case 1:
                owner.selectedInvoiceId.setIntValue(0);
                break;

            case 2:
                PaymentViewModel draftViewModel = owner;
                Invoice invoice = draftViewModel.findSelectedInvoice();

                // the selected invoice's amount, or the sum of all invoices when none is selected
                double amount;
                if (invoice != null) {
                    amount = invoice.residual;
                } else {
                    Iterator iterator = draftViewModel.getInvoices().iterator();

                    double sum = 0.0;
                    while (iterator.hasNext()) {
                        // For example, residuals 10.50 and 4.25 sum to 14.75, and no invoices
                        // leaves 0.0.
                        sum += ((Invoice) iterator.next()).residual;
                    }
                    amount = sum;
                }
                // The amount is scaled to cents before roundToLongSafe, so 14.75 arrives as
                // 1475.0.
                draftViewModel.setTotalCents(VentasUtilsKt.roundToLongSafe(amount * 100));
                break;

            default:
                owner.setTotalCents(0L);
                break;
        }
        return Unit.INSTANCE;
    }
}
