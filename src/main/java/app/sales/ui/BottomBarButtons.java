package app.sales.ui;

import app.cache.AppComponents;
import app.cache.ButtonStyle;
import app.sales.screens.RouteAction;
import app.theme.IconType;

/**
 * Mode 0 shows the secondary "Registrar cobro" button with the wallet icon. Other modes show the
 * strong "Nueva solicitud" button with the plus icon. Both actions are RouteAction on the same
 * controller, with codes 9 and 10.
 */
public final class BottomBarButtons implements q2.f {
    public final int mode;
    public final l1.E_2 controller;

    public BottomBarButtons(l1.E_2 controller, int i) {
        this.mode = i;
        this.controller = controller;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0: {
                r.t_2 bar = (r.t_2) obj;
                F.p_2 composer = (F.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                r2.h_2.f(bar, "$this$BottomBar");
                // Drawing is skipped only when the flags masked with 17 give 16 (e.g. 16 or 48,
                // but not 17 or 0) and composer.x() is true.
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    composer.Q(1138156581);
                    l1.E_2 controller = this.controller;
                    boolean controllerChanged = composer.h(controller);
                    Object remembered = composer.G();
                    // A new RouteAction is built only when controllerChanged is true or
                    // composer.G() returned F.l_2.a. Otherwise the stored instance is reused as
                    // the button action.
                    if (controllerChanged || remembered == F.l_2.a) {
                        remembered = new RouteAction(controller, 9);
                        composer.a0(remembered);
                    }
                    q2.a_2 action = (q2.a_2) remembered;
                    composer.p(false);
                    AppComponents.actionButton("Registrar cobro", action, androidx.compose.foundation.layout.b_2.a, ButtonStyle.Secondary, IconType.Wallet, false, true, composer, 1600902, 32);
                }
                return d2.z_2.a;
            }
            default: {
                r.t_2 bar2 = (r.t_2) obj;
                F.p_2 composer2 = (F.p_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                r2.h_2.f(bar2, "$this$BottomBar");
                if ((changed2 & 17) == 16 && composer2.x()) {
                    composer2.L();
                } else {
                    composer2.Q(-1717364137);
                    l1.E_2 controller2 = this.controller;
                    boolean controllerChanged2 = composer2.h(controller2);
                    Object remembered2 = composer2.G();
                    if (controllerChanged2 || remembered2 == F.l_2.a) {
                        remembered2 = new RouteAction(controller2, 10);
                        composer2.a0(remembered2);
                    }
                    q2.a_2 action2 = (q2.a_2) remembered2;
                    composer2.p(false);

                    AppComponents.actionButton("Nueva solicitud", action2, androidx.compose.foundation.layout.b_2.a, ButtonStyle.Strong, IconType.Plus, false, true, composer2, 1600902, 32);
                }
                return d2.z_2.a;
            }
        }
    }
}
