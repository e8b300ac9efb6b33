/*
 * Bundles four cart actions on one SaleViewModel behind a single Function1, and opcode picks which
 * one runs. Opcode 0 adds a product, 1 tests whether a payment form is the selected one, and 2
 * selects a payment form. Any other opcode stores notes. The cart's lines list, payment form and
 * notes are the shared state each branch reads or writes. Adding a product always ends by passing
 * an info or error state to setError.
 */
package app.sales.ui;

import java.util.List;
import java.util.ListIterator;

import mx.lanvinix.ventas.model.PaymentForm;
import mx.lanvinix.ventas.model.Product;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import sales.ticket.CfdiConstants;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class CartActions implements Function1 {
   public final int opcode;
   public final SaleViewModel cart;

   public CartActions(SaleViewModel cart, int opcode) {
      this.opcode = opcode;
      this.cart = cart;
   }

   @Override
   public final Object invoke(Object arg) {
      int opcode = this.opcode;
      Unit unit = Unit.INSTANCE;
      SaleViewModel cart = this.cart;
      switch(opcode) {
      case 0: {
         Product product = (Product)arg;
         Intrinsics.checkNotNull(product, "it");
         String name = product.name;
         SnapshotStateList lines = cart.lines;
         ListIterator iterator = lines.listIterator();
         // Holds the position of the line for this product, or -1 once the iterator runs out
         // without a match.
         int index = 0;
         // find the line that already holds this product
         while(true) {
            ListIterator cursor = iterator;
            if (!cursor.hasNext()) {
               index = -1;
               break;
            }

            if (((CartLine)cursor.next()).productId == product.id) {
               break;
            }

            ++index;
         }

         UiState state;
         if (index >= 0) {
            // An existing line is raised by one unit through updateQuantity. A null result means
            // no problem was reported, so an info message is shown instead.
            state = cart.updateQuantity((CartLine)lines.get(index), ((CartLine)lines.get(index)).qty + 1);
            if (state == null) {
               String message = Intrinsics.stringPlus(name, " agregado");
               state = new InfoState(message);
            }
         } else {
            List paymentMethods = CfdiConstants.PAYMENT_METHODS;
            String mode = cart.mode;
            double available = product.available;
            boolean storable = product.isStorable;
            Intrinsics.checkNotNull(mode, "mode");
            // The first quantity for a new line is always 1.0, since max(0, 1) is 1.
            double max = Math.max(0.0D, 1.0D);
            // on board, stocked products are limited to the available quantity
            double quantity = mode.equals("onboard") && storable ? Math.min(max, Math.max(0.0D, available)) : max;
            // For example, in onboard mode a stocked product with available 0.5 gets quantity 0.5,
            // while available -2 clamps to 0 and yields the no-stock error.
            if (quantity <= 0.0D) {
               String message = Intrinsics.stringPlus("Sin existencias a bordo de ", name);
               state = new ErrorState(message);
            } else {
               int id = product.id;
               String lineName = product.name;
               String code = product.code;
               String uom = product.uom;
               double price = product.price;
               double lineAvailable = product.available;
               boolean lineStorable = product.isStorable;
               // The quote is refreshed only after the new line is in the list, so it includes
               // that line.
               lines.add(new CartLine(price, lineAvailable, quantity, id, lineName, code, uom, lineStorable));
               cart.refreshQuote();
               String message = Intrinsics.stringPlus(name, " agregado");
               state = new InfoState(message);
            }
         }

         cart.setError(state);
         return unit;
      }
      case 1: {
         PaymentForm form = (PaymentForm)arg;
         Intrinsics.checkNotNull(form, "it");
         // Returns a boxed Boolean rather than Unit, so callers of this opcode use it as a
         // predicate.
         return Intrinsics.areEqual(form.code, (String)cart.paymentForm.getValue());
      }
      case 2: {
         PaymentForm form = (PaymentForm)arg;
         Intrinsics.checkNotNull(form, "it");
         String code = form.code;
         Intrinsics.checkNotNull(code, "<set-?>");
         cart.paymentForm.setValue(code);
         return unit;
      }
      // Every opcode other than 0, 1 and 2 lands here and expects a non-null String.
      default: {
         String notes = (String)arg;
         Intrinsics.checkNotNull(notes, "it");
         cart.notes.setValue(notes);
         return unit;
      }
      }
   }
}
