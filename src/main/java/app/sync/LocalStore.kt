package app.sync

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * The offline document store: each key (ventas.offline, ventas.drafts, ventas.loads,
 * ventas.orders:<mode>, ventas.payments) holds one value, kept as JSON in the doc table.
 */
class LocalStore(
    @JvmField val dao: DocumentStore,
    @JvmField val json: Json,
) {
    /** The stored value, or null when the key was never written. */
    suspend fun <T> read(key: String, serializer: KSerializer<T>): T? {
        val row = dao.get(key) ?: return null
        return json.decodeFromString(serializer, row.json)
    }

    /** Replaces the whole value stored under key. */
    suspend fun <T> replaceAll(key: String, serializer: KSerializer<T>, value: T) {
        dao.upsert(DocumentEntity(key, json.encodeToString(serializer, value), System.currentTimeMillis()))
    }

    /** The value under key, emitted again whenever the doc table changes; null while absent. */
    fun <T> observe(key: String, serializer: KSerializer<T>): Flow<T?> =
        dao.observe(key).map { row -> row?.let { json.decodeFromString(serializer, it.json) } }
}
