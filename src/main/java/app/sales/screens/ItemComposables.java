package app.sales.screens;

import ui.lambdas.ComposableLambda;

/**
 * itemComposable wraps the PasswordHint content and emptyComposable the AllSent content. Both are
 * built once, when the class loads.
 */
public abstract class ItemComposables {
   public static final ComposableLambda itemComposable;
   public static final ComposableLambda emptyComposable;

   static {
      StatusItemContent passwordHint = StatusItemContent.PasswordHint;
      itemComposable = new ComposableLambda(-76669083, passwordHint, false);
      StatusItemContent allSent = StatusItemContent.AllSent;
      emptyComposable = new ComposableLambda(-780909784, allSent, false);
   }
}
