package app.flow;

import kotlin.ResultKt;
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
    * Hands the value that loadHome resumes with on to the completion; loadHome keeps
    * its own state.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the call as being resumed
      this.label |= Integer.MIN_VALUE;
      ResultKt.throwOnFailure(result);
      return result;
   }
}
