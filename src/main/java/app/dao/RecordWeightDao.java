/*
 * Room DAO for the RecordWeightBean table: list all rows, insert, observe one date, and delete
 * everything.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import app.database.entity.RecordWeightBean;

import java.util.List;

@Dao
public interface RecordWeightDao {

    @Query("select * from RecordWeightBean")
    List<RecordWeightBean> getAllRecordWeights();

    @Insert
    void insertRecordWeights(RecordWeightBean... recordWeightBeans);

    /**
     * With a single bound value, in (:date) matches only rows whose date equals it.
     */
    @Query("SELECT * FROM RecordWeightBean where date in (:date)")
    LiveData<List<RecordWeightBean>> getRecordWeightsByDate(String date);

    @Query("delete from RecordWeightBean")
    void deleteAllRecordWeights();
}
