/*
 * Room access to diet diary entries: insert, list one day latest first, and delete by id.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import app.database.entity.RecordFoodBean;

import java.util.List;

@Dao
public interface RecordFoodDao {

    @Insert
    void insert(RecordFoodBean... recordFoodBeans);

    @Query("SELECT * FROM RecordFoodBean where date in (:date) order by time DESC")
    LiveData<List<RecordFoodBean>> loadByDate(String date);

    /**
     * Returns the rows deleted, so 0 means the id was already gone.
     */
    @Query("delete from RecordFoodBean where id in (:id)")
    int deleteById(int id);
}
