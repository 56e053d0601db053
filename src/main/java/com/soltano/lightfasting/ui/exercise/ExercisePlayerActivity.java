/*
 * Plays the exercise videos passed in "video_list", starting at "play_position" (default 0),
 * through a video view driven by LWVideoController. The video view is paused, resumed and released
 * along with the activity's lifecycle. Controller callbacks for cancel, play state and restart are
 * passed to PlaybackHelper. A confirm ends the screen, and the end of the last video opens the
 * result screen with the same list. Back asks for confirmation in a dialog first. Every exit path
 * releases the video and stops the controller's countdown before finishing.
 */
package com.soltano.lightfasting.ui.exercise;

import android.os.Bundle;

import app.dialog.CustomDialog;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.common.base.BaseActivity;
import com.soltano.lightfasting.databinding.ActivityVideoPlayerBinding;
import com.soltano.lightfasting.ui.exercise.bean.ExerciseItemBean;
import com.soltano.lightfasting.ui.exercise.view.LWVideoController;

import playback.PlaybackHelper;

import java.util.ArrayList;

import xyz.doikki.videoplayer.render.TextureRenderViewFactory;

public class ExercisePlayerActivity extends BaseActivity<ActivityVideoPlayerBinding> implements LWVideoController.ControllerListener {

    public LWVideoController videoController;
    public ArrayList<ExerciseItemBean> playList;

    @Override
    public void initData() {
        playList = getIntent().getParcelableArrayListExtra("video_list");
        int position = getIntent().getIntExtra("play_position",0);
        // The list must be set before playAt so the position indexes into it.
        videoController.setPlayList(playList);
        videoController.playAt(position);
    }

    @Override
    public void initView() {
        // The controller is created here, so initView must run before initData gives it the play
        // list.
        videoController = new LWVideoController(this);
        videoController.setControllerListener(this);
        // The view and the controller are linked both ways, so each can reach the other.
        viewBinding.exoVideo.setVideoController(videoController);
        videoController.setVideoView(viewBinding.exoVideo);
        viewBinding.exoVideo.setRenderViewFactory(TextureRenderViewFactory.create());
        videoController.isShowing();
        videoController.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewBinding.exoVideo.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here and resuming below stops playback while the screen is not in front.
        viewBinding.exoVideo.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewBinding.exoVideo.resume();
    }

    @Override
    public void onBack() {
        // Close only hides the dialog and keeps playing; confirm runs the same cleanup as
        // onConfirm.
        new CustomDialog.Builder(this, R.layout.dialog_video_back_stay1)
                .setClickViewIds(R.id.close_button, R.id.confirm_button)
                .setClickListener((id, dialog) -> {
                    if (id == R.id.close_button) {
                        dialog.dismiss();
                    } else if (id == R.id.confirm_button) {
                        dialog.dismiss();
                        viewBinding.exoVideo.release();
                        videoController.stopCountDown();
                        finish();
                    }
                }).show();
    }

    @Override
    public ActivityVideoPlayerBinding createViewBinding() {
        return ActivityVideoPlayerBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCancel() {
        PlaybackHelper.stop(this);
    }

    @Override
    public void setPlaying(boolean playing) {
        PlaybackHelper.setPlaying(this, playing);
    }

    @Override
    public void onPlayRestart() {
        PlaybackHelper.restart(this);
    }

    @Override
    public void onConfirm() {
        viewBinding.exoVideo.release();
        videoController.stopCountDown();
        finish();
    }

    @Override
    public void onPlayFinished(boolean last) {
        // For any video but the last this callback does nothing.
        if (last) {
            viewBinding.exoVideo.release();
            videoController.stopCountDown();
            Bundle bundle = new Bundle();
            // The whole list is passed on, and the result screen reads only its first item.
            bundle.putParcelableArrayList("video_list", playList);
            startActivity(ExerciseResultActivity.class, bundle);
            finish();
        }
    }
}
