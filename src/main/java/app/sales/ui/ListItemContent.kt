/*
 * Draws one row of a pending-operation list, picked by an index into items. The row is chosen
 * first by caseIndex and then by whether the item is a LocalOp or a RemoteOp. Local operations go
 * to renderOpRow with remembered HandlerAdapter callbacks built on onEdit and onDelete. Remote
 * entities are cast to Payment or Order and get a remembered TicketBuilder as their click action.
 */
package app.sales.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.cache.AppComponents
import app.sale.sync.LocalOp
import app.sale.sync.PendingOp
import app.sale.sync.RemoteOp
import app.sales.actions.ViewModelFactoryHolder
import app.sales.screens.SalesListItems
import app.sales.screens.TicketBuilder
import app.ventas.support.VentasUtils
import mx.lanvinix.ventas.model.Order
import mx.lanvinix.ventas.model.Payment
import util.renderOpRow

// caseIndex 0 renders remote items as payments, any other value renders them as orders.
class ListItemContent(
    private val items: ArrayList<PendingOp>,
    private val session: ViewModelFactoryHolder,
    private val callbacks: State<*>,
    private val onEdit: MutableState<Any?>,
    private val onDelete: MutableState<Any?>,
    private val caseIndex: Int,
) {
    /**
     * The operator lets an instance be called like a composable function with a scope and an
     * index, and scope is not read here.
     */
    @Composable
    operator fun invoke(scope: Any, index: Int) {
        // index must lie inside items, or ArrayList throws IndexOutOfBoundsException.
        val item = items[index]
        when (caseIndex) {
            0 -> {
                when (item) {
                    is LocalOp -> {
                        val op = item.op
                        // remember has no keys, so each adapter is built once per composition slot
                        // and keeps the state it first captured; this branch passes tags 0 and 1,
                        // and the order branch passes 3 and 4.
                        val editCallback = remember { HandlerAdapter(onEdit, 0) }
                        val deleteCallback = remember { HandlerAdapter(onDelete, 1) }
                        renderOpRow(session, op, { editCallback(it) }, { deleteCallback(it) })
                    }
                    is RemoteOp -> {
                        // A remote entity that is not a Payment throws ClassCastException in this
                        // mode.
                        val e = item.entity as Payment
                        // session, e and callbacks are the keys, so a change to any of them
                        // rebuilds the TicketBuilder; onEdit is not a key.
                        val onBuildTicket = remember(session, e, callbacks) { TicketBuilder(session, e, callbacks, onEdit, 1) }
                        AppComponents.ContainerCard(onClick = { onBuildTicket() }, content = SalesListItems(2, e) as @Composable ColumnScope.() -> Any?)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                when (item) {
                    is LocalOp -> {
                        val op = item.op
                        val editCallback = remember { HandlerAdapter(onEdit, 3) }
                        val deleteCallback = remember { HandlerAdapter(onDelete, 4) }
                        renderOpRow(session, op, { editCallback(it) }, { deleteCallback(it) })
                    }
                    is RemoteOp -> {
                        // A remote entity that is not an Order throws ClassCastException in this
                        // mode.
                        val e = item.entity as Order
                        val onBuildTicket = remember(session, e, callbacks) { TicketBuilder(session, e, callbacks, onEdit, 2) }
                        // The current composer and a 0 are passed explicitly as plain arguments.
                        VentasUtils.renderOrder(e, onBuildTicket, currentComposer, 0)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
