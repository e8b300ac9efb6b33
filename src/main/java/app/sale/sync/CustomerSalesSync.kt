/*
 * Creates a quote for one customer and its line items through the repository's remote API, passing
 * the customer's pricelist and ventasKey.
 */
package app.sale.sync

import mx.lanvinix.ventas.OfflineSalesRepository
import mx.lanvinix.ventas.model.Customer
import mx.lanvinix.ventas.model.LineIn

class CustomerSalesSync(
    private val repo: OfflineSalesRepository,
    private val ventasKey: String,
    private val client: Customer,
    private val items: List<LineIn>,
    private val note: String,
) {
    suspend operator fun invoke(): Any =
        repo.remoteApi.createQuote(client.id.toString(), client.pricelistId, items, null, ventasKey)
}
