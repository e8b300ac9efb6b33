package app.sales.ui

import app.sales.screens.RouteAction
import mx.lanvinix.ventas.Draft

class SaveDraftContinuation(private val viewModel: DraftViewModel2, private val onSaved: RouteAction) {
    suspend fun run() {
        // Re-saving keeps the existing createdAt; only a first save uses the current time. If
        // saving throws, onSaved never runs.
        viewModel.draftStore.saveDraft(Draft(
            customerId = viewModel.customerId,
            "load",
            "onboard",
            lines = DraftViewModel2.activeLines(viewModel),
            notes = viewModel.notes.value,
            createdAt = viewModel.draft?.createdAt ?: System.currentTimeMillis(),
        ))
        viewModel.selectedCustomer.value = InfoState("Borrador de solicitud guardado en este tel\u00e9fono")
        onSaved()
    }
}
