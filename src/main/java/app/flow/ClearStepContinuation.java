package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearStepContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final RouteApi dispatcher;

   public ClearStepContinuation(RouteApi dispatcher, ContinuationImpl completion) {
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
