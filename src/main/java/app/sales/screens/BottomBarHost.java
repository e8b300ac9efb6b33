package app.sales.screens;

import app.cache.AppComponents;
import app.sync.AppDependencies;
import theme.Palette;

import java.util.List;

/**
 * Hosts the bottom bar. It passes every field through unchanged to a new BottomBarContent, which
 * draws the bar's message, refresh and logout controls.
 */
public final class BottomBarHost implements q2.e_2 {
    public final Palette theme;
    public final H2.CoroutineScope navigator;
    public final AppDependencies core;
    public final List items;
    public final q2.a_2 logout;
    public final F.MutableState messageState;
    public final F.MutableState busyState;

    public BottomBarHost(Palette theme, H2.CoroutineScope navigator, AppDependencies core, List items, q2.a_2 logout, F.MutableState messageState, F.MutableState busyState) {
        this.theme = theme;
        this.navigator = navigator;
        this.core = core;
        this.items = items;
        this.logout = logout;
        this.messageState = messageState;
        this.busyState = busyState;
    }

    @Override
    public final Object d(Object p1, Object p2) {
        F.p_2 $composer = (F.p_2) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 3) == 2 && $composer.x()) {
            $composer.L();
        } else {
            F.MutableState messageState = this.messageState;
            F.MutableState busyState = this.busyState;
            Palette palette = this.theme;
            H2.CoroutineScope navigator = this.navigator;
            AppDependencies core = this.core;
            List list = this.items;
            q2.a_2 logout = this.logout;
            // The content object is created from the current fields on each pass through this
            // branch. The refresh action inside it is what carries over between passes.
            AppComponents.bottomBar(N.f.b(1342533617, new BottomBarContent(palette, navigator, core, list, logout, messageState, busyState), $composer), $composer, 6);
        }
        return d2.z_2.a;
    }
}
