package app.sales.screens;

import F.Y0_2;
import F.Z0;

import app.cache.AppComponents;
import app.cache.ButtonStyle;

import app.sync.Formatting;

import java.text.DecimalFormatSymbols;
import java.util.List;

import sales.ticket.SaleModeText;

import mx.lanvinix.ventas.model.Customer;
import mx.lanvinix.ventas.model.PriceTiers;
import mx.lanvinix.ventas.model.Product;

import app.theme.BrandSpec;
import app.theme.BrandStyleKt;
import app.theme.ColorPalette;
import app.theme.IconType;
import app.theme.ThemeSpec;

import app.sales.ui.CartLine;
import app.sales.ui.DraftViewModel;
import app.sales.ui.DraftViewModel2;
import viewmodel.SaleViewModel;

/**
 * One class holds every item content, picked by kind, and first and second are cast differently
 * per kind. Kinds 0 to 7 have their own branch and any other kind renders a cart line. Pairing
 * values of the wrong types with a kind throws ClassCastException only when that content is drawn.
 */
public final class SaleItemContent implements q2.f {
    public final Object first;
    public final Object second;
    public final int kind;

    public SaleItemContent(BrandSpec brandSpec, ColorPalette colorPalette, HeaderContext headerContext) {
        this.kind = 0;
        this.first = brandSpec;
        this.second = colorPalette;
    }

    public SaleItemContent(ColorPalette colorPalette, Y0_2 syncing) {
        this.kind = 4;
        this.second = colorPalette;
        this.first = syncing;
    }

