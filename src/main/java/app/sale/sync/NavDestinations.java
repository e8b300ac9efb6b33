package app.sale.sync;

import android.os.BaseBundle;
import app.sales.screens.RouteAction;
import app.ventas.support.VentasUtils;
import holder.ViewModelFactoryHolder;
import salemode.SaleModes;
import screen.DistanceCalculator;

import java.util.List;

/**
 * One class renders six destinations. index is fixed at construction and picks the branch in h.
 */
public final class NavDestinations implements q2.g_2 {
    public final int index;
    public final SalesFeature app;
    public final RouteAction actions;
    public final l1.E_2 navigator;

    public NavDestinations(SalesFeature app, RouteAction actions, l1.E_2 navigator, int index) {
        this.index = index;
        this.app = app;
        this.actions = actions;
        this.navigator = navigator;
    }

    /**
     * Sets the same fields as the other constructor, with navigator and actions in swapped
     * parameter order.
     */
    public NavDestinations(SalesFeature app, l1.E_2 navigator, RouteAction actions, int index) {
        this.index = index;
        this.app = app;
        this.navigator = navigator;
        this.actions = actions;
    }

    @Override
    public final Object h(Object scope, Object entry, Object composer, Object changed) {
        final int i = this.index;
        final RouteAction actions = this.actions;
        F.X_2 empty = F.l_2.a;
        String none = null;
        final l1.E_2 navigator = this.navigator;
        d2.z_2 unit = d2.z_2.a;
        final SalesFeature app = this.app;
        switch (i) {
            // Destination 0 needs only the sale mode.
            case 0: {
                l.i_2 animatedScope = (l.i_2) scope;
                l1.k_2 backStackEntry = (l1.k_2) entry;
                F.p_2 composerImpl = (F.p_2) composer;
                ((Number) changed).intValue();
                r2.h_2.f(animatedScope, "$this$composable");
                r2.h_2.f(backStackEntry, "e");
                ViewModelFactoryHolder store = app.store;
                List modes = SaleModes.all;
                BaseBundle bundle = backStackEntry.g();
                // A missing argument bundle passes null to SaleModes.parse.
                String mode = SaleModes.parse(bundle != null ? bundle.getString("mode") : none);
                VentasUtils.ordersScreen(
                        store,
                        this.navigator,
                        mode,
                        this.actions,
                        composerImpl,
                        0
                );
                return unit;
            }

            case 1: {
                l.i_2 animatedScope = (l.i_2) scope;
                l1.k_2 backStackEntry = (l1.k_2) entry;
                F.p_2 composerImpl = (F.p_2) composer;
                ((Number) changed).intValue();
                r2.h_2.f(animatedScope, "$this$composable");
                r2.h_2.f(backStackEntry, "e");
                List modes = SaleModes.all;
                BaseBundle bundle = backStackEntry.g();
                String mode = SaleModes.parse(bundle != null ? bundle.getString("mode") : null);
                ViewModelFactoryHolder store2 = app.store;
                BaseBundle bundle1 = backStackEntry.g();
                Integer customerId;
                if (bundle1 != null) {
                    // BaseBundle.getInt returns 0 for an absent key, and any value of 0 or less
                    // means no customer.
                    int id = bundle1.getInt("cliente");
                    customerId = id;
                    if (id <= 0) {
                        customerId = null;
                    }
                } else {
                    customerId = null;
                }
                BaseBundle bundle2 = backStackEntry.g();
                // borrador may be null, and the screen then gets no draft id.
                String draftId = bundle2 != null ? bundle2.getString("borrador") : none;
                composerImpl.Q(1127911472);
                // The non-short-circuit | runs both checks every time, so the second is never
                // skipped when the first reports a change.
                boolean invalid = composerImpl.h(navigator) | composerImpl.f(mode);
                Object remembered = composerImpl.G();
                // The NavigateAction is rebuilt when navigator or mode changed, or when nothing
                // was stored yet.
                if (invalid || remembered == empty) {
                    remembered = new NavigateAction(navigator, mode, 0);
                    composerImpl.a0(remembered);
                }
                q2.a_2 onNavigate = (q2.a_2) remembered;
                composerImpl.p(false);
                e2.m_2.k(
                        store2,
                        mode,
                        customerId,
                        draftId,
                        this.actions,
                        onNavigate,
                        composerImpl,
                        0
                );
                return unit;
            }

            case 2: {
                l.i_2 animatedScope = (l.i_2) scope;
                l1.k_2 backStackEntry = (l1.k_2) entry;
                F.p_2 composerImpl = (F.p_2) composer;
                ((Number) changed).intValue();
                r2.h_2.f(animatedScope, "$this$composable");
                r2.h_2.f(backStackEntry, "it");
                // Destinations 2, 3 and 5 read no route arguments.
                VentasUtils.clientesScreen(
                        app.store,
                        navigator,
                        actions,
                        composerImpl,
                        0
                );
                return unit;
            }

            case 3: {
                l.i_2 animatedScope = (l.i_2) scope;
                l1.k_2 backStackEntry = (l1.k_2) entry;
                F.p_2 composerImpl = (F.p_2) composer;
                ((Number) changed).intValue();
                r2.h_2.f(animatedScope, "$this$composable");
                r2.h_2.f(backStackEntry, "it");
                VentasUtils.cobranzaScreen(
                        app.store,
                        navigator,
                        actions,
                        composerImpl,
                        0
                );
                return unit;
            }

            case 4: {
                l.i_2 animatedScope = (l.i_2) scope;
                l1.k_2 backStackEntry = (l1.k_2) entry;
                F.p_2 composerImpl = (F.p_2) composer;
                ((Number) changed).intValue();
                r2.h_2.f(animatedScope, "$this$composable");
                r2.h_2.f(backStackEntry, "e");
                ViewModelFactoryHolder store = app.store;
                BaseBundle bundle = backStackEntry.g();
                Integer clientId;
                if (bundle != null) {
                    // Same rule as the order form: an absent cliente, or one of 0 or less, means
                    // no customer.
                    int id = bundle.getInt("cliente");
                    clientId = id;
                    if (id <= 0) {
                        clientId = null;
                    }
                } else {
                    clientId = null;
                }
                BaseBundle bundle1 = backStackEntry.g();
                String draftId2 = bundle1 != null ? bundle1.getString("borrador") : none;
                composerImpl.Q(1127928591);
                // Only a navigator change, or no stored value, rebuilds RouteAction(navigator, 3).
                boolean invalid = composerImpl.h(navigator);
                Object remembered = composerImpl.G();
                if (invalid || remembered == empty) {
                    remembered = new RouteAction(navigator, 3);
                    composerImpl.a0(remembered);
                }
                q2.a_2 createView = (q2.a_2) remembered;
                composerImpl.p(false);
                DistanceCalculator.customerScreen(
                        store,
                        clientId,
                        draftId2,
                        this.actions,
                        createView,
                        composerImpl,
                        0
                );
                return unit;
            }

            case 5: {
                l.i_2 animatedScope = (l.i_2) scope;
                l1.k_2 backStackEntry = (l1.k_2) entry;
                F.p_2 composerImpl = (F.p_2) composer;
                ((Number) changed).intValue();
                r2.h_2.f(animatedScope, "$this$composable");
                r2.h_2.f(backStackEntry, "it");
                VentasUtils.aprobacionesScreen(
                        app.store,
                        navigator,
                        actions,
                        composerImpl,
                        0
                );
                return unit;
            }

            default: {
                l.i_2 animatedScope = (l.i_2) scope;
                l1.k_2 backStackEntry = (l1.k_2) entry;
                F.p_2 composerImpl = (F.p_2) composer;
                ((Number) changed).intValue();
                r2.h_2.f(animatedScope, "$this$composable");
                r2.h_2.f(backStackEntry, "e");
                ViewModelFactoryHolder store3 = app.store;
                BaseBundle bundle = backStackEntry.g();
                // This destination reads only borrador. A missing bundle yields a null draft id.
                String draftId3 = bundle != null ? bundle.getString("borrador") : none;
                composerImpl.Q(1127938317);
                boolean invalid = composerImpl.h(navigator);
                Object remembered = composerImpl.G();
                if (invalid || remembered == empty) {
                    // Index 4 here, unlike the 3 used for the customer screen.
                    remembered = new RouteAction(navigator, 4);
                    composerImpl.a0(remembered);
                }
                q2.a_2 actionModifier = (q2.a_2) remembered;
                composerImpl.p(false);
                DistanceCalculator.draftScreen(
                        store3,
                        draftId3,
                        this.actions,
                        actionModifier,
                        composerImpl,
                        0);
                return unit;
            }
        }
    }


}
