/*
 * Composes one of two slot bodies, chosen by kind. The kind 0 constructor feeds a bottom-bar body
 * with a send button whose label and enabled flag follow a SyncState and a Boolean State. The kind
 * 1 constructor feeds a lazy-list item that lays out two shortcut cards in a row. Both paths keep
 * their click handlers in the composer's remembered slots, so the same action object survives
 * recomposition until one of its captures changes. Receiver, composer and changed mask arrive
 * untyped through Function3 and are cast per kind.
 */
package app.sales.screens;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.navigation.NavController;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.ComposeCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;



import app.cache.AppComponents;
import app.cache.ToastState;
import app.sync.AppDependencies;
import app.sync.Formatting;
import app.sync.SyncState;
import app.sale.sync.OfflineStore;
import sales.ticket.PendingToday;
import app.theme.BrandStyleKt;
import app.theme.ColorPalette;
import app.theme.IconType;
import app.theme.ThemeSpec;

import java.text.DecimalFormatSymbols;
import java.util.List;

import mx.lanvinix.ventas.model.Home;
import mx.lanvinix.ventas.model.OfflineData;
import mx.lanvinix.ventas.model.Today;

public final class SalesBarContent implements Function3 {
    /**
     * Captures are stored as Object because the two constructors fill the same fields with
     * different types; for kind 1, context holds a Home, state a PendingToday and draftState a
     * ColorPalette.
     */
    public final int kind;
    public final Object context;
    public final Object state;
    public final Object draftState;
    public final Object selection;
    public final Object syncState;

    /**
     * In the kind 0 layout, draftState is the Boolean State that gates sending, and syncState is
     * the State whose SyncState value says whether a send is running.
     */
    public SalesBarContent(CoroutineScope context, AppDependencies state, State draftState, ToastState selection, State syncState) {
        this.kind = 0;
        this.context = context;
        this.state = state;
        this.draftState = draftState;
        this.selection = selection;
        this.syncState = syncState;
    }

    /**
     * Parameter order differs from field order here. The fifth argument goes into selection and
     * the fourth into syncState, and case 1 casts them back that way (obj as MutableState, obj2 as
     * NavController).
     */
    public SalesBarContent(Home context, PendingToday state, ColorPalette draftState, NavController syncState, MutableState selection) {
        this.kind = 1;
        this.context = context;
        this.state = state;
        this.draftState = draftState;
        this.syncState = syncState;
        this.selection = selection;
    }

