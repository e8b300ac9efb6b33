package app.sync;

/** Companion object of AppSessionStore; it declares no members. */
public final class AppSessionStoreCompanion {
}
