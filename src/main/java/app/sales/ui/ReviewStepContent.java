/*
 * Supplies two lazy-list item bodies for a LoadRequestViewModel, chosen by slot. Slot 0 lays out a
 * column holding a review button and a submit button. Any other slot draws an optional notes input
 * bound to the view model's notes state. Each callback is remembered in its own replace group and
 * rebuilt only when the view model instance changes or nothing has been stored yet.
 */
package app.sales.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.cache.AppComponents;
import app.cache.ButtonStyle;

import kotlin.Unit;

import app.compose.ComposeCalls;
import app.sales.screens.SaleFieldSetter;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


public final class ReviewStepContent implements Function3 {
   public final int slot;
   public final LoadRequestViewModel viewModel;

   public ReviewStepContent(LoadRequestViewModel viewModel, int slot) {
      this.slot = slot;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      int slot = this.slot;
      Unit unit = Unit.INSTANCE;
      Object empty = Composer.Companion.getEmpty();
      switch(slot) {
      case 0: {
         LazyItemScope scope = (LazyItemScope)scopeArg;
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$item");
         // The body is skipped only when bit 16 is set, bit 1 is clear and the composer is
         // skipping.
         if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            Arrangement.Horizontal spacing = Arrangement.INSTANCE.getStart();
            // column holding the review and submit buttons
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(10), Alignment.Companion.getStart(), composer, 6);
            // The key hash, composition locals and materialized modifier are read before the node
            // starts, so they describe this position in the composition.
            int key = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // A new layout node is created only on first insertion, and later passes reuse the
            // existing one.
            if (composer.getInserting()) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            ComposeCalls.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the stored one,
            // which avoids an update on every pass.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), key)) {
               ComposeCalls.setKeyHash(composer, key, setKey);
            }

            ComposeCalls.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(1969257981);
            LoadRequestViewModel viewModel = this.viewModel;
            boolean modelChanged = composer.changedInstance(viewModel);
            Object reviewAction = composer.rememberedValue();
            // Comparing against the empty marker detects the first pass, when no action has been
            // remembered yet.
            if (modelChanged || reviewAction == empty) {
               reviewAction = new ResetStateAction(viewModel, 2);
               composer.updateRememberedValue(reviewAction);
            }

            Function0 onReview = (Function0)reviewAction;
            composer.endReplaceGroup();
            // Full-width outlined button, and its tap runs the remembered ResetStateAction.
            AppComponents.AppButton("Revisar", onReview, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), ButtonStyle.Outline, null, false, false, composer, 3078, 112);
            composer.startReplaceGroup(1969262217);
            boolean submitChanged = composer.changedInstance(viewModel);
            Object submitAction = composer.rememberedValue();
            LoadRequestViewModel target;
            if (!submitChanged && submitAction != empty) {
               target = viewModel;
            } else {
               // Remembers a call of checkout (the submit) on the same view model; target is set on
               // both paths for the loading check below.
               target = viewModel;
               Function0 reference = new DraftCheckoutAction(target);
               composer.updateRememberedValue(reference);
               submitAction = reference;
            }

            Function0 adapter = (Function0)submitAction;
            composer.endReplaceGroup();
            Function0 onSubmit = adapter;
            Modifier fill = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // Loading state is read during composition, so the submit button is disabled while the
            // view model reports loading and is enabled again on the next recomposition.
            boolean enabled = !target.isLoading();
            AppComponents.AppButton("Enviar de todos modos", onSubmit, fill, ButtonStyle.Strong, null, enabled, false, composer, 3078, 80);
            // Closes the node opened by startReusableNode.
            composer.endNode();
         }

         return unit;
      }
      // Every slot other than 0 draws the notes field.
      default: {
         LazyItemScope scope = (LazyItemScope)scopeArg;
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$item");
         if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            LoadRequestViewModel viewModel = this.viewModel;
            // Reading notes here subscribes this item to changes, so typing recomposes it with the
            // new text.
            String notes = (String)viewModel.notes.getValue();
            composer.startReplaceGroup(1514458641);
            boolean modelChanged = composer.changedInstance(viewModel);
            Object notesCallback = composer.rememberedValue();
            if (modelChanged || notesCallback == empty) {
               // SaleFieldSetter wraps the view model's own notes state, so each edit writes
               // straight back into it.
               notesCallback = new SaleFieldSetter(viewModel.notes, 0);
               composer.updateRememberedValue(notesCallback);
            }

            Function1 onNotesChange = (Function1)notesCallback;
            composer.endReplaceGroup();
            AppComponents.TextInput("Notas", notes, onNotesChange, "Opcional", null, 0, false, false, composer, 12585990, 112);
         }

         return unit;
      }
      }
   }
}
