/*
 * Turns a navigation back stack entry into a Compose lambda. When called with a Composer and
 * change flags, it either skips its group or runs the entry's destination content with the stored
 * transition scope.
 */
package app.sales.ui;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content NavHost composes for one back stack entry: the entry's composable destination drawn
 * in the AnimatedContent scope of the transition.
 */
public final class DestinationContent implements Function2 {
    public final NavBackStackEntry entry;
    public final AnimatedContentScope scope;

    public DestinationContent(NavBackStackEntry entry, AnimatedContentScope scope) {
        this.entry = entry;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Skips only when the low two bits of changed equal 2 and the composer allows skipping.
        // For example, changed 2 with skipping on reuses the previous content, while changed 0 or
        // 3 always composes.
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            ComposeNavigator.Destination destination = (ComposeNavigator.Destination) this.entry.getDestination();
            destination.getContent$navigation_compose_release().invoke(this.scope, this.entry, c, 0);
        }
        return Unit.INSTANCE;
    }
}
