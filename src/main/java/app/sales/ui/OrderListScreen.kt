package app.sales.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.sales.actions.ViewModelFactoryHolder
import app.sync.SyncState
import sales.ticket.ModeText
import app.sale.sync.LocalOp
import app.sale.sync.RemoteOp
import app.sale.sync.PendingOp
import app.sales.text.containsAnyIgnoreCase
import mx.lanvinix.ventas.Draft
import mx.lanvinix.ventas.model.Order

/**
 * Shows drafts first, then saved orders, both narrowed by the search text. The empty message
 * appears only when neither list has a match and no sync is running. The list content of
 * VentasUtils.ordersScreen.
 */
class OrdersContent(
    private val navController: ModeText,
    private val searchQuery: MutableState<String>,
    private val navigator: () -> Unit,
    private val connectionState: State<SyncState?>,
    private val drafts: State<List<Draft>>,
    private val repository: NavController,
    private val customerId: String,
    private val selectedItem: MutableState<Any?>,
    private val orders: State<List<PendingOp>>,
    private val apiHolder: ViewModelFactoryHolder,
    private val sortOrder: State<*>,
    private val onItemClick: MutableState<Any?>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = with(scope) {
        // Barra de búsqueda.
        item {
            SearchBarContent(searchQuery, navigator, connectionState, navController.search)
        }

        // Borradores cuyo cliente coincide con la búsqueda.
        val filteredDrafts = drafts.value.filter {
            searchQuery.value.containsAnyIgnoreCase(it.partnerName)
        }
        if (filteredDrafts.isNotEmpty()) {
            item { SectionSpacer() }
            // Rows are keyed by draft id, so a row keeps its state when the filter changes.
            // Compose lazy lists reject duplicate keys.
            items(filteredDrafts, key = { it.id }) { draft ->
                DraftListItem(draft, repository, customerId, selectedItem)
            }
        }

        // Pedidos guardados que coinciden con la búsqueda.
        val visible = orders.value.filter { pending ->
            when (pending) {
                is LocalOp -> {
                    val summary = pending.op.summary
                    searchQuery.value.containsAnyIgnoreCase(summary.partnerName, summary.folio)
                }
                is RemoteOp -> {
                    // Every RemoteOp in this list must hold an Order. Any other entity type throws
                    // ClassCastException here.
                    val order = pending.entity as Order
                    searchQuery.value.containsAnyIgnoreCase(order.name, order.partner?.name)
                }
                else -> false
            }
        }

        // Estado vacío: sin pedidos, sin borradores visibles y sin sincronización en curso.
        if (visible.isEmpty() && filteredDrafts.isEmpty() && connectionState.value?.running != true) {
            item { EmptyOrders(customerId, navController) }
        }

        // opKey(it) must be unique across all visible ops, both LocalOp and RemoteOp.
        items(visible, key = { opKey(it) }) { op ->
            OrderListItem(op, apiHolder, sortOrder, onItemClick, selectedItem)
        }
    }
}
