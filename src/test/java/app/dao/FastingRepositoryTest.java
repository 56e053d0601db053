/*
 * Walks one shared repository through every table in a single test. Each record type is saved,
 * read back by date, type or id, checked and deleted. Later steps run on whatever state the
 * earlier steps leave behind. Results from the repository's queries are read through
 * TestSupport.value. At the end exactly one date record must remain, even though the other records
 * were deleted.
 */
package app.dao;

import static com.soltano.lightfasting.TestSupport.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.database.entity.FoodCustomBean;
import app.database.entity.FoodNoteListBean;
import app.database.entity.RecordEmojiBean;
import app.database.entity.RecordFoodBean;
import app.database.entity.RecordPersonBean;
import app.database.entity.RecordTimeBean;
import app.database.entity.WaterBean;
import app.database.entity.WeightRecord2;

import com.soltano.lightfasting.bean.FastOrEatBean;
import com.soltano.lightfasting.bean.RecordEnergyBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Each table the screens use, through the repository: save, read back, delete. */
@RunWith(RobolectricTestRunner.class)
public class FastingRepositoryTest {

    private static final String DAY = "2026-03-01";
    /**
     * A fixed epoch time used as every record's time. Offsets are built from it: +60000 is one
     * minute and 16 * 3600000 is sixteen hours.
     */
    private static final long TIME = 1772330400000L;
    private FastingRepository repo;

    @Before
    public void setUp() {
        // LossWeightApplication opened the database at start.
        repo = FastingRepository.getInstance();
    }

    @Test
    public void savesReadsAndDeletesEachRecord() {
        // A save on a new date adds its date record, once.
        repo.saveWaterRecord(new WaterBean(250, TIME, DAY));
        repo.saveFoodRecord(new RecordFoodBean("早餐", "/a.jpg", DAY, TIME + 60000));
        List<RecordTimeBean> days = value(repo.getAllDateRecords());
        assertEquals(1, days.size());
        assertEquals(DAY, days.get(0).getDate());
        // The earliest date record carries the first save's time, TIME, not the food record's TIME
        // + 60000.
        assertEquals(TIME, value(repo.getEarliestDateRecord()).getTime());

        WaterBean water = value(repo.getWaterRecordsByDate(DAY)).get(0);
        // The day's sum holds only the one 250 entry. It comes back boxed, so the expected value
        // is Integer.valueOf(250).
        assertEquals(Integer.valueOf(250), value(repo.getSumCapacityByDate(DAY)));
        // Deletes return the number of rows removed, so 1 means exactly that row went.
        assertEquals(1, repo.deleteWaterRecordById(water.getId()));

        RecordFoodBean food = value(repo.getFoodRecordsByDate(DAY)).get(0);
        assertEquals("/a.jpg", food.getImageurl());
        assertEquals(1, repo.deleteFoodRecord(food.getId()));

        WeightRecord2 weight = new WeightRecord2();
        weight.setTime(TIME);
        weight.setDate(DAY);
        weight.setWeight(60.5);
        weight.setAverage(60.5);
        repo.saveWeightRecord(weight);
        // Read back after saving so the object carries the id stored in the database, which the
        // delete below uses.
        weight = value(repo.getWeightRecordByDate(DAY));
        // A query time one millisecond after TIME still returns the record saved at TIME.
        assertEquals(60.5, repo.getWeightRecordAt(TIME + 1).getWeight(), 0.001);
        // A range whose two ends are both TIME still includes the record at TIME, so the average
        // is its own 60.5.
        assertEquals(60.5, repo.getAverageWeight(TIME, TIME), 0.001);
        assertEquals(1, repo.deleteWeightRecordById(weight.getId()));

        // Two entries on DAY with types 1 and 5. The type queries below select by that last
        // constructor argument.
        repo.saveEnergyRecord(new RecordEnergyBean(DAY, TIME, "", "米饭", 150f, 100, "克", 116, 1));
        repo.saveEnergyRecord(new RecordEnergyBean(DAY, TIME, "", "跑步", 30f, 60, "分钟", 600, 5));
        assertEquals(2, value(repo.getEnergyRecordsByDateAll(DAY)).size());
        RecordEnergyBean sport = value(repo.getEnergyRecordsByTypeAndDate(5, DAY)).get(0);
        assertEquals("跑步", sport.getName());
        // The not-type query with 5 leaves only the type-1 entry.
        assertEquals("米饭", value(repo.getEnergyRecordsByNotTypeAndDate(5, DAY)).get(0).getName());
        assertEquals(1, repo.deleteEnergyRecordById(sport.getId()));

        repo.saveEmojiRecord(new RecordEmojiBean(DAY, "开心", "很好", "", TIME));
        RecordEmojiBean emoji = value(repo.getEmojiRecordsByDate(DAY)).get(0);
        assertEquals("很好", emoji.getPersonName());
        assertEquals(1, repo.deleteEmojiRecord(emoji.getId()));

        // Body girths: a second save for the day updates the stored row.
        repo.saveGirthRecord(new RecordPersonBean(DAY, TIME, 70, 50, 35, 90, 95, 28));
        // Same day, with the first girth 68 instead of 70. It is given the stored row's id so the
        // update targets that row, and the update reports one row changed.
        RecordPersonBean person = new RecordPersonBean(DAY, TIME, 68, 50, 35, 90, 95, 28);
        person.setId(value(repo.getGirthRecordByDate(DAY)).getId());
        assertEquals(1, repo.updateGirthRecord(person));
        assertEquals(68f, value(repo.getGirthRecordByDate(DAY)).getPerson1(), 0.01f);
        // After deleting by date, the query for DAY yields null rather than an empty result.
        repo.deleteGirthRecordByDate(DAY);
        assertNull(value(repo.getGirthRecordByDate(DAY)));

        // Custom foods are kept per meal and deleted from their own table.
        repo.saveCustomFood(new FoodCustomBean("", "燕麦", 100, "克", 370, 0f, "1"));
        // The food was saved with index "1". Index 2 finds nothing, while index 1 finds it and
        // gives the id to delete.
        assertTrue(value(repo.getCustomFoodsByIndex(2)).isEmpty());
        assertEquals(1, repo.deleteCustomFoodById(value(repo.getCustomFoodsByIndex(1)).get(0).getId()));
        assertTrue(value(repo.getCustomFoodsByIndex(1)).isEmpty());

        // Food notes are only saved and read back by type here; the note stays in its table.
        repo.saveFoodNote(new FoodNoteListBean("", "米饭", 150f, 100, "克", 116, 1));
        assertEquals("米饭", value(repo.getFoodNotesByType(1)).get(0).getName());

        FastOrEatBean fast = new FastOrEatBean();
        fast.setStartTime(TIME);
        // A sixteen-hour window from TIME.
        fast.setEndTime(TIME + 16 * 3600000L);
        repo.saveFastOrEat(fast);
        // Moves the end of the single stored fast to one hour after its start, using the id read
        // back from the repository.
        repo.updateFastOrEatEnd(TIME + 3600000L, repo.getFastOrEat().getId());
        assertEquals(TIME + 3600000L, repo.getFastOrEat().getEndTime());
        // Once cleared, getFastOrEat returns null.
        repo.clearFastOrEat();
        assertNull(repo.getFastOrEat());

        // None of the deletions above removes the date record added by the first save.
        assertEquals(1, value(repo.getAllDateRecords()).size());
    }
}
