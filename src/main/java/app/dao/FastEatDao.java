/*
 * Room access to the FastEat table: a window is inserted whole, later closed or moved by id, and
 * read back as the newest row or as a live list.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.soltano.lightfasting.bean.FastOrEatBean;

import java.util.List;

@Dao
public interface FastEatDao {

    @Insert
    void insert(FastOrEatBean... fastOrEatBeans);

    /**
     * With one id, in (:id) is plain equality; an unknown id changes nothing, and the void return
     * hides that.
     */
    @Query("UPDATE FastEat SET endTime = :endTime where id in (:id)")
    void updateEndTime(long endTime, int id);

    /**
     * Returns the rows changed: 1 when the id exists, 0 when it does not.
     */
    @Query("UPDATE FastEat SET startTime = :startTime, endTime = :endTime where id in (:id)")
    int updateTimes(long startTime, long endTime, int id);

    @Query("delete from FastEat")
    void deleteAll();

    /**
     * The fast or eating window saved last, or null before the first one.
     */
    @Query("SELECT * FROM FastEat ORDER BY id DESC LIMIT 1")
    FastOrEatBean getLastEat();

    @Query("SELECT * FROM FastEat")
    LiveData<List<FastOrEatBean>> getAll();
}
