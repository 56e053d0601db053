package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import app.database.entity.RecordPersonBean;

@Dao
public interface RecordPersonDao {

    /**
     * Never replaces: a second save for a date adds a row, and loadByDate then picks the newest.
     */
    @Insert
    void insert(RecordPersonBean... recordPersonBeans);

    /**
     * Returns the number of rows changed: 0 when no row has the bean's id.
     */
    @Update
    int update(RecordPersonBean recordPersonBean);

    /**
     * One row per day; emits null for a day without one.
     */
    @Query("SELECT * FROM RecordPersonBean where date in (:date) ORDER BY id DESC LIMIT 1")
    LiveData<RecordPersonBean> loadByDate(String date);

    /**
     * Removes all rows of that date, duplicates included.
     */
    @Query("delete from RecordPersonBean where date in (:date)")
    void deleteByDate(String date);
}
