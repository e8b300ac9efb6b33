package app.sync

class PeriodicSyncLoop(
    private val container: AppDependencies,
) {
    suspend fun run() {
        val manager = container.syncManager
        val connectivity = container.connectivityState
        // The first pass waits 20 s. Later passes come 20 s after each finishes. The loop never
        // returns and ends only by cancellation.
        kotlinx.coroutines.delay(20_000)
        while (true) {
            if (connectivity.online.value && !connectivity.syncPaused.value && container.sessionStore.customer.value != null) {
                val sentAny = manager.syncOutbox()
                // A pass is skipped when offline, paused or signed out. The full pass (module data
                // and history) runs only when syncOutbox sent something.
                if (sentAny) manager.sendPendingRecords(force = false)
            }
            kotlinx.coroutines.delay(20_000)
        }
    }
}
