package app.sales.ui;

import app.cache.AppComponents;
import app.checkout.mappers.ScopeProvider;
import app.sales.screens.SalesNavigator;
import app.sync.Formatting;
import app.theme.ColorPalette;
import app.theme.IconType;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import mx.lanvinix.ventas.model.Home;
import mx.lanvinix.ventas.model.Today;
import sales.ticket.PendingToday;

/**
 * Header body: an initials badge, greeting and name, a logout button, a chip flow, and, when both
 * figures are available, today's orders, sales and collected totals.
 */
public final class SalesHeaderContent implements q2.f {
    public final Home home;
    public final PendingToday pendingToday;
    public final ColorPalette colors;
    public final String userName;
    public final int pendingCount;
    public final SalesNavigator navigator;
    public final F.d0_2 showLogoutDialog;
    public final String chipText;
    public final F.Y0_2 chipState;
    public final F.Y0_2 secondChipState;

    public SalesHeaderContent(Home home, PendingToday pendingToday, ColorPalette colors, String userName, int pendingCount, SalesNavigator navigator, F.d0_2 showLogoutDialog, String chipText, F.Y0_2 chipState, F.Y0_2 secondChipState) {
        this.home = home;
        this.pendingToday = pendingToday;
        this.colors = colors;
        this.userName = userName;
        this.pendingCount = pendingCount;
        this.navigator = navigator;
        this.showLogoutDialog = showLogoutDialog;
        this.chipText = chipText;
        this.chipState = chipState;
        this.secondChipState = secondChipState;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        F.p_2 composer;
        r.t_2 brandHeader = (r.t_2) obj;
        composer = (F.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        r2.h_2.f(brandHeader, "$this$BrandHeader");
        // The body runs unless bit 16 of changed is set, bit 1 is clear and composer.x() is true;
        // in that case only composer.L() is called.
        if ((changed & 17) != 16 || !composer.x()) {
            R.f verticalAlignment = R.b_2.n;
            r.I_2 arrangement = r.i_2.a;
            r.X_2 rowPolicy = r.W_2.b(new r.f(14), verticalAlignment, composer, 54);
            int keyHash = composer.P_3;
            F.o0_2 localMap = composer.m();
            R.o_2 modifier = R.a_2.c(composer, R.l_2.a);
            q0.k_2.c.getClass();
            q0.i_2 nodeFactory = q0.j_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            F.d_2.R(composer, rowPolicy, q0.j_2.f);
            F.d_2.R(composer, localMap, q0.j_2.e);
            q0.h_2 setKeyHash = q0.j_2.g;
            // keyHash is written only when O is set or the stored value differs, so an unchanged
            // hash is not written again.
            if (composer.O || !r2.h_2.a(composer.G(), Integer.valueOf(keyHash))) {
                A.m_2.u(keyHash, composer, keyHash, setKeyHash);
            }
            F.d_2.R(composer, modifier, q0.j_2.d);
            String name = this.userName;
            // Initials: first letters of the first two words of the name
            String trimmedName = z2.h_2.d1(name).toString();
            // The pattern matches runs of whitespace, so "Ana  María López" splits into three
            // words, not four; a name with no whitespace stays a single word.
            Pattern pattern = Pattern.compile("\\s+");
            r2.h_2.e(pattern, "compile(...)");
            r2.h_2.f(trimmedName, "input");
            Matcher matcher = pattern.matcher(trimmedName);
            Iterable words;
            if (!matcher.find()) {
                words = e2.m_2.U(trimmedName.toString());
            } else {
                ArrayList parts = new ArrayList(10);
                int start = 0;
                do {
                    parts.add(trimmedName.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                parts.add(trimmedName.subSequence(start, trimmedName.length()).toString());
                words = parts;
            }
            // Dropping empty pieces keeps a blank name from counting as a word.
            ArrayList nonEmptyWords = new ArrayList();
            Iterator it = words.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (((String) next).length() > 0) {
                    nonEmptyWords.add(next);
                }
            }
            // At most two words are used: "Ana María López" contributes only Ana and María.
            String initials = e2.l_2.u0(e2.l_2.D0(2, nonEmptyWords), "", null, null, new ScopeProvider(20), 30);
            // An empty result, as from a blank name, shows "?" so the badge never renders empty.
            if (initials.length() == 0) {
                initials = "?";
            }
            ColorPalette colors = this.colors;
            AppComponents.TintedLabel(initials, colors.primary, 0.0f, 0L, 0L, composer, 0, 28);
            R.o_2 weighted = r.Y_2.a(1.0f);
            r.I_2 columnArrangement = r.i_2.a;
            r.s_2 columnPolicy = r.q_2.a(new r.f(2), R.b_2.p, composer, 6);
            int keyHash2 = composer.P_3;
            F.o0_2 localMap2 = composer.m();
            R.o_2 modifier2 = R.a_2.c(composer, weighted);
            q0.k_2.c.getClass();
            q0.i_2 nodeFactory2 = q0.j_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory2);
            } else {
                composer.d0();
            }
            q0.h_2 setMeasurePolicy = q0.j_2.f;
            F.d_2.R(composer, columnPolicy, setMeasurePolicy);
            q0.h_2 setLocalMap = q0.j_2.e;
            F.d_2.R(composer, localMap2, setLocalMap);
            q0.h_2 setKeyHash2 = q0.j_2.g;
            if (composer.O || !r2.h_2.a(composer.G(), Integer.valueOf(keyHash2))) {
                A.m_2.u(keyHash2, composer, keyHash2, setKeyHash2);
            }
            q0.h_2 setModifier = q0.j_2.d;
            F.d_2.R(composer, modifier2, setModifier);
            C.D_2.b(Formatting.greeting(), null, colors.onHeaderMuted, i0.c_2.I(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            C.D_2.b(name, null, colors.onHeader, i0.c_2.I(26), E0.u_2.k, null, 0L, null, i0.c_2.I(29), 0, false, 2, 0, null, composer, 199680, 3078, 121810);
            // Pairs with the U() that opened the column, so only the greeting and the name sit
            // between them.
            composer.p(true);
            // ToggleAction is rebuilt only when count or navigator changes or nothing is stored
            // yet; a new showLogoutDialog alone does not replace it.
            composer.Q(1434824712);
            int count = this.pendingCount;
            boolean countChanged = composer.d(count);
            SalesNavigator navigator = this.navigator;
            boolean invalid = countChanged | composer.h(navigator);
            Object remembered = composer.G();
            if (invalid || remembered == F.l_2.a) {
                F.d0_2 showLogoutDialog = this.showLogoutDialog;
                remembered = new ToggleAction(count, navigator, showLogoutDialog);
                composer.a0(remembered);
            }
            q2.a_2 onLogout = (q2.a_2) remembered;
            composer.p(false);
            long containerColor = Y.u_2.f;
            long contentColor = colors.onHeader;
            long borderColor = Y.u_2.a(colors.onHeaderMuted, 0.4F);
            Y.u_2 border = new Y.u_2(borderColor);
            AppComponents.IconButton(IconType.LogOut, onLogout, 0.0f, containerColor, contentColor, border, false, false, "Salir", composer, 100666374, 196);
            // Closes the outer row before the chip flow is added, so the chips are not emitted
            // inside it.
            composer.p(true);
            // The same spacing of 8 is used for both flow axes and for the gaps between the stat
            // items.
            float spacing = 8;
            r.f horizontalSpacing = new r.f(spacing);
            r.f verticalSpacing = new r.f(spacing);
            F.Y0_2 chipState = this.chipState;
            F.Y0_2 secondChipState = this.secondChipState;
            String chipText = this.chipText;
            int chipCount = this.pendingCount;
            SalesNavigator chipNavigator = this.navigator;
            Home chipHome = this.home;
            r.b_2.a(null, horizontalSpacing, verticalSpacing, 0, 0, null, N.f.b(1223696727, new TicketPrintContent(chipText, colors, chipCount, chipNavigator, chipHome, chipState, secondChipState), composer), composer, 1573296);
            Home home = this.home;
            PendingToday pending;
            // The stats row needs both home and pendingToday; if either is null, the header ends
            // after the chips.
            if (home != null && (pending = this.pendingToday) != null) {
                R.o_2 padded = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.b_2.a, 0.0F, 4, 0.0F, 0.0F, 13);
                r.X_2 statsPolicy = r.W_2.b(new r.f(spacing), R.b_2.m, composer, 6);
                int keyHash3 = composer.P_3;
                F.o0_2 localMap3 = composer.m();
                R.o_2 modifier3 = R.a_2.c(composer, padded);
                composer.U();
                if (composer.O) {
                    // Reuses the factory and setters read for the column; they are the same q0.j_2
                    // fields.
                    composer.l(nodeFactory2);
                } else {
                    composer.d0();
                }
                F.d_2.R(composer, statsPolicy, setMeasurePolicy);
                F.d_2.R(composer, localMap3, setLocalMap);
                if (composer.O || !r2.h_2.a(composer.G(), Integer.valueOf(keyHash3))) {
                    A.m_2.u(keyHash3, composer, keyHash3, setKeyHash2);
                }
                F.d_2.R(composer, modifier3, setModifier);
                R.o_2 ordersWeight = r.Y_2.a(0.8F);
                // Today's figures plus the ones not yet sent
                Today today = home.today;
                // Example: 5 orders today plus 2 pending shows 7. Orders get weight 0.8, against
                // 1.1 for each money figure.
                i0.c_2.g(ordersWeight, String.valueOf(today.orders + pending.orders), "Pedidos hoy", colors.onHeader, 28, composer, 24960);
                i0.c_2.g(r.Y_2.a(1.1F), Formatting.formatMoney(today.sales + pending.sales), "Venta", colors.headerAccent, 22, composer, 24960);
                i0.c_2.g(r.Y_2.a(1.1F), Formatting.formatMoney(today.collected + pending.collected), "Cobrado", colors.headerPositive, 22, composer, 24960);
                composer.p(true);
                double unsentTotal = pending.unsentTotal;
                // The note appears only for a positive unsent total; zero shows nothing.
                if (unsentTotal > 0.0d) {
                    C.D_2.b(n1.c_2.e("Incluye ", Formatting.formatMoney(unsentTotal), " pendientes de enviar a Odoo."), null, colors.onHeaderMuted, i0.c_2.I(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                }
            }
        } else {
            composer.L();
        }
        return d2.z_2.a;
    }
}
