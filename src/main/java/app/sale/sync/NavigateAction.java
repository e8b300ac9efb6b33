package app.sale.sync;

import app.checkout.mappers.ScopeProvider;

/**
 * Index 0 opens the mode's orders list. Any other index opens a new order for the mode with no
 * customer or draft.
 */
public final class NavigateAction
        implements q2.a_2 {
    public final String mode;
    public final int index;
    public final l1.E_2 navigator;

    public NavigateAction(l1.E_2 navigator, String mode, int index) {
        this.index = index;
        this.navigator = navigator;
        this.mode = mode;
    }

    @Override
    public final Object a() {
        switch (index) {
            case 0: {
                final String mode = this.mode;

                r2.h_2.f(mode, "mode");
                String mode1 = "ventas/orders/".concat(mode);
                // ScopeProvider(11) is passed as the navigation builder for this route.
                ScopeProvider builder = new ScopeProvider(11);

                this.navigator.k(mode1,
                        builder);
                break;
            }
            default: {
                // Flags 6 set bits 2 and 4, so customer and draft are dropped: mode "onboard"
                // yields "ventas/orders/onboard/new".
                String mode2 = Routes.orderRoute(
                        this.mode,
                        null,
                        null,
                        6
                );
                l1.E_2.m(
                        this.navigator,
                        mode2,
                        null,
                        6
                );
                break;
            }
        }
        return d2.z_2.a;
    }
}
