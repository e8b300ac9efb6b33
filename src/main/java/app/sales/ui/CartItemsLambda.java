package app.sales.ui;

import java.util.ListIterator;

import app.cache.AppComponents;
import app.theme.ColorPalette;

public final class CartItemsLambda implements q2.f {
    public final SaleViewModel cart;
    public final ColorPalette theme;
    public final String sellMode;
    // 0: card content listing the cart lines, 1: list item wrapping that card
    public final int kind;

    public CartItemsLambda(SaleViewModel cart, ColorPalette theme, String sellMode, int kind) {
        this.kind = kind;
        this.cart = cart;
        this.theme = theme;
        this.sellMode = sellMode;
    }

    @Override
    public final Object c(Object receiver, Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                r.t_2 card = (r.t_2) receiver;
                F.p_2 composer = (F.p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                r2.h_2.f(card, "$this$NrCard");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    SaleViewModel cart = this.cart;
                    // Walks cart.lines in order. A divider goes before every line except the
                    // first, so n lines give n - 1 dividers.
                    ListIterator iterator = cart.lines.listIterator();
                    int i = 0;
                    while (true) {
                        // The iterator of cart.lines must be a P.A_2, or this cast throws
                        // ClassCastException.
                        P.A_2 lineIterator = (P.A_2) iterator;
                        if (lineIterator.hasNext()) {
                            Object next = lineIterator.next();
                            int i2 = i + 1;
                            // i becomes negative only after the counter overflows past
                            // Integer.MAX_VALUE lines. Then e2.m_2.f0() is called, and throw null
                            // raises NullPointerException.
                            if (i >= 0) {
                                CartLine line = (CartLine) next;
                                composer.Q(-160426458);
                                if (i > 0) {
                                    R.o_2 dividerModifier = androidx.compose.foundation.layout.b_2.a(androidx.compose.foundation.layout.b_2.a, 1);
                                    r.m_2.a(androidx.compose.foundation.a_2.a(this.theme.divider, dividerModifier), composer, 0);
                                }
                                composer.p(false);
                                e2.m_2.a(this.sellMode, line, cart, composer, 0);
                                i = i2;
                            } else {
                                e2.m_2.f0();
                                throw null;
                            }
                        } else {
                            break;
                        }
                    }
                }
                return d2.z_2.a;
            default:
                s.c_2 item = (s.c_2) receiver;
                F.p_2 composer2 = (F.p_2) composerObj;
                int changed2 = ((Number) changedObj).intValue();
                r2.h_2.f(item, "$this$item");
                if ((changed2 & 17) == 16 && composer2.x()) {
                    composer2.L();
                } else {
                    r.S_2 padding = new r.S_2(16, 6, 16, 6);
                    String sellMode = this.sellMode;
                    // Wraps a kind-0 instance of this class in an NrCard with padding 16/6/16/6,
                    // passing along the same cart, theme and sellMode.
                    AppComponents.NrCard(null, null, 0L, 0.0f, 0L, padding, N.f.b(-1661862358, new CartItemsLambda(this.cart, this.theme, sellMode, 0), composer2), composer2, 1769472, 31);
                }
                return d2.z_2.a;
        }
    }
}
