/*
 * Draws the inside of a product card for a LoadRequestViewModel: the product name and stock
 * figures on the left, and a quantity stepper on the right whose changes go into the summary. The
 * row and its weighted text column are emitted by hand as two nested layout nodes. The stepper's
 * callback is a ProductSummaryUpdater kept in a remembered slot keyed on the summary and the
 * product.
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

import app.cache.AppComponents;
import app.sync.Formatting;
import app.theme.ColorPalette;
import mx.lanvinix.ventas.model.Product;

public final class ProductCardContent implements Function3 {
    /**
     * Given to QuantityStepper as its first argument; it is not used in the display text.
     */
    public final double price;
    public final Product product;
    /**
     * Decides the stock color through exceedsLimit and receives stepper changes through
     * ProductSummaryUpdater.
     */
    public final LoadRequestViewModel summary;
    public final ColorPalette theme;

    public ProductCardContent(double price, LoadRequestViewModel summary, Product product, ColorPalette theme) {
        this.price = price;
        this.summary = summary;
        this.product = product;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        androidx.compose.foundation.layout.ColumnScope card = (androidx.compose.foundation.layout.ColumnScope) receiver;
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(card, "$this$NrCard");
        // Skips when changed & 17 equals 16 and composer.getSkipping() holds. For example, changed = 16 may
        // skip, but changed = 17 always builds.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Alignment.Vertical rowAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowSpacing = app.compose.ComposeCalls.spacedBy(10);
            // A row with children 10 units apart, centered vertically.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(rowSpacing, rowAlignment, composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Opens the row node, which the last endNode in this branch closes.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Setters are applied in order: measure policy, locals, key hash (only on insertion or
            // when it differs), then modifier.
            Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.compose.ComposeCalls.set(composer, rowPolicy, setPolicy);
            Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.compose.ComposeCalls.set(composer, rowLocalMap, setLocals);
            Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                app.compose.ComposeCalls.setKeyHash(composer, rowKeyHash, setHash);
            }
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.compose.ComposeCalls.set(composer, rowModifier, setModifier);
            // Weight 1 with fill true gives the text column all the width the stepper does not
            // take.
            Modifier weightModifier = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(app.compose.ComposeCalls.spacedBy(2), androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
            int columnKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, weightModifier);
            // Opens the text column inside the row; the endNode after DetailText closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.compose.ComposeCalls.set(composer, columnPolicy, setPolicy);
            app.compose.ComposeCalls.set(composer, columnLocalMap, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                app.compose.ComposeCalls.setKeyHash(composer, columnKeyHash, setHash);
            }
            app.compose.ComposeCalls.set(composer, columnModifier, setModifier);
            Product product = this.product;
            String name = product.name;
            // sourceAvailable may be null, which drops the second figure.
            Double stock = product.sourceAvailable;
            AppComponents.TitleText(name, null, 0, composer, 0, 6);
            androidx.compose.ui.text.AnnotatedString.Builder details = new androidx.compose.ui.text.AnnotatedString.Builder();
            // For example, available 5 and sourceAvailable 8 produce "A bordo ", the bold figure
            // for 5, then " · Mi almacén " and the figure for 8.
            details.append("A bordo ");
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
            ColorPalette theme = this.theme;
            long inkColor = theme.ink;
            int availableStyle = details.pushStyle(app.compose.ComposeCalls.spanStyle(inkColor, fontWeight));
            // details.pop(availableStyle) is in finally, so it runs even if formatQuantity throws.
            try {
                DecimalFormatSymbols symbols = Formatting.usSymbols;
                details.append(Formatting.formatQuantity(product.available));
            } finally {
                details.pop(availableStyle);
            }
            LoadRequestViewModel summary = this.summary;
            if (stock != null) {
                details.append(" · Mi almacén ");
                // The second figure uses theme.danger when exceedsLimit(product) is true and
                // theme.ink otherwise.
                long stockColor = summary.exceedsLimit(product) ? theme.danger : theme.ink;
                int stockStyle = details.pushStyle(app.compose.ComposeCalls.spanStyle(stockColor, fontWeight));
                try {
                    details.append(Formatting.formatQuantity(stock));
                } finally {
                    details.pop(stockStyle);
                }
            }
            AppComponents.DetailText(details.toAnnotatedString(), 0L, composer, 0);
            // Closes the text column, which makes the stepper the row's second child.
            composer.endNode();
            composer.startReplaceGroup(1969310515);
            // changedInstance checks the summary by identity and changed checks the product by
            // equality; both run because of the single |.
            boolean inputsChanged = composer.changedInstance(summary) | composer.changed(product);
            Object slot = composer.rememberedValue();
            if (inputsChanged || slot == Composer.Companion.getEmpty()) {
                slot = new ProductSummaryUpdater(summary, product);
                composer.updateRememberedValue(slot);
            }
            Function1 actionCallback = (Function1) slot;
            composer.endReplaceGroup();
            // The stepper takes this.price as its first argument and the remembered
            // ProductSummaryUpdater as its callback.
            AppComponents.QuantityStepper(this.price, actionCallback, false, composer, 0, 4);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
