/*
 * Builds the concrete chat user database. createOpenHelper wires a RoomOpenHelper delegate that
 * creates, drops, opens and validates the chatuserbean schema at version 1.
 * createInvalidationTracker watches that table, and chatUserBeanDao lazily creates the one DAO
 * bound to this database. On open, Room checks the stored identity string and the live table
 * against what the delegate expects before any DAO call runs.
 */
package com.sylenex.mqtt.room;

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
public final class ChatUserDataBase_Impl extends ChatUserDataBase {
  // volatile for the double-checked lazy creation in chatUserBeanDao.
  private volatile ChatUserBeanDao _chatUserBeanDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The 1 passed to the delegate is the schema version it creates and validates.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // uid is TEXT NOT NULL and the primary key; the other four columns may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chatuserbean` (`uid` TEXT NOT NULL, `username` TEXT, `schoolid` TEXT, `exittime` INTEGER, `reservationexittime` INTEGER, PRIMARY KEY(`uid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity string written here must equal the two strings passed after the delegate,
        // or the next open fails Room's identity check.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f46caa43356838bcc04259944e7b94be')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // After the drop, registered callbacks are told that a destructive migration happened.
        db.execSQL("DROP TABLE IF EXISTS `chatuserbean`");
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
        // mDatabase is assigned first, then the invalidation tracker is set up on the same
        // connection, and only then do callbacks run.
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
        // Removes full-text-search sync triggers before migrating; this schema defines no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Each expected column gives its name, type, NOT NULL flag and primary key position, 1 for
        // uid and 0 for the rest.
        final HashMap<String, TableInfo.Column> _columnsChatuserbean = new HashMap<String, TableInfo.Column>(5);
        _columnsChatuserbean.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatuserbean.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatuserbean.put("schoolid", new TableInfo.Column("schoolid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatuserbean.put("exittime", new TableInfo.Column("exittime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatuserbean.put("reservationexittime", new TableInfo.Column("reservationexittime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatuserbean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatuserbean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatuserbean = new TableInfo("chatuserbean", _columnsChatuserbean, _foreignKeysChatuserbean, _indicesChatuserbean);
        // Reads the table as it actually exists on disk for comparison.
        final TableInfo _existingChatuserbean = TableInfo.read(db, "chatuserbean");
        // Any difference, such as a missing column or a changed type, returns a failure carrying
        // both descriptions, and Room refuses the open.
        if (!_infoChatuserbean.equals(_existingChatuserbean)) {
          return new RoomOpenHelper.ValidationResult(false, "chatuserbean(com.sylenex.mqtt.stbean.ChatUserBean).\n"
                  + " Expected:\n" + _infoChatuserbean + "\n"
                  + " Found:\n" + _existingChatuserbean);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f46caa43356838bcc04259944e7b94be", "f46caa43356838bcc04259944e7b94be");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the builder configuration creates the helper, and the database file name
    // comes from config.name.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are notified of writes to chatuserbean, the only tracked table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "chatuserbean");
  }

  @Override
  public void clearAllTables() {
    // Room skips this main-thread check when the builder allowed main-thread queries, as
    // getDatabase does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `chatuserbean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes pending changes into the main file before VACUUM compacts it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Tells Room that ChatUserBeanDao needs no type converters.
    _typeConvertersMap.put(ChatUserBeanDao.class, ChatUserBeanDao_Impl.getRequiredConverters());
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
  public ChatUserBeanDao chatUserBeanDao() {
    // Fast path without locking once the DAO exists; the synchronized block checks again so two
    // threads never create two DAOs.
    if (_chatUserBeanDao != null) {
      return _chatUserBeanDao;
    } else {
      synchronized(this) {
        if(_chatUserBeanDao == null) {
          _chatUserBeanDao = new ChatUserBeanDao_Impl(this);
        }
        return _chatUserBeanDao;
      }
    }
  }
}
