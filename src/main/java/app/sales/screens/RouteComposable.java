/*
 * Supplies the content of three navigation destinations, picked by the constructor used. The
 * AppDependencies-first form sets variant 0 and renders the operations list. The ArrayList-first
 * form sets variant 1 and opens the web mini app named by the entry's key argument. The
 * SalesFeature form sets variant 2 and shows the sales screen. Each invoke receives the animated
 * scope, the back stack entry, the Composer and a changed int, which is only unboxed.
 */
package app.sales.screens;


import android.os.BaseBundle;

import java.util.ArrayList;

import app.sale.sync.SalesFeature;
import app.sales.checks.PreconditionChecks;
import app.sales.actions.ViewModelFactoryHolder;
import androidx.navigation.NavController;
import androidx.navigation.NavBackStackEntry;
import app.sales.ui2.AppUtilsKt;
import launcher.VentasUtilsKt;
import app.sync.AppDependencies;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;

public final class RouteComposable implements Function4 {
   public final Object second;
   public final int variant;
   public final Object first;

   public final NavController nav;

   /**
    * Only the argument order separates this constructor from the one that sets variant 1, so
    * swapping the first two arguments changes the screen shown.
    */
   public RouteComposable(AppDependencies first, ArrayList second, NavController nav) {
      this.variant = 0;
      this.first = first;
      this.second = second;
      this.nav = nav;
   }

   public RouteComposable(SalesFeature first, NavController nav, SalesNavigator second) {
      this.variant = 2;
      this.first = first;
      this.nav = nav;
      this.second = second;
   }

   public RouteComposable(ArrayList second, AppDependencies first, NavController nav) {
      this.variant = 1;
      this.second = second;
      this.first = first;
      this.nav = nav;
   }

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
            VentasUtilsKt.renderOpsList((AppDependencies)this.first, (ArrayList)this.second, this.nav, composer, 0);
            return Unit.INSTANCE;
         }
         case 1: {
            AnimatedContentScope scope = (AnimatedContentScope)p1;
            NavBackStackEntry entry = (NavBackStackEntry)p2;
            Composer composer = (Composer)p3;
            ((Number)p4).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$composable");
            Intrinsics.checkNotNullParameter(entry, "e");
            ArrayList items = (ArrayList)this.second;
            // Only WebMenuItem entries are kept, in list order; native items are dropped.
            ArrayList webItems = new ArrayList<>();
            int size = items.size();
            int index = 0;
            while (index < size) {
               Object element = items.get(index);
               index++;
               if (element instanceof WebMenuItem) {
                  webItems.add(element);
               }
            }

            // The web item whose app key matches the "key" argument of the entry, or null.
            int webSize = webItems.size();
            int webIndex = 0;
            Object found;
            // found serves as both the argument value and the match. It is reset to null on each
            // pass, so running past the last candidate leaves null.
            while (true) {
               found = null;
               if (webIndex >= webSize) {
                  break;
               }

               Object candidate = webItems.get(webIndex);
               webIndex++;
               String key = ((WebMenuItem)candidate).miniApp.key;
               // The arguments are read again for each candidate. When there are none, found stays
               // null and no key equals it.
               BaseBundle bundle = entry.getArguments();
               if (bundle != null) {
                  found = bundle.getString("key");
               }

               // Example: with items keyed a and b and the argument b, the first pass compares a
               // with b and moves on, and the second pass returns item b.
               if (key.equals(found)) {
                  found = candidate;
                  break;
               }
            }

            WebMenuItem webItem = (WebMenuItem)found;
            // Without a match nothing is composed for this destination.
            if (webItem != null) {
               AppDependencies deps = (AppDependencies)this.first;
               MiniApp app = webItem.miniApp;
               // The replace group keeps the remembered back action in its own slot. A new
               // RouteAction is made only when the NavController changes or no value is stored
               // yet, so recompositions reuse the same callback.
               composer.startReplaceGroup(-1666554866);
               NavController nav = this.nav;
               boolean changed = composer.changed(nav);
               Object remembered = composer.rememberedValue();
               if (changed || remembered == Composer.Companion.getEmpty()) {
                  remembered = new RouteAction(nav, 1);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onBack = (Function0)remembered;
               composer.endReplaceGroup();
               // The back callback is RouteAction variant 1, which pops the back stack.
               AppUtilsKt.AppLauncher(deps, app, onBack, composer, 0);
            }

            return Unit.INSTANCE;
         }
         default: {
            AnimatedContentScope scope = (AnimatedContentScope)p1;
            NavBackStackEntry entry = (NavBackStackEntry)p2;
            Composer composer = (Composer)p3;
            ((Number)p4).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$composable");
            Intrinsics.checkNotNullParameter(entry, "it");
            // The sales screen gets the feature's store, the NavController and the navigator
            // captured at construction.
            ViewModelFactoryHolder store = ((SalesFeature)this.first).store;
            SalesNavigator navigator = (SalesNavigator)this.second;
            PreconditionChecks.showSalesScreen(store, this.nav, navigator, composer, 512);
            return Unit.INSTANCE;
         }
      }
   }
}
