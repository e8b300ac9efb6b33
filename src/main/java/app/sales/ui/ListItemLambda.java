/*
 * Supplies the row bodies that lazy lists call once per item (kinds 0 to 5) and a navigation
 * destination body (any other kind). invoke casts the four Function4 arguments to scope, index or
 * back stack entry, composer and change flags, then casts items, extra and theme to the types that
 * kind needs. In the item kinds a changed-flags test chooses between skipping and rendering. A
 * render opens a replace group, remembers click and state callbacks in composer slots rebuilt only
 * when their inputs change, passes them to a card or row composable, and closes the group. The
 * default kind resolves the back stack entry against a list held in a State.
 */
package app.sales.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import app.sales.screens.DeferredAction;
import app.cache.AppComponents;
import app.cache.SendActionsContent;
import app.sale.sync.OpView;
import app.sync.Formatting;
import util.VentasUtilsKt;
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
public final class ListItemLambda extends kotlin.jvm.internal.Lambda implements Function4 {
   /**
    * Values 0 to 5 select the item bodies; every other value, negative ones included, falls to the
    * destination body.
    */
   public final int kind;
   /**
    * A List for kinds 0, 1, 3, 4 and 5, an ArrayList for kind 2, and a SaveableStateHolder for the
    * default kind.
    */
   public final Object items;
   /**
    * Holds a PaymentViewModel (0), LoadRequestViewModel (1), NavController (2, 3),
    * ViewModelFactoryHolder (4), Function1 (5), or a MutableState holding a Boolean (default).
    */
   public final Object extra;
   /**
    * Holds a ColorPalette for kinds 0, 1 and 5, a MutableState for kinds 2, 3 and 4, and a State
    * holding a List for the default kind.
    */
   public final Object theme;

   /**
    * Nothing is checked here, so a mismatch between kind and argument types surfaces only when
    * invoke runs.
    */
   public ListItemLambda(Object items, Object extra, Object theme, int kind) {
      // Arity 4 matches the four arguments that invoke accepts as a Function4.
      super(4);
      this.kind = kind;
      this.items = items;
      this.extra = extra;
      this.theme = theme;
   }

