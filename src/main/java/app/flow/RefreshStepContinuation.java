package app.flow;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshStepContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final RouteApi dispatcher;

   public RefreshStepContinuation(RouteApi dispatcher, ContinuationImpl completion) {
      super(completion);
      this.dispatcher = dispatcher;
   }

   /**
    * Hands the value that loadOrders resumes with on to the completion; loadOrders keeps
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
