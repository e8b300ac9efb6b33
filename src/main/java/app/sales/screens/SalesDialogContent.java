/*
 * Composes dialog, bar, theme and sidebar content for the sales screens from one Function2 class
 * switched by kind, with its three captures held as Object and cast per kind. Several kinds only
 * wrap SaleComposables in rememberComposableLambda and hand it to HeaderBar or BottomBar. The
 * others show confirm dialogs or ticket sheets fed by a MutableState's current value, each paired
 * with a remembered StateUpdater that writes null into that state. Each kind skips its body when
 * the changed mask and the composer both allow it.
 */
package app.sales.screens;


import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavController;
import app.compose.ComposeCalls;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.State;

import app.cache.AppComponents;
import app.sync.AppDependencies;
import app.sync.OutboxEntity;
import core.SalesSyncAction;
import app.sale.sync.SalesFeature;
import app.ventas.support.VentasUtils;
import shell.AppUtilsKt;
import sales.ticket.ModeText;
import app.theme.ColorPalette;
import app.theme.BrandSpec;
import app.theme.ThemeSpec;
import app.sales.ui.CartAction;
import app.sales.actions.ViewModelFactoryHolder;
import app.sales.ui.LoadRequestViewModel;

import java.util.List;

import mx.lanvinix.ventas.domain.Ticket;
import mx.lanvinix.ventasruta.VentasRutaApplication;

public final class SalesDialogContent implements Function2 {
    /**
     * What each capture means depends on kind, and the field names fit none of the kinds exactly.
     */
    public final int kind;
    public final Object state;
    public final Object context;
    public final Object other;

    /**
     * Captures go straight into state, context and other in argument order.
     */
    public SalesDialogContent(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.state = first;
        this.context = second;
        this.other = third;
    }

