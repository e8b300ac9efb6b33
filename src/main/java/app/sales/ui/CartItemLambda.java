/*
 * Builds one of two composable bodies, chosen by kind at construction. Kind 0 is a lazy-list item
 * with the sale's section header, a payment-form selector and an optional collection hint. Kind 1
 * is the inside of a product card: name, code, stock and price beside an add button. The two
 * constructors fill the same generic fields with different types, so home holds a Home or a
 * Function1 and cartState a SaleViewModel or a Product. invoke casts them back according to kind,
 * emits layout nodes by hand through the Composer, keeps its callbacks in remembered slots and
 * returns Unit.
 */
package app.sales.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormatSymbols;
import java.util.List;

import app.cache.AppComponents;
import app.sales.screens.DeferredAction;
import app.sync.Formatting;
import app.theme.ColorPalette;
import app.theme.IconType;
import mx.lanvinix.ventas.model.Home;
import mx.lanvinix.ventas.model.Product;

public final class CartItemLambda implements Function3 {
    /**
     * Supplies the success color for the collection hint and the ink color for the bold figures in
     * the product row.
     */
    public final ColorPalette theme;
    /**
     * Holds a Home for kind 0, which may be null and is checked before use, and the add callback,
     * a Function1, for kind 1.
     */
    public final Object home;
    /**
     * Holds the SaleViewModel for kind 0 and the Product for kind 1; each branch casts it to the
     * type its constructor stored.
     */
    public final Object cartState;
    /**
     * Kind 0 passes it straight to OptionSelector; kind 1 enables the add button only when it is
     * false.
     */
    public final boolean readOnly;
    /**
     * Compared with "onboard" in both kinds and with "presale" in kind 1; equals is called on it,
     * so it must not be null.
     */
    public final String sellMode;
    // 0: sale header item, 1: product row card
    public final int kind;

    /**
     * Sets kind to 0; a null home leaves the payment forms empty and suppresses the hint.
     */
    public CartItemLambda(Home home, SaleViewModel cartState, boolean readOnly, String sellMode, ColorPalette theme) {
        this.kind = 0;
        this.home = home;
        this.cartState = cartState;
        this.readOnly = readOnly;
        this.sellMode = sellMode;
        this.theme = theme;
    }

