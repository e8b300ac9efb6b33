/*
 * Runs one of twelve numbered actions, or a default one, as a no-argument function picked by
 * actionKind, with payload and extra as inputs that each branch casts to its own types. Kind 0
 * builds and returns a map from alternative JSON names to element indexes. Every other branch
 * returns Unit after forwarding extra to a callback, setting state, or launching a coroutine,
 * often after checking view-model state first. Failed input checks in the view-model branches are
 * reported by writing an ErrorState or InfoState into a state holder rather than by throwing, so
 * the caller gets Unit either way.
 */
package app.json.internal;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.sales.screens.RouteAction;
import app.sales.screens.SalesNavigator;
import app.sales.screens.SyncTrigger;
import app.ventas.support.VentasUtils;
import app.sale.sync.OfflineStore;
import app.sale.sync.OpView;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;
import app.sync.Formatting;
import app.sync.AppDependencies;
import mode.ModeCodes;
import app.sales.ui.CartLine;
import app.sales.ui.DraftSaver;
import app.sales.ui.LoadRequestViewModel;
import app.sales.ui.ErrorState;
import app.sales.ui.InfoState;
import app.sales.ui.SubmitPaymentCoroutine;
import app.sales.ui.PaymentViewModel;
import app.sales.ui.QuoteSubmitter;
import app.sales.ui.SaleViewModel;
import app.sales.ui.SaveDraftContinuation;

import kotlin.collections.MapsKt;

import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

import mx.lanvinix.ventas.domain.Ticket;
import mx.lanvinix.ventas.model.Customer;
import mx.lanvinix.ventas.model.Invoice;
import mx.lanvinix.ventas.model.PriceTiers;
import mx.lanvinix.ventas.model.Product;

public final class SalesActionRunner implements Function0 {
    /**
     * Any value outside 0 to 11 falls to the default branch, which passes extra to payload as a
     * Ticket.
     */
    public final int actionKind;
    /**
     * Cast to a different type in each branch; a mismatch with actionKind shows up as a
     * ClassCastException only when invoke runs.
     */
    public final Object payload;
    public final Object extra;

