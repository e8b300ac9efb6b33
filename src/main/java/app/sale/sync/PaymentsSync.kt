/*
 * Fetches payments from the remote API and replaces the stored payments entry; the fetch runs
 * first, so a failing fetch never reaches replaceAll.
 */
package app.sale.sync

import kotlinx.serialization.builtins.ListSerializer
import mx.lanvinix.ventas.OfflineSalesRepository
import mx.lanvinix.ventas.model.Payment

class PaymentsSync(
    private val client: OfflineSalesRepository
) {
    suspend operator  fun invoke() {
        client.store.replaceAll(
            "ventas.payments",
            ListSerializer(Payment.serializer()),
            client.remoteApi.loadPayments("", 100)
        )
    }
}
