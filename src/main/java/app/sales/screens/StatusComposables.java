/*
 * Holds three shared lazy-list item contents, built once at class load from StatusItemContent.
 * passwordHintComposable wraps the checking caption, doneComposable the padded spacer and
 * retryComposable the retry hint. NavigationLambda adds doneComposable as the last item of its
 * list.
 */
package app.sales.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class StatusComposables {
   public static final ComposableLambda passwordHintComposable;
   public static final ComposableLambda doneComposable;
   public static final ComposableLambda retryComposable;

   static {
      StatusItemContent checking = StatusItemContent.Checking;
      passwordHintComposable = new ComposableLambdaImpl(-202519412, false, checking);
      StatusItemContent spacer = StatusItemContent.Spacer;
      doneComposable = new ComposableLambdaImpl(1056461910, false, spacer);
      StatusItemContent retryHint = StatusItemContent.RetryHint;
      retryComposable = new ComposableLambdaImpl(381044208, false, retryHint);
   }
}
