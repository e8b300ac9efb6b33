/*
 * Deletes one row by numeric id through the repository's shared prepared delete statement, inside
 * a Room transaction, and returns Unit so it can run as a Callable.
 */
package app.sync;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;
import kotlin.Unit;
import mx.lanvinix.core.offline.CoreDatabase_Impl;

public final class DeleteByIdTask implements Callable {
    public final DocumentRepository repository;
    public final long id;

    public DeleteByIdTask(DocumentRepository repository, long id) {
        this.repository = repository;
        this.id = id;
    }

    @Override
    public final Object call() {
        DocumentRepository repository = this.repository;
        SharedSQLiteStatement statement = (SharedSQLiteStatement) repository.deleteByIdStatement;
        RoomDatabase roomDatabase = (CoreDatabase_Impl) repository.database;
        SupportSQLiteStatement acquire = statement.acquire();
        // The id fills the statement's first placeholder before the transaction opens.
        acquire.bindLong(1, this.id);
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();

            } finally {
                // endTransaction runs even when the delete throws, and without the success mark
                // the change is rolled back.
                roomDatabase.endTransaction();
            }
        } finally {
            // The acquired statement goes back to the shared pool after the transaction closes,
            // whatever the outcome.
            statement.release(acquire);
        }
        return Unit.INSTANCE;
    }
}
