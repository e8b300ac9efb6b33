package ui.draw;

import R.n_2;

import q0.F_2;
import q0.o_2;

public final class DrawBehindModifier extends n_2 implements o_2 {
    public q2.c_2 onDraw;

    // Runs the callback first, then draws the content over it.
    @Override
    public final void b(F_2 contentDrawScope) {
        // If onDraw throws, contentDrawScope.b() is skipped for this pass.
        this.onDraw.f(contentDrawScope);
        contentDrawScope.b();
    }
}
