/*
 * Stores one target and one Function0 and, when called with a Composer and an Integer, passes them
 * to one of three VentasUtils screen functions chosen by kind. The Integer is unboxed and dropped,
 * and the change mask is always rebuilt from the constant 1. Every call returns Unit.
 */
package app.sales.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.sync.AppDependencies;
import app.ventas.support.VentasUtils;
import app.sales.actions.ViewModelFactoryHolder;

import mx.lanvinix.ventas.model.Order;

public final class OrderActionInvoker implements Function2 {
    /**
     * 0 renders porEnviarScreen, 1 renders catalogoScreen and any other value renders renderOrder.
     */
    public final int kind;
    public final Object target;
    public final Function0 argument;

    public OrderActionInvoker(Object target, Function0 argument, int arity, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                AppDependencies dependencies = (AppDependencies) this.target;
                Composer ctx = (Composer) p1;
                ((Integer) p2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                VentasUtils.porEnviarScreen(dependencies, this.argument, ctx, changed);
                break;
            case 1:
                ViewModelFactoryHolder viewModelFactory = (ViewModelFactoryHolder) this.target;
                // For kind 1 the argument is cast to RouteAction, so a Function0 of any other
                // class fails here with ClassCastException.
                RouteAction navigation = (RouteAction) this.argument;
                Composer ctx1 = (Composer) p1;
                ((Integer) p2).intValue();
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(1);
                VentasUtils.catalogoScreen(viewModelFactory, navigation, ctx1, changed1);
                break;
            default:
                // target must be an Order for every kind other than 0 and 1.
                Order order = (Order) this.target;
                Composer ctx2 = (Composer) p1;
                ((Integer) p2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                VentasUtils.renderOrder(order, this.argument, ctx2, changed2);
                break;
        }
        return Unit.INSTANCE;
    }
}
