/*
 * Implements HomeworkDataBase on Room's open helper. createOpenHelper wraps a delegate that
 * creates, validates and drops the homeworkdatabean table at schema version 1,
 * createInvalidationTracker watches that table, and homeworkDataBeanDao hands out one DAO per
 * database instance. Room calls the two create methods while it sets up the database, and the open
 * helper calls the delegate when the file is first created, opened or migrated. The identity hash
 * written into room_master_table is the same one passed to RoomOpenHelper.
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
public final class HomeworkDataBase_Impl extends HomeworkDataBase {
  private volatile HomeworkDataBeanDao _homeworkDataBeanDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Delegate(1) is the schema version and must match the @Database version, or the open helper
    // will try to migrate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Column names, types and the key must agree with what onValidateSchema expects, or a
        // freshly created file fails validation. bid is the only key, and every column may hold
        // NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `homeworkdatabean` (`bid` INTEGER PRIMARY KEY AUTOINCREMENT, `ID` TEXT, `describes` TEXT, `subjects` TEXT, `explain` TEXT, `endTime` TEXT, `studentStatus` TEXT, `exceed` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash. On a later open, a stored hash that differs from the expected
        // one makes RoomOpenHelper refuse the file.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bbcecf952a27dceee53d19426c27df39')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Only the entity table is dropped, and registered callbacks are then told that the data
        // was destroyed.
        db.execSQL("DROP TABLE IF EXISTS `homeworkdatabean`");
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
        // Stored before the tracker is set up and the callbacks run, because both work through the
        // open database.
        mDatabase = db;
        // Prepares the tracker on this connection so that later writes to homeworkdatabean can
        // notify observers.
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
        final HashMap<String, TableInfo.Column> _columnsHomeworkdatabean = new HashMap<String, TableInfo.Column>(8);
        // The arguments are name, type, NOT NULL flag, position in the primary key (1 for bid, 0
        // for every other column), default value and origin.
        _columnsHomeworkdatabean.put("bid", new TableInfo.Column("bid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeworkdatabean.put("ID", new TableInfo.Column("ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeworkdatabean.put("describes", new TableInfo.Column("describes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeworkdatabean.put("subjects", new TableInfo.Column("subjects", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeworkdatabean.put("explain", new TableInfo.Column("explain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeworkdatabean.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeworkdatabean.put("studentStatus", new TableInfo.Column("studentStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeworkdatabean.put("exceed", new TableInfo.Column("exceed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeworkdatabean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeworkdatabean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeworkdatabean = new TableInfo("homeworkdatabean", _columnsHomeworkdatabean, _foreignKeysHomeworkdatabean, _indicesHomeworkdatabean);
        // Reads the table's real shape from the file. equals compares columns, foreign keys and
        // indices, so any drift from the entity fails here.
        final TableInfo _existingHomeworkdatabean = TableInfo.read(db, "homeworkdatabean");
        if (!_infoHomeworkdatabean.equals(_existingHomeworkdatabean)) {
          // Room turns this failed result into an exception while opening, and the message lists
          // both the expected and the found table.
          return new RoomOpenHelper.ValidationResult(false, "homeworkdatabean(com.sylenex.nhstudent.bean.NetBackHomeworkBean.data.datas).\n"
                  + " Expected:\n" + _infoHomeworkdatabean + "\n"
                  + " Found:\n" + _existingHomeworkdatabean);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bbcecf952a27dceee53d19426c27df39", "bbcecf952a27dceee53d19426c27df39");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only homeworkdatabean is tracked; there are no shadow or view tables, so both maps stay
    // empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "homeworkdatabean");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread only when main-thread queries were not allowed; the builder in
    // getDatabase allows them.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `homeworkdatabean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpoints the write-ahead log and closes the returned cursor. VACUUM then runs only when
      // no outer transaction is still open, because SQLite rejects VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(HomeworkDataBeanDao.class, HomeworkDataBeanDao_Impl.getRequiredConverters());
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
  public HomeworkDataBeanDao homeworkDataBeanDao() {
    // Lazy DAO: the volatile field makes the unlocked fast path possible, and the second check
    // under the lock keeps one DAO per database.
    if (_homeworkDataBeanDao != null) {
      return _homeworkDataBeanDao;
    } else {
      synchronized(this) {
        if(_homeworkDataBeanDao == null) {
          _homeworkDataBeanDao = new HomeworkDataBeanDao_Impl(this);
        }
        return _homeworkDataBeanDao;
      }
    }
  }
}
