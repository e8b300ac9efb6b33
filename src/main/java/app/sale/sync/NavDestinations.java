/*
 * Renders the sales screens for several navigation destinations from one Function4, so every route
 * shares the feature's store, the NavController and one RouteAction. invoke casts its four
 * arguments to the animated scope, the back-stack entry, the Composer and the change bits. It
 * reads route arguments such as mode, cliente and borrador from the entry's bundle and passes
 * them, with the shared objects, to a screen function. Indexes 0 to 5 and the default branch
 * select seven screens in all. Three branches also create a navigation callback that the Composer
 * remembers and rebuilds only when the navigator changes, or for new orders also the mode.
 */
package app.sale.sync;

import android.os.BaseBundle;
import app.sales.screens.RouteAction;
import app.ventas.support.VentasUtils;
import app.sales.actions.ViewModelFactoryHolder;
import app.sales.ui.SaleScreens;
import mode.ModeCodes;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * One class renders six destinations. index is fixed at construction and picks the branch in invoke.
 */
public final class NavDestinations implements Function4 {
    /**
     * Read on each invoke. A value outside 0 to 5 does not fail; it renders the draft screen in
     * the default branch.
     */
    public final int index;
    /**
     * Only its store is read, and every branch hands that store to its screen.
     */
    public final SalesFeature app;
    public final RouteAction actions;
    public final NavController navigator;

    public NavDestinations(SalesFeature app, RouteAction actions, NavController navigator, int index) {
        this.index = index;
        this.app = app;
        this.actions = actions;
        this.navigator = navigator;
    }

    /**
     * Stores the same fields as the constructor above, with navigator and actions swapped in the
     * parameter list, so both call shapes produce equivalent instances.
     */
    public NavDestinations(SalesFeature app, NavController navigator, RouteAction actions, int index) {
        this.index = index;
        this.app = app;
        this.navigator = navigator;
        this.actions = actions;
    }

