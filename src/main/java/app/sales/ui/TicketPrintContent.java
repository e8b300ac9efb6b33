package app.sales.ui;

import android.content.Context;
import android.graphics.Bitmap;
import app.cache.AppComponents;
import app.cache.ButtonStyle;
import app.cache.ToastState;
import app.sales.actions.SwitchClickHandler;
import app.sales.screens.SalesNavigator;
import app.sales.screens.TicketShareTask;
import app.sync.SyncState;
import app.theme.ColorPalette;
import app.theme.IconType;
import java.util.List;
import mx.lanvinix.ventas.domain.Ticket;
import mx.lanvinix.ventas.model.CompanyHeader;
import mx.lanvinix.ventas.model.Home;
import mx.lanvinix.ventas.model.Ref;
import mx.lanvinix.ventas.model.RouteInfo;

/**
 * Two unrelated bodies share this class. kind 0, from the String constructor, is the status
 * FlowRow. kind 1, from the Context constructor, is the share/print row. The Object fields are
 * recast per kind: in kind 0, bitmap holds a SalesNavigator and ticket holds a Home. Using a field
 * under the wrong kind throws ClassCastException.
 */
public final class TicketPrintContent implements q2.f {
    public final int kind;
    public final Object context;
    public final Object lines;
    public final Object bitmap;
    public final Object ticket;
    public final Object routeState;
    public final int copies;
    public final Object header;

    public TicketPrintContent(String str, ColorPalette colorPalette, int i, SalesNavigator salesNavigator, Home home, F.Y0_2 state, F.Y0_2 state2) {
        this.kind = 0;
        this.context = str;
        this.lines = colorPalette;
        this.copies = i;
        this.bitmap = salesNavigator;
        this.ticket = home;
        this.routeState = state;
        this.header = state2;
    }

