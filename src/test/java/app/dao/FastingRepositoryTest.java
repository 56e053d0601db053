package app.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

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
    private static final long TIME = 1772330400000L;
    private FastingRepository repo;

    @Before
    public void setUp() {
        // LossWeightApplication opened the database at start.
        repo = FastingRepository.getInstance();
    }

    @Test
    public void savesReadsAndDeletesEachRecord() throws Exception {
        // A save on a new date adds its date record, once.
        repo.saveWaterRecord(new WaterBean(250, TIME, DAY));
        repo.saveFoodRecordD(new RecordFoodBean("早餐", "/a.jpg", DAY, TIME + 60000));
        List<RecordTimeBean> days = read(repo.getAllDateRecords());
        assertEquals(1, days.size());
        assertEquals(DAY, days.get(0).getDate());
        assertEquals(TIME, read(repo.getLatestDateRecord()).getTime());

        WaterBean water = read(repo.getWaterRecordsByDate(DAY)).get(0);
        assertEquals(Integer.valueOf(250), read(repo.getSumCapacityByDate(DAY)));
        assertEquals(1, repo.deleteWaterRecordById(water.getId()));

        RecordFoodBean food = read(repo.getFoodRecordsByDateD(DAY)).get(0);
        assertEquals("/a.jpg", food.getImageurl());
        assertEquals(1, repo.deleteFoodRecord(food.getId()));

        WeightRecord2 weight = new WeightRecord2();
        weight.setTime(TIME);
        weight.setDate(DAY);
        weight.setWeight(60.5);
        weight.setAverage(60.5);
        repo.saveWeightRecord(weight);
        weight = read(repo.getWeightRecordByDate(DAY));
        assertEquals(60.5, repo.getWeightRecordAt(TIME + 1).getWeight(), 0.001);
        assertEquals(60.5, repo.getAverageWeight(TIME, TIME), 0.001);
        assertEquals(1, repo.deleteWeightRecordById(weight.getId()));

        repo.saveEnergyRecord(new RecordEnergyBean(DAY, TIME, "", "米饭", 150f, 100, "克", 116, 1));
        repo.saveEnergyRecord(new RecordEnergyBean(DAY, TIME, "", "跑步", 30f, 60, "分钟", 600, 5));
        assertEquals(2, read(repo.getEnergyRecordsByDateAll(DAY)).size());
        RecordEnergyBean sport = read(repo.getEnergyRecordsByTypeAndDate(5, DAY)).get(0);
        assertEquals("跑步", sport.getName());
        assertEquals("米饭", read(repo.getEnergyRecordsByTypeRange(5, DAY)).get(0).getName());
        assertEquals(1, repo.deleteEnergyRecordById(sport.getId()));

        repo.saveFoodRecord(new RecordEmojiBean(DAY, "开心", "很好", "", TIME));
        RecordEmojiBean emoji = read(repo.getFoodRecordsByDate(DAY)).get(0);
        assertEquals("很好", emoji.getPersonName());
        assertEquals(1, repo.deleteEmojiRecord(emoji.getId()));

        // Body girths: a second save for the day updates the stored row.
        repo.saveFastingRecord(new RecordPersonBean(DAY, TIME, 70, 50, 35, 90, 95, 28));
        RecordPersonBean person = new RecordPersonBean(DAY, TIME, 68, 50, 35, 90, 95, 28);
        person.setId(read(repo.getFastingRecordByDate(DAY)).getId());
        assertEquals(1, repo.deleteFastingRecord(person));
        assertEquals(68f, read(repo.getFastingRecordByDate(DAY)).getPerson1(), 0.01f);
        repo.deleteDateRecordByDate(DAY);
        assertNull(read(repo.getFastingRecordByDate(DAY)));

        // Custom foods are kept per meal and deleted from their own table.
        repo.saveFoodIndex(new FoodCustomBean("", "燕麦", 100, "克", 370, 0f, "1"));
        assertTrue(read(repo.getFoodRecordsByIndex(2)).isEmpty());
        assertEquals(1, repo.deleteFoodIndexById(read(repo.getFoodRecordsByIndex(1)).get(0).getId()));
        assertTrue(read(repo.getFoodRecordsByIndex(1)).isEmpty());

        repo.saveFoodNote(new FoodNoteListBean("", "米饭", 150f, 100, "克", 116, 1));
        assertEquals("米饭", read(repo.getRecordFoodsByType(1)).get(0).getName());

        FastOrEatBean fast = new FastOrEatBean();
        fast.setStartTime(TIME);
        fast.setEndTime(TIME + 16 * 3600000L);
        repo.saveFastOrEat(fast);
        repo.updateFastOrEatEnd(TIME + 3600000L, repo.getFastOrEat().getId());
        assertEquals(TIME + 3600000L, repo.getFastOrEat().getEndTime());
        repo.clearFastOrEat();
        assertNull(repo.getFastOrEat());

        assertEquals(1, read(repo.getAllDateRecords()).size());
    }

    /** The LiveData's first value: Room queries on its own thread and posts to the main looper. */
    @SuppressWarnings("unchecked")
    private static <T> T read(LiveData<T> live) throws InterruptedException {
        Object[] value = new Object[1];
        boolean[] emitted = new boolean[1];
        Observer<T> observer = v -> {
            value[0] = v;
            emitted[0] = true;
        };
        live.observeForever(observer);
        for (int i = 0; i < 400 && !emitted[0]; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        live.removeObserver(observer);
        assertTrue("LiveData gave no value", emitted[0]);
        return (T) value[0];
    }
}
