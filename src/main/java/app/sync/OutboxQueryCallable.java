/*
 * Turns the rows of a bound Room query into OutboxEntity objects, one per row, in cursor order,
 * and runs the query against the repository's database cast to CoreDatabase_Impl. kind decides who
 * releases the pooled query: for 1, call() releases it after its single read; for any other value,
 * finalize() does, so a flow can run call() again on the same bound query.
 */
package app.sync;

import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import mx.lanvinix.core.offline.CoreDatabase_Impl;

/**
 * Reads every OutboxEntity row the given query returns, in the query's order.
 */
public final class OutboxQueryCallable implements Callable<List<OutboxEntity>> {
    public final DocumentRepository repository;
    public final RoomSQLiteQuery query;
    public final int kind;

    public OutboxQueryCallable(DocumentRepository repository, RoomSQLiteQuery query, int kind) {
        this.repository = repository;
        this.query = query;
        this.kind = kind;
    }

    // Kind 1 is a one-shot read and releases the query right after it; the other kinds back a
    // Room flow that re-runs the query, so it is released only on finalization.
    @Override
    public void finalize() throws Throwable {
        if (this.kind != 1) {
            this.query.release();
        }
        super.finalize();
    }

    @Override
    public final List<OutboxEntity> call() {
        Cursor cursor = DBUtil.query((CoreDatabase_Impl) this.repository.database, this.query, false, null);
        try {
            // Indexes are looked up by name once per call, so the query may list its columns in
            // any order. A query missing any of these fourteen columns throws here, before any row
            // is read.
            int clientUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "clientUid");
            int kindIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kind");
            int scopeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scope");
            int payloadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "payload");
            int summaryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "summary");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int subtitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subtitle");
            int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int errorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "error");
            int resultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "result");
            int attemptsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attempts");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // An empty result gives an empty list, not null.
            List<OutboxEntity> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // amount is the one nullable number; checking isNull keeps SQL NULL as null
                // instead of the number getDouble would give.
                Double amount = cursor.isNull(amountIndex) ? null : cursor.getDouble(amountIndex);
                // Arguments follow OutboxEntity's constructor order, the same order that copy in
                // OutboxEntities passes.
                rows.add(new OutboxEntity(cursor.getString(clientUidIndex), cursor.getString(kindIndex),
                        cursor.getString(scopeIndex), cursor.getString(payloadIndex), cursor.getString(summaryIndex),
                        cursor.getString(titleIndex), cursor.getString(subtitleIndex), amount,
                        cursor.getString(statusIndex), cursor.getString(errorIndex), cursor.getString(resultIndex),
                        cursor.getInt(attemptsIndex), cursor.getLong(createdAtIndex), cursor.getLong(updatedAtIndex)));
            }
            return rows;
        } finally {
            // Runs even when a column lookup throws, so the cursor is closed and a kind 1 query is
            // still released.
            cursor.close();
            if (this.kind == 1) {
                this.query.release();
            }
        }
    }
}