    /**
     * Here the owner goes into context and the first state into state, matching the casts in kinds
     * 4 and 5, which read the owner from context.
     */
    public SalesDialogContent(ViewModelFactoryHolder owner, MutableState first, MutableState second, int kind) {
        this.kind = kind;
        this.context = owner;
        this.state = first;
        this.other = second;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                int intValue = ((Number) changed).intValue();
                MutableState item = (MutableState) this.state;
                // When (changed & 3) == 2 and the composer reports skipping, the body is skipped;
                // every kind in this switch applies the same test.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    OutboxEntity entry = (OutboxEntity) item.getValue();
                    // A null entry shows no dialog, so writing null into item is what removes it.
                    if (entry != null) {
                        CoroutineScope scope = (CoroutineScope) this.context;
                        AppDependencies deps = (AppDependencies) this.other;
                        // The dialog text joins the entry's title and subtitle with a fixed
                        // explanation; a null title or subtitle prints as "null" through Java
                        // string concatenation.
                        String title0 = entry.title + " · " + entry.subtitle + "\n\nOdoo no la aceptó, así que no existe en Odoo. Se borra de este teléfono y no se puede recuperar.";
                        composer.startReplaceGroup(563954195);
                        // The TaskAction is rebuilt when scope, deps or the entry instance
                        // changes, so a different outbox entry never reuses the action built for
                        // the previous one.
                        boolean iconColor = composer.changedInstance(scope) | composer.changedInstance(deps) | composer.changedInstance(entry);
                        Object iconColor2 = composer.rememberedValue();
                        Object object = Composer.Companion.getEmpty();
                        if (iconColor || iconColor2 == object) {
                            // TaskAction kind 1 also captures item, the state that holds the
                            // entry.
                            TaskAction action = new TaskAction(scope, deps, entry, item, 1);
                            composer.updateRememberedValue(action);
                            iconColor2 = action;
                        }
                        Function0 action0 = (Function0) iconColor2;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(563956737);
                        Object item2 = composer.rememberedValue();
                        // There is no change check here: the StateUpdater is built once for this
                        // slot and keeps the first item it saw.
                        if (item2 == object) {
                            item2 = new StateUpdater(item, 0);
                            composer.updateRememberedValue(item2);
                        }
                        Function0 action02 = (Function0) item2;
                        composer.endReplaceGroup();
                        // action0 and action02 go to ConfirmDialog in that order, after the title,
                        // text and confirm label.
                        AppComponents.ConfirmDialog("¿Eliminar?", title0, "Eliminar", action0, action02, false, composer, 24966, 32);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // rememberComposableLambda keeps one lambda per key and updates its body on
                    // each pass, so HeaderBar sees a stable instance while SaleComposables kind 0
                    // gets fresh captures.
                    AppComponents.HeaderBar(ComposableLambdaKt.rememberComposableLambda(-1567363529, true, new SaleComposables((BrandSpec) this.state, (ColorPalette) this.context, (State) this.other, 0), composer2, 54), composer2, 6);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // For this kind, state must be a ColorPalette, context a TextStyle and other
                    // the Function2 that MaterialTheme composes as its content.
                    ColorPalette palette = (ColorPalette) this.state;
                    long background = palette.background;
                    long surface = palette.surface;
                    long secondary = palette.secondary;
                    long onSecondary = palette.onSecondary;
                    long header = palette.header;
                    long ink = palette.ink;
                    // shape is assigned inside the first typography argument, and Java evaluates
                    // arguments left to right, so the next four reads see that value.
                    TextStyle shape;
                    // ink fills two of the color slots, and the one text style from context is used
                    // for all five typography slots.
                    MaterialThemeKt.MaterialTheme(ComposeCalls.lightColorScheme(background, surface, secondary, onSecondary, header, ink, palette.onHeader, ink, palette.danger), null, ComposeCalls.typography(shape = (TextStyle) this.context, shape, shape, shape, shape), (Function2) this.other, composer3, 0, 2);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // SaleComposables kind 3 is given the view model, the route action and the
                    // list captured for this kind.
                    AppComponents.BottomBar(ComposableLambdaKt.rememberComposableLambda(-233856047, true, new SaleComposables((LoadRequestViewModel) this.state, (RouteAction) this.context, (List) this.other, 3), composer4, 54), composer4, 6);
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerObj;
                int intValue2 = ((Number) changed).intValue();
                MutableState confirmState = (MutableState) this.other;
                MutableState ticketState = (MutableState) this.state;
                if ((intValue2 & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    ViewModelFactoryHolder owner = (ViewModelFactoryHolder) this.context;
                    // The ticket sheet comes first, then the confirm dialog. Each gets the current
                    // state value and a StateUpdater that clears that state, 6 for the ticket and
                    // 7 for the confirm.
                    Ticket it = (Ticket) ticketState.getValue();
                    composer5.startReplaceGroup(147819215);
                    Object obj = composer5.rememberedValue();
                    // One empty sentinel serves both remembered slots, each of which sits in its
                    // own replace group.
                    Object object2 = Composer.Companion.getEmpty();
                    if (obj == object2) {
                        obj = new StateUpdater(ticketState, 6);
                        composer5.updateRememberedValue(obj);
                    }
                    Function0 action03 = (Function0) obj;
                    composer5.endReplaceGroup();
                    VentasUtils.ticketScreen(owner, it, action03, composer5, 384);
                    ViewModelFactoryHolder owner2 = (ViewModelFactoryHolder) this.context;
                    CartAction it2 = (CartAction) confirmState.getValue();
                    composer5.startReplaceGroup(147824876);
                    Object obj2 = composer5.rememberedValue();
                    if (obj2 == object2) {
                        obj2 = new StateUpdater(confirmState, 7);
                        composer5.updateRememberedValue(obj2);
                    }
                    Function0 action04 = (Function0) obj2;
                    composer5.endReplaceGroup();
                    VentasUtils.deleteConfirmDialog(owner2, it2, "¿Enviar el cobro?", "Se registra el cobro en Odoo. Sin señal queda pendiente y se envía solo.", "Enviar", action04, composer5, 224640);
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerObj;
                int intValue3 = ((Number) changed).intValue();
                MutableState requestState = (MutableState) this.state;
                if ((intValue3 & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    ViewModelFactoryHolder owner3 = (ViewModelFactoryHolder) this.context;
                    CartAction it3 = (CartAction) requestState.getValue();
                    // The message depends on the Boolean State in other: true picks the short
                    // message, and false picks the longer one about waiting for the signal.
                    String message = ((Boolean) ((State) this.other).getValue()).booleanValue() ? "Se manda a Odoo para su aprobación." : "Sin señal queda pendiente y se manda sola a aprobación al volver la señal.";
                    composer6.startReplaceGroup(-1147016572);
                    Object obj3 = composer6.rememberedValue();
                    if (obj3 == Composer.Companion.getEmpty()) {
                        // StateUpdater kind 8 writes null into requestState.
                        obj3 = new StateUpdater(requestState, 8);
                        composer6.updateRememberedValue(obj3);
                    }
                    Function0 action05 = (Function0) obj3;
                    composer6.endReplaceGroup();
                    VentasUtils.deleteConfirmDialog(owner3, it3, "¿Enviar la solicitud de carga?", message, "Enviar", action05, composer6, 221568);
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // SaleComposables kind 4 takes the ModeText, NavController and mode string
                    // captured for this kind.
                    AppComponents.BottomBar(ComposableLambdaKt.rememberComposableLambda(1774371427, true, new SaleComposables((ModeText) this.state, (NavController) this.context, (String) this.other, 4), composer7, 54), composer7, 6);
                }
                return Unit.INSTANCE;
            default:
                Composer composer8 = (Composer) composerObj;
                int intValue4 = ((Number) changed).intValue();
                // In the default kind, state is the application, context its ThemeSpec and other
                // the LoginDefaults passed to the sidebar.
                VentasRutaApplication app = (VentasRutaApplication) this.state;
                if ((intValue4 & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    AppDependencies dependencies = app.getDependencies();
                    ThemeSpec theme2 = (ThemeSpec) this.context;
                    SalesFeature repository = app.ventas;
                    // app.ventas must be set before this kind composes. A null value goes to
                    // throwUninitializedPropertyAccessException with the name "ventas", and the body never continues past it.
                    if (repository == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ventas");
                        throw null;
                    }
                    // The sidebar receives a one-element list that holds only the ventas feature.
                    List items = CollectionsKt.listOf(repository);
                    LoginDefaults viewModel = (LoginDefaults) this.other;
                    composer8.startReplaceGroup(-1331900915);
                    // SalesSyncAction is rebuilt only when the app instance changes, which keeps
                    // one Function1 across recompositions.
                    boolean onSync = composer8.changedInstance(app);
                    Object item3 = composer8.rememberedValue();
                    if (onSync || item3 == Composer.Companion.getEmpty()) {
                        item3 = new SalesSyncAction(app);
                        composer8.updateRememberedValue(item3);
                    }
                    Function1 onAction4 = (Function1) item3;
                    composer8.endReplaceGroup();
                    AppUtilsKt.renderSidebar(dependencies, theme2, items, viewModel, onAction4, composer8, 512);
                }
                return Unit.INSTANCE;
        }
    }
}
