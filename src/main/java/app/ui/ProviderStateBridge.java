package app.ui;

import back.BackCallback;

import composition.CallbackHolder;

import function.Action0;

public final class ProviderStateBridge extends BackCallback {
   public final CallbackHolder stateHolder;

   public ProviderStateBridge(CallbackHolder stateHolder) {
      super(true);
      this.stateHolder = stateHolder;
   }

   /**
    * Reads the holder at each start, so the latest stored action runs.
    */
   @Override
   public final void onStart() {
      ((Action0)this.stateHolder.getValue()).invoke();
   }
}
