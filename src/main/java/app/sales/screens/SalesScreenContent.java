/*
 * Each constructor fixes its kind and scatters its arguments over the shared Object fields in its
 * own order. invoke casts them back in that same mapping, so a new constructor must match its case
 * exactly. Kinds 0 and 1 pass their captures through to a child lambda kept stable by
 * rememberComposableLambda; kind 2 reads two MutableStates directly and hands each one a
 * remembered StateUpdater.
 */
package app.sales.screens;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.sales.actions.ViewModelFactoryHolder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;


import app.cache.AppComponents;
import app.cache.ToastState;
import app.sync.AppDependencies;
import app.ventas.support.VentasUtils;
import sales.ticket.ModeText;
import app.sales.ui.CartAction;

import java.util.List;

import mx.lanvinix.ventas.domain.Ticket;

/**
 * Three bodies picked by kind. Kind 0 wraps SalesBarContent in a BottomBar, kind 1 provides the
 * toast and renders ScreenLambda, and kind 2 shows the ticket sheet and the confirm sheet.
 */
public final class SalesScreenContent implements Function2 {
    public final int kind;
    public final Object draft;
    public final Object route;
    public final Object client;
    public final Object source;
    public final Object callback;

    /**
     * Example trace: case 0 passes client, route, source, draft and callback to SalesBarContent,
     * so onlineState becomes the Boolean State that enables sending and syncState the one read for
     * running.
     */
    public SalesScreenContent(MutableState onlineState, MutableState syncState, CoroutineScope scope, AppDependencies route, ToastState toast) {
        this.kind = 0;
        this.client = scope;
        this.route = route;
        this.source = onlineState;
        this.draft = toast;
        this.callback = syncState;
    }

    /**
     * Kind 1 stores the view model in client, the list in source and the action in callback, and
     * ScreenLambda kind 0 receives them in that role.
     */
    public SalesScreenContent(ToastState toast, AppDependencies route, LoginDefaults viewModel, List items, Function1 onAction) {
        this.kind = 1;
        this.draft = toast;
        this.route = route;
        this.client = viewModel;
        this.source = items;
        this.callback = onAction;
    }

    /**
     * For kind 2, ticketState goes to callback and confirmState to draft, which is where the
     * default case reads them.
     */
    public SalesScreenContent(ViewModelFactoryHolder owner, ModeText route, String mode, MutableState ticketState, MutableState confirmState) {
        this.kind = 2;
        this.client = owner;
        this.route = route;
        this.source = mode;
        this.callback = ticketState;
        this.draft = confirmState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                // In all three kinds, the body is skipped when (changed & 3) == 2 and the composer
                // allows skipping.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppComponents.BottomBar(ComposableLambdaKt.rememberComposableLambda(-908532403, true, new SalesBarContent((CoroutineScope) this.client, (AppDependencies) this.route, (State) this.source, (ToastState) this.draft, (State) this.callback), composer, 54), composer, 6);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The toast is provided through toastLocal so that ScreenLambda and anything
                    // it composes can consume it.
                    CompositionLocalKt.CompositionLocalProvider(AppComponents.toastLocal.provides((ToastState) this.draft), (Function2) ComposableLambdaKt.rememberComposableLambda(656478754, true, new ScreenLambda((AppDependencies) this.route, (LoginDefaults) this.client, (List) this.source, (Function1) this.callback, 0), composer2, 54), composer2, 56);
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerObj;
                int intValue = ((Number) changed).intValue();
                MutableState confirmState = (MutableState) this.draft;
                MutableState ticketState = (MutableState) this.callback;
                if ((intValue & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    ViewModelFactoryHolder owner = (ViewModelFactoryHolder) this.client;
                    Ticket it = (Ticket) ticketState.getValue();
                    composer3.startReplaceGroup(-982653085);
                    Object obj2 = composer3.rememberedValue();
                    Object emptySlot = Composer.Companion.getEmpty();
                    if (obj2 == emptySlot) {
                        // StateUpdater kind 9 clears ticketState. It is remembered once with no
                        // change check, so it stays bound to the first state object.
                        obj2 = new StateUpdater(ticketState, 9);
                        composer3.updateRememberedValue(obj2);
                    }
                    Function0 action0 = (Function0) obj2;
                    composer3.endReplaceGroup();
                    VentasUtils.ticketScreen(owner, it, action0, composer3, 384);
                    ViewModelFactoryHolder owner2 = (ViewModelFactoryHolder) this.client;
                    CartAction it2 = (CartAction) confirmState.getValue();
                    // The title wraps the ModeText confirm text in Spanish question marks.
                    String title0 = "¿" + ((ModeText) this.route).confirm + "?";
                    // Only a mode equal to "onboard" adds the middle clause; any other string
                    // leaves it out, and a null mode throws at equals.
                    String message = "Se manda a Odoo como pedido confirmado" + (((String) this.source).equals("onboard") ? " y se entrega desde la camioneta" : "") + ". El precio y el crédito se vuelven a revisar al confirmar.";
                    composer3.startReplaceGroup(-982643456);
                    Object obj3 = composer3.rememberedValue();
                    if (obj3 == emptySlot) {
                        // Kind 10 clears confirmState the same way.
                        obj3 = new StateUpdater(confirmState, 10);
                        composer3.updateRememberedValue(obj3);
                    }
                    Function0 action02 = (Function0) obj3;
                    composer3.endReplaceGroup();
                    VentasUtils.deleteConfirmDialog(owner2, it2, title0, message, "Confirmar", action02, composer3, 221184);
                }
                return Unit.INSTANCE;
        }
    }
}
