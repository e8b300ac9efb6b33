package app.sales.ui;

import java.util.Iterator;

import app.ventas.util.VentasUtilsKt;
import mx.lanvinix.ventas.model.Invoice;

/**
 * Recomputes or clears invoice state on owner. The branch is fixed at construction: 0 clears the
 * selection, 1 sets index 0, 2 recomputes the total, any other value zeroes it.
 */
public final class InvoiceTotalUpdater implements q2.a_2 {
    public final int branch;
    public final DraftViewModel owner;

    public InvoiceTotalUpdater(DraftViewModel draftViewModel, int branch) {
        this.branch = branch;
        this.owner = draftViewModel;
    }

    @Override
    public final Object a() {

        switch (this.branch) {
            case 0:
                owner.selectedInvoice.setValue(null);
                break;

            case 1:
                owner.selectedInvoiceIndex.i(0);
                break;

            case 2:
                DraftViewModel draftViewModel = owner;
                Invoice invoice = draftViewModel.findSelectedInvoice();

                // the selected invoice's amount, or the sum of all invoices when none is selected
                double amount;
                // The selected invoice wins over the sum. With no invoices and no selection, the
                // sum stays 0.0.
                if (invoice != null) {
                    amount = invoice.getAmount();
                } else {
                    Iterator iterator = draftViewModel.getInvoices().iterator();

                    double sum = 0.0;
                    while (iterator.hasNext()) {
                        sum += ((Invoice) iterator.next()).getAmount();
                    }
                    amount = sum;
                }
                // The total is stored in cents. Invoices of 10.50 and 4.25 with none selected give
                // 14.75, so 1475.0 is passed to roundToLongSafe.
                draftViewModel.setTotalCents(VentasUtilsKt.roundToLongSafe(amount * 100));
                break;

            default:
                owner.setTotalCents(0L);
                break;
        }
        return d2.z_2.a;
    }
}
