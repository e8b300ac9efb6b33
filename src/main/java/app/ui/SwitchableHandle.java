/*
 * A back callback that keeps at most one OnBackInstance in pending. The instance is built from
 * coroutineScope and block, and those must be set before a back gesture arrives. A started gesture
 * creates the instance, progress events are sent to it, and a completed press closes its channel.
 * A cancel disposes it and marks it inactive.
 */
package app.ui;

import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedCallback;

import kotlinx.coroutines.channels.Channel;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SwitchableHandle extends OnBackPressedCallback {
   public CoroutineScope coroutineScope;
   public Function2 block;
   public OnBackInstance pending;

   @Override
   public final void handleOnBackCancelled() {
      // Dispose runs before active is cleared, and pending still holds the instance afterward.
      OnBackInstance current = this.pending;
      if (current != null) {
         current.dispose();
      }

      current = this.pending;
      if (current != null) {
         current.active = false;
      }

   }

   @Override
   public final void handleOnBackPressed() {
      OnBackInstance current = this.pending;
      // An inactive leftover, such as one from a cancel or an earlier press, is disposed and
      // dropped so that a fresh one is created below.
      if (current != null && !current.active) {
         current.dispose();
         this.pending = null;
      }

      // A press with no started gesture still gets an instance, built with false in place of the
      // true that handleOnBackStarted passes.
      if (this.pending == null) {
         CoroutineScope scope = this.coroutineScope;
         Function2 action = this.block;
         current = new OnBackInstance(scope, false, action, this);
         this.pending = current;
      }

      current = this.pending;
      if (current != null) {
         Channel holder = (Channel)current.holder;
         // Closing the channel with no cause signals normal completion to whatever reads the
         // events.
         holder.close(null);
      }

      current = this.pending;
      if (current != null) {
         current.active = false;
      }

   }

   @Override
   public final void handleOnBackProgressed(BackEventCompat event) {
      super.handleOnBackProgressed(event);
      OnBackInstance current = this.pending;
      if (current != null) {
         Channel holder = (Channel)current.holder;
         current.send(event);
      }

   }

   @Override
   public final void handleOnBackStarted(BackEventCompat event) {
      super.handleOnBackStarted(event);
      OnBackInstance current = this.pending;
      if (current != null) {
         current.dispose();
      }

      Function2 action;
      CoroutineScope scope;
      // When the callback is disabled, no new instance is made, and pending keeps the one just
      // disposed.
      if (this.isEnabled()) {
         scope = this.coroutineScope;
         action = this.block;
         current = new OnBackInstance(scope, true, action, this);
         this.pending = current;
      }

   }

   public SwitchableHandle(boolean enabled) {
      super(enabled);
   }
}
