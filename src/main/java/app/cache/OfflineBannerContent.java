/*
 * Builds the body of an animated bottom panel as AnimatedVisibility content. A column with rounded
 * top corners holds a handle box, a title row with a close button, and a LazyColumn filling the
 * remaining height. Layout nodes are emitted by hand through the Composer, so each node start
 * needs a later endNode in strict nesting order. Colors come from the ColorPalette. onCloseClick
 * is wired to the X button, and onClose is handed to LazyColumn as its content builder.
 */
package app.cache;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.compose.ComposeCalls;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.common.ActionLambdaNoop;
import app.theme.ColorPalette;
import app.theme.IconType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Panel inferior animado: asa, fila de título con botón de cerrar y lista de contenido. */
public final class OfflineBannerContent implements kotlin.jvm.functions.Function3 {
    public final float spacing;
    public final ColorPalette theme;
    /**
     * Content builder for the LazyColumn at the bottom; it decides which rows the list shows.
     */
    public final kotlin.jvm.functions.Function1 onClose;
    /**
     * This string is drawn as the panel's bold title, not as the close button's label, which is
     * the fixed text Cerrar.
     */
    public final String closeLabel;
    /**
     * Run when the X button in the title row is tapped.
     */
    public final kotlin.jvm.functions.Function0 onCloseClick;

    /**
     * The palette argument is stored as theme, and every color in invoke is read from it.
     */
    public OfflineBannerContent(float spacing, ColorPalette color, kotlin.jvm.functions.Function1 onClose, String closeLabel, kotlin.jvm.functions.Function0 action0) {
        this.spacing = spacing;
        this.theme = color;
        this.onClose = onClose;
        this.closeLabel = closeLabel;
        this.onCloseClick = action0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // A null receiver throws here, before any group or node is started.
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");

        float f1 = 28;
        // Corner radii are 28, 28, 0 and 0, so only the corner pair given 28 is rounded.
        RoundedCornerShape shape = ComposeCalls.roundedCornerShape(f1, f1, 0.0F, 0.0F);
        float topSpacing = spacing;
        // fillMaxWidth is the base for the handle, title row and list modifiers, so all three span
        // the full width.
        Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
        // spacing is the vertical padding, applied before clipping to the shape.
        Modifier clipped = ClipKt.clip(ComposeCalls.padding(fillMaxWidth, 0.0F, topSpacing), shape);
        ColorPalette palette = theme;
        // The background is applied after the clip, so the warningSoft fill follows the rounded
        // shape.
        Modifier background = ComposeCalls.background(clipped, palette.warningSoft);
        androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = AppComponents.sharedInteractionSource;
        // The no-op handler is created only when the slot is empty and reused on later
        // recompositions, so clickable sees the same instance each time.
        composer.startReplaceGroup(603399617);
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ActionLambdaNoop(12);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 noop = (Function0) rememberedValue;
        composer.endReplaceGroup();
        // Taps on the panel go to the remembered no-op handler through the interaction source
        // shared from AppComponents.
        Modifier clickable = ComposeCalls.clickable(background, interactionSource, noop);

        // Columna principal del panel
        MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        int compoundKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialize = ComposedModifierKt.materializeModifier(composer, clickable);
        ComposeUiNode.Companion.getClass();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // Each of the three blocks opened below (column, box, row) runs measure policy, local map,
        // key hash and modifier in this same order. Each block is closed by a later
        // composer.endNode(): box and row close inside the column.
        composer.startReusableNode();
        // On first composition a node is created from nodeFactory. On recomposition the existing
        // node is reused and only the setters below update it.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        ComposeCalls.set(composer, columnMeasure, setMeasurePolicy);
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        ComposeCalls.set(composer, localMap, setLocalMap);
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written when inserting or when it differs from the remembered slot
        // value; an unchanged hash is not rewritten.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
            ComposeCalls.setKeyHash(composer, compoundKeyHash, setCompositeKeyHash);
        }
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        ComposeCalls.set(composer, materialize, setModifier);

