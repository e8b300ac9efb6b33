package mx.lanvinix.ventas

import kotlinx.serialization.json.JsonElement
import mx.lanvinix.ventas.model.Payment
import app.sync.OutboxDao
import sync.OutboxEntry
import sync.OutboxResult

internal class PaymentGateway(private val repository: OfflineSalesRepository) : OutboxDao<Payment> {
    override fun insert(op: OutboxEntry): OutboxEntry = repository.stampFolio(op)

    override suspend fun deliver(op: OutboxEntry) {
        // syncPayments takes no id, so every payment is synced, not just this entry's.
        repository.registry.run { repository.syncPayments() }
        repository.refreshHome()
    }

    /**
     * Only the body is sent; unlike orders, op.id is not passed to the server.
     */
    override suspend fun process(op: OutboxEntry, body: JsonElement): String =
        repository.json.encodeToString(Payment.serializer(), repository.remoteApi.registerPayment(body))

    /**
     * Only the ticket's name, folio and provisional flag change. Lines and totals keep their local
     * values. A null ticket is re-encoded unchanged.
     */
    override fun markFailed(op: OutboxEntry, response: String): String {
        val json = repository.json
        val result = json.decodeFromString(Payment.serializer(), response)
        val summary = repository.parseSummary(op)
        val ticket = summary.ticket?.copy(
            name = result.name,
            folio = result.folio.ifEmpty { summary.folio },
            provisional = false,
        )
        return json.encodeToString(OpSummary.serializer(), summary.copy(ticket = ticket))
    }

    override fun markResult(op: OutboxEntry, result: OutboxResult): String =
        repository.sendDraft(op, result)
}
