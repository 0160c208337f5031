/*
 * Stores, changes and reads ZuowenBean rows in the SQLite table zuowenbeantable through a Room
 * database. The constructor builds one statement adapter per write style, and the DAO methods
 * reuse them. Each write method runs inside its own transaction opened on __db, so a failure
 * partway through a batch rolls back the whole call. Reads run a SELECT, look up columns by name,
 * and rebuild beans by passing four values to the constructor and then setting bid separately.
 */
package com.sylenex.nhstudent.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sylenex.nhstudent.bean.ZuowenBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ZuowenDataBeanDao_Impl implements ZuowenDataBeanDao {
  private final RoomDatabase __db;

  // Shared by all three insert overloads; its INSERT OR REPLACE means a row that hits a uniqueness
  // conflict is removed and replaced rather than failing the insert.
  private final EntityInsertionAdapter<ZuowenBean> __insertionAdapterOfZuowenBean;

  private final EntityDeletionOrUpdateAdapter<ZuowenBean> __deletionAdapterOfZuowenBean;

  // Used by upzuowendatabean; with OR REPLACE, an update that collides with a uniqueness
  // constraint deletes the conflicting row instead of failing.
  private final EntityDeletionOrUpdateAdapter<ZuowenBean> __updateAdapterOfZuowenBean;

  // Used by both upAllzuowendata overloads; with OR ABORT, a constraint conflict throws, so the
  // surrounding transaction is never marked successful and the whole batch is undone.
  private final EntityDeletionOrUpdateAdapter<ZuowenBean> __updateAdapterOfZuowenBean_1;

  // Holds a single reusable DELETE statement that deleteAll acquires and must release again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ZuowenDataBeanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfZuowenBean = new EntityInsertionAdapter<ZuowenBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `zuowenbeantable` (`bid`,`serialNo`,`maxscore`,`pnum`,`isovertake`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ZuowenBean value) {
        if (value.getBid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getBid());
        }
        if (value.getSerialNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSerialNo());
        }
        if (value.getMaxscore() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMaxscore());
        }
        // The boolean is stored as 1 or 0, because SQLite has no boolean type; the readers turn
        // any nonzero value back into true.
        stmt.bindLong(4, value.getPnum());
        final int _tmp;
        _tmp = value.isIsovertake() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__deletionAdapterOfZuowenBean = new EntityDeletionOrUpdateAdapter<ZuowenBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `zuowenbeantable` WHERE `bid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ZuowenBean value) {
        // A null bid binds NULL, and in SQL `bid = NULL` is never true, so deleting a bean without
        // a bid removes 0 rows and handle returns 0.
        if (value.getBid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getBid());
        }
      }
    };
    this.__updateAdapterOfZuowenBean = new EntityDeletionOrUpdateAdapter<ZuowenBean>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `zuowenbeantable` SET `bid` = ?,`serialNo` = ?,`maxscore` = ?,`pnum` = ?,`isovertake` = ? WHERE `bid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ZuowenBean value) {
        if (value.getBid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getBid());
        }
        if (value.getSerialNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSerialNo());
        }
        if (value.getMaxscore() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMaxscore());
        }
        // Parameter 6 is the WHERE clause and also comes from getBid, so SET bid rewrites the same
        // value: a bean with bid 7 updates only the row whose bid is 7, and the key itself cannot
        // be changed this way.
        stmt.bindLong(4, value.getPnum());
        final int _tmp;
        _tmp = value.isIsovertake() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getBid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getBid());
        }
      }
    };
    this.__updateAdapterOfZuowenBean_1 = new EntityDeletionOrUpdateAdapter<ZuowenBean>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `zuowenbeantable` SET `bid` = ?,`serialNo` = ?,`maxscore` = ?,`pnum` = ?,`isovertake` = ? WHERE `bid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ZuowenBean value) {
        if (value.getBid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getBid());
        }
        if (value.getSerialNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSerialNo());
        }
        if (value.getMaxscore() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMaxscore());
        }
        stmt.bindLong(4, value.getPnum());
        final int _tmp;
        _tmp = value.isIsovertake() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getBid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getBid());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM zuowenbeantable";
        return _query;
      }
    };
  }

  @Override
  public Long[] insertzuowendatabean(final ZuowenBean... datas) {
    // Each write follows the same order: begin, run, mark successful, end in finally; skipping
    // setTransactionSuccessful on an exception makes endTransaction roll back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one boxed row id per bean, in input order, e.g. two beans inserted into an empty
      // table could yield [1, 2].
      Long[] _result = __insertionAdapterOfZuowenBean.insertAndReturnIdsArrayBox(datas);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long insertzuowendatabean(final ZuowenBean datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The primitive row id is autoboxed into the Long return value.
      long _result = __insertionAdapterOfZuowenBean.insertAndReturnId(datas);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertzuowendatabean(final List<ZuowenBean> l_r) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list form reports no ids; callers needing them must use the other overloads.
      __insertionAdapterOfZuowenBean.insert(l_r);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deletezuowendatas(final ZuowenBean roomTestBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows deleted, so this is 0 or more; the running total is only
      // ever added to once here.
      _total +=__deletionAdapterOfZuowenBean.handle(roomTestBean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int upzuowendatabean(final ZuowenBean... datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple sums the rows changed across all beans; a bean whose bid matches no row
      // adds 0.
      _total +=__updateAdapterOfZuowenBean.handleMultiple(datas);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int upAllzuowendata(final ZuowenBean... roomTestBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__updateAdapterOfZuowenBean_1.handleMultiple(roomTestBeans);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int upAllzuowendata(final List<ZuowenBean> l_room) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // The list form shares the OR ABORT adapter with the varargs overload, so both behave the
      // same on conflicts.
      _total +=__updateAdapterOfZuowenBean_1.handleMultiple(l_room);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block after
    // endTransaction, so it returns to the shared slot even when the delete throws.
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
  public List<ZuowenBean> loadAllzuowendatas() {
    final String _sql = "SELECT * FROM zuowenbeantable";
    // The 0 is the number of bind arguments; release in the finally block returns the query object
    // for reuse.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so their order in the table does not matter; a missing column
      // throws here before any row is read.
      final int _cursorIndexOfBid = CursorUtil.getColumnIndexOrThrow(_cursor, "bid");
      final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNo");
      final int _cursorIndexOfMaxscore = CursorUtil.getColumnIndexOrThrow(_cursor, "maxscore");
      final int _cursorIndexOfPnum = CursorUtil.getColumnIndexOrThrow(_cursor, "pnum");
      final int _cursorIndexOfIsovertake = CursorUtil.getColumnIndexOrThrow(_cursor, "isovertake");
      // The list is sized from the row count up front; an empty table yields an empty list, never
      // null.
      final List<ZuowenBean> _result = new ArrayList<ZuowenBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ZuowenBean _item;
        final String _tmpSerialNo;
        if (_cursor.isNull(_cursorIndexOfSerialNo)) {
          _tmpSerialNo = null;
        } else {
          _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
        }
        final String _tmpMaxscore;
        if (_cursor.isNull(_cursorIndexOfMaxscore)) {
          _tmpMaxscore = null;
        } else {
          _tmpMaxscore = _cursor.getString(_cursorIndexOfMaxscore);
        }
        final int _tmpPnum;
        _tmpPnum = _cursor.getInt(_cursorIndexOfPnum);
        final boolean _tmpIsovertake;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsovertake);
        _tmpIsovertake = _tmp != 0;
        _item = new ZuowenBean(_tmpSerialNo,_tmpMaxscore,_tmpPnum,_tmpIsovertake);
        final Long _tmpBid;
        if (_cursor.isNull(_cursorIndexOfBid)) {
          _tmpBid = null;
        } else {
          _tmpBid = _cursor.getLong(_cursorIndexOfBid);
        }
        // bid is not a constructor argument, so it is set afterwards, keeping a NULL column as a
        // null Long.
        _item.setBid(_tmpBid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ZuowenBean loadzuowenno(final String name) {
    final String _sql = "SELECT * FROM zuowenbeantable WHERE serialNo == ?";
    // The 1 reserves a single bind argument, filled at index 1 just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and `serialNo == NULL` matches no row, so the method then returns
    // null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBid = CursorUtil.getColumnIndexOrThrow(_cursor, "bid");
      final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNo");
      final int _cursorIndexOfMaxscore = CursorUtil.getColumnIndexOrThrow(_cursor, "maxscore");
      final int _cursorIndexOfPnum = CursorUtil.getColumnIndexOrThrow(_cursor, "pnum");
      final int _cursorIndexOfIsovertake = CursorUtil.getColumnIndexOrThrow(_cursor, "isovertake");
      final ZuowenBean _result;
      // Only the first matching row is used; with no ORDER BY, which row comes first is up to
      // SQLite when several share a serialNo.
      if(_cursor.moveToFirst()) {
        final String _tmpSerialNo;
        if (_cursor.isNull(_cursorIndexOfSerialNo)) {
          _tmpSerialNo = null;
        } else {
          _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
        }
        final String _tmpMaxscore;
        if (_cursor.isNull(_cursorIndexOfMaxscore)) {
          _tmpMaxscore = null;
        } else {
          _tmpMaxscore = _cursor.getString(_cursorIndexOfMaxscore);
        }
        final int _tmpPnum;
        _tmpPnum = _cursor.getInt(_cursorIndexOfPnum);
        final boolean _tmpIsovertake;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsovertake);
        _tmpIsovertake = _tmp != 0;
        _result = new ZuowenBean(_tmpSerialNo,_tmpMaxscore,_tmpPnum,_tmpIsovertake);
        final Long _tmpBid;
        if (_cursor.isNull(_cursorIndexOfBid)) {
          _tmpBid = null;
        } else {
          _tmpBid = _cursor.getLong(_cursorIndexOfBid);
        }
        _result.setBid(_tmpBid);
      } else {
        // No match gives null rather than an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because no type converters are needed: every column is a string, a
  // number or a boolean mapped inline as 1 or 0.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
