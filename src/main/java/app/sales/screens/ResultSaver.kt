/*
 * Sends pending records and, only while enabled is true, shows a non-null result as an error
 * toast; a null result shows nothing.
 */
package app.sales.screens

import app.sync.AppDependencies
import app.cache.ToastState
import androidx.compose.runtime.State

class ResultSaver(
    private val repo: AppDependencies,
    private val store: ToastState,
    private val enabled: State<Boolean>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator  fun invoke() {
        repo.syncManager.sendPendingRecords(false)?.takeIf { enabled.value }?.let { ToastState.showError(store, it) }
    }
}
