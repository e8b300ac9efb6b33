/*
 * Uploads the given sales features; other exceptions pass through, but a connection failure falls
 * back to storing module data locally.
 */
package app.sales.screens

import app.sync.AppDependencies
import app.sale.sync.SalesFeature
import app.odoo.OdooConnectionException

class ItemListUploader(
    private val container: AppDependencies,
    private val items: List<SalesFeature>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val document = container.sessionStore
        try {
            uploadItems(container, items)
        } catch (error: OdooConnectionException) {
            // Null means no module set was ever saved, so an existing set is left untouched.
            // Example: features with route bases a and b store the modules {a, b} and an empty
            // mini-app string.
            if (document.allowedModuleKeys.value == null) {
                document.saveMiniapps("")
                document.saveModules(items.map(SalesFeature::routeBase).toSet())
            }
        }
    }
}
