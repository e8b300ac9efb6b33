/*
 * Supplies four unrelated composable bodies for the sales home screen and a load request card
 * through one class, with the kind field choosing which body runs. Kind 0 draws two selectable
 * cards that pick the sales flow, and kind 1 draws two shortcut cards that navigate to products
 * and loads. Kind 2 draws a clickable row that opens today's orders, and any other kind draws a
 * load request: title, date, status badge, transfers and product lines. The two untyped fields
 * first and second are cast to a different pair of types in each branch, so the constructor
 * arguments must match the kind. Each click callback is stored in the composer and rebuilt only
 * when the object it captures changes, so recomposition keeps the same callback instances.
 */
package app.sales.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


import java.text.DecimalFormatSymbols;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.util.List;

import app.cache.AppComponents;
import app.cache.BadgeTone;
import app.sales.screens.RouteAction;
import app.sync.Formatting;
import app.theme.BrandStyleKt;
import app.theme.ColorPalette;
import app.theme.IconType;
import app.theme.ThemeSpec;
import mx.lanvinix.ventas.OfflineSalesRepository;
import mx.lanvinix.ventas.model.Home;
import mx.lanvinix.ventas.model.LoadLine;
import mx.lanvinix.ventas.model.LoadPicking;
import mx.lanvinix.ventas.model.LoadRequest;

/**
 * The scope argument of invoke is never read; every branch works only on the composer, the change
 * flags and the captured fields.
 */
public final class HomeScreenContent implements Function3 {

    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own bodies, and every other value falls
     * to the load request card.
     */
    public final int kind;

    /**
     * Typed by kind: an OfflineSalesRepository for 0, a ColorPalette for 1, a NavController for 2
     * and a LoadRequest for the default branch. A mismatch throws ClassCastException when invoke
     * runs.
     */
    public final Object first;

    /**
     * Typed by kind: a Home (may be null) for 0, a NavController for 1, a MutableState for 2 and a
     * ColorPalette for the default branch.
     */
    public final Object second;

    /**
     * Reused by each branch: it chooses which card is selected (0), the stock label (1), the row
     * label and color (2), and whether short loads are shown in the warning color (default).
     */
    public final boolean enabled;

    /**
     * Both constructors set the same four fields and differ only in parameter order, so either one
     * gives the same behavior for the same values.
     */
    public HomeScreenContent(Object first, Object second, boolean enabled, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
    }

