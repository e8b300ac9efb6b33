/*
 * Runs either the payments sync or the loads sync inside registry.runWithSyncState. The wrapper
 * class lets Java launch it as a coroutine task.
 */
package app.sales.ui

import app.sales.actions.ViewModelFactoryHolder
import app.sale.sync.LoadsSync
import app.sale.sync.PaymentsSync
import kotlinx.coroutines.CoroutineScope

suspend fun syncCoroutine(apiHolder: ViewModelFactoryHolder, mode: Int) {
    // Only mode 0 selects payments. Every other value, including negative ones, runs the loads
    // sync.
    if (mode == 0) {
        apiHolder.repository.registry.runWithSyncState { PaymentsSync(apiHolder.repository)() }
    } else {
        apiHolder.repository.registry.runWithSyncState { LoadsSync(apiHolder.repository)() }
    }
}

/** The sync above as a task launched from Java. */
class SyncCoroutine(private val apiHolder: ViewModelFactoryHolder, private val mode: Int) : suspend (CoroutineScope) -> Unit {
    suspend fun run() = syncCoroutine(apiHolder, mode)

    override suspend fun invoke(scope: CoroutineScope) = run()
}
