/*
 * Draws a sheet's title text as a list item, unless the changed flags let it skip.
 */
package app.cache;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Sheet item: the sheet's title (kind 0). */
public final class TitleContent implements Function3 {
    public final String title;
    public final int kind;

    public TitleContent(String title, int kind) {
        this.title = title;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips only when bit 4 is set and bit 0 is clear: changed 16 can skip, while 17 always
        // draws.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppComponents.TitleText(this.title, null, 0, composer, 0, 6);
        }
        return Unit.INSTANCE;
    }
}
