package ui.draw;

import androidx.compose.ui.draw.DrawResult;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class DrawScopeDensity implements Density {
    public DrawResult canvasTransform;
    public DrawContext drawScope = DefaultDrawContext.defaultInstance;

    @Override
    public final float getDensity() {
        // Both getDensity() and getFontScale() read through drawScope, so replacing drawScope changes what they
        // return.
        return drawScope.getDensity().getDensity();
    }

    public final DrawResult createCanvasTransform(Function1 block) {
        DrawResult canvasTransform2 = new DrawResult(block);
        // The block is stored as given, with no cast. Each call replaces the
        // stored canvasTransform.
        canvasTransform2.setBlock$ui_release(block);
        this.canvasTransform = canvasTransform2;
        return canvasTransform2;
    }

    @Override
    public final float getFontScale() {
        return drawScope.getDensity().getFontScale();
    }
}
