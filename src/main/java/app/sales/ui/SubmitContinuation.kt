package app.sales.ui

import app.sales.results.RequestResults

class SubmitContinuation(private val viewModel: DraftViewModel2) {
    suspend fun run() {
        val sync = viewModel.loading
        val store = viewModel.draftStore
        try {
            // If this throws, selectedCustomer keeps its previous value and the exception
            // propagates after loading is cleared.
            val request = store.sendLoadRequest(viewModel.customerId, DraftViewModel2.activeLines(viewModel), viewModel.notes.value)
            viewModel.selectedCustomer.value = RequestResults.toTicketUiState(store, request, ResultCallback(0), ResultCallback(1))
        } finally {
            // The loading flag is cleared whether the request succeeds or fails.
            sync.value = false
        }
    }
}
