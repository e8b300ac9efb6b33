package app.sales.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.cache.AppComponents
import app.sale.sync.LocalOp
import app.sale.sync.PendingOp
import app.sale.sync.RemoteOp
import app.sale.sync.Routes
import app.sales.actions.ViewModelFactoryHolder
import app.sales.screens.ActionCallback
import app.sync.SyncState
import mx.lanvinix.ventas.Draft
import mx.lanvinix.ventas.model.Order
import mx.lanvinix.ventas.model.Payment
import sales.ticket.ModeText
import util.renderDraftItem

// Rows and notices of the order and payment lists (OrdersContent, PaymentsContent).

/** The search field of a list; the refresh icon turns while a sync runs. */
@Composable
internal fun SearchBarContent(
    searchQuery: MutableState<String>,
    onRefresh: () -> Unit,
    syncState: State<SyncState?>,
    placeholder: String = "Buscar cliente o folio...",
) {
    AppComponents.SearchBar(placeholder, searchQuery.value, { searchQuery.value = it }, onRefresh, syncState.value?.running == true)
}

/** The gap between the search field and the drafts. */
@Composable
internal fun SectionSpacer() {
    Spacer(Modifier.height(4.dp))
}

/**
 * A saved sale draft: tapping opens it in the order form of its mode, "Confirmar" asks to send it
 * and the trash button asks to delete it (both through confirmation).
 */
@Composable
internal fun DraftListItem(draft: Draft, nav: NavController, mode: String, confirmation: MutableState<Any?>) {
    val onOpen = remember(nav, mode, draft) { ActionCallback(nav, mode, draft, 2) }
    val onConfirm = remember(draft) { SelectionStateAction(draft, confirmation, 4) }
    val onDelete = remember(draft) { SelectionStateAction(draft, confirmation, 5) }
    renderDraftItem(draft, "Confirmar", { onOpen() }, { onConfirm() }, { onDelete() }, draft.total, DraftSummaryContent(draft, 2) as @Composable () -> Any?)
}

/** A saved payment draft: tapping opens it in the collection form; send and delete as above. */
@Composable
internal fun PaymentDraftItem(draft: Draft, nav: NavController, confirmation: MutableState<Any?>) {
    val onOpen = remember(nav, draft) { { nav.navigate(Routes.collectionRoute(null, draft.id, 1)) } }
    val onConfirm = remember(draft) { SelectionStateAction(draft, confirmation, 4) }
    val onDelete = remember(draft) { SelectionStateAction(draft, confirmation, 5) }
    renderDraftItem(draft, "Enviar", onOpen, { onConfirm() }, { onDelete() }, draft.amount, DraftSummaryContent(draft, 0) as @Composable () -> Any?)
}

/** The orders list is empty for this mode. */
@Composable
internal fun EmptyOrders(mode: String, modeText: ModeText) {
    AppComponents.HintText(modeText.empty)
}

/** The payment drafts filter: today, the last 7 days or all. */
@Composable
internal fun SegmentedOptionsContent(dateFilter: MutableIntState) {
    val options = listOf("Hoy", "Últimos 7 días", "Todas")
    AppComponents.OptionSelector(
        options,
        { it },
        { options.indexOf(it) == dateFilter.intValue },
        { dateFilter.intValue = options.indexOf(it) },
        false,
    )
}

/** No payment draft falls in the chosen dates. */
@Composable
internal fun NoDraftsInRange() {
    AppComponents.HintText("No hay borradores de cobro en estas fechas.")
}

/** Nothing collected yet: no payment, draft or sync. */
@Composable
internal fun NoPaymentsYet() {
    AppComponents.HintText("Aún no hay cobros registrados.")
}

/** One order, saved in Odoo or still in the outbox. */
@Composable
internal fun OrderListItem(op: PendingOp, apiHolder: ViewModelFactoryHolder, queued: State<*>, selection: MutableState<Any?>, confirmation: MutableState<Any?>) {
    ListItemContent(arrayListOf(op), apiHolder, queued, selection, confirmation, 1)(Unit, 0)
}

/** One payment, saved in Odoo or still in the outbox. */
@Composable
internal fun PaymentListItem(op: PendingOp, apiHolder: ViewModelFactoryHolder, queued: State<*>, selection: MutableState<Any?>, confirmation: MutableState<Any?>) {
    ListItemContent(arrayListOf(op), apiHolder, queued, selection, confirmation, 0)(Unit, 0)
}

/** The lazy-list key of an operation: its outbox id, or the Odoo record's kind and id. */
internal fun opKey(op: PendingOp): Any = when (op) {
    is LocalOp -> "local:" + op.op.entity.clientUid
    is RemoteOp -> when (val entity = op.entity) {
        is Order -> "order:" + entity.id
        is Payment -> "payment:" + entity.id
        else -> "remote:" + entity.hashCode()
    }
    else -> op
}
