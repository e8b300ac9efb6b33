/*
 * Draws the body of the sales screen's branded header inside a column scope. It first emits a row
 * holding an initials badge, a greeting-and-name column and a logout button. Below that comes a
 * wrapping row of chips drawn by TicketPrintContent. When both home and pendingToday are present,
 * it adds a row of three day statistics and an optional note about unsent money. Each layout node
 * is opened with startReusableNode, created or reused depending on whether the composer is
 * inserting, given its measure policy, composition locals, key hash and modifier, and then closed
 * with endNode, so these start/end pairs must stay balanced and in order.
 */
package app.sales.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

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

public final class SalesHeaderContent implements Function3 {
    public final Home home;
    public final PendingToday pendingToday;
    public final ColorPalette colors;
    public final String userName;
    public final int pendingCount;
    public final SalesNavigator navigator;
    public final MutableState showLogoutDialog;
    public final String chipText;
    public final State chipState;
    public final State secondChipState;

    public SalesHeaderContent(Home home, PendingToday pendingToday, ColorPalette colors, String userName, int pendingCount, SalesNavigator navigator, MutableState showLogoutDialog, String chipText, State chipState, State secondChipState) {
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
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer;
        androidx.compose.foundation.layout.ColumnScope brandHeader = (androidx.compose.foundation.layout.ColumnScope) obj;
        composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(brandHeader, "$this$BrandHeader");
        // The body runs unless bit 16 of changed is set, bit 1 is clear and composer.getSkipping() is true;
        // in that case only composer.skipToGroupEnd() is called.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            // The top row spaces its children by 14 and centres them vertically. It holds the
            // badge, the name column and the logout button, and it closes at the endNode after the
            // IconButton.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(app.compose.ComposeCalls.spacedBy(14), verticalAlignment, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Opens the outer row node. Everything emitted until the matching endNode after the
            // logout button becomes a child of this row.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Writes the measure policy, composition locals, key hash and modifier into the node
            // just opened, in that order.
            app.compose.ComposeCalls.set(composer, rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.compose.ComposeCalls.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // keyHash is written only when getInserting() is true or the stored value differs, so an unchanged
            // hash is not written again.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                app.compose.ComposeCalls.setKeyHash(composer, keyHash, setKeyHash);
            }
            app.compose.ComposeCalls.set(composer, modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            String name = this.userName;
            // Initials: first letters of the first two words of the name
            String trimmedName = kotlin.text.StringsKt.trim(name).toString();
            // Splits the trimmed name on runs of whitespace. With no match, the whole trimmed name
            // becomes the single word. A blank name therefore yields [""], which the filter below
            // drops, leaving no words.
            Pattern pattern = Pattern.compile("\\s+");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            Intrinsics.checkNotNullParameter(trimmedName, "input");
            Matcher matcher = pattern.matcher(trimmedName);
            Iterable words;
            if (!matcher.find()) {
                words = kotlin.collections.CollectionsKt.listOf(trimmedName.toString());
            } else {
                // Each match ends the current piece at matcher.start(), and the next piece begins
                // at matcher.end(). The text after the last match is added once the loop exits.
                // For "ab  cd ef", the pieces are ab, cd and ef.
                ArrayList parts = new ArrayList(10);
                int start = 0;
                do {
                    parts.add(trimmedName.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                parts.add(trimmedName.subSequence(start, trimmedName.length()).toString());
                words = parts;
            }
            ArrayList nonEmptyWords = new ArrayList();
            Iterator it = words.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // Drops empty pieces, so a blank name contributes no word at all.
                if (((String) next).length() > 0) {
                    nonEmptyWords.add(next);
                }
            }
            // Keeps at most the first two words and maps each through ScopeProvider(20). The
            // results are joined with no separator, prefix or postfix. Because the limit is -1,
            // nothing is truncated and "..." is never appended. For example, three words give two
            // mapped pieces placed side by side.
            String initials = kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.take(nonEmptyWords, 2), "", "", "", -1, "...", (kotlin.jvm.functions.Function1) new ScopeProvider(20));
            // The initials are empty when no non-empty word remains, as with a blank name. "?"
            // keeps the badge from rendering with no text.
            if (initials.length() == 0) {
                initials = "?";
            }
            ColorPalette colors = this.colors;
            // The badge is the first child of the row, so it sits left of the name column.
            AppComponents.TintedLabel(initials, colors.primary, 0.0f, 0L, 0L, composer, 0, 28);
            // Weight 1 with fill set lets the name column take all the row width left after the
            // badge and the logout button.
            Modifier weighted = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
            androidx.compose.foundation.layout.Arrangement.Horizontal columnArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(app.compose.ComposeCalls.spacedBy(2), androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
            int keyHash2 = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, weighted);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory2 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory2);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.compose.ComposeCalls.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.compose.ComposeCalls.set(composer, localMap2, setLocalMap);
            Function2 setKeyHash2 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash2))) {
                app.compose.ComposeCalls.setKeyHash(composer, keyHash2, setKeyHash2);
            }
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.compose.ComposeCalls.set(composer, modifier2, setModifier);
            // The greeting is emitted before the name, so it appears above the name in the column.
            app.compose.ComposeCalls.text(Formatting.greeting(), null, colors.onHeaderMuted, androidx.compose.ui.unit.TextUnitKt.getSp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, 131058, composer, 0, 0);
            app.compose.ComposeCalls.text(name, null, colors.onHeader, androidx.compose.ui.unit.TextUnitKt.getSp(26), androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, androidx.compose.ui.unit.TextUnitKt.getSp(29), 0, false, 2, 0, null, 121810, composer, 0, 0);
            // Pairs with the startReusableNode() that opened the column, so only the greeting and the name sit
            // between them.
            composer.endNode();
            // The logout handler is rebuilt when pendingCount or the navigator instance changes,
            // so the ToggleAction holds the current count. The handler also receives
            // showLogoutDialog.
            composer.startReplaceGroup(1434824712);
            int count = this.pendingCount;
            boolean countChanged = composer.changed(count);
            SalesNavigator navigator = this.navigator;
            boolean invalid = countChanged | composer.changedInstance(navigator);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                MutableState showLogoutDialog = this.showLogoutDialog;
                remembered = new ToggleAction(count, navigator, showLogoutDialog);
                composer.updateRememberedValue(remembered);
            }
            Function0 onLogout = (Function0) remembered;
            composer.endReplaceGroup();
            long containerColor = app.compose.ComposeCalls.transparent();
            long contentColor = colors.onHeader;
            // The border colour comes from onHeaderMuted with 0.4 passed to copyAlpha, while the
            // fill uses transparent() and the icon uses onHeader.
            long borderColor = app.compose.ComposeCalls.copyAlpha(colors.onHeaderMuted, 0.4F);
            androidx.compose.ui.graphics.Color border = app.compose.ComposeCalls.boxColor(borderColor);
            AppComponents.IconButton(IconType.LogOut, onLogout, 0.0f, containerColor, contentColor, border, false, false, "Salir", composer, 100666374, 196);
            // Closes the outer row opened first. The chips and statistics emitted after this are
            // siblings of that row inside the BrandHeader column, not children of it.
            composer.endNode();
            float spacing = 8;
            // The same spacing of 8 separates chips horizontally, wrapped chip lines vertically,
            // and the statistics further down.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalSpacing = app.compose.ComposeCalls.spacedBy(spacing);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalSpacing = app.compose.ComposeCalls.spacedBy(spacing);
            State chipState = this.chipState;
            State secondChipState = this.secondChipState;
            String chipText = this.chipText;
            int chipCount = this.pendingCount;
            SalesNavigator chipNavigator = this.navigator;
            Home chipHome = this.home;
            // The chips are drawn by TicketPrintContent inside this FlowRow. It receives chipText,
            // colors, the pending count, the navigator, home and both chip states, so they wrap
            // onto new lines when the row is too narrow.
            androidx.compose.foundation.layout.FlowLayoutKt.FlowRow(null, horizontalSpacing, verticalSpacing, 0, 0, null, (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1223696727, true, new TicketPrintContent(chipText, colors, chipCount, chipNavigator, chipHome, chipState, secondChipState), composer, 54), composer, 1573296, 57);
            Home home = this.home;
            PendingToday pending;
            // Statistics appear only when both home and pendingToday are non-null; otherwise the
            // header ends after the chips. pending is assigned inside the condition, so it is read
            // only once home is known to be present.
            if (home != null && (pending = this.pendingToday) != null) {
                Modifier padded = app.compose.ComposeCalls.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0F, 4, 0.0F, 0.0F);
                androidx.compose.ui.layout.MeasurePolicy statsPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(app.compose.ComposeCalls.spacedBy(spacing), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                int keyHash3 = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                Modifier modifier3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
                // Opens the statistics row. It is closed by the endNode after the third
                // HeaderStat, so the unsent note below falls outside the row.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    // Reuses the factory and setters read for the column; they are the same ComposeUiNode.Companion
                    // fields.
                    composer.createNode(nodeFactory2);
                } else {
                    composer.useNode();
                }
                app.compose.ComposeCalls.set(composer, statsPolicy, setMeasurePolicy);
                app.compose.ComposeCalls.set(composer, localMap3, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash3))) {
                    app.compose.ComposeCalls.setKeyHash(composer, keyHash3, setKeyHash2);
                }
                app.compose.ComposeCalls.set(composer, modifier3, setModifier);
                // The weights 0.8, 1.1 and 1.1 split the width left after spacing. Orders get
                // 0.8/3.0 of it, about 27%, and each money figure gets 1.1/3.0, about 37%.
                Modifier ordersWeight = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 0.8F, true);
                // Today's figures plus the ones not yet sent
                Today today = home.today;
                // Each figure adds home.today to pendingToday before display. For example, 5
                // orders in today and 2 pending show "7". Sales and collected are summed the same
                // way before formatMoney.
                SalesTheme.HeaderStat(ordersWeight, String.valueOf(today.orders + pending.orders), "Pedidos hoy", colors.onHeader, 28, composer, 24960);
                SalesTheme.HeaderStat(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.1F, true), Formatting.formatMoney(today.sales + pending.sales), "Venta", colors.headerAccent, 22, composer, 24960);
                SalesTheme.HeaderStat(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.1F, true), Formatting.formatMoney(today.collected + pending.collected), "Cobrado", colors.headerPositive, 22, composer, 24960);
                composer.endNode();
                // The note appears only for a positive pending.pending, so a total of zero or less
                // adds no line.
                double unsentTotal = pending.pending;
                if (unsentTotal > 0.0d) {
                    app.compose.ComposeCalls.text(("Incluye " + Formatting.formatMoney(unsentTotal) + " pendientes de enviar a Odoo."), null, colors.onHeaderMuted, androidx.compose.ui.unit.TextUnitKt.getSp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, 131058, composer, 0, 0);
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
