/*
 * Draws the inside of one outbox entry's card. A header row holds a status icon, a weighted text
 * column (title, a joined subtitle-and-time line and a status label) and the amount when one is
 * set. Below it, only when hasError is true, come the error text and a row of action buttons. The
 * two flags decide the icon, tone and label color, with hasError taking precedence over isSynced,
 * while the label wording comes from item.status alone. Each layout node is opened with
 * startReusableNode, given its policy, locals, key hash and modifier, and closed by endNode, so
 * the opens and closes must stay nested in this order.
 */
package app.sales.screens;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.compose.ComposeCalls;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.cache.AppComponents;
import app.cache.BadgeTone;
import app.cache.ButtonStyle;
import app.sync.Formatting;
import app.sync.OutboxEntity;
import app.theme.BrandStyleKt;
import app.theme.ColorPalette;
import app.theme.IconType;
import app.theme.ThemeSpec;

import java.util.ArrayList;

public final class SyncStatusCard implements Function3 {
    /**
     * Checked before isSynced in every choice below, so an entry with both flags set is drawn as
     * failed.
     */
    public final boolean hasError;
    public final OutboxEntity item;
    public final ColorPalette colors;
    public final boolean isSynced;
    /**
     * May be null. In that case the Corregir button is left out and the remaining two buttons
     * share the row.
     */
    public final Function0 onFix;

    /**
     * Retry and delete each get a button whenever the error row is shown.
     */
    public final Function0 onRetry;

    public final Function0 onDelete;

