package app.ui;

import app.ticketprint.AbstractTicketDecoder;

import base.Unit;

import composition.ComposeHelpers;
import composition.Composer;

import function.Action0;
import function.BiFunction2;

import runtime.FunctionBase;

import shared.PaintableState;

import widgets.PaintableContent;

/**
 * kind picks the branch: 0 when built with a back action, 1 when built with a PaintableState;
 * target holds whichever was given.
 */
public final class ThemedContentLambda extends FunctionBase implements BiFunction2 {
   public final int kind;
   public final Object target;
   public final boolean enabled;
   public final int changedFlags;

   public ThemedContentLambda(PaintableState state, boolean enabled, int changedFlags) {
      super(2);
      this.kind = 1;
      this.target = state;
      this.enabled = enabled;
      this.changedFlags = changedFlags;
   }

   public ThemedContentLambda(boolean enabled, Action0 onBack, int changedFlags) {
      super(2);
      this.kind = 0;
      this.enabled = enabled;
      this.target = onBack;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      int kind = this.kind;
      Composer composer = (Composer)composerArg;
      ((Number)changed).intValue();
      // The per-call changed value is only checked as a Number and then ignored; flags come from
      // construction, with bit 1 forced on.
      switch(kind) {
      case 0:
         Action0 onBack = (Action0)this.target;
         byte forceFlag = 1;
         boolean enabled = this.enabled;
         int flags = this.changedFlags;
         int updatedFlags = forceFlag | flags;
         AbstractTicketDecoder.installBackHandler(enabled, onBack, composer, updatedFlags);
         break;
      default:
         PaintableState state = (PaintableState)this.target;
         int stateFlags = this.changedFlags | 1;
         boolean stateEnabled = this.enabled;
         // Only the render path passes its flags through updateFlags; the back-handler path passes
         // them unchanged.
         int renderFlags = ComposeHelpers.updateFlags(stateFlags);
         PaintableContent.render(state, stateEnabled, composer, renderFlags);
      }

      return Unit.INSTANCE;
   }
}
