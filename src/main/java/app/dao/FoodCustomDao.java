package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import app.database.entity.FoodCustomBean;

import java.util.List;

@Dao
public interface FoodCustomDao {

    @Insert
    void insert(FoodCustomBean... foodCustomBeans);

    /**
     * Returns the rows removed: 0 when the id is unknown.
     */
    @Query("delete from FoodCustomBean where id in (:id)")
    int deleteById(int id);

    /**
     * foodIndex is a text column, so SQLite compares the number given here as text.
     */
    @Query("SELECT * FROM FoodCustomBean where foodIndex in (:foodIndex)")
    LiveData<List<FoodCustomBean>> loadByFoodIndex(int foodIndex);
}
