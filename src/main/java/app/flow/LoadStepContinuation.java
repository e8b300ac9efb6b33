package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStepContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final RouteApi dispatcher;

   public LoadStepContinuation(RouteApi dispatcher, ContinuationImpl completion) {
      super(completion);
      this.dispatcher = dispatcher;
   }

   /**
    * Re-enters loadRequests with zero and this object; the resumed value is read back from result.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the call as being resumed
      this.label |= Integer.MIN_VALUE;
      return this.dispatcher.loadRequests(0, this);
   }
}
