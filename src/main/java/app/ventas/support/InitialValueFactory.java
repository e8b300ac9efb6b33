package app.ventas.support;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import app.sales.screens.LoginDefaults;
import app.sync.AppSessionStore;

import kotlin.jvm.functions.Function0;

/**
 * Initial states handed to rememberSaveable by the VentasUtils screens; kind picks the state.
 * Search boxes start empty and tabs at 0. The sign-in form takes its server and database from the
 * last sign-in kept in the session's plain prefs, or from the login defaults when there was none;
 * the password starts empty, loading false and the error message null.
 */
public final class InitialValueFactory implements Function0 {
    public final int kind;
    public final LoginDefaults input;
    public final AppSessionStore session;

    public InitialValueFactory(int kind) {
        this(null, null, kind);
    }

    public InitialValueFactory(LoginDefaults input, AppSessionStore session, int kind) {
        this.kind = kind;
        this.input = input;
        this.session = session;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 6:
                return SnapshotStateKt.mutableStateOf(session.prefs.getString("last_url", input.url), SnapshotStateKt.structuralEqualityPolicy());
            case 7:
                return SnapshotStateKt.mutableStateOf(session.prefs.getString("last_db", input.db), SnapshotStateKt.structuralEqualityPolicy());
            case 8:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 9:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 10:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            // 17 and 19 are the catalogue and collections tabs.
            case 17:
            case 19:
                return SnapshotIntStateKt.mutableIntStateOf(0);
            // 16, 18, 20 and 21 are the search boxes of collections, orders, customers and catalogue.
            default:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
