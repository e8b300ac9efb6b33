/*
 * Shows a logout confirmation dialog while the visible state holds true. The dialog tells the user
 * how many operations (pendingCount) have not been sent and will be lost on logout. The confirm
 * and dismiss callbacks are kept in the composition and both receive the same visible state. Only
 * the confirm callback depends on the navigator. When visible is false, nothing is emitted.
 */
package app.sales.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.cache.AppComponents;
import app.json.internal.SalesActionRunner;
import app.sales.screens.SalesNavigator;
import app.sales.screens.StateUpdater;

public final class LogoutWarningDialog implements Function2 {
    public final int pendingCount;
    public final SalesNavigator navigator;
    public final MutableState visible;

    public LogoutWarningDialog(int pendingCount, SalesNavigator navigator, MutableState visible) {
        this.pendingCount = pendingCount;
        this.navigator = navigator;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String message;
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // When (changed & 3) == 2 and the composer is skipping, the earlier output is kept through
        // skipToGroupEnd() and visible is not read at all.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            MutableState visible = this.visible;
            if (((Boolean) visible.getValue()).booleanValue()) {
                message = ("Tienes " + this.pendingCount + " operación(es) sin enviar a Odoo. Si cierras sesión se pierden. Conéctate y espera a que se envíen antes de salir.");
                composer.startReplaceGroup(956762134);
                SalesNavigator navigator = this.navigator;
                boolean navigatorChanged = composer.changedInstance(navigator);
                Object remembered = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // The confirm runner is rebuilt whenever a different navigator instance arrives,
                // so confirming acts on the current navigator. Otherwise the stored
                // SalesActionRunner is reused.
                if (navigatorChanged || remembered == empty) {
                    remembered = new SalesActionRunner(navigator, 7, visible);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onConfirm = (Function0) remembered;
                composer.endReplaceGroup();
                composer.startReplaceGroup(956763845);
                Object remembered2 = composer.rememberedValue();
                // The only condition is emptiness, because visible is the same captured state on
                // every pass. One StateUpdater is therefore created the first time and reused
                // after that.
                if (remembered2 == empty) {
                    remembered2 = new StateUpdater(visible, 5);
                    composer.updateRememberedValue(remembered2);
                }
                Function0 onDismiss = (Function0) remembered2;
                composer.endReplaceGroup();
                // The pendingCount is built into message before this call, so a new count shows up
                // in the dialog text on the next recomposition.
                AppComponents.ConfirmDialog("Cerrar sesión", message, "Salir de todos modos", onConfirm, onDismiss, false, composer, 24966, 32);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
