/*
 * Room access to remembered foods: rows are inserted, then one meal type is read as LiveData that
 * re-emits when the table changes.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import app.database.entity.FoodNoteListBean;

import java.util.List;

@Dao
public interface FoodNoteDao {

    @Insert
    void insert(FoodNoteListBean... foodNoteListBeans);

    /**
     * Highest id first, so the food added last leads.
     */
    @Query("SELECT * FROM FoodNoteListBean where type in (:type) ORDER BY id DESC")
    LiveData<List<FoodNoteListBean>> loadByType(int type);
}
