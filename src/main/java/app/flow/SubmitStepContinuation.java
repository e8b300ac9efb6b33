package app.flow;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitStepContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final RouteApi dispatcher;

   public SubmitStepContinuation(RouteApi dispatcher, ContinuationImpl completion) {
      super(completion);
      this.dispatcher = dispatcher;
   }

   /**
    * Hands the value that createQuote resumes with on to the completion; createQuote keeps
    * its own state.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the call as being resumed
      this.label |= Integer.MIN_VALUE;
      ResultKt.throwOnFailure(result);
      return result;
   }
}
