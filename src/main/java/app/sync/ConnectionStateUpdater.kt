package app.sync

class ConnectionStateUpdater(
    private val container: AppDependencies,
) {
    suspend fun run() {
        val flow = container.connectivityHolder.online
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
