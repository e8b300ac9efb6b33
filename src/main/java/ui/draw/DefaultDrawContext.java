/*
 * Answers every query with fixed values: density and font scale of 1, left-to-right direction and
 * the unspecified packed size. DrawScopeDensity starts with the shared defaultInstance until its
 * drawScope is replaced.
 */
package ui.draw;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.unit.LayoutDirection;

public final class DefaultDrawContext implements DrawContext {
    public static final DefaultDrawContext defaultInstance = new DefaultDrawContext();
    public static final Density unitDensity = DensityKt.Density(1.0F, 1.0F);

    @Override
    public final Density getDensity() {
        return unitDensity;
    }

    // Both packed dimensions are NaN: the size is not specified.
    @Override
    public final long getSize() {
        return 9205357640488583168L;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }
}
