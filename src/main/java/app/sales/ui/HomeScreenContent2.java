package app.sales.ui;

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
public final class HomeScreenContent2 implements q2.c_2 {
    public final Home home;
    public final Ref ref;
    public final SaleViewModel presenter;
    public final F.d0_2 quoteState;
    public final ColorPalette labels;
    public final F.d0_2 selection;
    public final boolean showHeader;
    public final String title;

    public HomeScreenContent2(Home home, Ref ref, SaleViewModel presenter, F.d0_2 quoteState,
                  ColorPalette labels, F.d0_2 selection, boolean showHeader, String title) {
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
    public final Object f(Object p1) {
        s.f p = (s.f) p1;

        Home h = this.home;
        // With a home and no ref, only homeOnlyItem is added and all sale items are skipped.
        if (h != null && this.ref == null) {
            s.f.a(p, ComposeLambdas.homeOnlyItem);
        } else {
            OfflineStore value = (OfflineStore) this.quoteState.getValue();
            ColorPalette labels = this.labels;

            // The empty-state item is added first, but the sale items below are still added after
            // it.
            if (value == null) {
                EmptyStateContent emptyContent = new EmptyStateContent(labels, 1);
                s.f.a(p, new N.a_2(1290172434, emptyContent, true));
            }

            SaleViewModel presenter = this.presenter;
            F.d0_2 selection = this.selection;
            SaleComposables saleItems = new SaleComposables(presenter, selection, labels, 5);
            s.f.a(p, new N.a_2(1053067456, saleItems, true));

            CartItemLambda cartContent = new CartItemLambda(h, presenter, this.showHeader, this.title, labels);
            s.f.a(p, new N.a_2(1877196599, cartContent, true));
            // Cart item rows are added only when the presenter has lines.
            if (!presenter.lines.isEmpty()) {
                CartItemsLambda cartItem = new CartItemsLambda(presenter, labels, this.title, 1);
                s.f.a(p, new N.a_2(-533014829, cartItem, true));
            }
            SaleItemContent itemContent = new SaleItemContent(presenter, 7, selection);
            s.f.a(p, new N.a_2(54009336, itemContent, true));
            Quote quote = presenter.getQuote();
            // The quote lines item needs at least one line. The estimated notice depends only on
            // quote.estimated.
            if (quote != null) {
                if (!quote.lines.isEmpty()) {
                    SalesListItems quoteItems = new SalesListItems(5, quote);
                    s.f.a(p, new N.a_2(1939443314, quoteItems, true));
                }

                boolean estimated = quote.estimated;
                if (estimated) {
                    s.f.a(p, ComposeLambdas.estimatedQuoteItem);
                }
            }

            // This item is always added, and it is added last.
            SalesListItems listItems = new SalesListItems(6, presenter);
            s.f.a(p, new N.a_2(-1769177927, listItems, true));
        }
        return d2.z_2.a;
    }
}
