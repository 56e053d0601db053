/*
 * Overlay the player controller shows around startup. The controller pushes play states into
 * onPlayStateChanged, which switches between the cover with its start button, a spinner, and the
 * mobile-network warning. Both buttons act through the ControlWrapper received in attach, so
 * attach must run before any click.
 */
package com.soltano.lightfasting.dkplayer.contriller.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltano.lightfasting.databinding.DkplayerLayoutPrepareViewBinding;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

/**
 * Player component shown before playback: the cover with a start button, a spinner while the video
 * prepares, and the mobile-network warning whose button plays on anyway.
 */
public class PrepareView extends FrameLayout implements IControlComponent {
    private final DkplayerLayoutPrepareViewBinding binding;
    private ControlWrapper controlWrapper;

    public PrepareView(@NonNull Context context) {
        this(context, null);
    }

    public PrepareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = DkplayerLayoutPrepareViewBinding.inflate(LayoutInflater.from(context), this, true);
        // Both click listeners dereference controlWrapper, which only attach sets; a click before
        // attach throws NullPointerException.
        binding.startPlay.setOnClickListener(v -> controlWrapper.start());
        binding.statusBtn.setOnClickListener(v -> {
            showNetWarning(false);
            // The manager-wide play-on-mobile-network setting is switched on before start is
            // called, so the setting is already in place when playback begins.
            VideoViewManager.instance().setPlayOnMobileNetwork(true);
            controlWrapper.start();
        });
    }

    /**
     * The warning's layout, message and button are always shown or hidden together.
     */
    private void showNetWarning(boolean show) {
        int visibility = show ? VISIBLE : GONE;
        binding.netWarningLayout.setVisibility(visibility);
        binding.message.setVisibility(visibility);
        binding.statusBtn.setVisibility(visibility);
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Each visible case calls bringToFront so this overlay sits above the video and the
        // controller's other components.
        switch (playState) {
            case VideoView.STATE_IDLE:
                setVisibility(VISIBLE);
                bringToFront();
                // Only IDLE brings the cover back; PREPARING and START_ABORT leave the thumb as
                // the previous state left it.
                binding.thumb.setVisibility(VISIBLE);
                binding.startPlay.setVisibility(VISIBLE);
                binding.loading.setVisibility(GONE);
                showNetWarning(false);
                break;
            case VideoView.STATE_PREPARING:
                setVisibility(VISIBLE);
                bringToFront();
                binding.startPlay.setVisibility(GONE);
                binding.loading.setVisibility(VISIBLE);
                showNetWarning(false);
                break;
            // START_ABORT hides the spinner and start button and shows the warning; its button
            // resumes playback through the statusBtn listener.
            case VideoView.STATE_START_ABORT:
                setVisibility(VISIBLE);
                bringToFront();
                binding.startPlay.setVisibility(GONE);
                binding.loading.setVisibility(GONE);
                showNetWarning(true);
                break;
            default:
                // Playing, paused, buffering, completed or failed: the video shows instead.
                setVisibility(GONE);
                break;
        }
    }

    /**
     * The remaining IControlComponent callbacks are not needed by this overlay and are left empty.
     */
    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
