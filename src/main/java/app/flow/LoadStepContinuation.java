package app.flow;

import coroutine.Continuation;

public final class LoadStepContinuation extends Continuation {
   public Object result;
   public int label;
   public final RouteApi dispatcher;

   public LoadStepContinuation(RouteApi dispatcher, Continuation completion) {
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
