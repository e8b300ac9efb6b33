/*
 * Maps one argument to a display string or key, with branch choosing the mapping: fixed approval
 * messages for a ticket (0 sent, 1 saved offline), the id of a Product (2) or a Customer (3), a
 * PaymentForm's label via PaymentFormLabels (4), and, for any other value, an offline-saved
 * message naming the ticket's folio when there is one.
 */
package app.sales.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.checkout.mappers.PaymentFormLabels;
import mx.lanvinix.ventas.domain.Ticket;
import mx.lanvinix.ventas.model.Customer;
import mx.lanvinix.ventas.model.PaymentForm;
import mx.lanvinix.ventas.model.Product;

public final class DisplayLabelMapper implements Function1 {
    public final int branch;

    public DisplayLabelMapper(int branch) {
        this.branch = branch;
    }

    @Override
    public final Object invoke(Object arg) {

        switch (this.branch) {
            case 0:
                // The ticket is cast but not read, so null passes while a non-Ticket argument
                // throws ClassCastException.
                Ticket ticket = (Ticket) arg;
                return "Solicitud enviada a aprobación";
            case 1:
                Ticket ticket2 = (Ticket) arg;
                return "Solicitud guardada sin señal: se manda a aprobación al volver la señal.";
            case 2:
                Product product = (Product) arg;
                Intrinsics.checkNotNullParameter(product, "it");
                return product.id;
            case 3:
                Customer customer = (Customer) arg;
                Intrinsics.checkNotNullParameter(customer, "it");
                return customer.id;
            case 4:
                PaymentForm paymentForm = (PaymentForm) arg;
                Intrinsics.checkNotNullParameter(paymentForm, "it");
                return PaymentFormLabels.paymentFormLabel(paymentForm.name);
            default:
                Ticket ticket3 = (Ticket) arg;
                String folio;
                String suffix;
                // For example, folio "A12" inserts " con folio A12" after "Guardada sin señal"; a
                // null ticket or a null folio leaves that part out and the rest of the sentence is
                // unchanged.
                if (ticket3 != null && (folio = ticket3.folio) != null) {
                    suffix = " con folio ".concat(folio);
                } else {
                    suffix = null;
                }
                return ("Guardada sin señal" + (suffix == null ? "" : suffix) + ": se envía a Odoo al volver la señal.");
        }
    }
}
