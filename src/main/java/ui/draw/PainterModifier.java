package ui.draw;

import A.Y_2;

import R.n_2;

import app.sales.ui2.m_2;
import app.sales.ui2.v_2;

import o0.H_2;
import o0.I_2;
import o0.P_2;
import o0.V_2;
import o0.i_2;

import q0.F_2;
import q0.O_2;
import q0.o_2;
import q0.w_2;

import d0.b_2;

import R.c_2;

public final class PainterModifier extends n_2 implements w_2, o_2 {
    public float alpha;
    public c_2 alignment;
    public boolean sizeToIntrinsics;
    public Y.n_2 colorFilter;
    public b_2 painter;
    public i_2 contentScale;

    /**
     * Returns false for the unspecified-size constant and for an infinite or NaN height.
     * hasFiniteWidth applies the same rule to width.
     */
    public static boolean hasFiniteHeight(long j) {
        if (!X.f.a(j, 9205357640488583168L)) {
            float b = X.f.b(j);
            if (!Float.isInfinite(b) && !Float.isNaN(b)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasFiniteWidth(long j) {
        if (!X.f.a(j, 9205357640488583168L)) {
            float d = X.f.d(j);
            if (!Float.isInfinite(d) && !Float.isNaN(d)) {
                return true;
            }
        }
        return false;
    }

    // The constant is the packed size whose dimensions are both unspecified.
    public final boolean shouldSizeToIntrinsics() {
        return this.sizeToIntrinsics && this.painter.d() != 9205357640488583168L;
    }

    public final long constrainSize(long j) {
        boolean fixed = false;
        boolean bounded = L0.a_2.d(j) && L0.a_2.c(j);
        if (L0.a_2.f(j) && L0.a_2.e(j)) {
            fixed = true;
        }
        // The constraints return early when they are bounded with no intrinsic sizing, or when
        // they are fixed. In that case the painter's size is never read.
        if (!shouldSizeToIntrinsics() && bounded || fixed) {
            return L0.a_2.a(j, L0.a_2.h(j), 0, L0.a_2.g(j), 0, 10);
        }
        long d = this.painter.d();
        // On each axis, a non-finite painter size falls back to the constraint value. Math.round
        // turns 10.4 into 10 and 10.5 into 11.
        int width = hasFiniteWidth(d) ? Math.round(X.f.d(d)) : L0.a_2.j(j);
        int height = hasFiniteHeight(d) ? Math.round(X.f.b(d)) : L0.a_2.i(j);
        long size = m_2.n(m3.d_2.F(j, width), m3.d_2.E(j, height));
        if (shouldSizeToIntrinsics()) {
            long srcSize = m_2.n(!hasFiniteWidth(this.painter.d()) ? X.f.d(size) : X.f.d(this.painter.d()),
                    !hasFiniteHeight(this.painter.d()) ? X.f.b(size) : X.f.b(this.painter.d()));
            // A zero width or height collapses size to 0 and skips contentScale.
            if (X.f.d(size) == 0.0f || X.f.b(size) == 0.0f) {
                size = 0L;
            } else {
                size = V_2.g(srcSize, this.contentScale.a(srcSize, size));
            }
        }
        return L0.a_2.a(j, m3.d_2.F(j, Math.round(X.f.d(size))), 0, m3.d_2.E(j, Math.round(X.f.b(size))), 0, 10);
    }

    @Override
    public final void b(F_2 contentDrawScope) {
        a0.b_2 drawContext = contentDrawScope.d;
        long painterSize = this.painter.d();
        // On each axis, a non-finite painter dimension is replaced by the draw area's dimension.
        long srcSize = m_2.n(hasFiniteWidth(painterSize) ? X.f.d(painterSize) : X.f.d(drawContext.d()),
                hasFiniteHeight(painterSize) ? X.f.b(painterSize) : X.f.b(drawContext.d()));
        long scaledSize = (X.f.d(drawContext.d()) == 0.0f || X.f.b(drawContext.d()) == 0.0f) ? 0L
                : V_2.g(srcSize, this.contentScale.a(srcSize, drawContext.d()));
        long offset = this.alignment.a(a.a_2.b(Math.round(X.f.d(scaledSize)), Math.round(X.f.b(scaledSize))),
                a.a_2.b(Math.round(X.f.d(drawContext.d())), Math.round(X.f.b(drawContext.d()))),
                contentDrawScope.getLayoutDirection());
        // The high 32 bits hold x and the low 32 bits hold y, and the int cast keeps negative
        // values. For example, 0x0000000500000003 gives x 5 and y 3.
        float offsetX = (float) ((int) (offset >> 32));
        float offsetY = (float) ((int) (offset & 4294967295L));
        ((Y_2) drawContext.e.b).r(offsetX, offsetY);
        // The finally block undoes the translation even if the painter throws, so
        // contentDrawScope.b() runs unshifted.
        try {
            this.painter.c(contentDrawScope, scaledSize, this.alpha, this.colorFilter);
        } finally {
            ((Y_2) drawContext.e.b).r(-offsetX, -offsetY);
        }
        contentDrawScope.b();
    }

    @Override
    public final int c(O_2 scope, o0.F_2 measurable, int i) {
        // Without intrinsic sizing the child's value passes through unchanged. Otherwise the
        // result is never below the child's value.
        if (!shouldSizeToIntrinsics()) {
            return measurable.N(i);
        }
        long d = constrainSize(m3.d_2.d(0, i, 7));
        return Math.max(L0.a_2.j(d), measurable.N(i));
    }

    @Override
    public final int e(O_2 scope, o0.F_2 measurable, int i) {
        if (!shouldSizeToIntrinsics()) {
            return measurable.V(i);
        }
        long d = constrainSize(m3.d_2.d(i, 0, 13));
        return Math.max(L0.a_2.i(d), measurable.V(i));
    }

    @Override
    public final int f(O_2 scope, o0.F_2 measurable, int i) {
        if (!shouldSizeToIntrinsics()) {
            return measurable.T(i);
        }
        long d = constrainSize(m3.d_2.d(0, i, 7));
        return Math.max(L0.a_2.j(d), measurable.T(i));
    }

    @Override
    public final int g(O_2 scope, o0.F_2 measurable, int i) {
        if (!shouldSizeToIntrinsics()) {
            return measurable.c(i);
        }
        long d = constrainSize(m3.d_2.d(i, 0, 13));
        return Math.max(L0.a_2.i(d), measurable.c(i));
    }

    @Override
    public final H_2 h(I_2 scope, o0.F_2 measurable, long j) {
        // The child is measured under constrainSize's constraints, and its size is reported
        // unchanged.
        P_2 placeable = measurable.b(constrainSize(j));
        int width = placeable.d;
        int height = placeable.e;
        return scope.X(width, height, v_2.d, new P0.n_2(placeable, 1));
    }

    @Override
    public final boolean o0() {
        return false;
    }

    @Override
    public final String toString() {
        return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ")";
    }
}
