/*
 * Builds the SQLite side of the essay score database. The open helper creates the single table
 * zuowenbeantable and checks its schema against the expected columns on each open. After opening,
 * it wires the invalidation tracker and runs the registered callbacks. The DAO is created lazily
 * once per database object. onOpen must run before any query, since it hands the live database to
 * the base class.
 */
package com.sylenex.nhstudent.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ZuowenDataBase_Impl extends ZuowenDataBase {
  private volatile ZuowenDataBeanDao _zuowenDataBeanDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The version 1 here must equal the version in the @Database annotation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // bid stays nullable so an insert with no key lets SQLite assign the next id; pnum and
        // isovertake refuse nulls.
        db.execSQL("CREATE TABLE IF NOT EXISTS `zuowenbeantable` (`bid` INTEGER PRIMARY KEY AUTOINCREMENT, `serialNo` TEXT, `maxscore` TEXT, `pnum` INTEGER NOT NULL, `isovertake` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the schema hash. On later opens, Room compares it with the hash passed
        // below and rejects a database whose stored hash differs.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2eba9aaebd0a1351d6862835e2f7c14b')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Runs during destructive migration. The table is dropped first, then each callback's
        // onDestructiveMigration hook is run.
        db.execSQL("DROP TABLE IF EXISTS `zuowenbeantable`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The database is stored and the tracker initialised before user callbacks run, so a
        // callback that queries finds both ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Removes FTS sync triggers before a migration alters tables; this schema declares no FTS
        // table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsZuowenbeantable = new HashMap<String, TableInfo.Column>(5);
        // Arguments are name, type, not-null, primary key position (1 for bid, 0 for columns
        // outside the key) and default value.
        _columnsZuowenbeantable.put("bid", new TableInfo.Column("bid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZuowenbeantable.put("serialNo", new TableInfo.Column("serialNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZuowenbeantable.put("maxscore", new TableInfo.Column("maxscore", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZuowenbeantable.put("pnum", new TableInfo.Column("pnum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZuowenbeantable.put("isovertake", new TableInfo.Column("isovertake", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZuowenbeantable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZuowenbeantable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZuowenbeantable = new TableInfo("zuowenbeantable", _columnsZuowenbeantable, _foreignKeysZuowenbeantable, _indicesZuowenbeantable);
        final TableInfo _existingZuowenbeantable = TableInfo.read(db, "zuowenbeantable");
        // Any difference in columns, keys or indices between the expected table and the one on
        // disk fails validation. The message lists both so the mismatch can be read from the error
        // raised when opening.
        if (!_infoZuowenbeantable.equals(_existingZuowenbeantable)) {
          return new RoomOpenHelper.ValidationResult(false, "zuowenbeantable(com.sylenex.nhstudent.bean.ZuowenBean).\n"
                  + " Expected:\n" + _infoZuowenbeantable + "\n"
                  + " Found:\n" + _existingZuowenbeantable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2eba9aaebd0a1351d6862835e2f7c14b", "2eba9aaebd0a1351d6862835e2f7c14b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only zuowenbeantable is watched; there are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "zuowenbeantable");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a transaction and commits only if setTransactionSuccessful was
      // reached.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `zuowenbeantable`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the change into the main file
      // before compaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the type converters the DAO needs, keyed by its interface.
    _typeConvertersMap.put(ZuowenDataBeanDao.class, ZuowenDataBeanDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation: the volatile field lets the fast path skip locking, and the lock
  // on this ensures one DAO per database object.
  @Override
  public ZuowenDataBeanDao zuowenDataBeanDao() {
    if (_zuowenDataBeanDao != null) {
      return _zuowenDataBeanDao;
    } else {
      synchronized(this) {
        if(_zuowenDataBeanDao == null) {
          _zuowenDataBeanDao = new ZuowenDataBeanDao_Impl(this);
        }
        return _zuowenDataBeanDao;
      }
    }
  }
}
