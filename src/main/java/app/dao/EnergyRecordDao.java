/*
 * Stores and reads rows of the recordEnergy table in a Room database, mapping each row to a
 * RecordEnergyBean. The constructor builds two reusable statements on the given database: one that
 * inserts a bean's ten columns and one that deletes by id. deleteById and insert run at once on
 * the calling thread, each inside its own transaction, and refuse to run inside a suspending
 * transaction. Every other method returns a LiveData whose query is bound once and run again
 * whenever recordEnergy changes. All readers rebuild beans the same way: nine columns go through
 * the constructor and id is set afterwards.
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

import com.soltano.lightfasting.bean.RecordEnergyBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements RecordEnergyDao on one RoomDatabase. The three fields are set once and shared by
 * every call, so the insert and delete statements are reused rather than rebuilt per call.
 */
public final class EnergyRecordDao implements RecordEnergyDao {
    /**
     * Supplies the transactions used by the writes and the invalidation tracker that drives every
     * LiveData reader.
     */
    public final RoomDatabase roomDatabase;
    /**
     * Used only inside insert(), within the transaction that insert() opens.
     */
    public final EntityInsertionAdapter<RecordEnergyBean> insertionAdapter;
    /**
     * Holds the delete statement. Each use acquires it and then releases it, so bound arguments
     * from one delete do not leak into another call.
     */
    public final SharedSQLiteStatement sharedSQLiteStatement;

