/*
 * Holds the editable state of a sale draft for Compose. Per-product quantities live in a snapshot
 * map, insertion order in lineOrder and the original SummaryLine data in linesById, beside
 * observable notes, status, loading and selected customer. When draftId finds a draft, the
 * constructor copies its note and lines into these structures. activeLines joins order, quantities
 * and stored lines, countPositiveLines and exceedsLimit read quantities, and checkout clears
 * status, sets loading and launches SubmitContinuation in the view-model scope.
 */
package app.sales.ui;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import mx.lanvinix.ventas.Draft;
import mx.lanvinix.ventas.OfflineSalesRepository;
import mx.lanvinix.ventas.SummaryLine;
import mx.lanvinix.ventas.model.Product;

// Estado del borrador de venta: cantidades por producto, notas y envío.
public final class LoadRequestViewModel extends androidx.lifecycle.ViewModel {
    public final OfflineSalesRepository draftStore;
    /**
     * Keys are product ids and values are Double quantities; every reader below treats a missing
     * key as 0.0.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap lineQuantities;
    /**
     * Product ids in the order they were added; activeLines walks it, so output follows this
     * order. A draft with a repeated product id adds it here twice, while both maps keep only the
     * last line.
     */
    public final ArrayList lineOrder;
    public final LinkedHashMap linesById;
    public final MutableState notes;
    public final MutableState status;
    public final MutableState loading;
    public final MutableState selectedCustomer;
    public final Draft draft;
    public final String customerId;

    public LoadRequestViewModel(OfflineSalesRepository draftStore, String draftId) {
        this.draftStore = draftStore;
        this.lineQuantities = new androidx.compose.runtime.snapshots.SnapshotStateMap();
        this.lineOrder = new ArrayList<>();
        this.linesById = new LinkedHashMap<>();
        // With structural equality, setting a value equal to the current one does not notify
        // readers.
        androidx.compose.runtime.SnapshotMutationPolicy policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
        this.notes = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", policy);
        this.status = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(kotlin.collections.CollectionsKt.emptyList(), policy);
        this.loading = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
        this.selectedCustomer = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
        // A null draftId skips the lookup, and findDraft may also return null; either way draft
        // stays null and the draft-copy block is skipped.
        this.draft = draftId != null ? draftStore.findDraft(draftId) : null;
        String id;
        // A missing draft or a null draft id makes customerId come from draftStore.newUuid().
        if (draft == null || (id = draft.id) == null) {
            id = draftStore.newUuid();
        }

        this.customerId = id;
        if (draft != null) {
            String note = draft.note;
            this.notes.setValue(note);

            for (SummaryLine line : (List<SummaryLine>) draft.lines) {
                int productId = line.productId;
                this.linesById.put(productId, line);
                this.lineOrder.add(Integer.valueOf(productId));
                this.lineQuantities.put(productId, line.qty);
            }
        }
    }

    // Líneas con cantidad positiva, en el orden en que se agregaron.
    public static final ArrayList activeLines(LoadRequestViewModel vm) {
        androidx.compose.runtime.snapshots.SnapshotStateMap qty = vm.lineQuantities;
        ArrayList order = vm.lineOrder;
        ArrayList filtered = new ArrayList<>();
        int size = order.size();
        int i = 0;
        int j = 0;
        while (j < size) {
            Object item = order.get(j);
            j++;
            Double val = (Double) qty.get(((Number) item).intValue());
            if ((val != null ? val.doubleValue() : 0.0) > 0.0) {
                filtered.add(item);
            }
        }

        ArrayList mapped = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(filtered, 10));
        int filteredSize = filtered.size();
        while (i < filteredSize) {
            Object item = filtered.get(i);
            i++;
            int id = ((Number) item).intValue();

            SummaryLine original = (SummaryLine) vm.linesById.get(id);
            // An id with no stored line gets a placeholder SummaryLine with an empty name, whose
            // fields feed the copy below.
            if (original == null) {
                original = new SummaryLine(id, 248, "", null, null, false);
            }

            Double val2 = (Double) qty.get(id);
            double qtyValue = val2 != null ? val2.doubleValue() : 0.0;
            mapped.add(new SummaryLine(qtyValue, original.priceUnit, original.available, original.productId, original.name, original.code, original.uom, original.isStorable));
        }
        return mapped;
    }

    public final boolean isLoading() {
        return (Boolean) this.loading.getValue();
    }

    /**
     * Counts quantities strictly above zero; an empty map returns 0 without iterating.
     */
    public final int countPositiveLines() {
        java.util.Collection valueList = this.lineQuantities.values();
        int count = 0;
        if (valueList != null && valueList.isEmpty()) {
            return 0;
        }
        Iterator itr = valueList.iterator();
        while (((java.util.Iterator) itr).hasNext()) {
            // If the counter wraps past Integer.MAX_VALUE, this calls kotlin.collections.CollectionsKt.throwCountOverflow() and throws.
            if (((Number) ((java.util.Iterator) itr).next()).doubleValue() > 0.0 && ++count < 0) {
                kotlin.collections.CollectionsKt.throwCountOverflow();
                throw null;
            }
        }
        return count;
    }

    /**
     * Returns true only for a storable product with a non-null sourceAvailable whose quantity is
     * greater than it. Example: with available 5.0, a quantity of 5.0 gives false and 6.0 gives
     * true. A product with no entry counts as 0.
     */
    public final boolean exceedsLimit(Product product) {
        Double avail = product.sourceAvailable;
        if (avail != null && product.isStorable) {
            Integer id = product.id;
            Double rawQty = (Double) lineQuantities.get(id);
            if ((rawQty != null ? rawQty.doubleValue() : 0.0) > avail) {
                return true;
            }
        }
        return false;
    }

    /**
     * Status is cleared before the loading check, so a call made while loading still empties
     * status but launches nothing. Nothing in this method sets loading back to false.
     */
    public final void checkout() {
        java.util.List empty = kotlin.collections.CollectionsKt.emptyList();
        this.status.setValue(empty);
        if (isLoading()) return;
        this.loading.setValue(Boolean.TRUE);

        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SubmitContinuation(this));
    }
}
