/*
 * Composes the sale screen's sheets from shared state holders. Depending on customerSelector, it
 * shows the customer picker, the product picker or nothing. It then shows a price-tiers sheet when
 * cartState.sourceState holds a line with its tiers, and a ticket preview when ticketState holds a
 * ticket. Each callback handed to a child lives in a remembered slot in its own replace group and
 * is rebuilt only when the values it captures change, so recomposition reuses the same instances.
 */
package app.sales.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.actions.SwitchClickHandler;
import app.handlers.ActionLambda;
import app.sale.sync.OfflineStore;
import app.sales.screens.WebBackAction;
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
public final class CartSectionsBlock implements Function2 {
    /**
     * Both pickers receive callbacks built on this state.
     */
    public final MutableState customerSelector;
    public final SaleViewModel cartState;
    /**
     * Asked only for ticketWidth(), and only while a ticket is shown.
     */
    public final OfflineSalesRepository offlineSource;
    /**
     * Holds the ticket to preview, or null for none.
     */
    public final MutableState ticketState;
    public final Ref ticketRef;
    public final String companyName;
    /**
     * Captured by the WebBackAction handed to the ticket preview.
     */
    public final Function0 routeSelector;
    /**
     * Holds an OfflineStore or null; read for the company header and the route's
     * ticketShowBalances flag.
     */
    public final MutableState offlineState;
    /**
     * Passed unchanged as the first argument to both pickers.
     */
    public final app.sales.actions.ViewModelFactoryHolder invoke;

