package app.sales.ui;

import android.graphics.Bitmap;

import java.util.List;

import app.theme.ColorPalette;

/**
 * Bordered, scrollable column with an optional logo above the joined header lines. fontSize is
 * read as a paper width, and only 58 changes the text metrics.
 */
public final class CompanyHeaderContent implements q2.f {

    public final ColorPalette theme;

    public final Bitmap logo;

    public final List lines;

    public final int fontSize;

    public CompanyHeaderContent(ColorPalette theme, Bitmap logo, List lines, int fontSize) {
        this.theme = theme;
        this.logo = logo;
        this.lines = lines;
        this.fontSize = fontSize;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        F.p_2 composer = (F.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 0x11) == 16 && composer.x()) {
            composer.L();
        } else {
            // The same 12 sets both the corner shape and the inner padding.
            float padding = 12;
            v.d_2 shape = v.e_2.a(padding);
            R.o_2 clipped = I1.f.n(androidx.compose.foundation.layout.b_2.a, shape);
            R.o_2 bordered = t2.a_2.s(androidx.compose.foundation.a_2.a(Y.u_2.c, clipped), 1, theme.border, shape);
            n.z0_2 scrollState = I1.f.E(composer);
            R.o_2 columnModifier = androidx.compose.foundation.layout.b_2.e(R.a_2.a(bordered,
                    new androidx.compose.foundation.e_2(scrollState, false)), padding);
            R.e_2 centerHorizontally = R.b_2.q;
            r.s_2 measurePolicy = r.q_2.a(r.i_2.b, centerHorizontally, composer, 48);
            int compoundKey = composer.P_3;
            F.o0_2 localMap = composer.m();
            R.o_2 materialized = R.a_2.c(composer, columnModifier);
            q0.k_2.c.getClass();
            q0.i_2 factory = q0.j_2.b;
            composer.U();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            F.d_2.R(composer, measurePolicy, q0.j_2.f);
            F.d_2.R(composer, localMap, q0.j_2.e);
            q0.h_2 setCompoundKey = q0.j_2.g;
            if (composer.O || !r2.h_2.a(composer.G(), compoundKey)) {
                A.m_2.u(compoundKey, composer, compoundKey, setCompoundKey);
            }
            F.d_2.R(composer, materialized, q0.j_2.d);
            // The Q/p(false) group is emitted even when there is no logo, so the slots after it
            // stay in the same place.
            composer.Q(-379734776);
            Bitmap bitmap = logo;
            if (bitmap != null) {
                Y.h_2 image = new Y.h_2(bitmap);
                R.o_2 logoModifier = androidx.compose.foundation.layout.b_2.o(120);
                R.g_2 center = R.b_2.h;
                // A new image wrapper is built on every pass. The cached painter is replaced only
                // when f(image) reports a change or the slot is still empty.
                boolean changedImage = composer.f(image);
                Object cached = composer.G();
                if (changedImage || cached == F.l_2.a) {
                    // The painter's intrinsic size comes from the bitmap's own width and height,
                    // while the displayed size is fixed at 120.
                    long intrinsicSize = a.a_2.b(bitmap.getWidth(), bitmap.getHeight());
                    d0.a_2 painter = new d0.a_2(image, intrinsicSize);
                    painter.g = 1;
                    composer.a0(painter);
                    cached = painter;
                }
                A1.x_2.d((d0.a_2) cached, "Logo de la empresa", logoModifier, center, o0.j_2.a, 1.0F, composer, 432, 0);
            }
            composer.p(false);
            // Header lines are joined with "\n" into a single text block.
            String joined = e2.l_2.u0(lines, "\n", null, null, null, 62);
            long black = Y.u_2.b;
            int paperWidth = fontSize;
            // Width 58 gives text 12.5 with line height 16. Any other value, such as 80, gives 9
            // with line height 12.
            long textSize = paperWidth == 58 ? i0.c_2.H(12.5) : i0.c_2.I(9);
            long lineHeight = paperWidth == 58 ? i0.c_2.I(16) : i0.c_2.I(12);
            C.D_2.b(joined, null, black, textSize, null, E0.j_2.f, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 384, 0,
                    129970);
            composer.p(true);
        }
        return d2.z_2.a;
    }
}
