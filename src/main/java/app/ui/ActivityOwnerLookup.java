package app.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import back.BackPressedDispatcherOwner;
import back.ViewTreeFunctions;

import composition.Composer;
import composition.LocalProvider;

import runtime.Intrinsics;

import seq.SequenceUtils;

public abstract class ActivityOwnerLookup {
   public static final LocalProvider ownerLocal;

   static {
      SessionIdProvider defaultValue = SessionIdProvider.emptySource;

      ownerLocal = new LocalProvider(defaultValue);
   }

   /**
    * Tries the composition local, then the view's ancestors, then the context's wrapper chain;
    * returns null when all three fail.
    */
   public static BackPressedDispatcherOwner findOwner(Composer composer) {
      // Each startGroup here is closed by an endGroup below; both must stay paired on every path.
      composer.startGroup(-2068013981);
      BackPressedDispatcherOwner owner = (BackPressedDispatcherOwner)composer.consume(ownerLocal);
      composer.startGroup(1680121597);
      if (owner == null) {
         // walk up the view tree looking for an owner
         View view = (View)composer.consume(AndroidCompositionLocals_androidKt.f_2);
         Intrinsics.checkNotNull(view, "<this>");
         owner = (BackPressedDispatcherOwner)SequenceUtils.firstOrNull(SequenceUtils.mapNonNull(SequenceUtils.walk(view, ViewTreeFunctions.nextParent), ViewTreeFunctions.ownerOf));
      }

      composer.endGroup(false);
      if (owner == null) {
         // unwrap the context until an owner is found
         Context context = (Context)composer.consume(AndroidCompositionLocals_androidKt.b);
         // Stops at the first wrapper that is an owner; a context that is not a ContextWrapper
         // ends the walk with null.
         while(true) {
            if (context instanceof ContextWrapper) {
               if (!(context instanceof BackPressedDispatcherOwner)) {
                  context = ((ContextWrapper)context).getBaseContext();
                  continue;
               }
            } else {
               context = null;
            }

            owner = (BackPressedDispatcherOwner)context;
            break;
         }
      }

      composer.endGroup(false);
      return owner;
   }
}
