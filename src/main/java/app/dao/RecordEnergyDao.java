/*
 * Room access to the recordEnergy table, read by a date string and a type code. Reads come back as
 * LiveData, which Room re-queries whenever the table changes, so observers see inserts and deletes
 * without asking again.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.soltano.lightfasting.bean.RecordEnergyBean;

import java.util.List;

@Dao
public interface RecordEnergyDao {

    @Insert
    void insert(RecordEnergyBean... item);

    /**
     * Returns the rows deleted: 1 for a stored id, 0 otherwise.
     */
    @Query("delete from recordEnergy where id in (:id)")
    int deleteById(int id);

    /**
     * Emits null while no row has this id, including after deleteById removes it.
     */
    @Query("SELECT * FROM recordEnergy where id in (:id)")
    LiveData<RecordEnergyBean> getLiveById(int id);

    @Query("SELECT * FROM recordEnergy")
    LiveData<List<RecordEnergyBean>> getLiveAll();

    @Query("SELECT * FROM recordEnergy where date in (:date)")
    LiveData<List<RecordEnergyBean>> getLiveByDate(String date);

    /**
     * Each of the five getLiveTypeNByDate queries is getLiveTypeByDate with the type fixed:
     * getLiveType3ByDate(d) gives the same rows as getLiveTypeByDate(3, d).
     */
    @Query("SELECT * FROM recordEnergy where type in (1) and date in (:date)")
    LiveData<List<RecordEnergyBean>> getLiveType1ByDate(String date);

    @Query("SELECT * FROM recordEnergy where type in (2) and date in (:date)")
    LiveData<List<RecordEnergyBean>> getLiveType2ByDate(String date);

    @Query("SELECT * FROM recordEnergy where type in (3) and date in (:date)")
    LiveData<List<RecordEnergyBean>> getLiveType3ByDate(String date);

    @Query("SELECT * FROM recordEnergy where type in (4) and date in (:date)")
    LiveData<List<RecordEnergyBean>> getLiveType4ByDate(String date);

    @Query("SELECT * FROM recordEnergy where type in (5) and date in (:date)")
    LiveData<List<RecordEnergyBean>> getLiveType5ByDate(String date);

    @Query("SELECT * FROM recordEnergy where type in (:type) and date in (:date)")
    LiveData<List<RecordEnergyBean>> getLiveTypeByDate(int type, String date);

    /**
     * The complement of getLiveTypeByDate for one date: with type 5 it emits that date's rows of
     * every other type.
     */
    @Query("SELECT * FROM recordEnergy where type != (:type) and date in (:date)")
    LiveData<List<RecordEnergyBean>> getLiveNotTypeByDate(int type, String date);
}
