/*
 * Declares the app's Room database: twelve entity classes become its tables, and twelve abstract
 * getters expose one DAO each for reading and writing them. Room generates the concrete subclass,
 * so an instance comes from Room's database builder rather than from new.
 */
package com.soltano.lightfasting.database;

import app.dao.FastEatDao;
import app.dao.FoodCustomDao;
import app.dao.FoodNoteDao;
import app.dao.RecordEmojiDao;
import app.dao.RecordEnergyDao;
import app.dao.RecordFoodDao;
import app.dao.RecordMainDao;
import app.dao.RecordPersonDao;
import app.dao.RecordTimeDao;
import app.dao.RecordWeightDao;
import app.dao.WeightRecordDao;
import app.dao.WaterDao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.soltano.lightfasting.bean.FastOrEatBean;
import com.soltano.lightfasting.bean.RecordEnergyBean;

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

/**
 * Version 1 with exportSchema false. Changing any listed entity requires raising the version and
 * supplying a migration or a destructive fallback; otherwise Room refuses to open an existing
 * database whose schema no longer matches. No schema JSON is written for migration testing.
 */
@Database(entities = {WaterBean.class, WeightRecord2.class, RecordMainBean.class,
        RecordWeightBean.class, FastOrEatBean.class, RecordFoodBean.class,
        RecordEmojiBean.class, RecordPersonBean.class, FoodNoteListBean.class,
        RecordEnergyBean.class, FoodCustomBean.class, RecordTimeBean.class},
        version = 1,exportSchema = false)
public abstract class WeightLossDatabase extends RoomDatabase {

    // Room generates each DAO implementation from these abstract getters.
    public abstract FastEatDao getFastEatDao();

    public abstract RecordFoodDao getRecordFoodDao();

    public abstract RecordPersonDao getRecordPersonDao();

    public abstract WeightRecordDao getWeightRecordDao();

    public abstract RecordWeightDao getRecordWeightDao();

    public abstract WaterDao getWaterDao();

    public abstract FoodNoteDao getFoodNoteDao();

    public abstract RecordEnergyDao getRecordEnergyDao();

    public abstract RecordMainDao getRecordMainDao();

    public abstract RecordTimeDao getRecordTimeDao();

    public abstract RecordEmojiDao getRecordEmojiDao();

    public abstract FoodCustomDao getFoodCustomDao();

}