    /**
     * This constructor takes any kind. The caller must pass first and second in the types the
     * matching branch of c casts them to: kind 3 needs a Product and a DraftViewModel2, and kind 7
     * needs a SaleViewModel and an F.d0_2.
     */
    public SaleItemContent(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object c(Object receiver, Object composerObject, Object changedObject) {
        int kind = this.kind;
        // A stored onClick equal to this key means no lambda has been saved in the slot yet.
        final F.X_2 emptySlotKey = F.l_2.a;
        final R.l_2 modifierCompanion = R.l_2.a;
        final d2.z_2 unit = d2.z_2.a;
        final Object secondValue = this.second;
        final Object firstValue = this.first;
        switch (kind) {
            case 0:
                {
                    // Header: brand logo or monogram, app name and the server host
                    F.p_2 composer = (F.p_2) composerObject;
                    // Only the 0x11 bits of changed are tested. The skip path runs when they equal
                    // 16 (0x10 set, 0x01 clear) and composer.x() also agrees. Every branch below
                    // uses this same check.
                    int changed = ((Number) changedObject).intValue();
                    // Skip when the inputs did not change
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        float topPadding = 32;
                        float bottomPadding = 8;
                        R.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.i(
                                androidx.compose.foundation.layout.b_2.a, 0.0F, topPadding, 0.0F, bottomPadding, 5);
                        r.I_2 arrangement = r.i_2.a;
                        r.f columnSpacing = new r.f(12);
                        BrandSpec brandSpec = (BrandSpec) firstValue;
                        ColorPalette colorPalette = (ColorPalette) secondValue;
                        r.s_2 columnPolicy = r.q_2.a(columnSpacing, R.b_2.p, composer, 6);
                        int compositeKey = composer.P_3;
                        F.o0_2 localMap = composer.m();
                        R.o_2 columnModifier = R.a_2.c(composer, paddedModifier);
                        q0.k_2.c.getClass();
                        q0.i_2 nodeFactory = q0.j_2.b;
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        q0.h_2 setMeasurePolicy = q0.j_2.f;
                        F.d_2.R(composer, columnPolicy, setMeasurePolicy);
                        q0.h_2 setLocalMap = q0.j_2.e;
                        F.d_2.R(composer, localMap, setLocalMap);
                        q0.h_2 setCompositeKey = q0.j_2.g;
                        if (composer.O || !r2.h_2.a(composer.G(), compositeKey)) {
                            A.m_2.u(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        q0.h_2 setModifier = q0.j_2.d;
                        F.d_2.R(composer, columnModifier, setModifier);
                        Integer logo = brandSpec.logo;
                        String appName = brandSpec.appName;
                        // A null logo falls back to the monogram label. Both paths then show
                        // appName, so appName must be set even when a logo exists.
                        if (logo != null) {
                            composer.Q(-1214475541);
                            float logoSize = 84;
                            // The box and the image inside it both use size 84, so the image fills
                            // the clipped box.
                            R.o_2 clipped = I1.f.n(androidx.compose.foundation.layout.b_2.k(modifierCompanion, logoSize),
                                    v.e_2.a(26));
                            R.o_2 logoBackground = androidx.compose.foundation.a_2.a(colorPalette.header, clipped);
                            o0.G_2 boxPolicy = r.m_2.e(R.b_2.h, false);
                            int boxKey = composer.P_3;
                            F.o0_2 boxLocalMap = composer.m();
                            R.o_2 boxModifier = R.a_2.c(composer, logoBackground);
                            composer.U();
                            if (composer.O) {
                                composer.l(nodeFactory);
                            } else {
                                composer.d0();
                            }
                            F.d_2.R(composer, boxPolicy, setMeasurePolicy);
                            F.d_2.R(composer, boxLocalMap, setLocalMap);
                            if (composer.O || !r2.h_2.a(composer.G(), boxKey)) {
                                A.m_2.u(boxKey, composer, boxKey, setCompositeKey);
                            }
                            F.d_2.R(composer, boxModifier, setModifier);
                            A1.x_2.d(I1.f.y(logo, composer), appName,
                                    androidx.compose.foundation.layout.b_2.k(modifierCompanion, logoSize), null, null,
                                    0.0F, composer, 384, 120);
                            composer.p(true);
                            composer.p(false);
                        } else {
                            // Both branches open with one Q call and end with p(false). Keep that
                            // shape when editing either branch.
                            composer.Q(-1214176143);
                            AppComponents.TintedLabel(brandSpec.monogram, colorPalette.header, 72, i0.c_2.I(30),
                                    colorPalette.headerAccent, composer, 3456, 0);
                            composer.p(false);
                        }
                        C.D_2.b(appName, null, colorPalette.ink, i0.c_2.I(32), E0.u_2.k, null, 0L, null, i0.c_2.I(36), 0,
                                false, 0, 0, null, composer, 199680, 6, 130002);
                        long inkSoft = colorPalette.inkSoft;
                        Z0 brandLocal = BrandStyleKt.brandLocal;
                        // The tagline is fixed text and does not come from brandSpec.
                        C.D_2.b("Preventa, venta a bordo y cobranza", null, inkSoft,
                                ((ThemeSpec) composer.k(brandLocal)).density.body, null, null, 0L, null, 0L, 0, false, 0,
                                0, null, composer, 0, 0, 131058);
                        composer.Q(1484865364);
                        // The host line is built from a fixed address string, not from brandSpec
                        // or any setting passed in.
                        C.D_2.b(A.m_2.y("Conectado a ",
                                z2.h_2.e1(z2.h_2.Z0("https://erp.example", "://", "https://erp.example"), '/')), null,
                                colorPalette.inkSoft, ((ThemeSpec) composer.k(brandLocal)).density.caption, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131058);
                        composer.p(false);
                        composer.p(true);
                    }
                    return unit;
                }
            case 1:
                {
                    // Choose or change the customer
                    F.p_2 composer = (F.p_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    F.d0_2 stateHolder = (F.d0_2) secondValue;
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // The button follows getSelectedCustomer(). With no customer it offers to
                        // choose one (StateUpdater 3), otherwise to change it (StateUpdater 4).
                        Customer selectedCustomer = ((DraftViewModel) firstValue).getSelectedCustomer();
                        ButtonStyle outline = ButtonStyle.Outline;
                        if (selectedCustomer == null) {
                            composer.Q(-1904692838);
                            composer.Q(-1904692071);
                            boolean holderChanged = composer.f(stateHolder);
                            Object onClick = composer.G();
                            // A new StateUpdater is built only when holderChanged is true or the
                            // slot is still empty. Otherwise the saved one is reused.
                            if (holderChanged || onClick == emptySlotKey) {
                                onClick = new StateUpdater(stateHolder, 3);
                                composer.a0(onClick);
                            }
                            q2.a_2 chooseCustomer = (q2.a_2) onClick;
                            composer.p(false);
                            AppComponents.AppButton("Elegir cliente", chooseCustomer,
                                    androidx.compose.foundation.layout.b_2.a, outline, IconType.User, false, true,
                                    composer, 1600902, 32);
                            composer.p(false);
                        } else {
                            composer.Q(-1904688656);
                            composer.Q(-1904687847);
                            boolean holderChanged = composer.f(stateHolder);
                            Object onClick = composer.G();
                            if (holderChanged || onClick == emptySlotKey) {
                                onClick = new StateUpdater(stateHolder, 4);
                                composer.a0(onClick);
                            }
                            q2.a_2 changeCustomer = (q2.a_2) onClick;
                            composer.p(false);
                            AppComponents.AppButton("Cambiar cliente", changeCustomer,
                                    androidx.compose.foundation.layout.b_2.a, outline, IconType.Users, false, false,
                                    composer, 28038, 96);
                            composer.p(false);
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    F.p_2 composer = (F.p_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // The count is the size of the status list. For example, 3 entries give "3
                        // producto(s) piden más de lo que hay…". An empty list still prints "0
                        // producto(s)".
                        int size = ((List) ((DraftViewModel2) firstValue).status.getValue()).size();
                        StringBuilder sb = new StringBuilder();
                        sb.append(size);
                        sb.append(" producto(s) piden más de lo que hay en tu almacén. Puedes enviar la solicitud de todos modos: el traslado marcará lo que no esté disponible.");
                        String message = sb.toString();
                        long ink = ((ColorPalette) secondValue).ink;
                        ThemeSpec themeSpec = (ThemeSpec) composer.k(BrandStyleKt.brandLocal);
                        C.D_2.b(message, null, ink, themeSpec.density.body, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 131058);
                    }
                    return unit;
                }
            case 3:
                {
                    F.p_2 composer = (F.p_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    Product product = (Product) firstValue;
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        AppComponents.PrimaryText(product.name, null, 0, composer, 0, 6);
                        // The available figure here is warehouseStock, while the product card
                        // (kind 6) shows stock.
                        double available = product.warehouseStock;
                        DecimalFormatSymbols symbols = Formatting.usSymbols;
                        // The requested amount is looked up in lineQuantities by product.id and
                        // cast to Double. A value of any other type there throws
                        // ClassCastException.
                        AppComponents.BodyText("Pides "
                                + Formatting.formatQuantity(
                                        (Double) ((DraftViewModel2) secondValue).lineQuantities.get(product.id))
                                + " · hay " + Formatting.formatQuantity(available), null, 0L, 0, composer, 0, 14);
                    }
                    return unit;
                }
            case 4:
                {
                    F.p_2 composer = (F.p_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // The value must be a Boolean. It picks the downloading text while true
                        // and the offline hint while false.
                        boolean syncing = ((Boolean) ((Y0_2) firstValue).getValue()).booleanValue();
                        long inkSoft = ((ColorPalette) secondValue).inkSoft;
                        ThemeSpec themeSpec = (ThemeSpec) composer.k(BrandStyleKt.brandLocal);
                        C.D_2.b(syncing ? "Bajando los datos de tu ruta…"
                                : "Sin datos en el teléfono: conéctate una vez para bajarlos.", null, inkSoft,
                                themeSpec.density.body, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                131058);
                    }
                    return unit;
                }
            case 5:
                {
                    F.p_2 composer = (F.p_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // firstValue must be a String and secondValue a SaleModeText. The icon
                        // depends only on the comparison with "presale".
                        AppComponents.TitleRow(
                                r2.h_2.a((String) firstValue, "presale") ? IconType.ClipboardList : IconType.Truck,
                                ((SaleModeText) secondValue).empty, null, composer, 0, 4);
                    }
                    return unit;
                }
            case 6:
                {
                    // Product card: name, code and list price on the left, stock and unit on the right
                    F.p_2 composer = (F.p_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        R.f centerVertically = R.b_2.n;
                        r.I_2 arrangement = r.i_2.a;
                        r.f rowSpacing = new r.f(12);
                        Product product = (Product) firstValue;
                        ColorPalette colorPalette = (ColorPalette) secondValue;
                        r.X_2 rowPolicy = r.W_2.b(rowSpacing, centerVertically, composer, 54);
                        int rowKey = composer.P_3;
                        F.o0_2 rowLocalMap = composer.m();
                        R.o_2 rowModifier = R.a_2.c(composer, modifierCompanion);
                        q0.k_2.c.getClass();
                        q0.i_2 nodeFactory = q0.j_2.b;
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        q0.h_2 setMeasurePolicy = q0.j_2.f;
                        F.d_2.R(composer, rowPolicy, setMeasurePolicy);
                        q0.h_2 setLocalMap = q0.j_2.e;
                        F.d_2.R(composer, rowLocalMap, setLocalMap);
                        q0.h_2 setCompositeKey = q0.j_2.g;
                        if (composer.O || !r2.h_2.a(composer.G(), rowKey)) {
                            A.m_2.u(rowKey, composer, rowKey, setCompositeKey);
                        }
                        q0.h_2 setModifier = q0.j_2.d;
                        F.d_2.R(composer, rowModifier, setModifier);
                        R.o_2 weighted = r.Y_2.a(1.0F);
                        r.s_2 infoPolicy = r.q_2.a(new r.f(2), R.b_2.p, composer, 6);
                        int infoKey = composer.P_3;
                        F.o0_2 infoLocalMap = composer.m();
                        R.o_2 infoModifier = R.a_2.c(composer, weighted);
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        F.d_2.R(composer, infoPolicy, setMeasurePolicy);
                        F.d_2.R(composer, infoLocalMap, setLocalMap);
                        if (composer.O || !r2.h_2.a(composer.G(), infoKey)) {
                            A.m_2.u(infoKey, composer, infoKey, setCompositeKey);
                        }
                        F.d_2.R(composer, infoModifier, setModifier);
                        String name = product.name;
                        double stock = product.stock;
                        String code = product.code;
                        AppComponents.PrimaryText(name, null, 0, composer, 0, 6);
                        // code must not be null, because length() is called on it. For example,
                        // code "A12" gives "A12 · Precio lista …", and an empty code drops the
                        // prefix and separator.
                        String prefix = code.length() > 0 ? code.concat(" · ") : "";
                        DecimalFormatSymbols symbols = Formatting.usSymbols;
                        AppComponents.BodyText(prefix + "Precio lista " + Formatting.formatMoney(product.listPrice), null,
                                0L, 0, composer, 0, 14);
                        // The info block's U and p(true) must finish before the stock block
                        // starts. The last two p(true) calls match the stock block and then the
                        // row.
                        composer.p(true);
                        R.e_2 horizontalAlignment = R.b_2.r;
                        r.s_2 stockPolicy = r.q_2.a(r.i_2.b, horizontalAlignment, composer, 48);
                        int stockKey = composer.P_3;
                        F.o0_2 stockLocalMap = composer.m();
                        R.o_2 stockModifier = R.a_2.c(composer, modifierCompanion);
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        F.d_2.R(composer, stockPolicy, setMeasurePolicy);
                        F.d_2.R(composer, stockLocalMap, setLocalMap);
                        if (composer.O || !r2.h_2.a(composer.G(), stockKey)) {
                            A.m_2.u(stockKey, composer, stockKey, setCompositeKey);
                        }
                        F.d_2.R(composer, stockModifier, setModifier);
                        // The stock figure is green-toned (success) only when it is above zero.
                        // Zero and negative stock use danger.
                        C.D_2.b(Formatting.formatQuantity(stock), null,
                                stock > 0.0 ? colorPalette.success : colorPalette.danger, i0.c_2.I(26), E0.u_2.k, null,
                                0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                        AppComponents.BodyText(product.unit, null, 0L, 0, composer, 0, 14);
                        composer.p(true);
                        composer.p(true);
                    }
                    return unit;
                }
            case 7:
                {
                    // Add products, enabled only once a customer is chosen
                    F.p_2 composer = (F.p_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    F.d0_2 stateHolder = (F.d0_2) secondValue;
                    SaleViewModel saleViewModel = (SaleViewModel) firstValue;
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // Label and enabled state both come from getCustomer(). Without a customer
                        // the button stays disabled and says why.
                        String label = saleViewModel.getCustomer() == null ? "Elige el cliente para ver sus precios"
                                : "Agregar productos";
                        composer.Q(531570227);
                        boolean holderChanged = composer.f(stateHolder);
                        Object onClick = composer.G();
                        if (holderChanged || onClick == emptySlotKey) {
                            onClick = new StateUpdater(stateHolder, 15);
                            composer.a0(onClick);
                        }
                        q2.a_2 addProducts = (q2.a_2) onClick;
                        composer.p(false);
                        boolean enabled = saleViewModel.getCustomer() != null;
                        AppComponents.AppButton(label, addProducts, androidx.compose.foundation.layout.b_2.a,
                                ButtonStyle.Dashed, IconType.Plus, enabled, false, composer, 28032, 64);
                    }
                    return unit;
                }
            default:
                {
                    // Cart line: name, price list and quantity taken
                    F.p_2 composer = (F.p_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        r.I_2 arrangement = r.i_2.a;
                        r.f columnSpacing = new r.f(4);
                        CartLine cartLine = (CartLine) firstValue;
                        // secondValue must be a PriceTiers. Its name is the list shown before the
                        // quantity.
                        PriceTiers priceTiers = (PriceTiers) secondValue;
                        r.s_2 columnPolicy = r.q_2.a(columnSpacing, R.b_2.p, composer, 6);
                        int compositeKey = composer.P_3;
                        F.o0_2 localMap = composer.m();
                        R.o_2 columnModifier = R.a_2.c(composer, modifierCompanion);
                        q0.k_2.c.getClass();
                        q0.i_2 nodeFactory = q0.j_2.b;
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        F.d_2.R(composer, columnPolicy, q0.j_2.f);
                        F.d_2.R(composer, localMap, q0.j_2.e);
                        q0.h_2 setCompositeKey = q0.j_2.g;
                        if (composer.O || !r2.h_2.a(composer.G(), compositeKey)) {
                            A.m_2.u(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        F.d_2.R(composer, columnModifier, q0.j_2.d);
                        AppComponents.PrimaryText(cartLine.name, null, 0, composer, 0, 6);
                        String tierName = priceTiers.name;
                        DecimalFormatSymbols symbols = Formatting.usSymbols;
                        String quantity = Formatting.formatQuantity(cartLine.quantity);
                        String unitName = cartLine.unit;
                        // The unit is appended after the formatted quantity, following the
                        // separator text "llevas".
                        AppComponents.BodyText(
                                n1.c_2.f("Lista ", tierName, " · llevas ", quantity, " ").append(unitName).toString(),
                                null, 0L, 0, composer, 0, 14);
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }
}
