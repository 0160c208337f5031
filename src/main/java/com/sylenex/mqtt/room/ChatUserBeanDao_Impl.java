/*
 * Implements the chat user DAO. An insertion adapter and an update adapter share one binder,
 * __bind, which maps the five ChatUserBean fields to placeholders 1 to 5, and loadchatuser maps a
 * cursor row back into a bean. Writes run inside their own transaction, and the read hands its
 * pooled query back in a finally block.
 */
package com.sylenex.mqtt.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sylenex.mqtt.stbean.ChatUserBean;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatUserBeanDao_Impl implements ChatUserBeanDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatUserBean> __insertionAdapterOfChatUserBean;

  private final EntityDeletionOrUpdateAdapter<ChatUserBean> __updateAdapterOfChatUserBean;

  public ChatUserBeanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatUserBean = new EntityInsertionAdapter<ChatUserBean>(__db) {
      @Override
      public String createQuery() {
        // The column order here must match __bind, which fills placeholders 1 to 5 in this order.
        return "INSERT OR REPLACE INTO `chatuserbean` (`uid`,`username`,`schoolid`,`exittime`,`reservationexittime`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatUserBean value) {
        __bind(stmt, value);
      }
    };
    this.__updateAdapterOfChatUserBean = new EntityDeletionOrUpdateAdapter<ChatUserBean>(__db) {
      @Override
      public String createQuery() {
        // The SET clause reuses placeholders 1 to 5 from __bind; placeholder 6 is the uid in
        // WHERE, which picks the row to update.
        return "UPDATE OR REPLACE `chatuserbean` SET `uid` = ?,`username` = ?,`schoolid` = ?,`exittime` = ?,`reservationexittime` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatUserBean value) {
        __bind(stmt, value);
        // Binding the same uid as both the new value and the key keeps the primary key unchanged;
        // a null uid matches no row, so nothing is updated.
        if (value.getUid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUid());
        }
      }
    };
  }

  // Every field can be null here: the Strings and the two Long times bind as NULL when absent
  // instead of being unboxed, which would throw.
  private static void __bind(SupportSQLiteStatement stmt, ChatUserBean value) {
    if (value.getUid() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getUid());
    }
    if (value.getUsername() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getUsername());
    }
    if (value.getSchoolid() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getSchoolid());
    }
    if (value.getExittime() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindLong(4, value.getExittime());
    }
    if (value.getReservationexittime() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindLong(5, value.getReservationexittime());
    }
  }

  @Override
  public Long insertchatuserbean(final ChatUserBean chatUserBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted or replacing row.
      long _result = __insertionAdapterOfChatUserBean.insertAndReturnId(chatUserBean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int upchatuserbean(final ChatUserBean chatUserBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the count of rows changed, 1 when the uid exists and 0 otherwise.
      _total += __updateAdapterOfChatUserBean.handle(chatUserBean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ChatUserBean loadchatuser(final String uid) {
    final String _sql = "SELECT * FROM chatuserbean WHERE uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null uid binds NULL, so the query returns no rows and the method returns null.
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfSchoolid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolid");
      final int _cursorIndexOfExittime = CursorUtil.getColumnIndexOrThrow(_cursor, "exittime");
      final int _cursorIndexOfReservationexittime = CursorUtil.getColumnIndexOrThrow(_cursor, "reservationexittime");
      final ChatUserBean _result;
      // Only the first row is read; uid is the primary key, so at most one row can match.
      if (_cursor.moveToFirst()) {
        _result = new ChatUserBean();
        _result.setUid(_cursor.isNull(_cursorIndexOfUid) ? null : _cursor.getString(_cursorIndexOfUid));
        _result.setUsername(_cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername));
        _result.setSchoolid(_cursor.isNull(_cursorIndexOfSchoolid) ? null : _cursor.getString(_cursorIndexOfSchoolid));
        // The time columns stay null when they are NULL in the table rather than becoming 0.
        _result.setExittime(_cursor.isNull(_cursorIndexOfExittime) ? null : _cursor.getLong(_cursorIndexOfExittime));
        _result.setReservationexittime(_cursor.isNull(_cursorIndexOfReservationexittime) ? null : _cursor.getLong(_cursorIndexOfReservationexittime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even if mapping throws, handing the query back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
