/*
 * Room access to mood entries, which are inserted, listed per day and deleted by id.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import app.database.entity.RecordEmojiBean;

import java.util.List;

@Dao
public interface RecordEmojiDao {

    @Insert
    void insert(RecordEmojiBean... recordEmojiBeans);

    /**
     * The date must match the stored text exactly; entries come latest time first.
     */
    @Query("SELECT * FROM RecordEmojiBean where date in (:date) order by time DESC")
    LiveData<List<RecordEmojiBean>> getLiveDataByDate(String date);

    /**
     * Returns the rows deleted: 0 for an unknown id.
     */
    @Query("delete from RecordEmojiBean where id in (:id)")
    int deleteById(int id);
}
