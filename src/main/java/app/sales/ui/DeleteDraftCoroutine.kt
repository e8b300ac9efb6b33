package app.sales.ui

import app.sales.actions.ViewModelFactoryHolder
import mx.lanvinix.ventas.OfflineSalesRepository

/**
 * Only the draft's id is used. Its other fields are ignored.
 */
suspend fun deleteDraftCoroutine(apiHolder: ViewModelFactoryHolder, idHolder: DeleteDraft) {
    val id = idHolder.draft.id
    val repository = apiHolder.target as OfflineSalesRepository
    repository.removeDraft(id)
}
