/*
 * Builds the payments screen list: a search bar, then a section of payment drafts with its own
 * date filter, then the saved payments. Drafts must match the search text and the date option in
 * dateFilter. Saved LocalOp and RemoteOp entries are matched on search text only. The drafts
 * section, with its NoDraftsInRange message, shows only while drafts exist. NoPaymentsYet shows
 * only when there are no drafts at all, no payment matches and no sync is running.
 */
package app.sales.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.sales.actions.ViewModelFactoryHolder
import app.sync.Formatting
import app.sync.SyncState
import app.sale.sync.LocalOp
import app.sale.sync.RemoteOp
import app.sale.sync.PendingOp
import app.sales.text.containsAnyIgnoreCase
import mx.lanvinix.ventas.Draft
import mx.lanvinix.ventas.model.Payment
import java.time.Instant
import java.time.LocalDate

/**
 * Payment drafts get their own date filter. Saved payments are filtered by search text only. The
 * list content of VentasUtils.cobranzaScreen.
 */
class PaymentsContent(
    private val searchQuery: MutableState<String>,
    private val navigator: () -> Unit,
    private val connectionState: State<SyncState?>,
    private val drafts: State<List<Draft>>,
    private val dateFilter: MutableIntState,
    private val repository: NavController,
    private val selectedId: MutableState<Any?>,
    private val entries: State<List<PendingOp>>,
    private val apiHolder: ViewModelFactoryHolder,
    private val selection: State<*>,
    private val onSelect: MutableState<Any?>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = with(scope) {
        // Buscador.
        item {
            SearchBarContent(searchQuery, navigator, connectionState)
        }

        // Borradores de cobro, con su filtro de fecha.
        if (drafts.value.isNotEmpty()) {
            item { SectionSpacer() }
            item { SegmentedOptionsContent(dateFilter) }
            // One timestamp is taken before filtering, so every draft is measured against the same
            // instant.
            val nowMsReal = System.currentTimeMillis()
            val filteredDrafts = drafts.value.filter {
                searchQuery.value.containsAnyIgnoreCase(it.partnerName) &&
                        (when (dateFilter.intValue) {
                            // Option 0 compares calendar dates in Formatting.zone, so a draft
                            // saved at 23:59 the day before is left out even if it is only minutes
                            // old.
                            0 -> Instant.ofEpochMilli(it.updatedAt).atZone(Formatting.zone).toLocalDate() ==
                                    LocalDate.now(Formatting.zone) // Hoy
                            // The window is 7 × 24 × 60 × 60 000 = 604 800 000 ms. A draft with
                            // updatedAt in the future gives a negative difference and still
                            // passes.
                            1 -> nowMsReal - it.updatedAt < 7L * 24 * 60 * 60_000 // Últimos 7 días
                            else -> true                 // Todas
                        })
            }
            // Drafts exist but none pass the search and date filters, so this message stands in
            // for the draft rows.
            if (filteredDrafts.isEmpty()) {
                item { NoDraftsInRange() }
            }
            // Compose needs every key in one lazy list to be distinct, so draft ids must not clash
            // with the opKey values used below.
            items(filteredDrafts, key = { it.id }) { draft ->
                PaymentDraftItem(draft, repository, selectedId)
            }
        }

        // Cobros guardados que coinciden con la búsqueda.
        val paymentList = entries.value
        // LocalOp matches on its summary's partner name and folio, and RemoteOp on the payment's
        // name and partner name. Any other PendingOp type is dropped.
        val visible = paymentList.filter { pending ->
            when (pending) {
                is LocalOp -> {
                    val summary = pending.op.summary
                    searchQuery.value.containsAnyIgnoreCase(summary.partnerName, summary.folio)
                }
                is RemoteOp -> {
                    // Every RemoteOp in this list must hold a Payment, or the cast throws.
                    val p = pending.entity as Payment
                    searchQuery.value.containsAnyIgnoreCase(p.name, p.partner?.name)
                }
                else -> false
            }
        }

        // Estado vacío: no hay ningún cobro, ni borrador, ni sincronización en curso.
        if (visible.isEmpty() && drafts.value.isEmpty() && connectionState.value?.running != true) {
            // The check uses the unfiltered drafts, so drafts hidden by the filters show
            // NoDraftsInRange above instead of this message.
            item { NoPaymentsYet() }
        }

        items(visible, key = { opKey(it) }) { op ->
            PaymentListItem(op, apiHolder, selection, onSelect, selectedId)
        }
    }
}
