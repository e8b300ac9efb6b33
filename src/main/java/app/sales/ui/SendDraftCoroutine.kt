package app.sales.ui

import app.sales.actions.ViewModelFactoryHolder
import app.sync.Queued
import app.sync.Rejected
import app.sync.Sent
import app.cache.ToastMessage
import app.cache.ToastState
import app.cache.ToastType
import mx.lanvinix.ventas.OfflineSalesRepository

/**
 * Sends the draft and reports exactly one of three outcomes through snackbar.
 */
suspend fun sendDraftCoroutine(apiHolder: ViewModelFactoryHolder, draftWrapper: SendDraft, snackbar: ToastState) {
    val repository = apiHolder.target as OfflineSalesRepository
    val result = repository.sendDraft(draftWrapper.draft)
    when (result) {
        is Sent -> {
            snackbar.showSuccess("Enviado a Odoo: ${result.result.folio}", 3_000L)
        }
        is Queued -> {
            // Built directly to get the Info type and 3.5 s duration. System.nanoTime() gives each
            // message a fresh id.
            snackbar.toast.value = ToastMessage(
                id = System.nanoTime(),
                type = ToastType.Info,
                message = "Sin señal: quedó pendiente y se envía sola al volver la señal.",
                durationMs = 3_500L,
            )
        }
        is Rejected -> {
            // The repository's rejection text is shown unchanged.
            snackbar.showError(result.message)
        }
    }
}
