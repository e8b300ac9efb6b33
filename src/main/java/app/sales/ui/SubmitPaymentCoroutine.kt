package app.sales.ui

import app.checkout.mappers.ScopeProvider
import app.sales.results.outcomeOf
import kotlinx.coroutines.CoroutineScope
import mx.lanvinix.ventas.model.Customer

/**
 * Envía el cobro con los datos capturados y publica el resultado; al terminar,
 * con éxito o con error, apaga el indicador de envío.
 */
private suspend fun PaymentViewModel.submitPaymentCoroutine(
    view: String,
    customer: Customer,
) {
    try {
        val local = repository
        // Operación del borrador abierto o, si no la hay, la recibida.
        val op = draft?.mode ?: view
        val result = local.sendPayment(
            op,
            draftId,
            customer,
            total,
            selectedForm.value as String,
            findSelectedInvoice(),
            notes.value as String,
        )
        // onSubmitted runs only through outcomeOf, when Odoo took the payment.
        // ScopeProvider(15) supplies the queued wording.
        outcome.value = outcomeOf(local, result, { onSubmitted(it) }, ScopeProvider(15))
    } finally {
        // Runs even if sendPayment throws or the coroutine is cancelled, so the indicator never
        // stays on.
        submitting.value = false
    }
}

/** The submit above as a task launched from Java (SalesActionRunner's PaymentSubmitter). */
class SubmitPaymentCoroutine(
    private val viewModel: PaymentViewModel,
    private val view: String,
    private val customer: Customer,
) : suspend (CoroutineScope) -> Unit {
    suspend fun run() = viewModel.submitPaymentCoroutine(view, customer)

    override suspend fun invoke(scope: CoroutineScope) = run()
}
