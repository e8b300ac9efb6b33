package mx.lanvinix.core.offline;

import R2.t_2;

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

import o1.h_2;
import o1.o_2;

import t1.a_2;
import t1.c_2;

public final class CoreDatabase_Impl extends CoreDatabase {
  public volatile DocumentStore _docDao;

  public volatile DocumentRepository _outboxDao;

  @Override
  public final c_2 e(final h_2 config) {
    final t_2 _openCallback = new t_2(config, new OpenDelegate(this), "60eef0a7e09a5fc399ef668aff70ceed", "ed349a492c2bb4dcc7c1f3ac7e2356b6");
    final a_2 _sqliteConfig = new a_2(config.a, config.b, _openCallback, false, false);
    final c_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public final o_2 d() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the doc and outbox tables are listed; no shadow tables or views are declared.
    return new o_2(this, _shadowTablesMap, _viewTables, "doc", "outbox");
  }

  @Override
  public final Map i() {
    final HashMap _result = new HashMap<>();
    final List _emptyList = Collections.EMPTY_LIST;
    _result.put(DocumentStore.class, _emptyList);
    _result.put(DocumentRepository.class, _emptyList);
    return _result;
  }

  @Override
  public final Set h() {
    return new HashSet<>();
  }

  @Override
  public final List f(final Map autoMigrationSpecs) {
    // No auto-migrations are declared, so the specs map is ignored.
    return new ArrayList<>();
  }

  @Override
  public final DocumentStore docDao() {
    // Double-checked locking: the volatile field makes a DAO built by another thread visible to
    // this unlocked read. The second null check inside the lock stops two threads from each
    // creating one.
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
