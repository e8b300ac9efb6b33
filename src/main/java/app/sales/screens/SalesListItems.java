/*
 * Draws one of seven small Compose pieces for the sales screens, picked by id, with item holding
 * that piece's data, which each branch casts to its own type. Branches 0, 3, 5, 6 and default fill
 * lazy-list items. Branch 1 runs a stored composable inside a flow row. Branches 2 and 4 draw card
 * bodies for a payment and an order: a row holding a weighted text column and an amount, then a
 * chip container. Each call casts its three arguments, checks the receiver, and then either skips
 * or emits its content.
 */
package app.sales.screens;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.checkout.mappers.PaymentFormLabels;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.ComposeCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


import app.cache.AppComponents;
import app.cache.ButtonStyle;
import app.sale.sync.SalesFeature;
import app.sales.ui.CartActions;
import app.sales.ui.SaleItemContent;
import app.sales.ui.SaleViewModel;
import app.sync.Formatting;
import app.theme.BrandStyleKt;
import app.theme.ThemeSpec;

import java.text.DecimalFormatSymbols;
import java.time.Instant;
import java.time.ZonedDateTime;

import mx.lanvinix.ventas.model.LoadRequests;
import mx.lanvinix.ventas.model.Order;
import mx.lanvinix.ventas.model.Payment;
import mx.lanvinix.ventas.model.Quote;

public final class SalesListItems implements Function3 {
  /**
   * Chooses the branch in invoke. Values 0 to 6 have their own case, and any other value falls to
   * default, which needs item to be a Function0.
   */
  public final int id;
  /**
   * Data for the branch, cast without a check, so it must match id: 0 SalesFeature, 1
   * ComposableLambdaImpl, 2 Payment, 3 LoadRequests, 4 Order, 5 Quote, 6 SaleViewModel, any other
   * id Function0. A mismatch throws ClassCastException on the first call.
   */
  public final Object item;

  public SalesListItems(int id, Object item) {
    this.id = id;
    this.item = item;
  }

