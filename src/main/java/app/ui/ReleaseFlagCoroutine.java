package app.ui;

import app.checkout.mappers.LaunchScope;

import base.FailureFactory;
import base.Unit;

import coroutine.SuspendBlock;

import function.Action0;
import function.BiFunction2;

import runtime.FunctionAdapter;

import shared.ClientConfig;

import suspension.Completion;

public final class ReleaseFlagCoroutine extends SuspendBlock implements BiFunction2 {
   public final SwitchableHandle holder;
   public final boolean enabled;

   public ReleaseFlagCoroutine(SwitchableHandle holder, boolean enabled, Completion completion) {
      super(2, completion);
      this.holder = holder;
      this.enabled = enabled;
   }

   @Override
   public final Object invoke(Object scopeArg, Object completion) {
      LaunchScope scope = (LaunchScope)scopeArg;
      ReleaseFlagCoroutine coroutine = (ReleaseFlagCoroutine)this.create((Completion)completion, scope);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Completion create(Completion completion, Object value) {
      SwitchableHandle handle = this.holder;
      boolean enabled = this.enabled;
      return new ReleaseFlagCoroutine(handle, enabled, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failure result throws before any state changes.
      FailureFactory.rethrowIfFailure(result);
      SwitchableHandle handle = this.holder;
      boolean enabled = this.enabled;
      // disabling while active drops the running instance
      if (!enabled && handle.enabled) {
         // Disposed but not cleared, so the handle still holds the reference afterwards.
         ClientConfig pending = handle.pending;
         if (pending != null) {
            pending.dispose();
         }
      }

      // The flag is written before the listener runs, so the listener sees the new value.
      handle.enabled = enabled;
      FunctionAdapter listener = handle.enabledListener;
      if (listener != null) {
         ((Action0)listener).invoke();
      }

      return Unit.INSTANCE;
   }
}
