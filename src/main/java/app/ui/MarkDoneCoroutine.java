/*
 * A three-argument suspend lambda whose only effect is to set a shared BooleanRef to true. invoke
 * binds a fresh instance to the supplied completion and runs it at once. The first two arguments
 * are ignored, and the result is always Unit.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Ref;

import kotlin.coroutines.Continuation;

public final class MarkDoneCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public final Ref.BooleanRef scope;

   public MarkDoneCoroutine(Ref.BooleanRef scope, Continuation completion) {
      super(3, completion);
      this.scope = scope;
   }

   @Override
   public final Object invoke(Object collector, Object cause, Object completionArg) {
      Continuation completion = (Continuation)completionArg;
      Ref.BooleanRef scope = this.scope;
      MarkDoneCoroutine coroutine = new MarkDoneCoroutine(scope, completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // Callers holding the same BooleanRef see true once this has run.
      this.scope.element = true;
      return Unit.INSTANCE;
   }
}
