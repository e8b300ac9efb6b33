/*
 * Renders the home's new-sale button as lazy-list item content. It remembers an OpenOrdersAction
 * bound to nav and modeState, and enables the button only when both home and ref are present. When
 * a home is loaded without a warehouse ref, it also shows a hint naming the mode's label below the
 * button.
 */
package app.sales.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import app.cache.AppComponents;
import app.cache.ButtonStyle;
import app.theme.IconType;
import mx.lanvinix.ventas.model.Home;
import mx.lanvinix.ventas.model.Ref;
import sales.ticket.ModeText;
import sales.ticket.PendingToday;

/**
 * The home's main action for the chosen sale mode: "Nueva venta" / "Nueva preventa" opens the
 * order form of the mode in modeState. It needs the mode's warehouse (ref); without one the button
 * is disabled and a hint says why.
 */
public final class SaleHeaderItem implements Function3 {
    public final Home home;
    public final PendingToday pendingToday;
    public final ModeText modeText;
    public final Ref ref;
    public final boolean online;
    public final NavController nav;
    public final MutableState modeState;

    public SaleHeaderItem(Home home, PendingToday pendingToday, ModeText modeText, Ref ref, boolean online, NavController nav, MutableState modeState) {
        this.home = home;
        this.pendingToday = pendingToday;
        this.modeText = modeText;
        this.ref = ref;
        this.online = online;
        this.nav = nav;
        this.modeState = modeState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // With 16 in the 0x11 bits of changedArg and a composer that may skip, the item keeps its
        // last output.
        if ((((Number) changedArg).intValue() & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        NavController nav = this.nav;
        MutableState modeState = this.modeState;
        composer.startReplaceGroup(-2001254612);
        // changedInstance compares nav by identity and changed compares modeState; a difference in
        // either rebuilds the remembered OpenOrdersAction.
        boolean changed = composer.changedInstance(nav) | composer.changed(modeState);
        Object action = composer.rememberedValue();
        if (changed || action == Composer.Companion.getEmpty()) {
            action = new OpenOrdersAction(nav, modeState, 0);
            composer.updateRememberedValue(action);
        }
        composer.endReplaceGroup();
        // With home loaded but ref null, available is false, so the button is disabled and the
        // hint below appears. With home null the button is also disabled, but no hint is shown.
        boolean available = this.home != null && this.ref != null;
        // Fraction 1.0f makes the button span the whole item width.
        Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
        AppComponents.AppButton(this.modeText.newTitle, (Function0) action, fill, ButtonStyle.Primary, IconType.Plus, available, true, composer, 0, 0);
        // The hint sits in its own replaceable group, so showing or hiding it leaves the button's
        // group above untouched.
        composer.startReplaceGroup(-2001249731);
        if (this.home != null && this.ref == null) {
            AppComponents.HintText("Tu ruta no tiene almacén asignado en Odoo para " + this.modeText.label + ".", 0L, composer, 0, 2);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
