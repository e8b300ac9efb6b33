/*
 * Reads and writes rows of the doc table through Room: get and observe look up one row by key,
 * upsert inserts or replaces a row, and clear runs a shared DELETE. Each query is taken from
 * Room's pool and bound before it is handed, with this store, to a task object that CoroutinesRoom
 * runs on the database.
 */
package app.sync

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import android.os.CancellationSignal
import androidx.sqlite.db.SupportSQLiteStatement
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO of the `doc` table (written by hand, as Room would generate it): one JSON document
 * per key.
 */
class DocumentStore(@JvmField val database: RoomDatabase) {

    @JvmField
    val insertAdapter: EntityInsertionAdapter<DocumentEntity> = object : EntityInsertionAdapter<DocumentEntity>(database) {
        // INSERT OR REPLACE makes a write that conflicts with a unique constraint replace the old
        // row instead of failing.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `doc` (`key`,`json`,`updatedAt`) VALUES (?,?,?)"

        // Placeholders are numbered from 1 in the order of the column list above.
        override fun bind(statement: SupportSQLiteStatement, entity: DocumentEntity) {
            statement.bindString(1, entity.key)
            statement.bindString(2, entity.json)
            statement.bindLong(3, entity.updatedAt)
        }
    }

    @JvmField
    val clearStatement: SharedSQLiteStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM doc"
    }

    suspend fun get(key: String): DocumentEntity? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM doc WHERE `key` = ?", 1)
        query.bindString(1, key)
        // The CancellationSignal lets a cancelled coroutine abort the running query; this one-shot
        // read passes 1 to the task, where observe passes 0.
        return CoroutinesRoom.execute(database, false, CancellationSignal(), DocumentQueryTask(this, query, 1)) as DocumentEntity?
    }

    /** Emits the row for key, or null, now and after every change of the table. */
    fun observe(key: String): Flow<DocumentEntity?> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM doc WHERE `key` = ?", 1)
        query.bindString(1, key)
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.createFlow(database, false, arrayOf("doc"), DocumentQueryTask(this, query, 0)) as Flow<DocumentEntity?>
    }

    suspend fun upsert(entity: DocumentEntity) {
        CoroutinesRoom.execute(database, true, DocumentWriteTask(this, 0, entity))
    }

    suspend fun clear() {
        CoroutinesRoom.execute(database, true, MaintenanceTask(2, this))
    }
}
