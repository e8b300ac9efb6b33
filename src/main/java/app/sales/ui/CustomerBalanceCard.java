/*
 * Composes a customer's balance for a Compose screen. invoke takes the Composer in p2 and the
 * changed flags in p3, and kind chooses between two layouts. One is a single caption showing the
 * credit balance. The other is a card that builds a Row node holding two Column nodes by hand,
 * setting each node's measure policy, composition locals, key hash and modifier in turn, then
 * emitting texts inside them. The customer and labels fields are read on every call, and nothing
 * is kept between calls.
 */
package app.sales.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.cache.AppComponents;
import app.sync.Formatting;
import app.theme.ColorPalette;
import mx.lanvinix.ventas.model.Customer;

// kind 0: aviso de saldo a favor; cualquier otro: tarjeta con los datos del cliente.
public final class CustomerBalanceCard implements Function3 {
    public final int kind;
    /**
     * Must be non-null because invoke reads its fields unchecked. In the card, vat must also be
     * non-null since length() is called on it; phone is checked only when vat is empty, and street
     * is used only when both are empty.
     */
    public final Customer customer;
    /**
     * Gives the caption color (info) for kind 0 and the balance color (secondary) for the card.
     */
    public final ColorPalette labels;

    public CustomerBalanceCard(Customer customer, ColorPalette labels, int kind) {
        this.kind = kind;
        this.customer = customer;
        this.labels = labels;
    }

