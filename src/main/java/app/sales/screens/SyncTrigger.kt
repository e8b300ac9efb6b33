package app.sales.screens

import app.sync.AppDependencies

class SyncTrigger(
    private val container: AppDependencies,
) {
    suspend fun run() {
        // Sends pending records right away. resetDrafts = false leaves existing drafts as they
        // are.
        container.outboxManager.sendPendingRecords(resetDrafts = false)
    }
}
