/*
 * Connects payment outbox entries to the sales repository, in the same shape as orders. `process`
 * registers the payment and returns the server payment as JSON. `updatedSummary` copies only its
 * name and folio into the ticket. `deliver` reloads all payments rather than one scope.
 */
package mx.lanvinix.ventas

import kotlinx.serialization.json.JsonObject
import mx.lanvinix.ventas.model.Payment
import app.sync.OutboxDao
import app.sync.OutboxEntity

internal class PaymentGateway(private val repository: OfflineSalesRepository) : OutboxDao {
    override fun insert(op: OutboxEntity): OutboxEntity = repository.stampFolio(op)

    override suspend fun deliver(op: OutboxEntity) {
        // `syncPayments` takes no scope, so every payment is reloaded, not just this entry's mode.
        repository.registry.runWithSyncState { repository.syncPayments() }
        repository.refreshHome()
    }

    /**
     * Only the body is sent; unlike orders, the mode (op.scope) goes inside the body, not as an argument.
     */
    override suspend fun process(op: OutboxEntity, body: JsonObject): String =
        repository.json.encodeToString(Payment.serializer(), repository.remoteApi.registerPayment(body))

    override fun updatedSummary(op: OutboxEntity, response: String): String {
        val json = repository.json
        val result = json.decodeFromString(Payment.serializer(), response)
        val summary = repository.parseSummary(op)
        // Ticket lines, amounts and the summary total are kept as stored. Only the name, the folio
        // (the stored one if the server's is empty) and the provisional flag change. A null ticket
        // leaves the summary as it was.
        val ticket = summary.ticket?.copy(
            name = result.name,
            folio = result.folio.ifEmpty { summary.folio },
            provisional = false,
        )
        return json.encodeToString(OpSummary.serializer(), summary.copy(ticket = ticket))
    }

    override suspend fun restoreDraft(op: OutboxEntity): Boolean =
        repository.restoreDraft(op)
}
