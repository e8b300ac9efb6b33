/*
 * Connects order outbox entries to the sales repository. `insert` stamps a folio on new entries.
 * `process` creates the order on the server under the entry's scope and returns the server order
 * as JSON. `updatedSummary` merges that JSON into the stored summary. `deliver` reloads that
 * scope's orders and refreshes the home view. The string that `process` returns is the input that
 * `updatedSummary` expects.
 */
package mx.lanvinix.ventas

import kotlinx.serialization.json.JsonObject
import mx.lanvinix.ventas.domain.TicketLine
import mx.lanvinix.ventas.model.Order
import app.sync.OutboxDao
import app.sync.OutboxEntity

internal class OrderGateway(private val repository: OfflineSalesRepository) : OutboxDao {
    override fun insert(op: OutboxEntity): OutboxEntity = repository.stampFolio(op)

    override suspend fun deliver(op: OutboxEntity) {
        // The entry's scope is the mode passed to `syncOrders`.
        val id = op.scope
        // Inside runWithSyncState, syncOrders reloads the orders of this entry's mode (its scope),
        // so the list shows the order just sent.
        repository.registry.runWithSyncState { repository.syncOrders(id) }
        // Runs only after `runWithSyncState` returns normally, so the home view reflects the
        // reloaded orders.
        repository.refreshHome()
    }

    /**
     * The server order is encoded with the same json instance and serializer that updatedSummary
     * decodes with.
     */
    override suspend fun process(op: OutboxEntity, body: JsonObject): String =
        repository.json.encodeToString(Order.serializer(), repository.remoteApi.createOrder(op.scope, body))

    override fun updatedSummary(op: OutboxEntity, response: String): String {
        val json = repository.json
        val result = json.decodeFromString(Order.serializer(), response)
        val summary = repository.parseSummary(op)
        // A null ticket stays null, and then only the summary total changes. An empty server folio
        // keeps the stored one: for example, "" falls back to `summary.folio`. Setting
        // `provisional` to false marks the ticket as confirmed by the server.
        val ticket = summary.ticket?.copy(
            name = result.name,
            folio = result.folio.ifEmpty { summary.folio },
            provisional = false,
            lines = result.lines.map { l ->
                TicketLine(
                    name = l.name, code = l.code, uom = l.uom,
                    qty = l.qty, priceUnit = l.priceUnit, amount = l.total,
                )
            },
            amountUntaxed = result.amountUntaxed,
            tax = result.amountTax,
            total = result.amountTotal,
        )
        // The summary total takes `amountTotal` even when there is no ticket.
        return json.encodeToString(
            OpSummary.serializer(),
            summary.copy(total = result.amountTotal, ticket = ticket),
        )
    }

    override suspend fun restoreDraft(op: OutboxEntity): Boolean =
        repository.restoreDraft(op)
}
