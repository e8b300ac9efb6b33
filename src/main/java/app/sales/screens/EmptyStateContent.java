package app.sales.screens;

import app.cache.AppComponents;
import theme.Palette;
import theme.ThemeLocals;
import theme.UiTheme;

/**
 * Single-line notices for empty lists, chosen by kind. Kind 0 is for a user with none of the apps
 * enabled; any other value is for a phone with no downloaded data.
 */
public final class EmptyStateContent implements q2.f {
    public final int kind;
    public final Palette data;

    public EmptyStateContent(Palette data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                s.c_2 $this$item = (s.c_2) p1;
                F.p_2 $composer = (F.p_2) p2;
                int changed = ((Number) p3).intValue();
                r2.h_2.f($this$item, "$this$item");
                if ((changed & 0x11) == 16 && $composer.x()) {
                    $composer.L();
                } else {
                    String text = "Tu usuario entró bien, pero en este Odoo todavía no tiene habilitada ninguna de estas apps.";
                    UiTheme ui = (UiTheme) $composer.k(ThemeLocals.localUi);
                    // Drawn in the ink colour at body size. The other notice uses the danger
                    // colour.
                    C.D_2.b(text, null, this.data.ink, ui.sizes.body, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131058);
                }
                return d2.z_2.a;
            default:
                s.c_2 $this$item1 = (s.c_2) p1;
                F.p_2 $composer1 = (F.p_2) p2;
                int changed1 = ((Number) p3).intValue();
                r2.h_2.f($this$item1, "$this$item");
                if ((changed1 & 0x11) == 16 && $composer1.x()) {
                    $composer1.L();
                } else {
                    AppComponents.noticeText("Sin datos en el teléfono: conéctate una vez para bajar clientes, productos y precios.", this.data.danger, $composer1, 6, 0);
                }
                return d2.z_2.a;
        }
    }
}
