package app.sales.screens

import app.sync.AppDependencies
import app.sale.sync.SalesFeature

class ItemListUploader(
    private val container: AppDependencies,
    private val items: List<SalesFeature>,
) {
    suspend fun run() {
        val document = container.sessionStore
        try {
            uploadItems(container, items)
        } catch (error: CoroutineFailure) {
            if (document.status.value == null) {
                document.start(account = "")
                document.finish(items.map(SalesFeature::routeBase).toSet())
            }
        }
    }
}
