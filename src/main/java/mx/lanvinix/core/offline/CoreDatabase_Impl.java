/*
 * Creates the concrete database for the doc and outbox tables. It builds the SQLite open helper
 * around an OpenDelegate, registers both tables with the invalidation tracker, empties them on
 * request, and hands out a single lazily built instance of each data-access object. The two DAO
 * getters lock on this object's monitor.
 */
package mx.lanvinix.core.offline;

import androidx.room.RoomOpenHelper;

import schema.OpenDelegate;

import app.sync.DocumentRepository;
import app.sync.DocumentStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class CoreDatabase_Impl extends CoreDatabase {
  /**
   * Volatile so the unsynchronized first check in docDao and outboxDao sees a fully built instance
   * that another thread has published.
   */
  public volatile DocumentStore _docDao;

  public volatile DocumentRepository _outboxDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // OpenDelegate is given this database instance, and the two hash strings go to RoomOpenHelper
    // unchanged.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new OpenDelegate(this), "60eef0a7e09a5fc399ef668aff70ceed", "ed349a492c2bb4dcc7c1f3ac7e2356b6");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only doc and outbox are watched; there are no shadow tables or views, so both maps stay
    // empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "doc", "outbox");
  }

  @Override
  public final void clearAllTables() {
    // Refuses to run on the main thread because the deletes, checkpoint and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Both deletes run in one transaction, so either both tables are emptied or, if a delete
      // throws before setTransactionSuccessful, neither is.
      _db.execSQL("DELETE FROM `doc`");
      _db.execSQL("DELETE FROM `outbox`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpointing the write-ahead log after the transaction ends moves the deletions into the
      // main database file before VACUUM compacts it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped while an enclosing
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map getRequiredTypeConverters() {
    // Neither DAO declares type converters, so each maps to an empty list.
    final HashMap _result = new HashMap<>();
    final List _emptyList = Collections.EMPTY_LIST;
    _result.put(DocumentStore.class, _emptyList);
    _result.put(DocumentRepository.class, _emptyList);
    return _result;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  public final List getAutoMigrations(final Map autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public final DocumentStore docDao() {
    // Double-checked locking: the second null test inside the lock stops two threads that both saw
    // null from building two DAOs.
    if (_docDao != null) {
      return _docDao;
    } else {
      synchronized(this) {
        if(_docDao == null) {
          _docDao = new DocumentStore(this);
        }
        return _docDao;
      }
    }
  }

  @Override
  public final DocumentRepository outboxDao() {
    if (_outboxDao != null) {
      return _outboxDao;
    } else {
      synchronized(this) {
        if(_outboxDao == null) {
          _outboxDao = new DocumentRepository(this);
        }
        return _outboxDao;
      }
    }
  }
}
