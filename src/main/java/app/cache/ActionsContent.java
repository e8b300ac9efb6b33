package app.cache;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Sheet item: the actions. The primary action runs on "Aceptar"; the secondary button shows the
 * secondary label and runs onSecondary, and appears only when the sheet is dismissable.
 */
public final class ActionsContent implements Function3 {
    public final Function0 primary;
    public final String secondary;
    public final Function0 onSecondary;
    public final boolean dismissable;

    public ActionsContent(Function0 primary, String secondary, Function0 onSecondary, boolean dismissable) {
        this.primary = primary;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.dismissable = dismissable;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier fill = SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            AppComponents.AppButton("Aceptar", this.primary, fill, ButtonStyle.Primary, null, false, true, composer, 0, 48);
            if (this.dismissable && this.secondary != null && this.onSecondary != null) {
                AppComponents.AppButton(this.secondary, this.onSecondary, fill, ButtonStyle.Outline, null, false, false, composer, 0, 112);
            }
        }
        return Unit.INSTANCE;
    }
}
