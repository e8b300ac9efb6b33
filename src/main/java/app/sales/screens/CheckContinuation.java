/*
 * Keeps the suspended state of checkApps. invokeSuspend saves the resume value, sets the top bit
 * of label to mark a resumption, and re-enters checkApps with itself as the continuation.
 */
package app.sales.screens;

import app.sales.ui2.AppUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckContinuation extends ContinuationImpl {
   public Object result;

   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return AppUtilsKt.checkApps(null, this);
   }

   public CheckContinuation(Continuation completion) {
      super(completion);
   }
}
