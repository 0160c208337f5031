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
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatHistoryListDataBase_Impl extends ChatHistoryListDataBase {
  private volatile ChatHistoryBeanDao _chatHistoryBeanDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `chathistorylistbean` (`uid` TEXT NOT NULL, `topic` TEXT NOT NULL, `topicId` TEXT, `friendName` TEXT, `friendAccount` TEXT, `unReadNum` INTEGER NOT NULL, `type` TEXT, `personNum` INTEGER NOT NULL, PRIMARY KEY(`uid`, `topic`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `chatmsgbean` (`mid` INTEGER PRIMARY KEY AUTOINCREMENT, `uid` TEXT, `topic` TEXT, `topicId` TEXT, `msgId` INTEGER NOT NULL, `content` TEXT, `type` TEXT, `createTime` INTEGER NOT NULL, `fromUserId` TEXT, `nickName` TEXT, `avatar` TEXT, `isReserve` INTEGER NOT NULL, `isUnReadNum` INTEGER NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_chatmsgbean_uid_topicId_msgId` ON `chatmsgbean` (`uid`, `topicId`, `msgId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9b4ec2d5b9e1eefc861ca61d55f1f53e')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `chathistorylistbean`");
        db.execSQL("DROP TABLE IF EXISTS `chatmsgbean`");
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
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsChathistorylistbean = new HashMap<String, TableInfo.Column>(8);
        _columnsChathistorylistbean.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChathistorylistbean.put("topic", new TableInfo.Column("topic", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChathistorylistbean.put("topicId", new TableInfo.Column("topicId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChathistorylistbean.put("friendName", new TableInfo.Column("friendName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChathistorylistbean.put("friendAccount", new TableInfo.Column("friendAccount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChathistorylistbean.put("unReadNum", new TableInfo.Column("unReadNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChathistorylistbean.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChathistorylistbean.put("personNum", new TableInfo.Column("personNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChathistorylistbean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChathistorylistbean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChathistorylistbean = new TableInfo("chathistorylistbean", _columnsChathistorylistbean, _foreignKeysChathistorylistbean, _indicesChathistorylistbean);
        final TableInfo _existingChathistorylistbean = TableInfo.read(db, "chathistorylistbean");
        if (!_infoChathistorylistbean.equals(_existingChathistorylistbean)) {
          return new RoomOpenHelper.ValidationResult(false, "chathistorylistbean(com.sylenex.mqtt.stbean.ChatHistoryListBean).\n"
                  + " Expected:\n" + _infoChathistorylistbean + "\n"
                  + " Found:\n" + _existingChathistorylistbean);
        }
        final HashMap<String, TableInfo.Column> _columnsChatmsgbean = new HashMap<String, TableInfo.Column>(13);
        _columnsChatmsgbean.put("mid", new TableInfo.Column("mid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatmsgbean.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatmsgbean.put("topic", new TableInfo.Column("topic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatmsgbean.put("topicId", new TableInfo.Column("topicId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatmsgbean.put("msgId", new TableInfo.Column("msgId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatmsgbean.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatmsgbean.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatmsgbean.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatmsgbean.put("fromUserId", new TableInfo.Column("fromUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatmsgbean.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatmsgbean.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatmsgbean.put("isReserve", new TableInfo.Column("isReserve", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatmsgbean.put("isUnReadNum", new TableInfo.Column("isUnReadNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatmsgbean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatmsgbean = new HashSet<TableInfo.Index>(1);
        _indicesChatmsgbean.add(new TableInfo.Index("index_chatmsgbean_uid_topicId_msgId", true, Arrays.asList("uid", "topicId", "msgId"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoChatmsgbean = new TableInfo("chatmsgbean", _columnsChatmsgbean, _foreignKeysChatmsgbean, _indicesChatmsgbean);
        final TableInfo _existingChatmsgbean = TableInfo.read(db, "chatmsgbean");
        if (!_infoChatmsgbean.equals(_existingChatmsgbean)) {
          return new RoomOpenHelper.ValidationResult(false, "chatmsgbean(com.sylenex.mqtt.room.ChatMsgRoomBean).\n"
                  + " Expected:\n" + _infoChatmsgbean + "\n"
                  + " Found:\n" + _existingChatmsgbean);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9b4ec2d5b9e1eefc861ca61d55f1f53e", "9b4ec2d5b9e1eefc861ca61d55f1f53e");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "chathistorylistbean","chatmsgbean");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `chathistorylistbean`");
      _db.execSQL("DELETE FROM `chatmsgbean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ChatHistoryBeanDao.class, ChatHistoryBeanDao_Impl.getRequiredConverters());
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
  public ChatHistoryBeanDao chatHistoryBeanDao() {
    if (_chatHistoryBeanDao != null) {
      return _chatHistoryBeanDao;
    } else {
      synchronized(this) {
        if(_chatHistoryBeanDao == null) {
          _chatHistoryBeanDao = new ChatHistoryBeanDao_Impl(this);
        }
        return _chatHistoryBeanDao;
      }
    }
  }
}
