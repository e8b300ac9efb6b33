package app.ui;

import base.FailureFactory;
import base.Unit;

import coroutine.SuspendBlock;

import function.ComposableContent;

import runtime.FlagHolder;

import suspension.Completion;

public final class MarkDoneCoroutine extends SuspendBlock implements ComposableContent {
   public final FlagHolder scope;

   public MarkDoneCoroutine(FlagHolder scope, Completion completion) {
      super(3, completion);
      this.scope = scope;
   }

   @Override
   public final Object invoke(Object collector, Object cause, Object completionArg) {
      Completion completion = (Completion)completionArg;
      FlagHolder scope = this.scope;
      MarkDoneCoroutine coroutine = new MarkDoneCoroutine(scope, completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failure result throws here, so the flag is set only on success.
      FailureFactory.rethrowIfFailure(result);
      this.scope.flag = true;
      return Unit.INSTANCE;
   }
}
