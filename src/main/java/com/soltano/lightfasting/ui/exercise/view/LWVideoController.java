package com.soltano.lightfasting.ui.exercise.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.dkplayer.contriller.component.PrepareView;
import com.soltano.lightfasting.ui.exercise.bean.ExerciseItemBean;

import java.util.List;

import xyz.doikki.videoplayer.controller.BaseVideoController;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * The exercise player's controller: back, pause and resume, restart and finish buttons over the
 * video, the cover until it plays, and a play list that plays on after a short rest countdown.
 * What each button means for the screen is left to its ControllerListener.
 */
public class LWVideoController extends BaseVideoController {

    /** Rest between two videos of the list. */
    public static final int REST_SECONDS = 5;

    /**
     * Must be set before any button is pressed or the state changes, since every handler calls it.
     */
    public interface ControllerListener {
        void onBack();

        /** The video failed; playback is given up. */
        void onCancel();

        void setPlaying(boolean playing);

        void onPlayRestart();

        /** The user ends the training from the controller. */
        void onConfirm();

        /** A video played to its end; last is true for the list's last one. */
        void onPlayFinished(boolean last);
    }

    private ControllerListener listener;
    private VideoView videoView;
    private List<ExerciseItemBean> playList;
    /**
     * Index into playList of the video playing now; the countdown plays position + 1.
     */
    private int position;
    /**
     * At most one countdown runs; null when none.
     */
    private CountDownTimer countDown;
    private TextView titleView;
    private TextView countDownView;
    private TextView playView;

    public LWVideoController(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.lw_video_controller;
    }

    @Override
    protected void initView() {
        super.initView();
        titleView = findViewById(R.id.title);
        countDownView = findViewById(R.id.count_down);
        playView = findViewById(R.id.play);
        findViewById(R.id.back).setOnClickListener(v -> listener.onBack());
        // Asks for the opposite of the current state; the listener decides what to do.
        playView.setOnClickListener(v -> listener.setPlaying(!mControlWrapper.isPlaying()));
        findViewById(R.id.restart).setOnClickListener(v -> listener.onPlayRestart());
        findViewById(R.id.finish).setOnClickListener(v -> listener.onConfirm());
        // Adds the cover, spinner and network warning over the video.
        addControlComponent(new PrepareView(getContext()));
    }

    public void setControllerListener(ControllerListener listener) {
        this.listener = listener;
    }

    public void setVideoView(VideoView videoView) {
        this.videoView = videoView;
    }

    public void setPlayList(List<ExerciseItemBean> playList) {
        this.playList = playList;
    }

    /** Plays the list's item at position from its start. */
    public void playAt(int position) {
        // Needs setPlayList and setVideoView first, and position in 0..size-1. Title reads e.g.
        // "3/10 name" for index 2 of 10.
        this.position = position;
        ExerciseItemBean item = playList.get(position);
        titleView.setText((position + 1) + "/" + playList.size() + " " + item.getTitle());
        // The previous video's player is released before the new address is set.
        videoView.release();
        videoView.setUrl(item.getVideoUrl());
        videoView.start();
    }

    public void stopCountDown() {
        if (countDown != null) {
            countDown.cancel();
            countDown = null;
        }
        countDownView.setVisibility(GONE);
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        // "继续" only while paused, "暂停" in every other state.
        playView.setText(playState == VideoView.STATE_PAUSED ? "继续" : "暂停");
        if (playState == VideoView.STATE_ERROR) {
            listener.onCancel();
        } else if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            // Countdown only runs after a video that is not the last, so position + 1 stays in
            // range.
            boolean last = position == playList.size() - 1;
            listener.onPlayFinished(last);
            if (!last) {
                startCountDown();
            }
        }
    }

    /** Counts the rest down on screen, then plays the next item. */
    private void startCountDown() {
        // Cancels any running countdown so two never play the next video.
        stopCountDown();
        countDownView.setVisibility(VISIBLE);
        countDown = new CountDownTimer(REST_SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: 4,100 ms left shows 5 and 1 ms shows 1, so the text counts 5 down to
                // 1, never 0.
                countDownView.setText("休息 " + ((millisUntilFinished + 999) / 1000) + " 秒");
            }

            @Override
            public void onFinish() {
                // Hides the countdown and clears the field before the next video starts.
                stopCountDown();
                playAt(position + 1);
            }
        };
        countDown.start();
    }
}
