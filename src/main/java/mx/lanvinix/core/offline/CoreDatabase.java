package mx.lanvinix.core.offline;

import sync.DatabaseCompanion;
import app.sync.DocumentRepository;
import app.sync.DocumentStore;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room database of the offline store, holding the {@code doc} and
 * {@code outbox} tables.
 */
public abstract class CoreDatabase extends RoomDatabase {
    public static final DatabaseCompanion Companion = new DatabaseCompanion();

    /**
     * Both accessors are implemented in CoreDatabase_Impl, which creates each DAO once and reuses
     * it.
     */
    public abstract DocumentStore docDao();

    public abstract DocumentRepository outboxDao();

    /**
     * Called by schema.OpenDelegate once the database is open: keeps it, starts the invalidation
     * tracker and runs the open callbacks, as Room's generated delegate does.
     */
    public final void onDatabaseOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }

    /** Called by schema.OpenDelegate after the tables were created. */
    public final void onDatabaseCreated(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onCreate(db);
            }
        }
    }
}
