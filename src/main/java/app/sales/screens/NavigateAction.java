package app.sales.screens;

import app.sales.ui.CartItemHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateAction implements Function0 {
   public final MenuItem item;

   public final CartItemHandler nav;
   public final int variant;

   @Override
   public final Object invoke() {
      switch(variant) {
         case 0: {
            // Variant 0 requires a NativeMenuItem and any other variant a WebMenuItem, or the cast
            // fails.
            String route = ((NativeMenuItem)this.item).feature.route;
            CartItemHandler.navigate(this.nav, route, null, 6);
            break;
         }
         default: {
            SalesNavigatorCompanion companion = SalesNavigator.Companion;
            String key = ((WebMenuItem)this.item).app.key;
            companion.getClass();
            // The web route is the fixed prefix plus the app key; key "crm" gives "nedi/web/crm".
            // The companion is only null-checked.
            String route = "nedi/web/".concat(key);
            CartItemHandler.navigate(this.nav, route, null, 6);
            break;
         }
      }

      return Unit.INSTANCE;
   }

   public NavigateAction(CartItemHandler nav, MenuItem item, int variant) {
      this.variant = variant;
      this.nav = nav;
      this.item = item;
   }
}
