/*
 * Implements RecordWeightDao on the Room database. Inserts go through a prepared insertion
 * adapter, and the delete-all uses a pooled shared statement. Reads map each cursor row into a
 * RecordWeightBean. Each write runs in its own transaction, and pooled statements are released in
 * finally blocks so they go back to the pool even when the SQL throws. The by-date read returns
 * LiveData that runs its bound query again whenever the RecordWeightBean table is invalidated.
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

import app.database.entity.RecordWeightBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class RecordWeightDaoImpl implements RecordWeightDao {
  public final RoomDatabase __db;

  /**
   * Binds each bean into one compiled insert statement, which Room reuses across inserts.
   */
  public final EntityInsertionAdapter<RecordWeightBean> __insertionAdapterOfRecordWeightBean;

  /**
   * Pooled statement for clearing the table; each acquire must be paired with a release, as
   * deleteAllRecordWeights does.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllRecordWeights;

  public RecordWeightDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecordWeightBean = new EntityInsertionAdapter<RecordWeightBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the database generates the key, while a
        // nonzero id such as 7 is written as given. OR ABORT makes a constraint violation fail the
        // statement.
        return "INSERT OR ABORT INTO `RecordWeightBean` (`id`,`date`,`weightNumber`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordWeightBean value) {
        // Parameter positions follow the column list: 1 id, 2 date, 3 weightNumber. A missing date
        // is bound as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        // The float weight is widened to double for binding and read back with getFloat, so it
        // keeps float precision.
        stmt.bindDouble(3, value.getWeightNumber());
      }
    };
    this.__preparedStmtOfDeleteAllRecordWeights = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from RecordWeightBean";
        return _query;
      }
    };
  }

  @Override
  public List<RecordWeightBean> getAllRecordWeights() {
    final String _sql = "select * from RecordWeightBean";
    // Acquired with 0 arguments because the query has no placeholders, and released in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so table column order does not matter; a missing column
      // throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfWeightNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "weightNumber");
      // Sized to the row count; an empty table gives an empty list, not null.
      final List<RecordWeightBean> _result = new ArrayList<RecordWeightBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecordWeightBean _item;
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final float _tmpWeightNumber;
        _tmpWeightNumber = _cursor.getFloat(_cursorIndexOfWeightNumber);
        // The constructor takes only date and weight, so the id is copied from the row afterwards.
        _item = new RecordWeightBean(_tmpDate,_tmpWeightNumber);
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
  public void insertRecordWeights(RecordWeightBean... recordWeightBean) {
    // All beans passed in one call share one transaction. If any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecordWeightBean.insert(recordWeightBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<RecordWeightBean>> getRecordWeightsByDate(String date) {
    final String _sql = "SELECT * FROM RecordWeightBean where date in (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The date is bound once, here at call time, and every later rerun of the LiveData query
    // reuses that binding.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Watches only the RecordWeightBean table, so any write to it reruns call(); false means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"RecordWeightBean"}, false, new Callable<List<RecordWeightBean>>() {
      @Override
      public List<RecordWeightBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfWeightNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "weightNumber");
          final List<RecordWeightBean> _result = new ArrayList<RecordWeightBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecordWeightBean _item;
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final float _tmpWeightNumber;
            _tmpWeightNumber = _cursor.getFloat(_cursorIndexOfWeightNumber);
            _item = new RecordWeightBean(_tmpDate,_tmpWeightNumber);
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
  public void deleteAllRecordWeights() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the pooled statement returns
    // even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRecordWeights.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRecordWeights.release(_stmt);
    }
  }

  /**
   * The list is empty because this DAO's columns need no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
