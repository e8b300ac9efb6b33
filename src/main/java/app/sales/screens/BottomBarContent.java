package app.sales.screens;

import androidx.compose.foundation.layout.FillElement;

import app.cache.AppComponents;
import app.cache.ButtonStyle;
import app.sync.AppDependencies;
import theme.AppIcon;
import theme.Palette;
import theme.ThemeLocals;
import theme.UiTheme;

import java.util.List;

/**
 * Contents of the bottom bar: an optional error message, a refresh button and a logout button. The
 * field named kind holds the palette.
 */
public final class BottomBarContent implements q2.f {
    public final Palette kind;
    public final H2.CoroutineScope navigator;
    public final AppDependencies core;
    public final List items;
    public final q2.a_2 logout;
    public final F.MutableState messageState;
    public final F.MutableState busyState;

    public BottomBarContent(Palette kind, H2.CoroutineScope navigator, AppDependencies core, List items, q2.a_2 logout, F.MutableState messageState, F.MutableState busyState) {
        this.kind = kind;
        this.navigator = navigator;
        this.core = core;
        this.items = items;
        this.logout = logout;
        this.messageState = messageState;
        this.busyState = busyState;
    }

    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        r.t_2 $this$BottomBar = (r.t_2) p1;
        F.p_2 $composer = (F.p_2) p2;
        int changed = ((Number) p3).intValue();
        r2.h_2.f($this$BottomBar, "$this$BottomBar");
        if ((changed & 0x11) == 16 && $composer.x()) {
            $composer.L();
        } else {
            $composer.Q(-1640067786);
            // The message line is added only while messageState holds a non-null string. The state
            // is read a second time for the text itself.
            String str = (String) this.messageState.getValue();
            if (str != null) {
                String str2 = (String) this.messageState.getValue();
                r2.h_2.c(str2);
                UiTheme ui = (UiTheme) $composer.k(ThemeLocals.localUi);
                C.D_2.b(str2, null, this.kind.danger, ui.sizes.label, E0.u_2.j, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 196608, 0, 131026);
            }
            $composer.p(false);
            // busyState drives both this label and the enabled flag below. While a check runs, the
            // button reads "Revisando…" and cannot be tapped again.
            String text = ((Boolean) this.busyState.getValue()).booleanValue() ? "Revisando…" : "Volver a revisar";
            $composer.Q(-1640061607);
            H2.CoroutineScope navigator = this.navigator;
            boolean h = $composer.h(navigator);
            // The checks are ORed, so a change in any one of navigator, core or items rebuilds the
            // action. busyState and messageState are handed over as state holders and are not part
            // of this check.
            h |= $composer.h(this.core);
            h |= $composer.h(this.items);
            // Reuse the remembered refresh action unless one of its inputs changed.
            Object navigate = $composer.G();
            if (h || navigate == F.l_2.a) {
                RefreshAction refreshAction = new RefreshAction(navigator, this.busyState, this.messageState, this.core, this.items);
                $composer.a0(refreshAction);
                navigate = refreshAction;
            }
            q2.a_2 onRefresh = (q2.a_2) navigate;
            $composer.p(false);
            boolean enabled = !((Boolean) this.busyState.getValue()).booleanValue();
            FillElement fill = androidx.compose.foundation.layout.b_2.a;
            AppComponents.actionButton(text, onRefresh, fill, null, AppIcon.Refresh, enabled, true, $composer, 1597824, 8);
            // The logout button uses this.logout directly, with no remembered wrapper.
            AppComponents.actionButton("Salir", this.logout, fill, ButtonStyle.Outline, AppIcon.LogOut, false, false, $composer, 28038, 96);
        }
        return d2.z_2.a;
    }
}
