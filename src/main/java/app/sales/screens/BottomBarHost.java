/*
 * Hosts the bottom bar: it wraps a BottomBarContent built from its seven fields in a remembered
 * composable lambda and hands that to AppComponents.bottomBar.
 */
package app.sales.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.cache.AppComponents;
import app.sync.AppDependencies;
import app.theme.ColorPalette;

import java.util.List;

public final class BottomBarHost implements Function2 {
    public final ColorPalette theme;
    public final CoroutineScope navigator;
    public final AppDependencies core;
    public final List items;
    public final Function0 logout;
    public final MutableState messageState;
    /**
     * The two MutableState fields are passed through unchanged, so the bar content and its refresh
     * action share them with whoever built this host.
     */
    public final MutableState busyState;

    public BottomBarHost(ColorPalette theme, CoroutineScope navigator, AppDependencies core, List items, Function0 logout, MutableState messageState, MutableState busyState) {
        this.theme = theme;
        this.navigator = navigator;
        this.core = core;
        this.items = items;
        this.logout = logout;
        this.messageState = messageState;
        this.busyState = busyState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // Skips the body when the changed mask reports no change and the composer allows skipping;
        // otherwise the bar is emitted again.
        if ((changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            MutableState messageState = this.messageState;
            MutableState busyState = this.busyState;
            ColorPalette palette = this.theme;
            CoroutineScope navigator = this.navigator;
            AppDependencies core = this.core;
            List list = this.items;
            Function0 logout = this.logout;
            // rememberComposableLambda keeps one lambda object across recompositions under this
            // key and updates it with the newly built BottomBarContent each time the body runs.
            AppComponents.bottomBar(ComposableLambdaKt.rememberComposableLambda(1342533617, true, new BottomBarContent(palette, navigator, core, list, logout, messageState, busyState), $composer, 54), $composer, 6);
        }
        return Unit.INSTANCE;
    }
}
