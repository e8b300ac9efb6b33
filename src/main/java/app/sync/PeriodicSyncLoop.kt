package app.sync

class PeriodicSyncLoop(
    private val container: AppDependencies,
) {
    suspend fun run() {
        val manager = container.outboxManager
        val connectivity = container.connectivityHolder
        // The first pass waits 20 s. Later passes come 20 s after each finishes. The loop never
        // returns and ends only by cancellation.
        kotlinx.coroutines.delay(20_000)
        while (true) {
            if (connectivity.online.value && !connectivity.syncPaused.value && container.sessionStore.userSyncFlow.value != null) {
                val hadErrors = manager.syncOutbox()
                // A pass is skipped when offline, paused or signed out. Pending records are resent
                // only when syncOutbox reports errors, and drafts are kept.
                if (hadErrors) manager.sendPendingRecords(resetDrafts = false)
            }
            kotlinx.coroutines.delay(20_000)
        }
    }
}
