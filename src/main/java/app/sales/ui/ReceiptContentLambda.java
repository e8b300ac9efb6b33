/*
 * Builds a composable body that places a FooterBarLambda inside the app's top-bar container,
 * passing along the view model, save action, theme and light flag given at construction. It skips
 * its work when Compose reports no change and the composer is skipping.
 */
package app.sales.ui;

import app.cache.AppComponents;
import app.cache.FooterBarLambda;

import app.sales.screens.RouteAction;

import sales.ticket.ModeText;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

public final class ReceiptContentLambda implements Function2 {
   public final SaleViewModel state;
   public final RouteAction onSave;
   public final ModeText theme;
   public final boolean forceLight;

   public ReceiptContentLambda(SaleViewModel state, RouteAction onSave, ModeText theme, boolean forceLight) {
      this.state = state;
      this.onSave = onSave;
      this.theme = theme;
      this.forceLight = forceLight;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      // Only the low two bits of changed matter here, and the value 2 marks an unchanged call.
      if ((((Number)changed).intValue() & 3) != 2 || !composer.getSkipping()) {
         // A new footer object is built on each run, but rememberComposableLambda keeps one lambda
         // under key 118777082 and updates its block.
         FooterBarLambda footer = new FooterBarLambda(this.state, this.onSave, this.theme, this.forceLight);

         AppComponents.TopBarContainer(ComposableLambdaKt.rememberComposableLambda(118777082, true, footer, composer, 54), composer, 6);
         return Unit.INSTANCE;
      } else {
         composer.skipToGroupEnd();
         return Unit.INSTANCE;
      }
   }
}
