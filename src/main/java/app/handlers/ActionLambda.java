/*
 * Implements one Kotlin one-argument function whose behaviour is chosen by an integer kind fixed
 * at construction, with two captured objects whose types depend on that kind. Each call casts the
 * captured objects and the argument to the types its branch expects and then acts on them: it
 * cancels a handler callback, fills a lazy list with composable items, parses decimal text, builds
 * a view model, records a chosen customer, or dispatches a swipe value. A kind and captured
 * objects that do not match fail with a ClassCastException on invoke, not at construction.
 */
package app.handlers;

import app.checkout.mappers.ScopeProvider;

import android.os.Handler;

import app.sale.sync.SalesFeature;
import app.sales.screens.EmptyStateContent;
import app.sales.screens.SaleItemContent;
import app.sales.screens.SalesListItems;
import app.sales.screens.StatusComposables;
import app.sales.ui.PaymentViewModel;
import app.sales.ui.LoadRequestViewModel;
import app.sales.ui.ItemKeys;
import app.sales.ui.ListSpec;
import app.sales.ui.ProductItemContent;
import app.sales.ui.ReviewStepContent;
import app.sales.ui.SaleViewModel;
import app.theme.ColorPalette;

import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.Unit;

import mx.lanvinix.ventas.OfflineSalesRepository;
import mx.lanvinix.ventas.model.Customer;

import kotlin.jvm.internal.Intrinsics;

import app.sales.actions.ViewModelFactoryHolder;

import kotlin.text.StringsKt;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import java.util.Iterator;
import java.util.List;

public final class ActionLambda implements Function1 {

    /**
     * Interpreted only inside invoke; for example kind 0 expects a Handler and a Runnable, kind 4
     * a PaymentViewModel and a MutableState.
     */
    public final Object captured, capturedOther;
    /**
     * Values 0 through 6 select their own branch; any other value falls to the swipe-dispatch
     * default branch.
     */
    public final int kind;

    /**
     * Argument order is captured, kind, capturedOther, which differs from the field order.
     */
    public ActionLambda(Object captured, int kind, Object capturedOther) {
        this.kind = kind;
        this.captured = captured;
        this.capturedOther = capturedOther;
    }
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Handler _the_task = (Handler) this.captured;
                Runnable conditionFuture = (Runnable) this.capturedOther;
                Throwable t = (Throwable) obj;
                // The Throwable argument is cast but not otherwise used; only the removal matters.
                _the_task.removeCallbacks(conditionFuture); // Removes previously scheduled task that hasn't run yet
                return Unit.INSTANCE;

            case 1:
                List<SalesFeature> itemsList = (List<SalesFeature>) this.captured;
                ColorPalette palette = (ColorPalette) this.capturedOther;
                LazyListScope SalesMuchos = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(SalesMuchos, "$this$NrScreen");
                // The list is built in three parts: one leading empty-state item, one item per
                // feature, and one trailing retry item, so three features give five items and an
                // empty list still gives two.
                EmptyStateContent emptyContent = new EmptyStateContent(palette, 0);
                SalesMuchos.item(null, null, (Function3) new ComposableLambdaImpl(899251271, true, emptyContent));
                Iterator<SalesFeature> iterator = itemsList.iterator();
                while (iterator.hasNext()) {
                    SalesFeature feature = iterator.next();
                    SalesListItems salesListItems = new SalesListItems(0, feature);
                    SalesMuchos.item(null, null, (Function3) new ComposableLambdaImpl(-1051540700, true, salesListItems));
                }
                SalesMuchos.item(null, null, (Function3) StatusComposables.retryComposable);
                return Unit.INSTANCE;

