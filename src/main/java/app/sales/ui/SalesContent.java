/*
 * Renders one of six Compose UI blocks for the sales screens, chosen by caseIndex each time invoke
 * is called with a scope receiver, a Composer and a changed-flags number. The blocks are a
 * two-button charge bar, a payment-form section, a customer summary card with sell and collect
 * buttons, a search bar, a customer header with credit figures, and a swipe row wrapping an
 * NrCard. The four capture fields hold different types in each branch and are cast inside invoke,
 * so the constructor arguments must match the branch that caseIndex picks. Branches that emit
 * layout nodes open them with startReusableNode and close them with endNode. Callbacks built here
 * are cached in the composer's remembered slots and rebuilt only when one of their inputs reports
 * a change or the slot is still empty.
 */
package app.sales.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;
import java.util.List;

import app.cache.AppComponents;
import app.cache.ButtonStyle;
import app.checkout.mappers.ScopeProvider;
import app.sync.Formatting;
import app.sync.SyncState;
import app.icons.AppIcons;
import app.json.internal.SalesActionRunner;
import app.sales.screens.ActionCallback;
import app.sales.screens.DeferredAction;
import app.sales.screens.RouteAction;
import app.sales.screens.SaleComposables;
import app.sales.screens.SaleFieldSetter;
import app.sales.screens.StateUpdater;
import app.theme.ColorPalette;
import app.theme.IconType;
import app.ventas.support.VentasUtils;
import mx.lanvinix.ventas.Draft;
import mx.lanvinix.ventas.model.Customer;
import mx.lanvinix.ventas.model.Home;
import mx.lanvinix.ventas.model.Quote;
import mx.lanvinix.ventas.model.Ref;
import sales.ticket.ModeText;

// Shared holder for several composable content blocks; caseIndex selects which block is rendered.
public final class SalesContent implements Function3 {
	/**
	 * Picks the branch in invoke: 0 to 4 select their own case, and any other value, negative ones
	 * included, runs the swipe-row default.
	 */
	public final int caseIndex;
	/**
	 * Cast per branch: a PaymentViewModel in cases 0 and 1, a Customer in case 2, a ModeText in
	 * case 3, a MutableState in case 4, and a Function0 handed to NrCard in the default.
	 */
	public final Object firstCapture;
	/**
	 * A RouteAction in case 0, a ColorPalette in cases 1, 2 and 4, a MutableState whose value is
	 * read as the search text String in case 3, and a Draft in the default.
	 */
	public final Object secondCapture;
	/**
	 * A Ref cash journal in cases 0 and 1, where a null value changes what is shown; a
	 * NavController in case 2, a Function0 in case 3, a SaleViewModel in case 4, and a
	 * ComposableLambdaImpl in the default.
	 */
	public final Object thirdCapture;
	/**
	 * A State in cases 0 and 2, passed on to callbacks; a Home in case 1, a State of SyncState in
	 * case 3, a Customer in case 4 and a Double in the default.
	 */
	public final Object fourthCapture;

	/**
	 * Types fourthCapture as State, which fits the branches that read it as State (cases 0, 2 and
	 * 3); caseIndex is stored as given and never checked against the argument types.
	 */
	public SalesContent(Object firstCapture, Object secondCapture, Object thirdCapture, State fourthCapture, int caseIndex) {
		this.caseIndex = caseIndex;
		this.firstCapture = firstCapture;
		this.secondCapture = secondCapture;
		this.thirdCapture = thirdCapture;
		this.fourthCapture = fourthCapture;
	}

	/**
	 * Stores the same fields, but the parameters arrive in the order first, fourth, second, third,
	 * and fourthCapture is untyped, so a Customer for case 4 or a Double for the default can be
	 * passed. Because every parameter here is an Object, swapped arguments compile and only fail
	 * later as a ClassCastException in invoke.
	 */
	public SalesContent(Object firstCapture, Object fourthCapture, Object secondCapture, Object thirdCapture, int caseIndex) {
		this.caseIndex = caseIndex;
		this.firstCapture = firstCapture;
		this.fourthCapture = fourthCapture;
		this.secondCapture = secondCapture;
		this.thirdCapture = thirdCapture;
	}

	/**
	 * Fixes caseIndex at 1 and types each argument exactly as case 1 casts it, so this path cannot
	 * mismatch the payment-form branch; home and the journal may be null, and case 1 handles both.
	 */
	public SalesContent(
	Home fourthCapture,
	PaymentViewModel firstCapture,
	Ref thirdCapture,
	ColorPalette secondCapture
	) {
		this.caseIndex = 1;
		this.fourthCapture = fourthCapture;
		this.firstCapture = firstCapture;
		this.thirdCapture = thirdCapture;
		this.secondCapture = secondCapture;
	}

