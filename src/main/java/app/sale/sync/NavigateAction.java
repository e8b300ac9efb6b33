/*
 * A zero-argument navigation callback whose index picks the target. Index 0 goes to the orders
 * list for mode. Any other index goes to the new-order route for mode, built by Routes.orderRoute.
 * invoke always returns Unit.
 */
package app.sale.sync;

import app.checkout.mappers.ScopeProvider;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateAction
        implements Function0 {
    public final String mode;
    public final int index;
    public final NavController navigator;

    public NavigateAction(NavController navigator, String mode, int index) {
        this.index = index;
        this.navigator = navigator;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                final String mode = this.mode;

                // mode must be non-null for this branch; a null mode throws before any navigation
                // happens.
                Intrinsics.checkNotNullParameter(mode, "mode");
                String mode1 = "ventas/orders/".concat(mode);
                // ScopeProvider(11) is the options-builder lambda that navigate applies to this
                // route.
                Function1 builder = new ScopeProvider(11);

                this.navigator.navigate(mode1,
                        builder);
                break;
            }
            default: {
                // Flags 6 sets bits 2 and 4, so orderRoute drops both customerId and draftId and
                // buildQuery returns an empty string. For example, mode onboard yields
                // ventas/orders/onboard/new.
                String mode2 = Routes.orderRoute(
                        this.mode,
                        null,
                        null,
                        6
                );
                this.navigator.navigate(
                        mode2,
                        (NavOptions) null,
                        (Navigator.Extras) null
                );
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
