/*
 * Composable entry points that forward captured arguments to a screen function, chosen by branch:
 * 0 calls SaleScreens.draftScreen, 1 calls VentasUtils.ordersScreen, and any other value calls
 * VentasUtilsKt.renderOpRow, each with the ViewModelFactoryHolder target and the invoking
 * composer. The argument, callback and handler fields take different types per branch and are cast
 * back on invoke. The first constructor takes the branch from its last parameter, and the second
 * always sets branch 1.
 */
package app.sales.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.sale.sync.OpView;
import app.sales.screens.RouteAction;
import app.ventas.support.VentasUtils;
import util.VentasUtilsKt;

public final class ToolbarContent implements Function2 {
    public final int branch;
    public final app.sales.actions.ViewModelFactoryHolder target;
    public final Object argument;
    /**
     * Typed as kotlin.Function so it can hold a RouteAction or a Function1; the branch decides
     * which cast applies.
     */
    public final kotlin.Function callback;
    public final Object handler;


    /**
     * The argument types must match branchIndex: 0 needs a String argument, a RouteAction callback
     * and a Function0 handler, while any value other than 0 or 1 needs an OpView and two Function1
     * values.
     */
    public ToolbarContent(app.sales.actions.ViewModelFactoryHolder target, Object argument, kotlin.Function callback, kotlin.Function handler, int index, int branchIndex) {

        this.branch = branchIndex;
        this.target = target;
        this.callback = callback;
        this.handler = handler;
        this.argument = argument;
    }

    /**
     * Sets branch 1, so handler is always a NavController and callback a RouteAction when
     * ordersScreen runs.
     */
    public ToolbarContent(app.sales.actions.ViewModelFactoryHolder target, androidx.navigation.NavController handler, String argument, RouteAction callback, int unused) {

        this.branch = 1;
        this.target = target;
        this.handler = handler;
        this.argument = argument;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        switch (this.branch) {
            case 0:
                String argument = (String) this.argument;
                RouteAction action = (RouteAction) this.callback;
                Function0 action2 = (Function0) this.handler;
                // The cast and getClass() on the next line throw if changedArg is null or not an
                // Integer. The flag value comes from the constant passed to updateChangedFlags, not from
                // changedArg.
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // The composer from this invoke is passed on, so the screen composes within the
                // caller's current composition.
                SaleScreens.draftScreen(this.target, argument, action, action2, composer2, flags);
                break;

            case 1:
                androidx.navigation.NavController handler = (androidx.navigation.NavController) this.handler;
                String argument2 = (String) this.argument;
                kotlin.Function callback = this.callback;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                VentasUtils.ordersScreen(this.target, handler, argument2, (RouteAction) callback, composer3, flags2);
                break;

            default:
                // Only the default branch takes an OpView argument and two Function1 callbacks. Its
                // flag constant differs from the other branches.
                OpView argument3 = (OpView) this.argument;
                Function1 callback2 = (Function1) this.callback;
                Function1 handler3 = (Function1) this.handler;
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3457);
                VentasUtilsKt.renderOpRow(this.target, argument3, callback2, handler3, composer4, flags3);
                break;
        }

        return Unit.INSTANCE;
    }
}
