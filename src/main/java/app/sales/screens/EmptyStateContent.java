/*
 * Supplies one of two fixed LazyList items, chosen by kind. Kind 0 shows body-style text saying
 * the user logged in but has none of these apps enabled on the server. Any other kind shows a
 * notice in the danger colour saying the phone holds no data yet. Both branches apply Compose's
 * skip test before drawing.
 */
package app.sales.screens;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import app.compose.ComposeCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.cache.AppComponents;
import app.theme.BrandStyleKt;
import app.theme.ColorPalette;
import app.theme.ThemeSpec;

public final class EmptyStateContent implements Function3 {
    /**
     * 0 selects the ink-coloured explanation; every other value selects the danger-coloured
     * notice.
     */
    public final int kind;
    public final ColorPalette data;

    public EmptyStateContent(ColorPalette data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                LazyItemScope $this$item = (LazyItemScope) p1;
                Composer $composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                // The item scope must be non-null; checkNotNullParameter throws with the receiver
                // name otherwise.
                Intrinsics.checkNotNullParameter($this$item, "$this$item");
                if ((changed & 0x11) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    String text = "Tu usuario entró bien, pero en este Odoo todavía no tiene habilitada ninguna de estas apps.";
                    // Text size comes from the ThemeSpec read through BrandStyleKt.brandLocal, so
                    // it follows the brand density rather than a fixed size.
                    ThemeSpec ui = (ThemeSpec) $composer.consume(BrandStyleKt.brandLocal);
                    ComposeCalls.text(text, null, this.data.ink, ui.density.body, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131058, $composer, 0, 0);
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope $this$item1 = (LazyItemScope) p1;
                Composer $composer1 = (Composer) p2;
                int changed1 = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter($this$item1, "$this$item");
                if ((changed1 & 0x11) == 16 && $composer1.getSkipping()) {
                    $composer1.skipToGroupEnd();
                } else {
                    AppComponents.noticeText("Sin datos en el teléfono: conéctate una vez para bajar clientes, productos y precios.", this.data.danger, $composer1, 6, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
