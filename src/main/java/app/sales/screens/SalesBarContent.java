package app.sales.screens;

import F.Y0_2;
import F.Z0;

import androidx.compose.foundation.layout.FillElement;

import app.cache.AppComponents;
import app.cache.ToastState;
import app.sync.AppDependencies;
import app.sync.Formatting;
import app.sync.SyncState;
import app.sale.sync.OfflineStore;
import sales.ticket.PendingToday;
import app.theme.BrandStyleKt;
import app.theme.ColorPalette;
import app.theme.IconType;
import app.theme.ThemeSpec;

import java.text.DecimalFormatSymbols;
import java.util.List;

import mx.lanvinix.ventas.model.Home;
import mx.lanvinix.ventas.model.OfflineData;
import mx.lanvinix.ventas.model.Today;

/**
 * One class holds two composable bodies, picked by kind. Kind 0 is the send-now bottom bar built
 * by the first constructor. Kind 1 is the pair of shortcut cards built by the second. The fields
 * are typed Object so both shapes fit, and each case casts them back, so a field must only be read
 * by the case whose constructor filled it.
 */
public final class SalesBarContent implements q2.f {
    public final int kind;
    public final Object context;
    public final Object state;
    public final Object draftState;
    public final Object selection;
    public final Object syncState;

    public SalesBarContent(H2.c_2 context, AppDependencies state, Y0_2 draftState, ToastState selection, Y0_2 syncState) {
        this.kind = 0;
        this.context = context;
        this.state = state;
        this.draftState = draftState;
        this.selection = selection;
        this.syncState = syncState;
    }

    /**
     * Parameter order differs from field order here. The fifth argument goes into selection and
     * the fourth into syncState, and case 1 casts them back that way (obj as F.d0_2, obj2 as
     * l1.E_2).
     */
    public SalesBarContent(Home context, PendingToday state, ColorPalette draftState, l1.E_2 syncState, F.d0_2 selection) {
        this.kind = 1;
        this.context = context;
        this.state = state;
        this.draftState = draftState;
        this.syncState = syncState;
        this.selection = selection;
    }

