package app.sales.ui

import app.sales.actions.ViewModelFactoryHolder
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes by the op record's id through the DAO, not through a repository method.
 */
suspend fun databaseTransactionCoroutine(apiHolder: ViewModelFactoryHolder, request: DeleteOp) {
    val repository = apiHolder.repository

    val taskId = request.op.entity.clientUid

    // Borrado transaccional en la base local.
    repository.registry.outboxDao.deleteOp(taskId)
}

/** The delete above as a task launched from Java (LaunchAction); action must be a DeleteOp. */
class DatabaseTransactionCoroutine(private val apiHolder: ViewModelFactoryHolder, private val action: CartAction) : suspend (CoroutineScope) -> Unit {
    suspend fun run() = databaseTransactionCoroutine(apiHolder, action as DeleteOp)

    override suspend fun invoke(scope: CoroutineScope) = run()
}
