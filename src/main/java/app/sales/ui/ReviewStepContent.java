package app.sales.ui;

import composition.ComposeHelpers;
import composition.Composer;
import composition.ComposerConstants;
import composition.EmptySlotKey;
import composition.LocalMap;

import app.cache.AppComponents;
import app.cache.ButtonStyle;

import base.Unit;

import handlers.ViewModelCallback;

import layout.ColumnLayouts;
import layout.ColumnPolicy;
import layout.Fill;
import layout.SpacedBy;
import layout.Spacing;
import layout.Spacings;

import lists.ListItemScope;

import node.KeySetter;
import node.NodeConstructor;
import node.NodeSetters;

import refs.MethodRef;

import runtime.FunctionAdapter;
import runtime.Intrinsics;

import shared.Helpers;

import ui.Alignments;
import ui.EmptyModifier;
import ui.ModifierSupport;
import ui.UiModifier;

import function.Action0;
import function.ActionCallback;
import function.ComposableContent;

public final class ReviewStepContent implements ComposableContent {
   public final int slot;
   public final DraftViewModel2 viewModel;

   public ReviewStepContent(DraftViewModel2 viewModel, int slot) {
      this.slot = slot;
      this.viewModel = viewModel;
   }

   /**
    * Slot 0 renders the review and submit buttons; any other slot renders the notes field.
    */
   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      int slot = this.slot;
      Unit unit = Unit.INSTANCE;
      EmptySlotKey empty = ComposerConstants.EMPTY;
      switch(slot) {
      case 0: {
         ListItemScope scope = (ListItemScope)scopeArg;
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         Intrinsics.checkNotNull(scope, "$this$item");
         // Skips only when bit 4 is set and bit 0 is clear under mask 0x11, and the composer
         // allows it.
         if ((changed & 0x11) == 16 && composer.canSkip()) {
            composer.skipGroup();
         } else {
            Spacing spacing = Spacings.DEFAULT;
            // column holding the review and submit buttons
            ColumnPolicy policy = ColumnLayouts.policy(new SpacedBy(10), Alignments.START, composer, 6);
            int key = composer.compoundKey;
            LocalMap locals = composer.currentLocals();
            UiModifier modifier = ModifierSupport.materialize(composer, EmptyModifier.INSTANCE);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            // Inserting creates the layout node and recomposing reuses it; this must come before
            // the setters below.
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            ComposeHelpers.set(composer, policy, NodeSetters.SET_POLICY);
            ComposeHelpers.set(composer, locals, NodeSetters.SET_LOCALS);
            KeySetter setKey = NodeSetters.SET_KEY;
            // The key is rewritten only for a new node or when it differs from the remembered one.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), key)) {
               Helpers.setKey(key, composer, key, setKey);
            }

            ComposeHelpers.set(composer, modifier, NodeSetters.SET_MODIFIER);
            // Each remembered callback sits in its own keyed group, closed by endGroup(false)
            // before its button.
            composer.startKeyedGroup(1969257981);
            DraftViewModel2 viewModel = this.viewModel;
            boolean modelChanged = composer.changedInstance(viewModel);
            Object reviewAction = composer.rememberedValue();
            // Rebuilt when the view model instance changes or nothing is remembered yet.
            if (modelChanged || reviewAction == empty) {
               reviewAction = new DraftAction(viewModel, 2);
               composer.updateRememberedValue(reviewAction);
            }

            Action0 onReview = (Action0)reviewAction;
            composer.endGroup(false);
            AppComponents.AppButton("Revisar", onReview, Fill.fraction(1.0F), ButtonStyle.Outline, null, false, false, composer, 3078, 112);
            composer.startKeyedGroup(1969262217);
            boolean submitChanged = composer.changedInstance(viewModel);
            Object submitAction = composer.rememberedValue();
            DraftViewModel2 target;
            if (!submitChanged && submitAction != empty) {
               target = viewModel;
            } else {
               // Remembers a method reference to submit on the same view model; target is set on
               // both paths for the loading check below.
               MethodRef reference = new MethodRef(0, target = viewModel, DraftViewModel2.class, "submit", "submit()V", 0, 0, 4);
               composer.updateRememberedValue(reference);
               submitAction = reference;
            }

            FunctionAdapter adapter = (FunctionAdapter)submitAction;
            composer.endGroup(false);
            Action0 onSubmit = (Action0)adapter;
            UiModifier fill = Fill.fraction(1.0F);
            // Submit is disabled while the view model is loading; the review button has no such
            // guard.
            boolean enabled = !target.isLoading();
            AppComponents.AppButton("Enviar de todos modos", onSubmit, fill, ButtonStyle.Strong, null, enabled, false, composer, 3078, 80);
            // Closes the node opened by startNode.
            composer.endGroup(true);
         }

         return unit;
      }
      default: {
         ListItemScope scope = (ListItemScope)scopeArg;
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         Intrinsics.checkNotNull(scope, "$this$item");
         if ((changed & 0x11) == 16 && composer.canSkip()) {
            composer.skipGroup();
         } else {
            DraftViewModel2 viewModel = this.viewModel;
            // Read on each recomposition of this item and passed as the field's current value.
            String notes = (String)viewModel.notes.getValue();
            composer.startKeyedGroup(1514458641);
            boolean modelChanged = composer.changedInstance(viewModel);
            Object notesCallback = composer.rememberedValue();
            // Rebuilt when the view model instance changes or nothing is remembered yet.
            if (modelChanged || notesCallback == empty) {
               notesCallback = new ViewModelCallback(7, viewModel);
               composer.updateRememberedValue(notesCallback);
            }

            ActionCallback onNotesChange = (ActionCallback)notesCallback;
            composer.endGroup(false);
            AppComponents.TextInput("Notas", notes, onNotesChange, "Opcional", null, 0, false, false, composer, 12585990, 112);
         }

         return unit;
      }
      }
   }
}
