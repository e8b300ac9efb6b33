package app.sale.sync

import mx.lanvinix.ventas.OfflineSalesRepository
import mx.lanvinix.ventas.model.LoadRequests

class LoadsSync(private val client: OfflineSalesRepository) {
    suspend operator fun invoke() {
        // The fetch runs before put, so a failed fetch leaves the cached entry untouched.
        client.store.put(
            "ventas.loads",
            LoadRequests.serializer(),
            client.remoteApi.loadRequests(50)
        )
    }
}
