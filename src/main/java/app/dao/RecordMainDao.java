/*
 * Room access to daily nutrition rows, which are read per date.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import app.database.entity.RecordMainBean;

import java.util.List;

@Dao
public interface RecordMainDao {

    @Insert
    void insert(RecordMainBean... recordMainBeans);

    /**
     * Empties the whole table, not just one day.
     */
    @Query("delete from RecordMainBean")
    void delete();

    /**
     * Returns a list, since nothing here limits a date to one row.
     */
    @Query("SELECT * FROM RecordMainBean where date in (:date)")
    LiveData<List<RecordMainBean>> getLiveByDate(String date);
}
