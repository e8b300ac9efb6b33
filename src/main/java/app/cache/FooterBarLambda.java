/*
 * Draws the sale form's bottom bar: it reads the view model's saving flag and total once, derives
 * the shared enabled state, label and button style from them, then builds a full-width row node by
 * hand and places both buttons in it. The node's setup keeps a fixed order between
 * startReusableNode and endNode: measure policy, composition locals, key hash, modifier, then the
 * children.
 */
package app.cache;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.sales.screens.RouteAction;
import app.sales.ui.SaleViewModel;
import app.sync.Formatting;
import app.theme.IconType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sales.ticket.ModeText;

/**
 * The bottom bar of the sale form: "Borrador" saves the sale as a draft and then runs onSave
 * (SalesActionRunner case 9), and a large button with the mode's confirm text and the sale total
 * sends it (case 10, with the mode's done text). Both are enabled while nothing is being saved;
 * forceLight draws the confirm button in the outline style instead of the primary one.
 */
public final class FooterBarLambda implements Function2 {
    public final SaleViewModel state;
    public final RouteAction onSave;
    public final ModeText theme;
    public final boolean forceLight;

    public FooterBarLambda(SaleViewModel state, RouteAction onSave, ModeText theme, boolean forceLight) {
        this.state = state;
        this.onSave = onSave;
        this.theme = theme;
        this.forceLight = forceLight;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Skips only when the low two bits of changed are exactly 2 and the composer allows
        // skipping. For example, changed 6 gives 6 & 3 = 2, so the previous output is kept, while
        // changed 3 gives 3 and the bar is drawn again.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        SaleViewModel vm = this.state;
        // The value is unboxed, so loadingState must hold a non-null Boolean. Both buttons and the
        // label follow this single reading.
        boolean saving = ((Boolean) vm.loadingState.getValue()).booleanValue();
        boolean enabled = !saving;
        // While saving, the label reads "Guardando…"; otherwise it is the mode's confirm text, a
        // middle dot, then the formatted total.
        String label = saving ? "Guardando\u2026" : this.theme.confirm + " \u00b7 " + Formatting.formatMoney(vm.getTotal());
        ButtonStyle style = this.forceLight ? ButtonStyle.Outline : ButtonStyle.Primary;
        // The row spaces its children 10 dp apart and aligns them to the top.
        androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(app.compose.ComposeCalls.spacedBy(10), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
        int compoundKeyHash = composer.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F));
        // On the first composition a new layout node is created; on later passes the existing node
        // is reused.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
        } else {
            composer.useNode();
        }
        app.compose.ComposeCalls.set(composer, rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        app.compose.ComposeCalls.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        // The key hash is written only on insert or when it differs from the remembered value;
        // setKeyHash also stores it as the new remembered value.
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
            app.compose.ComposeCalls.setKeyHash(composer, compoundKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
        }
        app.compose.ComposeCalls.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
        // The weights are 0.5 and 1.0, so the draft button gets 0.5 / 1.5 = one third of the row's
        // width and the confirm button two thirds.
        AppComponents.AppButton("Borrador", new app.json.internal.SalesActionRunner(vm, 9, this.onSave), androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 0.5F, true), ButtonStyle.Outline, null, enabled, true, composer, 0, 0);
        AppComponents.AppButton(label, new app.json.internal.SalesActionRunner(vm, 10, this.theme.done), androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), style, IconType.Check, enabled, true, composer, 0, 0);
        // Closes the node opened by startReusableNode, so both buttons become children of the row.
        composer.endNode();
        return Unit.INSTANCE;
    }
}
