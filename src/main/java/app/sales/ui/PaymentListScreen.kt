package app.sales.ui

import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.sales.actions.ViewModelFactoryHolder
import app.sales.cart.CartItemHandler
import app.sync.Formatting
import app.sync.SyncState
import app.sale.sync.LocalOp
import app.sales.ops.OpItem
import app.sale.sync.PendingOp
import app.sales.text.containsAnyIgnoreCase
import mx.lanvinix.ventas.Draft
import mx.lanvinix.ventas.model.Payment
import java.time.Instant
import java.time.LocalDate

/**
 * Payment drafts get their own date filter. Saved payments are filtered by search text only.
 */
@Composable
private fun PaymentListScreen(
    searchQuery: MutableState<String>,
    navigator: () -> Unit,
    connectionState: MutableState<SyncState>,
    drafts: MutableState<List<Draft>>,
    dateFilter: MutableIntState,
    repository: CartItemHandler,
    selectedId: MutableState<*>,
    entries: MutableState<List<OpItem>>,
    apiHolder: ViewModelFactoryHolder,
    selection: MutableState<*>,
    onSelect: MutableState<*>,
) {
    mx.lanvinix.ui.compose.NrScreen {
        // Buscador.
        item {
            SearchBarContent(searchQuery, navigator, connectionState)
        }

        // Borradores de cobro, con su filtro de fecha.
        if (drafts.value.isNotEmpty()) {
            item { SectionSpacer() }
            item { SegmentedOptionsContent(dateFilter) }
            // Read once, so every draft is compared against the same instant.
            val nowMsReal = System.currentTimeMillis()
            val filteredDrafts = drafts.value.filter {
                searchQuery.value.containsAnyIgnoreCase(it.partnerName) &&
                        (when (dateFilter.intValue) {
                            // "Today" compares calendar days in Formatting.zone, not a 24-hour
                            // window. A draft saved at 23:50 is excluded at 00:10 the next day.
                            0 -> Instant.ofEpochMilli(it.updatedAt).atZone(Formatting.zone).toLocalDate() ==
                                    LocalDate.now(Formatting.zone) // Hoy
                            // 7 × 24 × 60 × 60,000 = 604,800,000 ms. A future updatedAt gives a
                            // negative difference and passes.
                            1 -> nowMsReal - it.updatedAt < 7L * 24 * 60 * 60_000 // Últimos 7 días
                            else -> true                 // Todas
                        })
            }
            if (filteredDrafts.isEmpty()) {
                item { NoDraftsInRange() }
            }
            items(filteredDrafts, key = { it.id }) { draft ->
                PaymentDraftItem(draft, repository, selectedId)
            }
        }

        // Cobros guardados que coinciden con la búsqueda.
        val paymentList = entries.value
        val visible = paymentList.filter { pending ->
            when (pending) {
                is LocalOp -> {
                    val summary = pending.record.summary
                    searchQuery.value.containsAnyIgnoreCase(summary.partnerName, summary.folio)
                }
                is PendingOp -> {
                    // Every PendingOp in this list must hold a Payment, or the cast throws.
                    val p = pending.op as Payment
                    searchQuery.value.containsAnyIgnoreCase(p.name, p.partner.name)
                }
            }
        }

        // Estado vacío: no hay ningún cobro, ni borrador, ni sincronización en curso.
        if (visible.isEmpty() && drafts.value.isEmpty() && !connectionState.value.running) {
            item { NoPaymentsYet() }
        }

        items(visible, key = { it.key }) { op ->
            PaymentListItem(op, apiHolder, selection, onSelect, selectedId)
        }
    }
}
