package app.sales.ui

import app.cache.ToastState
import app.sales.actions.ViewModelFactoryHolder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import mx.lanvinix.ventas.OfflineSalesRepository

/**
 * "Actualizar" (full = false) downloads the home summary again; "Actualizar todo" (full = true)
 * downloads the offline catalogue of the current sale mode. Either runs under the sync manager, so
 * the sync status shows it running; a failure ends as an error toast.
 */
class FlagDrivenStateUpdater(
    private val full: Boolean,
    private val repository: OfflineSalesRepository,
    private val holder: ViewModelFactoryHolder,
    private val toastState: ToastState,
) : suspend (CoroutineScope) -> Unit {
    suspend fun run() {
        try {
            holder.deps.syncManager.runWithSyncState {
                if (full) repository.syncOffline(repository.mode.value) else repository.refreshHome()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ToastState.showError(toastState, e.message ?: "No se pudo actualizar.")
        }
    }

    override suspend fun invoke(scope: CoroutineScope) = run()
}
