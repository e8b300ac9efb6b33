/*
 * Runs one of three no-argument actions, chosen by which constructor built the instance. Kind 0
 * marks loading, clears a result state and launches RequestRunner. Kind 1 runs a given callback,
 * then launches SendDraftCoroutine. Kind 2 shares a ticket image and shows an error toast if
 * sharing throws.
 */
package app.sales.screens;

import app.sales.actions.ViewModelFactoryHolder;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.graphics.Bitmap;

import app.cache.ToastState;
import app.sales.ui.CartAction;
import app.sales.ui.SendDraftCoroutine;
import app.sync.AppDependencies;
import app.ticketprint.AbstractTicketDecoder;

import java.util.List;

import mx.lanvinix.ventas.domain.Ticket;

/**
 * The fields first to fifth have no fixed meaning; each constructor fills them in its own
 * parameter order, and invoke casts them back by kind.
 */
public final class TicketShareTask implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Note that the parameter order differs from the field order: the List goes to fifth and the
     * Bitmap to second.
     */
    public TicketShareTask(Context first, List fifth, Bitmap second, Ticket third, ToastState fourth) {
        this.kind = 2;
        this.first = first;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public TicketShareTask(CoroutineScope first, MutableState second, MutableState third, AppDependencies fourth, List fifth) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public TicketShareTask(Function0 second, CoroutineScope first, ViewModelFactoryHolder third, CartAction fourth, ToastState fifth) {
        this.kind = 1;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final CoroutineScope scope = (CoroutineScope) this.first;
                final MutableState stateLoading = (MutableState) this.second;
                final MutableState waybillState = (MutableState) this.third;
                final AppDependencies deps = (AppDependencies) this.fourth;
                final List guides = (List) this.fifth;
                // Both states are updated synchronously before the launch. The UI therefore sees
                // loading set and the old result cleared even before the coroutine starts.
                stateLoading.setValue(true);
                waybillState.setValue(null);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestRunner(deps, guides, waybillState, stateLoading));
                break;
            }
            case 1: {
                Function0 action0 = (Function0) this.second;
                final CoroutineScope scope = (CoroutineScope) this.first;
                final ViewModelFactoryHolder activity = (ViewModelFactoryHolder) this.third;
                final CartAction cartAction = (CartAction) this.fourth;
                final ToastState toastState = (ToastState) this.fifth;
                // The callback runs on the calling thread before the draft coroutine is launched.
                action0.invoke();
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendDraftCoroutine(activity, cartAction, toastState));
                break;
            }
            default: {
                final Context contextA = (Context) this.first;
                final List guides2 = (List) this.fifth;
                final Bitmap imageBitmap = (Bitmap) this.second;
                Ticket ticket = (Ticket) this.third;
                final ToastState toastState2 = (ToastState) this.fourth;
                final Unit unit = Unit.INSTANCE;
                Object result;
                try {
                    // Only an empty name is replaced. For example, "" becomes "ruta", but a name
                    // of " " is passed unchanged because only its length is checked.
                    AbstractTicketDecoder.shareTicketImage(contextA, guides2, imageBitmap, ticket.name.length() == 0 ? "ruta" : ticket.name);
                    result = unit;
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                // Every Throwable from sharing ends here as a failure. It is reported through the
                // toast and never rethrown to the caller.
                if (result instanceof Result.Failure) {
                    ToastState.showError(toastState2, "Este teléfono no dejó compartir el ticket. Usa «Imprimir» y guárdalo como PDF.");
                }
                return unit;
            }
        }
        // Kinds 0 and 1 break out of the switch to this return. Kind 2 returns inside its own
        // case.
        return Unit.INSTANCE;
    }
}
