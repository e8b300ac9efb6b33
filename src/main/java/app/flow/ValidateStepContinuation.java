package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidateStepContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final RouteApi dispatcher;

   public ValidateStepContinuation(RouteApi dispatcher, ContinuationImpl completion) {
      super(completion);
      this.dispatcher = dispatcher;
   }

   /**
    * Re-enters loadPayments with null and zero and this object; result holds the value the call
    * resumes with.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the call as being resumed
      this.label |= Integer.MIN_VALUE;
      return this.dispatcher.loadPayments(null, 0, this);
   }
}
