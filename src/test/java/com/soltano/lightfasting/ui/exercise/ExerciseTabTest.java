package com.soltano.lightfasting.ui.exercise;

import static com.soltano.lightfasting.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.soltano.lightfasting.server.BackendServer;
import com.soltano.lightfasting.ui.exercise.fragment.ExerciseFragment;

import org.junit.BeforeClass;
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

    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.start();
    }

    /** The tab in a plain host; MainActivity hosts it in the app. */
    static ExerciseFragment showTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ExerciseFragment fragment = ExerciseFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        await(() -> fragment.sectionAdapter.getData().size() > 0);
        return fragment;
    }

    @Test
    public void tabListsTheGroupsAndOpensAGroupsList() {
        ExerciseFragment fragment = showTab();
        assertEquals("晨起拉伸", fragment.courseAdapter.getItem(0).getTitle());
        // Shaping's title and two courses, then fat burning's.
        assertEquals(6, fragment.sectionAdapter.getData().size());
        assertEquals("高效燃脂", fragment.sectionAdapter.getItem(3).title);

        fragment.headerBinding.seeMore.performClick();
        assertEquals(3, openedList(fragment).adapter.getData().size());

        // The shaping title, below the header view.
        fragment.viewBinding.exerciseRecycleView.findViewHolderForAdapterPosition(1).itemView.performClick();
        ExerciseListActivity list = openedList(fragment);
        assertEquals("翘臀训练", list.adapter.getItem(1).getTitle());
    }

    @Test
    public void aCoursePlaysItsGroupFromThatCourse() {
        List<DataSource> played = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(3000, 0);
        });
        ExerciseFragment fragment = showTab();
        RecyclerView row = fragment.headerBinding.headerPlanList;
        row.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        row.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(3, intent.getParcelableArrayListExtra("video_list").size());

        Robolectric.buildActivity(ExercisePlayerActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DataSource.toDataSource(fragment.courseAdapter.getItem(1).getVideoUrl()), played.get(0));
    }

    private static ExerciseListActivity openedList(ExerciseFragment fragment) {
        Intent intent = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(ExerciseListActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ExerciseListActivity.class, intent).setup().get();
    }
}