    /**
     * Only creates the two statement holders. Nothing is compiled or run yet, because a shared
     * statement builds its SQL from createQuery when it is first acquired.
     */
    public EnergyRecordDao(RoomDatabase roomDatabase) {
        this.roomDatabase = roomDatabase;
        // The anonymous adapter supplies both the INSERT text and how one bean fills its
        // placeholders. Its base class caches the compiled statement between inserts.
        this.insertionAdapter = new EntityInsertionAdapter<RecordEnergyBean>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, RecordEnergyBean object) {
                // Parameter positions 1 to 10 follow the column list in createQuery. Reordering
                // one without the other would write values into the wrong columns.
                statement.bindLong(1, object.getId());
                // Nullable text fields are bound as SQL NULL, because bindString does not accept a
                // null value.
                if (object.getDate() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, object.getDate());
                }
                // Primitive fields such as time are bound directly with no null check. time is the
                // only one bound from a long here and read back with getLong.
                statement.bindLong(3, object.getTime());
                if (object.getImgUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, object.getImgUrl());
                }
                // name follows the same null-to-NULL rule as date and imgUrl.
                if (object.getName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, object.getName());
                }
                // foodNumber is the only field bound as a floating value. The readers below get it
                // back with getFloat.
                statement.bindDouble(6, object.getFoodNumber());
                statement.bindLong(7, object.getNum());
                // unit is the last nullable text column. calorie and type after it are primitives.
                if (object.getUnit() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, object.getUnit());
                }
                statement.bindLong(9, object.getCalorie());
                // type is the column that getLiveTypeByDate, getLiveNotTypeByDate and the
                // fixed-type readers filter on.
                statement.bindLong(10, object.getType());
            }

            @Override
            public String createQuery() {
                // INSERT OR ABORT makes a constraint conflict throw, and the transaction in
                // insert() then rolls back. nullif(?, 0) stores NULL instead of 0 in id, so a bean
                // whose id was left at 0 goes in with NULL, while id 7 goes in as 7.
                return "INSERT OR ABORT INTO `recordEnergy` (`id`,`date`,`time`,`imgUrl`,`name`,`foodNumber`,`num`,`unit`,`calorie`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }
        };
        // Only the SQL is defined here. The single argument is bound in deleteById each time.
        this.sharedSQLiteStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // With one placeholder, "in (?)" matches the same rows as "id = ?".
                return "delete from recordEnergy where id in (?)";
            }
        };
    }

    @Override
    public int deleteById(final int id) {
        // Room check that runs before any statement is taken: it stops this blocking call from
        // running inside a suspending transaction.
        this.roomDatabase.assertNotSuspendingTransaction();
        // The finally block below returns the statement even if the delete throws.
        SupportSQLiteStatement statement = this.sharedSQLiteStatement.acquire();
        // The one placeholder is the id, bound as a long.
        statement.bindLong(1, id);
        this.roomDatabase.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows removed, so an id with no matching
            // row returns 0 and nothing else changes.
            int result = statement.executeUpdateDelete();
            // Success is marked only after the delete has run. If it throws, endTransaction rolls
            // the change back and the exception reaches the caller.
            this.roomDatabase.setTransactionSuccessful();
            return result;
        } finally {
            // Both cleanup steps run on success and on failure, so the transaction is always
            // closed and the statement is always handed back.
            this.roomDatabase.endTransaction();
            this.sharedSQLiteStatement.release(statement);
        }
    }

    @Override
    public void insert(final RecordEnergyBean... item) {
        // Same guard as in deleteById, checked before the transaction opens.
        this.roomDatabase.assertNotSuspendingTransaction();
        // The varargs beans all go in one transaction. If any row aborts, none of the batch is
        // kept: for three beans where the second conflicts, the first is rolled back too. An empty
        // call commits an empty transaction.
        this.roomDatabase.beginTransaction();
        try {
            // The adapter acquires its statement, then binds and executes it once per bean in
            // argument order, then releases it.
            this.insertionAdapter.insert(item);
            this.roomDatabase.setTransactionSuccessful();
        } finally {
            // Ending without setTransactionSuccessful, which happens when insert threw, rolls back
            // every row of this call.
            this.roomDatabase.endTransaction();
        }
    }

    @Override
    public LiveData<RecordEnergyBean> getLiveById(final int id) {
        // The query is acquired and bound once, outside the Callable. The same bound query serves
        // every re-run of this LiveData.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM recordEnergy where id in (?)", 1);
        acquire.bindLong(1, id);
        // createLiveData runs the Callable again whenever recordEnergy is invalidated while the
        // LiveData is observed. The false argument means the read is not wrapped in a transaction.
        return this.roomDatabase.getInvalidationTracker().createLiveData(new String[]{"recordEnergy"}, false, new Callable<RecordEnergyBean>() {
            @Override
            public RecordEnergyBean call() throws Exception {
                RecordEnergyBean result = null;
                // The false argument asks for the cursor without copying it; null passes no
                // cancellation signal.
                Cursor query = DBUtil.query(EnergyRecordDao.this.roomDatabase, acquire, false, null);
                try {
                    // Indexes are looked up by column name, so the column order of SELECT * does
                    // not matter. A missing column throws instead of reading the wrong field.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "date");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "time");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "imgUrl");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "foodNumber");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "num");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "unit");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "calorie");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "type");
                    // Only the first row is read. If no row has this id, the LiveData emits null,
                    // so observers must handle a null bean.
                    if (query.moveToFirst()) {
                        // Constructor arguments are date, time, imgUrl, name, foodNumber, num,
                        // unit, calorie and type, in that order. Each text column turns SQL NULL
                        // back into Java null.
                        RecordEnergyBean recordEnergyBean = new RecordEnergyBean(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.getFloat(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10));
                        // id is not a constructor argument, so it is copied in with setId after
                        // construction.
                        recordEnergyBean.setId(query.getInt(columnIndexOrThrow));
                        result = recordEnergyBean;
                    } else {
                        result = null;
                    }
                    return result;
                } finally {
                    // Closed in finally so the cursor is freed even when a column read throws.
                    query.close();
                }
            }

            @Override
            public void finalize() {
                // The bound query goes back to Room's pool only when this Callable is finalized,
                // that is, after nothing refers to it any more.
                acquire.release();
            }
        });
    }

    @Override
    public LiveData<List<RecordEnergyBean>> getLiveAll() {
        // There are no placeholders, so the argument count is 0 and nothing is bound.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM recordEnergy", 0);
        // Re-queries the whole table on any change to recordEnergy.
        return this.roomDatabase.getInvalidationTracker().createLiveData(new String[]{"recordEnergy"}, false, new Callable<List<RecordEnergyBean>>() {
            @Override
            public List<RecordEnergyBean> call() throws Exception {
                Cursor query = DBUtil.query(EnergyRecordDao.this.roomDatabase, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "date");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "time");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "imgUrl");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "foodNumber");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "num");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "unit");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "calorie");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "type");
                    // The list is sized to the cursor's row count up front. An empty table gives
                    // an empty list, never null.
                    List<RecordEnergyBean> arrayList = new ArrayList<>(query.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row once.
                    // No ORDER BY is given, so the list order is whatever SQLite returns.
                    while (query.moveToNext()) {
                        RecordEnergyBean recordEnergyBean = new RecordEnergyBean(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.getFloat(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10));
                        // id is set after construction, the same way as in getLiveById.
                        recordEnergyBean.setId(query.getInt(columnIndexOrThrow));
                        arrayList.add(recordEnergyBean);
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override
            public void finalize() {
                // Releases the query when the Callable is finalized.
                acquire.release();
            }
        });
    }

    @Override
    public LiveData<List<RecordEnergyBean>> getLiveType2ByDate(final String date) {
        // The type is fixed in the SQL and only the date is bound. This returns the same rows as
        // getLiveTypeByDate(2, date).
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM recordEnergy where type in (2) and date in (?)", 1);
        // A null date is bound as SQL NULL. "date in (NULL)" is never true, so a null date yields
        // an empty list rather than every undated row.
        if (date == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, date);
        }
        // Only recordEnergy is watched, so a change to any row, of any type or date, triggers a
        // re-query.
        return this.roomDatabase.getInvalidationTracker().createLiveData(new String[]{"recordEnergy"}, false, new Callable<List<RecordEnergyBean>>() {
            @Override
            public List<RecordEnergyBean> call() throws Exception {
                Cursor query = DBUtil.query(EnergyRecordDao.this.roomDatabase, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "date");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "time");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "imgUrl");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "foodNumber");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "num");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "unit");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "calorie");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "type");
                    // Empty when no type-2 row matches the date.
                    List<RecordEnergyBean> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        RecordEnergyBean recordEnergyBean = new RecordEnergyBean(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.getFloat(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10));
                        recordEnergyBean.setId(query.getInt(columnIndexOrThrow));
                        arrayList.add(recordEnergyBean);
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override
            public void finalize() {
                // Releases the query when the Callable is finalized.
                acquire.release();
            }
        });
    }

    @Override
    public LiveData<List<RecordEnergyBean>> getLiveByDate(final String date) {
        // Has no type filter, so every type recorded on the date is returned. For example, rows of
        // types 1, 2 and 5 on one date all appear.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM recordEnergy where date in (?)", 1);
        // The same null rule applies: a null date matches no rows.
        if (date == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, date);
        }
        return this.roomDatabase.getInvalidationTracker().createLiveData(new String[]{"recordEnergy"}, false, new Callable<List<RecordEnergyBean>>() {
            @Override
            public List<RecordEnergyBean> call() throws Exception {
                Cursor query = DBUtil.query(EnergyRecordDao.this.roomDatabase, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "date");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "time");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "imgUrl");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "foodNumber");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "num");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "unit");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "calorie");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "type");
                    // The list holds one bean per matching row, whatever its type.
                    List<RecordEnergyBean> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        RecordEnergyBean recordEnergyBean = new RecordEnergyBean(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.getFloat(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10));
                        recordEnergyBean.setId(query.getInt(columnIndexOrThrow));
                        arrayList.add(recordEnergyBean);
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override
            public void finalize() {
                // Releases the query when the Callable is finalized.
                acquire.release();
            }
        });
    }

    @Override
    public LiveData<List<RecordEnergyBean>> getLiveType5ByDate(final String date) {
        // Fixed type 5 with only the date bound, matching getLiveTypeByDate(5, date).
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM recordEnergy where type in (5) and date in (?)", 1);
        // A null date gives an empty list.
        if (date == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, date);
        }
        return this.roomDatabase.getInvalidationTracker().createLiveData(new String[]{"recordEnergy"}, false, new Callable<List<RecordEnergyBean>>() {
            @Override
            public List<RecordEnergyBean> call() throws Exception {
                Cursor query = DBUtil.query(EnergyRecordDao.this.roomDatabase, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "date");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "time");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "imgUrl");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "foodNumber");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "num");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "unit");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "calorie");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "type");
                    List<RecordEnergyBean> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        RecordEnergyBean recordEnergyBean = new RecordEnergyBean(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.getFloat(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10));
                        recordEnergyBean.setId(query.getInt(columnIndexOrThrow));
                        arrayList.add(recordEnergyBean);
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override
            public void finalize() {
                // Releases the query when the Callable is finalized.
                acquire.release();
            }
        });
    }

    @Override
    public LiveData<List<RecordEnergyBean>> getLiveType3ByDate(final String date) {
        // Fixed type 3 with only the date bound, matching getLiveTypeByDate(3, date).
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM recordEnergy where type in (3) and date in (?)", 1);
        // A null date gives an empty list.
        if (date == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, date);
        }
        return this.roomDatabase.getInvalidationTracker().createLiveData(new String[]{"recordEnergy"}, false, new Callable<List<RecordEnergyBean>>() {
            @Override
            public List<RecordEnergyBean> call() throws Exception {
                Cursor query = DBUtil.query(EnergyRecordDao.this.roomDatabase, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "date");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "time");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "imgUrl");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "foodNumber");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "num");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "unit");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "calorie");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "type");
                    List<RecordEnergyBean> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        RecordEnergyBean recordEnergyBean = new RecordEnergyBean(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.getFloat(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10));
                        recordEnergyBean.setId(query.getInt(columnIndexOrThrow));
                        arrayList.add(recordEnergyBean);
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override
            public void finalize() {
                // Releases the query when the Callable is finalized.
                acquire.release();
            }
        });
    }

    @Override
    public LiveData<List<RecordEnergyBean>> getLiveType1ByDate(final String date) {
        // Fixed type 1 with only the date bound, matching getLiveTypeByDate(1, date).
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM recordEnergy where type in (1) and date in (?)", 1);
        // A null date gives an empty list.
        if (date == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, date);
        }
        return this.roomDatabase.getInvalidationTracker().createLiveData(new String[]{"recordEnergy"}, false, new Callable<List<RecordEnergyBean>>() {
            @Override
            public List<RecordEnergyBean> call() throws Exception {
                Cursor query = DBUtil.query(EnergyRecordDao.this.roomDatabase, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "date");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "time");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "imgUrl");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "foodNumber");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "num");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "unit");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "calorie");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "type");
                    List<RecordEnergyBean> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        RecordEnergyBean recordEnergyBean = new RecordEnergyBean(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.getFloat(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10));
                        recordEnergyBean.setId(query.getInt(columnIndexOrThrow));
                        arrayList.add(recordEnergyBean);
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override
            public void finalize() {
                // Releases the query when the Callable is finalized.
                acquire.release();
            }
        });
    }

    @Override
    public LiveData<List<RecordEnergyBean>> getLiveTypeByDate(final int type, final String date) {
        // Both values are bound, so one query serves any type. Index 1 is the type and index 2 is
        // the date; swapping them would compare the date text against type.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM recordEnergy where type in (?) and date in (?)", 2);
        // The type is bound as a long, so it is compared with the integer type column numerically.
        acquire.bindLong(1, type);
        // As with the fixed-type readers, a null date matches nothing.
        if (date == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, date);
        }
        return this.roomDatabase.getInvalidationTracker().createLiveData(new String[]{"recordEnergy"}, false, new Callable<List<RecordEnergyBean>>() {
            @Override
            public List<RecordEnergyBean> call() throws Exception {
                Cursor query = DBUtil.query(EnergyRecordDao.this.roomDatabase, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "date");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "time");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "imgUrl");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "foodNumber");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "num");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "unit");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "calorie");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "type");
                    // For type 3 on a date with rows of types 1, 3 and 3, this holds the two
                    // type-3 rows.
                    List<RecordEnergyBean> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        RecordEnergyBean recordEnergyBean = new RecordEnergyBean(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.getFloat(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10));
                        recordEnergyBean.setId(query.getInt(columnIndexOrThrow));
                        arrayList.add(recordEnergyBean);
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override
            public void finalize() {
                // Releases the query when the Callable is finalized.
                acquire.release();
            }
        });
    }

    @Override
    public LiveData<List<RecordEnergyBean>> getLiveType4ByDate(final String date) {
        // Fixed type 4 with only the date bound, matching getLiveTypeByDate(4, date).
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM recordEnergy where type in (4) and date in (?)", 1);
        // A null date gives an empty list.
        if (date == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, date);
        }
        return this.roomDatabase.getInvalidationTracker().createLiveData(new String[]{"recordEnergy"}, false, new Callable<List<RecordEnergyBean>>() {
            @Override
            public List<RecordEnergyBean> call() throws Exception {
                Cursor query = DBUtil.query(EnergyRecordDao.this.roomDatabase, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "date");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "time");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "imgUrl");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "foodNumber");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "num");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "unit");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "calorie");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "type");
                    List<RecordEnergyBean> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        RecordEnergyBean recordEnergyBean = new RecordEnergyBean(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.getFloat(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10));
                        recordEnergyBean.setId(query.getInt(columnIndexOrThrow));
                        arrayList.add(recordEnergyBean);
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override
            public void finalize() {
                // Releases the query when the Callable is finalized.
                acquire.release();
            }
        });
    }

    @Override
    public LiveData<List<RecordEnergyBean>> getLiveNotTypeByDate(final int type, final String date) {
        // The != filter keeps rows whose type differs from the argument. For type 2 on a date with
        // rows of types 1, 2, 2 and 5, the list holds the type-1 and type-5 rows.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM recordEnergy where type != (?) and date in (?)", 2);
        // Bound at index 1, before the date, to match the placeholder order in the SQL.
        acquire.bindLong(1, type);
        // A null date still matches no rows, whatever type is excluded.
        if (date == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, date);
        }
        return this.roomDatabase.getInvalidationTracker().createLiveData(new String[]{"recordEnergy"}, false, new Callable<List<RecordEnergyBean>>() {
            @Override
            public List<RecordEnergyBean> call() throws Exception {
                Cursor query = DBUtil.query(EnergyRecordDao.this.roomDatabase, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "date");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "time");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "imgUrl");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "foodNumber");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "num");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "unit");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "calorie");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "type");
                    // Empty when every row on that date has the excluded type.
                    List<RecordEnergyBean> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        RecordEnergyBean recordEnergyBean = new RecordEnergyBean(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.getFloat(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10));
                        recordEnergyBean.setId(query.getInt(columnIndexOrThrow));
                        arrayList.add(recordEnergyBean);
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override
            public void finalize() {
                // Releases the query when the Callable is finalized.
                acquire.release();
            }
        });
    }

    // This DAO needs no type converters.
    public static List<Class<?>> getTypeConverters() {
        // Collections.emptyList returns a shared immutable list, so a caller cannot add converters
        // to it.
        return Collections.emptyList();
    }
}
