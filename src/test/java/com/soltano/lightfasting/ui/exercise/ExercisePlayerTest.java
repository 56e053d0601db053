/*
 * Drives ExercisePlayerActivity under Robolectric with course lists that ExerciseViewModel loads
 * from BackendServer. setUp installs a ShadowMediaPlayer media-info provider that records every
 * data source opened into played and gives each video VIDEO_MILLIS of length, with an optional
 * error at failAt. It also reports a connected Wi-Fi network before loading the data. Tests start
 * the player with play, then move the main looper's clock with pass through playback, the gap
 * between videos and completion. They check which sources were opened, the player state, and the
 * started ExerciseResultActivity and its labels. JUnit makes a new instance per test, so played
 * and failAt start fresh each time.
 */
package com.soltano.lightfasting.ui.exercise;

import static com.soltano.lightfasting.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.ExerciseDataBean;
import com.soltano.lightfasting.server.BackendServer;
import com.soltano.lightfasting.ui.exercise.bean.ExerciseItemBean;
import com.soltano.lightfasting.ui.exercise.viewmodel.ExerciseViewModel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import exercisemodel.ExerciseModel;
import xyz.doikki.videoplayer.player.VideoView;

/** The player plays a course group from the backend on to the result screen. */
@RunWith(RobolectricTestRunner.class)
public class ExercisePlayerTest {

