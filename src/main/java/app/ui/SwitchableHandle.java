package app.ui;

import app.ticketprint.AbstractTicketDecoder;

import back.BackCallback;
import back.BackEvent;

import events.StatusHolder;

import function.BiFunction2;

import shared.ClientConfig;

import tasks.TaskScope;

public final class SwitchableHandle extends BackCallback {
   public TaskScope coroutineScope;
   public BiFunction2 block;
   public ClientConfig pending;

   @Override
   public final void onStop() {
      ClientConfig current = this.pending;
      if (current != null) {
         current.dispose();
      }

      current = this.pending;
      if (current != null) {
         current.active = false;
      }

   }

   @Override
   public final void onStart() {
      ClientConfig current = this.pending;
      if (current != null && !current.active) {
         current.dispose();
         this.pending = null;
      }

      if (this.pending == null) {
         TaskScope scope = this.coroutineScope;
         BiFunction2 action = this.block;
         current = new ClientConfig(scope, false, action, this);
         this.pending = current;
      }

      current = this.pending;
      if (current != null) {
         StatusHolder holder = (StatusHolder)current.holder;
         AbstractTicketDecoder.isDefaultStatus(holder);
      }

      current = this.pending;
      if (current != null) {
         current.active = false;
      }

   }

   @Override
   public final void onInput(BackEvent event) {
      super.onInput(event);
      ClientConfig current = this.pending;
      if (current != null) {
         StatusHolder holder = (StatusHolder)current.holder;
         holder.send(event);
      }

   }

   @Override
   public final void onReset(BackEvent event) {
      super.onReset(event);
      ClientConfig current = this.pending;
      if (current != null) {
         current.dispose();
      }

      BiFunction2 action;
      TaskScope scope;
      if (this.enabled) {
         scope = this.coroutineScope;
         action = this.block;
         current = new ClientConfig(scope, true, action, this);
         this.pending = current;
      }

   }

   public SwitchableHandle(boolean enabled) {
      super(enabled);
   }
}
