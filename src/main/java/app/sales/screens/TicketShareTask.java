package app.sales.screens;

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
 * No-argument action with three variants fixed by its constructor: 0 starts a request, 1 runs an
 * action and then sends the draft, and 2 shares a ticket image.
 */
public final class TicketShareTask implements q2.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Variant 2. The List argument is stored in fifth even though it is declared second, and the
     * other fields are assigned in a different order from the parameter list.
     */
    public TicketShareTask(Context first, List fifth, Bitmap second, Ticket third, ToastState fourth) {
        this.kind = 2;
        this.first = first;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public TicketShareTask(H2.c_2 first, F.d0_2 second, F.d0_2 third, AppDependencies fourth, List fifth) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Variant 1. The first parameter is stored in second, and the scope parameter is stored in
     * first.
     */
    public TicketShareTask(q2.a_2 second, H2.c_2 first, y.t_2 third, CartAction fourth, ToastState fifth) {
        this.kind = 1;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                final H2.c_2 scope = (H2.c_2) this.first;
                final F.d0_2 stateLoading = (F.d0_2) this.second;
                final F.d0_2 waybillState = (F.d0_2) this.third;
                final AppDependencies deps = (AppDependencies) this.fourth;
                final List guides = (List) this.fifth;
                // Loading is set and the old waybill is cleared before the request is launched, so
                // the previous result is not shown while the new one loads.
                stateLoading.setValue(true);
                waybillState.setValue(null);
                C2.A_2.o(scope, null, new RequestRunner(deps, guides, waybillState, stateLoading, null), 3);
                break;
            }
            case 1: {
                q2.a_2 action0 = (q2.a_2) this.second;
                final H2.c_2 scope = (H2.c_2) this.first;
                final y.t_2 activity = (y.t_2) this.third;
                final CartAction cartAction = (CartAction) this.fourth;
                final ToastState toastState = (ToastState) this.fifth;
                // action0 runs synchronously before the send coroutine is launched.
                action0.a();
                C2.A_2.o(scope, null, new SendDraftCoroutine(activity, cartAction, toastState, null), 3);
                break;
            }
            default: {
                final Context contextA = (Context) this.first;
                final List guides2 = (List) this.fifth;
                final Bitmap imageBitmap = (Bitmap) this.second;
                Ticket ticket = (Ticket) this.third;
                final ToastState toastState2 = (ToastState) this.fourth;
                final d2.z_2 unit = d2.z_2.a;
                Object result;
                try {
                    // An empty ticket name is replaced with "ruta" before it is passed to
                    // shareTicketImage.
                    AbstractTicketDecoder.shareTicketImage(contextA, guides2, imageBitmap, ticket.name.length() == 0 ? "ruta" : ticket.name);
                    result = unit;
                } catch (Throwable th) {
                    result = d2.a_2.b(th);
                }
                // Any Throwable thrown while sharing is caught here and shown as an error toast.
                // It is never rethrown.
                if (d2.l_2.a(result) != null) {
                    ToastState.showError(toastState2, "Este teléfono no dejó compartir el ticket. Usa «Imprimir» y guárdalo como PDF.");
                }
                return unit;
            }
        }
        return d2.z_2.a;
    }
}