    public HomeScreenContent(boolean enabled, Object first, Object second, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Fields and shared constants are copied into locals once, before the switch, so every
        // branch reads the same snapshot.
        int kind = this.kind;
        Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
        // Sentinel that the composer returns for a slot never written; each branch compares
        // against it to detect the first composition.
        Object empty = Composer.Companion.getEmpty();
        boolean enabled = this.enabled;
        Modifier.Companion modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Only when bit 4 of changed is set, bit 0 is clear and getSkipping() returns true does
                    // the body just call skipToGroupEnd() and emit nothing. Every other mask takes the full
                    // path.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = app.compose.ComposeCalls.spacedBy(12);
                        OfflineSalesRepository repository = (OfflineSalesRepository) first;
                        // Home may be null; both availability checks below then yield false, so
                        // neither card is marked unavailable.
                        Home home = (Home) second;
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(spacing, androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                        int compoundKey = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        // getInserting() picks createNode(factory) or useNode(). The Updater.set calls below run in both cases and must
                        // keep this order: measure policy, locals, compound key, modifier.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        app.compose.ComposeCalls.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        app.compose.ComposeCalls.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompoundKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The compound key is written only when getInserting() is true or the stored value
                        // differs from compoundKey.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                            app.compose.ComposeCalls.setKeyHash(composer, compoundKey, setCompoundKey);
                        }
                        app.compose.ComposeCalls.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        // startReplaceGroup and the endReplaceGroup() below bracket one cached slot. The numeric key and
                        // the matching p call must stay paired, or the slots that follow shift.
                        composer.startReplaceGroup(-337868057);
                        boolean changedPresale = composer.changedInstance(repository);
                        Object presaleAction = composer.rememberedValue();
                        // The action is rebuilt only when changedInstance(repository) reports a change or the
                        // slot still holds the empty marker. Otherwise the same instance is reused
                        // across calls.
                        if (changedPresale || presaleAction == empty) {
                            // Kind 0 of the action object marks the presale flow; the onboard card
                            // below builds the same class with kind 1.
                            presaleAction = new NavigateToFlowAction(repository, 0);
                            composer.updateRememberedValue(presaleAction);
                        }
                        Function0 onPresale = (Function0) presaleAction;
                        composer.endReplaceGroup();
                        Modifier presaleWeight = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                        // The card is marked unavailable only when a Home is present and has no
                        // "presale" reference; a missing Home never disables it.
                        boolean presaleUnavailable = home != null && home.findRef("presale") == null;
                        IconType presaleIcon = IconType.ClipboardList;
                        // Exactly one of the two cards is selected: presale when enabled is true,
                        // the onboard card otherwise.
                        boolean presaleSelected = this.enabled;
                        AppComponents.SelectableCard("Preventa", presaleIcon, presaleSelected, true, onPresale, presaleWeight,
                                presaleUnavailable, composer, 3126);
                        boolean onboardSelected = !presaleSelected;
                        composer.startReplaceGroup(-337860153);
                        boolean changedOnboard = composer.changedInstance(repository);
                        Object onboardAction = composer.rememberedValue();
                        if (changedOnboard || onboardAction == empty) {
                            onboardAction = new NavigateToFlowAction(repository, 1);
                            composer.updateRememberedValue(onboardAction);
                        }
                        Function0 onOnboard = (Function0) onboardAction;
                        composer.endReplaceGroup();
                        // Weights 1.0 and 1.15 split the row width left after the 12dp spacing.
                        // For example, the onboard card gets 1.15 / 2.15, about 53.5 percent, and
                        // the presale card about 46.5 percent.
                        Modifier onboardWeight = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.15F, true);
                        // Same rule as for presale, checked against the "onboard" reference.
                        boolean onboardUnavailable = home != null && home.findRef("onboard") == null;
                        AppComponents.SelectableCard("Punto de Venta", IconType.Truck, onboardSelected, false, onOnboard,
                                onboardWeight, onboardUnavailable, composer, 3126);
                        // Closes the row node opened by startReusableNode() above.
                        composer.endNode();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = app.compose.ComposeCalls.spacedBy(12);
                        // Branch casts: the palette supplies the card color and the NavController
                        // is captured by both shortcut actions.
                        ColorPalette palette = (ColorPalette) first;
                        androidx.navigation.NavController navController = (androidx.navigation.NavController) second;
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(spacing, androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                        int compoundKey = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        app.compose.ComposeCalls.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        app.compose.ComposeCalls.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompoundKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                            app.compose.ComposeCalls.setKeyHash(composer, compoundKey, setCompoundKey);
                        }
                        app.compose.ComposeCalls.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        // The subtitle of the products card follows the mode flag; the card's
                        // route does not change with it.
                        String stockLabel = enabled ? "Existencias" : "Stock a bordo";
                        long productsColor = palette.inkMuted;
                        composer.startReplaceGroup(-337804246);
                        boolean changedProducts = composer.changedInstance(navController);
                        Object productsAction = composer.rememberedValue();
                        if (changedProducts || productsAction == empty) {
                            // The route action with kind 7 is used for products; the loads card
                            // uses kind 8. Each is remembered in its own keyed group so the two
                            // slots never swap.
                            productsAction = new RouteAction(navController, 7);
                            composer.updateRememberedValue(productsAction);
                        }
                        Function0 onProducts = (Function0) productsAction;
                        composer.endReplaceGroup();
                        Modifier productsWeight = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                        AppComponents.ShortcutCard("Productos", stockLabel, IconType.Package, productsColor, onProducts,
                                productsWeight, composer, 390);
                        long loadsColor = palette.inkMuted;
                        composer.startReplaceGroup(-337799641);
                        boolean changedLoads = composer.changedInstance(navController);
                        Object loadsAction = composer.rememberedValue();
                        if (changedLoads || loadsAction == empty) {
                            loadsAction = new RouteAction(navController, 8);
                            composer.updateRememberedValue(loadsAction);
                        }
                        Function0 onLoads = (Function0) loadsAction;
                        composer.endReplaceGroup();
                        Modifier loadsWeight = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                        AppComponents.ShortcutCard("Cargas", "Mis aprobaciones", IconType.ClipboardCheck, loadsColor, onLoads,
                                loadsWeight, composer, 438);
                        // Closes the row that holds both shortcut cards.
                        composer.endNode();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // The casts run before the skip check, so wrong argument types fail even on a
                    // skipped pass.
                    MutableState modeState = (MutableState) second;
                    androidx.navigation.NavController navController = (androidx.navigation.NavController) first;
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The minimum height comes from the theme's touch density, keeping the row
                        // at least one touch target tall.
                        Modifier padded = app.compose.ComposeCalls.heightIn(fillMaxWidth, SalesTheme.density(composer, 0).touch);
                        composer.startReplaceGroup(1435011887);
                        // Bitwise | instead of || makes both change checks run on every pass, so
                        // each keeps its slot in the same position and the remembered values stay
                        // aligned.
                        boolean changedArgs = composer.changedInstance(navController) | composer.changed(modeState);
                        Object openAction = composer.rememberedValue();
                        if (changedArgs || openAction == empty) {
                            // Kind 1 of OpenOrdersAction navigates to "ventas/orders/" followed by
                            // the current value of modeState. The value is read at click time, not
                            // here.
                            openAction = new OpenOrdersAction(navController, modeState, 1);
                            composer.updateRememberedValue(openAction);
                        }
                        Function0 onOpen = (Function0) openAction;
                        composer.endReplaceGroup();
                        // Padding is applied after clickable, so the padded edge still belongs to
                        // the click area.
                        Modifier rowModifier = app.compose.ComposeCalls.padding(app.compose.ComposeCalls.clickable(padded,
                                true, null, onOpen), 4, 0.0F);
                        androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        int compoundKey = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        app.compose.ComposeCalls.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        app.compose.ComposeCalls.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompoundKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                            app.compose.ComposeCalls.setKeyHash(composer, compoundKey, setCompoundKey);
                        }
                        app.compose.ComposeCalls.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        // The same mode flag picks both the label and, through modeColor, the text
                        // and icon color, so they always change together.
                        String label = enabled ? "Ver preventas de hoy" : "Ver ventas de hoy";
                        // A weight of 1.0 lets the label take all the width the 22dp chevron
                        // leaves, which pushes the chevron to the end of the row.
                        app.compose.ComposeCalls.text(label, androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), SalesTheme.modeColor(enabled, composer, 0), androidx.compose.ui.unit.TextUnitKt.getSp(17), androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 0,
                                false, 0, 0, null, 131024, composer, 0, 0);
                        long iconColor = SalesTheme.modeColor(enabled, composer, 0);
                        app.icons.AppIcons.Icon(IconType.ChevronRight, 22, iconColor, null, composer, 54, 8);
                        // Closes the clickable row.
                        composer.endNode();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // The request is cast before the skip check; second is cast to the palette
                    // only later, inside the line section.
                    LoadRequest request = (LoadRequest) first;
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        // A row holds a weighted column (name and date) followed by the status
                        // badge. The column closes at the first endNode() and the row at the second.
                        // Pickings and lines are emitted after the row is closed.
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        int rowKey = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        app.compose.ComposeCalls.set(composer, rowPolicy, setMeasurePolicy);
                        Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        app.compose.ComposeCalls.set(composer, rowLocals, setLocals);
                        Function2 setCompoundKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                            app.compose.ComposeCalls.setKeyHash(composer, rowKey, setCompoundKey);
                        }
                        Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        app.compose.ComposeCalls.set(composer, rowModifier, setModifier);
                        // The weighted column takes the row width the status badge does not use,
                        // so a long name wraps rather than pushing the badge out.
                        Modifier columnWeight = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        int columnKey = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnWeight);
                        // The column is a child of the row, so its node opens while the row's node
                        // is still open; the factory from the row is reused.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        app.compose.ComposeCalls.set(composer, columnPolicy, setMeasurePolicy);
                        app.compose.ComposeCalls.set(composer, columnLocals, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                            app.compose.ComposeCalls.setKeyHash(composer, columnKey, setCompoundKey);
                        }
                        app.compose.ComposeCalls.set(composer, columnModifier, setModifier);
                        String name = request.name;
                        List pickings = request.pickings;
                        AppComponents.CardTitle(name, null, 0, composer, 0, 6);
                        DecimalFormatSymbols symbols = Formatting.usSymbols;
                        // When the date does not parse, parseInstant yields null and an empty
                        // string is shown, so the layout keeps its muted line either way.
                        Instant instant = Formatting.parseInstant(request.date);
                        ZonedDateTime time;
                        String dateText;
                        // The instant is moved to the app's fixed zone before formatting, so the
                        // shown time does not depend on the device zone.
                        if (instant != null && (time = instant.atZone(Formatting.zone)) != null) {
                            dateText = time.format(Formatting.dateTimeFormatter);
                        } else {
                            dateText = null;
                        }
                        AppComponents.MutedText(dateText == null ? "" : dateText, null, 0L, 0, composer, 0, 14);
                        // Closes the name-and-date column; the badge that follows becomes the
                        // row's second child.
                        composer.endNode();
                        String stateLabel = request.stateLabel;
                        String state = request.state;
                        // Badge tone for the request state
                        BadgeTone tone;
                        // Mapping: "done" and "approved" give Success, and "assigned" gives Info.
                        // "cancel" and "refused" leave the inner block and get Danger.
                        // "confirmed", "pending", "new", "draft" and "waiting" leave the switch
                        // and get Warning. Any other string gets Neutral, and a null state throws
                        // NullPointerException from the string switch.
                        resolved: {
                            danger: {
                                switch (state) {
                                    case "cancel":
                                        break danger;
                                    case "confirmed":
                                        break;
                                    case "pending":
                                        break;
                                    case "assigned":
                                        tone = BadgeTone.Info;
                                        break resolved;
                                    case "new":
                                        break;
                                    case "done":
                                        tone = BadgeTone.Success;
                                        break resolved;
                                    case "draft":
                                        break;
                                    case "refused":
                                        break danger;
                                    case "waiting":
                                        break;
                                    case "approved":
                                        tone = BadgeTone.Success;
                                        break resolved;
                                    default:
                                        tone = BadgeTone.Neutral;
                                        break resolved;
                                }
                                tone = BadgeTone.Warning;
                                break resolved;
                            }
                            tone = BadgeTone.Danger;
                        }
                        // The badge shows the readable label while the tone comes from the raw
                        // state code, so the two fields must stay consistent.
                        AppComponents.StatusBadge(stateLabel, tone, null, composer, 0, 4);
                        // Closes the header row; the transfers and lines below are emitted after
                        // it, not inside it.
                        composer.endNode();
                        // The group wraps a loop whose length changes, so its contents can grow or
                        // shrink without moving the slots of the lines that follow.
                        composer.startReplaceGroup(-446343432);
                        for (LoadPicking picking : (List<LoadPicking>) pickings) {
                            // Each transfer becomes one muted line "Traslado <name> · <state>"; an
                            // empty list emits nothing.
                            AppComponents.MutedText("Traslado " + picking.name + " \u00b7 " + picking.state, null, 0L, 0, composer,
                                    0, 14);
                        }
                        composer.endReplaceGroup();
                        Iterable lines = request.lines;
                        // The palette is cast only here, so it is read only when a load request
                        // card is drawn.
                        ColorPalette palette = (ColorPalette) second;
                        // Each load line gets its own row group, opened with U and closed by the
                        // endNode() at the end of the loop body.
                        for (LoadLine line : (Iterable<LoadLine>) lines) {
                            Modifier lineModifier = app.compose.ComposeCalls.padding(fillMaxWidth, 0.0F, 2);
                            androidx.compose.ui.layout.MeasurePolicy linePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
                            int lineKey = composer.getCompoundKeyHash();
                            androidx.compose.runtime.CompositionLocalMap lineLocals = composer.getCurrentCompositionLocalMap();
                            Modifier lineMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, lineModifier);
                            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                            Function0 lineFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(lineFactory);
                            } else {
                                composer.useNode();
                            }
                            app.compose.ComposeCalls.set(composer, linePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                            app.compose.ComposeCalls.set(composer, lineLocals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            Function2 lineSetCompoundKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), lineKey)) {
                                app.compose.ComposeCalls.setKeyHash(composer, lineKey, lineSetCompoundKey);
                            }
                            app.compose.ComposeCalls.set(composer, lineMaterialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                            String productName = line.name;
                            double requested = line.qty;
                            Modifier nameWeight = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                            long inkColor = palette.ink;
                            long baseSize = ((ThemeSpec) composer.consume(BrandStyleKt.brandLocal)).density.body;
                            // The body text size of the theme is scaled
                            // by 1.1 (TextUnit.times). For example, 14 becomes 15.4.
                            app.compose.ComposeCalls.text(productName, nameWeight, inkColor, app.compose.ComposeCalls.times(baseSize, 1.1F),
                                    null, null, 0L, null, 0L, 0, false, 0, 0, null, 131056, composer, 0, 0);
                            Double loaded = line.loaded;
                            // The requested-versus-loaded text appears only when a loaded quantity
                            // exists and at least one transfer is listed; otherwise only the
                            // requested quantity is shown.
                            if (loaded != null && !pickings.isEmpty()) {
                                // The two branches use different startReplaceGroup keys so each keeps its own slot
                                // group when the condition flips.
                                composer.startReplaceGroup(1879810457);
                                DecimalFormatSymbols lineSymbols = Formatting.usSymbols;
                                // The small tolerance keeps rounding noise from flagging a fully loaded line
                                app.compose.ComposeCalls.text("pedido " + Formatting.formatQuantity(requested) + " \u00b7 cargado "
                                        + Formatting.formatQuantity(loaded), null,
                                        enabled && loaded.doubleValue() + 1e-06 < requested ? palette.warning : palette.inkMuted,
                                        0L, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, 0L, 0, false, 0, 0, null, 131034, composer, 0, 0);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1880146652);
                                DecimalFormatSymbols lineSymbols = Formatting.usSymbols;
                                // Fallback: the requested quantity alone in bold muted text, with
                                // no loaded figure.
                                app.compose.ComposeCalls.text(Formatting.formatQuantity(requested), null, palette.inkMuted, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null,
                                        0L, 0, false, 0, 0, null, 131034, composer, 0, 0);
                                composer.endReplaceGroup();
                            }
                            // Closes this line's row before the next iteration opens a new one.
                            composer.endNode();
                        }
                    }
                    // Every branch returns Unit whether it emitted UI or skipped.
                    return unit;
                }
        }
    }
}
