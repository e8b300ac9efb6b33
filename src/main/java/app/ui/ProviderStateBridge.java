/*
 * A back-press callback, enabled from the start, that on each press invokes whichever Function0
 * the state holds at that moment. Swapping the state's value changes the action without
 * registering a new callback.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class ProviderStateBridge extends OnBackPressedCallback {
   public final State stateHolder;

   public ProviderStateBridge(State stateHolder) {
      super(true);
      this.stateHolder = stateHolder;
   }

   @Override
   public final void handleOnBackPressed() {
      ((Function0)this.stateHolder.getValue()).invoke();
   }
}
