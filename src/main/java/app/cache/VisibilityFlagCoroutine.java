package app.cache;

import C2.x_2;
import F.d0_2;

/**
 * Corrutina que marca como visible el estado recibido.
 */
public final class VisibilityFlagCoroutine extends j2.i_2 implements q2.e_2 {
    public final d0_2 visible;

    public VisibilityFlagCoroutine(d0_2 visible, h2.d_2 continuation) {
        super(2, continuation);
        this.visible = visible;
    }

    @Override
    public final Object d(Object obj, Object result) {
        x_2 scope = (x_2) obj;
        // Every call builds a fresh coroutine over the same visible state and runs its body at
        // once.
        VisibilityFlagCoroutine coroutine = (VisibilityFlagCoroutine) k((h2.d_2) result, scope);
        d2.z_2 unit = d2.z_2.a;
        coroutine.n(unit);
        return unit;
    }

    @Override
    public final h2.d_2 k(h2.d_2 continuation, Object obj) {
        return new VisibilityFlagCoroutine(visible, continuation);
    }

    @Override
    public final Object n(Object obj) {
        d2.a_2.e(obj);
        q.i_2 interactionSource = AppComponents.sharedInteractionSource;
        Boolean b = Boolean.TRUE;
        // Setting TRUE repeatedly leaves the same value, so running this again changes nothing.
        visible.setValue(b);
        return d2.z_2.a;
    }
}
