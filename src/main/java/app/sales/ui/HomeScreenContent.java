package app.sales.ui;

import androidx.compose.foundation.layout.FillElement;

import java.text.DecimalFormatSymbols;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.util.List;

import app.cache.AppComponents;
import app.cache.BadgeTone;
import app.sales.screens.RouteAction;
import app.sync.Formatting;
import app.theme.BrandStyleKt;
import app.theme.ColorPalette;
import app.theme.IconType;
import app.theme.ThemeSpec;
import mx.lanvinix.ventas.OfflineSalesRepository;
import mx.lanvinix.ventas.model.Home;
import mx.lanvinix.ventas.model.LoadLine;
import mx.lanvinix.ventas.model.LoadPicking;
import mx.lanvinix.ventas.model.LoadRequest;

/**
 * Shared body for four layouts, chosen by kind: 0 gives the two mode cards, 1 the two shortcut
 * cards, 2 the "today" link row, and any other value the load request card. The casts of first and
 * second depend on kind, so a value of the wrong type for its kind throws ClassCastException only
 * when this body runs.
 */
public final class HomeScreenContent implements q2.f {

    public final int kind;

    public final Object first;

    public final Object second;

    public final boolean enabled;

    /**
     * The two constructors differ only in parameter order and store the same four fields.
     */
    public HomeScreenContent(Object first, Object second, boolean enabled, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
    }