    @Override
    public final Object c(Object receiver, Object composerObj, Object changed) {
        int kind = this.kind;
        d2.z_2 unit = d2.z_2.a;
        Object obj = this.selection;
        Object obj2 = this.syncState;
        Object obj3 = this.draftState;
        Object obj4 = this.state;
        Object obj5 = this.context;
        F.X_2 emptySlotKey = F.l_2.a;
        switch (kind) {
            case 0:
                r.t_2 bottomBar = (r.t_2) receiver;
                F.p_2 composer = (F.p_2) composerObj;
                int intValue = ((Number) changed).intValue();
                ToastState notice = (ToastState) obj;
                AppDependencies deps = (AppDependencies) obj4;
                H2.c_2 scope = (H2.c_2) obj5;
                Y0_2 sync = (Y0_2) obj2;
                Y0_2 offline = (Y0_2) obj3;
                r2.h_2.f(bottomBar, "$this$BottomBar");
                // The body is only rebuilt when this test fails. It passes when the mask has the
                // 16 bit set and the 1 bit clear and composer.x() is true.
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    String itemTop = ((SyncState) sync.getValue()).running ? "Enviando…" : "Enviar ahora";
                    composer.Q(563927944);
                    // The stored SalesBarAction is reused unless one of these checks on its four
                    // captures reports true or the slot holds emptySlotKey. Anything newly
                    // captured by the action must be added to this check, or a stale instance
                    // keeps running.
                    boolean iconColor = composer.h(scope) | composer.h(deps) | composer.f(offline) | composer.f(notice);
                    Object iconColor2 = composer.G();
                    if (iconColor || iconColor2 == emptySlotKey) {
                        SalesBarAction barAction = new SalesBarAction(scope, deps, notice, offline, 0);
                        composer.a0(barAction);
                        iconColor2 = barAction;
                    }
                    q2.a_2 onClick = (q2.a_2) iconColor2;
                    composer.p(false);
                    // The button is enabled only while offline holds true and no sync is running.
                    // The label at 78 switches on the same running flag, so the two always agree.
                    boolean enabled = (Boolean) offline.getValue() && !((SyncState) sync.getValue()).running;
                    FillElement fillColorPalette = androidx.compose.foundation.layout.b_2.a;
                    AppComponents.ActionButton(itemTop, onClick, fillColorPalette, null, IconType.CloudUpload, enabled, true, composer, 1597824, 8);
                    // The hint line appears exactly when the button's offline condition is false.
                    if (!((Boolean) offline.getValue()).booleanValue()) {
                        Z0 brandLocal = BrandStyleKt.brandLocal;
                        C.D_2.b("Se envía solo al volver la señal · no se duplica nada en Odoo", fillColorPalette, ((ThemeSpec) composer.k(brandLocal)).brand.text.muted, ((ThemeSpec) composer.k(brandLocal)).typography.small, null, null, 0L, new K0.g_2(3), 0L, 0, false, 0, 0, null, composer, 54, 0, 130544);
                    }
                }
                return unit;
            default:
                s.c_2 item = (s.c_2) receiver;
                F.p_2 composer2 = (F.p_2) composerObj;
                int intValue2 = ((Number) changed).intValue();
                r2.h_2.f(item, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.x()) {
                    composer2.L();
                } else {
                    Home home = (Home) obj5;
                    Today today;
                    double todayCash;
                    // A missing home or today counts as zero cash, and a missing pending adds
                    // zero. For example, today.cash 1500.0 plus pending.cash 250.5 shows "Por
                    // entregar " followed by formatMoney(1750.5).
                    if (home != null && (today = home.today) != null) {
                        todayCash = today.cash;
                    } else {
                        todayCash = 0.0d;
                    }
                    PendingToday pending = (PendingToday) obj4;
                    double todayValue = todayCash + (pending != null ? pending.cash : 0.0d);
                    r.I_2 topVertical = r.i_2.a;
                    r.f itemSpacing = new r.f(12);
                    ColorPalette palette = (ColorPalette) obj3;
                    l1.E_2 cartHandler2 = (l1.E_2) obj2;
                    Y0_2 s1 = (F.d0_2) obj;
                    r.X_2 columnMeasure = r.W_2.b(itemSpacing, R.b_2.m, composer2, 6);
                    int compositeKeyHash = composer2.P_3;
                    F.o0_2 localMap = composer2.m();
                    R.o_2 materialized = R.a_2.c(composer2, R.l_2.a);
                    // emit the column's layout node
                    q0.k_2.c.getClass();
                    q0.i_2 nodeFactory = q0.j_2.b;
                    composer2.U();
                    if (composer2.O) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.d0();
                    }
                    F.d_2.R(composer2, columnMeasure, q0.j_2.f);
                    F.d_2.R(composer2, localMap, q0.j_2.e);
                    q0.h_2 setKeyHash = q0.j_2.g;
                    if (composer2.O || !r2.h_2.a(composer2.G(), compositeKeyHash)) {
                        A.m_2.u(compositeKeyHash, composer2, compositeKeyHash, setKeyHash);
                    }
                    F.d_2.R(composer2, materialized, q0.j_2.d);
                    DecimalFormatSymbols symbols = Formatting.usSymbols;
                    String itemTop2 = A.m_2.y("Por entregar ", Formatting.formatMoney(todayValue));
                    long iconColor3 = palette.secondary;
                    composer2.Q(-337819923);
                    boolean action = composer2.h(cartHandler2);
                    Object item2 = composer2.G();
                    // Rebuilt only when the cartHandler2 check reports true or the slot is empty.
                    // The two cards differ only in the NavigateAction kind: 5 here, 6 below.
                    if (action || item2 == emptySlotKey) {
                        item2 = new NavigateAction(cartHandler2, 5);
                        composer2.a0(item2);
                    }
                    q2.a_2 onClick2 = (q2.a_2) item2;
                    composer2.p(false);
                    R.o_2 modifier = r.Y_2.a(1.0f);
                    AppComponents.ShortcutCard("Cobrar", itemTop2, IconType.Wallet, iconColor3, onClick2, modifier, composer2, 390);
                    OfflineStore it2 = (OfflineStore) s1.getValue();
                    OfflineData offlineData;
                    List customers;
                    int size;
                    // A null store, data or customer list counts as 0, which shows "0 en tu ruta".
                    if (it2 != null && (offlineData = it2.data) != null && (customers = offlineData.customers) != null) {
                        size = customers.size();
                    } else {
                        size = 0;
                    }
                    String itemTop3 = size + " en tu ruta";
                    long iconColor4 = palette.ink;
                    composer2.Q(-337813845);
                    boolean action2 = composer2.h(cartHandler2);
                    Object item3 = composer2.G();
                    if (action2 || item3 == emptySlotKey) {
                        item3 = new NavigateAction(cartHandler2, 6);
                        composer2.a0(item3);
                    }
                    q2.a_2 onClick3 = (q2.a_2) item3;
                    composer2.p(false);
                    R.o_2 modifier2 = r.Y_2.a(1.0f);
                    AppComponents.ShortcutCard("Clientes", itemTop3, IconType.Users, iconColor4, onClick3, modifier2, composer2, 390);
                    // Each Q(...) above is closed by p(false). This p(true) pairs with the U() at
                    // 128, so moving either one breaks the nesting.
                    composer2.p(true);
                }
                return unit;
        }
    }
}
