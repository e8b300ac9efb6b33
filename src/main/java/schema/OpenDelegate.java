/*
 * Supplies Room's open helper with the SQL and the checks for schema version 1 of the CoreDatabase
 * it is given. On a new file the helper runs createAllTables and then onCreate, which passes the
 * connection on to the database; on an open it calls onOpen in the same way. When the helper
 * validates, onValidateSchema rebuilds the expected shape of each table column by column, compares
 * it with what SQLite reports, and stops at the first table that differs. The column lists in
 * createAllTables and onValidateSchema must change together, or validation fails.
 */
package schema;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.HashMap;
import java.util.HashSet;
import mx.lanvinix.core.offline.CoreDatabase;

/**
 * Schema of CoreDatabase (version 1): creates, drops and validates the doc and outbox tables,
 * whose columns follow app.sync.DocumentEntity and app.sync.OutboxEntity.
 */
public final class OpenDelegate extends RoomOpenHelper.Delegate {
    /**
     * The database these callbacks report to: onCreate and onOpen forward the connection so its
     * own create and open hooks run.
     */
    private final CoreDatabase database;

    public OpenDelegate(CoreDatabase database) {
        // Version 1 goes to the helper, which compares it with the version stored in the file to
        // choose between creating, migrating and a plain open.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // key is the sole primary key, so the table holds at most one row per key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `doc` (`key` TEXT NOT NULL, `json` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        // clientUid is the primary key, one row per operation id; amount is the only column
        // created without NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `outbox` (`clientUid` TEXT NOT NULL, `kind` TEXT NOT NULL, `scope` TEXT NOT NULL, `payload` TEXT NOT NULL, `summary` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `amount` REAL, `status` TEXT NOT NULL, `error` TEXT NOT NULL, `result` TEXT NOT NULL, `attempts` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`clientUid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row, so running table creation again does
        // not add a second identity row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '60eef0a7e09a5fc399ef668aff70ceed')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the two entity tables are dropped; room_master_table is left in place.
        db.execSQL("DROP TABLE IF EXISTS `doc`");
        db.execSQL("DROP TABLE IF EXISTS `outbox`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        database.onDatabaseCreated(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onDatabaseOpened(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes any FTS sync triggers before the migration steps run.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Expected doc columns: the third Column argument is the NOT NULL flag and the fourth the
        // primary-key position, 1 for key and 0 for the others; no foreign keys or indices are
        // expected.
        HashMap<String, TableInfo.Column> docColumns = new HashMap<>(3);
        docColumns.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        docColumns.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        docColumns.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo docExpected = new TableInfo("doc", docColumns, new HashSet<>(0), new HashSet<>(0));
        // TableInfo.read describes the table as it exists; any added, missing or retyped column
        // makes equals fail, and the file is reported instead of used.
        TableInfo docExisting = TableInfo.read(db, "doc");
        if (!docExpected.equals(docExisting)) {
            // The message names the table and its entity and prints both shapes, so the differing
            // column can be found in the log.
            return new RoomOpenHelper.ValidationResult(false, "doc(app.sync.DocumentEntity).\n Expected:\n" + docExpected + "\n Found:\n" + docExisting);
        }
        // Capacity 14 matches the fourteen outbox columns.
        HashMap<String, TableInfo.Column> outboxColumns = new HashMap<>(14);
        outboxColumns.put("clientUid", new TableInfo.Column("clientUid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        outboxColumns.put("kind", new TableInfo.Column("kind", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        outboxColumns.put("scope", new TableInfo.Column("scope", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        outboxColumns.put("payload", new TableInfo.Column("payload", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        outboxColumns.put("summary", new TableInfo.Column("summary", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        outboxColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        outboxColumns.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // amount has notNull false, matching the REAL column created without NOT NULL; changing it
        // in only one of the two places fails validation.
        outboxColumns.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        outboxColumns.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        outboxColumns.put("error", new TableInfo.Column("error", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        outboxColumns.put("result", new TableInfo.Column("result", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        outboxColumns.put("attempts", new TableInfo.Column("attempts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        outboxColumns.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        outboxColumns.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo outboxExpected = new TableInfo("outbox", outboxColumns, new HashSet<>(0), new HashSet<>(0));
        TableInfo outboxExisting = TableInfo.read(db, "outbox");
        if (!outboxExpected.equals(outboxExisting)) {
            return new RoomOpenHelper.ValidationResult(false, "outbox(app.sync.OutboxEntity).\n Expected:\n" + outboxExpected + "\n Found:\n" + outboxExisting);
        }
        // Both tables matched, so success carries a null message.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
