package app.sales.screens;

import app.cache.AppComponents;
import app.sync.AppDependencies;
import customer.PriceEntry;
import customer.PriceRow;
import host.VentasUtilsKt;
import views.VentasUtils;

import java.util.ArrayList;
import java.util.List;

import mx.lanvinix.ventas.domain.Ticket;
import mx.lanvinix.ventas.model.PriceTiers;

/**
 * Renders one of several screens from two arguments, chosen by kind. Kinds 0 to 8 each have a
 * case. first, second and third are cast to the types that the case for that kind expects, so a
 * creator must store matching types or the call throws ClassCastException.
 */
public final class ActionInvoker implements q2.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * arity is not stored; only kind selects the case.
     */
    public ActionInvoker(Object first, Object second, Object third, int arity, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object d(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                AppDependencies deps = (AppDependencies) this.first;
                LoginDefaults defaults = (LoginDefaults) this.second;
                q2.Function1 onLoggedIn = (q2.Function1) this.third;
                // p2 is cast to Integer on the next line and its value dropped. A second argument
                // that is not an Integer throws ClassCastException there.
                F.p_2 ctx = (F.p_2) p1;
                ((Integer) p2).intValue();
                int changed = F.d_2.V(1);
                VentasUtils.loginScreen(deps, defaults, onLoggedIn, ctx, changed);
                break;
            case 1:
                AppDependencies deps1 = (AppDependencies) this.first;
                MiniApp app = (MiniApp) this.second;
                q2.a_2 back = (q2.a_2) this.third;
                F.p_2 ctx1 = (F.p_2) p1;
                ((Integer) p2).intValue();
                int changed1 = F.d_2.V(1);
                e2.m_2.g(deps1, app, back, ctx1, changed1);
                break;
            case 2:
                AppDependencies deps2 = (AppDependencies) this.first;
                ArrayList approvals = (ArrayList) this.second;
                l1.E_2 navigation = (l1.E_2) this.third;
                F.p_2 ctx2 = (F.p_2) p1;
                ((Integer) p2).intValue();
                int changed2 = F.d_2.V(1);
                VentasUtilsKt.navigationHost(deps2, approvals, navigation, ctx2, changed2);
                break;
            case 3:
                AppDependencies deps3 = (AppDependencies) this.first;
                List accentTopOps = (List) this.second;
                q2.a_2 back1 = (q2.a_2) this.third;
                F.p_2 ctx3 = (F.p_2) p1;
                ((Integer) p2).intValue();
                int changed3 = F.d_2.V(1);
                VentasUtilsKt.listScreen(deps3, accentTopOps, back1, ctx3, changed3);
                break;
            case 4:
                List accentTopOps1 = (List) this.first;
                String ventasHome = (String) this.second;
                q2.Function1 onBack = (q2.Function1) this.third;
                F.p_2 ctx4 = (F.p_2) p1;
                ((Integer) p2).intValue();
                int changed4 = F.d_2.V(1);
                AppComponents.optionList(accentTopOps1, ventasHome, onBack, ctx4, changed4);
                break;
            case 5:
                y.t_2 viewModelFactory = (y.t_2) this.first;
                l1.E_2 navController = (l1.E_2) this.second;
                SalesNavigator core = (SalesNavigator) this.third;
                F.p_2 ctx5 = (F.p_2) p1;
                ((Integer) p2).intValue();
                // Kind 5 passes 513 and kind 6 passes 385, where every other case passes 1. Keep
                // each value with its own call when moving cases.
                int changed5 = F.d_2.V(513);
                i0.c_2.d(viewModelFactory, navController, core, ctx5, changed5);
                break;
            case 6:
                y.t_2 viewModelFactory1 = (y.t_2) this.first;
                Ticket ticket = (Ticket) this.second;
                q2.a_2 onClosed = (q2.a_2) this.third;
                F.p_2 ctx6 = (F.p_2) p1;
                ((Integer) p2).intValue();
                int changed6 = F.d_2.V(385);
                VentasUtils.ticketScreen(viewModelFactory1, ticket, onClosed, ctx6, changed6);
                break;
            case 7:
                PriceRow owningScreen = (PriceRow) this.first;
                PriceTiers targetCustomer = (PriceTiers) this.second;
                q2.a_2 onClose = (q2.a_2) this.third;
                F.p_2 ctx7 = (F.p_2) p1;
                ((Integer) p2).intValue();
                int changed7 = F.d_2.V(1);
                e2.m_2.o(owningScreen, targetCustomer, onClose, ctx7, changed7);
                break;
            case 8:
                y.t_2 viewModelFactory2 = (y.t_2) this.first;
                q2.a_2 navController1 = (q2.a_2) this.second;
                q2.Function1 onOpen = (q2.Function1) this.third;
                F.p_2 ctx8 = (F.p_2) p1;
                ((Integer) p2).intValue();
                int changed8 = F.d_2.V(1);
                e2.m_2.c(viewModelFactory2, navController1, onOpen, ctx8, changed8);
                break;
            default:
                // Reached for any kind outside 0 to 8, including negative values.
                String imageByProduct = (String) this.first;
                PriceRow syncOutbox = (PriceRow) this.second;
                PriceEntry context = (PriceEntry) this.third;
                F.p_2 ctx9 = (F.p_2) p1;
                ((Integer) p2).intValue();
                int changed9 = F.d_2.V(1);
                e2.m_2.a(imageByProduct, syncOutbox, context, ctx9, changed9);
                break;
        }
        return d2.z_2.a;
    }
}
