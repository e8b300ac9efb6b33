package app.sales.screens;

import F.Y0_2;

import app.cache.AppComponents;
import app.cache.ToastState;
import app.sync.AppDependencies;
import sheets.VentasUtils;
import sales.ticket.SaleModeText;
import app.sales.ui.CartAction;

import java.util.List;

import mx.lanvinix.ventas.domain.Ticket;

/**
 * Three bodies picked by kind. Kind 0 wraps SalesBarContent in a BottomBar, kind 1 provides the
 * toast and renders SalesListContent, and kind 2 shows the ticket sheet and the confirm sheet.
 */
public final class SalesScreenContent implements q2.e_2 {
    public final int kind;
    public final Object draft;
    public final Object route;
    public final Object client;
    public final Object source;
    public final Object callback;

    /**
     * Fields are stored out of parameter order. Case 0 hands client, route, source, draft and
     * callback to SalesBarContent, so onlineState becomes the value that class reads as offline,
     * and toast becomes its notice.
     */
    public SalesScreenContent(F.d0_2 onlineState, F.d0_2 syncState, H2.c_2 scope, AppDependencies route, ToastState toast) {
        this.kind = 0;
        this.client = scope;
        this.route = route;
        this.source = onlineState;
        this.draft = toast;
        this.callback = syncState;
    }

    public SalesScreenContent(ToastState toast, AppDependencies route, SaleViewModel viewModel, List items, q2.c_2 onAction) {
        this.kind = 1;
        this.draft = toast;
        this.route = route;
        this.client = viewModel;
        this.source = items;
        this.callback = onAction;
    }

    public SalesScreenContent(y.t_2 owner, SaleModeText route, String mode, F.d0_2 ticketState, F.d0_2 confirmState) {
        this.kind = 2;
        this.client = owner;
        this.route = route;
        this.source = mode;
        this.callback = ticketState;
        this.draft = confirmState;
    }

    @Override
    public final Object d(Object composerObj, Object changed) {
        switch (this.kind) {
            case 0:
                F.p_2 composer = (F.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    AppComponents.BottomBar(N.f.b(-908532403, new SalesBarContent((H2.c_2) this.client, (AppDependencies) this.route, (Y0_2) this.source, (ToastState) this.draft, (Y0_2) this.callback), composer), composer, 6);
                }
                return d2.z_2.a;
            case 1:
                F.p_2 composer2 = (F.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.x()) {
                    composer2.L();
                } else {
                    F.d_2.a(AppComponents.toastLocal.a((ToastState) this.draft), N.f.b(656478754, new SalesListContent((AppDependencies) this.route, (SaleViewModel) this.client, (List) this.source, (q2.c_2) this.callback, 0), composer2), composer2, 56);
                }
                return d2.z_2.a;
            default:
                F.p_2 composer3 = (F.p_2) composerObj;
                int intValue = ((Number) changed).intValue();
                F.d0_2 confirmState = (F.d0_2) this.draft;
                F.d0_2 ticketState = (F.d0_2) this.callback;
                if ((intValue & 3) == 2 && composer3.x()) {
                    composer3.L();
                } else {
                    y.t_2 owner = (y.t_2) this.client;
                    Ticket it = (Ticket) ticketState.getValue();
                    composer3.Q(-982653085);
                    Object obj2 = composer3.G();
                    F.X_2 emptySlot = F.l_2.a;
                    // These dismiss handlers are stored only when the slot is empty, with no
                    // change check. The first ticketState and confirmState captured stay in use
                    // for later runs.
                    if (obj2 == emptySlot) {
                        obj2 = new StateUpdater(ticketState, 9);
                        composer3.a0(obj2);
                    }
                    q2.a_2 action0 = (q2.a_2) obj2;
                    composer3.p(false);
                    VentasUtils.TicketSheet(owner, it, action0, composer3, 384);
                    y.t_2 owner2 = (y.t_2) this.client;
                    CartAction it2 = (CartAction) confirmState.getValue();
                    // The title is the mode's title wrapped as "¿" + title + "?".
                    String title0 = n1.c_2.e("¿", ((SaleModeText) this.route).title, "?");
                    // Only the exact mode "onboard" adds the delivery clause; any other mode
                    // leaves it out.
                    String message = "Se manda a Odoo como pedido confirmado" + (((String) this.source).equals("onboard") ? " y se entrega desde la camioneta" : "") + ". El precio y el crédito se vuelven a revisar al confirmar.";
                    composer3.Q(-982643456);
                    Object obj3 = composer3.G();
                    if (obj3 == emptySlot) {
                        obj3 = new StateUpdater(confirmState, 10);
                        composer3.a0(obj3);
                    }
                    q2.a_2 action02 = (q2.a_2) obj3;
                    composer3.p(false);
                    VentasUtils.ConfirmSheet(owner2, it2, title0, message, "Confirmar", action02, composer3, 221184);
                }
                return d2.z_2.a;
        }
    }
}
