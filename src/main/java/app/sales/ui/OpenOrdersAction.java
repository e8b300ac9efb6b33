/*
 * Click callback that navigates a NavController to an orders route built from the current string
 * in a MutableState. The state is read when invoke runs, so each click uses the latest mode value
 * rather than the one present when the callback was remembered. Kind 0 builds the route with
 * Routes.orderRoute, and any other kind appends the value to "ventas/orders/"; HomeScreenContent
 * builds it with kind 1.
 */
package app.sales.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.sale.sync.Routes;

public final class OpenOrdersAction implements Function0 {

    public final int kind;

    public final androidx.navigation.NavController store;

    public final MutableState mode;

    public OpenOrdersAction(androidx.navigation.NavController store, MutableState mode, int kind) {
        this.kind = kind;
        this.store = store;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // The two nulls and the 6 are passed through unchanged to Routes.orderRoute,
                    // which builds the final path.
                    String route = Routes.orderRoute((String) mode.getValue(), null, null, 6);
                    store.navigate(route, null, null);
                    break;
                }
            default:
                {
                    String value = (String) mode.getValue();
                    // String.concat throws NullPointerException if the state holds null, so this
                    // kind needs a non-null mode value.
                    String route = "ventas/orders/".concat(value);
                    store.navigate(route, null, null);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
