/*
 * A click callback that navigates to a menu item's screen. Variant 0 treats the item as a
 * NativeMenuItem and goes to its feature's home route. Any other variant treats it as a
 * WebMenuItem and goes to the web route for its mini app key. The item must match the variant or
 * the cast throws.
 */
package app.sales.screens;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateAction implements Function0 {
   public final MenuItem item;

   public final NavController nav;
   public final int variant;

   @Override
   public final Object invoke() {
      switch(variant) {
         case 0: {
            String route = ((NativeMenuItem)this.item).feature.homeRoute;
            this.nav.navigate(route, (NavOptions) null, (Navigator.Extras) null);
            break;
         }
         default: {
            SalesNavigatorCompanion companion = SalesNavigator.Companion;
            String key = ((WebMenuItem)this.item).miniApp.key;
            companion.getClass();
            // A key of abc yields the route nedi/web/abc.
            String route = "nedi/web/".concat(key);
            this.nav.navigate(route, (NavOptions) null, (Navigator.Extras) null);
            break;
         }
      }

      return Unit.INSTANCE;
   }

   public NavigateAction(NavController nav, MenuItem item, int variant) {
      this.variant = variant;
      this.nav = nav;
      this.item = item;
   }
}
