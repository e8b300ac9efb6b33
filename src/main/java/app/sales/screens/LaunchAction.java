package app.sales.screens;

import async.ScopeHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import tasks.Launcher;

public final class LaunchAction implements Function0 {
   public final Function1 callback;
   public final int variant;
   public final ScopeHandle scope;

   /**
    * Only starts the task in scope and returns at once. The callback goes to the task and is not
    * called here. Variant 0 runs CookieClearer and any other variant SessionClearer.
    */
   @Override
   public final Object invoke() {
      switch(variant) {
         case 0: {
            CookieClearer task = new CookieClearer(this.callback, null);
            Launcher.launch(this.scope, null, task, 3);
            break;
         }
         default: {
            SessionClearer task = new SessionClearer(this.callback, null);
            Launcher.launch(this.scope, null, task, 3);
            break;
         }
      }

      return Unit.INSTANCE;
   }

   public LaunchAction(ScopeHandle scope, Function1 callback, int variant) {
      this.variant = variant;
      this.scope = scope;
      this.callback = callback;
   }
}