    /** Each video lasts 3 s to the host's media player, which has no decoder. */
    static final int VIDEO_MILLIS = 3000;
    /**
     * Each data source the shadow player is asked to open, in order. Tests compare it with course
     * video URLs to see which video was loaded and how often.
     */
    final List<DataSource> played = new ArrayList<>();
    ArrayList<ExerciseItemBean> shaping;
    ArrayList<ExerciseItemBean> fatBurning;
    ArrayList<ExerciseItemBean> courses;
    /**
     * Offset in ms at which a newly opened video reports an IO error; -1 means no error. The
     * provider reads it when a source is opened, so changing it affects only videos opened
     * afterwards, which the failure test relies on.
     */
    int failAt = -1;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the class; setUp's view model loads the course groups from it.
        BackendServer.start();
    }

    @Before
    public void setUp() {
        // Called for each source the player prepares, so every restart or next video adds one
        // entry to played.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(VIDEO_MILLIS, 0);
            if (failAt >= 0) {
                info.scheduleErrorAtOffset(failAt, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
            }
            return info;
        });
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports an active, connected Wi-Fi network, so code that checks connectivity before
        // loading or playing sees one.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        ExerciseViewModel viewModel = new ExerciseViewModel(app, new ExerciseModel(app));
        viewModel.loadExerciseData();
        // Loading is asynchronous, so this polls until the LiveData holds the loaded bean.
        await(() -> viewModel.getExerciseData().getValue() != null);
        ExerciseDataBean data = viewModel.getExerciseData().getValue();
        // Copied into ArrayLists because putParcelableArrayListExtra takes an ArrayList.
        shaping = new ArrayList<>(data.getShaping());
        fatBurning = new ArrayList<>(data.getFatBurning());
        courses = new ArrayList<>(data.getCourses());
    }

    /**
     * Starts the player on the given list through the "video_list" extra. setup() runs the
     * activity to resumed, and the idle runs posted work so the first video is already playing on
     * return.
     */
    static ExercisePlayerActivity play(ArrayList<ExerciseItemBean> list) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExercisePlayerActivity.class)
                .putParcelableArrayListExtra("video_list", list);
        ExercisePlayerActivity activity = Robolectric.buildActivity(ExercisePlayerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Advances the main looper's clock by millis and runs every task that falls due, which moves
     * the shadow player's playback and any delayed callbacks forward.
     */
    static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void listPlaysWithPauseAndResumeOnToTheResult() {
        ExercisePlayerActivity activity = play(shaping);
        VideoView video = activity.viewBinding.exoVideo;
        // At start only the first course's video has been opened.
        assertEquals(List.of(DataSource.toDataSource(shaping.get(0).getVideoUrl())), played);
        assertEquals(VideoView.STATE_PLAYING, video.getCurrentPlayState());

        activity.videoController.findViewById(R.id.play).performClick();
        assertEquals(VideoView.STATE_PAUSED, video.getCurrentPlayState());
        activity.videoController.findViewById(R.id.play).performClick();
        assertEquals(VideoView.STATE_PLAYING, video.getCurrentPlayState());

        // The first 3100 ms end video 0. The next 5100 ms cover the pause before video 1 is
        // opened, so played.get(1) is then course 1. The last 3100 ms end that final video, which
        // starts the result screen.
        pass(VIDEO_MILLIS + 100);
        pass(5000 + 100);
        assertEquals(DataSource.toDataSource(shaping.get(1).getVideoUrl()), played.get(1));
        pass(VIDEO_MILLIS + 100);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExerciseResultActivity.class.getName(), next.getComponent().getClassName());
        // The result page is built from the intent the player started, so its labels come from the
        // list handed on.
        ExerciseResultActivity result = Robolectric.buildActivity(ExerciseResultActivity.class, next).setup().get();
        assertEquals("完成马甲线塑造", result.viewBinding.topTitleName.getText().toString());
        assertEquals("12分钟", result.viewBinding.timeTv.getText().toString());
        assertEquals("中级", result.viewBinding.difficultyTv.getText().toString());
        assertEquals("身材塑型", result.viewBinding.styleTv.getText().toString());
    }

    @Test
    public void backAsksToStayOrLeave() {
        ExercisePlayerActivity activity = play(shaping);
        activity.videoController.findViewById(R.id.back).performClick();
        // The dialog that the back button just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.close_button).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertEquals(VideoView.STATE_PLAYING, activity.viewBinding.exoVideo.getCurrentPlayState());

        activity.videoController.findViewById(R.id.back).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        assertTrue(activity.isFinishing());
        // Confirming finishes the page and leaves the video view idle, with playback released.
        assertEquals(VideoView.STATE_IDLE, activity.viewBinding.exoVideo.getCurrentPlayState());
    }

    @Test
    public void restartPlaysTheVideoAgainFromItsStart() {
        ExercisePlayerActivity activity = play(shaping);
        // Halfway in, 1500 ms, so a restart has a position to reset.
        pass(VIDEO_MILLIS / 2);
        activity.videoController.findViewById(R.id.restart).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The restart reopens the same source: two entries, both equal, and the position back at
        // 0.
        assertEquals(2, played.size());
        assertEquals(played.get(0), played.get(1));
        assertEquals(0, activity.viewBinding.exoVideo.getCurrentPosition());
        // Still the first video: the list goes on after the restarted one ends.
        pass(VIDEO_MILLIS + 100);
        assertEquals(VideoView.STATE_PLAYBACK_COMPLETED, activity.viewBinding.exoVideo.getCurrentPlayState());
        // Nothing starts yet, because the 3100 ms only ends the restarted video and the list still
        // has a course after it.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void failedVideoStopsThePlayerAndRestartTriesAgain() {
        // The next opened video fails 1000 ms in.
        failAt = 1000;
        ExercisePlayerActivity activity = play(shaping);
        // 1100 ms passes the error offset, and the player drops to idle.
        pass(1100);
        assertEquals(VideoView.STATE_IDLE, activity.viewBinding.exoVideo.getCurrentPlayState());
        // Waiting a full video plus the gap opens no further source, so a failure does not move on
        // to the next course.
        pass(VIDEO_MILLIS + 5000);
        assertEquals(1, played.size());

        // Cleared before the restart so the reopened source plays without error.
        failAt = -1;
        activity.videoController.findViewById(R.id.restart).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(VideoView.STATE_PLAYING, activity.viewBinding.exoVideo.getCurrentPlayState());
    }

    @Test
    public void oneCourseFromTheListLeadsStraightToTheResult() {
        ExerciseListActivity list = Robolectric.buildActivity(ExerciseListActivity.class,
                new Intent().putParcelableArrayListExtra("video_list", shaping)).setup().get();
        RecyclerView rows = list.viewBinding.exerciseRecycle;
        // Measure and layout make the RecyclerView create and bind its rows; without them
        // findViewHolderForAdapterPosition returns null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 3000);
        // Tapping row 1 starts the player with that one course only.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(1, intent.getParcelableArrayListExtra("video_list").size());

        ExercisePlayerActivity activity = Robolectric.buildActivity(ExercisePlayerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The player's first source is course 1's video, not course 0's.
        assertEquals(DataSource.toDataSource(shaping.get(1).getVideoUrl()), played.get(0));
        pass(VIDEO_MILLIS + 100);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExerciseResultActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void resultNamesTheStyleByTheFirstCoursesType() {
        // The result page is built straight from the fat-burning list, with no player in between.
        ExerciseResultActivity result = Robolectric.buildActivity(ExerciseResultActivity.class,
                new Intent().putParcelableArrayListExtra("video_list", fatBurning)).setup().get();
        assertEquals("高效燃脂", result.viewBinding.styleTv.getText().toString());
        assertEquals("消耗110千卡", result.viewBinding.consumeTv.getText().toString());
        result = Robolectric.buildActivity(ExerciseResultActivity.class,
                new Intent().putParcelableArrayListExtra("video_list", courses)).setup().get();
        assertEquals("精选好课", result.viewBinding.styleTv.getText().toString());
    }
}
