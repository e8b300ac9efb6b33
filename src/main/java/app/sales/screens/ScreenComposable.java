package app.sales.screens;

import app.sale.sync.SalesFeature;
import app.sales.outbox.OutboxScreensKt;
import app.sales.ui.CartItemHandler;
import app.sales.ui.NavEntry;
import app.sync.AppDependencies;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import ui.animation.ContentScope;
import ui.runtime.ComposeContext;
import ui.runtime.SlotMarkers;

/**
 * Navigation destination content. Variant 0 shows porEnviarScreen and any other variant the store
 * screen.
 */
public final class ScreenComposable implements Function4 {
   public final Object first;

   public final Object second;
   public final int variant;

   @Override
   public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
      switch(variant) {
         case 0: {
            ContentScope scope = (ContentScope)p1;
            NavEntry entry = (NavEntry)p2;
            ComposeContext composer = (ComposeContext)p3;
            ((Number)p4).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$composable");
            Intrinsics.checkNotNullParameter(entry, "it");
            AppDependencies deps = (AppDependencies)this.first;
            // startGroup and endGroup must stay paired around the remembered value, so slot
            // positions stay the same between compositions.
            composer.startGroup(-1666567922);
            CartItemHandler nav = (CartItemHandler)this.second;
            boolean changed = composer.changed(nav);
            Object remembered = composer.rememberedValue();
            // The RouteAction is rebuilt only when nav changes or nothing is stored yet, so onBack
            // keeps the same instance across recompositions.
            if (changed || remembered == SlotMarkers.EMPTY) {
               remembered = new RouteAction(nav, 0);
               composer.updateRememberedValue(remembered);
            }

            Function0 onBack = (Function0)remembered;
            composer.endGroup(false);
            OutboxScreensKt.porEnviarScreen(deps, onBack, composer, 0);
            return Unit.INSTANCE;
         }
         default: {
            ContentScope scope = (ContentScope)p1;
            NavEntry entry = (NavEntry)p2;
            ComposeContext composer = (ComposeContext)p3;
            ((Number)p4).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$composable");
            Intrinsics.checkNotNullParameter(entry, "it");
            // For this branch, first must be a SalesFeature and second a RouteAction.
            OutboxScreensKt.storeScreen(((SalesFeature)this.first).store, (RouteAction)this.second, composer, 0);
            return Unit.INSTANCE;
         }
      }
   }

   public ScreenComposable(Object first, int variant, Object second) {
      this.variant = variant;
      this.first = first;
      this.second = second;
   }
}
