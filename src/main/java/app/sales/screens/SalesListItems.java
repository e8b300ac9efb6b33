package app.sales.screens;

import F.Z0;

import app.cache.AppComponents;
import app.cache.ButtonStyle;
import app.sale.sync.SalesFeature;
import app.sales.ui.CartActions;
import app.sales.ui.SaleItemContent;
import app.sales.ui.SaleViewModel;
import app.sync.Formatting;
import app.theme.BrandStyleKt;
import app.theme.ThemeSpec;

import java.text.DecimalFormatSymbols;
import java.time.Instant;
import java.time.ZonedDateTime;

import mx.lanvinix.ventas.model.LoadRequests;
import mx.lanvinix.ventas.model.Order;
import mx.lanvinix.ventas.model.Payment;
import mx.lanvinix.ventas.model.Quote;

/**
 * One class serves several list and card bodies. id picks the branch and fixes the runtime type
 * that item must have: a mismatched item throws ClassCastException at the cast, and any id other
 * than 0–6 falls into the close-button branch.
 */
public final class SalesListItems implements q2.f {
  public final int id;
  public final Object item;

  public SalesListItems(int id, Object item) {
    this.id = id;
    this.item = item;
  }

  @Override
  public final Object c(Object receiver, Object composerObj, Object changedObj) {
    switch (id) {
      case 0: {
        s.c_2 listScope = (s.c_2) receiver;
        F.p_2 composer = (F.p_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        SalesFeature feature = (SalesFeature) item;
        r2.h_2.f(listScope, "$this$item");
        // Every branch uses the same skip rule: the body is skipped only when composer.x() is true
        // and (changed & 17) == 16. Flags of 17 always redraw.
        if ((changed & 17) == 16 && composer.x()) {
          composer.L();
        } else {
          // When the check on the permission fails, the caption names the permission to request.
          // For example, title "Cobros" with permission "p" gives "Cobros: pide a tu administrador
          // el permiso p."
          String message = 
                  z2.h_2.P0(feature.permission)
                          ? feature.title
                          : feature.title
                                  + ": pide a tu administrador el permiso "
                                  + feature.permission
                                  + ".";
          AppComponents.CaptionText(message, 0L, composer, 0, 2);
        }
        return d2.z_2.a;
      }
      case 1: {
        r.J_2 flowScope = (r.J_2) receiver;
        F.p_2 composer2 = (F.p_2) composerObj;
        Number changedNumber = (Number) changedObj;
        r2.h_2.f(flowScope, "$this$FlowRow");
        if ((changedNumber.intValue() & 17) == 16 && composer2.x()) {
          composer2.L();
        } else {
          N.a_2 content = (N.a_2) item;
          content.d(composer2, 0);
        }
        return d2.z_2.a;
      }
      case 2: {
        r.t_2 cardScope = (r.t_2) receiver;
        F.p_2 composer = (F.p_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        Payment p = (Payment) item;
        r2.h_2.f(cardScope, "$this$NrCard");
        if ((changed & 17) == 16 && composer.x()) {
          composer.L();
        } else {
          R.f vertical = R.b_2.n;
          r.I_2 arrangement = r.i_2.a;
          // This row holds a weighted text column beside the amount. Its children must be emitted
          // before the matching p(true) calls close them.
          r.X_2 policy = r.W_2.b(new r.f(12), vertical, composer, 54);
          int hash = composer.P_3;
          F.o0_2 locals = composer.m();
          R.o_2 modifier = R.a_2.c(composer, R.l_2.a);
          q0.i_2 constructor = q0.j_2.b;
          // A new node is created from constructor only when composer.O is set; otherwise the
          // existing node is reused. Policy, locals and modifier are written in both cases.
          composer.U();
          if (composer.O) {
            composer.l(constructor);
          } else {
            composer.d0();
          }
          q0.h_2 setPolicy = q0.j_2.f;
          F.d_2.R(composer, policy, setPolicy);
          q0.h_2 setLocals = q0.j_2.e;
          F.d_2.R(composer, locals, setLocals);
          q0.h_2 setHash = q0.j_2.g;
          // The hash is written only for a new node or when the stored slot differs from it, so an
          // unchanged hash is not rewritten.
          if (composer.O || !r2.h_2.a(composer.G(), hash)) {
            A.m_2.u(hash, composer, hash, setHash);
          }
          q0.h_2 setModifier = q0.j_2.d;
          F.d_2.R(composer, modifier, setModifier);
          // Weight 1 lets the text column take the width left over after the amount.
          R.o_2 weightModifier = r.Y_2.a(1.0F);
          r.s_2 verticalArrangement = r.q_2.a(new r.f(2), R.b_2.p, composer, 6);
          int columnHash = composer.P_3;
          F.o0_2 columnLocals = composer.m();
          R.o_2 columnModifier = R.a_2.c(composer, weightModifier);
          composer.U();
          if (composer.O) {
            composer.l(constructor);
          } else {
            composer.d0();
          }
          F.d_2.R(composer, verticalArrangement, setPolicy);
          F.d_2.R(composer, columnLocals, setLocals);
          if (composer.O || !r2.h_2.a(composer.G(), columnHash)) {
            A.m_2.u(columnHash, composer, columnHash, setHash);
          }
          F.d_2.R(composer, columnModifier, setModifier);
          String rawTitle = p.name;
          String folio = p.folio;
          // An empty name falls back to "Cobro", and the folio is appended only when non-empty.
          // Name "" with folio "F7" gives "Cobro · F7"; name "Pago" with no folio gives "Pago".
          String title = rawTitle.length() == 0 ? "Cobro" : rawTitle;
          String folioSuffix = folio.length() > 0 ? " \u00B7 ".concat(folio) : "";
          AppComponents.PrimaryText(title + folioSuffix, null, 0, composer, 0, 6);
          String partner = p.partner.name;
          Z0 brandLocal = BrandStyleKt.brandLocal;
          C.D_2.b(partner, null, ((ThemeSpec) composer.k(brandLocal)).brand.colors.muted, ((ThemeSpec) composer.k(brandLocal)).density.labelSize, E0.u_2.j, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 196608, 3072, 122834);
          DecimalFormatSymbols formatSymbols = Formatting.usSymbols;
          Instant instant = Formatting.parseInstant(p.date);
          ZonedDateTime time;
          String datePart;
          // A missing or unparseable date leaves datePart null. The line then starts with the
          // separator alone, e.g. " · " followed by the payment form.
          if (instant != null && (time = instant.atZone(Formatting.zone)) != null) {
            datePart = time.format(Formatting.dateTimeFormatter);
          } else {
            datePart = null;
          }
          String bodyText = 
                  (datePart != null ? datePart : "")
                          + " \u00B7 "
                          + t2.a_2.a0(p.paymentForm);
          AppComponents.BodyText(bodyText, null, 0L, 0, composer, 0, 14);
          // The first p(true) closes the column so the amount sits beside it in the row. The
          // second closes the row, so the chips come after it inside the card.
          composer.p(true);
          AppComponents.AmountText(p.amount, 0L, 0L, composer, 0, 6);
          composer.p(true);
          AppComponents.ChipContainer(N.f.b(635958611, new SaleItemContent(0, p), composer), composer, 6);
        }
        return d2.z_2.a;
      }
      case 3: {
        s.c_2 listScope2 = (s.c_2) receiver;
        F.p_2 composer3 = (F.p_2) composerObj;
        Number changedNumber = (Number) changedObj;
        r2.h_2.f(listScope2, "$this$item");
        if ((changedNumber.intValue() & 17) == 16 && composer3.x()) {
          composer3.L();
        } else {
          LoadRequests load = (LoadRequests) item;
          // The caption depends only on requiresApproval and is fixed text.
          String inventoryText =
                  load.requiresApproval
                          ? "Las solicitudes pasan a aprobaci\u00f3n de traslado en Odoo."
                          : "Las solicitudes se crean como traslado interno en borrador hacia tu camioneta.";
          AppComponents.CaptionText(inventoryText, 0L, composer3, 0, 2);
        }
        return d2.z_2.a;
      }
      case 4: {
        r.t_2 cardScope2 = (r.t_2) receiver;
        F.p_2 composer4 = (F.p_2) composerObj;
        int changed4 = ((Number) changedObj).intValue();
        Order order = (Order) item;
        r2.h_2.f(cardScope2, "$this$NrCard");
        if ((changed4 & 17) == 16 && composer4.x()) {
          composer4.L();
        } else {
          R.f vertical = R.b_2.n;
          r.I_2 arrangement = r.i_2.a;
          r.X_2 rowPolicy = r.W_2.b(new r.f(12), vertical, composer4, 54);
          int rowHash = composer4.P_3;
          F.o0_2 rowLocals = composer4.m();
          R.o_2 rowModifier = R.a_2.c(composer4, R.l_2.a);
          q0.i_2 constructor = q0.j_2.b;
          composer4.U();
          if (composer4.O) {
            composer4.l(constructor);
          } else {
            composer4.d0();
          }
          q0.h_2 setPolicy = q0.j_2.f;
          F.d_2.R(composer4, rowPolicy, setPolicy);
          q0.h_2 setLocals = q0.j_2.e;
          F.d_2.R(composer4, rowLocals, setLocals);
          q0.h_2 setHash = q0.j_2.g;
          if (composer4.O || !r2.h_2.a(composer4.G(), rowHash)) {
            A.m_2.u(rowHash, composer4, rowHash, setHash);
          }
          q0.h_2 setModifier = q0.j_2.d;
          F.d_2.R(composer4, rowModifier, setModifier);
          R.o_2 weightModifier = r.Y_2.a(1.0F);
          r.s_2 columnPolicy = r.q_2.a(new r.f(2), R.b_2.p, composer4, 6);
          int columnHash = composer4.P_3;
          F.o0_2 columnLocals = composer4.m();
          R.o_2 columnModifier = R.a_2.c(composer4, weightModifier);
          composer4.U();
          if (composer4.O) {
            composer4.l(constructor);
          } else {
            composer4.d0();
          }
          F.d_2.R(composer4, columnPolicy, setPolicy);
          F.d_2.R(composer4, columnLocals, setLocals);
          if (composer4.O || !r2.h_2.a(composer4.G(), columnHash)) {
            A.m_2.u(columnHash, composer4, columnHash, setHash);
          }
          F.d_2.R(composer4, columnModifier, setModifier);
          // Unlike payments, an empty order name gets no fallback title.
          String name = order.name;
          String orderFolio = order.folio;
          String folioSuffix = orderFolio.length() > 0 ? " \u00B7 ".concat(orderFolio) : "";
          String orderTitle = A.m_2.m(name, folioSuffix);
          AppComponents.PrimaryText(orderTitle, null, 0, composer4, 0, 6);
          String displayLabel = order.partner.name;
          Z0 brandLocal = BrandStyleKt.brandLocal;
          C.D_2.b(displayLabel, null, ((ThemeSpec) composer4.k(brandLocal)).brand.colors.muted, ((ThemeSpec) composer4.k(brandLocal)).density.labelSize, E0.u_2.j, null, 0L, null, 0L, 0, false, 1, 0, null, composer4, 196608, 3072, 122834);
          DecimalFormatSymbols formatSymbols = Formatting.usSymbols;
          AppComponents.BodyText(Formatting.formatIsoDate(order.date), null, 0L, 0, composer4, 0, 14);
          // The closing order matches the payment card: column first, then row, then chips.
          composer4.p(true);
          AppComponents.AmountText(order.amountTotal, 0L, 0L, composer4, 0, 6);
          composer4.p(true);
          AppComponents.ChipContainer(N.f.b(1493338609, new SaleItemContent(1, order), composer4), composer4, 6);
        }
        return d2.z_2.a;
      }
      case 5: {
        s.c_2 listScope3 = (s.c_2) receiver;
        F.p_2 composer5 = (F.p_2) composerObj;
        int composition = ((Number) changedObj).intValue();
        Quote quote = (Quote) item;
        r2.h_2.f(listScope3, "$this$item");
        if ((composition & 17) == 16 && composer5.x()) {
          composer5.L();
        } else {
          AppComponents.ErrorList(quote.errors, composer5, 0);
        }
        return d2.z_2.a;
      }
      case 6: {
        s.c_2 listScope4 = (s.c_2) receiver;
        F.p_2 composer6 = (F.p_2) composerObj;
        int composition2 = ((Number) changedObj).intValue();
        SaleViewModel viewModel = (SaleViewModel) item;
        r2.h_2.f(listScope4, "$this$item");
        if ((composition2 & 17) == 16 && composer6.x()) {
          composer6.L();
        } else {
          String notes = (String) viewModel.notes.getValue();
          composer6.Q(531583981);
          // The notes callback is rebuilt only when the view model instance changes or the slot
          // holds the empty marker.
          boolean changed = composer6.h(viewModel);
          Object it = composer6.G();
          if (changed || it == F.l_2.a) {
            CartActions action = new CartActions(viewModel, 3);
            composer6.a0(action);
            it = action;
          }
          q2.c_2 onNotesChange = (q2.c_2) it;
          composer6.p(false);
          AppComponents.LabeledTextField("Notas", notes, onNotesChange, "Opcional", null, 0, false, false, composer6, 12585990, 112);
        }
        return d2.z_2.a;
      }
      default: {
        s.c_2 listScope5 = (s.c_2) receiver;
        F.p_2 composer7 = (F.p_2) composerObj;
        int composition3 = ((Number) changedObj).intValue();
        r2.h_2.f(listScope5, "$this$item");
        if ((composition3 & 17) == 16 && composer7.x()) {
          composer7.L();
        } else {
          // Here item must be a q2.a_2; it is passed directly as the button's action.
          AppComponents.AppButton("Cerrar", (q2.a_2) item, androidx.compose.foundation.layout.b_2.a, ButtonStyle.Outline, null, false, false,
              composer7, 3462, 112);
        }
        return d2.z_2.a;
      }
    }
  }
}
