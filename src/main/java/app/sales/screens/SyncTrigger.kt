package app.sales.screens

import app.sync.AppDependencies

class SyncTrigger(
    private val container: AppDependencies,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // Sends pending records right away; force = false asks for a regular pass, not a
        // forced one.
        container.syncManager.sendPendingRecords(force = false)
    }
}
