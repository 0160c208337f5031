/*
 * Stores homework records (NetBackHomeworkBean.data.datas) in the SQLite table homeworkdatabean
 * through Room. It inserts with replace-on-conflict, deletes by bid or clears the table, updates
 * by bid in two conflict modes, and reads rows filtered by subject and status. Each write runs in
 * its own transaction on __db: the adapter call comes first, then setTransactionSuccessful, then
 * endTransaction in a finally block, so a thrown exception rolls the write back. Each read binds
 * its arguments, walks a cursor and maps every column by name into a new bean. It then closes the
 * cursor and releases the pooled query. The adapters and the delete-all statement are built once
 * in the constructor and share the one database handle.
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

import com.sylenex.nhstudent.bean.NetBackHomeworkBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeworkDataBeanDao_Impl implements HomeworkDataBeanDao {
  // The database that every adapter, shared statement and query runs against. All transactions
  // begin and end on it, so nested calls made from a caller's own transaction join that outer
  // transaction.
  private final RoomDatabase __db;

  // Used by all three inserthomeworkdatabean overloads. Its SQL is INSERT OR REPLACE, so a row
  // that conflicts with an existing one replaces it instead of throwing.
  private final EntityInsertionAdapter<NetBackHomeworkBean.data.datas> __insertionAdapterOfNetBackHomeworkBeandatadatas;

  // Used by deleteHomeworkdatas. It matches rows by bid only, so every other field of the bean
  // passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<NetBackHomeworkBean.data.datas> __deletionAdapterOfNetBackHomeworkBeandatadatas;

  // Backs uphomeworkdatabean. Its OR REPLACE clause means a unique-constraint conflict caused by
  // the new values deletes the conflicting row instead of failing.
  private final EntityDeletionOrUpdateAdapter<NetBackHomeworkBean.data.datas> __updateAdapterOfNetBackHomeworkBeandatadatas;

  // Backs both upAllHomeworkdata overloads. Its OR ABORT clause makes a constraint conflict throw,
  // so the surrounding transaction is never marked successful and all rows in that call roll back.
  private final EntityDeletionOrUpdateAdapter<NetBackHomeworkBean.data.datas> __updateAdapterOfNetBackHomeworkBeandatadatas_1;

  // A reusable compiled statement for deleteAll. It must be acquired and released in pairs so the
  // shared statement goes back to the pool.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HomeworkDataBeanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNetBackHomeworkBeandatadatas = new EntityInsertionAdapter<NetBackHomeworkBean.data.datas>(__db) {
      @Override
      public String createQuery() {
        // The column list and the placeholder order must match the bind order below. Placeholder 1
        // is bid, and 2 to 8 follow the listed columns, so changing one side without the other
        // writes values into the wrong columns.
        return "INSERT OR REPLACE INTO `homeworkdatabean` (`bid`,`ID`,`describes`,`subjects`,`explain`,`endTime`,`studentStatus`,`exceed`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NetBackHomeworkBean.data.datas value) {
        // bid is the only Long field, bound with bindLong. The other seven are Strings, and each
        // null becomes SQL NULL rather than an empty string.
        if (value.getBid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getBid());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getDescribes() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescribes());
        }
        if (value.getSubjects() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubjects());
        }
        if (value.getExplain() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExplain());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEndTime());
        }
        if (value.getStudentStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStudentStatus());
        }
        if (value.getExceed() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExceed());
        }
      }
    };
    this.__deletionAdapterOfNetBackHomeworkBeandatadatas = new EntityDeletionOrUpdateAdapter<NetBackHomeworkBean.data.datas>(__db) {
      @Override
      public String createQuery() {
        // Row identity is bid alone. With the bean's bid = 7 the statement becomes DELETE ...
        // WHERE bid = 7, whatever the other fields hold.
        return "DELETE FROM `homeworkdatabean` WHERE `bid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NetBackHomeworkBean.data.datas value) {
        // A null bid binds NULL. In SQL, `bid = NULL` is never true, so nothing is deleted and the
        // count is 0.
        if (value.getBid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getBid());
        }
      }
    };
    this.__updateAdapterOfNetBackHomeworkBeandatadatas = new EntityDeletionOrUpdateAdapter<NetBackHomeworkBean.data.datas>(__db) {
      @Override
      public String createQuery() {
        // Nine placeholders: the eight SET values, then bid again for the WHERE clause. A bean
        // with bid 7 therefore rewrites the row whose bid is 7, and if no such row exists the
        // update count is 0 and nothing is inserted.
        return "UPDATE OR REPLACE `homeworkdatabean` SET `bid` = ?,`ID` = ?,`describes` = ?,`subjects` = ?,`explain` = ?,`endTime` = ?,`studentStatus` = ?,`exceed` = ? WHERE `bid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NetBackHomeworkBean.data.datas value) {
        if (value.getBid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getBid());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getDescribes() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescribes());
        }
        if (value.getSubjects() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubjects());
        }
        if (value.getExplain() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExplain());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEndTime());
        }
        if (value.getStudentStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStudentStatus());
        }
        if (value.getExceed() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExceed());
        }
        // The ninth placeholder repeats the bean's bid for the WHERE clause. Both occurrences read
        // the same getter, so an update cannot move a row to a different bid.
        if (value.getBid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getBid());
        }
      }
    };
    this.__updateAdapterOfNetBackHomeworkBeandatadatas_1 = new EntityDeletionOrUpdateAdapter<NetBackHomeworkBean.data.datas>(__db) {
      @Override
      public String createQuery() {
        // Same statement as the OR REPLACE update except for the conflict clause, so the bind
        // order below is identical.
        return "UPDATE OR ABORT `homeworkdatabean` SET `bid` = ?,`ID` = ?,`describes` = ?,`subjects` = ?,`explain` = ?,`endTime` = ?,`studentStatus` = ?,`exceed` = ? WHERE `bid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NetBackHomeworkBean.data.datas value) {
        if (value.getBid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getBid());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getDescribes() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescribes());
        }
        if (value.getSubjects() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubjects());
        }
        if (value.getExplain() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExplain());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEndTime());
        }
        if (value.getStudentStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStudentStatus());
        }
        if (value.getExceed() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExceed());
        }
        // Binds the WHERE-clause bid, as in the OR REPLACE adapter above.
        if (value.getBid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getBid());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM homeworkdatabean";
        return _query;
      }
    };
  }

  // Returns one row id per bean, in the order given. An empty varargs call inserts nothing and
  // returns an empty array.
  @Override
  public Long[] inserthomeworkdatabean(NetBackHomeworkBean.data.datas... datas) {
    // Room throws here if called from inside a coroutine-based transaction, where a blocking call
    // like this one is not allowed.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // All beans go into one transaction. If any insert throws, none of them are committed.
      Long[] _result = this.__insertionAdapterOfNetBackHomeworkBeandatadatas.insertAndReturnIdsArrayBox(datas);
      // Reached only when every insert succeeded. Without it, endTransaction would roll everything
      // back.
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs whether or not the insert threw, committing only if the transaction was marked
      // successful.
      this.__db.endTransaction();
    }
  }

  @Override
  public Long inserthomeworkdatabean(NetBackHomeworkBean.data.datas datas) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      long _result = this.__insertionAdapterOfNetBackHomeworkBeandatadatas.insertAndReturnId(datas);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void inserthomeworkdatabean(List<NetBackHomeworkBean.data.datas> dataList) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfNetBackHomeworkBeandatadatas.insert(dataList);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int deleteHomeworkdatas(NetBackHomeworkBean.data.datas roomTestBean) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      int _total = __deletionAdapterOfNetBackHomeworkBeandatadatas.handle(roomTestBean);
      this.__db.setTransactionSuccessful();
      return _total;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int uphomeworkdatabean(NetBackHomeworkBean.data.datas... datas) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      int _total = __updateAdapterOfNetBackHomeworkBeandatadatas.handleMultiple(datas);
      this.__db.setTransactionSuccessful();
      return _total;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int upAllHomeworkdata(NetBackHomeworkBean.data.datas... roomTestBeans) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      int _total = __updateAdapterOfNetBackHomeworkBeandatadatas_1.handleMultiple(roomTestBeans);
      this.__db.setTransactionSuccessful();
      return _total;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int upAllHomeworkdata(List<NetBackHomeworkBean.data.datas> roomList) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      int _total = __updateAdapterOfNetBackHomeworkBeandatadatas_1.handleMultiple(roomList);
      this.__db.setTransactionSuccessful();
      return _total;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.__db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released only after it ends.
    // Releasing earlier would let another caller reuse it while it is still executing.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    this.__db.beginTransaction();
    try {
      // The deleted row count is discarded, so callers cannot tell how many rows were removed.
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      // Released in the finally block, so a failed delete still returns the statement to its pool.
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<NetBackHomeworkBean.data.datas> loadAllHomeworkdatas() {
    final String _sql = "SELECT * FROM homeworkdatabean";
    // The 0 is the number of bind arguments, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    // Runs the query outside any transaction and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the table lacks a column, so a schema mismatch fails here rather than while reading
      // values.
      final int _cursorIndexOfBid = CursorUtil.getColumnIndexOrThrow(_cursor, "bid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfDescribes = CursorUtil.getColumnIndexOrThrow(_cursor, "describes");
      final int _cursorIndexOfSubjects = CursorUtil.getColumnIndexOrThrow(_cursor, "subjects");
      final int _cursorIndexOfExplain = CursorUtil.getColumnIndexOrThrow(_cursor, "explain");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfStudentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "studentStatus");
      final int _cursorIndexOfExceed = CursorUtil.getColumnIndexOrThrow(_cursor, "exceed");
      // Presized to the cursor's row count so the list does not grow while rows are added.
      final List<NetBackHomeworkBean.data.datas> _result = new ArrayList<NetBackHomeworkBean.data.datas>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NetBackHomeworkBean.data.datas _item;
        _item = new NetBackHomeworkBean.data.datas();
        final Long _tmpBid;
        // The isNull check keeps a NULL bid as null in the bean instead of reading it through
        // getLong as a number.
        if (_cursor.isNull(_cursorIndexOfBid)) {
          _tmpBid = null;
        } else {
          _tmpBid = _cursor.getLong(_cursorIndexOfBid);
        }
        _item.setBid(_tmpBid);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpDescribes;
        if (_cursor.isNull(_cursorIndexOfDescribes)) {
          _tmpDescribes = null;
        } else {
          _tmpDescribes = _cursor.getString(_cursorIndexOfDescribes);
        }
        _item.setDescribes(_tmpDescribes);
        final String _tmpSubjects;
        if (_cursor.isNull(_cursorIndexOfSubjects)) {
          _tmpSubjects = null;
        } else {
          _tmpSubjects = _cursor.getString(_cursorIndexOfSubjects);
        }
        _item.setSubjects(_tmpSubjects);
        final String _tmpExplain;
        if (_cursor.isNull(_cursorIndexOfExplain)) {
          _tmpExplain = null;
        } else {
          _tmpExplain = _cursor.getString(_cursorIndexOfExplain);
        }
        _item.setExplain(_tmpExplain);
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        _item.setEndTime(_tmpEndTime);
        final String _tmpStudentStatus;
        if (_cursor.isNull(_cursorIndexOfStudentStatus)) {
          _tmpStudentStatus = null;
        } else {
          _tmpStudentStatus = _cursor.getString(_cursorIndexOfStudentStatus);
        }
        _item.setStudentStatus(_tmpStudentStatus);
        final String _tmpExceed;
        if (_cursor.isNull(_cursorIndexOfExceed)) {
          _tmpExceed = null;
        } else {
          _tmpExceed = _cursor.getString(_cursorIndexOfExceed);
        }
        _item.setExceed(_tmpExceed);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement happen in finally, so an exception during
      // mapping does not leak either one.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NetBackHomeworkBean.data.datas[] loadAllRoomTestBySubject(String name) {
    final String _sql = "SELECT * FROM homeworkdatabean WHERE subjects == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL. Because `subjects == NULL` is never true in SQL, the result is then
    // always empty, even for rows whose subjects is NULL.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBid = CursorUtil.getColumnIndexOrThrow(_cursor, "bid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfDescribes = CursorUtil.getColumnIndexOrThrow(_cursor, "describes");
      final int _cursorIndexOfSubjects = CursorUtil.getColumnIndexOrThrow(_cursor, "subjects");
      final int _cursorIndexOfExplain = CursorUtil.getColumnIndexOrThrow(_cursor, "explain");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfStudentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "studentStatus");
      final int _cursorIndexOfExceed = CursorUtil.getColumnIndexOrThrow(_cursor, "exceed");
      // The array is sized from getCount, and _index fills it in cursor order. Every slot is
      // written because the loop visits exactly getCount rows.
      final NetBackHomeworkBean.data.datas[] _result = new NetBackHomeworkBean.data.datas[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final NetBackHomeworkBean.data.datas _item;
        _item = new NetBackHomeworkBean.data.datas();
        final Long _tmpBid;
        if (_cursor.isNull(_cursorIndexOfBid)) {
          _tmpBid = null;
        } else {
          _tmpBid = _cursor.getLong(_cursorIndexOfBid);
        }
        _item.setBid(_tmpBid);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpDescribes;
        if (_cursor.isNull(_cursorIndexOfDescribes)) {
          _tmpDescribes = null;
        } else {
          _tmpDescribes = _cursor.getString(_cursorIndexOfDescribes);
        }
        _item.setDescribes(_tmpDescribes);
        final String _tmpSubjects;
        if (_cursor.isNull(_cursorIndexOfSubjects)) {
          _tmpSubjects = null;
        } else {
          _tmpSubjects = _cursor.getString(_cursorIndexOfSubjects);
        }
        _item.setSubjects(_tmpSubjects);
        final String _tmpExplain;
        if (_cursor.isNull(_cursorIndexOfExplain)) {
          _tmpExplain = null;
        } else {
          _tmpExplain = _cursor.getString(_cursorIndexOfExplain);
        }
        _item.setExplain(_tmpExplain);
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        _item.setEndTime(_tmpEndTime);
        final String _tmpStudentStatus;
        if (_cursor.isNull(_cursorIndexOfStudentStatus)) {
          _tmpStudentStatus = null;
        } else {
          _tmpStudentStatus = _cursor.getString(_cursorIndexOfStudentStatus);
        }
        _item.setStudentStatus(_tmpStudentStatus);
        final String _tmpExceed;
        if (_cursor.isNull(_cursorIndexOfExceed)) {
          _tmpExceed = null;
        } else {
          _tmpExceed = _cursor.getString(_cursorIndexOfExceed);
        }
        _item.setExceed(_tmpExceed);
        _result[_index] = _item;
        _index++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NetBackHomeworkBean.data.datas> loadAllRoomTestBySubjectandtype(final String name, final String type) {
    final String _sql = "SELECT * FROM homeworkdatabean WHERE subjects == ? and studentStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    // As with name, a null type binds NULL, and that condition then matches no row.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBid = CursorUtil.getColumnIndexOrThrow(_cursor, "bid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfDescribes = CursorUtil.getColumnIndexOrThrow(_cursor, "describes");
      final int _cursorIndexOfSubjects = CursorUtil.getColumnIndexOrThrow(_cursor, "subjects");
      final int _cursorIndexOfExplain = CursorUtil.getColumnIndexOrThrow(_cursor, "explain");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfStudentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "studentStatus");
      final int _cursorIndexOfExceed = CursorUtil.getColumnIndexOrThrow(_cursor, "exceed");
      final List<NetBackHomeworkBean.data.datas> _result = new ArrayList<NetBackHomeworkBean.data.datas>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NetBackHomeworkBean.data.datas _item;
        _item = new NetBackHomeworkBean.data.datas();
        final Long _tmpBid;
        if (_cursor.isNull(_cursorIndexOfBid)) {
          _tmpBid = null;
        } else {
          _tmpBid = _cursor.getLong(_cursorIndexOfBid);
        }
        _item.setBid(_tmpBid);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpDescribes;
        if (_cursor.isNull(_cursorIndexOfDescribes)) {
          _tmpDescribes = null;
        } else {
          _tmpDescribes = _cursor.getString(_cursorIndexOfDescribes);
        }
        _item.setDescribes(_tmpDescribes);
        final String _tmpSubjects;
        if (_cursor.isNull(_cursorIndexOfSubjects)) {
          _tmpSubjects = null;
        } else {
          _tmpSubjects = _cursor.getString(_cursorIndexOfSubjects);
        }
        _item.setSubjects(_tmpSubjects);
        final String _tmpExplain;
        if (_cursor.isNull(_cursorIndexOfExplain)) {
          _tmpExplain = null;
        } else {
          _tmpExplain = _cursor.getString(_cursorIndexOfExplain);
        }
        _item.setExplain(_tmpExplain);
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        _item.setEndTime(_tmpEndTime);
        final String _tmpStudentStatus;
        if (_cursor.isNull(_cursorIndexOfStudentStatus)) {
          _tmpStudentStatus = null;
        } else {
          _tmpStudentStatus = _cursor.getString(_cursorIndexOfStudentStatus);
        }
        _item.setStudentStatus(_tmpStudentStatus);
        final String _tmpExceed;
        if (_cursor.isNull(_cursorIndexOfExceed)) {
          _tmpExceed = null;
        } else {
          _tmpExceed = _cursor.getString(_cursorIndexOfExceed);
        }
        _item.setExceed(_tmpExceed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NetBackHomeworkBean.data.datas> loadAllRoomTestBySubjectandtypeforlimit(final String name,
      final String type) {
    // Same filter as loadAllRoomTestBySubjectandtype but returns at most 10 rows. With no ORDER
    // BY, which 10 rows come back when more match is not defined.
    final String _sql = "SELECT * FROM homeworkdatabean WHERE subjects == ? and studentStatus = ? limit 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBid = CursorUtil.getColumnIndexOrThrow(_cursor, "bid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfDescribes = CursorUtil.getColumnIndexOrThrow(_cursor, "describes");
      final int _cursorIndexOfSubjects = CursorUtil.getColumnIndexOrThrow(_cursor, "subjects");
      final int _cursorIndexOfExplain = CursorUtil.getColumnIndexOrThrow(_cursor, "explain");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfStudentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "studentStatus");
      final int _cursorIndexOfExceed = CursorUtil.getColumnIndexOrThrow(_cursor, "exceed");
      // Presized from getCount, which already reflects the limit of 10.
      final List<NetBackHomeworkBean.data.datas> _result = new ArrayList<NetBackHomeworkBean.data.datas>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NetBackHomeworkBean.data.datas _item;
        _item = new NetBackHomeworkBean.data.datas();
        final Long _tmpBid;
        if (_cursor.isNull(_cursorIndexOfBid)) {
          _tmpBid = null;
        } else {
          _tmpBid = _cursor.getLong(_cursorIndexOfBid);
        }
        _item.setBid(_tmpBid);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpDescribes;
        if (_cursor.isNull(_cursorIndexOfDescribes)) {
          _tmpDescribes = null;
        } else {
          _tmpDescribes = _cursor.getString(_cursorIndexOfDescribes);
        }
        _item.setDescribes(_tmpDescribes);
        final String _tmpSubjects;
        if (_cursor.isNull(_cursorIndexOfSubjects)) {
          _tmpSubjects = null;
        } else {
          _tmpSubjects = _cursor.getString(_cursorIndexOfSubjects);
        }
        _item.setSubjects(_tmpSubjects);
        final String _tmpExplain;
        if (_cursor.isNull(_cursorIndexOfExplain)) {
          _tmpExplain = null;
        } else {
          _tmpExplain = _cursor.getString(_cursorIndexOfExplain);
        }
        _item.setExplain(_tmpExplain);
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        _item.setEndTime(_tmpEndTime);
        final String _tmpStudentStatus;
        if (_cursor.isNull(_cursorIndexOfStudentStatus)) {
          _tmpStudentStatus = null;
        } else {
          _tmpStudentStatus = _cursor.getString(_cursorIndexOfStudentStatus);
        }
        _item.setStudentStatus(_tmpStudentStatus);
        final String _tmpExceed;
        if (_cursor.isNull(_cursorIndexOfExceed)) {
          _tmpExceed = null;
        } else {
          _tmpExceed = _cursor.getString(_cursorIndexOfExceed);
        }
        _item.setExceed(_tmpExceed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps directly to a Long or String binding, so no
  // type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