    /**
     * The argument order differs from the field order; each argument is stored as is.
     */
    public CartSectionsBlock(app.sales.actions.ViewModelFactoryHolder invoke, MutableState customerSelector, SaleViewModel cartState,
        String companyName, Ref ticketRef, MutableState ticketState, OfflineSalesRepository offlineSource,
        Function0 routeSelector, MutableState offlineState) {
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
    public final Object invoke(final Object composer, final Object changed) {
        final Composer p0 = (Composer) composer;
        // Skip path: when the low two bits of changed are 2 (for example changed = 6, and 6 & 3 =
        // 2) and p0.getSkipping() holds, nothing is built and no remembered slot is read.
        if ((((Number) changed).intValue() & 3) == 2 && p0.getSkipping()) {
            p0.skipToGroupEnd();
        } else {
            MutableState customerSelector = this.customerSelector;
            String section = (String) customerSelector.getValue();
            // areEqual tolerates a null section, which matches neither name and takes the empty
            // branch.
            boolean isCustomer = Intrinsics.areEqual(section, "customer");
            CompanyHeader company = null;
            SaleViewModel cartState = this.cartState;
            Object emptySlot = Composer.Companion.getEmpty();
            if (isCustomer) {
                // The outer group wraps the whole customer branch, and each inner group holds one
                // remembered callback.
                p0.startReplaceGroup(-1140998883);
                p0.startReplaceGroup(-1140997745);
                // The StateUpdater with 11 is rebuilt when customerSelector changes; otherwise the
                // stored one is reused.
                boolean selectorChanged = p0.changed(customerSelector);
                Object remembered = p0.rememberedValue();
                if (selectorChanged || remembered == emptySlot) {
                    remembered = new StateUpdater(customerSelector, 11);
                    p0.updateRememberedValue(remembered);
                }
                Function0 action0 = (Function0) remembered;
                p0.endReplaceGroup();
                p0.startReplaceGroup(-1140997147);
                // A single | makes both checks run on every pass. With || the
                // p0.changed(customerSelector) call would be skipped whenever cartState changed.
                boolean inputsChanged = p0.changedInstance(cartState) | p0.changed(customerSelector);
                Object remembered2 = p0.rememberedValue();
                if (inputsChanged || remembered2 == emptySlot) {
                    remembered2 = new ActionLambda(cartState, 6, customerSelector);
                    p0.updateRememberedValue(remembered2);
                }
                Function1 actionCallback = (Function1) remembered2;
                p0.endReplaceGroup();
                SalesSheets.CustomerPicker(this.invoke, action0, actionCallback, p0, 0);
                p0.endReplaceGroup();
            } else if (Intrinsics.areEqual(section, "products")) {
                // This group key differs from the customer branch's, so switching sections
                // replaces the group instead of reusing its slots.
                p0.startReplaceGroup(-1140994868);
                Ref ticketRef = this.ticketRef;
                // A null ticketRef passes a null label through to ProductPicker.
                String refLabel = ticketRef != null ? ticketRef.name : null;
                p0.startReplaceGroup(-1140992913);
                boolean selectorChanged = p0.changed(customerSelector);
                Object remembered = p0.rememberedValue();
                if (selectorChanged || remembered == emptySlot) {
                    // Same rule as the customer branch, but with 12.
                    remembered = new StateUpdater(customerSelector, 12);
                    p0.updateRememberedValue(remembered);
                }
                Function0 action2 = (Function0) remembered;
                p0.endReplaceGroup();
                p0.startReplaceGroup(-1140992326);
                // The CartActions with 0 is tied only to the SaleViewModel instance.
                boolean modelChanged = p0.changedInstance(cartState);
                Object remembered2 = p0.rememberedValue();
                if (modelChanged || remembered2 == emptySlot) {
                    remembered2 = new CartActions(cartState, 0);
                    p0.updateRememberedValue(remembered2);
                }
                Function1 cartActions = (Function1) remembered2;
                p0.endReplaceGroup();
                SalesSheets.ProductPicker(this.invoke, companyName, refLabel, cartState, action2, cartActions, p0, 0);
                p0.endReplaceGroup();
            } else {
                // Has no content, so every branch still runs one p0.startReplaceGroup / p0.endReplaceGroup() pair.
                p0.startReplaceGroup(-1010983901);
                p0.endReplaceGroup();
            }
            // Holds a Pair of CartLine and PriceTiers, or null, in which case no sheet is
            // composed.
            kotlin.Pair node = (kotlin.Pair) cartState.sourceState.getValue();
            p0.startReplaceGroup(-1140990237);
            if (node != null) {
                CartLine cartLine = (CartLine) node.getFirst();
                PriceTiers priceTiers = (PriceTiers) node.getSecond();
                p0.startReplaceGroup(-1994797039);
                boolean modelChanged = p0.changedInstance(cartState);
                Object remembered = p0.rememberedValue();
                if (modelChanged || remembered == emptySlot) {
                    // The SwitchClickHandler with 6 is rebuilt only when the SaleViewModel
                    // instance changes.
                    remembered = new SwitchClickHandler(6, cartState);
                    p0.updateRememberedValue(remembered);
                }
                Function0 switchClickHandler = (Function0) remembered;
                p0.endReplaceGroup();
                SalesSheets.PriceTiersSheet(cartLine, priceTiers, switchClickHandler, p0, 0);
            }
            // Runs even when node is null, matching the p0.startReplaceGroup placed before the if.
            p0.endReplaceGroup();
            MutableState ticketState = this.ticketState;
            Ticket ticket = (Ticket) ticketState.getValue();
            if (ticket != null) {
                // The width is fetched from the repository each time the preview composes.
                int port = this.offlineSource.ticketWidth();
                State offlineState = this.offlineState;
                // company stays null if the store or its data is null.
                OfflineStore store = (OfflineStore) offlineState.getValue();
                if (store != null) {
                    OfflineData data = store.data;
                    if (data != null) {
                        company = data.company;
                    }
                }
                // Read again separately; a null store, data or route gives ticketFlag false.
                OfflineStore store2 = (OfflineStore) offlineState.getValue();
                OfflineData data2;
                RouteCfg routeCfg;
                boolean ticketFlag;
                if (store2 != null && (data2 = store2.data) != null && (routeCfg = data2.route) != null) {
                    ticketFlag = routeCfg.ticketShowBalances;
                } else {
                    ticketFlag = false;
                }
                p0.startReplaceGroup(-1994791440);
                Function0 routeSelector = this.routeSelector;
                // Only routeSelector is compared. A change to ticketState alone does not rebuild
                // the WebBackAction.
                boolean selectorChanged = p0.changed(routeSelector);
                Object remembered = p0.rememberedValue();
                if (selectorChanged || remembered == emptySlot) {
                    remembered = new WebBackAction(routeSelector, ticketState, 2);
                    p0.updateRememberedValue(remembered);
                }
                Function0 action3 = (Function0) remembered;
                p0.endReplaceGroup();
                // The preview receives the ticket, the width, the company (possibly null), the
                // balance flag and the remembered back action.
                AbstractTicketDecoder.renderTicketPreview(ticket, port, company, ticketFlag, action3, p0, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
