/*
 * Lays out and draws a Painter as one node. h and the four intrinsic methods measure through
 * constrainSize. When shouldSizeToIntrinsics holds, constrainSize builds new constraints from the
 * painter's packed size from painter.d(), scaled with contentScale. draw rebuilds a source size
 * against the draw area, scales it, places it with alignment, shifts the canvas, paints, shifts
 * back and then draws the wrapped content.
 */
package ui.draw;

import androidx.compose.ui.graphics.drawscope.DrawTransform;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.geometry.SizeKt;
import kotlin.collections.MapsKt;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import o0.V_2;
import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.LayoutModifierNode;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.Alignment;

public final class PainterModifier extends Modifier.Node implements LayoutModifierNode, DrawModifierNode {
    /**
     * These public fields are read afresh on every measure and draw call, and nothing is cached
     * between calls.
     */
    public float alpha;
    public Alignment alignment;
    public boolean sizeToIntrinsics;
    public androidx.compose.ui.graphics.ColorFilter colorFilter;
    public Painter painter;
    public ContentScale contentScale;

    /**
     * True only when j is not the unspecified packed size and the float that X.f.b takes from it
     * is neither infinite nor NaN. constrainSize and draw use it to choose between the painter's
     * value and a fallback.
     */
    public static boolean hasFiniteHeight(long j) {
        if (!X.f.a(j, 9205357640488583168L)) {
            float b = X.f.b(j);
            if (!Float.isInfinite(b) && !Float.isNaN(b)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same test as hasFiniteHeight, but it reads the float with X.f.d.
     */
    public static boolean hasFiniteWidth(long j) {
        if (!X.f.a(j, 9205357640488583168L)) {
            float d = X.f.d(j);
            if (!Float.isInfinite(d) && !Float.isNaN(d)) {
                return true;
            }
        }
        return false;
    }

    // The constant is the packed size whose dimensions are both unspecified.
    public final boolean shouldSizeToIntrinsics() {
        // A painter that reports the unspecified size turns sizing off even when sizeToIntrinsics
        // is true. With sizing off, the intrinsic methods only delegate.
        return this.sizeToIntrinsics && this.painter.d() != 9205357640488583168L;
    }

    public final long constrainSize(long j) {
        boolean fixed = false;
        boolean bounded = L0.a_2.d(j) && L0.a_2.c(j);
        if (L0.a_2.f(j) && L0.a_2.e(j)) {
            fixed = true;
        }
        // This reads as (!shouldSizeToIntrinsics() && bounded) || fixed. Fixed constraints return
        // early even when sizing to intrinsics, and unbounded ones reach the painter path even
        // when not.
        if (!shouldSizeToIntrinsics() && bounded || fixed) {
            return L0.a_2.a(j, L0.a_2.h(j), 0, L0.a_2.g(j), 0, 10);
        }
        long d = this.painter.d();
        // Each dimension takes the painter's rounded value when finite, and otherwise L0.a_2.j or
        // L0.a_2.i of j. Both then pass through m3.d_2.F or E with j.
        int width = hasFiniteWidth(d) ? Math.round(X.f.d(d)) : L0.a_2.j(j);
        int height = hasFiniteHeight(d) ? Math.round(X.f.b(d)) : L0.a_2.i(j);
        long size = SizeKt.Size(m3.d_2.F(j, width), m3.d_2.E(j, height));
        if (shouldSizeToIntrinsics()) {
            long srcSize = SizeKt.Size(!hasFiniteWidth(this.painter.d()) ? X.f.d(size) : X.f.d(this.painter.d()),
                    !hasFiniteHeight(this.painter.d()) ? X.f.b(size) : X.f.b(this.painter.d()));
            // A zero dimension skips contentScale entirely and gives the packed size 0L.
            if (X.f.d(size) == 0.0f || X.f.b(size) == 0.0f) {
                size = 0L;
            } else {
                size = V_2.g(srcSize, this.contentScale.a(srcSize, size));
            }
        }
        return L0.a_2.a(j, m3.d_2.F(j, Math.round(X.f.d(size))), 0, m3.d_2.E(j, Math.round(X.f.b(size))), 0, 10);
    }

    @Override
    public final void draw(ContentDrawScope contentDrawScope) {
        androidx.compose.ui.graphics.drawscope.DrawScope drawContext = contentDrawScope;
        long painterSize = this.painter.d();
        // Unlike constrainSize, a missing painter dimension falls back to the draw area's size
        // from drawContext.d().
        long srcSize = SizeKt.Size(hasFiniteWidth(painterSize) ? X.f.d(painterSize) : X.f.d(drawContext.d()),
                hasFiniteHeight(painterSize) ? X.f.b(painterSize) : X.f.b(drawContext.d()));
        long scaledSize = (X.f.d(drawContext.d()) == 0.0f || X.f.b(drawContext.d()) == 0.0f) ? 0L
                : V_2.g(srcSize, this.contentScale.a(srcSize, drawContext.d()));
        long offset = this.alignment.a(androidx.compose.ui.unit.IntSizeKt.IntSize(Math.round(X.f.d(scaledSize)), Math.round(X.f.b(scaledSize))),
                androidx.compose.ui.unit.IntSizeKt.IntSize(Math.round(X.f.d(drawContext.d())), Math.round(X.f.b(drawContext.d()))),
                contentDrawScope.getLayoutDirection());
        // The high 32 bits of offset give the x shift and the low 32 bits the y shift, each read
        // as a signed int.
        float offsetX = (float) ((int) (offset >> 32));
        float offsetY = (float) ((int) (offset & 4294967295L));
        ((DrawTransform) drawContext.getDrawContext().getTransform()).translate(offsetX, offsetY);
        // The finally block undoes the translation even if the painter throws, so
        // contentDrawScope.drawContent() runs unshifted.
        try {
            this.painter.c(contentDrawScope, scaledSize, this.alpha, this.colorFilter);
        } finally {
            ((DrawTransform) drawContext.getDrawContext().getTransform()).translate(-offsetX, -offsetY);
        }
        // Content is drawn after the painter and without the shift, so it lands on top of the
        // painted image.
        contentDrawScope.drawContent();
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, androidx.compose.ui.layout.IntrinsicMeasurable measurable, int i) {
        if (!shouldSizeToIntrinsics()) {
            return measurable.minIntrinsicWidth(i);
        }
        // For i = 100 the constraints are minWidth 0, maxWidth Integer.MAX_VALUE, minHeight 0 and
        // maxHeight 100, so only the height is capped. The answer is at least the wrapped
        // measurable's own intrinsic width.
        long d = constrainSize(androidx.compose.ui.unit.ConstraintsKt.Constraints(0, Integer.MAX_VALUE, 0, i));
        return Math.max(L0.a_2.j(d), measurable.minIntrinsicWidth(i));
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, androidx.compose.ui.layout.IntrinsicMeasurable measurable, int i) {
        if (!shouldSizeToIntrinsics()) {
            return measurable.minIntrinsicHeight(i);
        }
        // Height queries swap the roles: i caps the width and the height is left unbounded.
        long d = constrainSize(androidx.compose.ui.unit.ConstraintsKt.Constraints(0, i, 0, Integer.MAX_VALUE));
        return Math.max(L0.a_2.i(d), measurable.minIntrinsicHeight(i));
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, androidx.compose.ui.layout.IntrinsicMeasurable measurable, int i) {
        if (!shouldSizeToIntrinsics()) {
            return measurable.maxIntrinsicWidth(i);
        }
        long d = constrainSize(androidx.compose.ui.unit.ConstraintsKt.Constraints(0, Integer.MAX_VALUE, 0, i));
        return Math.max(L0.a_2.j(d), measurable.maxIntrinsicWidth(i));
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, androidx.compose.ui.layout.IntrinsicMeasurable measurable, int i) {
        if (!shouldSizeToIntrinsics()) {
            return measurable.maxIntrinsicHeight(i);
        }
        long d = constrainSize(androidx.compose.ui.unit.ConstraintsKt.Constraints(0, i, 0, Integer.MAX_VALUE));
        return Math.max(L0.a_2.i(d), measurable.maxIntrinsicHeight(i));
    }

    @Override
    public final MeasureResult h(MeasureScope scope, androidx.compose.ui.layout.Measurable measurable, long j) {
        // This node takes exactly the measured placeable's width and height and has no alignment
        // lines.
        Placeable placeable = measurable.b(constrainSize(j));
        int width = placeable.getWidth();
        int height = placeable.getHeight();
        return scope.layout(width, height, MapsKt.emptyMap(), new P0.n_2(placeable, 1));
    }

    /**
     * False stops the framework from invalidating this node automatically when it is updated.
     */
    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final String toString() {
        return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ")";
    }
}
