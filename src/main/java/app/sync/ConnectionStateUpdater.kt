package app.sync

class ConnectionStateUpdater(
    private val container: AppDependencies,
) {
    suspend fun run() {
        val flow = container.connectivityState.online
        // A StateFlow first emits its current value, so the first call sees previous equal to
        // online.
        var previous: Boolean? = flow.value
        flow.collect { online ->
            handleConnectivity(
                online = online,
                previousRef = previous,
                container = container,
            )
            previous = online
        }
    }
}

/**
 * Coming back online (previous false, now true) while signed in and not paused sends what was
 * queued offline; other changes need nothing.
 */
internal suspend fun handleConnectivity(online: Boolean, previousRef: Boolean?, container: AppDependencies) {
    if (!online || previousRef != false) return
    if (container.connectivityState.syncPaused.value || container.sessionStore.customer.value == null) return
    container.syncManager.sendPendingRecords(false)
}
