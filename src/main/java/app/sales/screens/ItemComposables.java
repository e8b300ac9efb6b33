/*
 * Holds two shared lazy-list item contents, built once at class load. itemComposable shows the
 * password hint caption and emptyComposable the all-sent title row, both drawn from
 * StatusItemContent.
 */
package app.sales.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ItemComposables {
   public static final ComposableLambda itemComposable;
   public static final ComposableLambda emptyComposable;

   static {
      StatusItemContent passwordHint = StatusItemContent.PasswordHint;
      itemComposable = new ComposableLambdaImpl(-76669083, false, passwordHint);
      StatusItemContent allSent = StatusItemContent.AllSent;
      emptyComposable = new ComposableLambdaImpl(-780909784, false, allSent);
   }
}
