/*
 * A suspend lambda that switches a SwitchableHandle on or off. When it turns off a handle that is
 * currently enabled, it first disposes that handle's pending back instance. invoke runs a fresh
 * copy at once and returns Unit without suspending.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

public final class ReleaseFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SwitchableHandle holder;
   public final boolean enabled;

   public ReleaseFlagCoroutine(SwitchableHandle holder, boolean enabled, Continuation completion) {
      super(2, completion);
      this.holder = holder;
      this.enabled = enabled;
   }

   @Override
   public final Object invoke(Object scopeArg, Object completion) {
      CoroutineScope scope = (CoroutineScope)scopeArg;
      // create copies holder and enabled into a new instance tied to the given completion, and the
      // scope argument is not kept.
      ReleaseFlagCoroutine coroutine = (ReleaseFlagCoroutine)this.create(scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      SwitchableHandle handle = this.holder;
      boolean enabled = this.enabled;
      return new ReleaseFlagCoroutine(handle, enabled, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      SwitchableHandle handle = this.holder;
      boolean enabled = this.enabled;
      // disabling while active drops the running instance
      if (!enabled && handle.isEnabled()) {
         OnBackInstance pending = handle.pending;
         if (pending != null) {
            pending.dispose();
         }
      }

      // Runs on every path, after any dispose, so the handle never stays enabled alongside a
      // disposed pending instance from this call.
      handle.setEnabled(enabled);

      return Unit.INSTANCE;
   }
}
