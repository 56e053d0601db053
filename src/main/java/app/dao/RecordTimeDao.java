/*
 * Room access to the per-day rows: count a date, insert, and watch the earliest day or all days in
 * time order.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import app.database.entity.RecordTimeBean;

import java.util.List;

@Dao
public interface RecordTimeDao {

    /**
     * Synchronous, so Room rejects it on the main thread unless main-thread queries are allowed.
     */
    @Query("SELECT COUNT(*) FROM RecordTimeBean where date in (:date)")
    int countByDate(String date);

    @Insert
    void insert(RecordTimeBean... recordTimeBeans);

    /**
     * The day recorded earliest, or null while nothing is recorded.
     */
    @Query("SELECT * FROM RecordTimeBean ORDER BY time ASC LIMIT 1")
    LiveData<RecordTimeBean> getLiveEarliest();

    /**
     * Oldest first by time.
     */
    @Query("SELECT * FROM RecordTimeBean ORDER BY time ASC")
    LiveData<List<RecordTimeBean>> getLiveAll();
}
