/*
 * Holds the editable state of one sale in Compose snapshot state, so screens recompose when it
 * changes. The constructor either restores a saved draft, found by the id in str2, or starts a new
 * one with a fresh UUID and an optional preselected customer id. Cart lines live in lines.
 * setCustomer reprices them from the customer's product list, and every change to customer,
 * payment method or quantity ends in refreshQuote, which keeps only the newest quote job. getTotal
 * prefers the loaded quote's total and falls back to summing the lines.
 */
package app.sales.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.sale.sync.OfflineStore;
import app.sync.Formatting;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import mx.lanvinix.ventas.Draft;
import mx.lanvinix.ventas.OfflineSalesRepository;
import mx.lanvinix.ventas.SummaryLine;
import mx.lanvinix.ventas.model.Customer;
import mx.lanvinix.ventas.model.Product;
import mx.lanvinix.ventas.model.Quote;
import mode.ModeCodes;

public final class SaleViewModel extends ViewModel {
    public final OfflineSalesRepository repository;
    public final String draftType;
    public final MutableState customerState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList lines;
    public final MutableState paymentMethod;
    public final MutableState paymentForm;
    public final MutableState notes;
    public final MutableState quoteState;
    public final MutableState sourceState;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final Draft draft;
    public kotlinx.coroutines.Job refreshJob;
    public final String mode;