    public SyncStatusCard(boolean hasError, OutboxEntity outboxEntity, ColorPalette colorPalette, boolean isSynced, Function0 onFix, Function0 onRetry, Function0 onDelete) {
        this.hasError = hasError;
        this.item = outboxEntity;
        this.colors = colorPalette;
        this.isSynced = isSynced;
        this.onFix = onFix;
        this.onRetry = onRetry;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flags) {
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) flags).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$NrCard");
        // Bit 0 clear with bit 4 set, together with a skipping composer, means the previous output
        // can be kept as is.
        if ((changedFlags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Header row: status icon next to the text column
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Children are spaced 12 apart and centered on the row's vertical axis.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(12), verticalAlignment, composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            // The same node factory is reused for the text column opened further down.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // While inserting, the node is being composed for the first time, so it is created.
            // Otherwise the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeCalls.set(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCalls.set(composer, rowLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only for a new node or when the stored value differs, which
            // avoids a redundant update on each recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeCalls.setKeyHash(composer, rowKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeCalls.set(composer, rowModifier, setModifier);
            boolean hasError = this.hasError;
            boolean isSynced = this.isSynced;
            // For example, hasError false and isSynced true give CircleCheck with Success. Both
            // false give Clock with Warning. hasError true gives TriangleAlert with Danger
            // regardless of isSynced.
            AppComponents.StatusIcon(hasError ? IconType.TriangleAlert : isSynced ? IconType.CircleCheck : IconType.Clock,
                    hasError ? BadgeTone.Danger : isSynced ? BadgeTone.Success : BadgeTone.Warning, 0.0F, composer, 0);
            // Weight 1 with fill true lets the text column take all the width that the icon and
            // the amount leave over.
            Modifier weightModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            // Reused both as the column's vertical spacing and as the top padding of the error
            // text.
            float spacing = 2;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(spacing), Alignment.Companion.getStart(), composer, 6);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weightModifier);
            // The column node is nested inside the row node and is closed by the first endNode
            // after the status label.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCalls.set(composer, columnPolicy, setMeasurePolicy);
            ComposeCalls.set(composer, columnLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeCalls.setKeyHash(composer, columnKeyHash, setKeyHash);
            }
            ComposeCalls.set(composer, columnModifier, setModifier);
            String[] parts = new String[2];
            OutboxEntity item = this.item;
            AppComponents.CardTitle(item.title, null, 1, composer, 384, 2);
            parts[0] = item.subtitle;
            // Holds the time formatted from item.updatedAt. Either part may be empty and is then
            // filtered out below.
            parts[1] = Formatting.formatTime(item.updatedAt);
            // Empty parts are dropped so the separator never dangles: subtitle "" and time
            // "10:30" give "10:30", not " · 10:30".
            Iterable iterable = CollectionsKt.listOf(parts);
            ArrayList list = new ArrayList<>();
            for (Object part : iterable) {
                if (((String) part).length() > 0) {
                    list.add(part);
                }
            }
            // A limit of -1 means no truncation, so the "..." marker is never used. If both parts
            // are empty, the line shows an empty string.
            AppComponents.SecondaryText(CollectionsKt.joinToString(list, " \u00b7 ", "", "", -1, "...", null), null, 0L, 2, composer, 3072, 6);
            // Anything other than the known states counts as still pending
            String label;
            switch (item.status) {
                case "sending":
                    label = "Enviando\u2026";
                    break;
                case "conflict":
                    label = "No se pudo enviar";
                    break;
                case "synced":
                    label = "Enviado";
                    break;
                default:
                    label = "Pendiente de enviar";
                    break;
            }
            ColorPalette palette = this.colors;
            // The color comes from the flags, not from the status string, with the same precedence
            // as the icon.
            ComposeCalls.text(label, null, hasError ? palette.danger : isSynced ? palette.success : palette.warning, TextUnitKt.getSp(14), FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 0, false, 0, 0,
                    null, 131026, composer, 0, 0);
            // Closes the text column. The amount that follows is a sibling of it inside the header
            // row.
            composer.endNode();
            Number total = item.amount;
            // Wrapping the optional amount in its own group keeps the slots after it aligned
            // whether total is present or not.
            composer.startReplaceGroup(-269041244);
            if (total != null) {
                AppComponents.AmountText(total.doubleValue(), 0L, 0L, composer, 0, 6);
            }
            composer.endReplaceGroup();
            // Closes the header row started at the top.
            composer.endNode();
            // A group wraps the whole error section, so toggling hasError adds or removes it as
            // one unit.
            composer.startReplaceGroup(-731506008);
            if (hasError) {
                // The error message spans the full width with 2 of top padding, in the danger
                // color and with the label style taken from the theme density read through
                // brandLocal.
                ComposeCalls.text(item.error,
                        ComposeCalls.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0F, spacing,
                        0.0F, 0.0F), palette.danger, ((ThemeSpec) composer.consume(BrandStyleKt.brandLocal)).density.label, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, 131056, composer, 0, 0);
                // Action buttons row shown only for failed entries
                MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(8), Alignment.Companion.getTop(), composer, 6);
                int actionsKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
                Modifier actionsModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                Function0 actionsNodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(actionsNodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeCalls.set(composer, actionsPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeCalls.set(composer, actionsLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 actionsSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), actionsKeyHash)) {
                    ComposeCalls.setKeyHash(composer, actionsKeyHash, actionsSetKeyHash);
                }
                ComposeCalls.set(composer, actionsModifier, ComposeUiNode.Companion.getSetModifier());
                // The optional fix button gets its own group, so its absence does not shift the
                // retry and delete slots.
                composer.startReplaceGroup(-269032985);
                ButtonStyle outline = ButtonStyle.Outline;
                Function0 onFix = this.onFix;
                if (onFix != null) {
                    AppComponents.AppButton("Corregir", onFix, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), outline, null, false, false, composer, 3078, 112);
                }
                composer.endReplaceGroup();
                Modifier retryModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                // Retry and delete are drawn every time this section is shown, each taking an
                // equal weighted share of the row.
                AppComponents.AppButton("Reintentar", onRetry, retryModifier, outline, null, false, false, composer, 3078, 112);
                Modifier deleteModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                AppComponents.AppButton("Eliminar", onDelete, deleteModifier, ButtonStyle.Danger, null, false, false, composer, 3078, 112);
                // Closes the actions row.
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Zero-height spacer placed after the error section as the last child here.
            SpacerKt.Spacer(ComposeCalls.height(modifier, 0), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
