/*
 * A no-argument navigation callback chosen by variant. Variants 0 to 2 pop the back stack, and 3
 * and 4 navigate with an options builder. Variants 5 to 8 go to fixed sales routes, and 9 goes to
 * a collection route built by Routes. Any other value goes to the new-load route followed by a
 * query from Routes.buildQuery. Composables in this package remember instances per NavController.
 */
package app.sales.screens;


import app.sale.sync.Routes;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.checkout.mappers.ScopeProvider;

public final class RouteAction implements Function0 {
   public final NavController nav;
   public final int variant;

   @Override
   public final Object invoke() {
      switch(variant) {
         case 0:
            // popBackStack returns false when nothing can be popped; that result is ignored, so
            // the call then has no effect.
            this.nav.popBackStack();
            break;
         case 1:
            this.nav.popBackStack();
            break;
         case 2:
            this.nav.popBackStack();
            break;
         case 3: {
            // Variants 3 and 4 navigate with a builder of navigation options.
            Function1 options = new ScopeProvider(12);
            this.nav.navigate("ventas/collections", options);
            break;
         }
         case 4: {
            Function1 options = new ScopeProvider(13);
            this.nav.navigate("ventas/loads", options);
            break;
         }
         case 5:
            this.nav.navigate("ventas/collections", (NavOptions) null, (Navigator.Extras) null);
            break;
         case 6:
            this.nav.navigate("ventas/customers", (NavOptions) null, (Navigator.Extras) null);
            break;
         case 7:
            this.nav.navigate("ventas/products", (NavOptions) null, (Navigator.Extras) null);
            break;
         case 8:
            this.nav.navigate("ventas/loads", (NavOptions) null, (Navigator.Extras) null);
            break;
         case 9: {
            String route = Routes.collectionRoute(null, null, 3);
            this.nav.navigate(route, (NavOptions) null, (Navigator.Extras) null);
            break;
         }
         default: {
            // The route is the fixed path followed directly by whatever buildQuery returns for two
            // null arguments.
            String route = "ventas/loads/new" + Routes.buildQuery(null, null);
            this.nav.navigate(route, (NavOptions) null, (Navigator.Extras) null);
            break;
         }
      }

      return Unit.INSTANCE;
   }

   public RouteAction(NavController nav, int variant) {
      this.variant = variant;
      this.nav = nav;
   }
}
