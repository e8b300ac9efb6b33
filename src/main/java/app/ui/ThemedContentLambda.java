/*
 * Re-invokes one of two composable calls with saved arguments, choosing by kind. Kind 0 calls
 * BackHandler with the stored enabled flag and back action. Kind 1 calls
 * selectionToolbarAndHandles for the stored selection manager. Each stored changedFlags value has
 * its low bit set before the call goes out.
 */
package app.ui;

import androidx.activity.compose.BackHandlerKt;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;


/**
 * kind picks the branch: 0 when built with a back action, 1 when built with a TextFieldSelectionManager;
 * target holds whichever was given.
 */
public final class ThemedContentLambda extends Lambda implements Function2 {
   public final int kind;
   public final Object target;
   public final boolean enabled;
   public final int changedFlags;

   public ThemedContentLambda(TextFieldSelectionManager state, boolean enabled, int changedFlags) {
      super(2);
      this.kind = 1;
      this.target = state;
      this.enabled = enabled;
      this.changedFlags = changedFlags;
   }

   public ThemedContentLambda(boolean enabled, Function0 onBack, int changedFlags) {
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
      switch(kind) {
      case 0:
         Function0 onBack = (Function0)this.target;
         byte forceFlag = 1;
         boolean enabled = this.enabled;
         int flags = this.changedFlags;
         // Setting bit 1 on the saved flags marks this as a forced call, so the callee does not
         // skip on unchanged arguments.
         int updatedFlags = forceFlag | flags;
         BackHandlerKt.BackHandler(enabled, onBack, composer, updatedFlags, 0);
         break;
      default:
         TextFieldSelectionManager state = (TextFieldSelectionManager)this.target;
         int stateFlags = this.changedFlags | 1;
         boolean stateEnabled = this.enabled;
         // Only the render path passes its flags through updateChangedFlags; the back-handler path passes
         // them unchanged.
         int renderFlags = RecomposeScopeImplKt.updateChangedFlags(stateFlags);
         // target must be a TextFieldSelectionManager here, which holds only when the matching
         // constructor set kind to 1.
         app.compose.ComposeCalls.selectionToolbarAndHandles(state, stateEnabled, composer, renderFlags);
      }

      return Unit.INSTANCE;
   }
}
