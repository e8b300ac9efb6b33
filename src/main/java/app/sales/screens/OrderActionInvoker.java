package app.sales.screens;

import app.sync.AppDependencies;
import views.VentasUtils;

import mx.lanvinix.ventas.model.Order;

/**
 * Renders one of three screens chosen by kind: 0 gives the core screen, 1 the route screen, and
 * any other value the order screen. target must hold the type that the chosen case casts it to.
 */
public final class OrderActionInvoker implements q2.e_2 {
    public final int kind;
    public final Object target;
    public final q2.a_2 argument;

    /**
     * arity is not stored.
     */
    public OrderActionInvoker(Object target, q2.a_2 argument, int arity, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object d(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                AppDependencies dependencies = (AppDependencies) this.target;
                F.p_2 ctx = (F.p_2) p1;
                ((Integer) p2).intValue();
                int changed = F.d_2.V(1);
                VentasUtils.coreScreen(dependencies, this.argument, ctx, changed);
                break;
            case 1:
                y.t_2 viewModelFactory = (y.t_2) this.target;
                // For kind 1, argument must be a RouteAction, or this cast throws
                // ClassCastException.
                RouteAction navigation = (RouteAction) this.argument;
                F.p_2 ctx1 = (F.p_2) p1;
                ((Integer) p2).intValue();
                int changed1 = F.d_2.V(1);
                VentasUtils.routeScreen(viewModelFactory, navigation, ctx1, changed1);
                break;
            default:
                Order order = (Order) this.target;
                F.p_2 ctx2 = (F.p_2) p1;
                ((Integer) p2).intValue();
                int changed2 = F.d_2.V(1);
                VentasUtils.orderScreen(order, this.argument, ctx2, changed2);
                break;
        }
        return d2.z_2.a;
    }
}
