/*
 * Runs a prepared Room query on the store's database and maps the first result row to a
 * DocumentEntity, or returns null when there are no rows. Both kinds read the same key, json and
 * updatedAt columns and differ only in when the query object is given back.
 */
package app.sync;

import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.concurrent.Callable;
import mx.lanvinix.core.offline.CoreDatabase_Impl;

public final class DocumentQueryTask implements Callable {
    public final int kind;
    public final RoomSQLiteQuery query;
    public final DocumentStore store;

    public DocumentQueryTask(DocumentStore store, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.store = store;
        this.query = query;
    }

    // For kind 0 the query is released on finalization; otherwise it is released right after the read.
    @Override
    public void finalize() throws Throwable {
        // Kind 0 releases the query here instead of calling the superclass finalizer.
        switch (this.kind) {
            case 0:
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }

    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                // The false argument skips copying the cursor, and no cancellation signal is
                // passed.
                Cursor cursor = DBUtil.query((CoreDatabase_Impl) this.store.database, this.query, false, null);
                try {
                    // Lookup by name throws IllegalArgumentException when a column is absent, so
                    // the query must select key, json and updatedAt.
                    int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
                    int jsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "json");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    // Only the first row is mapped and later rows are ignored; an empty result
                    // gives null.
                    if (cursor.moveToFirst()) {
                        return new DocumentEntity(cursor.getString(keyIndex), cursor.getString(jsonIndex), cursor.getLong(updatedAtIndex));
                    }
                    return null;
                } finally {
                    // The cursor closes whether mapping succeeds or throws.
                    cursor.close();
                }
            default:
                CoreDatabase_Impl database = (CoreDatabase_Impl) this.store.database;
                RoomSQLiteQuery roomQuery = this.query;
                Cursor cursor2 = DBUtil.query(database, roomQuery, false, null);
                try {
                    int keyIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "key");
                    int jsonIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "json");
                    int updatedAtIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "updatedAt");
                    if (cursor2.moveToFirst()) {
                        return new DocumentEntity(cursor2.getString(keyIndex2), cursor2.getString(jsonIndex2), cursor2.getLong(updatedAtIndex2));
                    }
                    return null;
                } finally {
                    cursor2.close();
                    // Releasing right after closing returns the query to Room's pool, so this task
                    // must not be called a second time.
                    roomQuery.release();
                }
        }

    }
}
