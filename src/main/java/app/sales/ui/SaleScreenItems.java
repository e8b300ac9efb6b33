/*
 * Fills a LazyList for the sale screen: invoke receives the LazyListScope and adds items in a
 * fixed order from the fields captured at construction. With a home and no ref it adds one fixed
 * item and nothing else. Otherwise it adds an empty-state item when quoteState holds null, then
 * sale, cart, cart-line, item-content, quote and list items, several only when their data is
 * present. Each item wraps its content object in a ComposableLambdaImpl with its own fixed key,
 * and state is read at the moment invoke runs.
 */
package app.sales.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.sale.sync.OfflineStore;
import app.sales.screens.EmptyStateContent;
import app.sales.screens.SaleComposables;
import app.sales.screens.SaleItemContent;
import app.sales.screens.SalesListItems;
import app.theme.ColorPalette;
import mx.lanvinix.ventas.model.Home;
import mx.lanvinix.ventas.model.Quote;
import mx.lanvinix.ventas.model.Ref;

/**
 * Contenido de la lista de la pantalla: agrega los elementos según el estado
 * de la venta y de la cotización.
 */
public final class SaleScreenItems implements Function1 {
    /**
     * May be null. Together with ref, it decides between the single fixed item and the full list.
     */
    public final Home home;
    public final Ref ref;
    public final SaleViewModel presenter;
    public final MutableState quoteState;
    public final ColorPalette labels;
    public final MutableState selection;
    public final boolean showHeader;
    public final String title;

    public SaleScreenItems(Home home, Ref ref, SaleViewModel presenter, MutableState quoteState,
                  ColorPalette labels, MutableState selection, boolean showHeader, String title) {
        this.home = home;
        this.ref = ref;
        this.presenter = presenter;
        this.quoteState = quoteState;
        this.labels = labels;
        this.selection = selection;
        this.showHeader = showHeader;
        this.title = title;
    }

    @Override
    public final Object invoke(Object p1) {
        androidx.compose.foundation.lazy.LazyListScope p = (androidx.compose.foundation.lazy.LazyListScope) p1;

        Home h = this.home;
        // With a home and no ref, only ComposeLambdas.firstLambda is added and all sale items are skipped.
        if (h != null && this.ref == null) {
            p.item(null, null, (kotlin.jvm.functions.Function3) ComposeLambdas.firstLambda);
        } else {
            // quoteState must hold an OfflineStore or null, or the cast throws.
            OfflineStore value = (OfflineStore) this.quoteState.getValue();
            ColorPalette labels = this.labels;

            // A null value adds the empty-state item first but does not stop the method, so every
            // item below is still added after it.
            if (value == null) {
                EmptyStateContent emptyContent = new EmptyStateContent(labels, 1);
                p.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(1290172434, true, emptyContent));
            }

            SaleViewModel presenter = this.presenter;
            MutableState selection = this.selection;
            SaleComposables saleItems = new SaleComposables(presenter, selection, labels, 5);
            p.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(1053067456, true, saleItems));

            // h may be null here, because this branch is also reached when home is null.
            CartItemLambda cartContent = new CartItemLambda(h, presenter, this.showHeader, this.title, labels);
            p.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(1877196599, true, cartContent));
            // The cart-lines item is added only when presenter.lines is non-empty.
            if (!presenter.lines.isEmpty()) {
                CartItemsLambda cartItem = new CartItemsLambda(presenter, labels, this.title, 1);
                p.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-533014829, true, cartItem));
            }
            SaleItemContent itemContent = new SaleItemContent(presenter, 7, selection);
            p.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(54009336, true, itemContent));
            Quote quote = presenter.getQuote();
            // A null quote skips both quote items. A quote with no lines can still add the
            // estimated item when its estimated flag is set.
            if (quote != null) {
                if (!quote.lines.isEmpty()) {
                    SalesListItems quoteItems = new SalesListItems(5, quote);
                    p.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(1939443314, true, quoteItems));
                }

                boolean estimated = quote.estimated;
                if (estimated) {
                    p.item(null, null, (kotlin.jvm.functions.Function3) ComposeLambdas.secondLambda);
                }
            }

            // The list item is always added last in this branch.
            SalesListItems listItems = new SalesListItems(6, presenter);
            p.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1769177927, true, listItems));
        }
        return Unit.INSTANCE;
    }
}
