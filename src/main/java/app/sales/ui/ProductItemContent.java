/*
 * Draws one lazy-list row for products[index], wrapping a SaleItemContent in a container card.
 * kind chooses which callback type the row uses and which composition group keys apply. Before
 * drawing, the row builds Compose change flags for the scope and index arguments so that an
 * unchanged row can skip its body.
 */
package app.sales.ui;

import java.util.List;

import mx.lanvinix.ventas.model.Product;

import app.cache.AppComponents;
import app.sales.screens.SaleItemContent;
import app.theme.ColorPalette;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.internal.Lambda;

public final class ProductItemContent extends Lambda implements Function4 {
   /**
    * 0 selects the LoadRequestViewModel row, and any other value selects the ColorPalette row.
    */
   public final int kind;
   public final List products;
   public final Object callback;

   public ProductItemContent(List products, Object callback, int kind) {
      super(4);
      this.kind = kind;
      this.products = products;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      LazyItemScope scope = (LazyItemScope)scopeArg;
      int index = ((Number)indexArg).intValue();
      int kind = this.kind;
      Composer composer = (Composer)composerArg;
      int flags = ((Number)changedArg).intValue();
      // Bits 6 clear means the caller did not say whether the scope changed, so the composer is
      // asked. The answer is 4 for changed and 2 for unchanged.
      if ((flags & 6) == 0) {
         int scopeFlag;
         if (composer.changed(scope)) {
            scopeFlag = 4;
         } else {
            scopeFlag = 2;
         }

         flags = flags | scopeFlag;
      }

      // Bits 48 hold the same information for the index: 32 for changed and 16 for unchanged.
      int indexBits = flags & 48;
      byte unchangedFlag = 16;
      if (indexBits == 0) {
         int indexFlag;
         if (composer.changed(index)) {
            indexFlag = 32;
         } else {
            indexFlag = unchangedFlag;
         }

         flags |= indexFlag;
      }

      // skip when neither the scope nor the index changed
      if ((flags & 147) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // An index outside the products list throws here.
         Product product = (Product)this.products.get(index);
         // Kind 0 needs a LoadRequestViewModel callback, any other kind a ColorPalette; a mismatch
         // throws ClassCastException. Each branch keeps its own group key.
         switch(kind) {
         case 0:
            composer.startReplaceGroup(523101384);
            Object draftCallback = this.callback;
            // The row variant passed to SaleItemContent is 3 for this kind and 6 for the other.
            SaleItemContent draftContent = new SaleItemContent(product, 3, (LoadRequestViewModel)draftCallback);
            AppComponents.ContainerCard(null, null, 0L, 0.0F, 0L, null, ComposableLambdaKt.rememberComposableLambda(-1083060027, true, draftContent, composer, 54), composer, 1572864, 63);
            composer.endReplaceGroup();
            break;
         default:
            composer.startReplaceGroup(285371036);
            Object paletteCallback = this.callback;
            SaleItemContent paletteContent = new SaleItemContent(product, 6, (ColorPalette)paletteCallback);
            AppComponents.ContainerCard(null, null, 0L, 0.0F, 0L, null, ComposableLambdaKt.rememberComposableLambda(-729871230, true, paletteContent, composer, 54), composer, 1572864, 63);
            composer.endReplaceGroup();
         }
      }

      return Unit.INSTANCE;
   }
}
