/*
 * Each branch casts first, second and third to its own types, so an instance built with the wrong
 * values fails with ClassCastException on its first call. The list branch runs as a LazyListScope
 * builder, and the factory branch as a view-model initializer given CreationExtras. The quantity
 * branch receives the new quantity as a Double.
 */
package app.sales.screens;

import app.cache.ToastState;
import app.sales.ui.CartLine;
import app.sales.ui.ErrorState;
import app.sales.ui.PaymentViewModel;
import app.sales.ui.SaleViewModel;
import app.sales.actions.ViewModelFactoryHolder;
import androidx.navigation.NavController;
import kotlin.collections.CollectionsKt;
import app.theme.ColorPalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import mx.lanvinix.ventas.OfflineSalesRepository;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.List;

/**
 * Three unrelated callbacks behind one variant: 0 fills a list, 1 builds a PaymentViewModel, and any
 * other updates a cart line quantity.
 */
public final class NavigationLambda implements Function1 {
   public final Object second;
   public final Object third;
   public final int variant;
   public final Object first;

   @Override
   public final Object invoke(Object p1) {
      switch(variant) {
         case 0: {
            ArrayList groups = (ArrayList)this.first;
            NavController nav = (NavController)this.second;
            ColorPalette colors = (ColorPalette)this.third;
            LazyListScope scope = (LazyListScope)p1;
            Intrinsics.checkNotNullParameter(scope, "$this$NrScreen");
            // One list item per row of two groups, then the trailing item.
            List rows = CollectionsKt.chunked(groups, 2);
            // Five groups chunk into rows of 2, 2 and 1, so three row items are added; an empty
            // list adds none and leaves only the trailing item.
            int size = rows.size();
            int index = 0;
            while (index < size) {
               Object element = rows.get(index);
               index++;
               List row = (List)element;
               // SaleComposables with variant 1 renders one row. Each item gets a new
               // ComposableLambdaImpl that uses the same key.
               SaleComposables content = new SaleComposables(row, nav, colors, 1);
               scope.item(null, null, (Function3) new ComposableLambdaImpl(-1524955055, true, content));
            }

            // The trailing item is the shared spacer content from StatusComposables, added after
            // the rows every time.
            scope.item(null, null, (Function3) StatusComposables.doneComposable);
            return Unit.INSTANCE;
         }
         case 1: {
            ViewModelFactoryHolder holder = (ViewModelFactoryHolder)this.first;
            Integer id = (Integer)this.second;
            String name = (String)this.third;
            // The extras are only null-checked. The view model is built from the holder's
            // repository and the id and name captured at construction.
            Intrinsics.checkNotNullParameter((CreationExtras)p1, "$this$viewModel");
            // The holder's repository is cast, so any type other than OfflineSalesRepository
            // throws here.
            return new PaymentViewModel((OfflineSalesRepository)holder.repository, id, name);
         }
         default: {
            SaleViewModel vm = (SaleViewModel)this.first;
            CartLine line = (CartLine)this.second;
            ToastState toast = (ToastState)this.third;
            // A non-null ErrorState is shown as an error toast with its message; null shows
            // nothing.
            ErrorState error = vm.updateQuantity(line, (Double)p1);
            if (error != null) {
               ToastState.showError(toast, error.message);
            }

            return Unit.INSTANCE;
         }
      }
   }

   /**
    * The order of first, second and third must match what the chosen variant casts them to.
    */
   public NavigationLambda(Object first, Object second, Object third, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
