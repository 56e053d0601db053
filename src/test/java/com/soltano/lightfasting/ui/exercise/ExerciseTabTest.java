/*
 * Shows ExerciseFragment on the bottom bar through TestSupport.showTab and waits until its section
 * adapter has the backend's groups. Tests tap the header's course row, its see-more button and a
 * section title. Each tap is checked through the intent the fragment's activity started and its
 * "video_list" extra. openedList turns such an intent into an ExerciseListActivity so its adapter
 * can be inspected.
 */
package com.soltano.lightfasting.ui.exercise;

import static com.soltano.lightfasting.TestSupport.await;
import static com.soltano.lightfasting.TestSupport.showTab;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.ui.exercise.fragment.ExerciseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/** The exercise tab lists the backend's course groups and opens a group's list. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseTabTest {

    /** The tab as the bottom bar shows it, once the backend's groups are in. */
    private static ExerciseFragment exerciseTab() throws Exception {
        // The groups come from the backend asynchronously, so the await stops callers from reading
        // an empty adapter.
        ExerciseFragment fragment = showTab(R.id.exercise_nav);
        await(() -> fragment.sectionAdapter.getData().size() > 0);
        return fragment;
    }

    @Test
    public void tabListsTheGroupsAndOpensAGroupsList() throws Exception {
        ExerciseFragment fragment = exerciseTab();
        assertEquals("晨起拉伸", fragment.courseAdapter.getItem(0).getTitle());
        // Shaping's title and two courses, then fat burning's.
        assertEquals(6, fragment.sectionAdapter.getData().size());
        // Index 3 is the fat-burning group's title: the shaping title and its two courses come
        // first at 0 to 2.
        assertEquals("高效燃脂", fragment.sectionAdapter.getItem(3).title);

        // See-more opens a list of three courses.
        fragment.headerBinding.seeMore.performClick();
        assertEquals(3, openedList(fragment).adapter.getData().size());

        // The shaping title, below the header view.
        fragment.viewBinding.exerciseRecycleView.scrollToPosition(1);
        // Runs the posted layout after the scroll so the view holder for position 1 exists.
        shadowOf(Looper.getMainLooper()).idle();
        fragment.viewBinding.exerciseRecycleView.findViewHolderForAdapterPosition(1).itemView.performClick();
        ExerciseListActivity list = openedList(fragment);
        assertEquals("翘臀训练", list.adapter.getItem(1).getTitle());
    }

    @Test
    public void aCoursePlaysItsGroupFromThatCourse() throws Exception {
        List<DataSource> played = new ArrayList<>();
        // Records every source the player opens, so the test can tell which course played first.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(3000, 0);
        });
        ExerciseFragment fragment = exerciseTab();
        RecyclerView row = fragment.headerBinding.headerPlanList;
        // Scrolling and then idling lays out item 1 of the horizontal row before it is looked up.
        row.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        row.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        // The whole group of three is passed on, not just the tapped course.
        assertEquals(3, intent.getParcelableArrayListExtra("video_list").size());

        Robolectric.buildActivity(ExercisePlayerActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The player begins at the tapped course, index 1, rather than at the start of the group.
        assertEquals(DataSource.toDataSource(fragment.courseAdapter.getItem(1).getVideoUrl()), played.get(0));
    }

    /**
     * Checks that the fragment's last started intent targets ExerciseListActivity and builds that
     * page from it.
     */
    private static ExerciseListActivity openedList(ExerciseFragment fragment) {
        Intent intent = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(ExerciseListActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ExerciseListActivity.class, intent).setup().get();
    }
}
