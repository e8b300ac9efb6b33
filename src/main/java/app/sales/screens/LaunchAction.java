/*
 * A no-argument callback that starts a background job in the captured coroutine scope and returns
 * Unit without waiting for it. Variant 0 launches a CookieClearer and any other variant a
 * SessionClearer, each given the stored callback. The job runs in the scope's own context and
 * starts in the default mode.
 */
package app.sales.screens;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LaunchAction implements Function0 {
   public final Function1 callback;
   public final int variant;
   public final CoroutineScope scope;

   @Override
   public final Object invoke() {
      switch(variant) {
         case 0: {
            CookieClearer task = new CookieClearer(this.callback);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
            break;
         }
         default: {
            SessionClearer task = new SessionClearer(this.callback);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
            break;
         }
      }

      return Unit.INSTANCE;
   }

   public LaunchAction(CoroutineScope scope, Function1 callback, int variant) {
      this.variant = variant;
      this.scope = scope;
      this.callback = callback;
   }
}
