package app.sales.screens;

import app.sale.sync.Routes;
import app.sales.ui.CartItemHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tasks.RouteOptions;

/**
 * Navigation callbacks on nav, one behavior per variant. Variants above 9 all take the default
 * branch to a new load.
 */
public final class RouteAction implements Function0 {
   public final CartItemHandler nav;
   public final int variant;

   @Override
   public final Object invoke() {
      switch(variant) {
         // Variants 0 to 2 behave the same; each only goes back.
         case 0:
            this.nav.goBack();
            break;
         case 1:
            this.nav.goBack();
            break;
         case 2:
            this.nav.goBack();
            break;
         case 3: {
            // Variants 3 and 4 register a route with options rather than navigating to it.
            RouteOptions options = new RouteOptions(12);
            this.nav.registerRoute("ventas/collections", options);
            break;
         }
         case 4: {
            RouteOptions options = new RouteOptions(13);
            this.nav.registerRoute("ventas/loads", options);
            break;
         }
         case 5:
            CartItemHandler.navigate(this.nav, "ventas/collections", null, 6);
            break;
         case 6:
            CartItemHandler.navigate(this.nav, "ventas/customers", null, 6);
            break;
         case 7:
            CartItemHandler.navigate(this.nav, "ventas/products", null, 6);
            break;
         case 8:
            CartItemHandler.navigate(this.nav, "ventas/loads", null, 6);
            break;
         case 9: {
            // Variant 9 navigates to the collection route built with no arguments.
            String route = Routes.collectionRoute(null, null, 3);
            CartItemHandler.navigate(this.nav, route, null, 6);
            break;
         }
         default: {
            // With both arguments null, the query from buildQuery is appended directly to
            // "ventas/loads/new".
            String route = "ventas/loads/new" + Routes.buildQuery(null, null);
            CartItemHandler.navigate(this.nav, route, null, 6);
            break;
         }
      }

      return Unit.INSTANCE;
   }

   public RouteAction(CartItemHandler nav, int variant) {
      this.variant = variant;
      this.nav = nav;
   }
}
