/*
 * Implements WaterDao on the Room database, mapping each WaterBean to the columns id, capacity,
 * time and date. The insert and both deletes each run in their own transaction, and pooled
 * statements go back in finally blocks. The sum query and the by-date query return LiveData that
 * watches the WaterBean table and reruns its once-bound query after each change.
 * getAllWaterRecords queries once, on the calling thread.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.entity.WaterBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class WaterDaoImpl implements WaterDao {
  public final RoomDatabase __db;

  /**
   * One prepared insert shared across calls; it binds id, capacity, time and date in that order.
   */
  public final EntityInsertionAdapter<WaterBean> __insertionAdapterOfWaterBean;

  /**
   * Pooled statements for the two deletes; each delete method acquires one and releases it in its
   * finally block.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteLatestWaterRecordByDate;

  public final SharedSQLiteStatement __preparedStmtOfDeleteWaterRecordById;

  public WaterDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWaterBean = new EntityInsertionAdapter<WaterBean>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so the key is generated, while a nonzero id is kept.
        // OR ABORT makes a conflicting row fail the insert and roll back the batch.
        return "INSERT OR ABORT INTO `WaterBean` (`id`,`capacity`,`time`,`date`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WaterBean value) {
        stmt.bindLong(1, value.getId());
        // Capacity and time are bound as integers; only the date can be NULL.
        stmt.bindLong(2, value.getCapacity());
        stmt.bindLong(3, value.getTime());
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate());
        }
      }
    };
    this.__preparedStmtOfDeleteLatestWaterRecordByDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete From WaterBean where id in (SELECT MAX(id) FROM WaterBean where date in (?))";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWaterRecordById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete From WaterBean where id in (?)";
        return _query;
      }
    };
  }

  @Override
  public List<WaterBean> getAllWaterRecords() {
    final String _sql = "select * from WaterBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      // Sized to the row count; an empty table gives an empty list.
      final List<WaterBean> _result = new ArrayList<WaterBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WaterBean _item;
        final int _tmpCapacity;
        _tmpCapacity = _cursor.getInt(_cursorIndexOfCapacity);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        // The WaterBean constructor takes capacity, time and date, so the id is set after
        // construction.
        _item = new WaterBean(_tmpCapacity,_tmpTime,_tmpDate);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Integer> sumCapacityByDate(String date) {
    final String _sql = "SELECT SUM(capacity) FROM WaterBean where date in (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Reruns whenever WaterBean changes, recomputing the whole date's total rather than adjusting
    // it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"WaterBean"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An aggregate without GROUP BY returns one row, so the NULL check is what catches a
          // date with no water. Capacities 250 and 300 on the date emit 550, and no rows emit
          // null. An empty cursor would also give null.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released only when the callable is finalized, because the LiveData may run the bound
        // query again.
        _statement.release();
      }
    });
  }

  @Override
  public void insertWaterRecords(WaterBean... recordWeightBean) {
    // All beans passed in one call share one transaction; a failing insert rolls back the whole
    // batch.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWaterBean.insert(recordWeightBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<WaterBean>> getWaterRecordsByDate(String date) {
    // Sorted by time descending, so the newest intake comes first; rows with equal times have no
    // defined order.
    final String _sql = "SELECT * FROM WaterBean where date in (?) order by time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"WaterBean"}, false, new Callable<List<WaterBean>>() {
      @Override
      public List<WaterBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final List<WaterBean> _result = new ArrayList<WaterBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WaterBean _item;
            final int _tmpCapacity;
            _tmpCapacity = _cursor.getInt(_cursorIndexOfCapacity);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item = new WaterBean(_tmpCapacity,_tmpTime,_tmpDate);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int deleteLatestWaterRecordByDate(String date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLatestWaterRecordByDate.acquire();
    // The date is bound before the transaction opens. A NULL date matches no row, because date in
    // (NULL) is never true, so the delete returns 0.
    int _argIndex = 1;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the rows removed: 1 when the date had a row, otherwise 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLatestWaterRecordByDate.release(_stmt);
    }
  }

  @Override
  public int deleteWaterRecordById(int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWaterRecordById.acquire();
    int _argIndex = 1;
    // The id is bound as a long; an id with no matching row deletes nothing and returns 0.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWaterRecordById.release(_stmt);
    }
  }

  /**
   * The list is empty because WaterBean's columns need no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
