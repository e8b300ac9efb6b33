package mx.lanvinix.ventas

import kotlinx.serialization.json.JsonElement
import mx.lanvinix.ventas.domain.TicketLine
import mx.lanvinix.ventas.model.Order
import app.sync.OutboxDao
import sync.OutboxEntry
import sync.OutboxResult

internal class OrderGateway(private val repository: OfflineSalesRepository) : OutboxDao<Order> {
    override fun insert(op: OutboxEntry): OutboxEntry = repository.stampFolio(op)

    override suspend fun deliver(op: OutboxEntry) {
        val id = op.id
        // Inside run, registry is the receiver, but syncOrders is still called on repository with
        // this entry's id.
        repository.registry.run { repository.syncOrders(id) }
        // Runs after the sync, so the home data it refreshes includes the synced orders.
        repository.refreshHome()
    }

    /**
     * The server order is encoded with the same json instance and serializer that markFailed
     * decodes with.
     */
    override suspend fun process(op: OutboxEntry, body: JsonElement): String =
        repository.json.encodeToString(Order.serializer(), repository.remoteApi.createOrder(op.id, body))

    override fun markFailed(op: OutboxEntry, response: String): String {
        val json = repository.json
        val result = json.decodeFromString(Order.serializer(), response)
        val summary = repository.parseSummary(op)
        // With no ticket in the summary, ticket stays null and only the total changes. An empty
        // server folio keeps the local one.
        val ticket = summary.ticket?.copy(
            name = result.name,
            folio = result.folio.ifEmpty { summary.folio },
            provisional = false,
            lines = result.lines.map { l ->
                TicketLine(
                    name = l.name, sku = l.code, uom = l.uom,
                    qty = l.qty, priceUnit = l.priceUnit, subtotal = l.total,
                )
            },
            subtotal = result.amountUntaxed,
            tax = result.amountTax,
            total = result.amountTotal,
        )
        return json.encodeToString(
            OpSummary.serializer(),
            summary.copy(total = result.amountTotal, ticket = ticket),
        )
    }

    override fun markResult(op: OutboxEntry, result: OutboxResult): String =
        repository.sendDraft(op, result)
}
