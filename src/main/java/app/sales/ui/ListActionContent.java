package app.sales.ui;

import app.sales.screens.RouteAction;
import app.ventas.support.VentasUtils;

/**
 * Mode picks the sheet: 0 gives options, 1 gives actions and any other value gives the menu. All
 * three get the same sheet state, controller and action.
 */
public final class ListActionContent implements q2.e_2 {
    public final int mode;
    public final y.t_2 sheetState;
    public final l1.E_2 controller;
    public final RouteAction onAction;

    public ListActionContent(y.t_2 sheetState, l1.E_2 controller, RouteAction onAction, int changed, int mode) {
        this.mode = mode;
        this.sheetState = sheetState;
        this.controller = controller;
        this.onAction = onAction;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        int mode = this.mode;
        F.p_2 composer = (F.p_2) obj;
        ((Integer) obj2).getClass();
        switch (mode) {
            case 0: {
                // Each branch passes the constant 1 to F.d_2.V rather than flags from the caller.
                int changed = F.d_2.V(1);
                VentasUtils.optionsSheet(this.sheetState, this.controller, this.onAction, composer, changed);
                break;
            }
            case 1: {
                int changed2 = F.d_2.V(1);
                VentasUtils.actionsSheet(this.sheetState, this.controller, this.onAction, composer, changed2);
                break;
            }
            default: {
                int changed3 = F.d_2.V(1);
                VentasUtils.menuSheet(this.sheetState, this.controller, this.onAction, composer, changed3);
                break;
            }
        }
        return d2.z_2.a;
    }
}
