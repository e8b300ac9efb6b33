package app.sales.ui;

import java.text.DecimalFormatSymbols;
import java.util.List;

import app.cache.AppComponents;
import app.sales.screens.DeferredAction;
import app.sync.Formatting;
import app.theme.ColorPalette;
import app.theme.IconType;
import mx.lanvinix.ventas.model.Home;
import mx.lanvinix.ventas.model.Product;

/**
 * One class serves two bodies, picked by kind. home and cartState hold different types per kind:
 * Home and SaleViewModel for 0, a callback and a Product for 1. Each branch casts them
 * accordingly.
 */
public final class CartItemLambda implements q2.f {
    public final ColorPalette theme;
    public final Object home;
    public final Object cartState;
    public final boolean readOnly;
    public final String sellMode;
    // 0: sale header item, 1: product row card
    public final int kind;

    public CartItemLambda(Home home, SaleViewModel cartState, boolean readOnly, String sellMode, ColorPalette theme) {
        this.kind = 0;
        this.home = home;
        this.cartState = cartState;
        this.readOnly = readOnly;
        this.sellMode = sellMode;
        this.theme = theme;
    }

    /**
     * In this form, home holds the add callback and cartState holds the product.
     */
    public CartItemLambda(q2.c_2 onSelect, Product product, String sellMode, boolean readOnly, ColorPalette theme) {
        this.kind = 1;
        this.home = onSelect;
        this.cartState = product;
        this.sellMode = sellMode;
        this.readOnly = readOnly;
        this.theme = theme;
    }

