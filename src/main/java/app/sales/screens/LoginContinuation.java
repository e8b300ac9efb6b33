package app.sales.screens;

import app.sales.ui2.AppUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ui.runtime.StateHolder;

/**
 * Suspension state for openSession. state and text survive a suspension, and result holds the
 * value it resumes with.
 */
public final class LoginContinuation extends ContinuationImpl {
   public StateHolder state;

   public String text;

   public Object result;

   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit of label marks a resumption, so openSession continues from its saved step
      // instead of starting over.
      this.label |= Integer.MIN_VALUE;
      return AppUtilsKt.openSession(null, null, this);
   }

   public LoginContinuation(Continuation completion) {
      super(completion);
   }
}
