/*
 * Stores three arguments and, when called with a Composer and an Integer, passes them to one of
 * ten functions chosen by kind, each of which renders with that Composer. The Integer from the
 * caller is unboxed and then dropped. The mask passed on is rebuilt by
 * RecomposeScopeImplKt.updateChangedFlags from a constant fixed per case. first, second and third
 * are kept as Object and cast only inside invoke, so the types given at construction must match
 * the chosen case or the first call throws ClassCastException. Every call returns Unit.
 */
package app.sales.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.cache.AppComponents;
import app.sync.AppDependencies;
import app.sales.actions.ViewModelFactoryHolder;
import app.sales.checks.PreconditionChecks;
import app.sales.ui.CartLine;
import app.sales.ui.SaleViewModel;
import app.sales.ui.SalesSheets;
import app.sales.ui2.AppUtilsKt;
import app.ventas.support.VentasUtils;
import launcher.VentasUtilsKt;

import java.util.ArrayList;
import java.util.List;

import mx.lanvinix.ventas.domain.Ticket;
import mx.lanvinix.ventas.model.PriceTiers;

public final class ActionInvoker implements Function2 {
    /**
     * Picks the case in invoke: 0 through 8 each call their own target, and every other value,
     * such as 9 or -1, falls to the default and renders SalesSheets.CartLineRow.
     */
    public final int kind;
    /**
     * first, second and third are read differently per kind; for example kind 2 casts them to
     * AppDependencies, ArrayList and NavController, while kind 4 casts them to a List, a String
     * and a Function1.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionInvoker(Object first, Object second, Object third, int arity, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each case takes the same steps: cast the three fields, cast p1 to Composer, unbox p2
        // (which throws if p2 is not a non-null Integer), build the mask and make one call.
        switch (this.kind) {
            case 0:
                AppDependencies deps = (AppDependencies) this.first;
                LoginDefaults defaults = (LoginDefaults) this.second;
                Function1 onLoggedIn = (Function1) this.third;
                Composer ctx = (Composer) p1;
                ((Integer) p2).intValue();
                // The mask comes from the constant 1 rather than from p2, so every call of this
                // case passes the same value whatever the caller sent.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                VentasUtils.renderValidation(deps, defaults, onLoggedIn, ctx, changed);
                break;
            case 1:
                AppDependencies deps1 = (AppDependencies) this.first;
                MiniApp app = (MiniApp) this.second;
                Function0 back = (Function0) this.third;
                Composer ctx1 = (Composer) p1;
                ((Integer) p2).intValue();
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(1);
                AppUtilsKt.AppLauncher(deps1, app, back, ctx1, changed1);
                break;
            case 2:
                AppDependencies deps2 = (AppDependencies) this.first;
                ArrayList approvals = (ArrayList) this.second;
                NavController navigation = (NavController) this.third;
                Composer ctx2 = (Composer) p1;
                ((Integer) p2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                VentasUtilsKt.renderOpsList(deps2, approvals, navigation, ctx2, changed2);
                break;
            case 3:
                AppDependencies deps3 = (AppDependencies) this.first;
                List accentTopOps = (List) this.second;
                Function0 back1 = (Function0) this.third;
                Composer ctx3 = (Composer) p1;
                ((Integer) p2).intValue();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(1);
                VentasUtilsKt.EmptyModulesScreen(deps3, accentTopOps, back1, ctx3, changed3);
                break;
            case 4:
                List accentTopOps1 = (List) this.first;
                String ventasHome = (String) this.second;
                Function1 onBack = (Function1) this.third;
                Composer ctx4 = (Composer) p1;
                ((Integer) p2).intValue();
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(1);
                AppComponents.optionList(accentTopOps1, ventasHome, onBack, ctx4, changed4);
                break;
            case 5:
                ViewModelFactoryHolder viewModelFactory = (ViewModelFactoryHolder) this.first;
                NavController navController = (NavController) this.second;
                SalesNavigator core = (SalesNavigator) this.third;
                Composer ctx5 = (Composer) p1;
                ((Integer) p2).intValue();
                // This case and kind 6 pass their own constants instead of 1, so showSalesScreen
                // and ticketScreen receive masks that differ from the other cases.
                int changed5 = RecomposeScopeImplKt.updateChangedFlags(513);
                PreconditionChecks.showSalesScreen(viewModelFactory, navController, core, ctx5, changed5);
                break;
            case 6:
                ViewModelFactoryHolder viewModelFactory1 = (ViewModelFactoryHolder) this.first;
                Ticket ticket = (Ticket) this.second;
                Function0 onClosed = (Function0) this.third;
                Composer ctx6 = (Composer) p1;
                ((Integer) p2).intValue();
                int changed6 = RecomposeScopeImplKt.updateChangedFlags(385);
                VentasUtils.ticketScreen(viewModelFactory1, ticket, onClosed, ctx6, changed6);
                break;
            case 7:
                CartLine owningScreen = (CartLine) this.first;
                PriceTiers targetCustomer = (PriceTiers) this.second;
                Function0 onClose = (Function0) this.third;
                Composer ctx7 = (Composer) p1;
                ((Integer) p2).intValue();
                int changed7 = RecomposeScopeImplKt.updateChangedFlags(1);
                SalesSheets.PriceTiersSheet(owningScreen, targetCustomer, onClose, ctx7, changed7);
                break;
            case 8:
                ViewModelFactoryHolder viewModelFactory2 = (ViewModelFactoryHolder) this.first;
                Function0 navController1 = (Function0) this.second;
                Function1 onOpen = (Function1) this.third;
                Composer ctx8 = (Composer) p1;
                ((Integer) p2).intValue();
                int changed8 = RecomposeScopeImplKt.updateChangedFlags(1);
                SalesSheets.CustomerPicker(viewModelFactory2, navController1, onOpen, ctx8, changed8);
                break;
            // Reached for any kind outside 0 to 8; the first field must then hold a String, the
            // second a CartLine and the third a SaleViewModel.
            default:
                String imageByProduct = (String) this.first;
                CartLine syncOutbox = (CartLine) this.second;
                SaleViewModel context = (SaleViewModel) this.third;
                Composer ctx9 = (Composer) p1;
                ((Integer) p2).intValue();
                int changed9 = RecomposeScopeImplKt.updateChangedFlags(1);
                SalesSheets.CartLineRow(imageByProduct, syncOutbox, context, ctx9, changed9);
                break;
        }
        // Unit is returned from every branch, so callers typed as Function2 always receive the
        // same non-null result.
        return Unit.INSTANCE;
    }
}
