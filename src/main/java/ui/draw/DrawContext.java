package ui.draw;

import L0.k_2;

/**
 * The density, packed size and layout direction that drawing code reads through this context.
 */
public interface DrawContext {
    L0.b_2 getDensity();

    long getSize();

    k_2 getLayoutDirection();
}
