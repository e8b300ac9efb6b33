/*
 * Sends the load request to the draft store and stores its mapped outcome in selectedCustomer. It
 * can be launched directly as a suspend (CoroutineScope) -> Unit.
 */
package app.sales.ui

import app.sales.results.outcomeOf
import kotlinx.coroutines.CoroutineScope
import mx.lanvinix.ventas.SummaryLine

class SubmitContinuation(private val viewModel: LoadRequestViewModel) : suspend (CoroutineScope) -> Unit {
    suspend fun run() {
        val sync = viewModel.loading
        val store = viewModel.draftStore
        try {
            // If loadRequest or outcomeOf throws, the exception propagates after the finally block
            // and selectedCustomer keeps its old value.
            val request = store.loadRequest(viewModel.customerId, LoadRequestViewModel.activeLines(viewModel) as List<SummaryLine>, viewModel.notes.value as String)
            viewModel.selectedCustomer.value = outcomeOf(store, request, DisplayLabelMapper(0), DisplayLabelMapper(1))
        } finally {
            // The loading flag is cleared whether the request succeeds or fails.
            sync.value = false
        }
    }

    override suspend fun invoke(scope: CoroutineScope) = run()
}
