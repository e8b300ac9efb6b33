package app.sales.screens;

import F.Y0_2;

import app.cache.AppComponents;
import app.sync.AppDependencies;
import app.sync.OutboxEntity;
import core.SalesSyncAction;
import data.SalesRepository;
import sheets.VentasUtils;
import shell.AppUtilsKt;
import sales.ticket.SaleModeText;
import app.theme.ColorPalette;
import theme.HeaderStyle;
import app.theme.ThemeSpec;
import app.sales.ui.CartAction;
import app.sales.ui.DraftViewModel2;

import java.util.List;

import mx.lanvinix.ventas.domain.Ticket;
import mx.lanvinix.ventasruta.VentasRutaApplication;

/**
 * One class holds eight bodies picked by kind. The Object constructor maps first, second and third
 * to state, context and other. The owner constructor puts owner in context, so kinds 4 and 5 read
 * context as the sheet owner and state/other as the two states.
 */
public final class SalesDialogContent implements q2.e_2 {
    public final int kind;
    public final Object state;
    public final Object context;
    public final Object other;

    public SalesDialogContent(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.state = first;
        this.context = second;
        this.other = third;
    }

    public SalesDialogContent(y.t_2 owner, F.d0_2 first, F.d0_2 second, int kind) {
        this.kind = kind;
        this.context = owner;
        this.state = first;
        this.other = second;
    }

