package app.sales.ui

import app.sales.actions.ViewModelFactoryHolder
import kotlinx.coroutines.CoroutineScope

/**
 * Only the draft's id is used. Its other fields are ignored.
 */
suspend fun deleteDraftCoroutine(apiHolder: ViewModelFactoryHolder, idHolder: DeleteDraft) {
    val id = idHolder.draft.id
    val repository = apiHolder.repository
    repository.deleteDraft(id)
}

/** The delete above as a task launched from Java (LaunchAction); action must be a DeleteDraft. */
class DeleteDraftCoroutine(private val apiHolder: ViewModelFactoryHolder, private val action: CartAction) : suspend (CoroutineScope) -> Unit {
    suspend fun run() = deleteDraftCoroutine(apiHolder, action as DeleteDraft)

    override suspend fun invoke(scope: CoroutineScope) = run()
}
