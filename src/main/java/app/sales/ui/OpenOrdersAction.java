package app.sales.ui;

import app.sale.sync.Routes;

/**
 * Click handler. Kind 0 builds the route through Routes.orderRoute; any other kind appends the
 * mode value to "ventas/orders/".
 */
public final class OpenOrdersAction implements q2.a_2 {

    public final int kind;

    public final l1.E_2 store;

    public final F.d0_2 mode;

    public OpenOrdersAction(l1.E_2 store, F.d0_2 mode, int kind) {
        this.kind = kind;
        this.store = store;
        this.mode = mode;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                {
                    String route = Routes.orderRoute((String) mode.getValue(), null, null, 6);
                    l1.E_2.m(store, route, null, 6);
                    break;
                }
            default:
                {
                    // The mode value must be a String. A null value makes concat throw
                    // NullPointerException.
                    String value = (String) mode.getValue();
                    String route = "ventas/orders/".concat(value);
                    l1.E_2.m(store, route, null, 6);
                    break;
                }
        }
        return d2.z_2.a;
    }
}
