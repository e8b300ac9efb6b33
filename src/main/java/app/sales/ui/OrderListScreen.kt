package app.sales.ui

import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.sales.actions.ViewModelFactoryHolder
import app.sales.cart.CartItemHandler
import app.sync.SyncState
import sales.ticket.SaleModeText
import app.sale.sync.LocalOp
import app.sales.ops.OpItem
import app.sale.sync.PendingOp
import app.sales.text.containsAnyIgnoreCase
import mx.lanvinix.ventas.Draft
import mx.lanvinix.ventas.model.Order

/**
 * Shows drafts first, then saved orders, both narrowed by the search text. The empty message
 * appears only when neither list has a match and no sync is running.
 */
@Composable
private fun OrderListScreen(
    navController: SaleModeText,
    searchQuery: MutableState<String>,
    navigator: () -> Unit,
    connectionState: MutableState<SyncState>,
    drafts: MutableState<List<Draft>>,
    repository: CartItemHandler,
    customerId: String,
    selectedItem: MutableState<*>,
    orders: MutableState<List<OpItem>>,
    apiHolder: ViewModelFactoryHolder,
    sortOrder: MutableState<*>,
    onItemClick: MutableState<*>,
) {
    mx.lanvinix.ui.compose.NrScreen {
        // Barra de búsqueda.
        item {
            ListItemContent(navController, searchQuery, navigator, connectionState)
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
                    val summary = pending.record.summary
                    searchQuery.value.containsAnyIgnoreCase(summary.partnerName, summary.folio)
                }
                is PendingOp -> {
                    // Every PendingOp in this list must hold an Order. Any other op type throws
                    // ClassCastException here.
                    val order = pending.op as Order
                    searchQuery.value.containsAnyIgnoreCase(order.name, order.partner.name)
                }
            }
        }

        // Estado vacío: sin pedidos, sin borradores visibles y sin sincronización en curso.
        if (visible.isEmpty() && filteredDrafts.isEmpty() && !connectionState.value.running) {
            item { EmptyOrders(customerId, navController) }
        }

        // it.key must be unique across all visible ops, both LocalOp and PendingOp.
        items(visible, key = { it.key }) { op ->
            OrderListItem(op, apiHolder, sortOrder, onItemClick, selectedItem)
        }
    }
}
