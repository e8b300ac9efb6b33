package app.flow;

import coroutine.Continuation;

public final class DeleteStepContinuation extends Continuation {
   public RouteState state;
   public Object result;
   public int label;
   public final RouteApi dispatcher;

   public DeleteStepContinuation(RouteApi dispatcher, Continuation completion) {
      super(completion);
      this.dispatcher = dispatcher;
   }

   /**
    * Re-enters registerPayment with null and this object; state and result stay on this object
    * between suspension and resumption.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the call as being resumed
      this.label |= Integer.MIN_VALUE;
      return this.dispatcher.registerPayment(null, this);
   }
}
