package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteStepContinuation extends ContinuationImpl {
   public ModelParsersKt state;
   public Object result;
   public int label;
   public final RouteApi dispatcher;

   public DeleteStepContinuation(RouteApi dispatcher, ContinuationImpl completion) {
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
