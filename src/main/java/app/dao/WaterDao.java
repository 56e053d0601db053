/*
 * Room DAO for WaterBean intake rows. It can list all rows, total a date's capacity, insert, list
 * a date newest first, and delete by id or the date's last-inserted row.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import app.database.entity.WaterBean;

import java.util.List;

@Dao
public interface WaterDao {

    @Query("select * from WaterBean")
    List<WaterBean> getAllWaterRecords();

    /**
     * SUM over no matching rows is NULL, so a date without water emits null, not 0.
     */
    @Query("SELECT SUM(capacity) FROM WaterBean where date in (:date)")
    LiveData<Integer> sumCapacityByDate(String date);

    @Insert
    void insertWaterRecords(WaterBean... waterBeans);

    @Query("SELECT * FROM WaterBean where date in (:date) order by time DESC")
    LiveData<List<WaterBean>> getWaterRecordsByDate(String date);

    /**
     * MAX(id) picks the row inserted last for the date, not the row with the latest time.
     */
    @Query("Delete From WaterBean where id in (SELECT MAX(id) FROM WaterBean where date in (:date))")
    int deleteLatestWaterRecordByDate(String date);

    @Query("Delete From WaterBean where id in (:id)")
    int deleteWaterRecordById(int id);

}
