/*
 * Renders the contents of a bottom bar inside a ColumnScope: an optional message in the palette's
 * danger colour, a refresh button and a logout button. The message and busy flag live in two
 * MutableState objects that are also handed to the TicketShareTask run by the refresh button. The
 * refresh action is remembered across recompositions and rebuilt only on first composition or when
 * navigator, core or items is a different instance.
 */
package app.sales.screens;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.ComposeCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.Modifier;

import app.cache.AppComponents;
import app.cache.ButtonStyle;
import app.sync.AppDependencies;
import app.theme.BrandStyleKt;
import app.theme.ColorPalette;
import app.theme.IconType;
import app.theme.ThemeSpec;

import java.util.List;

public final class BottomBarContent implements Function3 {
    public final ColorPalette kind;
    public final CoroutineScope navigator;
    public final AppDependencies core;
    public final List items;
    public final Function0 logout;
    public final MutableState messageState;
    public final MutableState busyState;

    public BottomBarContent(ColorPalette kind, CoroutineScope navigator, AppDependencies core, List items, Function0 logout, MutableState messageState, MutableState busyState) {
        this.kind = kind;
        this.navigator = navigator;
        this.core = core;
        this.items = items;
        this.logout = logout;
        this.messageState = messageState;
        this.busyState = busyState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ColumnScope $this$BottomBar = (ColumnScope) p1;
        Composer $composer = (Composer) p2;
        int changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter($this$BottomBar, "$this$BottomBar");
        // Compose's standard skip test: when the changed mask reports nothing new and the composer
        // allows skipping, the body is skipped and the previous output is kept.
        if ((changed & 0x11) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The replace group wraps only the conditional text, so the slots after it keep the
            // same position whether or not a message is shown.
            $composer.startReplaceGroup(-1640067786);
            String str = (String) this.messageState.getValue();
            if (str != null) {
                String str2 = (String) this.messageState.getValue();
                Intrinsics.checkNotNull(str2);
                ThemeSpec ui = (ThemeSpec) $composer.consume(BrandStyleKt.brandLocal);
                ComposeCalls.text(str2, null, this.kind.danger, ui.density.label, FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 0, false, 0, 0, null, 131026, $composer, 0, 0);
            }
            $composer.endReplaceGroup();
            String text = ((Boolean) this.busyState.getValue()).booleanValue() ? "Revisando…" : "Volver a revisar";
            $composer.startReplaceGroup(-1640061607);
            CoroutineScope navigator = this.navigator;
            // Each changedInstance call runs on every composition because each stores its argument
            // in the composer; h ends true if any of the three differs from the previous
            // composition.
            boolean h = $composer.changedInstance(navigator);
            h |= $composer.changedInstance(this.core);
            h |= $composer.changedInstance(this.items);
            // Reuse the remembered refresh action unless one of its inputs changed.
            Object navigate = $composer.rememberedValue();
            if (h || navigate == Composer.Companion.getEmpty()) {
                // busyState and messageState are not compared, so a new remembered action is made
                // only on a change of navigator, core or items.
                TicketShareTask refreshAction = new TicketShareTask(navigator, this.busyState, this.messageState, this.core, this.items);
                $composer.updateRememberedValue(refreshAction);
                navigate = refreshAction;
            }
            Function0 onRefresh = (Function0) navigate;
            $composer.endReplaceGroup();
            // While busyState is true the refresh button is disabled, so no second refresh can be
            // started from this bar.
            boolean enabled = !((Boolean) this.busyState.getValue()).booleanValue();
            Modifier fill = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            AppComponents.actionButton(text, onRefresh, fill, null, IconType.Refresh, enabled, true, $composer, 1597824, 8);
            AppComponents.actionButton("Salir", this.logout, fill, ButtonStyle.Outline, IconType.LogOut, false, false, $composer, 28038, 96);
        }
        return Unit.INSTANCE;
    }
}
