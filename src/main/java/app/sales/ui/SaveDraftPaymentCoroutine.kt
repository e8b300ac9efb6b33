package app.sales.ui

import app.sales.dialogs.DialogController
import mx.lanvinix.ventas.Draft
import mx.lanvinix.ventas.model.Customer

/**
 * Guarda el cobro como borrador en el teléfono, avisa al usuario y cierra el diálogo.
 */
private suspend fun DraftViewModel.saveDraftPaymentCoroutine(
    view: String,
    customer: Customer,
    dialog: DialogController
) {
    // Read once, so the saved draft gets one consistent amount and invoice.
    val amount = amount
    val inv = localInvoice
    val local = repository
    local.saveDraft(
        Draft(
            id = draftId,
            kind = "payment",
            op = view,
            partnerId = customer.id,
            partnerName = customer.name,
            baseReference = baseReference.value,
            imageBase64 = imageBase64.value,
            invoiceId = inv?.id ?: 0,
            invoiceName = inv?.name ?: "",
            amount = amount,
            createdAt = draft?.createdAt ?: System.currentTimeMillis(),
        )
    )
    outcome.value = InfoState("Borrador de cobro guardado en este teléfono")
    // Reached only if saveDraft returns. If it throws, no message is set and the dialog stays
    // open.
    dialog.dismiss()
}
