/*
 * Provides two composable bodies chosen by kind, which the constructor fixes: kind 0 draws status
 * chips inside a FlowRow, and kind 1 draws a row with a Share and a Print button for a ticket. The
 * Object fields are reused with different types per kind, and invoke casts them back, so a field's
 * meaning depends on which constructor built the instance. Both branches skip their work when the
 * composer reports skipping and the changed flags allow it. Both keep their click actions in
 * remembered slots that are rebuilt only when a captured value changes.
 */
package app.sales.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import app.cache.AppComponents;
import app.cache.ButtonStyle;
import app.cache.ToastState;
import app.actions.SwitchClickHandler;
import app.sales.screens.SalesNavigator;
import app.sales.screens.TicketShareTask;
import app.sync.SyncState;
import app.theme.ColorPalette;
import app.theme.IconType;
import java.util.List;
import mx.lanvinix.ventas.domain.Ticket;
import mx.lanvinix.ventas.model.CompanyHeader;
import mx.lanvinix.ventas.model.Home;
import mx.lanvinix.ventas.model.Ref;
import mx.lanvinix.ventas.model.RouteInfo;

public final class TicketPrintContent implements Function3 {
    public final int kind;
    public final Object context;
    public final Object lines;
    public final Object bitmap;
    public final Object ticket;
    public final Object routeState;
    public final int copies;
    public final Object header;

    /**
     * For kind 0, context holds the text appended after " · datos ", lines the palette, bitmap the
     * navigator, ticket the Home, routeState the sync state and header the online flag state;
     * copies is the pending count.
     */
    public TicketPrintContent(String context, ColorPalette colorPalette, int copies, SalesNavigator salesNavigator, Home home, State state, State state2) {
        this.kind = 0;
        this.context = context;
        this.lines = colorPalette;
        this.copies = copies;
        this.bitmap = salesNavigator;
        this.ticket = home;
        this.routeState = state;
        this.header = state2;
    }

