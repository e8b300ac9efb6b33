package app.sales.ui;

import app.actions.SwitchClickHandler;
import app.handlers.ActionLambda;
import app.sale.sync.OfflineStore;
import app.sales.screens.JsonNameBuilder;
import app.sales.screens.StateUpdater;
import app.ticketprint.AbstractTicketDecoder;
import mx.lanvinix.ventas.OfflineSalesRepository;
import mx.lanvinix.ventas.domain.Ticket;
import mx.lanvinix.ventas.model.CompanyHeader;
import mx.lanvinix.ventas.model.OfflineData;
import mx.lanvinix.ventas.model.PriceTiers;
import mx.lanvinix.ventas.model.Ref;
import mx.lanvinix.ventas.model.RouteCfg;

// Shows the section picked in customerSelector ("customer" or "products"),
// then the cart line / price tiers pair and the current ticket when they are set.
public final class CartSectionsBlock implements q2.e_2 {
    public final F.d0_2 customerSelector;
    public final SaleViewModel cartState;
    public final OfflineSalesRepository offlineSource;
    public final F.d0_2 ticketState;
    public final Ref ticketRef;
    public final String companyName;
    public final q2.a_2 routeSelector;
    public final F.d0_2 offlineState;
    public final y.t_2 invoke;

    public CartSectionsBlock(y.t_2 invoke, F.d0_2 customerSelector, SaleViewModel cartState,
        String companyName, Ref ticketRef, F.d0_2 ticketState, OfflineSalesRepository offlineSource,
        q2.a_2 routeSelector, F.d0_2 offlineState) {
        this.invoke = invoke;
        this.customerSelector = customerSelector;
        this.cartState = cartState;
        this.companyName = companyName;
        this.ticketRef = ticketRef;
        this.ticketState = ticketState;
        this.offlineSource = offlineSource;
        this.routeSelector = routeSelector;
        this.offlineState = offlineState;
    }

