package app.cache;

import F.o0_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.common.ActionLambdaNoop;
import app.theme.ColorPalette;
import app.theme.IconType;

import java.util.WeakHashMap;

import r.e0_2;
import r.g0_2;

/** Panel inferior animado: asa, fila de título con botón de cerrar y lista de contenido. */
public final class OfflineBannerContent implements q2.f {
    public final float spacing;
    public final ColorPalette theme;
    public final q2.c_2 onClose;
    public final String closeLabel;
    public final q2.a_2 onCloseClick;

    public OfflineBannerContent(float f, ColorPalette color, q2.c_2 onClose, String str, q2.a_2 action0) {
        this.spacing = f;
        this.theme = color;
        this.onClose = onClose;
        this.closeLabel = str;
        this.onCloseClick = action0;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        l.u_2 scope = (l.u_2) obj;
        F.p_2 composer = (F.p_2) obj2;
        ((Number) obj3).intValue();
        r2.h_2.f(scope, "$this$AnimatedVisibility");

        float f1 = 28;
        // Applies 28 to the first two arguments and 0 to the next two.
        v.d_2 shape = v.e_2.b(f1, f1, 0.0F, 0.0F, 12);
        float topSpacing = spacing;
        R.o_2 fillMaxWidth = androidx.compose.foundation.layout.b_2.a;
        // spacing is passed as the third argument of b_2.c before clipping to the shape.
        R.o_2 clipped = I1.f.n(androidx.compose.foundation.layout.b_2.c(fillMaxWidth, 0.0F, topSpacing, 1), shape);
        ColorPalette palette = theme;
        R.o_2 background = androidx.compose.foundation.a_2.a(palette.warningSoft, clipped);
        q.i_2 interactionSource = AppComponents.sharedInteractionSource;
        composer.Q(603399617);
        Object rememberedValue = composer.G();
        // The noop has no key, so it is built once and then reused on later passes.
        if (rememberedValue == F.l_2.a) {
            rememberedValue = new ActionLambdaNoop(12);
            composer.a0(rememberedValue);
        }
        q2.a_2 noop = (q2.a_2) rememberedValue;
        composer.p(false);
        // A clickable with a no-op handler on the background, so taps on the panel itself do
        // nothing.
        R.o_2 clickable = androidx.compose.foundation.a_2.c(background, interactionSource, noop);

        // Columna principal del panel
        r.s_2 columnMeasure = r.q_2.a(r.i_2.b, R.b_2.p, composer, 0);
        int compoundKeyHash = composer.P_3;
        o0_2 localMap = composer.m();
        R.o_2 materialize = R.a_2.c(composer, clickable);
        q0.k_2.c.getClass();
        q0.i_2 nodeFactory = q0.j_2.b;
        // Each of the three blocks opened below (column, box, row) runs measure policy, local map,
        // key hash and modifier in this same order. Each block is closed by a later
        // composer.p(true): box and row close inside the column.
        composer.U();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.d0();
        }
        q0.h_2 setMeasurePolicy = q0.j_2.f;
        F.d_2.R(composer, columnMeasure, setMeasurePolicy);
        q0.h_2 setLocalMap = q0.j_2.e;
        F.d_2.R(composer, localMap, setLocalMap);
        q0.h_2 setCompositeKeyHash = q0.j_2.g;
        if (composer.O || !r2.h_2.a(composer.G(), compoundKeyHash)) {
            A.m_2.u(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
        }
        q0.h_2 setModifier = q0.j_2.d;
        F.d_2.R(composer, materialize, setModifier);

        // Asa superior del panel
        float f3 = 10;
        R.o_2 handlePadding = androidx.compose.foundation.layout.b_2.i(fillMaxWidth, 0.0F, f3, 0.0F, 0.0F, 13);
        o0.G_2 boxMeasure = r.m_2.e(R.b_2.h, false);
        int boxHash = composer.P_3;
        o0_2 boxLocalMap = composer.m();
        R.o_2 boxMaterialize = R.a_2.c(composer, handlePadding);
        composer.U();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.d0();
        }
        F.d_2.R(composer, boxMeasure, setMeasurePolicy);
        F.d_2.R(composer, boxLocalMap, setLocalMap);
        if (composer.O || !r2.h_2.a(composer.G(), boxHash)) {
            A.m_2.u(boxHash, composer, boxHash, setCompositeKeyHash);
        }
        F.d_2.R(composer, boxMaterialize, setModifier);
        // Handle bar sized 44 by 5 with a shape of 3, drawn in palette.strong.
        R.o_2 handleShape = I1.f.n(androidx.compose.foundation.layout.b_2.l(R.l_2.a, 44, 5), v.e_2.a(3));
        r.m_2.a(androidx.compose.foundation.a_2.a(palette.strong, handleShape), composer, 0);
        composer.p(true);

        // Fila de título con botón de cerrar
        float f4 = 8;
        // Row padding is 20, 8, 12, 4, with f4 reused as the 8.
        R.o_2 rowPadding = androidx.compose.foundation.layout.b_2.h(fillMaxWidth, 20, f4, 12, 4);
        R.f centerVertically = R.b_2.n;
        r.X_2 rowMeasure = r.W_2.b(r.i_2.a, centerVertically, composer, 48);
        int rowHash = composer.P_3;
        o0_2 rowLocalMap = composer.m();
        R.o_2 rowMaterialize = R.a_2.c(composer, rowPadding);
        composer.U();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.d0();
        }
        F.d_2.R(composer, rowMeasure, setMeasurePolicy);
        F.d_2.R(composer, rowLocalMap, setLocalMap);
        if (composer.O || !r2.h_2.a(composer.G(), rowHash)) {
            A.m_2.u(rowHash, composer, rowHash, setCompositeKeyHash);
        }
        F.d_2.R(composer, rowMaterialize, setModifier);
        // Weight 1 lets the title take the free width, so the X button stays at the row's end.
        R.o_2 titleWeight = r.Y_2.a(1.0F);
        long titleSize = i0.c_2.I(22);
        E0.u_2 fontWeight = E0.u_2.k;
        long titleColor = palette.info;
        C.D_2.b(closeLabel, titleWeight, titleColor, titleSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131024);
        long iconColor = palette.muted;
        AppComponents.IconButton(IconType.X, onCloseClick, 0.0F, iconColor, 0L, null, false, false, "Cerrar", composer, 100663302, 244);
        composer.p(true);

        // Lista con el contenido, ocupando el resto del alto
        if (1.0f <= 0.0d) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
        }
        // Weight 1.0 with fill false gives the list the height left after the handle and the row.
        R.o_2 weighted = fillMaxWidth.i(new LayoutWeightElement(1.0F, false));
        WeakHashMap weakHashMap = e0_2.u;
        R.o_2 withInsets = g0_2.a(weighted, r.I_2.e(composer).e);
        float f5 = 16;
        // Padding values 16, 8, 16, 24 and spacing 10 reuse f5, f4 and f3. onClose is passed in as
        // the list content.
        e2.m_2.e(withInsets, null, new r.S_2(f5, f4, f5, 24), new r.f(f3), null, null, false, onClose, composer, 24576);
        composer.p(true);
        return d2.z_2.a;
    }
}
