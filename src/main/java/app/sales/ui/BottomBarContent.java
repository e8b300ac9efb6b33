/*
 * Builds a screen's bottom bar as a composable lambda over a Composer and change flags. It wraps a
 * BottomBarButtons instance in rememberComposableLambda and hands that to AppComponents.bottomBar,
 * using button mode 0 for mode 0 and button mode 1 for any other mode. Both branches share the
 * same skip test and differ only in group key and button mode.
 */
package app.sales.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.cache.AppComponents;

public final class BottomBarContent implements Function2 {
    public final int mode;
    public final androidx.navigation.NavController controller;

    public BottomBarContent(androidx.navigation.NavController controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                // Content is skipped only when the flags masked with 3 give 2 (e.g. 2 or 6, but
                // not 3) and composer.getSkipping() is true.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A new BottomBarButtons is allocated on each run, but
                    // rememberComposableLambda keeps the wrapper stored in the composition under
                    // its key, so the bar still receives a stable lambda.
                    AppComponents.bottomBar(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1906496114, true, new BottomBarButtons(this.controller, 0), composer, 54), composer, 6);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    AppComponents.bottomBar(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-389306938, true, new BottomBarButtons(this.controller, 1), composer2, 54), composer2, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
