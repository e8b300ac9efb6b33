package app.sales.ui

import app.sales.results.outcomeOf
import mx.lanvinix.ventas.model.Customer

/**
 * Envía el cobro con los datos capturados y publica el resultado; al terminar,
 * con éxito o con error, apaga el indicador de envío.
 */
private suspend fun DraftViewModel.submitPaymentCoroutine(
    view: String,
    customer: Customer?,
) {
    try {
        val local = repository
        // Operación del borrador abierto o, si no la hay, la recibida.
        val op = draft?.op ?: view
        val result = local.submitPayment(
            op,
            draftId,
            customer,
            amount,
            baseReference.value,
            localInvoice,
            imageBase64.value,
        )
        // onSubmitted runs only through outcomeOf. submitErrorText supplies the error wording.
        outcome.value = outcomeOf(local, result, { onSubmitted() }, ::submitErrorText)
    } finally {
        // Runs even if submitPayment throws or the coroutine is cancelled, so the indicator never
        // stays on.
        submitting.value = false
    }
}
