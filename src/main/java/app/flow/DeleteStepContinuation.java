package app.flow;

import kotlin.ResultKt;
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
    * Hands the value that registerPayment resumes with on to the completion; registerPayment keeps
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
