package app.json.internal;

import C2.A_2;

import F.Y0_2;
import F.d0_2;
import F.k0_2;

import androidx.lifecycle.ViewModelKt;

import app.data.QuoteText;
import app.data.ReferenceData;
import app.sales.screens.RouteAction;
import app.sales.screens.SalesNavigator;
import app.sales.screens.SyncTrigger;
import app.pricing.PriceLookup;
import app.sale.sync.OfflineStore;
import app.sale.sync.OpView;
import app.strings.StringConcat;
import app.text.TextBuilder;
import app.util.CurrencyFormat;
import app.util.SyncSource;
import app.sales.ui.CartLine;
import app.sales.ui.DraftSaver;
import app.sales.ui.DraftViewModel2;
import app.sales.ui.ErrorState;
import app.sales.ui.InfoState;
import app.viewmodel.PaymentSubmitter;
import app.viewmodel.PaymentViewModel;
import app.sales.ui.QuoteSubmitter;
import app.sales.ui.SaleViewModel;
import app.sales.ui.SaveDraftContinuation;

import app.sales.ui2.B_2;

import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.EmptyMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.json.JsonNames;

import mx.lanvinix.ventas.domain.Ticket;
import mx.lanvinix.ventas.model.Customer;
import mx.lanvinix.ventas.model.Invoice;
import mx.lanvinix.ventas.model.PriceTiers;
import mx.lanvinix.ventas.model.Product;

/**
 * One Function0 covers many UI actions. actionKind selects the branch and fixes the types payload
 * and extra must have. A mismatched pair fails with ClassCastException only when invoked.
 */