    @Override
    public final Object d(final Object composer, final Object changed) {
        final F.p_2 p0 = (F.p_2) composer;
        // Skip path: when the low two bits of changed are 2 (for example changed = 6, and 6 & 3 =
        // 2) and p0.x() holds, nothing is built and no remembered slot is read.
        if ((((Number) changed).intValue() & 3) == 2 && p0.x()) {
            p0.L();
        } else {
            F.d0_2 customerSelector = this.customerSelector;
            String section = (String) customerSelector.getValue();
            // Any section value other than "customer" or "products" falls through to the empty
            // last branch.
            boolean isCustomer = r2.h_2.a(section, "customer");
            // Stays null unless the offline store has data with a company header. In that case the
            // ticket preview receives a null company.
            CompanyHeader company = null;
            SaleViewModel cartState = this.cartState;
            F.X_2 emptySlot = F.l_2.a;
            if (isCustomer) {
                p0.Q(-1140998883);
                p0.Q(-1140997745);
                boolean selectorChanged = p0.f(customerSelector);
                Object remembered = p0.G();
                // Rebuilt only when customerSelector changed or the slot still holds emptySlot.
                // Otherwise the stored StateUpdater is reused.
                if (selectorChanged || remembered == emptySlot) {
                    remembered = new StateUpdater(customerSelector, 11);
                    p0.a0(remembered);
                }
                q2.a_2 action0 = (q2.a_2) remembered;
                p0.p(false);
                p0.Q(-1140997147);
                // A single | makes both checks run on every pass. With || the
                // p0.f(customerSelector) call would be skipped whenever cartState changed.
                boolean inputsChanged = p0.h(cartState) | p0.f(customerSelector);
                Object remembered2 = p0.G();
                if (inputsChanged || remembered2 == emptySlot) {
                    remembered2 = new ActionLambda(cartState, 6, customerSelector);
                    p0.a0(remembered2);
                }
                q2.c_2 actionCallback = (q2.c_2) remembered2;
                p0.p(false);
                e2.m_2.c(this.invoke, action0, actionCallback, p0, 0);
                p0.p(false);
            } else if (r2.h_2.a(section, "products")) {
                p0.Q(-1140994868);
                Ref ticketRef = this.ticketRef;
                // A null ticketRef passes a null label through to e2.m_2.l.
                String refLabel = ticketRef != null ? ticketRef.label : null;
                p0.Q(-1140992913);
                boolean selectorChanged = p0.f(customerSelector);
                Object remembered = p0.G();
                if (selectorChanged || remembered == emptySlot) {
                    // Same selector as the customer branch, but with 12 instead of 11.
                    remembered = new StateUpdater(customerSelector, 12);
                    p0.a0(remembered);
                }
                q2.a_2 action2 = (q2.a_2) remembered;
                p0.p(false);
                p0.Q(-1140992326);
                boolean modelChanged = p0.h(cartState);
                Object remembered2 = p0.G();
                if (modelChanged || remembered2 == emptySlot) {
                    remembered2 = new CartActions(cartState, 0);
                    p0.a0(remembered2);
                }
                q2.c_2 cartActions = (q2.c_2) remembered2;
                p0.p(false);
                e2.m_2.l(this.invoke, companyName, refLabel, cartState, action2, cartActions, p0, 0);
                p0.p(false);
            } else {
                // Has no content, so every branch still runs one p0.Q / p0.p(false) pair.
                p0.Q(-1010983901);
                p0.p(false);
            }
            // Does not depend on the section: the row appears whenever sourceState holds a node.
            // Its d and e must be a CartLine and a PriceTiers, or the casts throw.
            d2.i_2 node = (d2.i_2) cartState.sourceState.getValue();
            p0.Q(-1140990237);
            if (node != null) {
                CartLine cartLine = (CartLine) node.d;
                PriceTiers priceTiers = (PriceTiers) node.e;
                p0.Q(-1994797039);
                boolean modelChanged = p0.h(cartState);
                Object remembered = p0.G();
                if (modelChanged || remembered == emptySlot) {
                    remembered = new SwitchClickHandler(6, cartState);
                    p0.a0(remembered);
                }
                q2.a_2 switchClickHandler = (q2.a_2) remembered;
                p0.p(false);
                e2.m_2.o(cartLine, priceTiers, switchClickHandler, p0, 0);
            }
            // Runs even when node is null, matching the p0.Q placed before the if.
            p0.p(false);
            F.d0_2 ticketState = this.ticketState;
            Ticket ticket = (Ticket) ticketState.getValue();
            if (ticket != null) {
                // The port is read only when a ticket exists.
                int port = this.offlineSource.getPort();
                F.Y0_2 offlineState = this.offlineState;
                OfflineStore store = (OfflineStore) offlineState.getValue();
                if (store != null) {
                    OfflineData data = store.data;
                    if (data != null) {
                        company = data.companyHeader;
                    }
                }
                // offlineState is read a second time. A missing store, data or routeCfg all give
                // ticketFlag = false.
                OfflineStore store2 = (OfflineStore) offlineState.getValue();
                OfflineData data2;
                RouteCfg routeCfg;
                boolean ticketFlag;
                if (store2 != null && (data2 = store2.data) != null && (routeCfg = data2.routeCfg) != null) {
                    ticketFlag = routeCfg.ticketFlag;
                } else {
                    ticketFlag = false;
                }
                p0.Q(-1994791440);
                q2.a_2 routeSelector = this.routeSelector;
                // Only routeSelector is compared. A change to ticketState alone does not rebuild
                // the JsonNameBuilder.
                boolean selectorChanged = p0.f(routeSelector);
                Object remembered = p0.G();
                if (selectorChanged || remembered == emptySlot) {
                    remembered = new JsonNameBuilder(routeSelector, ticketState, 2);
                    p0.a0(remembered);
                }
                q2.a_2 action3 = (q2.a_2) remembered;
                p0.p(false);
                AbstractTicketDecoder.TicketPreview(ticket, port, company, ticketFlag, action3, p0, 0);
            }
        }
        return d2.z_2.a;
    }
}
