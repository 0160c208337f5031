/*
 * Implements the resource cache on the database passed to the constructor, which the constructor
 * also hands to the insertion adapter and the shared delete statement it builds. Inserts bind six
 * fields per item and commit the whole list as one transaction. deleteAll runs one reusable
 * DELETE. loadsubjectdatas maps each row back into an AppInfoBean.data through its seven-argument
 * constructor.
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

import com.sylenex.nhstudent.bean.AppInfoBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The key `bid` is left to SQLite on insert, so rows get increasing keys and read back in the
 * order they were saved (the callers number their rows from 0, which would clash with generated
 * keys).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ResourceDataBeanDao_Impl implements ResourceDataBeanDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppInfoBean.data> __insertionAdapterOfAppInfoBeandata;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ResourceDataBeanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppInfoBeandata = new EntityInsertionAdapter<AppInfoBean.data>(__db) {
      @Override
      public String createQuery() {
        // bid is absent from the column list, so each insert takes a new key. With no other unique
        // column, REPLACE has nothing to conflict on, and saving the same list twice without
        // deleteAll stores it twice.
        return "INSERT OR REPLACE INTO `appinfobean` (`id`,`name`,`url`,`icon`,`state`,`progress`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppInfoBean.data value) {
        // Each text field is checked for null and bound as SQL NULL if needed, so positions 1 to 5
        // stay aligned with id, name, url, icon and state.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIcon());
        }
        if (value.getState() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getState());
        }
        // progress is bound with bindLong and is never NULL, which matches the NOT NULL column.
        stmt.bindLong(6, value.getProgress());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM appinfobean";
        return _query;
      }
    };
  }

  @Override
  public void insertresourcedatabean(final List<AppInfoBean.data> l_appinfo) {
    __db.assertNotSuspendingTransaction();
    // The whole list is one transaction. If any row fails, endTransaction runs without the success
    // mark and nothing from the list is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppInfoBeandata.insert(l_appinfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the try and released in finally after the transaction
    // ends, so the pooled statement is returned on both success and failure.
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
  public List<AppInfoBean.data> loadsubjectdatas() {
    final String _sql = "SELECT * FROM appinfobean ORDER BY bid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails at once if the table lacks a column, instead of reading a
      // wrong index later.
      final int _cursorIndexOfBid = CursorUtil.getColumnIndexOrThrow(_cursor, "bid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final List<AppInfoBean.data> _result = new ArrayList<AppInfoBean.data>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AppInfoBean.data _item;
        final int _tmpBid;
        // The stored bid is passed to the constructor, so reloaded items carry their keys. For
        // example, three rows saved into a new table get 1, 2, 3. After deleteAll and a re-save
        // they get 4, 5, 6, because AUTOINCREMENT does not reuse keys.
        _tmpBid = _cursor.getInt(_cursorIndexOfBid);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        // Arguments follow the constructor's order: bid, id, name, url, icon, state, progress.
        _item = new AppInfoBean.data(_tmpBid,_tmpId,_tmpName,_tmpUrl,_tmpIcon,_tmpState,_tmpProgress);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