public final class SalesActionRunner implements Function0 {
    public final int actionKind;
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
                // Maps each JsonNames alternative name to the index of the element that declares
                // it.
                SerialDescriptor serialDescriptor = (SerialDescriptor) payload;
                Q2.c_2 json = (Q2.c_2) extra;
                Map linkedHashMap = new LinkedHashMap();
                Q2.j_2 configuration = json.a;
                JsonNamingRules.verify(json, serialDescriptor);
                int elementsCount = serialDescriptor.getElementsCount();
                for (int index = 0; index < elementsCount; index++) {
                    Iterable annotations = serialDescriptor.getElementAnnotations(index);
                    Collection arrayList = new ArrayList();
                    for (Object obj : annotations) {
                        if (obj instanceof JsonNames) {
                            arrayList.add(obj);
                        }
                    }
                    JsonNames jsonNames = (JsonNames) e2.l_2.B0((List) arrayList);
                    if (jsonNames != null) {
                        String[] names = jsonNames.names();
                        if (names != null) {
                            for (String str : names) {
                                // This only changes the error wording: enum descriptors say "enum
                                // value", all others say "property".
                                String name = Intrinsics.areEqual(serialDescriptor.getKind(), SerialKind.ENUM.INSTANCE) ? "enum value" : "property";
                                // A name already claimed aborts with an error naming both
                                // elements. For example, alternative "id" on elements 0 and 2
                                // throws. A name repeated within one element also throws.
                                if (linkedHashMap.containsKey(str)) {
                                    String str3 = "The suggested name '" + str + "' for " + name + " " + serialDescriptor.getElementName(index) + " is already one of the names for " + name + " " + serialDescriptor.getElementName(((Number) B_2.d0(str, linkedHashMap)).intValue()) + " in " + serialDescriptor;
                                    Intrinsics.checkNotNullParameter(str3, "message");
                                    throw new L2.d_2(str3);
                                } else {
                                    linkedHashMap.put(str, Integer.valueOf(index));
                                }
                            }
                        }
                    }
                }
                // An empty result is replaced by the shared EmptyMap, so callers should treat the
                // returned map as read-only.
                if (linkedHashMap.isEmpty()) {
                    linkedHashMap = EmptyMap.INSTANCE;
                }
                return linkedHashMap;
            }
            case 1: {
                H2.c_2 scope = (H2.c_2) payload;
                SyncSource source = (SyncSource) extra;
                A_2.o(scope, null, new SyncTrigger(source, null), 3);
                return unit;
            }
            // Cases 2, 3, 11 and the default forward extra to a callback. They differ only in the
            // cast, which fails if extra has another type.
            case 2:
                ((Function1) payload).invoke(extra);
                return unit;
            case 3:
                ((Function1) payload).invoke((String) extra);
                return unit;
            case 4: {
                PaymentViewModel paymentViewModel = (PaymentViewModel) payload;
                k0_2 submitting = paymentViewModel.submitting;
                String mode = (String) ((Y0_2) extra).getValue();
                Intrinsics.checkNotNullParameter(mode, "mode");
                String message = "Selecciona un cliente.";
                // Checks run in order: a customer is selected, the amount is positive, then the
                // amount does not exceed the invoice balance. Only the first failing check's
                // message is shown.
                if (paymentViewModel.selectedCustomer() != null) {
                    if (paymentViewModel.amount() <= 0.0d) {
                        message = "Captura el monto a cobrar.";
                    } else {
                        message = null;
                        Invoice invoice = paymentViewModel.selectedInvoice();
                        // Without a selected invoice, any positive amount passes.
                        if (invoice != null) {
                            double balance = invoice.balance;
                            List referenceList = ReferenceData.list;
                            // Both sides are rounded to cents, and the 0.001 margin absorbs
                            // floating error. With a balance of 150.00, an amount of 150.004
                            // rounds to 150.00 and passes, while 150.01 is rejected.
                            if (Math.rint(paymentViewModel.amount() * 100.0d) / 100.0d > (Math.rint(balance * 100.0d) / 100.0d) + 0.001d) {
                                DecimalFormatSymbols symbols = CurrencyFormat.symbols;
                                String folio = invoice.number;
                                String balanceText = CurrencyFormat.format(balance);
                                message = StringConcat.finish(TextBuilder.of("El monto (", CurrencyFormat.format(paymentViewModel.amount()), ") rebasa el saldo de la factura ", folio, " ("), balanceText, ").");
                            }
                        }
                    }
                }
                if (message != null) {
                    paymentViewModel.message.setValue(new ErrorState(message));
                } else {
                    Customer customer = paymentViewModel.selectedCustomer();
                    // The flag is set before launching, so a second invoke while it is still true
                    // does nothing.
                    if (customer != null && !((Boolean) submitting.getValue()).booleanValue()) {
                        submitting.setValue(Boolean.TRUE);
                        A_2.o(ViewModelKt.getViewModelScope(paymentViewModel), null, new PaymentSubmitter(paymentViewModel, mode, customer, null), 3);
                    }
                }
                return unit;
            }
            case 5: {
                DraftViewModel2 draftViewModel = (DraftViewModel2) payload;
                RouteAction route = (RouteAction) extra;
                // Empty drafts are rejected before any save is launched.
                if (draftViewModel.itemCount() == 0) {
                    draftViewModel.message.setValue(new ErrorState("Agrega al menos un producto para guardar el borrador."));
                } else {
                    A_2.o(ViewModelKt.getViewModelScope(draftViewModel), null, new SaveDraftContinuation(draftViewModel, route, null), 3);
                }
                return unit;
            }
            case 6: {
                DraftViewModel2 draftViewModel = (DraftViewModel2) payload;
                List products = (List) extra;
                // A nonzero itemCount does not guarantee a nonempty selection below.
                if (draftViewModel.itemCount() == 0) {
                    draftViewModel.message.setValue(new ErrorState("Agrega al menos un producto."));
                } else {
                    // Keeps only available products with a quantity above zero. A product missing
                    // from quantities counts as 0.
                    Collection selected = new ArrayList();
                    for (Object obj : products) {
                        Product product = (Product) obj;
                        Double quantity = (Double) draftViewModel.quantities.get(product.id);
                        if ((quantity != null ? quantity.doubleValue() : 0.0d) > 0.0d && draftViewModel.isAvailable(product)) {
                            selected.add(obj);
                        }
                    }
                    List selectedList = (List) selected;
                    // An empty selection shows the empty preview instead of publishing an empty
                    // list.
                    if (!selectedList.isEmpty()) {
                        draftViewModel.preview.setValue(selectedList);
                    } else {
                        draftViewModel.showEmptyPreview();
                    }
                }
                return unit;
            }
            case 7: {
                SalesNavigator navigator = (SalesNavigator) payload;
                ((d0_2) extra).setValue(Boolean.FALSE);
                navigator.onDismiss.invoke();
                return unit;
            }
            case 8: {
                SaleViewModel saleViewModel = (SaleViewModel) payload;
                CartLine line = (CartLine) extra;
                Intrinsics.checkNotNullParameter(line, "line");
                Customer customer = saleViewModel.selectedCustomer();
                // Without a selected customer nothing happens. With no offline store or no price
                // levels, an info message is shown instead of the tier dialog.
                if (customer != null) {
                    OfflineStore store = (OfflineStore) saleViewModel.repository.offline.current.getValue();
                    PriceTiers priceTiers = null;
                    if (store != null) {
                        d2.i_2 lookup = PriceLookup.tiersFor(store.data, customer, line.productId);
                        priceTiers = new PriceTiers((String) lookup.d, (List) lookup.e);
                    }
                    if (priceTiers == null || priceTiers.levels.isEmpty()) {
                        saleViewModel.showMessage(new InfoState(StringConcat.join("Sin precios por cantidad para ", line.name)));
                    } else {
                        saleViewModel.tierDialog.setValue(new d2.i_2(line, priceTiers));
                    }
                }
                return unit;
            }
            case 9: {
                SaleViewModel saleViewModel = (SaleViewModel) payload;
                RouteAction route = (RouteAction) extra;
                Customer customer = saleViewModel.selectedCustomer();
                // Both a customer and at least one line are required; a single message covers
                // either gap.
                if (customer == null || saleViewModel.lines.isEmpty()) {
                    saleViewModel.showMessage(new ErrorState("Elige el cliente y agrega al menos un producto para guardar el borrador."));
                } else {
                    A_2.o(ViewModelKt.getViewModelScope(saleViewModel), null, new DraftSaver(saleViewModel, customer, route, null), 3);
                }
                return unit;
            }
            case 10: {
                SaleViewModel saleViewModel = (SaleViewModel) payload;
                QuoteText text = (QuoteText) extra;
                Intrinsics.checkNotNullParameter(text, "text");
                Customer customer = saleViewModel.selectedCustomer();
                // The checks run in order and show one message each. After they pass, the saving
                // flag blocks a repeat submit while one is in progress.
                if (customer == null) {
                    saleViewModel.showMessage(new ErrorState("Selecciona un cliente."));
                } else if (saleViewModel.lines.isEmpty()) {
                    saleViewModel.showMessage(new ErrorState("Agrega al menos un producto."));
                } else if (!((Boolean) saleViewModel.saving.getValue()).booleanValue()) {
                    // The flag is set before launching so that a second tap sees it.
                    saleViewModel.setSaving(true);
                    A_2.o(ViewModelKt.getViewModelScope(saleViewModel), null, new QuoteSubmitter(saleViewModel, customer, text, null), 3);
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
}
