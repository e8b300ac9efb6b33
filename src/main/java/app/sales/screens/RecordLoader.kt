/*
 * Runs a document write task for one outbox entry inside a Room transaction; callable directly, or
 * as a scope lambda that ignores the scope.
 */
package app.sales.screens

import app.sync.AppDependencies
import app.sync.OutboxEntity
import app.sync.DocumentWriteTask
import androidx.room.CoroutinesRoom

class RecordLoader(
        private val repo: AppDependencies,
        private val entity: OutboxEntity,
    ) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
        override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

        suspend operator fun invoke() {
            // The DAO supplies both the database and the task's target.
            val dao = repo.syncManager.outboxDao
            // Runs the outbox DAO call for this entry on the Room database.
            CoroutinesRoom.execute(dao.database, true, DocumentWriteTask(dao, 1, entity.clientUid))
        }
    }
