package app.sync;

import android.database.Cursor;
import java.util.concurrent.Callable;
import mx.lanvinix.core.offline.CoreDatabase_Impl;

/**
 * Reads at most one DocumentEntity through the given query.
 */
public final class DocumentQueryTask implements Callable {
    public final int kind;
    public final o1.u_2 query;
    public final DocumentStore store;

    public DocumentQueryTask(DocumentStore store, o1.u_2 query, int kind) {
        this.kind = kind;
        this.store = store;
        this.query = query;
    }

    // For kind 0 the query is released on finalization; otherwise it is released right after the read.
    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                this.query.f();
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
                Cursor cursor = m3.d_2.b0((CoreDatabase_Impl) this.store.database, this.query);
                try {
                    // Column positions are looked up by name once, before the row is read.
                    int keyIndex = i0.c_2.F(cursor, "key");
                    int jsonIndex = i0.c_2.F(cursor, "json");
                    int updatedAtIndex = i0.c_2.F(cursor, "updatedAt");
                    // Only the first row is used; an empty result gives null.
                    if (cursor.moveToFirst()) {
                        return new DocumentEntity(cursor.getString(keyIndex), cursor.getString(jsonIndex), cursor.getLong(updatedAtIndex));
                    }
                    return null;
                } finally {
                    cursor.close();
                }
            default:
                CoreDatabase_Impl database = (CoreDatabase_Impl) this.store.database;
                o1.u_2 roomQuery = this.query;
                Cursor cursor2 = m3.d_2.b0(database, roomQuery);
                try {
                    int keyIndex2 = i0.c_2.F(cursor2, "key");
                    int jsonIndex2 = i0.c_2.F(cursor2, "json");
                    int updatedAtIndex2 = i0.c_2.F(cursor2, "updatedAt");
                    if (cursor2.moveToFirst()) {
                        return new DocumentEntity(cursor2.getString(keyIndex2), cursor2.getString(jsonIndex2), cursor2.getLong(updatedAtIndex2));
                    }
                    return null;
                } finally {
                    // The cursor is closed before the query is released, and both run even when
                    // reading throws.
                    cursor2.close();
                    roomQuery.f();
                }
        }

    }
}
