/*
 * Room DAO for WeightRecord2 values stored in the WeightRecord table; its row queries sort newest
 * first by time.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import app.database.entity.WeightRecord2;

import java.util.List;

@Dao
public interface WeightRecordDao {

    @Insert
    void insertWeightRecord(WeightRecord2 record);

    @Update
    void updateWeightRecord(WeightRecord2 record);

    @Query("SELECT * FROM WeightRecord ORDER BY time DESC LIMIT 1")
    LiveData<WeightRecord2> getLatestWeightRecordLive();

    @Query("SELECT * FROM WeightRecord ORDER BY time DESC")
    LiveData<List<WeightRecord2>> getAllWeightRecordsLive();

    @Query("SELECT * FROM WeightRecord where date in (:date) ORDER BY time DESC LIMIT 1")
    LiveData<WeightRecord2> getWeightRecordByDate(String date);

    /**
     * Strict less-than: a record at exactly currentTime is skipped, and the result is null when
     * nothing is earlier.
     */
    @Query("SELECT * FROM WeightRecord WHERE time < :currentTime ORDER BY time DESC LIMIT 1")
    WeightRecord2 getWeightRecordBefore(long currentTime);

    /**
     * BETWEEN includes both ends: startTime 100 and endTime 200 return records at 100 and at 200.
     */
    @Query("SELECT * FROM WeightRecord WHERE time BETWEEN :startTime AND :endTime ORDER BY time DESC")
    LiveData<List<WeightRecord2>> getWeightRecordsBetweenLive(long startTime, long endTime);

    /**
     * Averages the stored average column of each record in the inclusive range.
     */
    @Query("SELECT AVG(average) FROM WeightRecord WHERE time BETWEEN :startTime AND :endTime")
    double getAverageWeightBetween(long startTime, long endTime);

    @Query("Delete From WeightRecord where id in (:id)")
    int deleteWeightRecordById(int id);
}