    public TicketPrintContent(Context context, List list, Bitmap bitmap, Ticket ticket, ToastState toastState, int i, CompanyHeader companyHeader) {
        this.kind = 1;
        this.context = context;
        this.lines = list;
        this.bitmap = bitmap;
        this.ticket = ticket;
        this.routeState = toastState;
        this.copies = i;
        this.header = companyHeader;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        d2.z_2 unit = d2.z_2.a;
        Object obj4 = this.header;
        Object obj5 = this.routeState;
        Object obj6 = this.ticket;
        Object obj7 = this.bitmap;
        Object obj8 = this.lines;
        Object obj9 = this.context;
        F.X_2 emptySlotKey = F.l_2.a;
        switch (i) {
            case 0:
                r.J_2 flowRowScope = (r.J_2) obj;
                F.p_2 composer = (F.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                SalesNavigator salesNavigator = (SalesNavigator) obj7;
                String str = (String) obj9;
                ColorPalette colorPalette = (ColorPalette) obj8;
                long j = colorPalette.danger;
                long j2 = colorPalette.headerAccent;
                r2.h_2.f(flowRowScope, "$this$FlowRow");
                // The skip path runs only when the flags masked with 17 equal 16 and composer.x()
                // holds. Flags of 16 qualify; 17 does not.
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // The suffix is added only for non-empty text: "abc" becomes " · datos abc".
                    String str2 = str.length() > 0 ? " · datos ".concat(str) : "";
                    // A running sync takes precedence over the online/offline label.
                    if (((SyncState) ((F.Y0_2) obj5).getValue()).running) {
                        // Every composer.Q key on this path is closed by composer.p(false). Keys
                        // stay distinct per branch.
                        composer.Q(1434842012);
                        AppComponents.RowItem("Bajando datos…", new Y.u_2(j2), 0L, 0L, null, composer, 6, 28);
                        composer.p(false);
                    } else if (((Boolean) ((F.Y0_2) obj4).getValue()).booleanValue()) {
                        composer.Q(1434844734);
                        AppComponents.RowItem("En línea" + str2, new Y.u_2(colorPalette.headerPositive), 0L, 0L, null, composer, 0, 28);
                        composer.p(false);
                    } else {
                        composer.Q(1434847447);
                        AppComponents.RowItem("Sin señal" + str2, new Y.u_2(j), 0L, 0L, null, composer, 0, 28);
                        composer.p(false);
                    }
                    // This group is opened even when nothing is pending, so both paths keep the
                    // same group structure.
                    composer.Q(1434850308);
                    int i3 = this.copies;
                    // In kind 0, copies holds the pending count: 3 shows "3 por enviar".
                    if (i3 > 0) {
                        String str3 = i3 + " por enviar";
                        Y.u_2 accentColor = new Y.u_2(j2);
                        composer.Q(1434852571);
                        boolean changed = composer.h(salesNavigator);
                        Object rememberedValue = composer.G();
                        // The stored click handler is reused unless salesNavigator changed or the
                        // slot is empty.
                        if (changed || rememberedValue == emptySlotKey) {
                            rememberedValue = new SwitchClickHandler(5, salesNavigator);
                            composer.a0(rememberedValue);
                        }
                        composer.p(false);
                        AppComponents.RowItem(str3, accentColor, 0L, 0L, (q2.a_2) rememberedValue, composer, 0, 12);
                    }
                    composer.p(false);
                    Home home = (Home) obj6;
                    RouteInfo routeInfo = null;
                    if (home != null) {
                        routeInfo = home.route;
                    }
                    if (routeInfo != null) {
                        composer.Q(1434856785);
                        String routeName = routeInfo.name;
                        String suffix = "";
                        Ref ref = routeInfo.ref;
                        if (ref != null) {
                            // If A.m_2.y returns null, the suffix stays "" and only the route name
                            // is shown.
                            String prefixed = A.m_2.y(" · ", ref.name);
                            if (prefixed != null) {
                                suffix = prefixed;
                            }
                        }
                        AppComponents.RowItem(A.m_2.m(routeName, suffix), null, 0L, 0L, null, composer, 0, 30);
                        composer.p(false);
                    } else if (home != null) {
                        composer.Q(1434860383);
                        AppComponents.RowItem("Tu usuario no tiene una ruta de venta asignada en Odoo.", new Y.u_2(j), 0L, 0L, null, composer, 6, 28);
                        composer.p(false);
                    } else {
                        composer.Q(1531102424);
                        composer.p(false);
                    }
                }
                return unit;
            default:
                s.c_2 itemScope = (s.c_2) obj;
                F.p_2 composer2 = (F.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                r2.h_2.f(itemScope, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.x()) {
                    composer2.L();
                } else {
                    r.I_2 rowScope = r.i_2.a;
                    r.f spacing = new r.f(10);
                    Context context = (Context) obj9;
                    List list = (List) obj8;
                    Bitmap bitmap = (Bitmap) obj7;
                    Ticket ticket = (Ticket) obj6;
                    ToastState toastState = (ToastState) obj5;
                    CompanyHeader header = (CompanyHeader) obj4;
                    r.X_2 rowMeasurePolicy = r.W_2.b(spacing, R.b_2.m, composer2, 6);
                    int compositeKeyHash = composer2.P_3;
                    F.o0_2 localMap = composer2.m();
                    R.o_2 materialized = R.a_2.c(composer2, R.l_2.a);
                    q0.k_2.c.getClass();
                    q0.i_2 nodeConstructor = q0.j_2.b;
                    composer2.U();
                    if (composer2.O) {
                        composer2.l(nodeConstructor);
                    } else {
                        composer2.d0();
                    }
                    F.d_2.R(composer2, rowMeasurePolicy, q0.j_2.f);
                    F.d_2.R(composer2, localMap, q0.j_2.e);
                    q0.h_2 compositeKeyUpdater = q0.j_2.g;
                    if (composer2.O || !r2.h_2.a(composer2.G(), Integer.valueOf(compositeKeyHash))) {
                        A.m_2.u(compositeKeyHash, composer2, compositeKeyHash, compositeKeyUpdater);
                    }
                    F.d_2.R(composer2, materialized, q0.j_2.d);
                    composer2.Q(-379718837);
                    // The share task is rebuilt when any of its five inputs changes. toastState
                    // goes through f, and the others go through h.
                    boolean changed2 = composer2.h(context) | composer2.h(list) | composer2.h(bitmap) | composer2.h(ticket) | composer2.f(toastState);
                    Object rememberedValue2 = composer2.G();
                    if (changed2 || rememberedValue2 == emptySlotKey) {
                        rememberedValue2 = new TicketShareTask(context, list, bitmap, ticket, toastState);
                        composer2.a0(rememberedValue2);
                    }
                    composer2.p(false);
                    AppComponents.AppButton("Compartir", (q2.a_2) rememberedValue2, r.Y_2.a(1.0f), ButtonStyle.Outline, null, false, false, composer2, 3078, 112);
                    composer2.Q(-379708221);
                    boolean changed3 = composer2.h(context) | composer2.h(list);
                    int copyCount = this.copies;
                    // Unlike sharing, the print action also depends on copyCount and header, so
                    // changing either of them rebuilds it.
                    boolean changed4 = changed3 | composer2.d(copyCount) | composer2.f(header) | composer2.h(ticket) | composer2.f(toastState);
                    Object rememberedValue3 = composer2.G();
                    if (changed4 || rememberedValue3 == emptySlotKey) {
                        TicketPrintAction printAction = new TicketPrintAction(context, list, copyCount, header, ticket, toastState);
                        composer2.a0(printAction);
                        rememberedValue3 = printAction;
                    }
                    composer2.p(false);
                    AppComponents.AppButton("Imprimir", (q2.a_2) rememberedValue3, r.Y_2.a(1.0f), ButtonStyle.Primary, IconType.Check, false, false, composer2, 27654, 96);
                    composer2.p(true);
                }
                return unit;
        }
    }
}
