package app.sales.screens;

import ui.lambdas.ComposableLambda;

public abstract class StatusComposables {
   public static final ComposableLambda passwordHintComposable;
   public static final ComposableLambda doneComposable;
   public static final ComposableLambda retryComposable;

   static {
      StatusItemContent checking = StatusItemContent.Checking;
      passwordHintComposable = new ComposableLambda(-202519412, checking, false);
      StatusItemContent spacer = StatusItemContent.Spacer;
      doneComposable = new ComposableLambda(1056461910, spacer, false);
      StatusItemContent retryHint = StatusItemContent.RetryHint;
      retryComposable = new ComposableLambda(381044208, retryHint, false);
   }
}