    /**
     * Both branches return Unit; they differ in the cast of receiver, ColumnScope for kind 0 and
     * LazyItemScope otherwise, and each is checked non-null before use.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changed) {
        // Fields are read into locals once, then each branch casts them to what its constructor
        // stored.
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.selection;
        Object obj2 = this.syncState;
        Object obj3 = this.draftState;
        Object obj4 = this.state;
        Object obj5 = this.context;
        // Sentinel compared with rememberedValue to spot a slot that is being filled for the first
        // time.
        Object emptySlotKey = Composer.Companion.getEmpty();
        switch (kind) {
            case 0:
                ColumnScope bottomBar = (ColumnScope) receiver;
                Composer composer = (Composer) composerObj;
                int intValue = ((Number) changed).intValue();
                ToastState notice = (ToastState) obj;
                AppDependencies deps = (AppDependencies) obj4;
                CoroutineScope scope = (CoroutineScope) obj5;
                State sync = (State) obj2;
                State offline = (State) obj3;
                Intrinsics.checkNotNullParameter(bottomBar, "$this$BottomBar");
                // The body is only rebuilt when this test fails. It passes when the mask has the
                // 16 bit set and the 1 bit clear and composer.getSkipping() is true.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The label reads the SyncState on every recomposition, so it switches while
                    // running is true.
                    String itemTop = ((SyncState) sync.getValue()).running ? "Enviando…" : "Enviar ahora";
                    composer.startReplaceGroup(563927944);
                    // The stored TaskAction is reused unless one of these checks on its four
                    // captures reports true or the slot holds emptySlotKey. Anything newly
                    // captured by the action must be added to this check, or a stale instance
                    // keeps running.
                    boolean iconColor = composer.changedInstance(scope) | composer.changedInstance(deps) | composer.changed(offline) | composer.changed(notice);
                    Object iconColor2 = composer.rememberedValue();
                    if (iconColor || iconColor2 == emptySlotKey) {
                        // TaskAction kind 0 is given scope, deps, the toast and the Boolean State,
                        // and is handed to ActionButton as onClick.
                        TaskAction barAction = new TaskAction(scope, deps, notice, offline, 0);
                        composer.updateRememberedValue(barAction);
                        iconColor2 = barAction;
                    }
                    Function0 onClick = (Function0) iconColor2;
                    composer.endReplaceGroup();
                    // Example: offline holds true and running is false, so the button is enabled;
                    // either a false offline value or a running send disables it.
                    boolean enabled = (Boolean) offline.getValue() && !((SyncState) sync.getValue()).running;
                    // One full-width modifier is shared by the button and the hint text below it.
                    Modifier fillColorPalette = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    AppComponents.ActionButton(itemTop, onClick, fillColorPalette, null, IconType.CloudUpload, enabled, true, composer, 1597824, 8);
                    // The hint under the button shows only while the Boolean State holds false,
                    // the same case that disables the button.
                    if (!((Boolean) offline.getValue()).booleanValue()) {
                        ProvidableCompositionLocal brandLocal = BrandStyleKt.brandLocal;
                        // brandLocal is consumed twice, once for the muted ink color and once for
                        // the small text size, both taken from the current ThemeSpec.
                        ComposeCalls.text("Se envía solo al volver la señal · no se duplica nada en Odoo", fillColorPalette, ((ThemeSpec) composer.consume(brandLocal)).brand.colors.inkMuted, ((ThemeSpec) composer.consume(brandLocal)).density.small, null, null, 0L, 3, 0L, 0, false, 0, 0, null, 130544, composer, 0, 0);
                    }
                }
                return unit;
            default:
                // Every kind other than 0 builds the row item, and only the second constructor
                // sets such a kind, namely 1.
                LazyItemScope item = (LazyItemScope) receiver;
                Composer composer2 = (Composer) composerObj;
                int intValue2 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Home home = (Home) obj5;
                    Today today;
                    double todayCash;
                    // A missing home or today counts as zero cash, and a missing pending adds
                    // zero. For example, today.cashToDeliver 1500.0 plus pending.cash 250.5 shows "Por
                    // entregar " followed by formatMoney(1750.5).
                    if (home != null && (today = home.today) != null) {
                        todayCash = today.cashToDeliver;
                    } else {
                        todayCash = 0.0d;
                    }
                    PendingToday pending = (PendingToday) obj4;
                    double todayValue = todayCash + (pending != null ? pending.cash : 0.0d);
                    Arrangement.Horizontal topVertical = Arrangement.INSTANCE.getStart();
                    Arrangement.HorizontalOrVertical itemSpacing = ComposeCalls.spacedBy(12);
                    ColorPalette palette = (ColorPalette) obj3;
                    NavController cartHandler2 = (NavController) obj2;
                    State s1 = (MutableState) obj;
                    // The row measure policy takes the spacedBy(12) arrangement and top alignment,
                    // so the two cards sit side by side, 12 apart.
                    MeasurePolicy columnMeasure = RowKt.rowMeasurePolicy(itemSpacing, Alignment.Companion.getTop(), composer2, 6);
                    // Key hash, composition locals and materialized modifier are read before the
                    // node is opened because they are applied to it right after.
                    int compositeKeyHash = composer2.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer2, Modifier.Companion);
                    // emit the column's layout node
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    // A new node is created only while the composer is inserting; on later passes
                    // the existing node is reused.
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    // Measure policy, locals and modifier go through ComposeCalls.set on every
                    // pass, while the key hash is written only when inserting or when the
                    // remembered value differs from the current hash.
                    ComposeCalls.set(composer2, columnMeasure, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeCalls.set(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), compositeKeyHash)) {
                        ComposeCalls.setKeyHash(composer2, compositeKeyHash, setKeyHash);
                    }
                    ComposeCalls.set(composer2, materialized, ComposeUiNode.Companion.getSetModifier());
                    DecimalFormatSymbols symbols = Formatting.usSymbols;
                    // The subtitle joins the fixed prefix with formatMoney of the summed cash
                    // computed above.
                    String itemTop2 = "Por entregar " + Formatting.formatMoney(todayValue);
                    // Card colors come from the captured palette: secondary for this card and ink
                    // for the customer card.
                    long iconColor3 = palette.secondary;
                    composer2.startReplaceGroup(-337819923);
                    boolean action = composer2.changedInstance(cartHandler2);
                    Object item2 = composer2.rememberedValue();
                    // Rebuilt only when the cartHandler2 check reports true or the slot is empty.
                    // The two cards differ only in the RouteAction kind: 5 here, 6 below.
                    if (action || item2 == emptySlotKey) {
                        item2 = new RouteAction(cartHandler2, 5);
                        composer2.updateRememberedValue(item2);
                    }
                    Function0 onClick2 = (Function0) item2;
                    composer2.endReplaceGroup();
                    // Both cards take weight 1 with fill true, so they split the row width evenly.
                    Modifier modifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                    AppComponents.ShortcutCard("Cobrar", itemTop2, IconType.Wallet, iconColor3, onClick2, modifier, composer2, 390);
                    // Counts customers in the offline store; a null store, data or customer list
                    // gives 0. Example: a list of 3 gives "3 en tu ruta".
                    OfflineStore it2 = (OfflineStore) s1.getValue();
                    OfflineData offlineData;
                    List customers;
                    int size;
                    if (it2 != null && (offlineData = it2.data) != null && (customers = offlineData.customers) != null) {
                        size = customers.size();
                    } else {
                        size = 0;
                    }
                    String itemTop3 = size + " en tu ruta";
                    long iconColor4 = palette.ink;
                    // The second card's action has its own replace group and slot, so the two
                    // remembered RouteActions never overwrite each other.
                    composer2.startReplaceGroup(-337813845);
                    boolean action2 = composer2.changedInstance(cartHandler2);
                    Object item3 = composer2.rememberedValue();
                    if (action2 || item3 == emptySlotKey) {
                        item3 = new RouteAction(cartHandler2, 6);
                        composer2.updateRememberedValue(item3);
                    }
                    Function0 onClick3 = (Function0) item3;
                    composer2.endReplaceGroup();
                    Modifier modifier2 = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                    AppComponents.ShortcutCard("Clientes", itemTop3, IconType.Users, iconColor4, onClick3, modifier2, composer2, 390);
                    // Each startReplaceGroup above is closed by endReplaceGroup. This endNode pairs with the startReusableNode at
                    // 128, so moving either one breaks the nesting.
                    composer2.endNode();
                }
                return unit;
        }
    }
}
