/*
 * Sends one outbox entry by its client id and, only when the sync manager reports it handled,
 * shows a 3.5-second info toast telling the user it stayed as a draft to correct and resend.
 */
package app.sales.screens

import app.sync.AppDependencies
import app.sync.OutboxEntity
import app.cache.ToastMessage
import app.cache.ToastState
import app.cache.ToastType

class DraftSaver(
    private val container: AppDependencies,
    private val draft: OutboxEntity,
    private val notifier: ToastState,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val handled = container.syncManager.sendEntry(draft.clientUid)
        if (handled) {
            // nanoTime as the first field gives each toast a fresh value even when the text
            // repeats.
            notifier.toast.value = ToastMessage(
                System.nanoTime(),
                ToastType.Info,
                "Quedó como borrador en su lista: corrígela y vuelve a enviarla.",
                3500L,
            )
        }
    }
}
