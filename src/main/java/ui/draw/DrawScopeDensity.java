package ui.draw;

import A.Y_2;

import r2.i_2;

public final class DrawScopeDensity implements L0.b_2 {
    public Y_2 canvasTransform;
    public DrawContext drawScope = DefaultDrawContext.defaultInstance;

    @Override
    public final float a() {
        // Both a() and o() read through drawScope, so replacing drawScope changes what they
        // return.
        return drawScope.getDensity().a();
    }

    public final Y_2 createCanvasTransform(q2.c_2 block) {
        Y_2 canvasTransform2 = new Y_2();
        // This cast throws ClassCastException unless block is an i_2. Each call replaces the
        // stored canvasTransform.
        canvasTransform2.d = (i_2) block;
        this.canvasTransform = canvasTransform2;
        return canvasTransform2;
    }

    @Override
    public final float o() {
        return drawScope.getDensity().o();
    }
}
