/*
 * Submits a draft through the repository and reports each of the three results as a toast. Sent
 * shows success with the folio for 3 s, Queued shows an info message for 3.5 s, and Rejected shows
 * the rejection message as an error.
 */
package app.sales.ui

import app.sales.actions.ViewModelFactoryHolder
import app.sync.Queued
import app.sync.Rejected
import app.sync.Sent
import app.cache.ToastMessage
import app.cache.ToastState
import app.cache.ToastType
import kotlinx.coroutines.CoroutineScope

suspend fun sendDraftCoroutine(apiHolder: ViewModelFactoryHolder, draftWrapper: SendDraft, snackbar: ToastState) {
    val repository = apiHolder.repository
    val result = repository.submitDraft(draftWrapper.draft)
    when (result) {
        is Sent -> {
            // The folio comes from parsing the sent op's summary, not from the draft.
            snackbar.showSuccess("Enviado a Odoo: ${repository.parseSummary(result.op).folio}", 3_000L)
        }
        is Queued -> {
            // This branch writes the toast state directly instead of using a helper like the other
            // two branches.
            snackbar.toast.value = ToastMessage(
                System.nanoTime(),
                ToastType.Info,
                "Sin señal: quedó pendiente y se envía sola al volver la señal.",
                3_500L,
            )
        }
        is Rejected -> {
            ToastState.showError(snackbar, result.message)
        }
    }
}

/** The send above as a task launched from Java (TicketShareTask); action must be a SendDraft. */
class SendDraftCoroutine(
    private val apiHolder: ViewModelFactoryHolder,
    private val action: CartAction,
    private val snackbar: ToastState,
) : suspend (CoroutineScope) -> Unit {
    suspend fun run() = sendDraftCoroutine(apiHolder, action as SendDraft, snackbar)

    override suspend fun invoke(scope: CoroutineScope) = run()
}
