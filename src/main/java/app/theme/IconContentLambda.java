/*
 * Holds the arguments of one AppIcons.Icon call so that the recompose scope can repeat the call
 * with the same icon, size, tint, shape and mask.
 */
package app.theme;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.icons.AppIcons;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.Shape;

/** Restart block that runs the icon composable again with the captured arguments. */
public final class IconContentLambda implements Function2 {
    public final IconType icon;
    public final float size;
    public final long tint;
    public final Shape shape;
    public final int changedFlags;
    public final int mask;

    public IconContentLambda(IconType icon, float size, long tint, Shape shape, int changedFlags, int mask) {
        this.icon = icon; this.size = size; this.tint = tint; this.shape = shape; this.changedFlags = changedFlags; this.mask = mask;
    }

    @Override
    public final Object invoke(Object composer, Object changedInt) {
        ((Integer) changedInt).intValue();
        // OR-ing 1 into changedFlags sets the force bit, so the restarted icon recomposes instead
        // of being skipped.
        AppIcons.Icon(this.icon, this.size, this.tint, this.shape, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.mask);
        return Unit.INSTANCE;
    }
}
