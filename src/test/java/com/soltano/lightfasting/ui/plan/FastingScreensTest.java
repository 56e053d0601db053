/*
 * Drives the three screens the plan tab opens: the fasting stages, the knowledge list and the
 * end-of-fast summary. freshDatabase gives each test its own FastingRepository on the current
 * Application, so weight and water records saved in one test are absent from the next. The stage
 * test confirms the opening warning, then checks that a tap moves the adapter selection, the
 * blood-state view and both texts together. The summary tests seed SpUtils and the repository,
 * pass a FastOrEatBean in the intent and wait for the fields that fill asynchronously.
 */
package com.soltano.lightfasting.ui.plan;

import static com.soltano.lightfasting.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.FastOrEatBean;
import com.soltano.lightfasting.util.TimeFormatUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.dao.FastingRepository;
import app.database.entity.WaterBean;
import app.database.entity.WeightRecord2;
import com.soltano.lightfasting.util.DateUtils;
import v4.SpUtils;

/** The fasting stages, the knowledge list and the fast summary, as the plan tab opens them. */
@RunWith(RobolectricTestRunner.class)
public class FastingScreensTest {

    /** A database of this test's own; the repository outlives the Application of an earlier test. */
    @Before
    public void freshDatabase() {
        // Clearing the static instance forces initialize to build a new repository; otherwise it
        // would keep the Application and data of an earlier test.
        FastingRepository.instance = null;
        FastingRepository.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void stagesOpenOnTheGivenStageAndFollowATap() {
        // The position extra picks the stage selected on opening, here 2, which the blood-state
        // view must reflect.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FastingStateActivity.class).putExtra("position", 2);
        FastingStateActivity activity = Robolectric.buildActivity(FastingStateActivity.class, intent).setup().get();
        // A warning dialog is shown on opening and is confirmed and checked closed before the list
        // is used.
        Dialog warn = ShadowDialog.getLatestDialog();
        assertTrue(warn.isShowing());
        warn.findViewById(R.id.confirm_button).performClick();
        assertFalse(warn.isShowing());

        // Nine stages in all, so position 5 used below is inside the list.
        assertEquals(9, activity.adapter.getData().size());
        assertEquals(2, activity.viewBinding.bloodState.currentState);
        RecyclerView list = activity.viewBinding.stateRecycle;
        // Scrolling and idling the looper makes the list bind position 5; an unbound row would
        // give a null view holder.
        list.scrollToPosition(5);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(5).itemView.performClick();
        // A tap updates everything from the same index: selectedPosition, the blood-state
        // currentState, and the description and time texts from stateList.get(5).
        assertEquals(5, activity.adapter.selectedPosition);
        assertEquals(5, activity.viewBinding.bloodState.currentState);
        assertEquals(activity.stateList.get(5).getStateDesc(), activity.viewBinding.stateDesc.getText().toString());
        assertEquals(activity.stateList.get(5).getStateTime(), activity.viewBinding.stateTime.binding.textNum.getText().toString());
    }

    @Test
    public void knowledgeListsTheArticles() {
        FastingKnowledgeActivity activity = Robolectric.buildActivity(FastingKnowledgeActivity.class).setup().get();
        RecyclerView list = activity.viewBinding.knowRecycle;
        // Idling lets the list lay out so position 1 has a bound view holder.
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("哪些人群不适合轻断食?", ((TextView) row.findViewById(R.id.know_title)).getText().toString());
        // Five articles, the second titled with the suitability question.
        assertEquals(5, activity.adapter.getItemCount());
    }

    @Test
    public void summaryShowsTheFastWeightsAndWater() {
        // Initial and target weights come from SpUtils, while current weight and water come from
        // repository records dated today.
        SpUtils.putDouble("init_weight", 70.0);
        SpUtils.putDouble("target_weight", 60.0);
        WeightRecord2 weight = new WeightRecord2();
        weight.setWeight(65.5);
        weight.setTime(System.currentTimeMillis());
        weight.setDate(DateUtils.getToday());
        FastingRepository.getInstance().saveWeightRecord(weight);
        FastingRepository.getInstance().saveWaterRecord(new WaterBean(300, System.currentTimeMillis(), DateUtils.getToday()));
        FastOrEatBean fast = new FastOrEatBean();
        // The fast started 17 hours before now, so the everyday target text is expected to mention
        // 17.
        fast.setStartTime(System.currentTimeMillis() - 17 * 3600_000L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FastingSuccessActivity.class).putExtra("fast_eat", fast);

        FastingSuccessActivity activity = Robolectric.buildActivity(FastingSuccessActivity.class, intent).setup().get();
        // Current weight and water are filled after the activity starts, so both are polled until
        // they have text.
        await(() -> activity.viewBinding.currentWeight.binding.textTitle.length() > 0
                && activity.viewBinding.waterIntake.binding.textTitle.length() > 0);
        assertEquals("70.0KG", activity.viewBinding.initialWeight.binding.textTitle.getText().toString());
        assertEquals("60.0KG", activity.viewBinding.targetWeight.binding.textTitle.getText().toString());
        assertEquals("65.5KG", activity.viewBinding.currentWeight.binding.textTitle.getText().toString());
        assertEquals("300ml", activity.viewBinding.waterIntake.binding.textTitle.getText().toString());
        // The expected start time uses the same TimeFormatUtils formatter, so the check does not
        // depend on the time zone.
        assertEquals(TimeFormatUtils.DATE_TIME_FORMAT.format(fast.getStartTime()), activity.viewBinding.startTime.binding.textTitle.getText().toString());
        assertTrue(activity.viewBinding.targetEverydayDesc.getText().toString().contains("17"));

        // The finish button closes the summary screen.
        activity.viewBinding.fastingFinish.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void summaryWithoutAWeightRecordStillOpens() {
        FastOrEatBean fast = new FastOrEatBean();
        fast.setStartTime(System.currentTimeMillis() - 3600_000L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FastingSuccessActivity.class).putExtra("fast_eat", fast);
        FastingSuccessActivity activity = Robolectric.buildActivity(FastingSuccessActivity.class, intent).setup().get();
        await(() -> activity.viewBinding.waterIntake.binding.textTitle.length() > 0);
        assertEquals("0ml", activity.viewBinding.waterIntake.binding.textTitle.getText().toString());
    }
}
