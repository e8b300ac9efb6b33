package app.ventas.support;

import androidx.compose.runtime.SnapshotStateKt;

import app.sync.AppSessionStore;

import kotlin.jvm.functions.Function0;

/**
 * Initial state read from the session for the sign-in form: the user name of the last sign-in,
 * kept in the plain prefs as last_login, or "" when there was none. VentasUtils builds it with kind 1.
 */
public final class SessionValue implements Function0 {
    public final int kind;
    public final AppSessionStore session;

    public SessionValue(int kind, AppSessionStore session) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public final Object invoke() {
        return SnapshotStateKt.mutableStateOf(session.prefs.getString("last_login", ""), SnapshotStateKt.structuralEqualityPolicy());
    }
}
