/*
 * Supplies two navigation destinations chosen by variant. Variant 0 shows porEnviarScreen with
 * AppDependencies and a back callback built from the NavController held in second. Any other
 * variant shows catalogoScreen with the SalesFeature store and a RouteAction passed in as second.
 * The changed int argument is only unboxed.
 */
package app.sales.screens;


import app.sale.sync.SalesFeature;
import app.ventas.support.VentasUtils;
import androidx.navigation.NavController;
import androidx.navigation.NavBackStackEntry;
import app.sync.AppDependencies;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;

public final class ScreenComposable implements Function4 {
   public final Object first;

   public final Object second;
   public final int variant;

   @Override
   public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
      switch(variant) {
         case 0: {
            AnimatedContentScope scope = (AnimatedContentScope)p1;
            NavBackStackEntry entry = (NavBackStackEntry)p2;
            Composer composer = (Composer)p3;
            ((Number)p4).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$composable");
            Intrinsics.checkNotNullParameter(entry, "it");
            AppDependencies deps = (AppDependencies)this.first;
            // The replace group keeps the remembered RouteAction in its own slot. It is rebuilt
            // only when the NavController changes or the slot is empty, so recompositions pass
            // porEnviarScreen the same callback.
            composer.startReplaceGroup(-1666567922);
            NavController nav = (NavController)this.second;
            boolean changed = composer.changed(nav);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
               // RouteAction variant 0 pops the back stack, so the back callback returns to the
               // previous destination.
               remembered = new RouteAction(nav, 0);
               composer.updateRememberedValue(remembered);
            }

            Function0 onBack = (Function0)remembered;
            composer.endReplaceGroup();
            VentasUtils.porEnviarScreen(deps, onBack, composer, 0);
            return Unit.INSTANCE;
         }
         default: {
            AnimatedContentScope scope = (AnimatedContentScope)p1;
            NavBackStackEntry entry = (NavBackStackEntry)p2;
            Composer composer = (Composer)p3;
            ((Number)p4).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$composable");
            Intrinsics.checkNotNullParameter(entry, "it");
            // Here second must already be a RouteAction rather than a NavController; it is passed
            // as given and is not remembered.
            VentasUtils.catalogoScreen(((SalesFeature)this.first).store, (RouteAction)this.second, composer, 0);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * first and second are untyped, and the variant decides which types they must have.
    */
   public ScreenComposable(Object first, int variant, Object second) {
      this.variant = variant;
      this.first = first;
      this.second = second;
   }
}
