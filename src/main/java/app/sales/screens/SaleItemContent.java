/*
 * Draws the small composable pieces of the sales screens through one Function3 whose kind picks a
 * header, a customer button, a stock warning, a load-request line, a sync hint, a title row, a
 * product card, an add-products button or a cart line. Each constructor stores two payload
 * objects, and invoke casts them per branch while reading the Composer and changed flags that the
 * caller passes. The layout branches emit nodes by hand: they open a reusable node, create or
 * reuse it, push the measure policy, locals, key hash and modifier, draw the children and close
 * with endNode. The button branches keep their click handler in a remembered slot tied to a
 * MutableState.
 */
package app.sales.screens;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.compose.ComposeCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


import app.cache.AppComponents;
import app.cache.ButtonStyle;

import app.sync.Formatting;

import java.text.DecimalFormatSymbols;
import java.util.List;

import sales.ticket.ModeText;

import mx.lanvinix.ventas.model.Customer;
import mx.lanvinix.ventas.model.PriceTiers;
import mx.lanvinix.ventas.model.Product;

import app.theme.BrandSpec;
import app.theme.BrandStyleKt;
import app.theme.ColorPalette;
import app.theme.IconType;
import app.theme.ThemeSpec;

import app.sales.ui.CartLine;
import app.sales.ui.PaymentViewModel;
import app.sales.ui.LoadRequestViewModel;
import app.sales.ui.SaleViewModel;

/**
 * One class holds every item content, picked by kind, and first and second are cast differently
 * per kind. Kinds 0 to 7 have their own branch and any other kind renders a cart line. Pairing
 * values of the wrong types with a kind throws ClassCastException only when that content is drawn.
 */
public final class SaleItemContent implements Function3 {
    /**
     * Main payload of a branch. It is a BrandSpec for kind 0, a PaymentViewModel for 1, a
     * LoadRequestViewModel for 2, a Product for 3 and 6, a State for 4, a String for 5, a
     * SaleViewModel for 7 and a CartLine for the default branch.
     */
    public final Object first;
    /**
     * Second payload of a branch. It is a ColorPalette for kinds 0, 2, 4 and 6, a MutableState for
     * 1 and 7, a LoadRequestViewModel for 3, a ModeText for 5 and a PriceTiers for the default
     * branch.
     */
    public final Object second;
    /**
     * Set once by the constructor. Any value outside 0 to 7, including a negative one, falls
     * through to the cart line branch.
     */
    public final int kind;

    /**
     * Fixes kind 0, so invoke draws the header, casting first to BrandSpec and second to
     * ColorPalette.
     */
    public SaleItemContent(BrandSpec brandSpec, ColorPalette colorPalette, LoginDefaults headerContext) {
        this.kind = 0;
        this.first = brandSpec;
        this.second = colorPalette;
    }

    /**
     * Fixes kind 4. The palette goes into second and the state into first, the reverse of the
     * parameter order, because branch 4 casts first to State and second to ColorPalette.
     */
    public SaleItemContent(ColorPalette colorPalette, State syncing) {
        this.kind = 4;
        this.second = colorPalette;
        this.first = syncing;
    }

