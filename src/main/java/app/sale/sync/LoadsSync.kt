package app.sale.sync

import mx.lanvinix.ventas.OfflineSalesRepository
import mx.lanvinix.ventas.model.LoadRequests

class LoadsSync(private val client: OfflineSalesRepository) {
    suspend operator fun invoke() {
        // The fetch runs before replaceAll, so a failed fetch leaves the cached entry untouched.
        client.store.replaceAll(
            "ventas.loads",
            LoadRequests.serializer(),
            client.remoteApi.loadRequests(50)
        )
    }
}
