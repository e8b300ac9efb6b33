package ui.draw;

import L0.k_2;

public final class DefaultDrawContext implements DrawContext {
    /**
     * DrawScopeDensity starts out with this shared instance before any other context is set.
     */
    public static final DefaultDrawContext defaultInstance = new DefaultDrawContext();
    /**
     * Both values are 1, and getLayoutDirection always reports Ltr.
     */
    public static final L0.c_2 unitDensity = new L0.c_2(1.0F, 1.0F);

    @Override
    public final L0.b_2 getDensity() {
        return unitDensity;
    }

    // Both packed dimensions are NaN: the size is not specified.
    @Override
    public final long getSize() {
        return 9205357640488583168L;
    }

    @Override
    public final k_2 getLayoutDirection() {
        return k_2.Ltr;
    }
}
