package app.sales.ui;

import app.cache.AppComponents;

/**
 * mode is passed straight through to BottomBarButtons. Mode 0 gives "Registrar cobro", and any
 * other mode gives "Nueva solicitud".
 */
public final class BottomBarContent implements q2.e_2 {
    public final int mode;
    public final l1.E_2 controller;

    public BottomBarContent(l1.E_2 controller, int i) {
        this.mode = i;
        this.controller = controller;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                F.p_2 composer = (F.p_2) obj;
                // Content is skipped only when the flags masked with 3 give 2 (e.g. 2 or 6, but
                // not 3) and composer.x() is true.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    AppComponents.bottomBar(N.f.b(-1906496114, new BottomBarButtons(this.controller, 0), composer), composer, 6);
                }
                return d2.z_2.a;
            }
            default: {
                F.p_2 composer2 = (F.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.x()) {
                    composer2.L();
                } else {
                    AppComponents.bottomBar(N.f.b(-389306938, new BottomBarButtons(this.controller, 1), composer2), composer2, 6);
                }
                return d2.z_2.a;
            }
        }
    }
}
