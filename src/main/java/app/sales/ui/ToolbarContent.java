package app.sales.ui;

import app.sale.sync.OpView;
import app.sales.screens.RouteAction;
import app.ticketprint.DistanceCalculator;
import app.ventas.support.VentasUtils;
import app.ventas.util.VentasUtilsKt;

/**
 * Delegates to one row renderer chosen by branch. The five-argument constructor always sets branch
 * 1. The other constructor takes its branch from branchIndex and does not store index.
 */
public final class ToolbarContent implements q2.e_2 {
    public final int branch;
    public final y.t_2 target;
    public final Object argument;
    public final d2.e_2 callback;
    public final Object handler;


    public ToolbarContent(y.t_2 target, Object argument, d2.e_2 callback, d2.e_2 handler, int index, int branchIndex) {

        this.branch = branchIndex;
        this.target = target;
        this.callback = callback;
        this.handler = handler;
        this.argument = argument;
    }

    public ToolbarContent(y.t_2 target, l1.E_2 handler, String argument, RouteAction callback, int unused) {

        this.branch = 1;
        this.target = target;
        this.handler = handler;
        this.argument = argument;
        this.callback = callback;
    }

    @Override
    public final Object d(Object composerArg, Object changedArg) {

        switch (this.branch) {
            case 0:
                String argument = (String) this.argument;
                RouteAction action = (RouteAction) this.callback;
                q2.a_2 action2 = (q2.a_2) this.handler;
                // The cast and getClass() on the next line throw if changedArg is null or not an
                // Integer. The flag value comes from the constant passed to F.d_2.V, not from
                // changedArg.
                F.p_2 composer2 = (F.p_2) composerArg;
                ((Integer) changedArg).getClass();
                int flags = F.d_2.V(1);
                DistanceCalculator.renderItemCard(this.target, argument, action, action2, composer2, flags);
                break;

            case 1:
                // The second constructor stores a RouteAction as callback. The cast below depends
                // on that constructor having been used.
                l1.E_2 handler = (l1.E_2) this.handler;
                String argument2 = (String) this.argument;
                d2.e_2 callback = this.callback;
                F.p_2 composer3 = (F.p_2) composerArg;
                ((Integer) changedArg).getClass();
                int flags2 = F.d_2.V(1);
                VentasUtils.ordersScreen(this.target, handler, argument2, (RouteAction) callback, composer3, flags2);
                break;

            default:
                // Only the default branch takes an OpView argument and two q2.c_2 callbacks. Its
                // flag constant differs from the other branches.
                OpView argument3 = (OpView) this.argument;
                q2.c_2 callback2 = (q2.c_2) this.callback;
                q2.c_2 handler3 = (q2.c_2) this.handler;
                F.p_2 composer4 = (F.p_2) composerArg;
                ((Integer) changedArg).getClass();
                int flags3 = F.d_2.V(3457);
                VentasUtilsKt.renderOpRow(this.target, argument3, callback2, handler3, composer4, flags3);
                break;
        }

        return d2.z_2.a;
    }
}
