package app.sales.screens

import app.sale.sync.SalesFeature
import app.sync.AppDependencies
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Asks Odoo which of these modules the signed-in user may open and which launcher tiles go with
 * them (nedi.shell.nedi_shell_apps with the module keys), then stores both in the session store,
 * where the launcher reads them. The tiles are stored first, so the launcher never sees a new
 * module set with the previous tiles.
 */
suspend fun uploadItems(container: AppDependencies, items: List<SalesFeature>) {
    val user = container.syncManager.requireSession()
    val keys = JsonArray(items.map { JsonPrimitive(it.routeBase) })
    val reply = container.network.executeKw(user, "nedi.shell", "nedi_shell_apps", listOf(keys), emptyMap()).jsonObject
    val modules = reply["modules"]?.jsonArray.orEmpty().map { it.jsonPrimitive.content }.toSet()
    container.sessionStore.saveMiniapps(reply["miniapps"]?.jsonArray?.toString() ?: "[]")
    container.sessionStore.saveModules(modules)
}
