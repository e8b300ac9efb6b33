package mx.lanvinix.core.offline;

import sync.DatabaseCompanion;
import app.sync.DocumentRepository;
import app.sync.DocumentStore;

import o1.t_2;

/**
 * Room database of the offline store, holding the {@code doc} and
 * {@code outbox} tables.
 */
public abstract class CoreDatabase extends t_2 {
    public static final DatabaseCompanion Companion = new DatabaseCompanion();

    /**
     * Both accessors are implemented in CoreDatabase_Impl, which creates each DAO once and reuses
     * it.
     */
    public abstract DocumentStore docDao();

    public abstract DocumentRepository outboxDao();
}