        // Asa superior del panel
        float f3 = 10;
        // f3 (10) reappears later as the list's item spacing.
        Modifier handlePadding = ComposeCalls.padding(fillMaxWidth, 0.0F, f3, 0.0F, 0.0F);
        MeasurePolicy boxMeasure = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
        int boxHash = composer.getCompoundKeyHash();
        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier boxMaterialize = ComposedModifierKt.materializeModifier(composer, handlePadding);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposeCalls.set(composer, boxMeasure, setMeasurePolicy);
        ComposeCalls.set(composer, boxLocalMap, setLocalMap);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
            ComposeCalls.setKeyHash(composer, boxHash, setCompositeKeyHash);
        }
        ComposeCalls.set(composer, boxMaterialize, setModifier);
        // The handle is a 44 by 5 bar clipped to corner radius 3, filled with palette.strong and
        // centered by the box measure policy.
        Modifier handleShape = ClipKt.clip(ComposeCalls.size(Modifier.Companion, 44, 5), ComposeCalls.roundedCornerShape(3));
        BoxKt.Box(ComposeCalls.background(handleShape, palette.strong), composer, 0);
        // Closes the handle box; the column opened above stays open for the row and list.
        composer.endNode();

        // Fila de título con botón de cerrar
        float f4 = 8;
        // f4 (8) appears again in the list's content padding.
        Modifier rowPadding = ComposeCalls.padding(fillMaxWidth, 20, f4, 12, 4);
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        // Row children start at the leading edge and are centered vertically.
        MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
        int rowHash = composer.getCompoundKeyHash();
        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier rowMaterialize = ComposedModifierKt.materializeModifier(composer, rowPadding);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposeCalls.set(composer, rowMeasure, setMeasurePolicy);
        ComposeCalls.set(composer, rowLocalMap, setLocalMap);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
            ComposeCalls.setKeyHash(composer, rowHash, setCompositeKeyHash);
        }
        ComposeCalls.set(composer, rowMaterialize, setModifier);
        // Weight 1 with fill true gives the title all width left after the unweighted close
        // button, so the button keeps its size at the end of the row.
        Modifier titleWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
        long titleSize = TextUnitKt.getSp(22);
        FontWeight fontWeight = FontWeight.Companion.getBold();
        long titleColor = palette.info;
        // The title is drawn at 22 sp in bold with the palette's info color.
        ComposeCalls.text(closeLabel, titleWeight, titleColor, titleSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, 131024, composer, 0, 0);
        long iconColor = palette.inkMuted;
        // The close button uses the X icon, the inkMuted tint and the fixed label Cerrar, and runs
        // onCloseClick.
        AppComponents.IconButton(IconType.X, onCloseClick, 0.0F, iconColor, 0L, null, false, false, "Cerrar", composer, 100663302, 244);
        // Closes the title row; the list below becomes the column's next child.
        composer.endNode();

        // Lista con el contenido, ocupando el resto del alto
        if (1.0f <= 0.0d) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
        }
        // Weight 1 with fill false lets the list take up to the height left in the column after
        // the handle and title row.
        Modifier weighted = fillMaxWidth.then(new LayoutWeightElement(1.0F, false));
        WindowInsets navigationBars = WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer, 6);
        // Navigation bar insets pad the list, so its last items stay clear of the system
        // navigation bar.
        Modifier withInsets = WindowInsetsPaddingKt.windowInsetsPadding(weighted, navigationBars);
        float f5 = 16;
        // Items are spaced f3 apart, and onClose supplies the list's rows.
        LazyDslKt.LazyColumn(withInsets, null, ComposeCalls.paddingValues(f5, f4, f5, 24), false, ComposeCalls.spacedBy(f3), null, null, false, onClose, composer, 24576, 234);
        // Closes the outer column. The three startReusableNode calls in this method now each have
        // a matching endNode.
        composer.endNode();
        return Unit.INSTANCE;
    }
}
