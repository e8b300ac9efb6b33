package app.sales.screens

import app.sync.AppDependencies
import app.sync.OutboxEntity
import app.sync.OutboxQuery
import o1.g_2

class RecordLoader(
        private val repo: AppDependencies,
        private val entity: OutboxEntity,
    ) {
        /**
         * The entry is identified only by its clientUid; no other field of entity is read.
         */
        suspend operator fun invoke() {
            val dao = repo.syncManager.outboxStore
            // Runs the outbox DAO call for this entry on the Room database.
            g_2.c(dao.database, OutboxQuery(dao, 1, entity.clientUid))
        }
    }