    @Override
    public final Object d(Object composerObj, Object changed) {
        switch (this.kind) {
            case 0:
                F.p_2 composer = (F.p_2) composerObj;
                int intValue = ((Number) changed).intValue();
                F.d0_2 item = (F.d0_2) this.state;
                if ((intValue & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    OutboxEntity entry = (OutboxEntity) item.getValue();
                    // The dialog exists only while the outbox entry is non-null. A null entry
                    // composes nothing.
                    if (entry != null) {
                        H2.c_2 scope = (H2.c_2) this.context;
                        AppDependencies deps = (AppDependencies) this.other;
                        // The entry's title and subtitle head the message, followed by a blank
                        // line and the warning text.
                        String title0 = entry.title + " · " + entry.subtitle + "\n\nOdoo no la aceptó, así que no existe en Odoo. Se borra de este teléfono y no se puede recuperar.";
                        composer.Q(563954195);
                        // The delete action is rebuilt when scope, deps or the entry change. The
                        // cancel action (StateUpdater kind 0) is stored once because it only
                        // writes null into item, which removes the dialog on the next run through
                        // the check above.
                        boolean iconColor = composer.h(scope) | composer.h(deps) | composer.h(entry);
                        Object iconColor2 = composer.G();
                        F.X_2 object = F.l_2.a;
                        if (iconColor || iconColor2 == object) {
                            SalesBarAction action = new SalesBarAction(scope, deps, entry, item, 1);
                            composer.a0(action);
                            iconColor2 = action;
                        }
                        q2.a_2 action0 = (q2.a_2) iconColor2;
                        composer.p(false);
                        composer.Q(563956737);
                        Object item2 = composer.G();
                        if (item2 == object) {
                            item2 = new StateUpdater(item, 0);
                            composer.a0(item2);
                        }
                        q2.a_2 action02 = (q2.a_2) item2;
                        composer.p(false);
                        AppComponents.ConfirmDialog("¿Eliminar?", title0, "Eliminar", action0, action02, false, composer, 24966, 32);
                    }
                }
                return d2.z_2.a;
            case 1:
                F.p_2 composer2 = (F.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.x()) {
                    composer2.L();
                } else {
                    AppComponents.HeaderBar(N.f.b(-1567363529, new SalesHeaderContent((HeaderStyle) this.state, (ColorPalette) this.context, (Y0_2) this.other, 0), composer2), composer2, 6);
                }
                return d2.z_2.a;
            case 2:
                F.p_2 composer3 = (F.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer3.x()) {
                    composer3.L();
                } else {
                    ColorPalette palette = (ColorPalette) this.state;
                    long background = palette.background;
                    long surface = palette.surface;
                    long secondary = palette.secondary;
                    long onSecondary = palette.onSecondary;
                    long header = palette.header;
                    long ink = palette.ink;
                    z0.F_2 shape;
                    // ink fills two of the color slots, and the one shape from context is used for
                    // all five shape slots.
                    C.k_2.a(C.c_2.a(background, surface, secondary, onSecondary, header, ink, palette.onHeader, ink, palette.danger, -4317284), null, new C.E_2(shape = (z0.F_2) this.context, shape, shape, shape, shape, 25023), (N.a_2) this.other, composer3, 0);
                }
                return d2.z_2.a;
            case 3:
                F.p_2 composer4 = (F.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer4.x()) {
                    composer4.L();
                } else {
                    AppComponents.BottomBar(N.f.b(-233856047, new SalesHeaderContent((DraftViewModel2) this.state, (NavigateAction) this.context, (List) this.other, 3), composer4), composer4, 6);
                }
                return d2.z_2.a;
            case 4:
                F.p_2 composer5 = (F.p_2) composerObj;
                int intValue2 = ((Number) changed).intValue();
                F.d0_2 confirmState = (F.d0_2) this.other;
                F.d0_2 ticketState = (F.d0_2) this.state;
                if ((intValue2 & 3) == 2 && composer5.x()) {
                    composer5.L();
                } else {
                    y.t_2 owner = (y.t_2) this.context;
                    Ticket it = (Ticket) ticketState.getValue();
                    composer5.Q(147819215);
                    Object obj = composer5.G();
                    F.X_2 object2 = F.l_2.a;
                    if (obj == object2) {
                        // Kinds 6 and 7 both write null. Each sheet's dismiss clears its own
                        // state, and each is stored only on an empty slot, so the first captured
                        // state stays bound.
                        obj = new StateUpdater(ticketState, 6);
                        composer5.a0(obj);
                    }
                    q2.a_2 action03 = (q2.a_2) obj;
                    composer5.p(false);
                    VentasUtils.TicketSheet(owner, it, action03, composer5, 384);
                    y.t_2 owner2 = (y.t_2) this.context;
                    CartAction it2 = (CartAction) confirmState.getValue();
                    composer5.Q(147824876);
                    Object obj2 = composer5.G();
                    if (obj2 == object2) {
                        obj2 = new StateUpdater(confirmState, 7);
                        composer5.a0(obj2);
                    }
                    q2.a_2 action04 = (q2.a_2) obj2;
                    composer5.p(false);
                    VentasUtils.ConfirmSheet(owner2, it2, "¿Enviar el cobro?", "Se registra el cobro en Odoo. Sin señal queda pendiente y se envía solo.", "Enviar", action04, composer5, 224640);
                }
                return d2.z_2.a;
            case 5:
                F.p_2 composer6 = (F.p_2) composerObj;
                int intValue3 = ((Number) changed).intValue();
                F.d0_2 requestState = (F.d0_2) this.state;
                if ((intValue3 & 3) == 2 && composer6.x()) {
                    composer6.L();
                } else {
                    y.t_2 owner3 = (y.t_2) this.context;
                    CartAction it3 = (CartAction) requestState.getValue();
                    // The other Boolean picks the message. True says the request is sent for
                    // approval now. False says it stays pending and goes out when signal returns.
                    String message = ((Boolean) ((Y0_2) this.other).getValue()).booleanValue() ? "Se manda a Odoo para su aprobación." : "Sin señal queda pendiente y se manda sola a aprobación al volver la señal.";
                    composer6.Q(-1147016572);
                    Object obj3 = composer6.G();
                    if (obj3 == F.l_2.a) {
                        obj3 = new StateUpdater(requestState, 8);
                        composer6.a0(obj3);
                    }
                    q2.a_2 action05 = (q2.a_2) obj3;
                    composer6.p(false);
                    VentasUtils.ConfirmSheet(owner3, it3, "¿Enviar la solicitud de carga?", message, "Enviar", action05, composer6, 221568);
                }
                return d2.z_2.a;
            case 6:
                F.p_2 composer7 = (F.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer7.x()) {
                    composer7.L();
                } else {
                    AppComponents.BottomBar(N.f.b(1774371427, new SalesHeaderContent((SaleModeText) this.state, (l1.E_2) this.context, (String) this.other, 4), composer7), composer7, 6);
                }
                return d2.z_2.a;
            default:
                F.p_2 composer8 = (F.p_2) composerObj;
                int intValue4 = ((Number) changed).intValue();
                VentasRutaApplication app = (VentasRutaApplication) this.state;
                if ((intValue4 & 3) == 2 && composer8.x()) {
                    composer8.L();
                } else {
                    AppDependencies dependencies = app.getDependencies();
                    ThemeSpec theme2 = (ThemeSpec) this.context;
                    SalesRepository repository = app.ventas;
                    // app.ventas must be set before this kind composes. A null value goes to
                    // r2.h_2.j with the name "ventas", and the body never continues past it.
                    if (repository == null) {
                        r2.h_2.j("ventas");
                        throw null;
                    }
                    List items = e2.m_2.U(repository);
                    SaleViewModel viewModel = (SaleViewModel) this.other;
                    composer8.Q(-1331900915);
                    boolean onSync = composer8.h(app);
                    Object item3 = composer8.G();
                    // The sync action is rebuilt only when the app check reports true or the slot
                    // is empty. items, by contrast, is derived from the repository on every run.
                    if (onSync || item3 == F.l_2.a) {
                        item3 = new SalesSyncAction(app, null, 1);
                        composer8.a0(item3);
                    }
                    q2.c_2 onAction4 = (q2.c_2) item3;
                    composer8.p(false);
                    AppUtilsKt.renderSidebar(dependencies, theme2, items, viewModel, onAction4, composer8, 512);
                }
                return d2.z_2.a;
        }
    }
}
