/*
 * Single access point the app uses for its fasting database. It opens one Room database named
 * "fasting", takes each DAO from it, and offers save, update, delete and query methods, most of
 * which forward to one DAO call. initialize must run once before getInstance, which otherwise
 * throws; after that the static instance shares one database and one set of DAOs with every
 * caller. The emoji, energy, food, girth, water and weight saves first call ensureDateRecord, so
 * the date table gains a row for that date before the record itself is inserted. Queries that
 * return LiveData emit again when their tables change; the few that return plain values run on the
 * calling thread.
 */
package app.dao;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import app.database.entity.FoodCustomBean;
import app.database.entity.FoodNoteListBean;
import app.database.entity.RecordEmojiBean;
import app.database.entity.RecordFoodBean;
import app.database.entity.RecordMainBean;
import app.database.entity.RecordPersonBean;
import app.database.entity.RecordTimeBean;
import app.database.entity.RecordWeightBean;
import app.database.entity.WaterBean;
import app.database.entity.WeightRecord2;

import com.soltano.lightfasting.bean.FastOrEatBean;
import com.soltano.lightfasting.bean.RecordEnergyBean;
import com.soltano.lightfasting.database.WeightLossDatabase;

import tools.AppLogger;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FastingRepository {

    /**
     * Holds the one repository built by initialize; it stays null until initialize has run.
     */
    public static FastingRepository instance;
    public final RecordFoodDao foodRecordDao;
    public final RecordEmojiDao recordEmojiDao;
    public final WeightRecordDao weightRecordDao;
    public final WaterDao waterDao;
    public final FastEatDao fastOrEatDao;
    public final RecordEnergyDao energyRecordDao;
    public final RecordTimeDao recordTimeDao;
    public final RecordMainDao recordMainDao;
    public final FoodCustomDao foodCustomDao;
    public final RecordPersonDao recordPersonDao;
    public final FoodNoteDao foodNoteDao;
    /**
     * Room opens the database file under this name, so a different value would make the app open a
     * separate, empty database.
     */
    public static final String DATABASE_NAME = "fasting";
    public WeightLossDatabase database;
    public Executor executor = Executors.newSingleThreadExecutor();

    /**
     * Builds the repository only on the first call; later calls keep the existing instance and
     * ignore the context they pass.
     */
    public static void initialize(Context context) {
        if (instance == null) {
            instance = new FastingRepository(context);
        }
    }

    /**
     * Throws IllegalStateException when initialize has not run yet, so startup code must call
     * initialize before anything calls this.
     */
    public static FastingRepository getInstance() {
        if (instance == null) {
            throw new IllegalStateException("FastingRepository must be initialized");
        }
        return instance;
    }

    /**
     * allowMainThreadQueries lets the synchronous calls below run on the main thread without Room
     * throwing. That covers every insert, update and delete, plus getFastOrEat, getAverageWeight
     * and getWeightRecordAt. The final DAO fields must all be assigned here for the class to
     * compile.
     */
    public FastingRepository(Context context) {
        database = Room.databaseBuilder(context,
                        WeightLossDatabase.class, DATABASE_NAME)
                .allowMainThreadQueries().build();
        waterDao = database.getWaterDao();
        foodRecordDao = database.getRecordFoodDao();
        recordEmojiDao = database.getRecordEmojiDao();
        recordWeightDao = database.getRecordWeightDao();
        recordPersonDao = database.getRecordPersonDao();
        foodCustomDao = database.getFoodCustomDao();
        foodNoteDao = database.getFoodNoteDao();
        recordMainDao = database.getRecordMainDao();
        fastOrEatDao = database.getFastEatDao();
        weightRecordDao = database.getWeightRecordDao();
        recordTimeDao = database.getRecordTimeDao();
        energyRecordDao = database.getRecordEnergyDao();
    }

    /**
     * Unlike the other DAO fields this one is not final, but it is still assigned only in the
     * constructor; it backs the RecordWeightBean methods.
     */
    public RecordWeightDao recordWeightDao;

    /**
     * The date is registered before the insert, so getAllDateRecords lists every date that has an
     * emoji record. The energy, food, girth, water and weight saves below follow the same two
     * steps.
     */
    public void saveEmojiRecord(RecordEmojiBean recordEmojiBean) {
        ensureDateRecord(recordEmojiBean.getDate(), recordEmojiBean.getTime());
        recordEmojiDao.insert(recordEmojiBean);
    }

    public void saveEnergyRecord(RecordEnergyBean recordEnergyBean) {
        ensureDateRecord(recordEnergyBean.getDate(), recordEnergyBean.getTime());
        energyRecordDao.insert(recordEnergyBean);
    }

    public void saveFoodRecord(RecordFoodBean recordFoodBean) {
        ensureDateRecord(recordFoodBean.getDate(), recordFoodBean.getTime());
        foodRecordDao.insert(recordFoodBean);
    }

    public void saveGirthRecord(RecordPersonBean recordPersonBean) {
        ensureDateRecord(recordPersonBean.getDate(), recordPersonBean.getTime());
        recordPersonDao.insert(recordPersonBean);
    }

    // Adds a RecordTimeBean for the date when none exists yet.
    public final void ensureDateRecord(String date, long time) {
        // Only a count of zero inserts, so several records saved on one date leave a single
        // RecordTimeBean. That row carries the time of the first record saved: records at times
        // 100 and then 200 on one date keep 100.
        if (recordTimeDao.countByDate(date) == 0) {
            RecordTimeBean dateRecord = new RecordTimeBean(date, time);
            recordTimeDao.insert(dateRecord);
        }
    }

    public void saveWaterRecord(WaterBean waterBean) {
        ensureDateRecord(waterBean.getDate(), waterBean.getTime());
        waterDao.insertWaterRecords(waterBean);
    }

    public void saveWeightRecord(WeightRecord2 record) {
        ensureDateRecord(record.getDate(), record.getTime());
        weightRecordDao.insertWeightRecord(record);
    }

    /**
     * Writes pType to the app log, then returns LiveData of the notes the DAO finds for that type.
     */
    public LiveData<List<FoodNoteListBean>> getFoodNotesByType(int pType) {
        AppLogger.log("TAG", "当前查询时间：" + pType);
        return foodNoteDao.loadByType(pType);
    }

    public LiveData<RecordTimeBean> getEarliestDateRecord() {
        return recordTimeDao.getLiveEarliest();
    }

    /**
     * Each meal slot maps to a fixed energy type in the DAO: breakfast uses type 1, lunch 2,
     * dinner 3, snack 4 and sport 5. getEnergyRecordsByTypeAndDate takes the number directly.
     */
    public LiveData<List<RecordEnergyBean>> getBreakfastEnergyRecordsByDate(String pDate) {
        return energyRecordDao.getLiveType1ByDate(pDate);
    }

    public LiveData<List<RecordEnergyBean>> getDinnerEnergyRecordsByDate(String pDate) {
        return energyRecordDao.getLiveType3ByDate(pDate);
    }

    public LiveData<List<RecordEmojiBean>> getEmojiRecordsByDate(String pDate) {
        return recordEmojiDao.getLiveDataByDate(pDate);
    }

    /**
     * Returns the date's energy records of every type, unlike the per-slot getters.
     */
    public LiveData<List<RecordEnergyBean>> getEnergyRecordsByDateAll(String pDate) {
        return energyRecordDao.getLiveByDate(pDate);
    }

    public LiveData<List<RecordFoodBean>> getFoodRecordsByDate(String pDate) {
        return foodRecordDao.loadByDate(pDate);
    }

    public LiveData<List<RecordMainBean>> getRecordMainsByDate(String pDate) {
        return recordMainDao.getLiveByDate(pDate);
    }

    public LiveData<RecordPersonBean> getGirthRecordByDate(String pDate) {
        return recordPersonDao.loadByDate(pDate);
    }

    public LiveData<List<WaterBean>> getWaterRecordsByDate(String pDate) {
        return waterDao.getWaterRecordsByDate(pDate);
    }

    public LiveData<List<RecordWeightBean>> getRecordWeightsByDate(String pDate) {
        return recordWeightDao.getRecordWeightsByDate(pDate);
    }

    public LiveData<List<RecordEnergyBean>> getSportEnergyRecordsByDate(String pDate) {
        return energyRecordDao.getLiveType5ByDate(pDate);
    }

    /**
     * Emits the total water capacity for the date. It emits null rather than 0 when the date has
     * no water rows, because SQL SUM over no rows is NULL.
     */
    public LiveData<Integer> getSumCapacityByDate(String pDate) {
        return waterDao.sumCapacityByDate(pDate);
    }



    /**
     * Both bounds are inclusive because the DAO uses SQL BETWEEN; rows come newest first by time.
     */
    public LiveData<List<WeightRecord2>> getWeightRecordsBetween(long startTime, long endTime) {
        return weightRecordDao.getWeightRecordsBetweenLive(startTime, endTime);
    }
    /**
     * Runs synchronously and returns the SQL AVG of the stored average column over the inclusive
     * time range.
     */
    public double getAverageWeight(long startTime, long endTime) {
        return weightRecordDao.getAverageWeightBetween(startTime, endTime);
    }

    /**
     * Unlike the dated saves above, this save and the ones that follow insert directly and add no
     * date row.
     */
    public void saveFastOrEat(FastOrEatBean pFastOrEatBean) {
        fastOrEatDao.insert(pFastOrEatBean);
    }

    public void saveCustomFood(FoodCustomBean pFoodCustomBean) {
        foodCustomDao.insert(pFoodCustomBean);
    }

    public void saveFoodNote(FoodNoteListBean pFoodNoteBean) {
        foodNoteDao.insert(pFoodNoteBean);
    }

    public void saveRecordMain(RecordMainBean pRecordMainBean) {
        recordMainDao.insert(pRecordMainBean);
    }

    public void saveRecordWeight(RecordWeightBean pRecordWeightBean) {
        recordWeightDao.insertRecordWeights(pRecordWeightBean);
    }

    public void updateFastOrEatEnd(long endTime, int pId) {
        fastOrEatDao.updateEndTime(endTime,pId);
    }

    public void clearFastOrEat() {
        fastOrEatDao.deleteAll();
    }

    /**
     * Returns the number of rows the DAO update changed, so 0 means no row was updated.
     */
    public int updateFastOrEatTimes(long startTime, long endTime, int pId) {
        return fastOrEatDao.updateTimes(startTime, endTime, pId);
    }

    /**
     * Returns the number of rows the DAO delete removed; 0 means nothing was deleted.
     */
    public int deleteFoodRecord(int pId) {
        return foodRecordDao.deleteById(pId);
    }

    public int updateGirthRecord(RecordPersonBean pRecordPersonBean) {
        return recordPersonDao.update(pRecordPersonBean);
    }

    public void deleteGirthRecordByDate(String pDate) {
        recordPersonDao.deleteByDate(pDate);
    }

    public void updateWeightRecord(WeightRecord2 pWeightRecord2) {
        weightRecordDao.updateWeightRecord(pWeightRecord2);
    }

    public int deleteCustomFoodById(int id) {
        return foodCustomDao.deleteById(id);
    }

    public int deleteEnergyRecordById(int id) {
        return energyRecordDao.deleteById(id);
    }
    public int deleteEmojiRecord(int id) {
        return recordEmojiDao.deleteById(id);
    }

    public void clearRecordMains() {
        recordMainDao.delete();
    }

    /**
     * Removes the water row with the highest id for the date, which is the one inserted last and
     * not necessarily the one with the latest time. With ids 4 and 9 on the date, row 9 goes and
     * the result is 1; a date with no rows gives 0.
     */
    public int deleteLatestWaterRecordByDate(String pDate) {
        return waterDao.deleteLatestWaterRecordByDate(pDate);
    }

    public int deleteWaterRecordById(int id) {
        return waterDao.deleteWaterRecordById(id);
    }

    /**
     * Empties the whole RecordWeightBean table, across all dates.
     */
    public void clearRecordWeights() {
        recordWeightDao.deleteAllRecordWeights();
    }

    public int deleteWeightRecordById(int id) {
        return weightRecordDao.deleteWeightRecordById(id);
    }


    public LiveData<List<RecordEnergyBean>> getSnackEnergyRecordsByDate(String pDate) {
        return energyRecordDao.getLiveType4ByDate(pDate);
    }

    public LiveData<List<RecordEnergyBean>> getLunchEnergyRecordsByDate(String pDate) {
        return energyRecordDao.getLiveType2ByDate(pDate);
    }

    public LiveData<List<RecordTimeBean>> getAllDateRecords() {
        return recordTimeDao.getLiveAll();
    }

    public LiveData<List<WeightRecord2>> getAllWeightRecords() {
        return weightRecordDao.getAllWeightRecordsLive();
    }

    public LiveData<List<RecordEnergyBean>> getEnergyRecordsByTypeAndDate(int pType, String pDate) {
        return energyRecordDao.getLiveTypeByDate(pType, pDate);
    }

    /**
     * Emits the date's record with the latest time, or null when the date has none.
     */
    public LiveData<WeightRecord2> getWeightRecordByDate(String pDate) {
        return weightRecordDao.getWeightRecordByDate(pDate);
    }

    /**
     * Synchronous, unlike getAllFastOrEat, which returns its data through LiveData.
     */
    public FastOrEatBean getFastOrEat() {
        return fastOrEatDao.getLastEat();
    }

    public LiveData<List<FastOrEatBean>> getAllFastOrEat() {
        return fastOrEatDao.getAll();
    }

    public LiveData<List<RecordEnergyBean>> getEnergyRecordsByNotTypeAndDate(int pType, String pDate) {
        return energyRecordDao.getLiveNotTypeByDate(pType, pDate);
    }

    public LiveData<List<FoodCustomBean>> getCustomFoodsByIndex(int pFoodIndex) {
        return foodCustomDao.loadByFoodIndex(pFoodIndex);
    }

    /**
     * The DAO query uses time < currentTime, so a record stamped exactly at currentTime is
     * skipped. Returns the newest earlier record, or null when none exists.
     */
    public WeightRecord2 getWeightRecordAt(long currentTime) {
        return weightRecordDao.getWeightRecordBefore(currentTime);
    }

    /**
     * Newest record by time across all dates; emits null while the table is empty.
     */
    public LiveData<WeightRecord2> getLatestWeightRecord() {
        return weightRecordDao.getLatestWeightRecordLive();
    }

}
