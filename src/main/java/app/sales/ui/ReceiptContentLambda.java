package app.sales.ui;

import app.cache.AppComponents;
import app.cache.FooterBarLambda;

import app.sales.screens.RouteAction;

import sales.ticket.SaleModeText;

import composition.Composer;

import function.BiFunction2;

import lambdas.LambdaFactory;

import base.Unit;

public final class ReceiptContentLambda implements BiFunction2 {
   public final SaleViewModel state;
   public final RouteAction onSave;
   public final SaleModeText theme;
   public final boolean forceLight;

   public ReceiptContentLambda(SaleViewModel state, RouteAction onSave, SaleModeText theme, boolean forceLight) {
      this.state = state;
      this.onSave = onSave;
      this.theme = theme;
      this.forceLight = forceLight;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      // Skips only when the low two changed bits equal 2 and the composer allows skipping;
      // otherwise the footer is rebuilt.
      if ((((Number)changed).intValue() & 3) != 2 || !composer.canSkip()) {
         FooterBarLambda footer = new FooterBarLambda(this.state, this.onSave, this.theme, this.forceLight);

         // The fixed key 118777082 identifies this lambda at this call site and must stay stable
         // across recompositions.
         AppComponents.TopBarContainer(LambdaFactory.create(118777082, footer, composer), composer, 6);
         return Unit.INSTANCE;
      } else {
         composer.skipGroup();
         return Unit.INSTANCE;
      }
   }
}
