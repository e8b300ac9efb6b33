/*
 * Renders one of five fixed lazy-list items chosen by variant: a credentials hint caption, a
 * check-icon title row, a checking caption, a padded spacer, or a hint to use the retry action.
 * The five constants are shared instances that ItemComposables and StatusComposables wrap into
 * composable lambdas. Each branch runs as LazyItemScope content and receives the scope, the
 * Composer and the changed flags.
 */
package app.sales.screens;

import app.cache.AppComponents;
import app.theme.IconType;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.compose.ComposeCalls;

public final class StatusItemContent implements Function3 {
   /**
    * Variants 0 to 4 map to the constants in order; any instance with a higher variant also falls
    * through to the retry hint branch.
    */
   public static final StatusItemContent PasswordHint = new StatusItemContent(0);
   public static final StatusItemContent AllSent = new StatusItemContent(1);
   public static final StatusItemContent Checking = new StatusItemContent(2);
   public static final StatusItemContent Spacer = new StatusItemContent(3);
   public static final StatusItemContent RetryHint = new StatusItemContent(4);
   public final int variant;

   public StatusItemContent(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      switch(variant) {
         case 0: {
            LazyItemScope scope = (LazyItemScope)p1;
            Composer composer = (Composer)p2;
            int changed = ((Number)p3).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$item");
            // Skip check: for changed 16 the test holds, and a skipping composer skips the whole
            // group. For 17 or 0 it fails, and the caption is emitted.
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               AppComponents.CaptionText("Lo que registres queda a tu nombre en Odoo. Puedes usar una API key (Preferencias \u203a Seguridad) en lugar de la contrase\u00f1a.", 0L, composer, 6, 2);
            }
            return Unit.INSTANCE;
         }
         case 1: {
            LazyItemScope scope = (LazyItemScope)p1;
            Composer composer = (Composer)p2;
            int changed = ((Number)p3).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$item");
            // This is the same skip check as in variant 0; only the emitted content differs.
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               AppComponents.TitleRow(IconType.CircleCheck, "Todo est\u00e1 enviado a Odoo", null, composer, 54, 4);
            }
            return Unit.INSTANCE;
         }
         case 2: {
            LazyItemScope scope = (LazyItemScope)p1;
            Composer composer = (Composer)p2;
            int changed = ((Number)p3).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$item");
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               AppComponents.CaptionText("Revisando tus apps\u2026", 0L, composer, 6, 2);
            }
            return Unit.INSTANCE;
         }
         case 3: {
            LazyItemScope scope = (LazyItemScope)p1;
            Composer composer = (Composer)p2;
            int changed = ((Number)p3).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$item");
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Only a padded Modifier is given, so the item is an empty gap with no content of
               // its own.
               float size = 4;
               SpacerKt.Spacer(ComposeCalls.padding(Modifier.Companion, size), composer, 0);
            }
            return Unit.INSTANCE;
         }
         default: {
            LazyItemScope scope = (LazyItemScope)p1;
            Composer composer = (Composer)p2;
            int changed = ((Number)p3).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$item");
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               AppComponents.CaptionText("Cuando te lo den, toca \u00abVolver a revisar\u00bb.", 0L, composer, 6, 2);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