    public SaleViewModel(OfflineSalesRepository offlineSalesRepository, String mode, Integer num, String str2) {
        this.repository = offlineSalesRepository;
        this.mode = mode;
        // With structural equality, setting a value equal to the current one does not notify
        // observers.
        androidx.compose.runtime.SnapshotMutationPolicy policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
        this.customerState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
        this.lines = new androidx.compose.runtime.snapshots.SnapshotStateList();
        // These are the defaults for a new sale; a restored draft overwrites payment method, form
        // and notes below.
        this.paymentMethod = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("PUE", policy);
        this.paymentForm = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("01", policy);
        this.notes = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", policy);
        this.quoteState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
        this.sourceState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
        this.loadingState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
        this.errorState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
        Map map = null;
        Draft findDraft = str2 != null ? offlineSalesRepository.findDraft(str2) : null;
        this.draft = findDraft;
        String id;
        // draftType keeps a restored draft's own id and gets a new UUID otherwise, including when
        // str2 names a draft that findDraft does not return.
        if (findDraft == null || (id = findDraft.id) == null) {
            id = offlineSalesRepository.newUuid();
        }
        this.draftType = id;
        // The store can be null; then no customer is found and the product map below is empty, so
        // restored lines keep their saved values.
        OfflineStore offlineStore = (OfflineStore) offlineSalesRepository.customers.getValue();
        if (findDraft != null) {
            this.paymentMethod.setValue(findDraft.policy);
            String str3 = findDraft.form;
            Intrinsics.checkNotNullParameter(str3, "<set-?>");
            this.paymentForm.setValue(str3);
            String str4 = findDraft.note;
            Intrinsics.checkNotNullParameter(str4, "<set-?>");
            this.notes.setValue(str4);
            Customer findCustomer = offlineStore != null ? offlineStore.findCustomer(findDraft.partnerId) : null;
            if (offlineStore != null) {
                Iterable listProducts = OfflineStore.listProducts(offlineStore, this.mode, null, findCustomer, false, 26);
                // The map is sized from the product count but never below 16.
                int mapCapacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(listProducts, 10));
                if (mapCapacity < 16) {
                    mapCapacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
                Iterator it = listProducts.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // Products sharing an id leave only the last one in the map.
                    linkedHashMap.put(((Product) next).id, next);
                }
                map = linkedHashMap;
            }
            if (map == null) {
                map = kotlin.collections.MapsKt.emptyMap();
            }
            // Each saved line becomes a CartLine in the same order. When its product is still
            // listed, the current price, availability and storable flag replace the saved ones;
            // for example, a line saved at 10.0 whose product now costs 12.0 is restored at 12.0.
            // Quantity, id, name, code and unit always come from the saved line.
            for (SummaryLine summaryLine : (List<SummaryLine>) findDraft.lines) {
                Product product = (Product) map.get(summaryLine.productId);
                androidx.compose.runtime.snapshots.SnapshotStateList lineList = this.lines;
                double d = summaryLine.priceUnit;
                if (product != null) {
                    d = product.price;
                }
                double d2 = product != null ? product.available : summaryLine.available;
                boolean z = product != null ? product.isStorable : summaryLine.isStorable;
                // CartLine takes price, available and qty first, while SummaryLine takes qty
                // first; keep the positions straight when editing either conversion.
                lineList.add(new CartLine(d, d2, summaryLine.qty, summaryLine.productId, summaryLine.name, summaryLine.code, summaryLine.uom, z));
            }
            // Only a found customer triggers setCustomer, which lists products again, reprices the
            // lines and starts the first quote refresh; otherwise the constructor launches no
            // quote.
            if (findCustomer != null) {
                setCustomer(findCustomer);
                return;
            }
            return;
        }
        // This is only reached for a new sale: num preselects a customer when the store knows that
        // id.
        if (num != null && offlineStore != null) {
            Customer findCustomer2 = offlineStore.findCustomer(num.intValue());
            if (findCustomer2 != null) {
                setCustomer(findCustomer2);
            }
        }
    }

    /**
     * Converts the cart back into SummaryLine objects in cart order, the reverse of the
     * constructor's mapping.
     */
    public static final ArrayList toSummaryLines(SaleViewModel saleViewModel) {
        androidx.compose.runtime.snapshots.SnapshotStateList lineList = saleViewModel.lines;
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(lineList, 10));
        Iterator it = lineList.iterator();
        while (it.hasNext()) {
            CartLine cartLine = (CartLine) it.next();
            arrayList.add(new SummaryLine(cartLine.qty, cartLine.priceUnit, cartLine.available, cartLine.productId, cartLine.name, cartLine.code, cartLine.uom, cartLine.storable));
        }
        return arrayList;
    }

    public final Customer getCustomer() {
        return (Customer) this.customerState.getValue();
    }

    public final String getPaymentMethod() {
        return (String) this.paymentMethod.getValue();
    }

    public final Quote getQuote() {
        return (Quote) this.quoteState.getValue();
    }

    /**
     * The line sum is used only while quoteState is null; for example, lines of 3 × 10.0 and 1 ×
     * 5.5 give 35.5.
     */
    public final double getTotal() {
        Quote quote = getQuote();
        if (quote != null) {
            return quote.total;
        }
        Iterator it = this.lines.iterator();
        double d = 0.0d;
        while (it.hasNext()) {
            CartLine cartLine = (CartLine) it.next();
            d += cartLine.priceUnit * cartLine.qty;
        }
        return d;
    }

    /**
     * Any previous refreshJob is passed to cancel(null) before a new QuotePreviewLoader is launched, so
     * only the newest job is kept in refreshJob.
     */
    public final void refreshQuote() {
        kotlinx.coroutines.Job job = this.refreshJob;
        if (job != null) {
            job.cancel(null);
        }
        this.refreshJob = kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new QuotePreviewLoader(this));
    }

    public final void setCustomer(Customer customer) {
        // A null customer throws before any state changes.
        Intrinsics.checkNotNullParameter(customer, "customer");
        this.customerState.setValue(customer);
        androidx.compose.runtime.snapshots.SnapshotStateList lineList = this.lines;
        OfflineStore offlineStore = (OfflineStore) this.repository.customers.getValue();
        Map map = null;
        if (offlineStore != null) {
            // Products are listed for the new customer, indexed by id and handed to
            // ItemPriceMapper, which replaceAll applies to every cart line in place; the quote
            // refresh comes after the lines are updated.
            Iterable<Product> listProducts = OfflineStore.listProducts(offlineStore, this.mode, null, customer, false, 26);
            int mapCapacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(listProducts, 10));
            if (mapCapacity < 16) {
                mapCapacity = 16;
            }
            LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
            for (Product product : listProducts) {
                linkedHashMap.put(product.id, product);
            }
            map = linkedHashMap;
        }
        if (map == null) {
            map = kotlin.collections.MapsKt.emptyMap();
        }
        lineList.replaceAll(new ItemPriceMapper(map));
        refreshQuote();
    }

    /** A new payment method (PUE/PPD) changes the credit checks of the quote, so it is refreshed. */
    public final void choosePolicy(String policy) {
        Intrinsics.checkNotNullParameter(policy, "policy");
        this.paymentMethod.setValue(policy);
        refreshQuote();
    }

    public final void setError(UiState uiState) {
        this.errorState.setValue(uiState);
    }

    public final void setLoading(boolean z) {
        this.loadingState.setValue(Boolean.valueOf(z));
    }

    public final ErrorState updateQuantity(CartLine line, double d) {
        Intrinsics.checkNotNullParameter(line, "line");
        List entries = ModeCodes.modes;
        double d2 = line.available;
        boolean z = line.storable;
        String str = this.mode;
        Intrinsics.checkNotNullParameter(str, "mode");
        // Negative requests become 0. In onboard mode a storable line is also capped at its
        // available stock, with negative stock treated as 0: available 3 and request 5 give 3.
        double max = Math.max(0.0d, d);
        if (str.equals("onboard") && z) {
            max = Math.min(max, Math.max(0.0d, d2));
        }
        androidx.compose.runtime.snapshots.SnapshotStateList lineList = this.lines;
        Iterator it = lineList.iterator();
        Iterator it2 = it;
        int i = 0;
        while (true) {
            if (!it2.hasNext()) {
                i = -1;
                break;
            }
            // Lines are matched by productId, not identity, and only the first match is changed.
            if (((CartLine) it2.next()).productId == line.productId) {
                break;
            }
            i++;
        }
        ErrorState errorState = null;
        // A line not in the cart changes nothing, launches no quote and returns null.
        if (i >= 0) {
            // A capped or requested quantity of 0 removes the line, so available 0 with request 2
            // removes it and still returns the stock message.
            if (max <= 0.0d) {
                lineList.remove(i);
            } else {
                lineList.set(i, CartLine.copy((CartLine) lineList.get(i), 0.0d, 0.0d, max, 127));
            }
            refreshQuote();
            // The message is built only when the cap cut the request. It reports the available
            // quantity, formatted by Formatting.formatQuantity, with the line's unit and name.
            if (Intrinsics.areEqual(str, "onboard") && z && d > max) {
                DecimalFormatSymbols symbols = Formatting.usSymbols;
                String quantity = Formatting.formatQuantity(d2);
                errorState = new ErrorState(new StringBuilder("Solo hay ").append(quantity).append(" ").append(line.uom).append(" a bordo de ").append(line.name).toString());
            }
        }
        return errorState;
    }
}