    /**
     * This constructor takes any kind. The caller must pass first and second in the types the
     * matching branch of invoke casts them to: kind 3 needs a Product and a LoadRequestViewModel, and kind 7
     * needs a SaleViewModel and a MutableState.
     */
    public SaleItemContent(Object first, int kind, Object second) {
        // Nothing here checks kind against the payload types. A mismatch only shows up as a cast
        // failure when invoke reaches that branch.
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * composerObject must be a Composer and changedObject a Number, since every branch casts them.
     * Each branch returns Unit, whether it drew its content or skipped it.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        // kind is read into a local once, and the switch dispatches on that copy.
        int kind = this.kind;
        // A stored onClick equal to this key means no lambda has been saved in the slot yet.
        final Object emptySlotKey = Composer.Companion.getEmpty();
        // The bare Modifier.Companion is the starting point for the size, weight and materialize
        // calls below. Used alone, it adds no layout change.
        final Modifier.Companion modifierCompanion = Modifier.Companion;
        final Unit unit = Unit.INSTANCE;
        final Object secondValue = this.second;
        final Object firstValue = this.first;
        switch (kind) {
            case 0:
                {
                    // Header: brand logo or monogram, app name and the server host
                    Composer composer = (Composer) composerObject;
                    // Only the 0x11 bits of changed are tested. The skip path runs when they equal
                    // 16 (0x10 set, 0x01 clear) and composer.getSkipping() also agrees. Every branch below
                    // uses this same check.
                    int changed = ((Number) changedObject).intValue();
                    // Skip when the inputs did not change
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // These two values are passed as the second and fourth numbers to
                        // ComposeCalls.padding, and the first and third are zero.
                        float topPadding = 32;
                        float bottomPadding = 8;
                        Modifier paddedModifier = ComposeCalls.padding(
                                SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0F, topPadding, 0.0F, bottomPadding);
                        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                        // This spacing goes into the column measure policy, so it separates each
                        // child stacked in the header: the logo or monogram, the app name, the
                        // tagline and the host line.
                        Arrangement.HorizontalOrVertical columnSpacing = ComposeCalls.spacedBy(12);
                        BrandSpec brandSpec = (BrandSpec) firstValue;
                        ColorPalette colorPalette = (ColorPalette) secondValue;
                        // Start alignment keeps every header child flush with the column's leading
                        // edge rather than centred.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, Alignment.Companion.getStart(), composer, 6);
                        // The key hash, the locals and the materialized modifier are read before
                        // startReusableNode. They describe the slot where the node is placed, and
                        // the set calls below write them onto it.
                        int compositeKey = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        // On first composition getInserting is true and a new layout node is built
                        // from the factory. On recomposition the node already in this slot is
                        // reused instead.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        // The measure policy and the resolved locals are written on every pass
                        // that is not skipped. The set helper receives the setter taken from
                        // ComposeUiNode.Companion.
                        ComposeCalls.set(composer, columnPolicy, setMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeCalls.set(composer, localMap, setLocalMap);
                        Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only when inserting or when the remembered value
                        // differs from the current hash. Otherwise the node keeps the hash it
                        // already holds.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                            ComposeCalls.setKeyHash(composer, compositeKey, setCompositeKey);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        // The modifier is applied last, after the policy, the locals and the key
                        // hash have been set on the node.
                        ComposeCalls.set(composer, columnModifier, setModifier);
                        // logo is a nullable Integer that, when present, goes straight to
                        // painterResource as the image resource.
                        Integer logo = brandSpec.logo;
                        String appName = brandSpec.appName;
                        // A null logo falls back to the monogram label. Both paths then show
                        // appName, so appName must be set even when a logo exists.
                        if (logo != null) {
                            // Wrapping each branch in its own replace group lets Compose swap the
                            // logo subtree for the monogram subtree when logo moves between null
                            // and non-null across recompositions.
                            composer.startReplaceGroup(-1214475541);
                            float logoSize = 84;
                            // The box and the image inside it both use size 84, so the image fills
                            // the clipped box.
                            Modifier clipped = ClipKt.clip(ComposeCalls.size(modifierCompanion, logoSize),
                                    ComposeCalls.roundedCornerShape(26));
                            Modifier logoBackground = ComposeCalls.background(clipped, colorPalette.header);
                            // The box centres its single child, the image, inside the rounded
                            // clip.
                            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                            int boxKey = composer.getCompoundKeyHash();
                            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, logoBackground);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeCalls.set(composer, boxPolicy, setMeasurePolicy);
                            ComposeCalls.set(composer, boxLocalMap, setLocalMap);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                                ComposeCalls.setKeyHash(composer, boxKey, setCompositeKey);
                            }
                            ComposeCalls.set(composer, boxModifier, setModifier);
                            // appName is passed as the image's content description, so the logo
                            // has the same accessible label as the name shown beneath it.
                            ImageKt.Image(PainterResources_androidKt.painterResource(logo, composer, 0), appName,
                                    ComposeCalls.size(modifierCompanion, logoSize), null, null,
                                    0.0F, null, composer, 384, 120);
                            // endNode closes the box node opened with startReusableNode inside
                            // this branch. endReplaceGroup then closes the logo group, in that
                            // order.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            // Both branches open with one startReplaceGroup and end with endReplaceGroup. Keep that
                            // shape when editing either branch.
                            composer.startReplaceGroup(-1214176143);
                            AppComponents.TintedLabel(brandSpec.monogram, colorPalette.header, 72, TextUnitKt.getSp(30),
                                    colorPalette.headerAccent, composer, 3456, 0);
                            composer.endReplaceGroup();
                        }
                        // The app name is drawn in bold with palette.ink, and TextUnitKt.getSp(32)
                        // and TextUnitKt.getSp(36) are both passed to the text call.
                        ComposeCalls.text(appName, null, colorPalette.ink, TextUnitKt.getSp(32), FontWeight.Companion.getBold(), null, 0L, null, TextUnitKt.getSp(36), 0,
                                false, 0, 0, null, 130002, composer, 0, 0);
                        long inkSoft = colorPalette.inkSoft;
                        // brandLocal supplies a ThemeSpec whose density holds the text sizes. The
                        // tagline takes density.body, and the host line below takes density.small.
                        ProvidableCompositionLocal brandLocal = BrandStyleKt.brandLocal;
                        // The tagline is fixed text and does not come from brandSpec.
                        ComposeCalls.text("Preventa, venta a bordo y cobranza", null, inkSoft,
                                ((ThemeSpec) composer.consume(brandLocal)).density.body, null, null, 0L, null, 0L, 0, false, 0,
                                0, null, 131058, composer, 0, 0);
                        // The host line sits in its own replace group, closed by endReplaceGroup
                        // right after the text call.
                        composer.startReplaceGroup(1484865364);
                        // The host line is built from a fixed address string, not from brandSpec
                        // or any setting passed in.
                        ComposeCalls.text("Conectado a ".concat(
                                StringsKt.trimEnd(StringsKt.substringAfter("https://erp.example", "://", "https://erp.example"), new char[]{'/'})), null,
                                colorPalette.inkSoft, ((ThemeSpec) composer.consume(brandLocal)).density.small, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, 131058, composer, 0, 0);
                        composer.endReplaceGroup();
                        // endNode closes the header column opened by the first startReusableNode
                        // in this branch.
                        composer.endNode();
                    }
                    return unit;
                }
            case 1:
                {
                    // Choose or change the customer
                    Composer composer = (Composer) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    // The holder is cast before the skip check, so a wrong type throws even on a
                    // pass that would have skipped.
                    MutableState stateHolder = (MutableState) secondValue;
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The button follows getSelectedCustomer(). With no customer it offers to
                        // choose one (StateUpdater 3), otherwise to change it (StateUpdater 4).
                        Customer selectedCustomer = ((PaymentViewModel) firstValue).getSelectedCustomer();
                        ButtonStyle outline = ButtonStyle.Outline;
                        // Each outcome has its own outer replace group, so the button subtree is
                        // replaced when a customer is first chosen or cleared.
                        if (selectedCustomer == null) {
                            composer.startReplaceGroup(-1904692838);
                            composer.startReplaceGroup(-1904692071);
                            // composer.changed records the holder in the slot table and reports
                            // whether it differs from the one in the last composition. A new
                            // holder therefore forces a fresh StateUpdater.
                            boolean holderChanged = composer.changed(stateHolder);
                            Object onClick = composer.rememberedValue();
                            // A new StateUpdater is built only when holderChanged is true or the
                            // slot is still empty. Otherwise the saved one is reused.
                            if (holderChanged || onClick == emptySlotKey) {
                                onClick = new StateUpdater(stateHolder, 3);
                                composer.updateRememberedValue(onClick);
                            }
                            Function0 chooseCustomer = (Function0) onClick;
                            composer.endReplaceGroup();
                            // The button fills the full width and uses the outline style with the
                            // single-user icon. The change branch uses the multi-user icon
                            // instead.
                            AppComponents.AppButton("Elegir cliente", chooseCustomer,
                                    SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), outline, IconType.User, false, true,
                                    composer, 1600902, 32);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1904688656);
                            composer.startReplaceGroup(-1904687847);
                            boolean holderChanged = composer.changed(stateHolder);
                            Object onClick = composer.rememberedValue();
                            if (holderChanged || onClick == emptySlotKey) {
                                onClick = new StateUpdater(stateHolder, 4);
                                composer.updateRememberedValue(onClick);
                            }
                            Function0 changeCustomer = (Function0) onClick;
                            composer.endReplaceGroup();
                            AppComponents.AppButton("Cambiar cliente", changeCustomer,
                                    SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), outline, IconType.Users, false, false,
                                    composer, 28038, 96);
                            composer.endReplaceGroup();
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The count is the size of the status list. For example, 3 entries give "3
                        // producto(s) piden más de lo que hay…". An empty list still prints "0
                        // producto(s)".
                        int size = ((List) ((LoadRequestViewModel) firstValue).status.getValue()).size();
                        StringBuilder sb = new StringBuilder();
                        sb.append(size);
                        sb.append(" producto(s) piden más de lo que hay en tu almacén. Puedes enviar la solicitud de todos modos: el traslado marcará lo que no esté disponible.");
                        String message = sb.toString();
                        // The warning uses palette.ink and the body size from brandLocal, while
                        // the sync hint in kind 4 uses inkSoft.
                        long ink = ((ColorPalette) secondValue).ink;
                        ThemeSpec themeSpec = (ThemeSpec) composer.consume(BrandStyleKt.brandLocal);
                        ComposeCalls.text(message, null, ink, themeSpec.density.body, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, 131058, composer, 0, 0);
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    // The product is cast before the skip check, so a wrong payload type fails
                    // even when the content would be skipped.
                    Product product = (Product) firstValue;
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The product name is the first line, and the request-versus-availability
                        // line is drawn under it.
                        AppComponents.PrimaryText(product.name, null, 0, composer, 0, 6);
                        // The available figure here is sourceAvailable, while the product card
                        // (kind 6) shows stock.
                        double available = product.sourceAvailable;
                        DecimalFormatSymbols symbols = Formatting.usSymbols;
                        // The requested amount is looked up in lineQuantities by product.id and
                        // cast to Double. A value of any other type there throws
                        // ClassCastException.
                        AppComponents.BodyText("Pides "
                                + Formatting.formatQuantity(
                                        (Double) ((LoadRequestViewModel) secondValue).lineQuantities.get(product.id))
                                + " · hay " + Formatting.formatQuantity(available), null, 0L, 0, composer, 0, 14);
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The value must be a Boolean. It picks the downloading text while true
                        // and the offline hint while false.
                        boolean syncing = ((Boolean) ((State) firstValue).getValue()).booleanValue();
                        long inkSoft = ((ColorPalette) secondValue).inkSoft;
                        ThemeSpec themeSpec = (ThemeSpec) composer.consume(BrandStyleKt.brandLocal);
                        ComposeCalls.text(syncing ? "Bajando los datos de tu ruta…"
                                : "Sin datos en el teléfono: conéctate una vez para bajarlos.", null, inkSoft,
                                themeSpec.density.body, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131058, composer, 0, 0);
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // firstValue must be a String and secondValue a ModeText. The icon
                        // depends only on the comparison with "presale".
                        AppComponents.TitleRow(
                                Intrinsics.areEqual((String) firstValue, "presale") ? IconType.ClipboardList : IconType.Truck,
                                ((ModeText) secondValue).empty, null, composer, 0, 4);
                    }
                    return unit;
                }
            case 6:
                {
                    // Product card: name, code and list price on the left, stock and unit on the right
                    Composer composer = (Composer) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                        Arrangement.HorizontalOrVertical rowSpacing = ComposeCalls.spacedBy(12);
                        Product product = (Product) firstValue;
                        ColorPalette colorPalette = (ColorPalette) secondValue;
                        // Centring vertically lines up the two-line info block with the taller
                        // stock figure on the right.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowSpacing, centerVertically, composer, 54);
                        int rowKey = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeCalls.set(composer, rowPolicy, setMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeCalls.set(composer, rowLocalMap, setLocalMap);
                        Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                            ComposeCalls.setKeyHash(composer, rowKey, setCompositeKey);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeCalls.set(composer, rowModifier, setModifier);
                        // A weight of 1 with fill set makes the info column take all the width the
                        // stock column leaves. This pushes the stock column to the trailing edge.
                        Modifier weighted = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                        // The info column stacks the name and the code-and-price line with a
                        // spacing of 2 between them.
                        MeasurePolicy infoPolicy = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(2), Alignment.Companion.getStart(), composer, 6);
                        int infoKey = composer.getCompoundKeyHash();
                        CompositionLocalMap infoLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier infoModifier = ComposedModifierKt.materializeModifier(composer, weighted);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeCalls.set(composer, infoPolicy, setMeasurePolicy);
                        ComposeCalls.set(composer, infoLocalMap, setLocalMap);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), infoKey)) {
                            ComposeCalls.setKeyHash(composer, infoKey, setCompositeKey);
                        }
                        ComposeCalls.set(composer, infoModifier, setModifier);
                        String name = product.name;
                        // stock is product.available, which drives both the figure shown and its
                        // colour below.
                        double stock = product.available;
                        String code = product.code;
                        AppComponents.PrimaryText(name, null, 0, composer, 0, 6);
                        // code must not be null, because length() is called on it. For example,
                        // code "A12" gives "A12 · Precio lista …", and an empty code drops the
                        // prefix and separator.
                        String prefix = code.length() > 0 ? code.concat(" · ") : "";
                        DecimalFormatSymbols symbols = Formatting.usSymbols;
                        // The list price goes through Formatting.formatMoney, while stock and
                        // quantities elsewhere use formatQuantity.
                        AppComponents.BodyText(prefix + "Precio lista " + Formatting.formatMoney(product.price), null,
                                0L, 0, composer, 0, 14);
                        // The info block's startReusableNode and endNode must finish before the stock block
                        // starts. The last two endNode calls match the stock block and then the
                        // row.
                        composer.endNode();
                        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getEnd();
                        // End alignment right-aligns the stock figure and its unit within the
                        // stock column. A top arrangement stacks them from the top.
                        MeasurePolicy stockPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
                        int stockKey = composer.getCompoundKeyHash();
                        CompositionLocalMap stockLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier stockModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeCalls.set(composer, stockPolicy, setMeasurePolicy);
                        ComposeCalls.set(composer, stockLocalMap, setLocalMap);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), stockKey)) {
                            ComposeCalls.setKeyHash(composer, stockKey, setCompositeKey);
                        }
                        ComposeCalls.set(composer, stockModifier, setModifier);
                        // The stock figure is green-toned (success) only when it is above zero.
                        // Zero and negative stock use danger.
                        ComposeCalls.text(Formatting.formatQuantity(stock), null,
                                stock > 0.0 ? colorPalette.success : colorPalette.danger, TextUnitKt.getSp(26), FontWeight.Companion.getBold(), null,
                                0L, null, 0L, 0, false, 0, 0, null, 131026, composer, 0, 0);
                        // The unit of measure sits directly under the stock figure.
                        AppComponents.BodyText(product.uom, null, 0L, 0, composer, 0, 14);
                        composer.endNode();
                        composer.endNode();
                    }
                    return unit;
                }
            case 7:
                {
                    // Add products, enabled only once a customer is chosen
                    Composer composer = (Composer) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    // Both payloads are cast before the skip check, so a wrong type fails even on
                    // a skipped pass.
                    MutableState stateHolder = (MutableState) secondValue;
                    SaleViewModel saleViewModel = (SaleViewModel) firstValue;
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Label and enabled state both come from getCustomer(). Without a customer
                        // the button stays disabled and says why.
                        String label = saleViewModel.getCustomer() == null ? "Elige el cliente para ver sus precios"
                                : "Agregar productos";
                        // The remembered handler lives in its own replace group, so its slot
                        // position stays the same whichever label is shown.
                        composer.startReplaceGroup(531570227);
                        boolean holderChanged = composer.changed(stateHolder);
                        Object onClick = composer.rememberedValue();
                        if (holderChanged || onClick == emptySlotKey) {
                            onClick = new StateUpdater(stateHolder, 15);
                            composer.updateRememberedValue(onClick);
                        }
                        Function0 addProducts = (Function0) onClick;
                        composer.endReplaceGroup();
                        // getCustomer is called again here, so the label and the enabled flag
                        // agree only when both calls in this pass return the same answer.
                        boolean enabled = saleViewModel.getCustomer() != null;
                        // This button uses the dashed style with a plus icon and stays full width
                        // whether or not it is enabled.
                        AppComponents.AppButton(label, addProducts, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f),
                                ButtonStyle.Dashed, IconType.Plus, enabled, false, composer, 28032, 64);
                    }
                    return unit;
                }
            default:
                {
                    // Cart line: name, price list and quantity taken
                    Composer composer = (Composer) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                        Arrangement.HorizontalOrVertical columnSpacing = ComposeCalls.spacedBy(4);
                        // The cart line supplies the name, the quantity and the unit. The tier
                        // name comes from the second payload.
                        CartLine cartLine = (CartLine) firstValue;
                        // secondValue must be a PriceTiers. Its name is the list shown before the
                        // quantity.
                        PriceTiers priceTiers = (PriceTiers) secondValue;
                        // A start-aligned column with a spacing of 4 stacks the product name above
                        // the price-list line.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, Alignment.Companion.getStart(), composer, 6);
                        int compositeKey = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeCalls.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeCalls.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                            ComposeCalls.setKeyHash(composer, compositeKey, setCompositeKey);
                        }
                        ComposeCalls.set(composer, columnModifier, ComposeUiNode.Companion.getSetModifier());
                        AppComponents.PrimaryText(cartLine.name, null, 0, composer, 0, 6);
                        // pricelist is the tier's name and is appended as is. A null value prints
                        // "null", because StringBuilder.append writes that for a null String.
                        String tierName = priceTiers.pricelist;
                        DecimalFormatSymbols symbols = Formatting.usSymbols;
                        String quantity = Formatting.formatQuantity(cartLine.qty);
                        // A null unit is likewise appended as "null" after the quantity.
                        String unitName = cartLine.uom;
                        // The unit is appended after the formatted quantity, following the
                        // separator text "llevas".
                        AppComponents.BodyText(
                                new StringBuilder("Lista ").append(tierName).append(" · llevas ").append(quantity).append(" ").append(unitName).toString(),
                                null, 0L, 0, composer, 0, 14);
                        // endNode closes the cart-line column opened by startReusableNode in this
                        // branch.
                        composer.endNode();
                    }
                    return unit;
                }
        }
    }
}
