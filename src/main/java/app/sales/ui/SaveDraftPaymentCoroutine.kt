/*
 * Saves the payment screen's current entries through the view model's repository as a "payment"
 * draft. Only after that does it publish an info outcome and run the dialog action. The wrapper
 * class runs this as a coroutine task.
 */
package app.sales.ui

import app.sales.screens.RouteAction
import kotlinx.coroutines.CoroutineScope
import mx.lanvinix.ventas.Draft
import mx.lanvinix.ventas.model.Customer

/**
 * Guarda el cobro como borrador en el teléfono, avisa al usuario y cierra el diálogo.
 */
private suspend fun PaymentViewModel.saveDraftPaymentCoroutine(
    view: String,
    customer: Customer,
    dialog: RouteAction
) {
    val amount = total
    val inv = findSelectedInvoice()
    val local = repository
    // createdAt is taken from the open draft when there is one, so saving again keeps the first
    // creation time. With no invoice selected, the draft stores id 0 and an empty name.
    local.saveDraft(
        Draft(
            id = draftId,
            kind = "payment",
            mode = view,
            partnerId = customer.id,
            partnerName = customer.name,
            form = selectedForm.value as String,
            note = notes.value as String,
            invoiceId = inv?.id ?: 0,
            invoiceName = inv?.name ?: "",
            amount = amount,
            createdAt = draft?.createdAt ?: System.currentTimeMillis(),
        )
    )
    outcome.value = InfoState("Borrador de cobro guardado en este teléfono")
    // If saveDraft throws, the outcome and the dialog action are skipped.
    dialog()
}

/** The save above as a task launched from Java (DraftSaveAction). */
class SaveDraftPaymentCoroutine(
    private val viewModel: PaymentViewModel,
    private val view: String,
    private val customer: Customer,
    private val dialog: RouteAction,
) : suspend (CoroutineScope) -> Unit {
    suspend fun run() = viewModel.saveDraftPaymentCoroutine(view, customer, dialog)

    override suspend fun invoke(scope: CoroutineScope) = run()
}
