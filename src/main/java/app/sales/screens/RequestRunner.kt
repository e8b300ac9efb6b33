/*
 * Uploads the given sales features and clears the loading flag in every case, copying an Odoo
 * error's message into the message state; other exceptions still propagate once the flag is
 * cleared.
 */
package app.sales.screens

import androidx.compose.runtime.MutableState
import app.sync.AppDependencies
import app.sale.sync.SalesFeature
import app.odoo.OdooException

class RequestRunner(
    private val container: AppDependencies,
    private val items: List<SalesFeature>,
    private val messageState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        try {
            uploadItems(container, items)
        } catch (error: OdooException) {
            // Throwable.message can be null, which leaves the message state empty.
            messageState.value = error.message
        } finally {
            loadingState.value = false
        }
    }
}
