/*
 * Implements NetSubjectDataBase on Room's open helper. createOpenHelper wraps a delegate that
 * creates, validates and drops the newsubjectbean table at schema version 1,
 * createInvalidationTracker watches that table, and netSubjectDataBeanDao hands out one DAO per
 * database instance. The open helper calls the delegate when the file is created, opened or
 * migrated, and compares the hash stored in room_master_table with the one it is given.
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
public final class NetSubjectDataBase_Impl extends NetSubjectDataBase {
  private volatile NewSubjectDataBeanDao _netSubjectDataBeanDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // sid is a NOT NULL integer key without AUTOINCREMENT, and str_sub may be NULL. Both
        // columns must agree with onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `newsubjectbean` (`sid` INTEGER NOT NULL, `str_sub` TEXT, PRIMARY KEY(`sid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash. A different hash found on a later open makes RoomOpenHelper
        // refuse the file.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '361d32671934e0ac79d62e998fbbc392')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Drops the single entity table, then tells each registered callback about the destructive
        // rebuild.
        db.execSQL("DROP TABLE IF EXISTS `newsubjectbean`");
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
        // Set before the tracker and the callbacks run, because both use the open database.
        mDatabase = db;
        // Prepares change tracking on this connection so that writes to newsubjectbean can notify
        // observers.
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
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsNewsubjectbean = new HashMap<String, TableInfo.Column>(2);
        // sid is NOT NULL and holds position 1 of the primary key; str_sub is nullable and not
        // part of the key.
        _columnsNewsubjectbean.put("sid", new TableInfo.Column("sid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsubjectbean.put("str_sub", new TableInfo.Column("str_sub", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewsubjectbean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewsubjectbean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewsubjectbean = new TableInfo("newsubjectbean", _columnsNewsubjectbean, _foreignKeysNewsubjectbean, _indicesNewsubjectbean);
        // Reads the table's real shape from the file. Any mismatch in columns, foreign keys or
        // indices fails validation.
        final TableInfo _existingNewsubjectbean = TableInfo.read(db, "newsubjectbean");
        if (!_infoNewsubjectbean.equals(_existingNewsubjectbean)) {
          // Room raises this result as an exception while opening, and the message shows the
          // expected and the found table.
          return new RoomOpenHelper.ValidationResult(false, "newsubjectbean(com.sylenex.nhstudent.bean.NewSubjectBean).\n"
                  + " Expected:\n" + _infoNewsubjectbean + "\n"
                  + " Found:\n" + _existingNewsubjectbean);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "361d32671934e0ac79d62e998fbbc392", "361d32671934e0ac79d62e998fbbc392");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only newsubjectbean is tracked; both maps are empty because there are no shadow or view
    // tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "newsubjectbean");
  }

  @Override
  public void clearAllTables() {
    // Skips the main-thread check when main-thread queries are allowed, as they are in
    // getDatabase.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `newsubjectbean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Flushes the write-ahead log first. VACUUM runs only outside any transaction that is still
      // open, because SQLite rejects it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NewSubjectDataBeanDao.class, NewSubjectDataBeanDao_Impl.getRequiredConverters());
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

  @Override
  public NewSubjectDataBeanDao netSubjectDataBeanDao() {
    // The volatile field allows the unlocked read, and the check under the lock ensures that only
    // one DAO is built.
    if (_netSubjectDataBeanDao != null) {
      return _netSubjectDataBeanDao;
    } else {
      synchronized(this) {
        if(_netSubjectDataBeanDao == null) {
          _netSubjectDataBeanDao = new NewSubjectDataBeanDao_Impl(this);
        }
        return _netSubjectDataBeanDao;
      }
    }
  }
}
