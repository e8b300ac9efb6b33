/*
 * Supplies the button content for a bottom bar as a composable lambda that takes a ColumnScope, a
 * Composer and change flags. Mode 0 draws a full-width "Registrar cobro" button and every other
 * mode draws a "Nueva solicitud" button. Each button's click action is a RouteAction built from
 * the stored NavController and kept in the composer's remembered slot. BottomBarContent creates
 * instances with modes 0 and 1 and wraps them in rememberComposableLambda before handing them to
 * AppComponents.bottomBar.
 */
package app.sales.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.cache.AppComponents;
import app.cache.ButtonStyle;
import app.sales.screens.RouteAction;
import app.theme.IconType;

/**
 * Mode and controller are fixed at construction, so one instance always draws the same button for
 * the same controller.
 */
public final class BottomBarButtons implements Function3 {
    public final int mode;
    public final androidx.navigation.NavController controller;

    public BottomBarButtons(androidx.navigation.NavController controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0: {
                androidx.compose.foundation.layout.ColumnScope bar = (androidx.compose.foundation.layout.ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(bar, "$this$BottomBar");
                // Drawing is skipped only when the flags masked with 17 give 16 (e.g. 16 or 48,
                // but not 17 or 0) and composer.getSkipping() is true.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(1138156581);
                    androidx.navigation.NavController controller = this.controller;
                    // changedInstance compares the controller with the instance recorded here in
                    // the previous composition, so passing a different NavController forces a
                    // fresh RouteAction.
                    boolean controllerChanged = composer.changedInstance(controller);
                    Object remembered = composer.rememberedValue();
                    // A new RouteAction is built only when controllerChanged is true or
                    // composer.rememberedValue() returned Composer.Companion.getEmpty(). Otherwise the stored instance is reused as
                    // the button action.
                    if (controllerChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new RouteAction(controller, 9);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    // The replace group is closed before the button is emitted, so the remembered
                    // action sits inside the group and the button call sits outside it.
                    composer.endReplaceGroup();
                    // The button fills the full width through fillMaxWidth with fraction 1.0f and
                    // uses the Secondary style with the Wallet icon.
                    AppComponents.actionButton("Registrar cobro", action, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), ButtonStyle.Secondary, IconType.Wallet, false, true, composer, 1600902, 32);
                }
                return Unit.INSTANCE;
            }
            // Any mode other than 0 takes this branch, including the 1 that BottomBarContent
            // passes. It follows the same skip rule and remember-by-controller steps as mode 0 but
            // builds RouteAction with 10 instead of 9.
            default: {
                androidx.compose.foundation.layout.ColumnScope bar2 = (androidx.compose.foundation.layout.ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(bar2, "$this$BottomBar");
                if ((changed2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceGroup(-1717364137);
                    androidx.navigation.NavController controller2 = this.controller;
                    boolean controllerChanged2 = composer2.changedInstance(controller2);
                    Object remembered2 = composer2.rememberedValue();
                    if (controllerChanged2 || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new RouteAction(controller2, 10);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Function0 action2 = (Function0) remembered2;
                    composer2.endReplaceGroup();

                    // This full-width button uses the Strong style with the Plus icon.
                    AppComponents.actionButton("Nueva solicitud", action2, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), ButtonStyle.Strong, IconType.Plus, false, true, composer2, 1600902, 32);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
