/*
 * Adapts load requests to the outbox DAO interface, with each operation handing off to the
 * repository.
 */
package app.sale.sync

import app.sync.OutboxDao
import app.sync.OutboxEntity
import mx.lanvinix.ventas.OfflineSalesRepository
import mx.lanvinix.ventas.model.LoadRequest
import kotlinx.serialization.json.JsonObject

class LoadSource(
    private val client: OfflineSalesRepository
): OutboxDao {

    /**
     * Returns the given entity as is, without storing it.
     */
    override fun insert(entity: OutboxEntity): OutboxEntity = entity

    /**
     * Ignores the entity and refreshes the cached load list through LoadsSync, run under the
     * registry's sync state.
     */
    override suspend fun deliver(entity: OutboxEntity): Any? = client.registry.runWithSyncState(LoadsSync(client)::invoke)

    /**
     * Creates a load request from the JSON payload and returns the result encoded as a JSON
     * string.
     */
    override suspend fun process(
        entity: OutboxEntity,
        other: JsonObject,
    ): String =
        client.json.encodeToString(LoadRequest.serializer(), client.remoteApi.createLoadRequest(other))

    override fun updatedSummary(
        entity: OutboxEntity,
        response: String,
    ): String? {
        // The summary stays as it was; response is ignored.
        return null
    }

    override suspend fun restoreDraft(
        entity: OutboxEntity,
    ): Boolean = client.restoreDraft(entity)
}
