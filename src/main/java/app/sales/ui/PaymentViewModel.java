package app.sales.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import java.util.List;

import app.sale.sync.OfflineStore;
import mx.lanvinix.ventas.Draft;
import mx.lanvinix.ventas.domain.Ticket;
import mx.lanvinix.ventas.OfflineSalesRepository;
import mx.lanvinix.ventas.model.Customer;
import mx.lanvinix.ventas.model.Invoice;

// Estado del cobro: cliente, factura elegida (0 = anticipo libre), monto en centavos, forma de
// pago, notas y envío.
public final class PaymentViewModel extends androidx.lifecycle.ViewModel {
    public final OfflineSalesRepository repository;
    public final Draft draft;
    public final String draftId;
    public final MutableState selectedCustomer;
    public final MutableIntState selectedInvoiceId;
    public final MutableLongState totalCents;
    public final MutableState selectedForm;
    public final MutableState notes;
    public final MutableState submitting;
    public final MutableState outcome;

    /**
     * A draft that is found seeds the customer, invoice, amount, payment form and notes; otherwise
     * the preselected customerId (if any) is used. A draft id that is not found behaves like a new
     * collection with a fresh id.
     */
    public PaymentViewModel(OfflineSalesRepository repository, Integer customerId, String draftId) {
        this.repository = repository;
        androidx.compose.runtime.SnapshotMutationPolicy policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
        this.selectedCustomer = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
        this.selectedInvoiceId = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
        this.totalCents = androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(0L);
        this.selectedForm = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("01", policy);
        this.notes = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", policy);
        this.submitting = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
        this.outcome = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
        this.draft = draftId != null ? repository.findDraft(draftId) : null;
        String id;
        if (draft == null || (id = draft.id) == null) {
            id = repository.newUuid();
        }
        this.draftId = id;
        OfflineStore store = (OfflineStore) repository.customers.getValue();
        if (draft != null) {
            this.selectedForm.setValue(draft.form);
            this.notes.setValue(draft.note);
            this.totalCents.setLongValue(Math.round(draft.amount * 100));
            this.selectedInvoiceId.setIntValue(draft.invoiceId);
            this.selectedCustomer.setValue(store != null ? store.findCustomer(draft.partnerId) : null);
        } else if (customerId != null && store != null) {
            this.selectedCustomer.setValue(store.findCustomer(customerId.intValue()));
        }
    }

    public final Customer getSelectedCustomer() {
        return (Customer) this.selectedCustomer.getValue();
    }

    /** A new customer drops the invoice chosen for the previous one. */
    public final void selectCustomer(Customer customer) {
        this.selectedCustomer.setValue(customer);
        this.selectedInvoiceId.setIntValue(0);
    }

    /** The open invoices of the selected customer; none without a customer. */
    public final List getInvoices() {
        Customer customer = getSelectedCustomer();
        return customer != null ? customer.invoices : kotlin.collections.CollectionsKt.emptyList();
    }

    /** The selected customer's invoice with the selected id, or null for a free advance. */
    public final Invoice findSelectedInvoice() {
        int id = this.selectedInvoiceId.getIntValue();
        for (Object item : getInvoices()) {
            Invoice invoice = (Invoice) item;
            if (invoice.id == id) {
                return invoice;
            }
        }
        return null;
    }

    public final void setTotalCents(long cents) {
        this.totalCents.setLongValue(cents);
    }

    /** The amount to collect, in pesos. */
    public final double getTotal() {
        return this.totalCents.getLongValue() / 100.0;
    }

    /**
     * Called once Odoo took the payment: gives the "Cobro registrado" message for its ticket, then
     * the form starts over.
     */
    public final String onSubmitted(Ticket ticket) {
        String message = (String) new PaymentFormHandler(this, 0).invoke(ticket);
        this.totalCents.setLongValue(0L);
        this.selectedInvoiceId.setIntValue(0);
        this.notes.setValue("");
        return message;
    }
}
