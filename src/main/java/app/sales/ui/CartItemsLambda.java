/*
 * Renders the cart's lines as a card inside a lazy list. The kind 1 instance wraps a card around a
 * fresh kind 0 instance built from the same cart, theme and sellMode. The kind 0 instance walks
 * cart.lines in order, drawing a thin divider before every line but the first and a CartLineRow
 * for each line.
 */
package app.sales.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.ListIterator;

import app.cache.AppComponents;
import app.theme.ColorPalette;

public final class CartItemsLambda implements Function3 {
    public final SaleViewModel cart;
    public final ColorPalette theme;
    /**
     * Passed through to CartLineRow and to the inner instance; not otherwise read.
     */
    public final String sellMode;
    // 0: card content listing the cart lines, 1: list item wrapping that card
    public final int kind;

    /**
     * kind is stored as given: 0 selects the line listing, and any other value selects the
     * list-item wrapper.
     */
    public CartItemsLambda(SaleViewModel cart, ColorPalette theme, String sellMode, int kind) {
        this.kind = kind;
        this.cart = cart;
        this.theme = theme;
        this.sellMode = sellMode;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.layout.ColumnScope card = (androidx.compose.foundation.layout.ColumnScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(card, "$this$NrCard");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SaleViewModel cart = this.cart;
                    // Lines are read in list order on each composition; an empty list emits no
                    // rows and no dividers.
                    ListIterator iterator = cart.lines.listIterator();
                    int i = 0;
                    while (true) {
                        // The iterator of cart.lines must be a java.util.Iterator, or this cast throws
                        // ClassCastException.
                        java.util.Iterator lineIterator = (java.util.Iterator) iterator;
                        if (lineIterator.hasNext()) {
                            Object next = lineIterator.next();
                            int i2 = i + 1;
                            // i becomes negative only after the counter overflows past
                            // Integer.MAX_VALUE lines. Then kotlin.collections.CollectionsKt.throwIndexOverflow() is called, and throw null
                            // raises NullPointerException.
                            if (i >= 0) {
                                CartLine line = (CartLine) next;
                                composer.startReplaceGroup(-160426458);
                                // Dividers go only between lines, so three lines give two
                                // dividers, before the second and third. The replace group opens
                                // for every line, divider or not.
                                if (i > 0) {
                                    Modifier dividerModifier = app.compose.ComposeCalls.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 1);
                                    // The divider is a full-width Box 1 unit high, filled with
                                    // theme.divider.
                                    androidx.compose.foundation.layout.BoxKt.Box(app.compose.ComposeCalls.background(dividerModifier, this.theme.divider), composer, 0);
                                }
                                composer.endReplaceGroup();
                                // Each row receives the whole cart as well as its own line.
                                SalesSheets.CartLineRow(this.sellMode, line, cart, composer, 0);
                                i = i2;
                            } else {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                        } else {
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                Composer composer2 = (Composer) composerObj;
                int changed2 = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((changed2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // 16 units of padding left and right, 6 top and bottom.
                    androidx.compose.foundation.layout.PaddingValues padding = app.compose.ComposeCalls.paddingValues(16, 6, 16, 6);
                    String sellMode = this.sellMode;
                    // The card's content is a remembered composable lambda around a new kind 0
                    // instance, so the line listing above runs inside this card.
                    AppComponents.NrCard(null, null, 0L, 0.0f, 0L, padding, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1661862358, true, new CartItemsLambda(this.cart, this.theme, sellMode, 0), composer2, 54), composer2, 1769472, 31);
                }
                return Unit.INSTANCE;
        }
    }
}