  @Override
  public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
    switch (id) {
      case 0: {
        LazyItemScope listScope = (LazyItemScope) receiver;
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        SalesFeature feature = (SalesFeature) item;
        // Kotlin's parameter check throws when the scope receiver is null, before any composer
        // call is made.
        Intrinsics.checkNotNullParameter(listScope, "$this$item");
        // Every branch uses the same skip rule: the body is skipped only when composer.getSkipping() is true
        // and (changed & 17) == 16. Flags of 17 always redraw.
        if ((changed & 17) == 16 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          // StringsKt.isBlank counts an empty or whitespace-only permission as absent, and then
          // only the title is shown. Otherwise a sentence naming the permission is appended: title
          // "Cobros" with permission "ventas" gives "Cobros: pide a tu administrador el permiso
          // ventas.".
          String message = 
                  StringsKt.isBlank(feature.permission)
                          ? feature.title
                          : feature.title
                                  + ": pide a tu administrador el permiso "
                                  + feature.permission
                                  + ".";
          AppComponents.CaptionText(message, 0L, composer, 0, 2);
        }
        return Unit.INSTANCE;
      }
      case 1: {
        FlowRowScope flowScope = (FlowRowScope) receiver;
        Composer composer2 = (Composer) composerObj;
        Number changedNumber = (Number) changedObj;
        Intrinsics.checkNotNullParameter(flowScope, "$this$FlowRow");
        if ((changedNumber.intValue() & 17) == 16 && composer2.getSkipping()) {
          composer2.skipToGroupEnd();
        } else {
          ComposableLambdaImpl content = (ComposableLambdaImpl) item;
          // The stored lambda is composed with changed flags of 0 in the flow row's place; this
          // branch adds no layout of its own.
          content.invoke(composer2, 0);
        }
        return Unit.INSTANCE;
      }
      case 2: {
        ColumnScope cardScope = (ColumnScope) receiver;
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        Payment p = (Payment) item;
        Intrinsics.checkNotNullParameter(cardScope, "$this$NrCard");
        if ((changed & 17) == 16 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
          Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
          // This row holds a weighted text column beside the amount. Its children must be emitted
          // before the matching endNode calls close them.
          MeasurePolicy policy = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(12), vertical, composer, 54);
          // Key hash, composition locals and materialized modifier are read before
          // startReusableNode, so they describe the row's own position and are written onto the
          // node below.
          int hash = composer.getCompoundKeyHash();
          CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
          Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
          Function0 constructor = ComposeUiNode.Companion.getConstructor();
          // A new node is created from constructor only when composer.getInserting() is set; otherwise the
          // existing node is reused. Policy, locals and modifier are written in both cases.
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(constructor);
          } else {
            composer.useNode();
          }
          Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
          ComposeCalls.set(composer, policy, setPolicy);
          Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
          ComposeCalls.set(composer, locals, setLocals);
          Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
          // The key hash is written only on insert or when it differs from the remembered value,
          // which avoids a write on every recomposition.
          if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
            ComposeCalls.setKeyHash(composer, hash, setHash);
          }
          Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
          ComposeCalls.set(composer, modifier, setModifier);
          // Weight 1 with fill true gives the text column all row width the amount does not take,
          // and it fills that space, so long titles wrap before they push the amount out.
          Modifier weightModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
          // The column reuses the row's constructor and setter functions; only its policy (2
          // spacing, start alignment), hash, locals and weighted modifier differ.
          MeasurePolicy verticalArrangement = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(2), Alignment.Companion.getStart(), composer, 6);
          int columnHash = composer.getCompoundKeyHash();
          CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
          Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weightModifier);
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(constructor);
          } else {
            composer.useNode();
          }
          ComposeCalls.set(composer, verticalArrangement, setPolicy);
          ComposeCalls.set(composer, columnLocals, setLocals);
          if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
            ComposeCalls.setKeyHash(composer, columnHash, setHash);
          }
          ComposeCalls.set(composer, columnModifier, setModifier);
          String rawTitle = p.name;
          String folio = p.folio;
          // Only a zero-length name falls back to "Cobro"; a name of spaces is kept as it is.
          String title = rawTitle.length() == 0 ? "Cobro" : rawTitle;
          // Name "" with folio "A12" gives "Cobro · A12"; name "P1" with an empty folio gives "P1"
          // alone.
          String folioSuffix = folio.length() > 0 ? " \u00B7 ".concat(folio) : "";
          AppComponents.PrimaryText(title + folioSuffix, null, 0, composer, 0, 6);
          String partner = p.partner.name;
          ProvidableCompositionLocal brandLocal = BrandStyleKt.brandLocal;
          // The brand theme is read twice from brandLocal, once for the muted ink color and once
          // for the label text size. The partner line is drawn in semi-bold.
          ComposeCalls.text(partner, null, ((ThemeSpec) composer.consume(brandLocal)).brand.colors.inkMuted, ((ThemeSpec) composer.consume(brandLocal)).density.label, FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 0, false, 1, 0, null, 122834, composer, 0, 0);
          DecimalFormatSymbols formatSymbols = Formatting.usSymbols;
          // parseInstant may return null, and then datePart stays null. An unparsable date
          // therefore yields " · " followed by the payment-form label, with nothing before the
          // dot.
          Instant instant = Formatting.parseInstant(p.date);
          ZonedDateTime time;
          String datePart;
          if (instant != null && (time = instant.atZone(Formatting.zone)) != null) {
            datePart = time.format(Formatting.dateTimeFormatter);
          } else {
            datePart = null;
          }
          String bodyText = 
                  (datePart != null ? datePart : "")
                          + " \u00B7 "
                          + PaymentFormLabels.paymentFormLabel(p.paymentForm);
          AppComponents.BodyText(bodyText, null, 0L, 0, composer, 0, 14);
          // The first endNode closes the column so the amount sits beside it in the row. The
          // second closes the row, so the chips come after it inside the card.
          composer.endNode();
          AppComponents.AmountText(p.amount, 0L, 0L, composer, 0, 6);
          composer.endNode();
          // The chips are emitted after both nodes close, so they sit below the row inside the
          // card. Their content is a SaleItemContent built over this payment, wrapped by
          // rememberComposableLambda under its own key.
          AppComponents.ChipContainer(ComposableLambdaKt.rememberComposableLambda(635958611, true, new SaleItemContent(0, p), composer, 54), composer, 6);
        }
        return Unit.INSTANCE;
      }
      case 3: {
        LazyItemScope listScope2 = (LazyItemScope) receiver;
        Composer composer3 = (Composer) composerObj;
        Number changedNumber = (Number) changedObj;
        Intrinsics.checkNotNullParameter(listScope2, "$this$item");
        if ((changedNumber.intValue() & 17) == 16 && composer3.getSkipping()) {
          composer3.skipToGroupEnd();
        } else {
          LoadRequests load = (LoadRequests) item;
          // The caption depends only on approvals and is fixed text.
          String inventoryText =
                  load.approvals
                          ? "Las solicitudes pasan a aprobaci\u00f3n de traslado en Odoo."
                          : "Las solicitudes se crean como traslado interno en borrador hacia tu camioneta.";
          // The caption is plain text with no layout of its own, and its words depend only on
          // approvals.
          AppComponents.CaptionText(inventoryText, 0L, composer3, 0, 2);
        }
        return Unit.INSTANCE;
      }
      case 4: {
        ColumnScope cardScope2 = (ColumnScope) receiver;
        Composer composer4 = (Composer) composerObj;
        int changed4 = ((Number) changedObj).intValue();
        Order order = (Order) item;
        Intrinsics.checkNotNullParameter(cardScope2, "$this$NrCard");
        if ((changed4 & 17) == 16 && composer4.getSkipping()) {
          composer4.skipToGroupEnd();
        } else {
          Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
          Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
          // Same row and weighted-column node sequence as the payment card; only the texts and the
          // amount source differ.
          MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(12), vertical, composer4, 54);
          int rowHash = composer4.getCompoundKeyHash();
          CompositionLocalMap rowLocals = composer4.getCurrentCompositionLocalMap();
          Modifier rowModifier = ComposedModifierKt.materializeModifier(composer4, Modifier.Companion);
          Function0 constructor = ComposeUiNode.Companion.getConstructor();
          composer4.startReusableNode();
          if (composer4.getInserting()) {
            composer4.createNode(constructor);
          } else {
            composer4.useNode();
          }
          Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
          ComposeCalls.set(composer4, rowPolicy, setPolicy);
          Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
          ComposeCalls.set(composer4, rowLocals, setLocals);
          Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
          if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), rowHash)) {
            ComposeCalls.setKeyHash(composer4, rowHash, setHash);
          }
          Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
          ComposeCalls.set(composer4, rowModifier, setModifier);
          Modifier weightModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
          MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(2), Alignment.Companion.getStart(), composer4, 6);
          int columnHash = composer4.getCompoundKeyHash();
          CompositionLocalMap columnLocals = composer4.getCurrentCompositionLocalMap();
          Modifier columnModifier = ComposedModifierKt.materializeModifier(composer4, weightModifier);
          composer4.startReusableNode();
          if (composer4.getInserting()) {
            composer4.createNode(constructor);
          } else {
            composer4.useNode();
          }
          ComposeCalls.set(composer4, columnPolicy, setPolicy);
          ComposeCalls.set(composer4, columnLocals, setLocals);
          if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), columnHash)) {
            ComposeCalls.setKeyHash(composer4, columnHash, setHash);
          }
          ComposeCalls.set(composer4, columnModifier, setModifier);
          String name = order.name;
          String orderFolio = order.folio;
          // An empty folio adds nothing, so the title is just the order name.
          String folioSuffix = orderFolio.length() > 0 ? " \u00B7 ".concat(orderFolio) : "";
          // Unlike the payment card there is no fallback title, so an order with an empty name and
          // folio shows an empty primary line.
          String orderTitle = name + folioSuffix;
          AppComponents.PrimaryText(orderTitle, null, 0, composer4, 0, 6);
          String displayLabel = order.partner.name;
          ProvidableCompositionLocal brandLocal = BrandStyleKt.brandLocal;
          ComposeCalls.text(displayLabel, null, ((ThemeSpec) composer4.consume(brandLocal)).brand.colors.inkMuted, ((ThemeSpec) composer4.consume(brandLocal)).density.label, FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 0, false, 1, 0, null, 122834, composer4, 0, 0);
          DecimalFormatSymbols formatSymbols = Formatting.usSymbols;
          // The date text comes straight from formatIsoDate; no parse-and-zone step is done here
          // as in the payment card.
          AppComponents.BodyText(Formatting.formatIsoDate(order.date), null, 0L, 0, composer4, 0, 14);
          // Closes the text column so the total amount becomes the row's second child.
          composer4.endNode();
          AppComponents.AmountText(order.amountTotal, 0L, 0L, composer4, 0, 6);
          // Closes the row; the chip container that follows belongs to the card, not the row.
          composer4.endNode();
          AppComponents.ChipContainer(ComposableLambdaKt.rememberComposableLambda(1493338609, true, new SaleItemContent(1, order), composer4, 54), composer4, 6);
        }
        return Unit.INSTANCE;
      }
      case 5: {
        LazyItemScope listScope3 = (LazyItemScope) receiver;
        Composer composer5 = (Composer) composerObj;
        int composition = ((Number) changedObj).intValue();
        Quote quote = (Quote) item;
        Intrinsics.checkNotNullParameter(listScope3, "$this$item");
        if ((composition & 17) == 16 && composer5.getSkipping()) {
          composer5.skipToGroupEnd();
        } else {
          // The quote's error list is handed over as is; how an empty list shows is left to
          // ErrorList.
          AppComponents.ErrorList(quote.errors, composer5, 0);
        }
        return Unit.INSTANCE;
      }
      case 6: {
        LazyItemScope listScope4 = (LazyItemScope) receiver;
        Composer composer6 = (Composer) composerObj;
        int composition2 = ((Number) changedObj).intValue();
        SaleViewModel viewModel = (SaleViewModel) item;
        Intrinsics.checkNotNullParameter(listScope4, "$this$item");
        if ((composition2 & 17) == 16 && composer6.getSkipping()) {
          composer6.skipToGroupEnd();
        } else {
          // Reading the notes state during composition makes this item recompose when the notes
          // change.
          String notes = (String) viewModel.notes.getValue();
          composer6.startReplaceGroup(531583981);
          // The CartActions callback (mode 3) is rebuilt only when the view model instance changes
          // or the slot is still empty. Otherwise the same object is passed to the text field on
          // each recomposition.
          boolean changed = composer6.changedInstance(viewModel);
          Object it = composer6.rememberedValue();
          if (changed || it == Composer.Companion.getEmpty()) {
            CartActions action = new CartActions(viewModel, 3);
            composer6.updateRememberedValue(action);
            it = action;
          }
          Function1 onNotesChange = (Function1) it;
          composer6.endReplaceGroup();
          // The field is labeled "Notas" with placeholder "Opcional". Edits go to onNotesChange,
          // and the shown value comes back through the notes state.
          AppComponents.LabeledTextField("Notas", notes, onNotesChange, "Opcional", null, 0, false, false, composer6, 12585990, 112);
        }
        return Unit.INSTANCE;
      }
      default: {
        LazyItemScope listScope5 = (LazyItemScope) receiver;
        Composer composer7 = (Composer) composerObj;
        int composition3 = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(listScope5, "$this$item");
        if ((composition3 & 17) == 16 && composer7.getSkipping()) {
          composer7.skipToGroupEnd();
        } else {
          // Here item must be a Function0; it is passed directly as the button's action.
          AppComponents.AppButton("Cerrar", (Function0) item, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), ButtonStyle.Outline, null, false, false,
              composer7, 3462, 112);
        }
        return Unit.INSTANCE;
      }
    }
  }
}
