package app.cache;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.sales.screens.RouteAction;
import app.sales.ui.SaleViewModel;
import app.sync.Formatting;
import app.theme.IconType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sales.ticket.ModeText;

/**
 * The confirm bar of the sale form: one large button with the mode's confirm text and the sale
 * total that calls onSave. It is enabled once the sale has a customer and at least one line and
 * nothing is being saved; forceLight draws it in the outline style instead of the primary one.
 */
public final class FooterBarLambda implements Function2 {
    public final SaleViewModel state;
    public final RouteAction onSave;
    public final ModeText theme;
    public final boolean forceLight;

    public FooterBarLambda(SaleViewModel state, RouteAction onSave, ModeText theme, boolean forceLight) {
        this.state = state;
        this.onSave = onSave;
        this.theme = theme;
        this.forceLight = forceLight;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        SaleViewModel vm = this.state;
        boolean saving = ((Boolean) vm.loadingState.getValue()).booleanValue();
        boolean enabled = !saving && vm.getCustomer() != null && !vm.lines.isEmpty();
        String label = saving ? "Guardando\u2026" : this.theme.confirm + " \u00b7 " + Formatting.formatMoney(vm.getTotal());
        ButtonStyle style = this.forceLight ? ButtonStyle.Outline : ButtonStyle.Primary;
        AppComponents.AppButton(label, this.onSave, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), style, IconType.Check, enabled, true, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
