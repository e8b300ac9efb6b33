package app.sales.ui

import F.Y0_2
import F.d0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.cache.AppComponents
import app.sale.sync.LocalOp
import app.sale.sync.PendingOp
import app.sale.sync.RemoteOp
import app.sales.rows.renderOpRow
import app.sales.screens.SalesListItems
import app.sales.screens.TicketBuilder
import app.ventas.support.VentasUtils
import mx.lanvinix.ventas.model.Order
import mx.lanvinix.ventas.model.Payment
import y.t_2

// caseIndex 0 renders remote items as payments, any other value renders them as orders.
class ListItemContent(
    private val items: ArrayList<PendingOp>,
    private val session: t_2,
    private val callbacks: Y0_2<*>,
    private val onEdit: d0_2,
    private val onDelete: d0_2,
    private val caseIndex: Int,
) {
    @Composable
    operator fun invoke(scope: Any, index: Int) {
        // An index outside items throws IndexOutOfBoundsException.
        val item = items[index]
        when (caseIndex) {
            0 -> {
                when (item) {
                    is LocalOp -> {
                        val op = item.op
                        // Unkeyed remember keeps the first adapters for this slot, so a later
                        // onEdit or onDelete is not picked up here.
                        val editCallback = remember { HandlerAdapter(onEdit, 0) }
                        val deleteCallback = remember { HandlerAdapter(onDelete, 1) }
                        renderOpRow(session, op, editCallback, deleteCallback)
                    }
                    is RemoteOp -> {
                        // With caseIndex 0 every remote entity must be a Payment, or the cast
                        // throws ClassCastException.
                        val e = item.entity as Payment
                        // Rebuilt only when session, e or callbacks change; a new onEdit alone
                        // keeps the old builder.
                        val onBuildTicket = remember(session, e, callbacks) { TicketBuilder(session, e, callbacks, onEdit, 1) }
                        AppComponents.ContainerCard(onBuildTicket = onBuildTicket) { SalesListItems(2, e) }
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
                        renderOpRow(session, op, editCallback, deleteCallback)
                    }
                    is RemoteOp -> {
                        // Outside caseIndex 0 remote entities must be Orders, or the cast throws.
                        val e = item.entity as Order
                        val onBuildTicket = remember(session, e, callbacks) { TicketBuilder(session, e, callbacks, onEdit, 2) }
                        VentasUtils.renderOrder(e, onBuildTicket)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
