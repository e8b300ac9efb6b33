/*
 * Fetches up to 100 orders for a route mode and replaces the store entry keyed by that mode, so
 * each mode is cached separately.
 */
package app.sale.sync

import kotlinx.serialization.builtins.ListSerializer
import mx.lanvinix.ventas.OfflineSalesRepository
import mx.lanvinix.ventas.model.Order

class OrdersSync(
    private val client: OfflineSalesRepository,
    private val mode: String
) {
    suspend operator  fun invoke() {
        client.store.replaceAll(
            "ventas.orders:$mode",
            ListSerializer(Order.serializer()),
            client.remoteApi.loadOrders(route = mode, search = "", limit = 100)
        )
    }
}
