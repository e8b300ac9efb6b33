package app.sales.screens;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for loadWithState (the web-session login). state and text survive a
 * suspension, and result holds the value it resumes with.
 */
public final class LoginContinuation extends ContinuationImpl {
   public MutableState state;

   public String text;

   public Object result;

   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit of label marks a resumption, so loadWithState continues from its saved step
      // instead of starting over.
      this.label |= Integer.MIN_VALUE;
      return WebSessionKt.loadWithState(null, null, this);
   }

   public LoginContinuation(Continuation completion) {
      super(completion);
   }
}
