package app.flow;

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
    * Re-enters loadOrders with null, null and zero; only this object carries the resumed value
    * back in.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the call as being resumed
      this.label |= Integer.MIN_VALUE;
      return this.dispatcher.loadOrders(null, null, 0, this);
   }
}
