/*
 * Implements the conversation and message DAO on a RoomDatabase by binding SQL parameters by hand.
 * Inserts go through two EntityInsertionAdapters whose column order must match their bind indexes.
 * Updates and deletes use SharedSQLiteStatements built once in the constructor and run by
 * __executeUpdateDelete. Reads build a RoomSQLiteQuery and hand it to one of two cursor mappers
 * that turn rows into beans. Each write runs in its own transaction, and each statement or query
 * is released in a finally block, so a thrown SQL error leaves no half-written change and no
 * statement held.
 */
package com.sylenex.mqtt.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sylenex.mqtt.stbean.ChatHistoryListBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatHistoryBeanDao_Impl implements ChatHistoryBeanDao {
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so a conflicting conversation row is swapped for the new one.
  private final EntityInsertionAdapter<ChatHistoryListBean> __insertionAdapterOfChatHistoryListBean;

  // Writes with INSERT OR IGNORE, so a conflicting message keeps the stored row.
  private final EntityInsertionAdapter<ChatMsgRoomBean> __insertionAdapterOfChatMsgRoomBean;

  // Each SharedSQLiteStatement compiles its SQL once and is borrowed with acquire and handed back
  // with release on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeletechathistoryfromtopic;

  private final SharedSQLiteStatement __preparedStmtOfDeletechathistoryfromaccount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateunreadnum;

  private final SharedSQLiteStatement __preparedStmtOfUpdatechatmsgreaded;

  private final SharedSQLiteStatement __preparedStmtOfDeletechatmsgs;

  private final SharedSQLiteStatement __preparedStmtOfDeletechatmsgsfromtopic;

  private final SharedSQLiteStatement __preparedStmtOfDeletechatmsgsfromaccount;

  public ChatHistoryBeanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatHistoryListBean = new EntityInsertionAdapter<ChatHistoryListBean>(__db) {
      @Override
      public String createQuery() {
        // The column list order fixes the placeholder numbers used in bind below; adding a column
        // means changing both.
        return "INSERT OR REPLACE INTO `chathistorylistbean` (`uid`,`topic`,`topicId`,`friendName`,`friendAccount`,`unReadNum`,`type`,`personNum`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatHistoryListBean value) {
        // Strings go through __bindString so null fields become SQL NULL; the two int fields bind
        // directly and cannot be null.
        __bindString(stmt, 1, value.getUid());
        __bindString(stmt, 2, value.getTopic());
        __bindString(stmt, 3, value.getTopicId());
        __bindString(stmt, 4, value.getFriendName());
        __bindString(stmt, 5, value.getFriendAccount());
        stmt.bindLong(6, value.getUnReadNum());
        __bindString(stmt, 7, value.getType());
        stmt.bindLong(8, value.getPersonNum());
      }
    };
    this.__insertionAdapterOfChatMsgRoomBean = new EntityInsertionAdapter<ChatMsgRoomBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `chatmsgbean` (`mid`,`uid`,`topic`,`topicId`,`msgId`,`content`,`type`,`createTime`,`fromUserId`,`nickName`,`avatar`,`isReserve`,`isUnReadNum`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMsgRoomBean value) {
        // A null mid is bound as NULL instead of being unboxed, which would throw a
        // NullPointerException.
        if (value.getMid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getMid());
        }
        __bindString(stmt, 2, value.getUid());
        __bindString(stmt, 3, value.getTopic());
        __bindString(stmt, 4, value.getTopicId());
        stmt.bindLong(5, value.getMsgId());
        __bindString(stmt, 6, value.getContent());
        __bindString(stmt, 7, value.getType());
        stmt.bindLong(8, value.getCreateTime());
        __bindString(stmt, 9, value.getFromUserId());
        __bindString(stmt, 10, value.getNickName());
        __bindString(stmt, 11, value.getAvatar());
        stmt.bindLong(12, value.getIsReserve());
        stmt.bindLong(13, value.getIsUnReadNum());
      }
    };
    this.__preparedStmtOfDeletechathistoryfromtopic = __shared(__db, "DELETE FROM chathistorylistbean WHERE uid = ? AND topic = ?");
    this.__preparedStmtOfDeletechathistoryfromaccount = __shared(__db, "DELETE FROM chathistorylistbean WHERE uid = ? AND friendAccount = ?");
    // This statement has four placeholders, two in the subquery and two in the outer WHERE, so
    // updateunreadnum passes uid and topicId twice.
    this.__preparedStmtOfUpdateunreadnum = __shared(__db, "UPDATE chathistorylistbean SET unReadNum = (SELECT COUNT(*) FROM chatmsgbean WHERE chatmsgbean.uid = ? AND chatmsgbean.topicId = ? AND isUnReadNum > 0) WHERE uid = ? AND topicId = ?");
    this.__preparedStmtOfUpdatechatmsgreaded = __shared(__db, "UPDATE chatmsgbean SET isUnReadNum = 0 WHERE uid = ? AND topicId = ?");
    this.__preparedStmtOfDeletechatmsgs = __shared(__db, "DELETE FROM chatmsgbean WHERE uid = ? AND topicId = ?");
    this.__preparedStmtOfDeletechatmsgsfromtopic = __shared(__db, "DELETE FROM chatmsgbean WHERE uid = ? AND topic = ?");
    // Three placeholders: uid for the message filter, then uid and account for the subquery.
    this.__preparedStmtOfDeletechatmsgsfromaccount = __shared(__db, "DELETE FROM chatmsgbean WHERE uid = ? AND topicId IN (SELECT topicId FROM chathistorylistbean WHERE uid = ? AND friendAccount = ?)");
  }

  // Wraps a fixed SQL string in a SharedSQLiteStatement so every update and delete statement is
  // built the same way.
  private static SharedSQLiteStatement __shared(RoomDatabase __db, final String _query) {
    return new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return _query;
      }
    };
  }

  // Binding NULL means a filter like uid = ? never matches, because NULL compares unequal to
  // everything in SQL; a null uid therefore reads no rows and changes none.
  private static void __bindString(SupportSQLiteProgram stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // Binds the String arguments in order and runs the statement in its own transaction.
  private int __executeUpdateDelete(SharedSQLiteStatement shared, String... args) {
    // Runs Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = shared.acquire();
    // Placeholders are 1-based, so argument i goes to index i+1; the number of arguments must
    // equal the statement's placeholder count.
    for (int _argIndex = 1; _argIndex <= args.length; _argIndex++) {
      __bindString(_stmt, _argIndex, args[_argIndex - 1]);
    }
    try {
      __db.beginTransaction();
      try {
        // Returns the number of rows updated or deleted, or 0 when nothing matched.
        final int _result = _stmt.executeUpdateDelete();
        // Skipped if executeUpdateDelete throws, so endTransaction then rolls the change back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Hands the statement back to its SharedSQLiteStatement even on failure, so the next caller
      // can reuse it.
      shared.release(_stmt);
    }
  }

  @Override
  public ChatHistoryListBean loadchathistoryfromuidandtop(final String uid, final String topic) {
    // The second argument is the placeholder count the pooled query is sized for.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM chathistorylistbean WHERE uid = ? AND topic = ?", 2);
    __bindString(_statement, 1, uid);
    __bindString(_statement, 2, topic);
    final List<ChatHistoryListBean> _list = __queryChatHistoryListBean(_statement);
    // Only the first mapped row is returned, in whatever order SQLite yields them; any further
    // rows are dropped.
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public Long insertchathistorybean(final ChatHistoryListBean chatHistoryListBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives back the SQLite rowid of the written row.
      long _result = __insertionAdapterOfChatHistoryListBean.insertAndReturnId(chatHistoryListBean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ChatHistoryListBean> loadchathistorylist(final String uid) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM chathistorylistbean WHERE uid = ?", 1);
    __bindString(_statement, 1, uid);
    return __queryChatHistoryListBean(_statement);
  }

  @Override
  public int deletechathistoryfromtopic(final String uid, final String topic) {
    return __executeUpdateDelete(__preparedStmtOfDeletechathistoryfromtopic, uid, topic);
  }

  @Override
  public int deletechathistoryfromaccount(final String uid, final String account) {
    return __executeUpdateDelete(__preparedStmtOfDeletechathistoryfromaccount, uid, account);
  }

  @Override
  public int updateunreadnum(final String uid, final String topicId) {
    // Example: uid u1 and topicId t9 bind as u1, t9, u1, t9; the subquery counts t9's messages
    // with isUnReadNum above 0, say 3, and writes 3 into that conversation's unReadNum.
    return __executeUpdateDelete(__preparedStmtOfUpdateunreadnum, uid, topicId, uid, topicId);
  }

  @Override
  public Long insertchatmsg(final ChatMsgRoomBean chatMsgRoomBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfChatMsgRoomBean.insertAndReturnId(chatMsgRoomBean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ChatMsgRoomBean> loadchatmsgs(final String uid, final String topicId, final int isReserve, final int limit) {
    // The inner query takes the newest rows by createTime and then mid, and the outer one puts
    // them back oldest first; with five messages at times 1 to 5 and limit 3, the result is times
    // 3, 4, 5. A negative limit means no limit in SQLite, so every matching row is returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM (SELECT * FROM chatmsgbean WHERE uid = ? AND topicId = ? AND isReserve = ? ORDER BY createTime DESC, mid DESC LIMIT ?) ORDER BY createTime, mid", 4);
    __bindString(_statement, 1, uid);
    __bindString(_statement, 2, topicId);
    // isReserve is matched exactly, so one topic yields a separate list for each isReserve value.
    _statement.bindLong(3, isReserve);
    _statement.bindLong(4, limit);
    return __queryChatMsgRoomBean(_statement);
  }

  @Override
  public List<ChatMsgRoomBean> loadunreadchatmsgs(final String uid, final String topicId, final int isReserve) {
    // Unlike loadchatmsgs this has no limit: every unread message of the topic is returned, oldest
    // first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM chatmsgbean WHERE uid = ? AND topicId = ? AND isReserve = ? AND isUnReadNum > 0 ORDER BY createTime, mid", 3);
    __bindString(_statement, 1, uid);
    __bindString(_statement, 2, topicId);
    _statement.bindLong(3, isReserve);
    return __queryChatMsgRoomBean(_statement);
  }

  @Override
  public int updatechatmsgreaded(final String uid, final String topicId) {
    // Clears every message's unread flag for the topic but leaves the conversation's unReadNum as
    // it was; updateunreadnum run afterwards brings it to 0.
    return __executeUpdateDelete(__preparedStmtOfUpdatechatmsgreaded, uid, topicId);
  }

  @Override
  public int deletechatmsgs(final String uid, final String topicId) {
    return __executeUpdateDelete(__preparedStmtOfDeletechatmsgs, uid, topicId);
  }

  @Override
  public int deletechatmsgsfromtopic(final String uid, final String topic) {
    return __executeUpdateDelete(__preparedStmtOfDeletechatmsgsfromtopic, uid, topic);
  }

  @Override
  public int deletechatmsgsfromaccount(final String uid, final String account) {
    // uid appears twice because the subquery limits the conversation lookup to the same user.
    return __executeUpdateDelete(__preparedStmtOfDeletechatmsgsfromaccount, uid, uid, account);
  }

  private List<ChatHistoryListBean> __queryChatHistoryListBean(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    // false asks for the live cursor rather than a copied one, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once per query; getColumnIndexOrThrow fails at once
      // if the table lacks a column the mapper expects.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfFriendName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendName");
      final int _cursorIndexOfFriendAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "friendAccount");
      final int _cursorIndexOfUnReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadNum");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPersonNum = CursorUtil.getColumnIndexOrThrow(_cursor, "personNum");
      // Sized from getCount so the list does not have to grow while rows are added.
      final List<ChatHistoryListBean> _result = new ArrayList<ChatHistoryListBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatHistoryListBean _item = new ChatHistoryListBean();
        _item.setUid(_cursor.isNull(_cursorIndexOfUid) ? null : _cursor.getString(_cursorIndexOfUid));
        _item.setTopic(_cursor.isNull(_cursorIndexOfTopic) ? null : _cursor.getString(_cursorIndexOfTopic));
        _item.setTopicId(_cursor.isNull(_cursorIndexOfTopicId) ? null : _cursor.getString(_cursorIndexOfTopicId));
        _item.setFriendName(_cursor.isNull(_cursorIndexOfFriendName) ? null : _cursor.getString(_cursorIndexOfFriendName));
        _item.setFriendAccount(_cursor.isNull(_cursorIndexOfFriendAccount) ? null : _cursor.getString(_cursorIndexOfFriendAccount));
        // unReadNum and personNum are primitive ints, so they are read without a null check.
        _item.setUnReadNum(_cursor.getInt(_cursorIndexOfUnReadNum));
        _item.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
        _item.setPersonNum(_cursor.getInt(_cursorIndexOfPersonNum));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query handed back to Room's pool even if mapping throws; the
      // query must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  private List<ChatMsgRoomBean> __queryChatMsgRoomBean(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUserId");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfIsReserve = CursorUtil.getColumnIndexOrThrow(_cursor, "isReserve");
      final int _cursorIndexOfIsUnReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnReadNum");
      final List<ChatMsgRoomBean> _result = new ArrayList<ChatMsgRoomBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatMsgRoomBean _item = new ChatMsgRoomBean();
        // mid is a nullable Long, so a NULL column stays null instead of becoming 0.
        _item.setMid(_cursor.isNull(_cursorIndexOfMid) ? null : _cursor.getLong(_cursorIndexOfMid));
        _item.setUid(_cursor.isNull(_cursorIndexOfUid) ? null : _cursor.getString(_cursorIndexOfUid));
        _item.setTopic(_cursor.isNull(_cursorIndexOfTopic) ? null : _cursor.getString(_cursorIndexOfTopic));
        _item.setTopicId(_cursor.isNull(_cursorIndexOfTopicId) ? null : _cursor.getString(_cursorIndexOfTopicId));
        _item.setMsgId(_cursor.getLong(_cursorIndexOfMsgId));
        _item.setContent(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
        _item.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _item.setFromUserId(_cursor.isNull(_cursorIndexOfFromUserId) ? null : _cursor.getString(_cursorIndexOfFromUserId));
        _item.setNickName(_cursor.isNull(_cursorIndexOfNickName) ? null : _cursor.getString(_cursorIndexOfNickName));
        _item.setAvatar(_cursor.isNull(_cursorIndexOfAvatar) ? null : _cursor.getString(_cursorIndexOfAvatar));
        _item.setIsReserve(_cursor.getInt(_cursorIndexOfIsReserve));
        _item.setIsUnReadNum(_cursor.getInt(_cursorIndexOfIsUnReadNum));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because every column maps to a String, int or long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
