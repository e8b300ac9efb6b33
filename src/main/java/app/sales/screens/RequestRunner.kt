package app.sales.screens

import androidx.compose.runtime.MutableState
import app.sync.AppDependencies
import app.sale.sync.SalesFeature

class RequestRunner(
    private val container: AppDependencies,
    private val items: List<SalesFeature>,
    private val messageState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
) {
    suspend fun run() {
        try {
            uploadItems(container, items)
        } catch (error: CoroutineFailure) {
            messageState.value = error.message
        } finally {
            loadingState.value = false
        }
    }
}