	/**
	 * Receives the scope receiver as o, the Composer as o2 and the changed bitmask as o3, a
	 * Number. Every branch returns Unit after either emitting its UI or skipping to the group end,
	 * and each branch rejects a null receiver.
	 */
	@Override
	public final Object invoke(Object o, Object o2, Object o3) {
		int it = this.caseIndex;
		Modifier.Companion baseModifier = Modifier.Companion;
		// The value the composer returns for a slot that has never been written; comparing
		// remembered values against it makes each cached callback get built on first composition
		// even when no input has changed.
		Object empty = Composer.Companion.getEmpty();
		Unit unit = Unit.INSTANCE;
		Object thirdCapture = this.thirdCapture;
		Object secondCapture = this.secondCapture;
		Object fourthCapture = this.fourthCapture;
		Object firstCapture = this.firstCapture;
		// Only the branch matching caseIndex runs per call; the branches share the locals above
		// but nothing else.
		switch (it) {
			case 0:
				androidx.compose.foundation.layout.ColumnScope $this$BottomBar = (androidx.compose.foundation.layout.ColumnScope) o;
				Composer $composer = (Composer) o2;
				int $changed = ((Number) o3).intValue();
				Intrinsics.checkNotNullParameter($this$BottomBar, "$this$BottomBar");
				// Every case uses the same guard. When ($changed & 17) equals 16 and getSkipping() returns
				// true, nothing is emitted and skipToGroupEnd() runs instead.
				if (($changed & 17) != 16 || !$composer.getSkipping()) {
					// Case 0 lays out a top-aligned row with 10 units between children, holding
					// the draft button and the charge button.
					androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = app.compose.ComposeCalls.spacedBy(10);
					PaymentViewModel vm = (PaymentViewModel) firstCapture;
					MutableState mutableStateConfirmed = vm.submitting;
					State draftLines$delegate = (State) fourthCapture;
					RouteAction onSync = (RouteAction) secondCapture;
					Ref cashJournal = (Ref) thirdCapture;
					androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(spacing, androidx.compose.ui.Alignment.Companion.getTop(), $composer, 6);
					// This node setup recurs in every layout below: start a reusable node, create
					// it while the composer is inserting new content or reuse the existing one
					// otherwise, then apply measure policy, composition locals, key hash and
					// modifier before the children. The matching endNode must come after the last
					// child.
					int compoundKeyHash = $composer.getCompoundKeyHash();
					androidx.compose.runtime.CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
					Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, baseModifier);
					androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
					Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
					$composer.startReusableNode();
					if ($composer.getInserting()) {
						$composer.createNode(factory);
					} else {
						$composer.useNode();
					}
					app.compose.ComposeCalls.set($composer, rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
					app.compose.ComposeCalls.set($composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
					Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
					// The key hash is written only on insert or when the stored value differs, so
					// an unchanged hash costs nothing on recomposition.
					if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
						app.compose.ComposeCalls.setKeyHash($composer, compoundKeyHash, setCompositeKeyHash);
					}
					app.compose.ComposeCalls.set($composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
					// Each cached callback sits in its own replace group with a fixed key, so its
					// remembered value stays paired with the same callback across recompositions.
					$composer.startReplaceGroup(-1904720217);
					// The non-short-circuit | makes every changed check run on each pass; each
					// check reads and updates its own slot, so skipping one would leave later slot
					// reads out of step.
					boolean changed = $composer.changedInstance(vm) | $composer.changed(draftLines$delegate) | $composer.changed(onSync);
					Object remembered = $composer.rememberedValue();
					// A new DraftSaveAction is built when the view model instance, the delegate or
					// onSync changes, or on first composition; otherwise the stored one is reused.
					if (changed || remembered == empty) {
						remembered = new DraftSaveAction(vm, onSync, draftLines$delegate, 0);
						$composer.updateRememberedValue(remembered);
					}
					Function0 action0 = (Function0) remembered;
					$composer.endReplaceGroup();
					// Weights 0.5 and 1.0 split the row's free width 1:2, so a 320-unit row with a
					// 10-unit gap leaves 310, giving the draft button about 103 and the charge
					// button about 207.
					Modifier modifierWeight = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 0.5f, true);
					// Both buttons read the same submitting flag, so they change state together
					// when it flips; the draft button is disabled while submitting.
					boolean draftEnabled = !((Boolean) mutableStateConfirmed.getValue()).booleanValue();
					ButtonStyle Outline = ButtonStyle.Outline;
					AppComponents.AppButton("Borrador", action0, modifierWeight, Outline, null, draftEnabled, true, $composer, 1575942, 16);
					// While submitting the label reads "Guardando…"; otherwise it is "Cobrar "
					// followed by the view model's total formatted by Formatting.formatMoney.
					String chargeLabel = ((Boolean) mutableStateConfirmed.getValue()).booleanValue() ? "Guardando\u2026" : Intrinsics.stringPlus("Cobrar ", Formatting.formatMoney(vm.getTotal()));
					$composer.startReplaceGroup(-1904713763);
					boolean changed2 = $composer.changedInstance(vm) | $composer.changed(draftLines$delegate);
					Object remembered2 = $composer.rememberedValue();
					if (changed2 || remembered2 == empty) {
						// Unlike the draft action, this runner is not keyed on onSync, so a new
						// onSync alone leaves the stored runner in place.
						Object action = new SalesActionRunner(vm, 4, draftLines$delegate);
						$composer.updateRememberedValue(action);
						remembered2 = action;
					}
					Function0 action02 = (Function0) remembered2;
					$composer.endReplaceGroup();
					Modifier modifierWeight2 = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
					// Enabled only when not submitting and a cash journal is present: not
					// submitting with a journal gives true, while a null journal or an active
					// submission gives false.
					boolean chargeEnabled = (((Boolean) mutableStateConfirmed.getValue()).booleanValue() || cashJournal == null) ? false : true;
					ButtonStyle Secondary = ButtonStyle.Secondary;
					AppComponents.AppButton(chargeLabel, action02, modifierWeight2, Secondary, IconType.Check, chargeEnabled, true, $composer, 1600512, 0);
					// Closes the row node opened at the start of case 0.
					$composer.endNode();
				} else {
					$composer.skipToGroupEnd();
				}
				return unit;
			// Case 1 is a lazy-list item laid out as a start-aligned column with 10 units of
			// spacing: a section title, the payment-form chips and a caption about where payments
			// go.
			case 1:
				androidx.compose.foundation.lazy.LazyItemScope $this$item = (androidx.compose.foundation.lazy.LazyItemScope) o;
				Composer $composer2 = (Composer) o2;
				int $changed2 = ((Number) o3).intValue();
				Intrinsics.checkNotNullParameter($this$item, "$this$item");
				if (($changed2 & 17) != 16 || !$composer2.getSkipping()) {
					androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing2 = app.compose.ComposeCalls.spacedBy(10);
					Home home = (Home) fourthCapture;
					PaymentViewModel vm2 = (PaymentViewModel) firstCapture;
					Ref cashJournal2 = (Ref) thirdCapture;
					ColorPalette colors = (ColorPalette) secondCapture;
					androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(spacing2, androidx.compose.ui.Alignment.Companion.getStart(), $composer2, 6);
					int compoundKeyHash2 = $composer2.getCompoundKeyHash();
					androidx.compose.runtime.CompositionLocalMap localMap2 = $composer2.getCurrentCompositionLocalMap();
					Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer2, baseModifier);
					androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
					Function0 factory2 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
					$composer2.startReusableNode();
					if ($composer2.getInserting()) {
						$composer2.createNode(factory2);
					} else {
						$composer2.useNode();
					}
					app.compose.ComposeCalls.set($composer2, columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
					app.compose.ComposeCalls.set($composer2, localMap2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
					Function2 setCompositeKeyHash2 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
					if ($composer2.getInserting() || !Intrinsics.areEqual($composer2.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
						app.compose.ComposeCalls.setKeyHash($composer2, compoundKeyHash2, setCompositeKeyHash2);
					}
					app.compose.ComposeCalls.set($composer2, materialized2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
					AppComponents.SectionTitle("Forma de pago", null, 0L, $composer2, 6, 6);
					// A null home and a null paymentForms list both become an empty list, so
					// ChipGroups is never handed null.
					List list = home != null ? home.paymentForms : null;
					if (list == null) {
						list = kotlin.collections.CollectionsKt.emptyList();
					}
					List forms = list;
					$composer2.startReplaceGroup(1171977854);
					// ScopeProvider(18) is remembered with no inputs, so the same instance lasts
					// as long as this slot does, whatever happens to the view model.
					Object remembered3 = $composer2.rememberedValue();
					if (remembered3 == empty) {
						remembered3 = new ScopeProvider(18);
						$composer2.updateRememberedValue(remembered3);
					}
					Function1 onOpen = (Function1) remembered3;
					$composer2.endReplaceGroup();
					// The add and remove handlers share the view model but use separate groups and
					// slots; each is rebuilt only when the view model instance changes.
					$composer2.startReplaceGroup(1171978622);
					boolean changed4 = $composer2.changedInstance(vm2);
					Object remembered4 = $composer2.rememberedValue();
					if (changed4 || remembered4 == empty) {
						remembered4 = new PaymentFormHandler(vm2, 2);
						$composer2.updateRememberedValue(remembered4);
					}
					Function1 onAdd = (Function1) remembered4;
					$composer2.endReplaceGroup();
					$composer2.startReplaceGroup(1171979389);
					boolean changed5 = $composer2.changedInstance(vm2);
					Object remembered5 = $composer2.rememberedValue();
					if (changed5 || remembered5 == empty) {
						remembered5 = new PaymentFormHandler(vm2, 3);
						$composer2.updateRememberedValue(remembered5);
					}
					Function1 onRemove = (Function1) remembered5;
					$composer2.endReplaceGroup();
					AppComponents.ChipGroups(forms, onOpen, onAdd, onRemove, true, $composer2, 24624);
					// Three outcomes: a journal gives a caption naming it; no journal but a loaded
					// home gives a warning caption in the palette's danger color; neither emits
					// nothing, so no warning appears while home is null. Each outcome uses its own
					// group key, so switching between them replaces the caption instead of reusing
					// another branch's slots.
					if (cashJournal2 != null) {
						$composer2.startReplaceGroup(1171981954);
						AppComponents.CaptionText(("Efectivo a " + cashJournal2.name + "; transferencia y tarjeta al diario de banco de la ruta."), 0L, $composer2, 0, 2);
						$composer2.endReplaceGroup();
					} else if (home != null) {
						$composer2.startReplaceGroup(1171986095);
						AppComponents.CaptionText("Tu ruta no tiene diario de cobro configurado en Odoo.", colors.danger, $composer2, 6, 0);
						$composer2.endReplaceGroup();
					} else {
						$composer2.startReplaceGroup(1971898810);
						$composer2.endReplaceGroup();
					}
					// Closes the column node of case 1.
					$composer2.endNode();
				} else {
					$composer2.skipToGroupEnd();
				}
				return unit;
			// Case 2 fills a card body with the customer's name, tax id and phone, street, a
			// divider, balance and credit figures, and a row with sell and collect buttons.
			case 2:
				androidx.compose.foundation.layout.ColumnScope $this$NrCard = (androidx.compose.foundation.layout.ColumnScope) o;
				Composer $composer3 = (Composer) o2;
				int $changed3 = ((Number) o3).intValue();
				// These casts run before the skip guard, so a wrong capture type fails even on a
				// pass that would be skipped.
				ColorPalette colors2 = (ColorPalette) secondCapture;
				Customer c = (Customer) firstCapture;
				Intrinsics.checkNotNullParameter($this$NrCard, "$this$NrCard");
				if (($changed3 & 17) != 16 || !$composer3.getSkipping()) {
					String name = c.name;
					double creditUsed = c.creditBalance;
					double balance = c.balance;
					AppComponents.PrimaryText(name, null, 0, $composer3, 0, 6);
					// vat and phone are kept only when non-empty and joined with " · ", where -1
					// means no limit on the number of items. "A1" with "" gives "A1", "A1" with
					// "B2" gives "A1 · B2", and two empty values give an empty string, whose text
					// is then not shown.
					Iterable parts = kotlin.collections.CollectionsKt.listOf(new String[]{c.vat, c.phone});
					ArrayList<Object> nonEmptyParts = new ArrayList<>();
					for (Object part : parts) {
						if (((String) part).length() > 0) {
							nonEmptyParts.add(part);
						}
					}
					String simpleTitle = kotlin.collections.CollectionsKt.joinToString(nonEmptyParts, " \u00b7 ", "", "", -1, "...", null);
					$composer3.startReplaceGroup(1906519195);
					if (simpleTitle.length() > 0) {
						AppComponents.BodyText(simpleTitle, null, 0L, 0, $composer3, 0, 14);
					}
					$composer3.endReplaceGroup();
					$composer3.startReplaceGroup(1906521047);
					// The street row appears only for a non-empty street and holds a 16-unit
					// map-pin icon in muted ink next to the street text, centered vertically with
					// 6 units between them.
					if (c.street.length() > 0) {
						androidx.compose.ui.layout.MeasurePolicy streetRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(app.compose.ComposeCalls.spacedBy(6), androidx.compose.ui.Alignment.Companion.getCenterVertically(), $composer3, 54);
						int compoundKeyHash3 = $composer3.getCompoundKeyHash();
						androidx.compose.runtime.CompositionLocalMap localMap3 = $composer3.getCurrentCompositionLocalMap();
						Modifier materialized3 = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer3, baseModifier);
						androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
						Function0 factory3 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
						$composer3.startReusableNode();
						if ($composer3.getInserting()) {
							$composer3.createNode(factory3);
						} else {
							$composer3.useNode();
						}
						app.compose.ComposeCalls.set($composer3, streetRowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
						app.compose.ComposeCalls.set($composer3, localMap3, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
						Function2 setCompositeKeyHash3 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
						if ($composer3.getInserting() || !Intrinsics.areEqual($composer3.rememberedValue(), Integer.valueOf(compoundKeyHash3))) {
							app.compose.ComposeCalls.setKeyHash($composer3, compoundKeyHash3, setCompositeKeyHash3);
						}
						app.compose.ComposeCalls.set($composer3, materialized3, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
						AppIcons.Icon(IconType.MapPin, 16, colors2.inkMuted, null, $composer3, 54, 8);
						AppComponents.BodyText(c.street, null, 0L, 1, $composer3, 3072, 6);
						$composer3.endNode();
					}
					$composer3.endReplaceGroup();
					// fillMaxWidth is used three times: for the 1-unit divider, as the balance
					// row's modifier and for the saldo-a-favor entry below.
					Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
					Modifier modifierHeight = app.compose.ComposeCalls.height(fillMaxWidth, 1);
					long color = colors2.divider;
					androidx.compose.foundation.layout.BoxKt.Box(app.compose.ComposeCalls.background(modifierHeight, color), $composer3, 0);
					androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
					androidx.compose.ui.Alignment.Vertical top = androidx.compose.ui.Alignment.Companion.getTop();
					// The balance row has no spacing and two children of equal weight, so each
					// figure gets half the width.
					androidx.compose.ui.layout.MeasurePolicy balanceRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, top, $composer3, 0);
					int compoundKeyHash4 = $composer3.getCompoundKeyHash();
					androidx.compose.runtime.CompositionLocalMap localMap4 = $composer3.getCurrentCompositionLocalMap();
					Modifier materialized4 = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer3, fillMaxWidth);
					androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
					Function0 factory4 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
					$composer3.startReusableNode();
					if ($composer3.getInserting()) {
						$composer3.createNode(factory4);
					} else {
						$composer3.useNode();
					}
					Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
					app.compose.ComposeCalls.set($composer3, balanceRowPolicy, setMeasurePolicy);
					Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
					app.compose.ComposeCalls.set($composer3, localMap4, setLocalMap);
					Function2 setCompositeKeyHash4 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
					if ($composer3.getInserting() || !Intrinsics.areEqual($composer3.rememberedValue(), Integer.valueOf(compoundKeyHash4))) {
						app.compose.ComposeCalls.setKeyHash($composer3, compoundKeyHash4, setCompositeKeyHash4);
					}
					Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
					app.compose.ComposeCalls.set($composer3, materialized4, setModifier);
					Modifier weight1 = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
					// The balance uses the secondary color only when it is positive; zero or
					// negative balances use ink.
					VentasUtils.renderTitle(weight1, "Saldo", Formatting.formatMoney(balance), balance > 0.0d ? colors2.secondary : colors2.ink, $composer3, 48);
					Double creditLimit = c.creditAvailable;
					Modifier weight12 = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
					// A null creditAvailable shows "Sin límite" in muted ink; otherwise the
					// formatted amount appears in danger when below zero and in success when zero
					// or above, so -50 shows danger and 0 shows success.
					String credLimitLabel = creditLimit != null ? Formatting.formatMoney(creditLimit.doubleValue()) : "Sin l\u00edmite";
					long color2 = creditLimit == null ? colors2.inkMuted : creditLimit.doubleValue() < 0.0d ? colors2.danger : colors2.success;
					VentasUtils.renderTitle(weight12, "Cr\u00e9dito disp.", credLimitLabel, color2, $composer3, 48);
					$composer3.endNode();
					$composer3.startReplaceGroup(1906548681);
					// creditBalance is shown as "Saldo a favor" in the info color, across the full
					// width, only when it is above zero.
					if (creditUsed > 0.0d) {
						VentasUtils.renderTitle(fillMaxWidth, "Saldo a favor", Formatting.formatMoney(creditUsed), colors2.info, $composer3, 54);
					}
					$composer3.endReplaceGroup();
					androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing5 = app.compose.ComposeCalls.spacedBy(10);
					// The button row reuses the node factory, the setter functions and the top
					// alignment fetched for the balance row, with 10 units between buttons.
					androidx.navigation.NavController controller = (androidx.navigation.NavController) thirdCapture;
					State draftLines$delegate2 = (State) fourthCapture;
					androidx.compose.ui.layout.MeasurePolicy buttonRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(spacing5, top, $composer3, 6);
					int compoundKeyHash5 = $composer3.getCompoundKeyHash();
					androidx.compose.runtime.CompositionLocalMap localMap5 = $composer3.getCurrentCompositionLocalMap();
					Modifier materialized5 = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer3, baseModifier);
					$composer3.startReusableNode();
					if ($composer3.getInserting()) {
						$composer3.createNode(factory4);
					} else {
						$composer3.useNode();
					}
					app.compose.ComposeCalls.set($composer3, buttonRowPolicy, setMeasurePolicy);
					app.compose.ComposeCalls.set($composer3, localMap5, setLocalMap);
					if ($composer3.getInserting() || !Intrinsics.areEqual($composer3.rememberedValue(), Integer.valueOf(compoundKeyHash5))) {
						app.compose.ComposeCalls.setKeyHash($composer3, compoundKeyHash5, setCompositeKeyHash4);
					}
					app.compose.ComposeCalls.set($composer3, materialized5, setModifier);
					$composer3.startReplaceGroup(1997372712);
					// The sell callback is rebuilt when the controller, the delegate or the
					// customer instance changes; the collect callback below does not depend on the
					// delegate.
					boolean changed6 = $composer3.changedInstance(controller) | $composer3.changed(draftLines$delegate2) | $composer3.changedInstance(c);
					Object remembered8 = $composer3.rememberedValue();
					if (changed6 || remembered8 == empty) {
						remembered8 = new ActionCallback(controller, c, draftLines$delegate2, 1);
						$composer3.updateRememberedValue(remembered8);
					}
					Function0 action03 = (Function0) remembered8;
					$composer3.endReplaceGroup();
					Modifier modifierWeight3 = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
					ButtonStyle buttonStyle = ButtonStyle.Outline;
					// Both buttons use the Outline style with weight 1, so they share the row
					// equally and differ only in label, icon and callback.
					AppComponents.AppButton("Vender", action03, modifierWeight3, buttonStyle, IconType.Plus, false, false, $composer3, 27654, 96);
					$composer3.startReplaceGroup(1997377191);
					boolean changed7 = $composer3.changedInstance(controller) | $composer3.changedInstance(c);
					Object remembered9 = $composer3.rememberedValue();
					if (changed7 || remembered9 == empty) {
						remembered9 = new DeferredAction(controller, 2, c);
						$composer3.updateRememberedValue(remembered9);
					}
					Function0 action04 = (Function0) remembered9;
					$composer3.endReplaceGroup();
					Modifier modifierWeight4 = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
					AppComponents.AppButton("Cobrar", action04, modifierWeight4, buttonStyle, IconType.Wallet, false, false, $composer3, 27654, 96);
					// Closes the button row; case 2 opens no outer node of its own, so its
					// children go straight into the caller's column.
					$composer3.endNode();
				} else {
					$composer3.skipToGroupEnd();
				}
				return unit;
			// Case 3 is a lazy-list item holding only the search bar.
			case 3:
				androidx.compose.foundation.lazy.LazyItemScope $this$item2 = (androidx.compose.foundation.lazy.LazyItemScope) o;
				Composer $composer4 = (Composer) o2;
				int $changed4 = ((Number) o3).intValue();
				// Cast before the skip guard, as in case 2.
				MutableState draft$delegate = (MutableState) secondCapture;
				Intrinsics.checkNotNullParameter($this$item2, "$this$item");
				if (($changed4 & 17) != 16 || !$composer4.getSkipping()) {
					ModeText text = (ModeText) firstCapture;
					String query = text.search;
					String value = (String) draft$delegate.getValue();
					$composer4.startReplaceGroup(-1059307938);
					// The setter is rebuilt only when the delegate object itself changes; edits to
					// its value do not rebuild it.
					boolean changed8 = $composer4.changed(draft$delegate);
					Object remembered10 = $composer4.rememberedValue();
					if (changed8 || remembered10 == empty) {
						remembered10 = new SaleFieldSetter(draft$delegate, 9);
						$composer4.updateRememberedValue(remembered10);
					}
					Function1 onValueChange = (Function1) remembered10;
					$composer4.endReplaceGroup();
					// The search bar shows the draft text, not the query from ModeText. The
					// last argument passes whether the sync is currently running.
					AppComponents.SearchBar(query, value, onValueChange, (Function0) thirdCapture, ((SyncState) ((State) fourthCapture).getValue()).running, $composer4, 0, 0);
				} else {
					$composer4.skipToGroupEnd();
				}
				return unit;
			// Case 4 lays out a header row, 12 units apart and centered vertically, with a
			// weighted column of customer details on the left and a "Cambiar" button on the right.
			case 4:
				androidx.compose.foundation.layout.ColumnScope $this$NrCard2 = (androidx.compose.foundation.layout.ColumnScope) o;
				Composer $composer5 = (Composer) o2;
				int $changed5 = ((Number) o3).intValue();
				Intrinsics.checkNotNullParameter($this$NrCard2, "$this$NrCard");
				if (($changed5 & 17) != 16 || !$composer5.getSkipping()) {
					androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing6 = app.compose.ComposeCalls.spacedBy(12);
					MutableState draft$delegate2 = (MutableState) firstCapture;
					Customer customer = (Customer) fourthCapture;
					ColorPalette colors3 = (ColorPalette) secondCapture;
					SaleViewModel vm4 = (SaleViewModel) thirdCapture;
					androidx.compose.ui.layout.MeasurePolicy headerRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(spacing6, androidx.compose.ui.Alignment.Companion.getCenterVertically(), $composer5, 54);
					int compoundKeyHash6 = $composer5.getCompoundKeyHash();
					androidx.compose.runtime.CompositionLocalMap localMap6 = $composer5.getCurrentCompositionLocalMap();
					Modifier materialized6 = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer5, baseModifier);
					androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
					Function0 factory5 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
					$composer5.startReusableNode();
					if ($composer5.getInserting()) {
						$composer5.createNode(factory5);
					} else {
						$composer5.useNode();
					}
					Function2 setMeasurePolicy5 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
					app.compose.ComposeCalls.set($composer5, headerRowPolicy, setMeasurePolicy5);
					Function2 setLocalMap5 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
					app.compose.ComposeCalls.set($composer5, localMap6, setLocalMap5);
					Function2 setCompositeKeyHash5 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
					if ($composer5.getInserting() || !Intrinsics.areEqual($composer5.rememberedValue(), Integer.valueOf(compoundKeyHash6))) {
						app.compose.ComposeCalls.setKeyHash($composer5, compoundKeyHash6, setCompositeKeyHash5);
					}
					Function2 setModifier5 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
					app.compose.ComposeCalls.set($composer5, materialized6, setModifier5);
					Modifier weight2 = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
					// The inner column takes the row's free width through weight 1 and spaces its
					// texts 4 apart; it reuses the factory and setters fetched for the row.
					androidx.compose.ui.layout.MeasurePolicy columnPolicy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(app.compose.ComposeCalls.spacedBy(4), androidx.compose.ui.Alignment.Companion.getStart(), $composer5, 6);
					int compoundKeyHash7 = $composer5.getCompoundKeyHash();
					androidx.compose.runtime.CompositionLocalMap localMap7 = $composer5.getCurrentCompositionLocalMap();
					Modifier materialized7 = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer5, weight2);
					$composer5.startReusableNode();
					if ($composer5.getInserting()) {
						$composer5.createNode(factory5);
					} else {
						$composer5.useNode();
					}
					app.compose.ComposeCalls.set($composer5, columnPolicy2, setMeasurePolicy5);
					app.compose.ComposeCalls.set($composer5, localMap7, setLocalMap5);
					if ($composer5.getInserting() || !Intrinsics.areEqual($composer5.rememberedValue(), Integer.valueOf(compoundKeyHash7))) {
						app.compose.ComposeCalls.setKeyHash($composer5, compoundKeyHash7, setCompositeKeyHash5);
					}
					app.compose.ComposeCalls.set($composer5, materialized7, setModifier5);
					AppComponents.SectionTitle("Cliente", null, 0L, $composer5, 6, 6);
					// The name comes from the captured customer, while the credit lookup below
					// reads the view model's quote and customer, which may be different objects.
					app.compose.ComposeCalls.text(customer.name, null, colors3.ink, androidx.compose.ui.unit.TextUnitKt.getSp(21), androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, 0L, 0, false, 2, 0, null, 122834, $composer5, 0, 0);
					Quote quote = vm4.getQuote();
					Number limit = quote != null ? quote.creditAvailable : null;
					// The quote's creditAvailable takes precedence; only when the quote or its
					// value is null does the lookup fall back to the view model's customer, and
					// when both are null no credit text is shown.
					if (limit == null) {
						Customer customer2 = vm4.getCustomer();
						limit = customer2 != null ? customer2.creditAvailable : null;
					}
					$composer5.startReplaceGroup(-2110723564);
					if (limit != null) {
						double available = limit.doubleValue();
						String credLabel = Intrinsics.stringPlus("Cr\u00e9dito disponible ", Formatting.formatMoney(available));
						Quote quote2 = vm4.getQuote();
						Number limit2 = quote2 != null ? quote2.creditAvailable : null;
						if (limit2 == null) {
							Customer customer3 = vm4.getCustomer();
							limit2 = customer3 != null ? customer3.creditAvailable : null;
						}
						// The lookup is repeated to pick the color: a total above the available
						// credit gives danger, otherwise success. With 1000 available, a total of
						// 1200 gives danger, and 800 or exactly 1000 gives success.
						long color3 = limit2 != null ? vm4.getTotal() > limit2.doubleValue() ? colors3.danger : colors3.success : colors3.success;
						app.compose.ComposeCalls.text(credLabel, null, color3, androidx.compose.ui.unit.TextUnitKt.getSp(15), androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 0, false, 0, 0, null, 131026, $composer5, 0, 0);
					}
					$composer5.endReplaceGroup();
					$composer5.startReplaceGroup(-2110714712);
					double balance2 = customer.balance;
					// Any non-zero balance is shown, negative ones included, in the secondary
					// color; only zero is hidden.
					if (balance2 != 0.0d) {
						String balanceLabel = Intrinsics.stringPlus("Saldo en cartera ", Formatting.formatMoney(balance2));
						long color4 = colors3.secondary;
						app.compose.ComposeCalls.text(balanceLabel, null, color4, androidx.compose.ui.unit.TextUnitKt.getSp(15), androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 0, false, 0, 0, null, 131026, $composer5, 0, 0);
					}
					$composer5.endReplaceGroup();
					$composer5.startReplaceGroup(-2110708215);
					double credit2 = customer.creditBalance;
					// The credit balance appears only when strictly above zero.
					if (credit2 > 0.0d) {
						String creditLabel2 = Intrinsics.stringPlus("Saldo a favor ", Formatting.formatMoney(credit2));
						long color5 = colors3.info;
						app.compose.ComposeCalls.text(creditLabel2, null, color5, androidx.compose.ui.unit.TextUnitKt.getSp(15), androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 0, false, 0, 0, null, 131026, $composer5, 0, 0);
					}
					$composer5.endReplaceGroup();
					// Closes the inner column, so the button that follows becomes the header row's
					// second child.
					$composer5.endNode();
					$composer5.startReplaceGroup(1634988721);
					// The "Cambiar" action is rebuilt only when the draft delegate changes. The
					// button gets a null modifier and no weight, so the weighted column takes
					// whatever width the button leaves.
					boolean changed9 = $composer5.changed(draft$delegate2);
					Object remembered11 = $composer5.rememberedValue();
					if (changed9 || remembered11 == empty) {
						Object action2 = new StateUpdater(draft$delegate2, 14);
						$composer5.updateRememberedValue(action2);
						remembered11 = action2;
					}
					Function0 action05 = (Function0) remembered11;
					$composer5.endReplaceGroup();
					Modifier modifier8 = null;
					ButtonStyle buttonStyle2 = ButtonStyle.Outline;
					AppComponents.AppButton("Cambiar", action05, modifier8, buttonStyle2, null, false, false, $composer5, 3078, 116);
					// Closes the header row of case 4.
					$composer5.endNode();
				} else {
					$composer5.skipToGroupEnd();
				}
				return unit;
			// Reached for any caseIndex other than 0 to 4: the RowScope content of a
			// SwipeToDismissBox, wrapping an NrCard.
			default:
				androidx.compose.foundation.layout.RowScope SwipeToDismissBox = (androidx.compose.foundation.layout.RowScope) o;
				Composer $composer6 = (Composer) o2;
				int $changed6 = ((Number) o3).intValue();
				Intrinsics.checkNotNullParameter(SwipeToDismissBox, "$this$SwipeToDismissBox");
				if (($changed6 & 17) != 16 || !$composer6.getSkipping()) {
					// firstCapture goes straight to NrCard as its Function0. The card body is a
					// remembered composable lambda with a fixed key and true as its tracked flag,
					// wrapping a SaleComposables built from the Double, Draft and lambda captures.
					AppComponents.NrCard(null, (Function0) firstCapture, 0L, 0.0f, 0L, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1840356398, true, new SaleComposables((Double) fourthCapture, (Draft) secondCapture, (androidx.compose.runtime.internal.ComposableLambdaImpl) thirdCapture, 8), $composer6, 54), $composer6, 1572864, 61);
				} else {
					$composer6.skipToGroupEnd();
				}
				return unit;
		}
	}
}
