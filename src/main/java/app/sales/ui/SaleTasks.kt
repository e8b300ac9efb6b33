package app.sales.ui

import app.sales.results.outcomeOf
import app.sales.screens.RouteAction
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import mx.lanvinix.ventas.Draft
import mx.lanvinix.ventas.SummaryLine
import mx.lanvinix.ventas.model.Customer
import mx.lanvinix.ventas.model.LineIn
import mx.lanvinix.ventas.model.Quote

// The sale form's background work (SaleViewModel.refreshQuote, SalesActionRunner cases 9 and 10),
// as GUIDE task classes launched from Java.

/** The sale as a draft of kind "sale" with the form's customer, lines, policy, form and notes. */
private fun SaleViewModel.toDraft(customer: Customer): Draft = Draft(
    id = draftType,
    kind = "sale",
    mode = mode,
    partnerId = customer.id,
    partnerName = customer.name,
    lines = SaleViewModel.toSummaryLines(this) as List<SummaryLine>,
    policy = paymentMethod.value as String,
    form = paymentForm.value as String,
    note = notes.value as String,
    total = total,
    createdAt = draft?.createdAt ?: System.currentTimeMillis(),
)

/**
 * Prices the cart for the selected customer (online through Odoo, offline on the phone) and
 * publishes the quote; with no customer or an empty cart there is no quote. A failed quote leaves
 * the previous one and shows the error.
 */
class QuotePreviewLoader(private val viewModel: SaleViewModel) : suspend (CoroutineScope) -> Unit {
    suspend fun run() {
        val customer = viewModel.customer
        val lines = viewModel.lines.map { LineIn(productId = (it as CartLine).productId, qty = it.qty) }
        if (customer == null || lines.isEmpty()) {
            viewModel.quoteState.value = null
            return
        }
        try {
            viewModel.quoteState.value = viewModel.repository.computeQuote(viewModel.mode, customer, lines, viewModel.paymentMethod.value as String)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.setError(ErrorState(e.message ?: "No se pudo calcular el total."))
        }
    }

    override suspend fun invoke(scope: CoroutineScope) = run()
}

/** Saves the sale as a draft on the phone, tells the user, then runs onSaved (leaves the form). */
class DraftSaver(
    private val viewModel: SaleViewModel,
    private val customer: Customer,
    private val onSaved: RouteAction,
) : suspend (CoroutineScope) -> Unit {
    suspend fun run() {
        viewModel.repository.saveDraft(viewModel.toDraft(customer))
        viewModel.setError(InfoState("Borrador guardado en este teléfono"))
        onSaved()
    }

    override suspend fun invoke(scope: CoroutineScope) = run()
}

/**
 * Sends the sale (as its draft would be sent: the repository quotes it and queues the order) and
 * publishes the outcome: sentText when Odoo took it, the offline wording when it was queued, or
 * the rejection. The loading flag SalesActionRunner set is cleared at the end, even on failure.
 */
class QuoteSubmitter(
    private val viewModel: SaleViewModel,
    private val customer: Customer,
    private val sentText: String,
) : suspend (CoroutineScope) -> Unit {
    suspend fun run() {
        try {
            val repository = viewModel.repository
            val result = repository.submitDraft(viewModel.toDraft(customer))
            viewModel.setError(outcomeOf(repository, result, { sentText }, DisplayLabelMapper(5)))
        } finally {
            viewModel.setLoading(false)
        }
    }

    override suspend fun invoke(scope: CoroutineScope) = run()
}

/** Sends the outbox now; a failure message (no signal, lost session) ends as an error toast. */
class PendingStateUpdater(
    private val holder: app.sales.actions.ViewModelFactoryHolder,
    private val toast: app.cache.ToastState,
) : suspend (CoroutineScope) -> Unit {
    suspend fun run() {
        holder.deps.syncManager.sendPendingRecords(false)?.let { app.cache.ToastState.showError(toast, it) }
    }

    override suspend fun invoke(scope: CoroutineScope) = run()
}