   /**
    * Returns Unit.INSTANCE on every path; the rendering happens through the composer passed in o2.
    */
   @Override
   public final Object invoke(Object o, Object o1, Object o2, Object o3) {
      // Composer's marker for a slot never written, compared by identity with rememberedValue to
      // decide whether a callback must be created.
      Object empty = Composer.Companion.getEmpty();
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0: {
            androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) o;
            int index = ((Number) o1).intValue();
            Composer composer = (Composer) o2;
            int changed = ((Number) o3).intValue();
            // The cast runs before the skip test, so a wrong extra type throws even on calls that
            // would have skipped.
            PaymentViewModel viewModel = (PaymentViewModel) this.extra;
            int dirty;
            // When changed has neither bit 0x02 nor 0x04, one is added from composer.changed(itemScope):
            // 2 when it returns false, 4 when it returns true.
            if ((changed & 6) == 0) {
               dirty = changed | (!composer.changed(itemScope) ? 2 : 4);
            } else {
               dirty = changed;
            }

            // When changed has no 0x30 bits, 32 or 16 is added from composer.changed(index). The branch
            // below is skipped only when the masked value is 0x92 = 146. Example: 0x80 from
            // changed, plus 16, plus 2 gives 146.
            if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
               // Leaves the output of the previous composition in place and skips the rendering
               // below.
               composer.skipToGroupEnd();
            } else {
               Invoice invoice = (Invoice) ((List) this.items).get(index);
               // Every startReplaceGroup in these branches is closed by an endReplaceGroup in the
               // same branch; an unmatched one leaves the composer's group stack unbalanced.
               composer.startReplaceGroup(1969994047);
               // Compares ids as ints; for example invoice.id 7 and a selectedInvoiceId of 7 give
               // true. Reading the state here ties this row to its changes.
               boolean selected = viewModel.selectedInvoiceId.getIntValue() == invoice.id;
               composer.startReplaceGroup(1171927777);
               // The non-short-circuit | makes both changed checks run every time, so the slot
               // each one records stays in the same place on every composition.
               boolean inputsChanged = composer.changedInstance(viewModel) | composer.changed(invoice);
               Object remembered = composer.rememberedValue();
               // The action is rebuilt when inputsChanged is true or the slot holds Composer.Companion.getEmpty().
               // Otherwise the stored instance is reused.
               if (inputsChanged || remembered == empty) {
                  remembered = new DeferredAction(viewModel, 1, invoice);
                  composer.updateRememberedValue(remembered);
               }

               // Whether new or reused, the remembered slot value is cast back to the Function0
               // the card expects as its toggle action.
               Function0 onToggle = (Function0) remembered;
               composer.endReplaceGroup();
               String title = invoice.name;
               DecimalFormatSymbols symbols = Formatting.usSymbols;
               // The subtitle is "Emisión " followed by issuedAt formatted by formatIsoDate.
               AppComponents.ToggleCard(selected, onToggle, title, "Emisi\u00f3n ".concat(Formatting.formatIsoDate(invoice.date)), false,
                     androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1688645545, true, new SendActionsContent(invoice, (ColorPalette) this.theme, 1), composer, 54), composer, 196608, 16);
               // Closes the outer group opened before the selection test.
               composer.endReplaceGroup();
            }

            return unit;
         }
         case 1: {
            LoadRequestViewModel cart = (LoadRequestViewModel) this.extra;
            androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) o;
            int index = ((Number) o1).intValue();
            Composer composer = (Composer) o2;
            int changed = ((Number) o3).intValue();
            // The palette supplies both border colours and is passed on to the card content below.
            ColorPalette palette = (ColorPalette) this.theme;
            int dirty;
            if ((changed & 6) == 0) {
               dirty = changed | (!composer.changed(itemScope) ? 2 : 4);
            } else {
               dirty = changed;
            }

            if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The product's id is the key used for the quantity lookup.
               Product product = (Product) ((List) this.items).get(index);
               composer.startReplaceGroup(-297587362);
               // The lookup uses product.id as the key; a value that is not a Double would make
               // this cast fail.
               Double quantity = (Double) cart.lineQuantities.get(product.id);
               double quantityValue;
               // A product missing from lineQuantities counts as quantity 0.0.
               if (quantity != null) {
                  quantityValue = quantity;
               } else {
                  quantityValue = 0.0;
               }

               // Products already in the cart get a highlighted, thicker border
               long borderColor = quantityValue > 0.0 ? palette.headerAccent : palette.border;
               // Example: quantityValue 0.5 gives headerAccent with width 2, while 0.0 gives
               // border with width 1.
               float borderWidth = quantityValue > 0.0 ? (float) 2 : 1;
               // The content lambda gets the quantity computed in this run together with cart,
               // product and palette.
               AppComponents.NrCard(null, null, borderColor, borderWidth, 0L, null,
                     androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1310658105, true, new ProductCardContent(quantityValue, cart, product, palette), composer, 54), composer, 1572864, 51);
               composer.endReplaceGroup();
            }

            return unit;
         }
         case 2: {
            androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) o;
            int index = ((Number) o1).intValue();
            Composer composer = (Composer) o2;
            int changed = ((Number) o3).intValue();
            // Unlike kinds 0, 1 and 5, theme here is a MutableState that is handed to both
            // selection actions.
            MutableState state = (MutableState) this.theme;
            androidx.navigation.NavController navController = (androidx.navigation.NavController) this.extra;
            int dirty;
            if ((changed & 6) == 0) {
               dirty = changed | (!composer.changed(itemScope) ? 2 : 4);
            } else {
               dirty = changed;
            }

            if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // This kind requires items to be an ArrayList, not just a List.
               Draft draft = (Draft) ((ArrayList) this.items).get(index);
               // The outer group wraps three nested groups, one per remembered callback, each
               // closed before the next opens.
               composer.startReplaceGroup(-625326650);
               composer.startReplaceGroup(534018224);
               // A new NavController or a new draft instance rebuilds the navigation action.
               boolean inputsChanged = composer.changedInstance(navController) | composer.changedInstance(draft);
               Object remembered = composer.rememberedValue();
               if (inputsChanged || remembered == empty) {
                  // Kind 0 of DraftNavigationAction (payment drafts) is used here. The other draft
                  // list uses kind 1 (load-request drafts).
                  remembered = new DraftNavigationAction(navController, draft, 0);
                  composer.updateRememberedValue(remembered);
               }

               // Cast back from the slot value, whether freshly built or reused.
               Function0 navigateAction = (Function0) remembered;
               composer.endReplaceGroup();
               composer.startReplaceGroup(534021046);
               boolean draftChanged = composer.changedInstance(draft);
               Object rememberedFirst = composer.rememberedValue();
               // These two state actions depend only on draft, so a new state passed in with the
               // same draft keeps the old actions.
               if (draftChanged || rememberedFirst == empty) {
                  // Built with kind 4; the second action below differs only in its kind 5.
                  rememberedFirst = new SelectionStateAction(draft, state, 4);
                  composer.updateRememberedValue(rememberedFirst);
               }

               Function0 firstStateAction = (Function0) rememberedFirst;
               composer.endReplaceGroup();
               composer.startReplaceGroup(534022392);
               boolean draftChangedAgain = composer.changedInstance(draft);
               Object rememberedSecond = composer.rememberedValue();
               if (draftChangedAgain || rememberedSecond == empty) {
                  // Kind 5 action over the same draft and state as the first one.
                  rememberedSecond = new SelectionStateAction(draft, state, 5);
                  composer.updateRememberedValue(rememberedSecond);
               }

               Function0 secondStateAction = (Function0) rememberedSecond;
               composer.endReplaceGroup();
               // This row passes the payment amount, while the other draft list passes null.
               VentasUtilsKt.renderDraftItem(draft, "Enviar", navigateAction, firstStateAction, secondStateAction, Double.valueOf(draft.amount),
                     androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1539425518, true, new DraftSummaryContent(draft, 0), composer, 54), composer, 1572912);
               // Closes the group opened right after the draft was read.
               composer.endReplaceGroup();
            }

            return unit;
         }
         case 3: {
            androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) o;
            int index = ((Number) o1).intValue();
            Composer composer = (Composer) o2;
            int changed = ((Number) o3).intValue();
            MutableState state = (MutableState) this.theme;
            androidx.navigation.NavController navController = (androidx.navigation.NavController) this.extra;
            int dirty;
            if ((changed & 6) == 0) {
               dirty = changed | (!composer.changed(itemScope) ? 2 : 4);
            } else {
               dirty = changed;
            }

            if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // A plain List cast here, so any List implementation is accepted for this kind.
               Draft draft = (Draft) ((List) this.items).get(index);
               composer.startReplaceGroup(1844739516);
               composer.startReplaceGroup(890792506);
               boolean inputsChanged = composer.changedInstance(navController) | composer.changedInstance(draft);
               Object remembered = composer.rememberedValue();
               if (inputsChanged || remembered == empty) {
                  // Same navigation action type as kind 2, built here with kind 1.
                  remembered = new DraftNavigationAction(navController, draft, 1);
                  composer.updateRememberedValue(remembered);
               }

               Function0 navigateAction = (Function0) remembered;
               composer.endReplaceGroup();
               composer.startReplaceGroup(890794894);
               boolean draftChanged = composer.changedInstance(draft);
               Object rememberedFirst = composer.rememberedValue();
               if (draftChanged || rememberedFirst == empty) {
                  rememberedFirst = new SelectionStateAction(draft, state, 4);
                  composer.updateRememberedValue(rememberedFirst);
               }

               Function0 firstStateAction = (Function0) rememberedFirst;
               composer.endReplaceGroup();
               composer.startReplaceGroup(890796240);
               boolean draftChangedAgain = composer.changedInstance(draft);
               Object rememberedSecond = composer.rememberedValue();
               if (draftChangedAgain || rememberedSecond == empty) {
                  rememberedSecond = new SelectionStateAction(draft, state, 5);
                  composer.updateRememberedValue(rememberedSecond);
               }

               Function0 secondStateAction = (Function0) rememberedSecond;
               composer.endReplaceGroup();
               // Passes null where kind 2 passes the draft amount, and a different trailing flags
               // value.
               VentasUtilsKt.renderDraftItem(draft, "Enviar", navigateAction, firstStateAction, secondStateAction, null,
                     androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1592227741, true, new DraftSummaryContent(draft, 1), composer, 54), composer, 1769520);
               // Closes the outer group, after the three nested ones have been closed.
               composer.endReplaceGroup();
            }

            return unit;
         }
         case 4: {
            androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) o;
            int index = ((Number) o1).intValue();
            Composer composer = (Composer) o2;
            int changed = ((Number) o3).intValue();
            int dirty;
            if ((changed & 6) == 0) {
               dirty = changed | (!composer.changed(itemScope) ? 2 : 4);
            } else {
               dirty = changed;
            }

            if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Each row draws one OpView entry, taken by its index in items.
               OpView entry = (OpView) ((List) this.items).get(index);
               composer.startReplaceGroup(1845289983);
               // The cast of extra comes after the skip test, so a skipped call never reaches it.
               app.sales.actions.ViewModelFactoryHolder state = (app.sales.actions.ViewModelFactoryHolder) this.extra;
               composer.startReplaceGroup(890810006);
               Object rememberedFirst = composer.rememberedValue();
               // With no input check, both callbacks are created once for the slot. A later change
               // of theme keeps the StateValueSetter built with the first one.
               if (rememberedFirst == empty) {
                  // Ignores its argument and returns Unit, so this row's first callback does
                  // nothing.
                  rememberedFirst = (Function1) op -> Unit.INSTANCE;
                  composer.updateRememberedValue(rememberedFirst);
               }

               Function1 firstCallback = (Function1) rememberedFirst;
               composer.endReplaceGroup();
               composer.startReplaceGroup(890810158);
               Object rememberedSecond = composer.rememberedValue();
               if (rememberedSecond == empty) {
                  // Built with kind 2 over the MutableState held in theme.
                  rememberedSecond = new StateValueSetter((MutableState) this.theme, 2);
                  composer.updateRememberedValue(rememberedSecond);
               }

               Function1 secondCallback = (Function1) rememberedSecond;
               composer.endReplaceGroup();
               // The entry, the holder and both remembered callbacks are passed to renderOpRow.
               VentasUtilsKt.renderOpRow(state, entry, firstCallback, secondCallback, composer, 3456);
               composer.endReplaceGroup();
            }

            return unit;
         }
         case 5: {
            androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) o;
            int index = ((Number) o1).intValue();
            Composer composer = (Composer) o2;
            int changed = ((Number) o3).intValue();
            // Cast before the skip test, like the extra casts of the other item kinds.
            Function1 onSelect = (Function1) this.extra;
            int dirty;
            if ((changed & 6) == 0) {
               dirty = changed | (!composer.changed(itemScope) ? 2 : 4);
            } else {
               dirty = changed;
            }

            if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Read only on the render path, after the skip test.
               Customer customer = (Customer) ((List) this.items).get(index);
               composer.startReplaceGroup(-2096175218);
               composer.startReplaceGroup(486570558);
               // onSelect is checked with f and customer with h. A change in either rebuilds the
               // click action.
               boolean inputsChanged = composer.changed(onSelect) | composer.changedInstance(customer);
               Object remembered = composer.rememberedValue();
               if (inputsChanged || remembered == empty) {
                  // Wraps onSelect and the customer with kind 3 into the card's click action.
                  remembered = new DeferredAction(onSelect, 3, customer);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0) remembered;
               composer.endReplaceGroup();
               // Unlike kind 1, this card gets a click action and keeps default border colour and
               // width.
               AppComponents.NrCard(null, onClick, 0L, 0.0F, 0L, null,
                     androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1522054067, true, new CustomerBalanceCard(customer, (ColorPalette) this.theme, 1), composer, 54), composer, 1572864, 61);
               composer.endReplaceGroup();
            }

            return unit;
         }
         default: {
            // This kind receives an AnimatedContentScope and a back stack entry in place of a lazy
            // scope and index.
            androidx.compose.animation.AnimatedContentScope contentScope = (androidx.compose.animation.AnimatedContentScope) o;
            androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) o1;
            Composer composer = (Composer) o2;
            ((Number) o3).intValue();
            // When extra's value is true, backStackEntry is used exactly as passed in.
            if (!(Boolean) ((MutableState) this.extra).getValue()) {
               // Take the last matching entry of the list, or null when none matches
               List value = (List) ((State) this.theme).getValue();
               // Starting the iterator at size() makes previous() walk from the last element
               // backward.
               ListIterator iterator = value.listIterator(value.size());
               while (true) {
                  Object candidate;
                  if (iterator.hasPrevious()) {
                     candidate = iterator.previous();
                     // Entries are compared with equals, not identity; non-matching ones are
                     // passed over.
                     if (!Intrinsics.areEqual(backStackEntry, (androidx.navigation.NavBackStackEntry) candidate)) {
                        continue;
                     }
                  } else {
                     // An empty list or one with no equal entry ends the search here.
                     candidate = null;
                  }

                  // backStackEntry becomes null when no entry in the list equals it.
                  backStackEntry = (androidx.navigation.NavBackStackEntry) candidate;
                  // Leaves the loop after either the first match from the end or the exhausted
                  // list.
                  break;
               }
            }

            // A null entry renders nothing for this call.
            if (backStackEntry != null) {
               // items is used as the SaveableStateHolder, and the resolved entry plus
               // contentScope go to the destination content.
               androidx.navigation.compose.NavBackStackEntryProviderKt.LocalOwnersProvider(backStackEntry, (androidx.compose.runtime.saveable.SaveableStateHolder) this.items, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1263531443, true, new app.sales.ui.DestinationContent(backStackEntry, contentScope), composer, 54),
                     composer, 384);
            }

            // Returned whether or not an entry was rendered.
            return unit;
         }
      }
   }
}
