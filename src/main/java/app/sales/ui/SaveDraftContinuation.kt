/*
 * Saves the open load request as a local draft, then posts a status message and runs the onSaved
 * route action. The class is itself a suspend (CoroutineScope) -> Unit, so it can be launched
 * directly, and invoke ignores the scope.
 */
package app.sales.ui

import app.sales.screens.RouteAction
import kotlinx.coroutines.CoroutineScope
import mx.lanvinix.ventas.Draft
import mx.lanvinix.ventas.SummaryLine

class SaveDraftContinuation(private val viewModel: LoadRequestViewModel, private val onSaved: RouteAction) : suspend (CoroutineScope) -> Unit {
    suspend fun run() {
        // createdAt keeps an existing draft's timestamp, so saving again does not reset it.
        viewModel.draftStore.saveDraft(Draft(
            id = viewModel.customerId,
            kind = "load",
            mode = "onboard",
            lines = LoadRequestViewModel.activeLines(viewModel) as List<SummaryLine>,
            note = viewModel.notes.value as String,
            createdAt = viewModel.draft?.createdAt ?: System.currentTimeMillis(),
        ))
        // This runs only after saveDraft returns, so a failed save shows no message and skips
        // onSaved.
        viewModel.selectedCustomer.value = InfoState("Borrador de solicitud guardado en este tel\u00e9fono")
        onSaved()
    }

    override suspend fun invoke(scope: CoroutineScope) = run()
}
