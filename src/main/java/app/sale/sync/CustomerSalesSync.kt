package app.sale.sync

import mx.lanvinix.ventas.OfflineSalesRepository
import mx.lanvinix.ventas.model.Customer

class CustomerSalesSync(
    private val repo: OfflineSalesRepository,
    private val ventasKey: String,
    private val client: Customer,
    private val items: ArrayList<*>,
    private val note: String,
) {
    /**
     * Returns the remote response as Any; nothing is stored locally here.
     */
    suspend operator fun invoke(): Any =
        repo.remoteApi.createQuote(ventasKey, client.id, items, note)
}
