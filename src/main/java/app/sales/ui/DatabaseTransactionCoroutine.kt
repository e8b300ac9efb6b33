package app.sales.ui

import app.sales.actions.ViewModelFactoryHolder
import mx.lanvinix.ventas.OfflineSalesRepository

/**
 * Deletes by the op record's id through the DAO, not through a repository method.
 */
suspend fun databaseTransactionCoroutine(apiHolder: ViewModelFactoryHolder, request: DeleteOp) {
    val repository = apiHolder.target as OfflineSalesRepository

    val taskId = request.item.record.id

    // Borrado transaccional en la base local.
    repository.store.dao.deleteOp(taskId)
}
