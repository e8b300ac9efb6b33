package app.flow;

import coroutine.Continuation;

public final class ClearStepContinuation extends Continuation {
   public Object result;
   public int label;
   public final RouteApi dispatcher;

   public ClearStepContinuation(RouteApi dispatcher, Continuation completion) {
      super(completion);
      this.dispatcher = dispatcher;
   }

   /**
    * Re-enters offlineData with null as its argument and this object as continuation; result holds
    * the resumed value.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the call as being resumed
      this.label |= Integer.MIN_VALUE;
      return this.dispatcher.offlineData(null, this);
   }
}
