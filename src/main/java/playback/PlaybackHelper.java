package playback;

import com.soltano.lightfasting.ui.exercise.ExercisePlayerActivity;

import xyz.doikki.videoplayer.player.VideoView;

/** Stops, pauses, resumes and restarts the exercise screen's video. */
public class PlaybackHelper {

    public static void stop(ExercisePlayerActivity activity) {
        // Releases the player; restart sets it up again with start.
        activity.viewBinding.exoVideo.release();
    }

    public static void setPlaying(ExercisePlayerActivity activity, boolean playing) {
        VideoView videoView = activity.viewBinding.exoVideo;
        if (playing) {
            // resume continues from the paused position.
            videoView.resume();
        } else {
            videoView.pause();
        }
    }

    /** Plays the current video again from its start, also after it was stopped. */
    public static void restart(ExercisePlayerActivity activity) {
        VideoView videoView = activity.viewBinding.exoVideo;
        // Releasing first makes start begin from the video's start instead of resuming.
        videoView.release();
        videoView.start();
    }
}
