package app.flow;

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
    * Re-enters createQuote with placeholder arguments; the resumed value reaches the call only
    * through this object's result.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the call as being resumed
      this.label |= Integer.MIN_VALUE;
      return this.dispatcher.createQuote(null, 0, null, null, null, this);
   }
}
