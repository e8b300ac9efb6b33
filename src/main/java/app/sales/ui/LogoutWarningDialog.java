package app.sales.ui;

import app.cache.AppComponents;
import app.json.internal.SalesActionRunner;
import app.sales.screens.SalesNavigator;
import app.sales.screens.StateUpdater;

/**
 * Logout warning shown while operations are still unsent; nothing is emitted while visible holds
 * false.
 */
public final class LogoutWarningDialog implements q2.e_2 {
    public final int pendingCount;
    public final SalesNavigator navigator;
    public final F.d0_2 visible;

    public LogoutWarningDialog(int pendingCount, SalesNavigator navigator, F.d0_2 visible) {
        this.pendingCount = pendingCount;
        this.navigator = navigator;
        this.visible = visible;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        String message;
        F.p_2 composer = (F.p_2) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 3) != 2 || !composer.x()) {
            F.d0_2 visible = this.visible;
            if (((Boolean) visible.getValue()).booleanValue()) {
                message = A.m_2.k(this.pendingCount, "Tienes ", " operación(es) sin enviar a Odoo. Si cierras sesión se pierden. Conéctate y espera a que se envíen antes de salir.");
                composer.Q(956762134);
                SalesNavigator navigator = this.navigator;
                boolean navigatorChanged = composer.h(navigator);
                Object remembered = composer.G();
                F.X_2 empty = F.l_2.a;
                // onConfirm is rebuilt whenever navigator changes; SalesActionRunner with kind 7
                // also receives visible.
                if (navigatorChanged || remembered == empty) {
                    remembered = new SalesActionRunner(navigator, 7, visible);
                    composer.a0(remembered);
                }
                q2.a_2 onConfirm = (q2.a_2) remembered;
                composer.p(false);
                composer.Q(956763845);
                Object remembered2 = composer.G();
                // onDismiss has no key, so it is built once and reused, keeping the visible it
                // captured first.
                if (remembered2 == empty) {
                    remembered2 = new StateUpdater(visible, 5);
                    composer.a0(remembered2);
                }
                q2.a_2 onDismiss = (q2.a_2) remembered2;
                composer.p(false);
                AppComponents.ConfirmDialog("Cerrar sesión", message, "Salir de todos modos", onConfirm, onDismiss, false, composer, 24966, 32);
            }
        } else {
            composer.L();
        }
        return d2.z_2.a;
    }
}
