package sync;

/**
 * Companion object of mx.lanvinix.core.offline.CoreDatabase. It declares no members: the
 * database is built once, by app.sync.AppDependencies.
 */
public final class DatabaseCompanion {
}
