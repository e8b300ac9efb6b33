/*
 * Finds the OnBackPressedDispatcherOwner that a composable should use, and may return null. It
 * first reads ownerLocal, then asks the current view's tree, and finally walks the context's
 * base-context chain. Each source is tried only when the one before it gave null.
 */
package app.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.ViewTreeOnBackPressedDispatcherOwner;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityOwnerLookup {
   /**
    * Its default factory is SessionIdProvider.emptySource, which returns null, so reading it
    * without a provider yields null.
    */
   public static final ProvidableCompositionLocal ownerLocal;

   static {
      SessionIdProvider defaultValue = SessionIdProvider.emptySource;

      ownerLocal = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), defaultValue);
   }

   public static OnBackPressedDispatcherOwner findOwner(Composer composer) {
      // Each startReplaceGroup here is closed by an endReplaceGroup below; both must stay paired on every path.
      composer.startReplaceGroup(-2068013981);
      OnBackPressedDispatcherOwner owner = (OnBackPressedDispatcherOwner)composer.consume(ownerLocal);
      composer.startReplaceGroup(1680121597);
      if (owner == null) {
         // walk up the view tree looking for an owner
         View view = (View)composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
         Intrinsics.checkNotNull(view, "<this>");
         owner = ViewTreeOnBackPressedDispatcherOwner.get(view);
      }

      composer.endReplaceGroup();
      if (owner == null) {
         // unwrap the context until an owner is found
         Context context = (Context)composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         // Each ContextWrapper that is not an owner is replaced by its base context. A wrapper
         // that is an owner is returned. Reaching a context that is not a ContextWrapper ends the
         // walk with null.
         while(true) {
            if (context instanceof ContextWrapper) {
               if (!(context instanceof OnBackPressedDispatcherOwner)) {
                  context = ((ContextWrapper)context).getBaseContext();
                  continue;
               }
            } else {
               context = null;
            }

            owner = (OnBackPressedDispatcherOwner)context;
            break;
         }
      }

      composer.endReplaceGroup();
      return owner;
   }
}
