/*
 * Wraps a conflict row in the two-argument composable form. invoke takes the Composer from its
 * first argument and calls VentasUtils.conflictRow with the outbox entry, the four actions and the
 * defaults mask captured at construction.
 */
package app.sales.screens;

import app.ventas.support.VentasUtils;
import app.sync.OutboxEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ProgressComposable implements Function2 {
   public final OutboxEntity entry;
   public final Function0 firstAction;
   public final Function0 secondAction;
   public final Function0 thirdAction;
   public final Function0 fourthAction;
   public final int defaultsMask;

   public ProgressComposable(OutboxEntity entry, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, int changed, int defaultsMask) {
      this.entry = entry;
      this.firstAction = firstAction;
      this.secondAction = secondAction;
      this.thirdAction = thirdAction;
      this.fourthAction = fourthAction;
      this.defaultsMask = defaultsMask;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // The second argument, an Integer, is only type-checked through getClass and not used
      // further.
      Composer composer = (Composer)p1;
      ((Integer)p2).getClass();
      // The changed flags passed on are built from the constant 1, not from the caller's value.
      int changed = RecomposeScopeImplKt.updateChangedFlags(1);
      VentasUtils.conflictRow(this.entry, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, composer, changed, this.defaultsMask);
      return Unit.INSTANCE;
   }
}