    /**
     * Sets kind to 1; the argument order differs from the first constructor, with readOnly after
     * sellMode.
     */
    public CartItemLambda(Function1 onSelect, Product product, String sellMode, boolean readOnly, ColorPalette theme) {
        this.kind = 1;
        this.home = onSelect;
        this.cartState = product;
        this.sellMode = sellMode;
        this.readOnly = readOnly;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        // Any kind other than 0 falls to the default branch and renders the product row.
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                // Throws if the lazy-item receiver is null, before any composer work starts.
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // The body runs unless changed & 17 equals 16 and composer.getSkipping() holds. For example,
                // changed = 16 may skip, but changed = 17 never does.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = app.compose.ComposeCalls.spacedBy(10);
                    // A column whose children sit 10 units apart and align to the start.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(spacing, androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Opens the column node, which the endNode at the end of this branch closes
                    // after all children; without that pairing the composer's node stack falls out
                    // of step. While inserting, a new node comes from nodeFactory; otherwise the
                    // existing node is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, composition locals, key hash and modifier are applied to the
                    // node in that order before any child is emitted.
                    app.compose.ComposeCalls.set(composer, measurePolicy, setMeasurePolicy);
                    Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    app.compose.ComposeCalls.set(composer, localMap, setLocalMap);
                    Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insertion or when the remembered value
                    // differs. For example, a stored 41 against a current 41 skips the write.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        app.compose.ComposeCalls.setKeyHash(composer, compositeKeyHash, setKeyHash);
                    }
                    Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    app.compose.ComposeCalls.set(composer, modifier, setModifier);
                    // The header body is a remembered composable lambda wrapping a SaleItemContent
                    // built on the same SaleViewModel.
                    AppComponents.SectionHeader(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(992532464, true, new SaleItemContent(2, (SaleViewModel) this.cartState), composer, 54), composer, 54);
                    Home home = (Home) this.home;
                    List forms;
                    // A missing home and a null paymentForms both fall back to kotlin.collections.CollectionsKt.emptyList(), so
                    // OptionSelector never receives null.
                    if (home != null) {
                        forms = home.paymentForms;
                    } else {
                        forms = null;
                    }
                    if (forms == null) {
                        forms = kotlin.collections.CollectionsKt.emptyList();
                    }
                    // Each remembered callback sits in its own replace group, so its slot is read
                    // and written at a stable position on every composition.
                    composer.startReplaceGroup(-160445262);
                    Object slot = composer.rememberedValue();
                    // The DisplayLabelMapper has no key, so it is created on first composition and
                    // reused from then on.
                    if (slot == Composer.Companion.getEmpty()) {
                        slot = new DisplayLabelMapper(4);
                        composer.updateRememberedValue(slot);
                    }
                    Function1 actionCallback = (Function1) slot;
                    composer.endReplaceGroup();
                    SaleViewModel saleViewModel = (SaleViewModel) this.cartState;
                    composer.startReplaceGroup(-160444494);
                    // changedInstance compares by identity: a new SaleViewModel instance rebuilds
                    // this CartActions, while the same instance keeps the stored one.
                    boolean modelChanged = composer.changedInstance(saleViewModel);
                    Object slot2 = composer.rememberedValue();
                    if (modelChanged || slot2 == Composer.Companion.getEmpty()) {
                        slot2 = new CartActions(saleViewModel, 1);
                        composer.updateRememberedValue(slot2);
                    }
                    Function1 actionCallback2 = (Function1) slot2;
                    composer.endReplaceGroup();
                    // Same rule as the previous group, but with 2 as the CartActions second
                    // argument instead of 1.
                    composer.startReplaceGroup(-160443727);
                    boolean modelChanged2 = composer.changedInstance(saleViewModel);
                    Object slot3 = composer.rememberedValue();
                    if (modelChanged2 || slot3 == Composer.Companion.getEmpty()) {
                        slot3 = new CartActions(saleViewModel, 2);
                        composer.updateRememberedValue(slot3);
                    }
                    Function1 actionCallback3 = (Function1) slot3;
                    composer.endReplaceGroup();
                    // forms is never null here, because of the fallback above.
                    AppComponents.OptionSelector(forms, actionCallback, actionCallback2, actionCallback3, this.readOnly, composer, 48);
                    // The group opens whether or not the hint shows, so the slot layout is
                    // identical in both outcomes.
                    composer.startReplaceGroup(-160441651);
                    // The hint needs all three conditions: sellMode "onboard", a payment method
                    // equal to "PUE", and a non-null home with collectOnSale set. For example,
                    // sellMode "presale" shows nothing even when the other two hold.
                    if (this.sellMode.equals("onboard") && Intrinsics.areEqual(((SaleViewModel) this.cartState).getPaymentMethod(), "PUE")) {
                        Home home2 = (Home) this.home;
                        if (home2 != null && home2.collectOnSale) {
                            AppComponents.HintText("Se cobra el total al confirmar (D-C01).", this.theme.success, composer, 6, 0);
                        }
                    }
                    composer.endReplaceGroup();
                    // Closes the column opened by startReusableNode above.
                    composer.endNode();
                } else {
                    // Skipping leaves the previously composed column untouched.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.layout.ColumnScope ticketCard = (androidx.compose.foundation.layout.ColumnScope) receiver;
                Composer composer2 = (Composer) composerObj;
                int changed2 = ((Number) changedObj).intValue();
                // The receiver must be non-null; beyond this check it is not used.
                Intrinsics.checkNotNullParameter(ticketCard, "$this$NrCard");
                if ((changed2 & 17) != 16 || !composer2.getSkipping()) {
                    androidx.compose.ui.Alignment.Vertical rowAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    androidx.compose.foundation.layout.Arrangement.Horizontal arrangement2 = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                    // A row with 12 units between children, centered vertically.
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowSpacing = app.compose.ComposeCalls.spacedBy(12);
                    Function1 onAdd = (Function1) this.home;
                    Product product = (Product) this.cartState;
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(rowSpacing, rowAlignment, composer2, 54);
                    int rowKeyHash = composer2.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, Modifier.Companion);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 rowFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Opens the row node, which the final endNode of this branch closes.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(rowFactory);
                    } else {
                        composer2.useNode();
                    }
                    Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    app.compose.ComposeCalls.set(composer2, rowPolicy, setPolicy);
                    Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    app.compose.ComposeCalls.set(composer2, rowLocalMap, setLocals);
                    Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        app.compose.ComposeCalls.setKeyHash(composer2, rowKeyHash, setHash);
                    }
                    Function2 setNodeModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    app.compose.ComposeCalls.set(composer2, rowModifier, setNodeModifier);
                    // Weight 1 with fill true gives the text column all the width the add button
                    // leaves.
                    Modifier weightModifier = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(app.compose.ComposeCalls.spacedBy(2), androidx.compose.ui.Alignment.Companion.getStart(), composer2, 6);
                    int columnKeyHash = composer2.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, weightModifier);
                    // A second node, the text column, nested inside the row. It reuses the same
                    // constructor and setters and is closed by the endNode after DetailText.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(rowFactory);
                    } else {
                        composer2.useNode();
                    }
                    app.compose.ComposeCalls.set(composer2, columnPolicy, setPolicy);
                    app.compose.ComposeCalls.set(composer2, columnLocalMap, setLocals);
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        app.compose.ComposeCalls.setKeyHash(composer2, columnKeyHash, setHash);
                    }
                    app.compose.ComposeCalls.set(composer2, columnModifier, setNodeModifier);
                    String name = product.name;
                    String code = product.code;
                    AppComponents.TitleText(name, null, 0, composer2, 0, 6);
                    androidx.compose.ui.text.AnnotatedString.Builder details = new androidx.compose.ui.text.AnnotatedString.Builder();
                    // code must not be null, since length() is called on it; an empty code adds no
                    // prefix. For example, code "A7" with sellMode "onboard" gives "A7 · A bordo "
                    // before the stock figure, while an empty code gives just "A bordo ".
                    if (code.length() > 0) {
                        details.append(code.concat(" · "));
                    }
                    // Any sellMode other than "onboard" shows "Existencia ".
                    details.append(this.sellMode.equals("onboard") ? "A bordo " : "Existencia ");
                    androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
                    // pushStyle returns the index that pop needs, so only the appended figure
                    // takes the semi-bold ink style.
                    int availableStyle = details.pushStyle(app.compose.ComposeCalls.spanStyle(this.theme.ink, fontWeight));
                    // details.pop(availableStyle) sits in finally, so it runs even if formatQuantity
                    // throws.
                    try {
                        DecimalFormatSymbols symbols = Formatting.usSymbols;
                        details.append(Formatting.formatQuantity(product.available));
                    } finally {
                        details.pop(availableStyle);
                    }
                    // The separator lies outside both styled spans, so it keeps the default style.
                    details.append(" · ");
                    int priceStyle = details.pushStyle(app.compose.ComposeCalls.spanStyle(this.theme.ink, fontWeight));
                    // Same pattern as the quantity: the price style index is always passed back to
                    // details.pop.
                    try {
                        details.append(Formatting.formatMoney(product.price));
                    } finally {
                        details.pop(priceStyle);
                    }
                    AppComponents.DetailText(details.toAnnotatedString(), 0L, composer2, 0);
                    // Closes the text column, which makes the add button the row's second child.
                    composer2.endNode();
                    composer2.startReplaceGroup(867961355);
                    // changed compares by equality, and both checks run because of the single |. A
                    // changed onAdd or an unequal product rebuilds the DeferredAction.
                    boolean addChanged = composer2.changed(onAdd) | composer2.changed(product);
                    Object slot4 = composer2.rememberedValue();
                    if (addChanged || slot4 == Composer.Companion.getEmpty()) {
                        slot4 = new DeferredAction(onAdd, 4, product);
                        composer2.updateRememberedValue(slot4);
                    }
                    Function0 action0 = (Function0) slot4;
                    composer2.endReplaceGroup();
                    // The button is enabled only when readOnly is false. Its size is the density's
                    // stepper value, its color comes from modeColor with true for "presale", and
                    // its label is "Agregar " followed by the product name.
                    AppComponents.ActionIconButton(IconType.Plus, action0, SalesTheme.density(composer2, 0).stepper, SalesTheme.modeColor(this.sellMode.equals("presale"), composer2, 0), app.compose.ComposeCalls.white(), null, false, !this.readOnly, Intrinsics.stringPlus("Agregar ", product.name), composer2, 24582, 96);
                    // Closes the row.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
