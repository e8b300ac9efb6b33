/*
 * Declares the density, packed size and layout direction a drawing reads.
 */
package ui.draw;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface DrawContext {
    Density getDensity();

    long getSize();

    LayoutDirection getLayoutDirection();
}
