/*
 * Each invoke takes the Composer from its first argument and only type-checks the second, Integer,
 * argument. It then forwards the captured values and the callback to renderSidebar or
 * customerScreen.
 */
package app.sales.screens;


import java.util.List;

import app.sales.actions.ViewModelFactoryHolder;
import app.sales.ui.SaleScreens;
import shell.AppUtilsKt;
import app.sync.AppDependencies;
import app.theme.ThemeSpec;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Composable content with four captured values. Variant 0 renders the sidebar and any other
 * variant the new-collection form, so the captured values must have the types each branch casts
 * to.
 */
public final class ScreenContentLambda implements Function2 {
   public final Function callback;
   public final int variant;
   public final Object first;

   public final Object second;

   public final Object third;

   public final Object fourth;

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch(variant) {
         case 0: {
            Composer composer = (Composer)p1;
            ((Integer)p2).getClass();
            // renderSidebar receives first to fourth as AppDependencies, ThemeSpec, List and
            // LoginDefaults, and callback as a Function1; its changed flags come from
            // updateChangedFlags(513).
            AppUtilsKt.renderSidebar((AppDependencies)this.first, (ThemeSpec)this.second, (List)this.third, (LoginDefaults)this.fourth, (Function1)this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(513));
            break;
         }
         default: {
            Composer composer = (Composer)p1;
            ((Integer)p2).getClass();
            // customerScreen instead receives a ViewModelFactoryHolder, an Integer, a String and a
            // RouteAction, and callback as a Function0.
            SaleScreens.customerScreen((ViewModelFactoryHolder)this.first, (Integer)this.second, (String)this.third, (RouteAction)this.fourth, (Function0)this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            break;
         }
      }

      return Unit.INSTANCE;
   }

   /**
    * callback is kept as a general Function so that each branch can cast it to the arity it needs.
    */
   public ScreenContentLambda(Object first, Object second, Object third, Object fourth, Function callback, int mask, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.callback = callback;
   }
}
