/*
 * Draws a list's search header as lazy-list item content. It picks the placeholder by kind and
 * remembers a SaleFieldSetter that writes typed text into query. It then hands
 * AppComponents.SearchBar the refresh callback and whether the current SyncState is running.
 */
package app.sales.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.cache.AppComponents;
import app.sales.screens.SaleFieldSetter;
import app.sync.SyncState;

/**
 * The search field over a list, with the refresh button that turns while a sync runs: kind 1
 * searches the route's customers, any other kind the products.
 */
public final class HeaderLambda implements Function3 {
    public final MutableState query;
    public final Function0 onRefresh;
    public final State syncState;
    public final int kind;

    public HeaderLambda(MutableState query, Function0 onRefresh, State syncState, int kind) {
        this.query = query;
        this.onRefresh = onRefresh;
        this.syncState = syncState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When changedArg has 16 in its 0x11 bits and the composer allows skipping, the previous
        // output is kept and nothing below runs.
        if ((((Number) changedArg).intValue() & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String placeholder = this.kind == 1 ? "Buscar cliente, RFC o teléfono..." : "Buscar producto, código o código de barras...";
        MutableState query = this.query;
        composer.startReplaceGroup(-1210366401);
        // The setter is rebuilt only when query differs from last composition or nothing was
        // remembered yet, so SearchBar otherwise gets the same callback instance.
        boolean queryChanged = composer.changed(query);
        Object setter = composer.rememberedValue();
        if (queryChanged || setter == Composer.Companion.getEmpty()) {
            setter = new SaleFieldSetter(query, 0);
            composer.updateRememberedValue(setter);
        }
        composer.endReplaceGroup();
        SyncState sync = (SyncState) this.syncState.getValue();
        // A null SyncState counts as not running, so the refresh icon stays still.
        AppComponents.SearchBar(placeholder, (String) query.getValue(), (Function1) setter, this.onRefresh, sync != null && sync.running, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
