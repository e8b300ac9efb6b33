package ui.draw;

import R.n_2;

import q0.F_2;
import q0.o_2;

public final class CustomDrawModifier extends n_2 implements o_2 {
    public q2.c_2 onDraw;

    // Content is not drawn here; the callback gets the scope to do it.
    @Override
    public final void b(F_2 contentDrawScope) {
        // Unlike DrawBehindModifier, this does not call contentDrawScope.b(), which is left to the
        // callback.
        this.onDraw.f(contentDrawScope);
    }
}
