/*
 * Draws the company header of a ticket as a composable body: a full-width column with rounded
 * corners, a white background and a border that scrolls sideways. Inside are an optional logo and
 * the header lines, shown as one block of monospace text. TicketSheetContent builds one instance
 * from its logo, line list and paper width, wraps it in a ComposableLambdaImpl and adds it as a
 * lazy-list item. The composer is asked for the painter before it builds one, so a logo keeps the
 * same painter until a new image is passed in.
 */
package app.sales.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

import java.util.List;

import app.theme.ColorPalette;

/**
 * Composable lambda body that takes (scope, composer, changed flags); the scope argument is never
 * read. All four fields are fixed when the object is built, and every call redraws from them.
 */
public final class CompanyHeaderContent implements Function3 {

    public final ColorPalette theme;

    public final Bitmap logo;

    /**
     * Each element is rendered through joinToString, so any element type is accepted and is shown
     * by its string form.
     */
    public final List lines;

    /**
     * Holds a paper width, not a point size: only the value 58 selects the larger text size, and
     * every other value gets the compact one.
     */
    public final int fontSize;

    public CompanyHeaderContent(ColorPalette theme, Bitmap logo, List lines, int fontSize) {
        this.theme = theme;
        this.logo = logo;
        this.lines = lines;
        this.fontSize = fontSize;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body is skipped only when bit 4 of the flags is set, bit 0 is clear and the composer
        // reports that it may skip; any other mask takes the full path.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The same 12 is used as the corner radius and as the inner padding, so the text
            // starts clear of the rounded corners.
            float padding = 12;
            androidx.compose.foundation.shape.RoundedCornerShape shape = app.compose.ComposeCalls.roundedCornerShape(padding);
            // The order of the modifier chain matters: clip comes before background, so the white
            // fill follows the rounded shape, and the border is drawn with that same shape.
            Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), shape);
            Modifier bordered = app.compose.ComposeCalls.border(app.compose.ComposeCalls.background(clipped, app.compose.ComposeCalls.white()), 1, theme.border, shape);
            // Scroll state starts at offset 0 and is remembered, so the scroll position survives
            // recomposition.
            androidx.compose.foundation.ScrollState scrollState = androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
            // Padding is applied after horizontalScroll, so it lies inside the scrolled content
            // rather than around the viewport.
            Modifier columnModifier = app.compose.ComposeCalls.padding(androidx.compose.foundation.ScrollKt.horizontalScroll(bordered,
                    scrollState, true, null, false), padding);
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int compoundKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Opens the column node. The setters below run on both the create path and the reuse
            // path, and the matching endNode() at the end of this method closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            app.compose.ComposeCalls.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.compose.ComposeCalls.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompoundKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written only for a new node or when the stored value
            // differs, which avoids an update on every pass.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                app.compose.ComposeCalls.setKeyHash(composer, compoundKey, setCompoundKey);
            }
            // Children emitted from here until endNode() become children of this column.
            app.compose.ComposeCalls.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            // The startReplaceGroup/endReplaceGroup group is emitted even when there is no logo, so the slots after it
            // stay in the same place.
            composer.startReplaceGroup(-379734776);
            Bitmap bitmap = logo;
            // A null logo emits nothing inside the group, and the text follows directly.
            if (bitmap != null) {
                androidx.compose.ui.graphics.ImageBitmap image = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
                Modifier logoModifier = app.compose.ComposeCalls.size(Modifier.Companion, 120);
                androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();
                // A new image wrapper is built on every pass. The cached painter is replaced only
                // when changed(image) reports a change or the slot is still empty.
                boolean changedImage = composer.changed(image);
                Object cached = composer.rememberedValue();
                if (changedImage || cached == Composer.Companion.getEmpty()) {
                    // The bitmap's own pixel width and height are packed as the painter's
                    // intrinsic size. For example, a 300x100 bitmap gives IntSize(300, 100), and
                    // Fit then scales it into the 120 box.
                    long intrinsicSize = androidx.compose.ui.unit.IntSizeKt.IntSize(bitmap.getWidth(), bitmap.getHeight());
                    androidx.compose.ui.graphics.painter.BitmapPainter painter = app.compose.ComposeCalls.bitmapPainter(image, intrinsicSize, 1);
                    composer.updateRememberedValue(painter);
                    cached = painter;
                }
                // Fit keeps the aspect ratio inside the 120 box and centers the image; the
                // description string is what accessibility services read out.
                androidx.compose.foundation.ImageKt.Image((androidx.compose.ui.graphics.painter.BitmapPainter) cached, "Logo de la empresa", logoModifier, center, androidx.compose.ui.layout.ContentScale.Companion.getFit(), 1.0F, null, composer, 432, 0);
            }
            composer.endReplaceGroup();
            // A limit of -1 means no truncation, so the "..." suffix is never added. For example,
            // ["ACME", "RFC X"] becomes "ACME\nRFC X", and an empty list gives "".
            String joined = kotlin.collections.CollectionsKt.joinToString(lines, "\n", "", "", -1, "...", null);
            long black = app.compose.ComposeCalls.black();
            int paperWidth = fontSize;
            // For example, a width of 58 gives 12.5sp text on 16sp lines, while 80 or any other
            // value gives 9sp on 12sp lines.
            long textSize = paperWidth == 58 ? androidx.compose.ui.unit.TextUnitKt.getSp(12.5) : androidx.compose.ui.unit.TextUnitKt.getSp(9);
            long lineHeight = paperWidth == 58 ? androidx.compose.ui.unit.TextUnitKt.getSp(16) : androidx.compose.ui.unit.TextUnitKt.getSp(12);
            // Monospace keeps the columns of padded header lines lined up as they would be on the
            // printed ticket.
            app.compose.ComposeCalls.text(joined, null, black, textSize, null, androidx.compose.ui.text.font.FontFamily.Companion.getMonospace(), 0L, null, lineHeight, 0, false, 0, 0, null, 129970, composer, 0, 0);
            // Closes the column opened by startReusableNode(); the two calls must stay paired.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
