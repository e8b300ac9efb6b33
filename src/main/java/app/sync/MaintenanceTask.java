/*
 * Runs one parameterless shared write statement in a Room transaction, chosen by kind: kind 0 uses
 * the repository's reset statement, kind 1 the repository's clear statement, and any other kind
 * the store's clear statement. Each branch acquires the statement, executes it, marks success,
 * ends the transaction and then releases the statement, returning Unit.
 */
package app.sync;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;
import kotlin.Unit;
import mx.lanvinix.core.offline.CoreDatabase_Impl;

public final class MaintenanceTask implements Callable {
    public final int kind;
    /**
     * Must be a DocumentRepository for kinds 0 and 1 and a DocumentStore otherwise, or the cast in
     * call throws ClassCastException.
     */
    public final Object owner;

    public MaintenanceTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                DocumentRepository repository = (DocumentRepository) this.owner;
                SharedSQLiteStatement sharedSQLiteStatement = (SharedSQLiteStatement) repository.resetStatement;
                RoomDatabase roomDatabase = (CoreDatabase_Impl) repository.database;
                // Nothing is bound; the statement runs exactly as prepared.
                SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
                try {
                    roomDatabase.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        // Ending without the success mark rolls back, so a failing statement
                        // leaves the data unchanged.
                        roomDatabase.endTransaction();

                    }
                } finally {
                    // Release comes last, after the transaction closes, and runs even when begin
                    // or execute throws.
                    sharedSQLiteStatement.release(acquire);
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            case 1:
                DocumentRepository repository2 = (DocumentRepository) this.owner;
                SharedSQLiteStatement sharedSQLiteStatement2 = (SharedSQLiteStatement) repository2.clearStatement;
                RoomDatabase roomDatabase2 = (CoreDatabase_Impl) repository2.database;
                SupportSQLiteStatement acquire2 = sharedSQLiteStatement2.acquire();
                try {
                    roomDatabase2.beginTransaction();
                    try {
                        acquire2.executeUpdateDelete();
                        roomDatabase2.setTransactionSuccessful();

                    } finally {
                        roomDatabase2.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement2.release(acquire2);
                }
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            // Every kind other than 0 and 1 falls through to the store's clear statement.
            default:
                DocumentStore store = (DocumentStore) this.owner;
                SharedSQLiteStatement sharedSQLiteStatement3 = (SharedSQLiteStatement) store.clearStatement;
                RoomDatabase roomDatabase3 = (CoreDatabase_Impl) store.database;
                SupportSQLiteStatement acquire3 = sharedSQLiteStatement3.acquire();
                try {
                    roomDatabase3.beginTransaction();
                    try {
                        acquire3.executeUpdateDelete();
                        roomDatabase3.setTransactionSuccessful();

                    } finally {
                        roomDatabase3.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement3.release(acquire3);
                }
                Unit unit3 = Unit.INSTANCE;
                return unit3;
        }
    }
}
