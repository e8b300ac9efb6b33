@file:JvmName("VentasUtilsKt")

package util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cache.AppComponents
import app.cache.OfflineInfo
import app.checkout.coroutines.MultiFlowCollector
import app.sale.sync.OpView
import app.sale.sync.OrdersSync
import app.sales.actions.ViewModelFactoryHolder
import app.sales.ui.SyncLauncher
import app.sales.ui.syncCoroutine
import app.sync.AppDependencies
import app.sync.Formatting
import app.theme.IconType
import app.ventas.support.VentasUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import mx.lanvinix.ventas.Draft
import mx.lanvinix.ventas.model.Ref

// Readers of the Odoo replies and outbox payloads. Missing keys and values of another type give
// 0, "" or false rather than an error.

/** The element when it is a JSON object, else null. */
fun JsonElement?.asMapOrNull(): JsonObject? = this as? JsonObject

/** The element when it is a JSON value (JsonNull included), else null. */
fun JsonElement?.asPrimitiveOrNull(): JsonPrimitive? = this as? JsonPrimitive

/** The elements of a JSON array; empty for anything else. */
fun JsonElement?.toListOrEmpty(): List<JsonElement> = this as? JsonArray ?: emptyList()

/**
 * The string or number at key as text: ticket_width 58 gives "58". "" when the key is absent or
 * holds null, true/false, an object or an array.
 */
fun JsonObject?.getStringOrEmpty(key: String): String {
    val value = this?.get(key).asPrimitiveOrNull() ?: return ""
    if (value is JsonNull || !value.isString && value.booleanOrNull != null) return ""
    return value.content
}

/** The integer at key, else 0. */
fun JsonObject?.getIntOrZero(key: String): Int = this?.get(key).asPrimitiveOrNull()?.intOrNull ?: 0

/** The number at key, else 0.0. */
fun JsonObject?.getDoubleOrZero(key: String): Double = this?.get(key).asPrimitiveOrNull()?.doubleOrNull ?: 0.0

/** The true/false at key, else default. */
fun JsonObject?.getBooleanOrDefault(key: String, default: Boolean): Boolean =
    this?.get(key).asPrimitiveOrNull()?.booleanOrNull ?: default

/** The number, or null when absent, JsonNull or not a number (credit_available, loaded). */
fun JsonElement?.toDoubleOrNull(): Double? = asPrimitiveOrNull()?.doubleOrNull

/**
 * An Odoo reference, sent as {"id": 7, "name": "Efectivo Ruta Centro"}. null when absent, JsonNull,
 * false or not an object.
 */
fun JsonElement?.toRef(): Ref? {
    val obj = asMapOrNull() ?: return null
    return Ref(obj.getStringOrEmpty("name"), obj.getIntOrZero("id"))
}

// Helpers of the list screens in app.ventas.support.VentasUtils.

/**
 * The drafts of one kind ("sale", "payment", "load"), of one mode when mode is given, as
 * MultiFlowCollector variant 4 picks and orders them.
 */
fun draftsOf(drafts: Flow<Map<String, Draft>>, kind: String, mode: String?): Flow<List<Draft>> =
    flow { drafts.collect(MultiFlowCollector(this, kind, mode, 4)) }

/** A stored list that is absent yet reads as empty. */
fun <T> orEmptyList(flow: Flow<List<T>?>): Flow<List<T>> = flow.map { it ?: emptyList() }

/** The list refresh of collections (mode 0) and loads (any other mode). */
fun refreshTask(ventas: ViewModelFactoryHolder, mode: Int): suspend () -> Unit = { syncCoroutine(ventas, mode) }

/** The list refresh of the orders of one mode. */
fun ordersTask(ventas: ViewModelFactoryHolder, mode: String): suspend () -> Unit = {
    ventas.deps.syncManager.runWithSyncState { OrdersSync(ventas.repository, mode)() }
}

/** Runs task once when the screen opens, and again when ventas or mode change. */
@Composable
fun launchSync(ventas: ViewModelFactoryHolder, mode: String? = null, task: suspend () -> Unit) {
    LaunchedEffect(ventas, mode) { task() }
}

/** The "Actualizar" action of the list screens: a sync of the route data, as SyncButtons starts it. */
@Composable
fun rememberRefresh(ventas: ViewModelFactoryHolder): () -> Unit {
    val scope = rememberCoroutineScope()
    val toast = AppComponents.toastLocal.current
    return remember(ventas, scope, toast) {
        val launcher = SyncLauncher(scope, ventas.repository, ventas, toast, 0)
        val refresh: () -> Unit = { launcher.invoke() }
        refresh
    }
}

/**
 * The offline banner of the screens: connection, outbox rows still to send and with errors, the
 * time of the last sync, and "Enviar ahora".
 */
@Composable
fun offlineInfo(deps: AppDependencies): OfflineInfo {
    val online by deps.connectivityState.online.collectAsState()
    val outbox by deps.syncManager.outboxFlow.collectAsState(emptyList())
    val status by deps.syncManager.syncStatusFlow.collectAsState()
    val scope = rememberCoroutineScope()
    val pending = outbox.count { it.status == "pending" || it.status == "sending" }
    val failed = outbox.count { it.status == "conflict" }
    val lastSync = status.lastSyncAt.takeIf { it > 0L }?.let { Formatting.formatTime(it) }
    val sendNow = remember(deps, scope) { { scope.launch { deps.syncManager.sendPendingRecords(false) }; Unit } }
    return OfflineInfo(online, pending, lastSync, failed, status.running, sendNow)
}

/** value rounded to the nearest long (halves up); NaN gives 0 instead of an error. */
fun roundToLongSafe(value: Double): Long = if (value.isNaN()) 0L else Math.round(value)

/**
 * A saved draft in a list: the customer and total, the summary content, the confirm button
 * (label) and a delete button. Tapping the card opens the draft.
 */
@Composable
fun renderDraftItem(
    draft: Draft,
    label: String,
    onOpen: () -> Unit,
    onConfirm: () -> Unit,
    onDelete: () -> Unit,
    total: Double?,
    content: @Composable () -> Any?,
) {
    AppComponents.NrCard(onClick = onOpen) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            AppComponents.CardTitle(draft.partnerName.ifEmpty { draft.summary() }, Modifier.weight(1f), 1)
            if (total != null) AppComponents.AmountText(total)
        }
        content()
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            AppComponents.AppButton(label, onConfirm, Modifier.weight(1f), icon = IconType.Check)
            AppComponents.IconButton(IconType.Trash, onDelete, label = "Eliminar")
        }
    }
}

/**
 * An operation of the outbox in the orders and collections lists, drawn as the outbox screen draws
 * it (VentasUtils.conflictRow): "Reintentar" sends it again, "Corregir" hands it to onEdit and
 * "Eliminar" to onDelete.
 */
@Composable
fun renderOpRow(ventas: ViewModelFactoryHolder, op: OpView, onEdit: (OpView) -> Unit, onDelete: (OpView) -> Unit) {
    val scope = rememberCoroutineScope()
    val entry = op.entity
    val onRetry = remember(ventas, entry, scope) { { scope.launch { ventas.deps.syncManager.retryOutbox(entry.clientUid) }; Unit } }
    val onDiscard = remember(op, onDelete) { { onDelete(op) } }
    val onOpen = remember(op, onEdit) { { onEdit(op) } }
    VentasUtils.conflictRow(entry, onRetry, onDiscard, onOpen, null, currentComposer, 0, 16)
}
