package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveStepContinuation extends ContinuationImpl {
   public ModelParsersKt state;
   public Object result;
   public int label;
   public final RouteApi dispatcher;

   public SaveStepContinuation(RouteApi dispatcher, ContinuationImpl completion) {
      super(completion);
      this.dispatcher = dispatcher;
   }

   /**
    * Re-enters loadHome with this same object, which then reads result and label back from it.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the call as being resumed
      this.label |= Integer.MIN_VALUE;
      return this.dispatcher.loadHome(this);
   }
}