            case 2:
                Function1 act = (Function1) this.captured;
                MutableState txt = (MutableState) this.capturedOther;
                String v = (String) obj;
                Intrinsics.checkNotNullParameter(v, "v");
                // The text state is updated even when it does not parse; the callback only
                // receives values for which toDoubleOrNull returns non-null.
                txt.setValue(StringsKt.replace(v, ',', '.', false));
                // For example "1,5" is stored as "1.5" and 1.5 is passed on; "1,234,5" becomes
                // "1.234.5", which does not parse, so nothing is passed.
                Double d = StringsKt.toDoubleOrNull((String) txt.getValue());
                if (d != null) {
                    act.invoke(d);
                }
                return Unit.INSTANCE;

            case 3:
                ViewModelFactoryHolder factory = (ViewModelFactoryHolder) this.captured;
                String idea = (String) this.capturedOther;
                Intrinsics.checkNotNullParameter((androidx.lifecycle.viewmodel.CreationExtras) obj, "$this$viewModel");
                // The holder's repository is cast to OfflineSalesRepository, and the captured
                // string is handed to the new view model unchanged.
                return new LoadRequestViewModel((OfflineSalesRepository) factory.repository, idea);

            case 4:
                PaymentViewModel model = (PaymentViewModel) this.captured;
                MutableState showDialog = (MutableState) this.capturedOther;
                mx.lanvinix.ventas.model.Customer c = (Customer) obj;
                Intrinsics.checkNotNullParameter(c, "it");
                model.selectCustomer(c);
                // The customer is selected on the model before the dialog flag is cleared.
                showDialog.setValue(Boolean.FALSE);
                return Unit.INSTANCE;

            case 5:
                LoadRequestViewModel sheetModel = (LoadRequestViewModel) this.captured;
                ColorPalette sheetPalette = (ColorPalette) this.capturedOther;
                LazyListScope muchos = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(muchos, "$this$Sheet");

                SaleItemContent content = new SaleItemContent(sheetModel, 2, sheetPalette);
                muchos.item(null, null, (Function3) new ComposableLambdaImpl(2145427941, true, content));
                // The status list is read once here and the same snapshot feeds the count, the key
                // factory, the content types and the item content, so all four agree index by
                // index.
                List<?> sv = (List<?>) sheetModel.status.getValue();
                ScopeProvider scopeProvider = new ScopeProvider(19);
                int size = sv.size();
                ListSpec keyFactory = new ListSpec(scopeProvider, 14, sv);
                ItemKeys contentTypes = new ItemKeys(3, sv);
                ProductItemContent items = new ProductItemContent(sv, sheetModel, 0);
                muchos.items(size, keyFactory, contentTypes, (Function4) new ComposableLambdaImpl(-632812321, true, items));

                ReviewStepContent reviewStep = new ReviewStepContent(sheetModel, 0);
                // The review step is added after all product items, so it always comes last in the
                // sheet.
                muchos.item(null, null, (Function3) new ComposableLambdaImpl(812874396, true, reviewStep));
                return Unit.INSTANCE;

            case 6:
                SaleViewModel startSale = (SaleViewModel) this.captured;
                MutableState showCustomerPicker = (MutableState) this.capturedOther;
                mx.lanvinix.ventas.model.Customer customer = (Customer) obj;
                Intrinsics.checkNotNullParameter(customer, "it");
                startSale.setCustomer(customer);
                // The customer is stored first, then the picker state is set to null.
                showCustomerPicker.setValue(null);
                return Unit.INSTANCE;

            default:
                Function0 printBtnCallBack = (Function0) this.captured;
                Function0 clearBtnCallBack = (Function0) this.capturedOther;
                androidx.compose.material3.SwipeToDismissBoxValue value = (androidx.compose.material3.SwipeToDismissBoxValue) obj;
                Intrinsics.checkNotNullParameter(value, "value");
                // Only the first and second enum constants trigger a callback; any other value
                // does nothing, and false is returned in every case.
                switch (value.ordinal()) {
                    case 0:
                        printBtnCallBack.invoke();
                        break;
                    case 1:
                        clearBtnCallBack.invoke();
                        break;
                }
                return Boolean.FALSE;
        }
    }
}