    public HomeScreenContent(boolean enabled, Object first, Object second, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        FillElement fillMaxWidth = androidx.compose.foundation.layout.b_2.a;
        F.X_2 empty = F.l_2.a;
        boolean enabled = this.enabled;
        R.l_2 modifier = R.l_2.a;
        d2.z_2 unit = d2.z_2.a;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    F.p_2 composer = (F.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Only when bit 4 of changed is set, bit 0 is clear and x() returns true does
                    // the body just call L() and emit nothing. Every other mask takes the full
                    // path.
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        r.I_2 arrangement = r.i_2.a;
                        r.f spacing = new r.f(12);
                        OfflineSalesRepository repository = (OfflineSalesRepository) first;
                        Home home = (Home) second;
                        r.X_2 measurePolicy = r.W_2.b(spacing, R.b_2.m, composer, 6);
                        int compoundKey = composer.P_3;
                        F.o0_2 localMap = composer.m();
                        R.o_2 materialized = R.a_2.c(composer, modifier);
                        q0.k_2.c.getClass();
                        q0.i_2 factory = q0.j_2.b;
                        composer.U();
                        // O picks l(factory) or d0(). The R calls below run in both cases and must
                        // keep this order: measure policy, locals, compound key, modifier.
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.d0();
                        }
                        F.d_2.R(composer, measurePolicy, q0.j_2.f);
                        F.d_2.R(composer, localMap, q0.j_2.e);
                        q0.h_2 setCompoundKey = q0.j_2.g;
                        // The compound key is written only when O is set or the stored value
                        // differs from compoundKey.
                        if (composer.O || !r2.h_2.a(composer.G(), compoundKey)) {
                            A.m_2.u(compoundKey, composer, compoundKey, setCompoundKey);
                        }
                        F.d_2.R(composer, materialized, q0.j_2.d);
                        // Q and the p(false) below bracket one cached slot. The numeric key and
                        // the matching p call must stay paired, or the slots that follow shift.
                        composer.Q(-337868057);
                        boolean changedPresale = composer.h(repository);
                        Object presaleAction = composer.G();
                        // The action is rebuilt only when h(repository) reports a change or the
                        // slot still holds the empty marker. Otherwise the same instance is reused
                        // across calls.
                        if (changedPresale || presaleAction == empty) {
                            presaleAction = new SelectModeAction(repository, 0);
                            composer.a0(presaleAction);
                        }
                        q2.a_2 onPresale = (q2.a_2) presaleAction;
                        composer.p(false);
                        R.o_2 presaleWeight = r.Y_2.a(1.0F);
                        // A card is marked unavailable only when home is non-null and has no ref
                        // of that name. A null home leaves both cards available.
                        boolean presaleUnavailable = home != null && home.findRef("presale") == null;
                        IconType presaleIcon = IconType.ClipboardList;
                        boolean presaleSelected = this.enabled;
                        AppComponents.SelectableCard("Preventa", presaleIcon, presaleSelected, true, onPresale, presaleWeight,
                                presaleUnavailable, composer, 3126);
                        // Onboard selection is the negation of enabled, so exactly one of the two
                        // cards is shown selected.
                        boolean onboardSelected = !presaleSelected;
                        composer.Q(-337860153);
                        boolean changedOnboard = composer.h(repository);
                        Object onboardAction = composer.G();
                        if (changedOnboard || onboardAction == empty) {
                            onboardAction = new SelectModeAction(repository, 1);
                            composer.a0(onboardAction);
                        }
                        q2.a_2 onOnboard = (q2.a_2) onboardAction;
                        composer.p(false);
                        // Onboard card weight is 1.15 against 1.0 for presale.
                        R.o_2 onboardWeight = r.Y_2.a(1.15F);
                        boolean onboardUnavailable = home != null && home.findRef("onboard") == null;
                        AppComponents.SelectableCard("Punto de Venta", IconType.Truck, onboardSelected, false, onOnboard,
                                onboardWeight, onboardUnavailable, composer, 3126);
                        composer.p(true);
                    }
                    return unit;
                }
            case 1:
                {
                    F.p_2 composer = (F.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        r.I_2 arrangement = r.i_2.a;
                        r.f spacing = new r.f(12);
                        ColorPalette palette = (ColorPalette) first;
                        l1.E_2 navController = (l1.E_2) second;
                        r.X_2 measurePolicy = r.W_2.b(spacing, R.b_2.m, composer, 6);
                        int compoundKey = composer.P_3;
                        F.o0_2 localMap = composer.m();
                        R.o_2 materialized = R.a_2.c(composer, modifier);
                        q0.k_2.c.getClass();
                        q0.i_2 factory = q0.j_2.b;
                        composer.U();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.d0();
                        }
                        F.d_2.R(composer, measurePolicy, q0.j_2.f);
                        F.d_2.R(composer, localMap, q0.j_2.e);
                        q0.h_2 setCompoundKey = q0.j_2.g;
                        if (composer.O || !r2.h_2.a(composer.G(), compoundKey)) {
                            A.m_2.u(compoundKey, composer, compoundKey, setCompoundKey);
                        }
                        F.d_2.R(composer, materialized, q0.j_2.d);
                        // The subtitle depends on enabled; the title stays "Productos".
                        String stockLabel = enabled ? "Existencias" : "Stock a bordo";
                        long productsColor = palette.muted;
                        composer.Q(-337804246);
                        boolean changedProducts = composer.h(navController);
                        Object productsAction = composer.G();
                        if (changedProducts || productsAction == empty) {
                            // Codes 7 and 8 passed to RouteAction pick different targets. The two
                            // cards must not share a code.
                            productsAction = new RouteAction(navController, 7);
                            composer.a0(productsAction);
                        }
                        q2.a_2 onProducts = (q2.a_2) productsAction;
                        composer.p(false);
                        R.o_2 productsWeight = r.Y_2.a(1.0F);
                        AppComponents.ShortcutCard("Productos", stockLabel, IconType.Package, productsColor, onProducts,
                                productsWeight, composer, 390);
                        long loadsColor = palette.muted;
                        composer.Q(-337799641);
                        boolean changedLoads = composer.h(navController);
                        Object loadsAction = composer.G();
                        if (changedLoads || loadsAction == empty) {
                            loadsAction = new RouteAction(navController, 8);
                            composer.a0(loadsAction);
                        }
                        q2.a_2 onLoads = (q2.a_2) loadsAction;
                        composer.p(false);
                        R.o_2 loadsWeight = r.Y_2.a(1.0F);
                        AppComponents.ShortcutCard("Cargas", "Mis aprobaciones", IconType.ClipboardCheck, loadsColor, onLoads,
                                loadsWeight, composer, 438);
                        composer.p(true);
                    }
                    return unit;
                }
            case 2:
                {
                    F.p_2 composer = (F.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // In this case first is the navigation object and second the mode state, the
                    // reverse of case 1 where first is the palette.
                    F.d0_2 modeState = (F.d0_2) second;
                    l1.E_2 navController = (l1.E_2) first;
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        R.o_2 padded = androidx.compose.foundation.layout.b_2.c(fillMaxWidth, a.a_2.H(composer).b, 0.0F, 2);
                        composer.Q(1435011887);
                        // The non-short-circuit | makes both h and f run on every pass, even when
                        // the first already reports a change.
                        boolean changedArgs = composer.h(navController) | composer.f(modeState);
                        Object openAction = composer.G();
                        if (changedArgs || openAction == empty) {
                            // Kind 1 of OpenOrdersAction opens "ventas/orders/" followed by the
                            // current mode value.
                            openAction = new OpenOrdersAction(navController, modeState, 1);
                            composer.a0(openAction);
                        }
                        q2.a_2 onOpen = (q2.a_2) openAction;
                        composer.p(false);
                        R.o_2 rowModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.d(padded,
                                false, null, onOpen, 7), 4, 0.0F, 2);
                        R.f centerVertically = R.b_2.n;
                        r.X_2 measurePolicy = r.W_2.b(r.i_2.a, centerVertically, composer, 48);
                        int compoundKey = composer.P_3;
                        F.o0_2 localMap = composer.m();
                        R.o_2 materialized = R.a_2.c(composer, rowModifier);
                        q0.k_2.c.getClass();
                        q0.i_2 factory = q0.j_2.b;
                        composer.U();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.d0();
                        }
                        F.d_2.R(composer, measurePolicy, q0.j_2.f);
                        F.d_2.R(composer, localMap, q0.j_2.e);
                        q0.h_2 setCompoundKey = q0.j_2.g;
                        if (composer.O || !r2.h_2.a(composer.G(), compoundKey)) {
                            A.m_2.u(compoundKey, composer, compoundKey, setCompoundKey);
                        }
                        F.d_2.R(composer, materialized, q0.j_2.d);
                        // Text and color both follow enabled, so the label and chevron tint switch
                        // together.
                        String label = enabled ? "Ver preventas de hoy" : "Ver ventas de hoy";
                        C.D_2.b(label, r.Y_2.a(1.0F), a.a_2.g(enabled, composer, 0), i0.c_2.I(17), E0.u_2.j, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 199680, 0, 131024);
                        long iconColor = a.a_2.g(enabled, composer, 0);
                        I1.f.b(IconType.ChevronRight, 22, iconColor, null, composer, 54, 8);
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    F.p_2 composer = (F.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // first must be a LoadRequest and second a ColorPalette. The palette is read
                    // only inside the lines loop.
                    LoadRequest request = (LoadRequest) first;
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        R.f centerVertically = R.b_2.n;
                        // A row holds a weighted column (name and date) followed by the status
                        // badge. The column closes at the first p(true) and the row at the second.
                        // Pickings and lines are emitted after the row is closed.
                        r.X_2 rowPolicy = r.W_2.b(r.i_2.a, centerVertically, composer, 48);
                        int rowKey = composer.P_3;
                        F.o0_2 rowLocals = composer.m();
                        R.o_2 rowModifier = R.a_2.c(composer, modifier);
                        q0.k_2.c.getClass();
                        q0.i_2 factory = q0.j_2.b;
                        composer.U();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.d0();
                        }
                        q0.h_2 setMeasurePolicy = q0.j_2.f;
                        F.d_2.R(composer, rowPolicy, setMeasurePolicy);
                        q0.h_2 setLocals = q0.j_2.e;
                        F.d_2.R(composer, rowLocals, setLocals);
                        q0.h_2 setCompoundKey = q0.j_2.g;
                        if (composer.O || !r2.h_2.a(composer.G(), rowKey)) {
                            A.m_2.u(rowKey, composer, rowKey, setCompoundKey);
                        }
                        q0.h_2 setModifier = q0.j_2.d;
                        F.d_2.R(composer, rowModifier, setModifier);
                        R.o_2 columnWeight = r.Y_2.a(1.0F);
                        // The column reuses the row's factory and setters. Only its policy,
                        // locals, key and modifier differ.
                        r.s_2 columnPolicy = r.q_2.a(r.i_2.b, R.b_2.p, composer, 0);
                        int columnKey = composer.P_3;
                        F.o0_2 columnLocals = composer.m();
                        R.o_2 columnModifier = R.a_2.c(composer, columnWeight);
                        composer.U();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.d0();
                        }
                        F.d_2.R(composer, columnPolicy, setMeasurePolicy);
                        F.d_2.R(composer, columnLocals, setLocals);
                        if (composer.O || !r2.h_2.a(composer.G(), columnKey)) {
                            A.m_2.u(columnKey, composer, columnKey, setCompoundKey);
                        }
                        F.d_2.R(composer, columnModifier, setModifier);
                        String name = request.name;
                        List pickings = request.pickings;
                        AppComponents.CardTitle(name, null, 0, composer, 0, 6);
                        DecimalFormatSymbols symbols = Formatting.DECIMAL_SYMBOLS;
                        Instant instant = Formatting.parseInstant(request.date);
                        ZonedDateTime time;
                        String dateText;
                        // When parseInstant returns null, the date line is still emitted, as an
                        // empty string, so the layout keeps its height.
                        if (instant != null && (time = instant.atZone(Formatting.ZONE)) != null) {
                            dateText = time.format(Formatting.DATE_TIME_FORMAT);
                        } else {
                            dateText = null;
                        }
                        AppComponents.MutedText(dateText == null ? "" : dateText, null, 0L, 0, composer, 0, 14);
                        composer.p(true);
                        String stateLabel = request.stateLabel;
                        String state = request.state;
                        // Badge tone for the request state
                        BadgeTone tone;
                        // Labeled breaks map state to a tone. "cancel" and "refused" give Danger.
                        // "confirmed", "pending", "new", "draft" and "waiting" fall through to
                        // Warning. "assigned" gives Info. "done" and "approved" give Success. Any
                        // other string gives Neutral. A null state makes the switch throw
                        // NullPointerException.
                        resolved: {
                            danger: {
                                switch (state) {
                                    case "cancel":
                                        break danger;
                                    case "confirmed":
                                        break;
                                    case "pending":
                                        break;
                                    case "assigned":
                                        tone = BadgeTone.Info;
                                        break resolved;
                                    case "new":
                                        break;
                                    case "done":
                                        tone = BadgeTone.Success;
                                        break resolved;
                                    case "draft":
                                        break;
                                    case "refused":
                                        break danger;
                                    case "waiting":
                                        break;
                                    case "approved":
                                        tone = BadgeTone.Success;
                                        break resolved;
                                    default:
                                        tone = BadgeTone.Neutral;
                                        break resolved;
                                }
                                tone = BadgeTone.Warning;
                                break resolved;
                            }
                            tone = BadgeTone.Danger;
                        }
                        AppComponents.StatusBadge(stateLabel, tone, null, composer, 0, 4);
                        composer.p(true);
                        // One muted line per picking, as "Traslado <name> · <state>". An empty
                        // list emits nothing inside the group, but the group is still opened and
                        // closed.
                        composer.Q(-446343432);
                        for (LoadPicking picking : (List<LoadPicking>) pickings) {
                            AppComponents.MutedText("Traslado " + picking.name + " \u00b7 " + picking.state, null, 0L, 0, composer,
                                    0, 14);
                        }
                        composer.p(false);
                        Iterable lines = request.lines;
                        ColorPalette palette = (ColorPalette) second;
                        // Each load line gets its own row group, opened with U and closed by the
                        // p(true) at the end of the loop body.
                        for (LoadLine line : (Iterable<LoadLine>) lines) {
                            R.o_2 lineModifier = androidx.compose.foundation.layout.b_2.g(fillMaxWidth, 0.0F, 2, 1);
                            r.X_2 linePolicy = r.W_2.b(r.i_2.a, R.b_2.m, composer, 0);
                            int lineKey = composer.P_3;
                            F.o0_2 lineLocals = composer.m();
                            R.o_2 lineMaterialized = R.a_2.c(composer, lineModifier);
                            q0.k_2.c.getClass();
                            q0.i_2 lineFactory = q0.j_2.b;
                            composer.U();
                            if (composer.O) {
                                composer.l(lineFactory);
                            } else {
                                composer.d0();
                            }
                            F.d_2.R(composer, linePolicy, q0.j_2.f);
                            F.d_2.R(composer, lineLocals, q0.j_2.e);
                            q0.h_2 lineSetCompoundKey = q0.j_2.g;
                            if (composer.O || !r2.h_2.a(composer.G(), lineKey)) {
                                A.m_2.u(lineKey, composer, lineKey, lineSetCompoundKey);
                            }
                            F.d_2.R(composer, lineMaterialized, q0.j_2.d);
                            String productName = line.productName;
                            double requested = line.quantity;
                            R.o_2 nameWeight = r.Y_2.a(1.0F);
                            long inkColor = palette.ink;
                            long baseSize = ((ThemeSpec) composer.k(BrandStyleKt.LocalThemeSpec)).fontSizes.body;
                            i0.c_2.q(baseSize);
                            // Bits 32–39 of baseSize are kept and passed with c(baseSize) scaled
                            // by 1.1. For example, 14 becomes 15.4.
                            C.D_2.b(productName, nameWeight, inkColor, i0.c_2.X(baseSize & 0xff00000000L, L0.m_2.c(baseSize) * 1.1F),
                                    null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131056);
                            Double loaded = line.loadedQuantity;
                            // The requested-versus-loaded text appears only when loadedQuantity is
                            // non-null and the request has at least one picking. Otherwise only
                            // the requested quantity is shown. For example, with requested 5:
                            // loaded 4.5 is tinted warning when enabled, while loaded 4.9999995
                            // stays muted.
                            if (loaded != null && !pickings.isEmpty()) {
                                // The two branches use different Q keys so each keeps its own slot
                                // group when the condition flips.
                                composer.Q(1879810457);
                                DecimalFormatSymbols lineSymbols = Formatting.DECIMAL_SYMBOLS;
                                // The small tolerance keeps rounding noise from flagging a fully loaded line
                                C.D_2.b("pedido " + Formatting.formatQuantity(requested) + " \u00b7 cargado "
                                        + Formatting.formatQuantity(loaded), null,
                                        enabled && loaded.doubleValue() + 1e-06 < requested ? palette.warning : palette.muted,
                                        0L, E0.u_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
                                composer.p(false);
                            } else {
                                composer.Q(1880146652);
                                DecimalFormatSymbols lineSymbols = Formatting.DECIMAL_SYMBOLS;
                                C.D_2.b(Formatting.formatQuantity(requested), null, palette.muted, 0L, E0.u_2.k, null, 0L, null,
                                        0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
                                composer.p(false);
                            }
                            composer.p(true);
                        }
                    }
                    return unit;
                }
        }
    }
}
