/*
 * Reads and writes the outbox table through Room's low-level pieces. Writes pass through
 * CoroutinesRoom.execute with inTransaction set to true, and the single read passes false with a
 * cancellation signal. Insertion uses an EntityInsertionAdapter, and each delete or update is a
 * SharedSQLiteStatement that must be acquired, bound, run and released. The delete, prune, upsert
 * and maintenance work is handed to the task classes DeleteByIdTask, DocumentWriteTask and
 * MaintenanceTask, each given this repository.
 */
package app.sync

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import android.os.CancellationSignal
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

/**
 * Room DAO of the `outbox` table (written by hand, as Room would generate it): the operations
 * waiting to be sent to Odoo, keyed by clientUid.
 */
class DocumentRepository(@JvmField val database: RoomDatabase) {

    /**
     * Because of INSERT OR REPLACE, a row with an existing clientUid replaces the old one instead
     * of failing, so saving an operation again overwrites it.
     */
    @JvmField
    val insertAdapter: EntityInsertionAdapter<OutboxEntity> = object : EntityInsertionAdapter<OutboxEntity>(database) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `outbox` (`clientUid`,`kind`,`scope`,`payload`,`summary`,`title`,`subtitle`,`amount`,`status`,`error`,`result`,`attempts`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // The bind indexes follow the column order of the query, from 1 for clientUid to 14 for
        // updatedAt. Only amount can be bound as NULL.
        override fun bind(statement: SupportSQLiteStatement, entity: OutboxEntity) {
            statement.bindString(1, entity.clientUid)
            statement.bindString(2, entity.kind)
            statement.bindString(3, entity.scope)
            statement.bindString(4, entity.payload)
            statement.bindString(5, entity.summary)
            statement.bindString(6, entity.title)
            statement.bindString(7, entity.subtitle)
            val amount = entity.amount
            if (amount == null) statement.bindNull(8) else statement.bindDouble(8, amount)
            statement.bindString(9, entity.status)
            statement.bindString(10, entity.error)
            statement.bindString(11, entity.result)
            // attempts is an Int, widened because SQLite binds integers as long.
            statement.bindLong(12, entity.attempts.toLong())
            statement.bindLong(13, entity.createdAt)
            statement.bindLong(14, entity.updatedAt)
        }
    }

    /**
     * Deletes the single row whose clientUid is bound as argument 1.
     */
    @JvmField
    val byKeyStatement: SharedSQLiteStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM outbox WHERE clientUid = ?"
    }

    /** Empties the table, as on an account switch. */
    @JvmField
    val resetStatement: SharedSQLiteStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM outbox"
    }

    /** Drops the history of operations already sent. */
    @JvmField
    val clearStatement: SharedSQLiteStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM outbox WHERE status = 'synced'"
    }

    /** Drops sent operations last updated before the bound time. */
    @JvmField
    val deleteByIdStatement: SharedSQLiteStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM outbox WHERE status = 'synced' AND updatedAt < ?"
    }

    /**
     * Binds status, error and updatedAt, with the clientUid last to match the WHERE clause.
     */
    private val updateStatusStatement: SharedSQLiteStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "UPDATE outbox SET status = ?, error = ?, updatedAt = ? WHERE clientUid = ?"
    }

    /**
     * Room keeps a pool of these queries, and the callable is given the query to read. A missing
     * clientUid gives an empty list, so null is returned.
     */
    suspend fun findById(clientUid: String): OutboxEntity? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM outbox WHERE clientUid = ?", 1)
        query.bindString(1, clientUid)
        return CoroutinesRoom.execute(database, false, CancellationSignal(), OutboxQueryCallable(this, query, 1)).firstOrNull()
    }

    /**
     * The statement is released in the outer finally, so it goes back to the shared slot even when
     * the transaction throws. endTransaction without setTransactionSuccessful rolls the update
     * back.
     */
    suspend fun updateStatus(clientUid: String, status: String, error: String, updatedAt: Long) {
        CoroutinesRoom.execute(database, true, Callable {
            val statement = updateStatusStatement.acquire()
            statement.bindString(1, status)
            statement.bindString(2, error)
            statement.bindLong(3, updatedAt)
            statement.bindString(4, clientUid)
            try {
                database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                updateStatusStatement.release(statement)
            }
        })
    }

    /**
     * Runs DeleteByIdTask with the cutoff as a Room write.
     */
    suspend fun pruneBefore(cutoff: Long) {
        CoroutinesRoom.execute(database, true, DeleteByIdTask(this, cutoff))
    }

    /**
     * upsert and deleteOp use the same task class, told apart by the number and argument they
     * pass.
     */
    suspend fun upsert(entity: OutboxEntity) {
        CoroutinesRoom.execute(database, true, DocumentWriteTask(this, 2, entity))
    }

    suspend fun deleteOp(clientUid: String) {
        CoroutinesRoom.execute(database, true, DocumentWriteTask(this, 1, clientUid))
    }

    /**
     * Runs MaintenanceTask as a Room write on this repository.
     */
    suspend fun runOutboxTransaction() {
        CoroutinesRoom.execute(database, true, MaintenanceTask(1, this))
    }
}
