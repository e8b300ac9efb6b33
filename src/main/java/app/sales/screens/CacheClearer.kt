/*
 * Retries the outbox entry that matches the entity's client uid; when used as a scope lambda, it
 * ignores the scope.
 */
package app.sales.screens

import app.sync.AppDependencies
import app.sync.OutboxEntity

class CacheClearer(
    private val repo: AppDependencies,
    private val entity: OutboxEntity,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        repo.syncManager.retryOutbox(entity.clientUid)
    }
}