    public SalesActionRunner(Object payload, int actionKind, Object extra) {
        this.actionKind = actionKind;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        int actionKind = this.actionKind;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object payload = this.payload;
        switch (actionKind) {
            case 0: {
                // Maps each JsonNames alternative name, and each name the naming strategy gives,
                // to the index of the element that declares it.
                SerialDescriptor serialDescriptor = (SerialDescriptor) payload;
                Json json = (Json) extra;
                // Filled across elements in index order; a later element clashing with an earlier
                // one is what putOrThrow reports.
                Map linkedHashMap = new LinkedHashMap();
                // Null when no naming strategy applies, in which case only JsonNames alternatives
                // are added.
                kotlinx.serialization.json.JsonNamingStrategy strategy = JsonNamesMapKt.namingStrategy(serialDescriptor, json);
                int elementsCount = serialDescriptor.getElementsCount();
                for (int index = 0; index < elementsCount; index++) {
                    Iterable annotations = serialDescriptor.getElementAnnotations(index);
                    Collection arrayList = new ArrayList();
                    for (Object obj : annotations) {
                        if (obj instanceof JsonNames) {
                            arrayList.add(obj);
                        }
                    }
                    // singleOrNull yields null for zero or for two or more JsonNames annotations,
                    // so an element carrying several contributes no alternatives.
                    JsonNames jsonNames = (JsonNames) CollectionsKt.singleOrNull((List) arrayList);
                    if (jsonNames != null) {
                        String[] names = jsonNames.names();
                        if (names != null) {
                            for (String str : names) {
                                putOrThrow(linkedHashMap, serialDescriptor, str, index);
                            }
                        }
                    }
                    if (strategy != null) {
                        // The strategy's name goes through the same clash check, even against the
                        // element's own JsonNames: if element 0 declares alternative id and the
                        // strategy also maps it to id, the second put finds id already present and
                        // throws.
                        putOrThrow(linkedHashMap, serialDescriptor, strategy.serialNameForJson(serialDescriptor, index, serialDescriptor.getElementName(index)), index);
                    }
                }
                // A descriptor that yields no names at all returns the shared read-only empty map
                // instead of the empty LinkedHashMap.
                if (linkedHashMap.isEmpty()) {
                    linkedHashMap = MapsKt.emptyMap();
                }
                return linkedHashMap;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) payload;
                AppDependencies source = (AppDependencies) extra;
                // The sync runs in the given scope and invoke returns Unit without waiting for it.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncTrigger(source));
                return unit;
            }
            case 2:
                ((Function1) payload).invoke(extra);
                return unit;
            case 3:
                ((Function1) payload).invoke((String) extra);
                return unit;
            case 4: {
                PaymentViewModel paymentViewModel = (PaymentViewModel) payload;
                MutableState submitting = paymentViewModel.submitting;
                // The mode is read from the State when the action runs, and a null value throws
                // before any check.
                String mode = (String) ((State) extra).getValue();
                Intrinsics.checkNotNullParameter(mode, "mode");
                // Checks run in a fixed order and only the first failure is reported: no customer,
                // then a total at or below zero, then a total above the selected invoice's
                // balance.
                String message = "Selecciona un cliente.";
                if (paymentViewModel.getSelectedCustomer() != null) {
                    if (paymentViewModel.getTotal() <= 0.0d) {
                        message = "Captura el monto a cobrar.";
                    } else {
                        message = null;
                        Invoice invoice = paymentViewModel.findSelectedInvoice();
                        // Without a selected invoice there is no balance limit, and the payment
                        // passes with message still null.
                        if (invoice != null) {
                            double balance = invoice.residual;
                            List referenceList = ModeCodes.modes;
                            // Both sides are rounded to cents and the total must exceed the
                            // balance by more than 0.001: with a balance of 150.00, a total of
                            // 150.004 rounds to 150.00 and passes, while 150.01 exceeds 150.001
                            // and is rejected.
                            if (Math.rint(paymentViewModel.getTotal() * 100.0d) / 100.0d > (Math.rint(balance * 100.0d) / 100.0d) + 0.001d) {
                                DecimalFormatSymbols symbols = Formatting.usSymbols;
                                String folio = invoice.name;
                                String balanceText = Formatting.formatMoney(balance);
                                message = "El monto (" + Formatting.formatMoney(paymentViewModel.getTotal()) + ") rebasa el saldo de la factura " + folio + " (" + balanceText + ").";
                            }
                        }
                    }
                }
                if (message != null) {
                    // The error goes to outcome; submitting is left untouched.
                    paymentViewModel.outcome.setValue(new ErrorState(message));
                } else {
                    Customer customer = paymentViewModel.getSelectedCustomer();
                    // The customer is read again, and a submission already in progress makes this
                    // call do nothing.
                    if (customer != null && !((Boolean) submitting.getValue()).booleanValue()) {
                        // Set before the launch, so a call arriving before the coroutine starts is
                        // already blocked.
                        submitting.setValue(Boolean.TRUE);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(paymentViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitPaymentCoroutine(paymentViewModel, mode, customer));
                    }
                }
                return unit;
            }
            case 5: {
                LoadRequestViewModel draftViewModel = (LoadRequestViewModel) payload;
                RouteAction route = (RouteAction) extra;
                // A draft needs at least one line with a positive quantity; otherwise the error is
                // written to selectedCustomer and nothing is saved.
                if (draftViewModel.countPositiveLines() == 0) {
                    draftViewModel.selectedCustomer.setValue(new ErrorState("Agrega al menos un producto para guardar el borrador."));
                } else {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(draftViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveDraftContinuation(draftViewModel, route));
                }
                return unit;
            }
            case 6: {
                LoadRequestViewModel draftViewModel = (LoadRequestViewModel) payload;
                List products = (List) extra;
                // A nonzero countPositiveLines does not guarantee a nonempty selection below.
                if (draftViewModel.countPositiveLines() == 0) {
                    draftViewModel.selectedCustomer.setValue(new ErrorState("Agrega al menos un producto."));
                } else {
                    // Keeps the products with a quantity above zero that exceed their limit. A product
                    // missing from lineQuantities counts as 0.
                    Collection selected = new ArrayList();
                    for (Object obj : products) {
                        Product product = (Product) obj;
                        Double quantity = (Double) draftViewModel.lineQuantities.get(product.id);
                        if ((quantity != null ? quantity.doubleValue() : 0.0d) > 0.0d && draftViewModel.exceedsLimit(product)) {
                            selected.add(obj);
                        }
                    }
                    List selectedList = (List) selected;
                    // Products over their limit go to the review step; with none, checkout sends
                    // the request.
                    if (!selectedList.isEmpty()) {
                        // status receives the filtered list, and checkout is not called in this
                        // branch.
                        draftViewModel.status.setValue(selectedList);
                    } else {
                        draftViewModel.checkout();
                    }
                }
                return unit;
            }
            case 7: {
                SalesNavigator navigator = (SalesNavigator) payload;
                ((MutableState) extra).setValue(Boolean.FALSE);
                navigator.launchAction.invoke();
                return unit;
            }
            case 8: {
                SaleViewModel saleViewModel = (SaleViewModel) payload;
                CartLine line = (CartLine) extra;
                Intrinsics.checkNotNullParameter(line, "line");
                Customer customer = saleViewModel.getCustomer();
                // With no customer selected the action does nothing and sets no message.
                if (customer != null) {
                    // A null store leaves priceTiers null and leads to the same InfoState as an
                    // empty tier list.
                    OfflineStore store = (OfflineStore) saleViewModel.repository.customers.getValue();
                    PriceTiers priceTiers = null;
                    if (store != null) {
                        Pair lookup = VentasUtils.pricelistFor(store.data, customer, line.productId);
                        priceTiers = new PriceTiers((String) lookup.getFirst(), (List) lookup.getSecond());
                    }
                    if (priceTiers == null || priceTiers.tiers.isEmpty()) {
                        saleViewModel.setError(new InfoState("Sin precios por cantidad para " + line.name));
                    } else {
                        // With tiers available, the line and its tiers are published together in
                        // sourceState.
                        saleViewModel.sourceState.setValue(new Pair(line, priceTiers));
                    }
                }
                return unit;
            }
            case 9: {
                SaleViewModel saleViewModel = (SaleViewModel) payload;
                RouteAction route = (RouteAction) extra;
                Customer customer = saleViewModel.getCustomer();
                // Unlike kinds 5 and 6, this check needs a customer and any line at all, not a
                // positive quantity.
                if (customer == null || saleViewModel.lines.isEmpty()) {
                    saleViewModel.setError(new ErrorState("Elige el cliente y agrega al menos un producto para guardar el borrador."));
                } else {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(saleViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DraftSaver(saleViewModel, customer, route));
                }
                return unit;
            }
            case 10: {
                SaleViewModel saleViewModel = (SaleViewModel) payload;
                String text = (String) extra;
                Intrinsics.checkNotNullParameter(text, "text");
                Customer customer = saleViewModel.getCustomer();
                // Checks customer, then lines, then the loading flag; while a quote is loading the
                // call returns silently with no message.
                if (customer == null) {
                    saleViewModel.setError(new ErrorState("Selecciona un cliente."));
                } else if (saleViewModel.lines.isEmpty()) {
                    saleViewModel.setError(new ErrorState("Agrega al menos un producto."));
                } else if (!((Boolean) saleViewModel.loadingState.getValue()).booleanValue()) {
                    // Set before launching, so a second call during the submission is ignored by
                    // the check above.
                    saleViewModel.setLoading(true);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(saleViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QuoteSubmitter(saleViewModel, customer, text));
                }
                return unit;
            }
            case 11:
                ((Function1) payload).invoke((OpView) extra);
                return unit;
            default:
                ((Function1) payload).invoke((Ticket) extra);
                return unit;
        }
    }

    /** Case 0's step for each name an element answers to: maps str to index, or throws on a clash. */
    private static void putOrThrow(Map linkedHashMap, SerialDescriptor serialDescriptor, String str, int index) {
        // Picks the noun used in the clash message from the descriptor's kind.
        String name = Intrinsics.areEqual(serialDescriptor.getKind(), SerialKind.ENUM.INSTANCE) ? "enum value" : "property";
        if (linkedHashMap.containsKey(str)) {
            // Names the clashing element, the element that already holds the name (looked up by
            // its stored index), and the descriptor.
            String str3 = "The suggested name '" + str + "' for " + name + " " + serialDescriptor.getElementName(index) + " is already one of the names for " + name + " " + serialDescriptor.getElementName(((Number) MapsKt.getValue(linkedHashMap, str)).intValue()) + " in " + serialDescriptor;
            Intrinsics.checkNotNullParameter(str3, "message");
            // This is the library's JsonException from kotlinx.serialization.json.internal, not
            // the class of the same name in this package.
            throw new kotlinx.serialization.json.internal.JsonException(str3);
        } else {
            // First claim wins: the index is stored only when the name is new.
            linkedHashMap.put(str, Integer.valueOf(index));
        }
    }
}
