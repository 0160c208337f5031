/*
 * Implements the subject cache operations on the Room database passed to the constructor. Writes
 * go through a reusable insertion adapter and a shared delete statement, each run inside its own
 * transaction. Reads open a cursor, map each row into a NewSubjectBean, and close the cursor and
 * the query before returning. The object holds no rows of its own, so every call reads or writes
 * the database directly.
 */
package com.sylenex.nhstudent.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sylenex.nhstudent.bean.NewSubjectBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NewSubjectDataBeanDao_Impl implements NewSubjectDataBeanDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NewSubjectBean> __insertionAdapterOfNewSubjectBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NewSubjectDataBeanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewSubjectBean = new EntityInsertionAdapter<NewSubjectBean>(__db) {
      @Override
      public String createQuery() {
        // Values are bound by position: 1 is sid and 2 is str_sub. With REPLACE, inserting sid 3
        // twice keeps only the second row.
        return "INSERT OR REPLACE INTO `newsubjectbean` (`sid`,`str_sub`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewSubjectBean value) {
        stmt.bindLong(1, value.getSid());
        // A null str_sub is stored as SQL NULL, since bindString cannot take null, and it reads
        // back as null.
        if (value.getStr_sub() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStr_sub());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM newsubjectbean";
        return _query;
      }
    };
  }

  @Override
  public void insertsubjectdatabean(final List<NewSubjectBean> l_subject) {
    // The whole list runs in one transaction, so a failure on any element rolls back all of them.
    // An empty list commits nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNewSubjectBean.insert(l_subject);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, so it goes back to
    // the shared pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<NewSubjectBean> loadsubjectdatas() {
    final String _sql = "SELECT * FROM newsubjectbean ORDER BY sid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfStrSub = CursorUtil.getColumnIndexOrThrow(_cursor, "str_sub");
      // The list is sized from the row count so it does not regrow. An empty table yields an empty
      // list, not null.
      final List<NewSubjectBean> _result = new ArrayList<NewSubjectBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NewSubjectBean _item;
        _item = new NewSubjectBean();
        _item.setSid(_cursor.getInt(_cursorIndexOfSid));
        final String _tmpStr_sub;
        if (_cursor.isNull(_cursorIndexOfStrSub)) {
          _tmpStr_sub = null;
        } else {
          _tmpStr_sub = _cursor.getString(_cursorIndexOfStrSub);
        }
        _item.setStr_sub(_tmpStr_sub);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query here frees both even if a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
