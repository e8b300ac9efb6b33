package app.sales.ui;

import components.Components;
import app.theme.ColorPalette;

/**
 * kind picks the body c renders: 0 draws the card's inner column, and any other value draws the
 * card itself, wrapping a fresh instance built with kind 0 and the same theme and holder.
 */
public final class AmountCardLambda implements q2.f {
   public final int kind;
   public final ColorPalette theme;
   public final DraftViewModel holder;

   public AmountCardLambda(ColorPalette theme, DraftViewModel holder, int kind) {
      this.kind = kind;
      this.theme = theme;
      this.holder = holder;
   }

   @Override
   public final Object c(Object o, Object o1, Object o2) {
      switch (this.kind) {
         case 0: {
            r.t_2 scope = (r.t_2) o;
            F.p_2 composer = (F.p_2) o1;
            int changed = ((Number) o2).intValue();
            r2.h_2.f(scope, "$this$NrCard");
            // The test passes only when bit 0x10 of changed is set and bit 0x01 is clear, for
            // example 0x10 = 16. Only then is composer.x() consulted.
            if ((changed & 0x11) == 16 && composer.x()) {
               composer.L();
            } else {
               // Column layout holding the label and the amount
               R.f alignment = R.b_2.n;
               r.X_2 measurePolicy = r.W_2.b(r.i_2.a, alignment, composer, 48);
               int keyHash = composer.P_3;
               F.o0_2 localMap = composer.m();
               R.o_2 modifier = R.a_2.c(composer, R.l_2.a);
               q0.k_2.c.getClass();
               q0.i_2 nodeFactory = q0.j_2.b;
               composer.U();
               if (composer.O) {
                  composer.l(nodeFactory);
               } else {
                  composer.d0();
               }

               F.d_2.R(composer, measurePolicy, q0.j_2.f);
               F.d_2.R(composer, localMap, q0.j_2.e);
               q0.h_2 setKeyHash = q0.j_2.g;
               // keyHash is written again when composer.O is set, or when the stored value differs
               // from it.
               if (composer.O || !r2.h_2.a(composer.G(), keyHash)) {
                  A.m_2.u(keyHash, composer, keyHash, setKeyHash);
               }

               F.d_2.R(composer, modifier, q0.j_2.d);
               C.D_2.b("Monto", r.Y_2.a(1.0F), this.theme.mutedText, i0.c_2.I(15), null, null, 0L, null, 0L, 0, false, 0, 0,
                     null, composer, 3078, 0, 131056);
               // The total is read from holder on every run of this branch.
               Components.AmountText(this.holder.getTotal(), i0.c_2.I(40), 0L, composer, 48, 4);
               composer.p(true);
            }

            return d2.z_2.a;
         }
         default: {
            s.c_2 itemScope = (s.c_2) o;
            F.p_2 composer = (F.p_2) o1;
            int changed = ((Number) o2).intValue();
            r2.h_2.f(itemScope, "$this$item");
            if ((changed & 0x11) == 16 && composer.x()) {
               composer.L();
            } else {
               Components.NrCard(null, null, 0L, 0.0F, 0L, null,
                     N.f.b(16900084, new AmountCardLambda(this.theme, this.holder, 0), composer), composer, 1572864, 63);
            }

            return d2.z_2.a;
         }
      }
   }
}
