/*
 * Implements the subject cache on the database passed to the constructor. A prepared INSERT OR
 * REPLACE adapter writes lists in one transaction, a pooled DELETE clears the table, and the read
 * maps each row into SubjectBean.Data through setters. Because id is the key and is bound on
 * insert, saving a list updates existing subjects in place instead of appending them.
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

import com.sylenex.nhstudent.bean.SubjectBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubjectDataBeanDao_Impl implements SubjectDataBeanDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SubjectBean.Data> __insertionAdapterOfSubjectBeanData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SubjectDataBeanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubjectBeanData = new EntityInsertionAdapter<SubjectBean.Data>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `subjectbean` (`count`,`countAll`,`id`,`subject`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubjectBean.Data value) {
        // Positions 1 to 4 follow the column list: count, countAll, id, subject. The three
        // integers are bound as long and are never NULL.
        stmt.bindLong(1, value.getCount());
        stmt.bindLong(2, value.getCountAll());
        stmt.bindLong(3, value.getId());
        // A null subject is stored as NULL and comes back as null on load.
        if (value.getSubject() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubject());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM subjectbean";
        return _query;
      }
    };
  }

  @Override
  public void insertresourcedatabean(final List<SubjectBean.Data> l_subject) {
    __db.assertNotSuspendingTransaction();
    // All items commit together. If one bind or insert throws, the transaction ends without
    // success and the table keeps its earlier rows.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubjectBeanData.insert(l_subject);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The pooled statement is taken before beginTransaction and given back in finally, after
    // endTransaction.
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
  public List<SubjectBean.Data> loadsubjectdatas() {
    final String _sql = "SELECT * FROM subjectbean ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfCountAll = CursorUtil.getColumnIndexOrThrow(_cursor, "countAll");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      // Preallocated to the row count. An empty table returns an empty list.
      final List<SubjectBean.Data> _result = new ArrayList<SubjectBean.Data>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SubjectBean.Data _item;
        _item = new SubjectBean.Data();
        _item.setCount(_cursor.getInt(_cursorIndexOfCount));
        _item.setCountAll(_cursor.getInt(_cursorIndexOfCountAll));
        // Rows arrive in ascending id order, so ids saved as 3, 1, 2 load as 1, 2, 3.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        _item.setSubject(_tmpSubject);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the query are released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