    @Override
    public final Object c(Object receiver, Object composerObj, Object changedObj) {
        // Any kind other than 0 takes the product-row branch.
        switch (this.kind) {
            case 0:
                s.c_2 item = (s.c_2) receiver;
                F.p_2 composer = (F.p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                r2.h_2.f(item, "$this$item");
                // The body runs unless changed & 17 equals 16 and composer.x() holds. For example,
                // changed = 16 may skip, but changed = 17 never does.
                if ((changed & 17) != 16 || !composer.x()) {
                    r.I_2 arrangement = r.i_2.a;
                    r.f spacing = new r.f(10);
                    r.s_2 measurePolicy = r.q_2.a(spacing, R.b_2.p, composer, 6);
                    int compositeKeyHash = composer.P_3;
                    F.o0_2 localMap = composer.m();
                    R.o_2 modifier = R.a_2.c(composer, R.l_2.a);
                    q0.k_2.c.getClass();
                    q0.h_2 setMeasurePolicy = q0.j_2.f;
                    q0.i_2 nodeFactory = q0.j_2.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    F.d_2.R(composer, measurePolicy, setMeasurePolicy);
                    q0.h_2 setLocalMap = q0.j_2.e;
                    F.d_2.R(composer, localMap, setLocalMap);
                    q0.h_2 setKeyHash = q0.j_2.g;
                    if (composer.O || !r2.h_2.a(composer.G(), Integer.valueOf(compositeKeyHash))) {
                        A.m_2.u(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    q0.h_2 setModifier = q0.j_2.d;
                    F.d_2.R(composer, modifier, setModifier);
                    AppComponents.SectionHeader(N.f.b(992532464, new SaleItemContent(2, (SaleViewModel) this.cartState), composer), composer, 54);
                    Home home = (Home) this.home;
                    List forms;
                    // A missing home and a null paymentForms both fall back to e2.u_2.d, so
                    // OptionSelector never receives null.
                    if (home != null) {
                        forms = home.paymentForms;
                    } else {
                        forms = null;
                    }
                    if (forms == null) {
                        forms = e2.u_2.d;
                    }
                    composer.Q(-160445262);
                    Object slot = composer.G();
                    // No input is compared here, so the DisplayLabelMapper is created only while
                    // the slot is empty and is kept afterwards.
                    if (slot == F.l_2.a) {
                        slot = new DisplayLabelMapper(4);
                        composer.a0(slot);
                    }
                    q2.c_2 actionCallback = (q2.c_2) slot;
                    composer.p(false);
                    SaleViewModel saleViewModel = (SaleViewModel) this.cartState;
                    composer.Q(-160444494);
                    // Both CartActions, variant 1 and variant 2, are keyed only on saleViewModel.
                    boolean modelChanged = composer.h(saleViewModel);
                    Object slot2 = composer.G();
                    if (modelChanged || slot2 == F.l_2.a) {
                        slot2 = new CartActions(saleViewModel, 1);
                        composer.a0(slot2);
                    }
                    q2.c_2 actionCallback2 = (q2.c_2) slot2;
                    composer.p(false);
                    composer.Q(-160443727);
                    boolean modelChanged2 = composer.h(saleViewModel);
                    Object slot3 = composer.G();
                    if (modelChanged2 || slot3 == F.l_2.a) {
                        slot3 = new CartActions(saleViewModel, 2);
                        composer.a0(slot3);
                    }
                    q2.c_2 actionCallback3 = (q2.c_2) slot3;
                    composer.p(false);
                    AppComponents.OptionSelector(forms, actionCallback, actionCallback2, actionCallback3, this.readOnly, composer, 48);
                    composer.Q(-160441651);
                    // The hint needs all three conditions: onboard mode, payment method "PUE", and
                    // a non-null home with collectOnSale. sellMode must be non-null, or equals
                    // throws NullPointerException.
                    if (this.sellMode.equals("onboard") && r2.h_2.a(((SaleViewModel) this.cartState).getPaymentMethod(), "PUE")) {
                        Home home2 = (Home) this.home;
                        if (home2 != null && home2.collectOnSale) {
                            AppComponents.HintText("Se cobra el total al confirmar (D-C01).", this.theme.success, composer, 6, 0);
                        }
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.L();
                }
                return d2.z_2.a;
            default:
                r.t_2 ticketCard = (r.t_2) receiver;
                F.p_2 composer2 = (F.p_2) composerObj;
                int changed2 = ((Number) changedObj).intValue();
                r2.h_2.f(ticketCard, "$this$NrCard");
                if ((changed2 & 17) != 16 || !composer2.x()) {
                    R.f rowAlignment = R.b_2.n;
                    r.I_2 arrangement2 = r.i_2.a;
                    r.f rowSpacing = new r.f(12);
                    q2.c_2 onAdd = (q2.c_2) this.home;
                    Product product = (Product) this.cartState;
                    r.X_2 rowPolicy = r.W_2.b(rowSpacing, rowAlignment, composer2, 54);
                    int rowKeyHash = composer2.P_3;
                    F.o0_2 rowLocalMap = composer2.m();
                    R.o_2 rowModifier = R.a_2.c(composer2, R.l_2.a);
                    q0.k_2.c.getClass();
                    q0.i_2 rowFactory = q0.j_2.b;
                    composer2.U();
                    if (composer2.O) {
                        composer2.l(rowFactory);
                    } else {
                        composer2.d0();
                    }
                    q0.h_2 setPolicy = q0.j_2.f;
                    F.d_2.R(composer2, rowPolicy, setPolicy);
                    q0.h_2 setLocals = q0.j_2.e;
                    F.d_2.R(composer2, rowLocalMap, setLocals);
                    q0.h_2 setHash = q0.j_2.g;
                    if (composer2.O || !r2.h_2.a(composer2.G(), Integer.valueOf(rowKeyHash))) {
                        A.m_2.u(rowKeyHash, composer2, rowKeyHash, setHash);
                    }
                    q0.h_2 setNodeModifier = q0.j_2.d;
                    F.d_2.R(composer2, rowModifier, setNodeModifier);
                    R.o_2 weightModifier = r.Y_2.a(1.0f);
                    r.s_2 columnPolicy = r.q_2.a(new r.f(2), R.b_2.p, composer2, 6);
                    int columnKeyHash = composer2.P_3;
                    F.o0_2 columnLocalMap = composer2.m();
                    R.o_2 columnModifier = R.a_2.c(composer2, weightModifier);
                    composer2.U();
                    if (composer2.O) {
                        composer2.l(rowFactory);
                    } else {
                        composer2.d0();
                    }
                    F.d_2.R(composer2, columnPolicy, setPolicy);
                    F.d_2.R(composer2, columnLocalMap, setLocals);
                    if (composer2.O || !r2.h_2.a(composer2.G(), Integer.valueOf(columnKeyHash))) {
                        A.m_2.u(columnKeyHash, composer2, columnKeyHash, setHash);
                    }
                    F.d_2.R(composer2, columnModifier, setNodeModifier);
                    String name = product.name;
                    String code = product.code;
                    AppComponents.TitleText(name, null, 0, composer2, 0, 6);
                    z0.c_2 details = new z0.c_2();
                    // An empty code adds no prefix. Code "X1" gives "X1 · A bordo …", while an
                    // empty code gives "A bordo …".
                    if (code.length() > 0) {
                        details.b(code.concat(" · "));
                    }
                    // Every mode other than "onboard", "presale" included, is labelled
                    // "Existencia".
                    details.b(this.sellMode.equals("onboard") ? "A bordo " : "Existencia ");
                    E0.u_2 fontWeight = E0.u_2.j;
                    int availableStyle = details.e(new z0.y_2(this.theme.ink, 0L, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
                    // details.d(availableStyle) sits in finally, so it runs even if formatQuantity
                    // throws.
                    try {
                        DecimalFormatSymbols symbols = Formatting.symbols;
                        details.b(Formatting.formatQuantity(product.available));
                    } finally {
                        details.d(availableStyle);
                    }
                    details.b(" · ");
                    int priceStyle = details.e(new z0.y_2(this.theme.ink, 0L, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
                    // Same pattern as the quantity: the price style index is always passed back to
                    // details.d.
                    try {
                        details.b(Formatting.formatMoney(product.price));
                    } finally {
                        details.d(priceStyle);
                    }
                    AppComponents.DetailText(details.f(), 0L, composer2, 0);
                    composer2.p(true);
                    composer2.Q(867961355);
                    // A single | makes both comparisons run on every pass. The action is rebuilt
                    // if either onAdd or product changed.
                    boolean addChanged = composer2.f(onAdd) | composer2.f(product);
                    Object slot4 = composer2.G();
                    if (addChanged || slot4 == F.l_2.a) {
                        slot4 = new DeferredAction(onAdd, 4, product);
                        composer2.a0(slot4);
                    }
                    q2.a_2 action0 = (q2.a_2) slot4;
                    composer2.p(false);
                    // The accessible label is "Agregar " followed by the product name. The presale
                    // check and !readOnly are passed into the button.
                    AppComponents.ActionIconButton(IconType.Plus, action0, a.a_2.H(composer2).d, a.a_2.g(this.sellMode.equals("presale"), composer2, 0), Y.u_2.c, null, false, !this.readOnly, A.m_2.y("Agregar ", product.name), composer2, 24582, 96);
                    composer2.p(true);
                } else {
                    composer2.L();
                }
                return d2.z_2.a;
        }
    }
}
