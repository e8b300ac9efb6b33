/*
 * Renders one of three screens as a composable lambda over a Composer. Mode 0 calls
 * cobranzaScreen, mode 1 calls aprobacionesScreen and any other mode calls clientesScreen, each
 * with the same sheet holder, NavController and RouteAction.
 */
package app.sales.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.sales.screens.RouteAction;
import app.ventas.support.VentasUtils;

public final class ListActionContent implements Function2 {
    public final int mode;
    public final app.sales.actions.ViewModelFactoryHolder sheetState;
    public final androidx.navigation.NavController controller;
    public final RouteAction onAction;

    public ListActionContent(app.sales.actions.ViewModelFactoryHolder sheetState, androidx.navigation.NavController controller, RouteAction onAction, int changed, int mode) {
        this.mode = mode;
        this.sheetState = sheetState;
        this.controller = controller;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The integer argument only goes through getClass, which throws NullPointerException when
        // it is null; its value never reaches the screens.
        switch (mode) {
            case 0: {
                // Each branch passes the constant 1 to updateChangedFlags rather than flags from the caller.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Each screen gets the composer passed to invoke and the converted flags as its
                // last two arguments.
                VentasUtils.cobranzaScreen(this.sheetState, this.controller, this.onAction, composer, changed);
                break;
            }
            case 1: {
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                VentasUtils.aprobacionesScreen(this.sheetState, this.controller, this.onAction, composer, changed2);
                break;
            }
            default: {
                int changed3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                VentasUtils.clientesScreen(this.sheetState, this.controller, this.onAction, composer, changed3);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