    /**
     * For kind 1, the fields hold what their names say, and copies is the number of copies handed
     * to the print action.
     */
    public TicketPrintContent(Context context, List lines, Bitmap bitmap, Ticket ticket, ToastState toastState, int copies, CompanyHeader companyHeader) {
        this.kind = 1;
        this.context = context;
        this.lines = lines;
        this.bitmap = bitmap;
        this.ticket = ticket;
        this.routeState = toastState;
        this.copies = copies;
        this.header = companyHeader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.header;
        Object obj5 = this.routeState;
        Object obj6 = this.ticket;
        Object obj7 = this.bitmap;
        Object obj8 = this.lines;
        Object obj9 = this.context;
        // This is the sentinel that rememberedValue returns for an empty slot; each remembered
        // action below is created when it sees it.
        Object emptySlotKey = Composer.Companion.getEmpty();
        switch (i) {
            case 0:
                androidx.compose.foundation.layout.FlowRowScope flowRowScope = (androidx.compose.foundation.layout.FlowRowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                SalesNavigator salesNavigator = (SalesNavigator) obj7;
                String str = (String) obj9;
                ColorPalette colorPalette = (ColorPalette) obj8;
                // The danger color marks the offline and no-route chips; the header accent marks
                // the syncing and pending chips.
                long j = colorPalette.danger;
                long j2 = colorPalette.headerAccent;
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                // The skip path runs only when the flags masked with 17 equal 16 and composer.getSkipping()
                // holds. Flags of 16 qualify; 17 does not.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A non-empty text becomes a suffix on the online and offline chips: "abc"
                    // gives " · datos abc", and an empty one adds nothing.
                    String str2 = str.length() > 0 ? " · datos ".concat(str) : "";
                    // A running sync wins over the online flag, so only one of the three status
                    // chips is shown; routeState must hold a SyncState and header a Boolean.
                    if (((SyncState) ((State) obj5).getValue()).running) {
                        // Every composer.startReplaceGroup key on this path is closed by composer.endReplaceGroup(). Keys
                        // stay distinct per branch.
                        composer.startReplaceGroup(1434842012);
                        AppComponents.RowItem("Bajando datos…", app.compose.ComposeCalls.boxColor(j2), 0L, 0L, null, composer, 6, 28);
                        composer.endReplaceGroup();
                    } else if (((Boolean) ((State) obj4).getValue()).booleanValue()) {
                        composer.startReplaceGroup(1434844734);
                        AppComponents.RowItem("En línea" + str2, app.compose.ComposeCalls.boxColor(colorPalette.headerPositive), 0L, 0L, null, composer, 0, 28);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1434847447);
                        AppComponents.RowItem("Sin señal" + str2, app.compose.ComposeCalls.boxColor(j), 0L, 0L, null, composer, 0, 28);
                        composer.endReplaceGroup();
                    }
                    // This group is opened and closed even when copies is 0, so the composer sees
                    // the same group whether or not the chip appears.
                    composer.startReplaceGroup(1434850308);
                    int i3 = this.copies;
                    if (i3 > 0) {
                        // A pending count of 3 shows "3 por enviar", drawn in the header accent
                        // color and clickable.
                        String str3 = i3 + " por enviar";
                        androidx.compose.ui.graphics.Color accentColor = app.compose.ComposeCalls.boxColor(j2);
                        composer.startReplaceGroup(1434852571);
                        // The click handler is rebuilt only when the navigator instance changes,
                        // so recompositions keep the same handler object.
                        boolean changed = composer.changedInstance(salesNavigator);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == emptySlotKey) {
                            rememberedValue = new SwitchClickHandler(5, salesNavigator);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        composer.endReplaceGroup();
                        AppComponents.RowItem(str3, accentColor, 0L, 0L, (Function0) rememberedValue, composer, 0, 12);
                    }
                    composer.endReplaceGroup();
                    Home home = (Home) obj6;
                    RouteInfo routeInfo = null;
                    // A missing Home leaves routeInfo null and falls to the empty group at the
                    // end, so no route chip is shown.
                    if (home != null) {
                        routeInfo = home.route;
                    }
                    if (routeInfo != null) {
                        composer.startReplaceGroup(1434856785);
                        String routeName = routeInfo.routeName;
                        String suffix = "";
                        Ref ref = routeInfo.journal;
                        // A route with a journal shows "route · journal", for example "R1 · J1";
                        // without one, the route name stands alone.
                        if (ref != null) {
                            // If Intrinsics.stringPlus returns null, the suffix stays "" and only the route name
                            // is shown.
                            String prefixed = Intrinsics.stringPlus(" · ", ref.name);
                            if (prefixed != null) {
                                suffix = prefixed;
                            }
                        }
                        // Passes null for the color, unlike the other chips.
                        AppComponents.RowItem(Intrinsics.stringPlus(routeName, suffix), null, 0L, 0L, null, composer, 0, 30);
                        composer.endReplaceGroup();
                    } else if (home != null) {
                        composer.startReplaceGroup(1434860383);
                        AppComponents.RowItem("Tu usuario no tiene una ruta de venta asignada en Odoo.", app.compose.ComposeCalls.boxColor(j), 0L, 0L, null, composer, 6, 28);
                        composer.endReplaceGroup();
                    } else {
                        // With no Home, an empty group keeps this branch's group structure
                        // parallel to the others.
                        composer.startReplaceGroup(1531102424);
                        composer.endReplaceGroup();
                    }
                }
                return unit;
            default:
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                // Kind 1 runs with a LazyItemScope receiver; a null receiver throws.
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    androidx.compose.foundation.layout.Arrangement.Horizontal rowScope = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = app.compose.ComposeCalls.spacedBy(10);
                    Context context = (Context) obj9;
                    List list = (List) obj8;
                    Bitmap bitmap = (Bitmap) obj7;
                    Ticket ticket = (Ticket) obj6;
                    ToastState toastState = (ToastState) obj5;
                    CompanyHeader header = (CompanyHeader) obj4;
                    // Row children use ComposeCalls.spacedBy(10) and top alignment.
                    androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(spacing, androidx.compose.ui.Alignment.Companion.getTop(), composer2, 6);
                    int compositeKeyHash = composer2.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, Modifier.Companion);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // The Row's layout node is created on first composition and reused afterwards;
                    // startReusableNode must be closed by the endNode after the buttons.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeConstructor);
                    } else {
                        composer2.useNode();
                    }
                    app.compose.ComposeCalls.set(composer2, rowMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.compose.ComposeCalls.set(composer2, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 compositeKeyUpdater = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written on insertion or when the remembered value differs
                    // from the current hash, not on every recomposition.
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        app.compose.ComposeCalls.setKeyHash(composer2, compositeKeyHash, compositeKeyUpdater);
                    }
                    app.compose.ComposeCalls.set(composer2, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    composer2.startReplaceGroup(-379718837);
                    // The share action is rebuilt when the context, lines, bitmap, ticket or toast
                    // state changes; the bitwise OR evaluates every changed call, so each one
                    // updates its slot.
                    boolean changed2 = composer2.changedInstance(context) | composer2.changedInstance(list) | composer2.changedInstance(bitmap) | composer2.changedInstance(ticket) | composer2.changed(toastState);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == emptySlotKey) {
                        rememberedValue2 = new TicketShareTask(context, list, bitmap, ticket, toastState);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    composer2.endReplaceGroup();
                    // Both buttons use weight 1 with fill, so they split the row's width equally.
                    AppComponents.AppButton("Compartir", (Function0) rememberedValue2, androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), ButtonStyle.Outline, null, false, false, composer2, 3078, 112);
                    composer2.startReplaceGroup(-379708221);
                    boolean changed3 = composer2.changedInstance(context) | composer2.changedInstance(list);
                    int copyCount = this.copies;
                    // The print action also depends on the copy count and company header, which
                    // the share action does not use.
                    boolean changed4 = changed3 | composer2.changed(copyCount) | composer2.changed(header) | composer2.changedInstance(ticket) | composer2.changed(toastState);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (changed4 || rememberedValue3 == emptySlotKey) {
                        // PrintTicketAction is created with the copy count fixed; a different
                        // count on recomposition replaces the remembered action.
                        PrintTicketAction printAction = new PrintTicketAction(context, list, copyCount, header, ticket, toastState);
                        composer2.updateRememberedValue(printAction);
                        rememberedValue3 = printAction;
                    }
                    composer2.endReplaceGroup();
                    // Print is the primary button with a check icon, while Share uses the outline
                    // style and no icon.
                    AppComponents.AppButton("Imprimir", (Function0) rememberedValue3, androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), ButtonStyle.Primary, IconType.Check, false, false, composer2, 27654, 96);
                    // Closes the Row node opened by startReusableNode.
                    composer2.endNode();
                }
                return unit;
        }
    }
}
