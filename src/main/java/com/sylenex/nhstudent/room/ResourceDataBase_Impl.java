/*
 * Concrete database for the resource cache. It builds the SQLite open helper, defines the single
 * appinfobean table, checks an existing file against the expected columns, and lazily creates the
 * one DAO. RoomOpenHelper calls the delegate hooks as the file is created, opened or migrated.
 * Version 1 is the only schema version, and no migrations are listed.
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
public final class ResourceDataBase_Impl extends ResourceDataBase {
  // Volatile so that a DAO published by one thread is seen fully built by other threads on the
  // unlocked fast path of resourceDataBeanDao.
  private volatile ResourceDataBeanDao _resourceDataBeanDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // bid is the autoincrement key. progress is NOT NULL, matching its binding with bindLong
        // and its reading with getInt, while the text columns allow NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `appinfobean` (`bid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `name` TEXT, `url` TEXT, `icon` TEXT, `state` TEXT, `progress` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '31296f5e3bd186a6c2d869f7b471bd08')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Dropping the table discards every cached row. Registered callbacks are told afterwards
        // through onDestructiveMigration.
        db.execSQL("DROP TABLE IF EXISTS `appinfobean`");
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
        // The handle is stored and change tracking is set up before the callbacks run, so
        // callbacks see a ready database.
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
        // Runs before any migration and removes full-text sync triggers, which this schema does
        // not define.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Expected columns keyed by name. The fourth argument is the primary-key position, so only
        // bid has 1 and every other column has 0.
        final HashMap<String, TableInfo.Column> _columnsAppinfobean = new HashMap<String, TableInfo.Column>(7);
        _columnsAppinfobean.put("bid", new TableInfo.Column("bid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppinfobean.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppinfobean.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppinfobean.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppinfobean.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppinfobean.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppinfobean.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppinfobean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppinfobean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppinfobean = new TableInfo("appinfobean", _columnsAppinfobean, _foreignKeysAppinfobean, _indicesAppinfobean);
        final TableInfo _existingAppinfobean = TableInfo.read(db, "appinfobean");
        // Any difference in columns, types, nullability, keys or indices fails validation. The
        // message prints the expected table and the found table side by side.
        if (!_infoAppinfobean.equals(_existingAppinfobean)) {
          return new RoomOpenHelper.ValidationResult(false, "appinfobean(com.sylenex.nhstudent.bean.AppInfoBean.data).\n"
                  + " Expected:\n" + _infoAppinfobean + "\n"
                  + " Found:\n" + _existingAppinfobean);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "31296f5e3bd186a6c2d869f7b471bd08", "31296f5e3bd186a6c2d869f7b471bd08");
    // The file name comes from the configuration built by getDatabase's builder, resource_database
    // here. The factory in that configuration creates the actual SQLite helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only appinfobean is tracked, so observers hear about writes to that one table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "appinfobean");
  }

  @Override
  public void clearAllTables() {
    // Unlike the DAO queries, this method throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `appinfobean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the delete commits, a full WAL checkpoint and then VACUUM shrink the file. VACUUM is
      // skipped while an outer transaction is still open, because SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to its converter list, which is empty because every column is a plain string or
    // int.
    _typeConvertersMap.put(ResourceDataBeanDao.class, ResourceDataBeanDao_Impl.getRequiredConverters());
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
  public ResourceDataBeanDao resourceDataBeanDao() {
    // Double-checked creation: the unlocked read returns an existing DAO quickly, and the locked
    // re-check creates at most one DAO per database.
    if (_resourceDataBeanDao != null) {
      return _resourceDataBeanDao;
    } else {
      synchronized(this) {
        if(_resourceDataBeanDao == null) {
          _resourceDataBeanDao = new ResourceDataBeanDao_Impl(this);
        }
        return _resourceDataBeanDao;
      }
    }
  }
}