    /**
     * p1 is never read. p2 must be a Composer and p3 a Number, or the casts throw. The result is
     * always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;

        ColorPalette labels = this.labels;
        Customer customer = this.customer;

        switch (kind) {
            case 0: {
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();

                // 0x11 tests bits 0 and 4. The body is skipped only when bit 4 is set, bit 0 is
                // clear and composer.getSkipping() is true.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The caption is built for any creditBalance, including zero or negative,
                    // because this branch does no sign check, unlike the card's credit line.
                    AppComponents.CaptionText(("Saldo a favor del cliente: " + Formatting.formatMoney(customer.creditBalance) + "."), labels.info, composer, 0, 0);
                }
                break;
            }
            default: {
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();

                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The row measure policy spaces its children 12 apart and centers them
                    // vertically; it is attached to the first node opened below.
                    androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    androidx.compose.ui.layout.MeasurePolicy policy1 = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(app.compose.ComposeCalls.spacedBy(12), alignment, composer, 54);
                    // The key hash and locals are read before startReusableNode, while the
                    // composer is still at the row's position, and are written into the row node
                    // once it exists.
                    int key1 = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap ctx1 = composer.getCurrentCompositionLocalMap();

                    Modifier.Companion node = Modifier.Companion;
                    // The row uses the bare Modifier.Companion, so it gets no weight or size of
                    // its own.
                    Modifier mod1 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, node);

                    Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // When inserting, createNode builds the row with constructor; otherwise
                    // useNode takes the existing node. The setters below then apply policy,
                    // locals, key hash and modifier to it in that order.
                    composer.startReusableNode();
                    if (composer.getInserting()) composer.createNode(constructor);
                    else composer.useNode();

                    Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    app.compose.ComposeCalls.set(composer, policy1, setMeasurePolicy);
                    Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    app.compose.ComposeCalls.set(composer, ctx1, setLocals);

                    Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written when composer.getInserting() is true or when the value from rememberedValue()
                    // differs from key1. The same rule applies to key2 and key3.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), key1)) {
                        app.compose.ComposeCalls.setKeyHash(composer, key1, setKeyHash);
                    }
                    Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    app.compose.ComposeCalls.set(composer, mod1, setModifier);
                    // Inside a Row, weight 1 with fill lets the left column take all the width
                    // that the unweighted right column leaves, so a long name narrows instead of
                    // pushing the amounts out.
                    Modifier weighted = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                    androidx.compose.foundation.layout.Arrangement.Vertical columnArr = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();

                    // The left column arranges its children from the top and aligns them to the
                    // start.
                    androidx.compose.ui.layout.MeasurePolicy policy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(columnArr, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int key2 = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap ctx2 = composer.getCurrentCompositionLocalMap();

                    // Unlike the row and the right column, this column's modifier is the weighted
                    // one.
                    Modifier mod2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, weighted);
                    composer.startReusableNode();
                    if (composer.getInserting()) composer.createNode(constructor);
                    else composer.useNode();

                    app.compose.ComposeCalls.set(composer, policy2, setMeasurePolicy);
                    app.compose.ComposeCalls.set(composer, ctx2, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), key2)) {
                        app.compose.ComposeCalls.setKeyHash(composer, key2, setKeyHash);
                    }
                    app.compose.ComposeCalls.set(composer, mod2, setModifier);

                    AppComponents.PrimaryText(customer.name, null, 1, composer, 384, 2);
                    // Primer dato de contacto no vacío: RFC, teléfono o calle.
                    String secondaryText = customer.vat;
                    // Example: vat "" and phone "555" shows "555". If vat and phone are both
                    // empty, street is shown as is, even if it is empty too.
                    if (secondaryText.length() == 0) {
                        secondaryText = customer.phone;
                        if (secondaryText.length() == 0) {
                            secondaryText = customer.street;
                        }
                    }

                    AppComponents.BodyText(secondaryText, null, 0L, 1, composer, 3072, 6);
                    // Each of the three startReusableNode() calls is matched by a endNode(). This one ends the block
                    // begun at 332, and the last two end the blocks for policy3 and policy1.
                    composer.endNode();

                    // The right column reuses the top arrangement but aligns children to the end,
                    // so the amounts line up on the right edge. Its bare modifier makes it only as
                    // wide as its content.
                    androidx.compose.ui.layout.MeasurePolicy policy3 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(columnArr, androidx.compose.ui.Alignment.Companion.getEnd(), composer, 48);
                    int key3 = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap ctx3 = composer.getCurrentCompositionLocalMap();
                    Modifier mod3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, node);
                    composer.startReusableNode();
                    if (composer.getInserting()) composer.createNode(constructor);
                    else composer.useNode();

                    app.compose.ComposeCalls.set(composer, policy3, setMeasurePolicy);
                    app.compose.ComposeCalls.set(composer, ctx3, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), key3)) {
                        app.compose.ComposeCalls.setKeyHash(composer, key3, setKeyHash);
                    }
                    app.compose.ComposeCalls.set(composer, mod3, setModifier);

                    // Each optional amount sits between its own startReplaceGroup/endReplaceGroup pair, so the same calls
                    // run whether or not the amount is drawn.
                    composer.startReplaceGroup(-536996216);

                    double balance = customer.balance;
                    // Any nonzero balance is drawn, negative ones included, at 18 sp in
                    // labels.secondary; exactly 0.0 hides it.
                    if (balance != 0.0) {
                        AppComponents.AmountText(balance, androidx.compose.ui.unit.TextUnitKt.getSp(18), labels.secondary, composer, 48, 0);
                    }
                    composer.endReplaceGroup();

                    composer.startReplaceGroup(-536993449);

                    double creditBalance = customer.creditBalance;
                    // Only strictly positive credit is shown. Example: 25.0 gives "A favor "
                    // followed by formatMoney(25.0), while 0.0 or a negative value shows nothing.
                    if (creditBalance > 0.0) {
                        String creditStr = Formatting.formatMoney(creditBalance);
                        AppComponents.BodyText(Intrinsics.stringPlus("A favor ", creditStr), null, 0L, 0, composer, 0, 14);
                    }
                    composer.endReplaceGroup();

                    // Only null hides this line; a creditAvailable of zero still shows "Crédito "
                    // with the formatted zero.
                    Number creditAvailable = customer.creditAvailable;
                    composer.startReplaceGroup(-536989609);

                    if (creditAvailable != null) {
                        double v = creditAvailable.doubleValue();
                        String formatMoney = Formatting.formatMoney(v);
                        AppComponents.BodyText(Intrinsics.stringPlus("Crédito ", formatMoney), null, 0L, 0, composer, 0, 14);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endNode();
                }
                break;
            }
        }
        return unit;
    }
}