    /**
     * Every branch null-checks the scope and the entry before use, unboxes the change bits without
     * using them, and returns Unit.
     */
    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        final int i = this.index;
        final RouteAction actions = this.actions;
        // Compose's marker for a slot that has nothing remembered yet. The remember blocks compare
        // against it to create their callback on first composition.
        Object empty = Composer.Companion.getEmpty();
        // Fallback for string arguments when the entry has no bundle, so the screens receive null.
        String none = null;
        final NavController navigator = this.navigator;
        Unit unit = Unit.INSTANCE;
        final SalesFeature app = this.app;
        switch (i) {
            case 0: {
                AnimatedContentScope animatedScope = (AnimatedContentScope) scope;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
                Composer composerImpl = (Composer) composer;
                ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(animatedScope, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry, "e");
                // Orders list: mode is the only route argument read.
                ViewModelFactoryHolder store = app.store;
                List modes = ModeCodes.modes;
                BaseBundle bundle = backStackEntry.getArguments();
                // A missing argument bundle passes null to ModeCodes.normalize.
                String mode = ModeCodes.normalize(bundle != null ? bundle.getString("mode") : none);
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
                AnimatedContentScope animatedScope = (AnimatedContentScope) scope;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
                Composer composerImpl = (Composer) composer;
                ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(animatedScope, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry, "e");
                List modes = ModeCodes.modes;
                BaseBundle bundle = backStackEntry.getArguments();
                // Mode is normalized exactly as in the orders list, so both screens see the same
                // value for a route.
                String mode = ModeCodes.normalize(bundle != null ? bundle.getString("mode") : null);
                ViewModelFactoryHolder store2 = app.store;
                BaseBundle bundle1 = backStackEntry.getArguments();
                Integer customerId;
                // Bundle.getInt returns 0 for an absent key, so zero and negative ids mean no
                // customer. For example, cliente=7 gives 7, and a missing cliente gives null.
                if (bundle1 != null) {
                    int id = bundle1.getInt("cliente");
                    customerId = id;
                    if (id <= 0) {
                        customerId = null;
                    }
                } else {
                    customerId = null;
                }
                BaseBundle bundle2 = backStackEntry.getArguments();
                // borrador may be absent, in which case the screen gets a null draft id.
                String draftId = bundle2 != null ? bundle2.getString("borrador") : none;
                // A fixed group key keeps this branch's remembered callback apart from the other
                // branches in the slot table.
                composerImpl.startReplaceGroup(1127911472);
                // The non-short-circuit | makes both changed calls run every time, so each one
                // records its current value. A new navigator instance or a different mode then
                // forces a new callback.
                boolean invalid = composerImpl.changedInstance(navigator) | composerImpl.changed(mode);
                Object remembered = composerImpl.rememberedValue();
                if (invalid || remembered == empty) {
                    // With index 0, the callback navigates to ventas/orders/<mode>, which is the
                    // orders list for the same mode.
                    remembered = new NavigateAction(navigator, mode, 0);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function0 onNavigate = (Function0) remembered;
                composerImpl.endReplaceGroup();
                // Receives the resolved mode, customer and draft values together with the
                // remembered callback.
                SaleScreens.newOrderScreen(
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
                AnimatedContentScope animatedScope = (AnimatedContentScope) scope;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
                Composer composerImpl = (Composer) composer;
                ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(animatedScope, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry, "it");
                // The customer list needs no route arguments, so the entry is only null-checked.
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
                AnimatedContentScope animatedScope = (AnimatedContentScope) scope;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
                Composer composerImpl = (Composer) composer;
                ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(animatedScope, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry, "it");
                // Like the customer list, this screen is built only from the shared store,
                // navigator and actions.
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
                AnimatedContentScope animatedScope = (AnimatedContentScope) scope;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
                Composer composerImpl = (Composer) composer;
                ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(animatedScope, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry, "e");
                ViewModelFactoryHolder store = app.store;
                BaseBundle bundle = backStackEntry.getArguments();
                Integer clientId;
                // Same cliente rule as the new-order branch: an absent or non-positive id becomes
                // null.
                if (bundle != null) {
                    int id = bundle.getInt("cliente");
                    clientId = id;
                    if (id <= 0) {
                        clientId = null;
                    }
                } else {
                    clientId = null;
                }
                BaseBundle bundle1 = backStackEntry.getArguments();
                String draftId2 = bundle1 != null ? bundle1.getString("borrador") : none;
                composerImpl.startReplaceGroup(1127928591);
                // Only the navigator is compared, because the callback is built from nothing else.
                boolean invalid = composerImpl.changedInstance(navigator);
                Object remembered = composerImpl.rememberedValue();
                if (invalid || remembered == empty) {
                    // RouteAction index 3 becomes this screen's callback. The shared actions field
                    // is passed separately as well.
                    remembered = new RouteAction(navigator, 3);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function0 createView = (Function0) remembered;
                composerImpl.endReplaceGroup();
                SaleScreens.customerScreen(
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
                AnimatedContentScope animatedScope = (AnimatedContentScope) scope;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
                Composer composerImpl = (Composer) composer;
                ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(animatedScope, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry, "it");
                // Like branches 2 and 3, this screen takes only the shared objects and reads no
                // route arguments.
                VentasUtils.aprobacionesScreen(
                        app.store,
                        navigator,
                        actions,
                        composerImpl,
                        0
                );
                return unit;
            }

            // Reached for every index outside 0 to 5.
            default: {
                AnimatedContentScope animatedScope = (AnimatedContentScope) scope;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
                Composer composerImpl = (Composer) composer;
                ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(animatedScope, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry, "e");
                ViewModelFactoryHolder store3 = app.store;
                BaseBundle bundle = backStackEntry.getArguments();
                // The draft id is the only route argument this screen reads.
                String draftId3 = bundle != null ? bundle.getString("borrador") : none;
                composerImpl.startReplaceGroup(1127938317);
                boolean invalid = composerImpl.changedInstance(navigator);
                Object remembered = composerImpl.rememberedValue();
                if (invalid || remembered == empty) {
                    // RouteAction index 4 is remembered in the same way as in branch 4, keyed only
                    // on the navigator.
                    remembered = new RouteAction(navigator, 4);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function0 actionModifier = (Function0) remembered;
                composerImpl.endReplaceGroup();
                SaleScreens.draftScreen(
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
