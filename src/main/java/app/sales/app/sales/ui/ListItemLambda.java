package app.sales.ui;

import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import app.sales.screens.DeferredAction;
import components.Components;
import app.cache.SendActionsContent;
import entries.Entry;
import format.Formats;
import lists.ListRows;
import mx.lanvinix.ventas.Draft;
import mx.lanvinix.ventas.model.Customer;
import mx.lanvinix.ventas.model.Invoice;
import mx.lanvinix.ventas.model.Product;
import app.theme.ColorPalette;

/**
 * kind picks one of seven bodies. items, extra and theme are cast to different types in each case,
 * so the values given must match the kind used, or a ClassCastException follows. Kinds 0 to 5 read
 * items.get(index), so index must lie inside the list.
 */
public final class ListItemLambda extends r2.i_2 implements q2.g_2 {
   public final int kind;
   public final Object items;
   public final Object extra;
   public final Object theme;

   public ListItemLambda(Object items, Object extra, Object theme, int kind) {
      super(4);
      this.kind = kind;
      this.items = items;
      this.extra = extra;
      this.theme = theme;
   }

   @Override
   public final Object h(Object o, Object o1, Object o2, Object o3) {
      F.X_2 empty = F.l_2.a;
      d2.z_2 unit = d2.z_2.a;
      switch (this.kind) {
         case 0: {
            s.c_2 itemScope = (s.c_2) o;
            int index = ((Number) o1).intValue();
            F.p_2 composer = (F.p_2) o2;
            int changed = ((Number) o3).intValue();
            DraftViewModel viewModel = (DraftViewModel) this.extra;
            int dirty;
            // When changed has neither bit 0x02 nor 0x04, one is added from composer.f(itemScope):
            // 2 when it returns false, 4 when it returns true.
            if ((changed & 6) == 0) {
               dirty = changed | (!composer.f(itemScope) ? 2 : 4);
            } else {
               dirty = changed;
            }

            // When changed has no 0x30 bits, 32 or 16 is added from composer.d(index). The branch
            // below is skipped only when the masked value is 0x92 = 146. Example: 0x80 from
            // changed, plus 16, plus 2 gives 146.
            if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.x()) {
               composer.L();
            } else {
               Invoice invoice = (Invoice) ((List) this.items).get(index);
               composer.Q(1969994047);
               boolean selected = viewModel.selectedInvoiceId.h() == invoice.id;
               composer.Q(1171927777);
               boolean inputsChanged = composer.h(viewModel) | composer.f(invoice);
               Object remembered = composer.G();
               // The action is rebuilt when inputsChanged is true or the slot holds F.l_2.a.
               // Otherwise the stored instance is reused.
               if (inputsChanged || remembered == empty) {
                  remembered = new DeferredAction(viewModel, 1, invoice);
                  composer.a0(remembered);
               }

               q2.a_2 onToggle = (q2.a_2) remembered;
               composer.p(false);
               String title = invoice.title;
               DecimalFormatSymbols symbols = Formats.usSymbols;
               // The subtitle is "Emisión " followed by issuedAt formatted by formatIsoDate.
               Components.ToggleCard(selected, onToggle, title, "Emisi\u00f3n ".concat(Formats.formatIsoDate(invoice.issuedAt)), false,
                     N.f.b(-1688645545, new SendActionsContent(invoice, (ColorPalette) this.theme, 1), composer), composer, 196608, 16);
               composer.p(false);
            }

            return unit;
         }
         case 1: {
            CartState cart = (CartState) this.extra;
            s.c_2 itemScope = (s.c_2) o;
            int index = ((Number) o1).intValue();
            F.p_2 composer = (F.p_2) o2;
            int changed = ((Number) o3).intValue();
            ColorPalette palette = (ColorPalette) this.theme;
            int dirty;
            if ((changed & 6) == 0) {
               dirty = changed | (!composer.f(itemScope) ? 2 : 4);
            } else {
               dirty = changed;
            }

            if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.x()) {
               composer.L();
            } else {
               Product product = (Product) ((List) this.items).get(index);
               composer.Q(-297587362);
               Double quantity = (Double) cart.lineQuantities.get(product.id);
               double quantityValue;
               // A product missing from lineQuantities counts as quantity 0.0.
               if (quantity != null) {
                  quantityValue = quantity;
               } else {
                  quantityValue = 0.0;
               }

               // Products already in the cart get a highlighted, thicker border
               long borderColor = quantityValue > 0.0 ? palette.accent : palette.border;
               float borderWidth = quantityValue > 0.0 ? (float) 2 : 1;
               Components.NrCard(null, null, borderColor, borderWidth, 0L, null,
                     N.f.b(-1310658105, new ProductCardContent(quantityValue, cart, product, palette), composer), composer, 1572864, 51);
               composer.p(false);
            }

            return unit;
         }
         case 2: {
            s.c_2 itemScope = (s.c_2) o;
            int index = ((Number) o1).intValue();
            F.p_2 composer = (F.p_2) o2;
            int changed = ((Number) o3).intValue();
            F.d0_2 state = (F.d0_2) this.theme;
            l1.E_2 navController = (l1.E_2) this.extra;
            int dirty;
            if ((changed & 6) == 0) {
               dirty = changed | (!composer.f(itemScope) ? 2 : 4);
            } else {
               dirty = changed;
            }

            if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.x()) {
               composer.L();
            } else {
               // This kind requires items to be an ArrayList, not just a List.
               Draft draft = (Draft) ((ArrayList) this.items).get(index);
               composer.Q(-625326650);
               composer.Q(534018224);
               boolean inputsChanged = composer.h(navController) | composer.h(draft);
               Object remembered = composer.G();
               if (inputsChanged || remembered == empty) {
                  // Kind 0 of DraftNavigationAction and kinds 0 and 1 of DraftStateAction are used
                  // here. The other draft list uses kinds 1, 2 and 3.
                  remembered = new DraftNavigationAction(navController, draft, 0);
                  composer.a0(remembered);
               }

               q2.a_2 navigateAction = (q2.a_2) remembered;
               composer.p(false);
               composer.Q(534021046);
               boolean draftChanged = composer.h(draft);
               Object rememberedFirst = composer.G();
               // These two state actions depend only on draft, so a new state passed in with the
               // same draft keeps the old actions.
               if (draftChanged || rememberedFirst == empty) {
                  rememberedFirst = new DraftStateAction(draft, state, 0);
                  composer.a0(rememberedFirst);
               }

               q2.a_2 firstStateAction = (q2.a_2) rememberedFirst;
               composer.p(false);
               composer.Q(534022392);
               boolean draftChangedAgain = composer.h(draft);
               Object rememberedSecond = composer.G();
               if (draftChangedAgain || rememberedSecond == empty) {
                  rememberedSecond = new DraftStateAction(draft, state, 1);
                  composer.a0(rememberedSecond);
               }

               q2.a_2 secondStateAction = (q2.a_2) rememberedSecond;
               composer.p(false);
               // This row passes draft.errorMessage, while the other draft list passes null.
               ListRows.DraftRow(draft, "Enviar", navigateAction, firstStateAction, secondStateAction, draft.errorMessage,
                     N.f.b(1539425518, new DraftRowContent(draft, 0), composer), composer, 1572912);
               composer.p(false);
            }

