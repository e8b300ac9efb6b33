/*
 * Performs one of three writes chosen by kind, each in its own Room transaction and each returning
 * Unit. Kind 0 inserts a DocumentEntity through the store's insertion adapter, kind 1 runs the
 * repository's key-bound shared statement with a String key, and any other kind inserts an
 * OutboxEntity through the repository's adapter. owner and argument are untyped, so their classes
 * must match the kind or the casts throw ClassCastException.
 */
package app.sync;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;
import kotlin.Unit;
import mx.lanvinix.core.offline.CoreDatabase_Impl;

public final class DocumentWriteTask implements Callable {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public DocumentWriteTask(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                DocumentStore store = (DocumentStore) this.owner;
                RoomDatabase roomDatabase = (CoreDatabase_Impl) store.database;
                // If the insert throws, the success mark is skipped and endTransaction rolls the
                // insert back.
                roomDatabase.beginTransaction();
                try {
                    ((EntityInsertionAdapter) store.insertAdapter).insert((DocumentEntity) this.argument);
                    roomDatabase.setTransactionSuccessful();

                    Unit unit2 = Unit.INSTANCE;
                    return unit2;
                } finally {
                    roomDatabase.endTransaction();
                }
            case 1:
                DocumentRepository repository = (DocumentRepository) this.owner;
                SharedSQLiteStatement sharedSQLiteStatement = (SharedSQLiteStatement) repository.byKeyStatement;
                RoomDatabase roomDatabase2 = (CoreDatabase_Impl) repository.database;
                SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
                // The key fills the first placeholder before the transaction opens; the affected
                // row count from executeUpdateDelete is discarded.
                acquire.bindString(1, (String) this.argument);
                try {
                    roomDatabase2.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        roomDatabase2.setTransactionSuccessful();

                    } finally {
                        roomDatabase2.endTransaction();
                    }
                } finally {
                    // Release runs after the transaction ends, even on failure, so the shared
                    // statement is free for the next caller.
                    sharedSQLiteStatement.release(acquire);
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            // Every kind other than 0 and 1 lands here and is treated as an outbox insert.
            default:
                DocumentRepository repository2 = (DocumentRepository) this.owner;
                RoomDatabase roomDatabase3 = (CoreDatabase_Impl) repository2.database;
                roomDatabase3.beginTransaction();
                try {
                    ((EntityInsertionAdapter) repository2.insertAdapter).insert((OutboxEntity) this.argument);
                    roomDatabase3.setTransactionSuccessful();

                    Unit unit3 = Unit.INSTANCE;
                    return unit3;
                } finally {
                    roomDatabase3.endTransaction();
                }
        }

    }
}
