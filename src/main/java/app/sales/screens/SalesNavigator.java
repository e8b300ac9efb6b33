/*
 * Pairs a NavController, which must not be null, with a LaunchAction. The shared Companion is read
 * by NavigateAction when it builds web routes.
 */
package app.sales.screens;

import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;

public final class SalesNavigator {
   public static final SalesNavigatorCompanion Companion = new SalesNavigatorCompanion();
   public final NavController nav;
   public final LaunchAction launchAction;

   public SalesNavigator(NavController nav, LaunchAction launchAction) {
      Intrinsics.checkNotNullParameter(nav, "nav");
      this.nav = nav;
      this.launchAction = launchAction;
   }
}