            return unit;
         }
         case 3: {
            s.c_2 itemScope = (s.c_2) o;
            int index = ((Number) o1).intValue();
            F.p_2 composer = (F.p_2) o2;
            int changed = ((Number) o3).intValue();
            F.d0_2 state = (F.d0_2) this.theme;
            l1.E_2 navController = (l1.E_2) this.extra;
            int dirty;
            if ((changed & 6) == 0) {
               dirty = changed | (!composer.f(itemScope) ? 2 : 4);
            } else {
               dirty = changed;
            }

            if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.x()) {
               composer.L();
            } else {
               Draft draft = (Draft) ((List) this.items).get(index);
               composer.Q(1844739516);
               composer.Q(890792506);
               boolean inputsChanged = composer.h(navController) | composer.h(draft);
               Object remembered = composer.G();
               if (inputsChanged || remembered == empty) {
                  remembered = new DraftNavigationAction(navController, draft, 1);
                  composer.a0(remembered);
               }

               q2.a_2 navigateAction = (q2.a_2) remembered;
               composer.p(false);
               composer.Q(890794894);
               boolean draftChanged = composer.h(draft);
               Object rememberedFirst = composer.G();
               if (draftChanged || rememberedFirst == empty) {
                  rememberedFirst = new DraftStateAction(draft, state, 2);
                  composer.a0(rememberedFirst);
               }

               q2.a_2 firstStateAction = (q2.a_2) rememberedFirst;
               composer.p(false);
               composer.Q(890796240);
               boolean draftChangedAgain = composer.h(draft);
               Object rememberedSecond = composer.G();
               if (draftChangedAgain || rememberedSecond == empty) {
                  rememberedSecond = new DraftStateAction(draft, state, 3);
                  composer.a0(rememberedSecond);
               }

               q2.a_2 secondStateAction = (q2.a_2) rememberedSecond;
               composer.p(false);
               ListRows.DraftRow(draft, "Enviar", navigateAction, firstStateAction, secondStateAction, null,
                     N.f.b(1592227741, new DraftRowContent(draft, 1), composer), composer, 1769520);
               composer.p(false);
            }

            return unit;
         }
         case 4: {
            s.c_2 itemScope = (s.c_2) o;
            int index = ((Number) o1).intValue();
            F.p_2 composer = (F.p_2) o2;
            int changed = ((Number) o3).intValue();
            int dirty;
            if ((changed & 6) == 0) {
               dirty = changed | (!composer.f(itemScope) ? 2 : 4);
            } else {
               dirty = changed;
            }

            if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.x()) {
               composer.L();
            } else {
               Entry entry = (Entry) ((List) this.items).get(index);
               composer.Q(1845289983);
               y.t_2 state = (y.t_2) this.extra;
               composer.Q(890810006);
               Object rememberedFirst = composer.G();
               // With no input check, both callbacks are created once for the slot. A later change
               // of theme keeps the StateSetter built with the first one.
               if (rememberedFirst == empty) {
                  rememberedFirst = EntryCallbacks.DEFAULT;
                  composer.a0(rememberedFirst);
               }

               q2.c_2 firstCallback = (q2.c_2) rememberedFirst;
               composer.p(false);
               composer.Q(890810158);
               Object rememberedSecond = composer.G();
               if (rememberedSecond == empty) {
                  rememberedSecond = new StateSetter((F.d0_2) this.theme, 2);
                  composer.a0(rememberedSecond);
               }

               q2.c_2 secondCallback = (q2.c_2) rememberedSecond;
               composer.p(false);
               ListRows.EntryRow(state, entry, firstCallback, secondCallback, composer, 3456);
               composer.p(false);
            }

            return unit;
         }
         case 5: {
            s.c_2 itemScope = (s.c_2) o;
            int index = ((Number) o1).intValue();
            F.p_2 composer = (F.p_2) o2;
            int changed = ((Number) o3).intValue();
            q2.c_2 onSelect = (q2.c_2) this.extra;
            int dirty;
            if ((changed & 6) == 0) {
               dirty = changed | (!composer.f(itemScope) ? 2 : 4);
            } else {
               dirty = changed;
            }

            if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.x()) {
               composer.L();
            } else {
               Customer customer = (Customer) ((List) this.items).get(index);
               composer.Q(-2096175218);
               composer.Q(486570558);
               // onSelect is checked with f and customer with h. A change in either rebuilds the
               // click action.
               boolean inputsChanged = composer.f(onSelect) | composer.h(customer);
               Object remembered = composer.G();
               if (inputsChanged || remembered == empty) {
                  remembered = new DeferredAction(onSelect, 3, customer);
                  composer.a0(remembered);
               }

               q2.a_2 onClick = (q2.a_2) remembered;
               composer.p(false);
               Components.NrCard(null, onClick, 0L, 0.0F, 0L, null,
                     N.f.b(-1522054067, new CustomerCardContent(customer, (ColorPalette) this.theme, 1), composer), composer, 1572864, 61);
               composer.p(false);
            }

            return unit;
         }
         default: {
            l.i_2 contentScope = (l.i_2) o;
            l1.k_2 backStackEntry = (l1.k_2) o1;
            F.p_2 composer = (F.p_2) o2;
            ((Number) o3).intValue();
            // When extra's value is true, backStackEntry is used exactly as passed in.
            if (!(Boolean) ((F.d0_2) this.extra).getValue()) {
               // Take the last matching entry of the list, or null when none matches
               List value = (List) ((F.Y0_2) this.theme).getValue();
               ListIterator iterator = value.listIterator(value.size());
               while (true) {
                  Object candidate;
                  if (iterator.hasPrevious()) {
                     candidate = iterator.previous();
                     if (!r2.h_2.a(backStackEntry, (l1.k_2) candidate)) {
                        continue;
                     }
                  } else {
                     candidate = null;
                  }

                  // backStackEntry becomes null when no entry in the list equals it.
                  backStackEntry = (l1.k_2) candidate;
                  break;
               }
            }

            // A null entry renders nothing for this call.
            if (backStackEntry != null) {
               a.a_2.d(backStackEntry, (O.c_2) this.items, N.f.b(-1263531443, new A.T_2(backStackEntry, 8, contentScope), composer),
                     composer, 384);
            }

            return unit;
         }
      }
   }
}
