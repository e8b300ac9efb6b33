/*
 * Renders a sales amount in Compose in one of two forms, picked by kind. With kind 0 it lays out a
 * horizontal row: the label "Monto" in theme.inkMuted at 15sp takes the spare width, and the
 * holder's total follows at 40sp. With any other kind it is a lazy-list item that draws an NrCard.
 * The card's content is a remembered lambda: a new AmountCardLambda with kind 0 that reuses the
 * same theme and holder. Both forms skip recomposition through the same changed-flag test.
 */
package app.sales.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.cache.AppComponents;
import app.theme.ColorPalette;

public final class AmountCardLambda implements Function3 {
   /**
    * Chooses the branch in invoke: 0 draws the amount row, and every other value draws the card
    * item.
    */
   public final int kind;
   public final ColorPalette theme;
   public final PaymentViewModel holder;

   /**
    * Parameters come in the order theme, holder, kind, so the default branch passes 0 last when it
    * builds the inner row.
    */
   public AmountCardLambda(ColorPalette theme, PaymentViewModel holder, int kind) {
      this.kind = kind;
      this.theme = theme;
      this.holder = holder;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      switch (this.kind) {
         case 0: {
            androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) o;
            Composer composer = (Composer) o1;
            int changed = ((Number) o2).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$NrCard");
            // The test passes only when bit 0x10 of changed is set and bit 0x01 is clear, for
            // example 0x10 = 16. Only then is composer.getSkipping() consulted.
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Column layout holding the label and the amount
               androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
               // A start arrangement with vertical centering puts the label and the amount side by
               // side on one centered line.
               androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), alignment, composer, 48);
               int keyHash = composer.getCompoundKeyHash();
               androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
               androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
               Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
               // This must pair with composer.endNode below. A new node is created from
               // nodeFactory only while inserting, and otherwise the existing node is reused
               // through useNode.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               // The measure policy and composition locals are attached to the node before its
               // children are emitted.
               app.compose.ComposeCalls.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
               app.compose.ComposeCalls.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
               Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
               // keyHash is written again when composer.getInserting() is set, or when the stored value differs
               // from it.
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                  app.compose.ComposeCalls.setKeyHash(composer, keyHash, setKeyHash);
               }

               app.compose.ComposeCalls.set(composer, modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
               // A weight of 1 with fill true gives the label all remaining width, which pushes
               // the amount to the row's end.
               app.compose.ComposeCalls.text("Monto", androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), this.theme.inkMuted, androidx.compose.ui.unit.TextUnitKt.getSp(15), null, null, 0L, null, 0L, 0, false, 0, 0,
                     null, 131056, composer, 0, 0);
               // The total is read from the holder on each recomposition of this row.
               AppComponents.AmountText(this.holder.getTotal(), androidx.compose.ui.unit.TextUnitKt.getSp(40), 0L, composer, 48, 4);
               composer.endNode();
            }

            return Unit.INSTANCE;
         }
         default: {
            androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) o;
            Composer composer = (Composer) o1;
            int changed = ((Number) o2).intValue();
            Intrinsics.checkNotNullParameter(itemScope, "$this$item");
            // This is the same skip test as in the kind 0 branch.
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The card's content lambda is built with kind 0, so the card shows the
               // label-and-total row with this instance's theme and holder.
               AppComponents.NrCard(null, null, 0L, 0.0F, 0L, null,
                     androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(16900084, true, new AmountCardLambda(this.theme, this.holder, 0), composer, 54), composer, 1572864, 63);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
