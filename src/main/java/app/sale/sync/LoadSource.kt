package app.sale.sync

import app.sync.OutboxDao
import app.sync.OutboxEntity
import mx.lanvinix.ventas.OfflineSalesRepository
import mx.lanvinix.ventas.model.LoadRequest
import Q2.w_2

class LoadSource(
    private val client: OfflineSalesRepository
): OutboxDao {

    /**
     * Returns the entity unchanged; nothing is persisted here.
     */
    override fun insert(entity: OutboxEntity): OutboxEntity = entity

    /**
     * Ignores entity and refreshes the cached loads through the registry.
     */
    override suspend fun deliver(entity: OutboxEntity): Any? = client.registry.execute(LoadsSync(client)::invoke)

    override suspend fun process(
        entity: OutboxEntity,
        other: w_2,
    ): Any? =
        client.json.b(LoadRequest.serializer(), client.remoteApi.createLoadRequest(other))

    override fun markFailed(
        entity: OutboxEntity,
        error: String,
    ): Any? {
        // Failures are not recorded; error is ignored.
        return null
    }

    override suspend fun markResult(
        entity: OutboxEntity,
    ): Any? = client.sendDraft(entity)
}
