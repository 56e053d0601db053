/*
 * Controller component for a full-screen video page. It is inflated into itself and lets the whole
 * view act as a tap target that toggles playback. onPlayStateChanged shows the cover while idle,
 * hides it once playing, and shows the play button only while paused. Taps go through the
 * ControlWrapper set in attach.
 */
package com.soltano.lightfasting.dkplayer.widget.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltano.lightfasting.databinding.LayoutTiktokControllerBinding;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Player component of a full-screen video page: the cover until the video plays, a tap that plays or
 * pauses, and the play button while paused.
 */
public class TikTokView extends FrameLayout implements IControlComponent {
    private final LayoutTiktokControllerBinding binding;
    private ControlWrapper controlWrapper;

    public TikTokView(@NonNull Context context) {
        this(context, null);
    }

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // With the last argument true, the inflated layout is attached inside this FrameLayout.
        binding = LayoutTiktokControllerBinding.inflateWithParent(LayoutInflater.from(context), this, true);
        // The whole component is the click target; togglePlay needs attach to have run first or
        // the tap throws NullPointerException.
        setOnClickListener(v -> controlWrapper.togglePlay());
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
        switch (playState) {
            case VideoView.STATE_IDLE:
                // IDLE restores only the cover and leaves the play button's visibility as the last
                // state set it.
                binding.thumb.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PLAYING:
                binding.thumb.setVisibility(GONE);
                binding.playButton.setVisibility(GONE);
                break;
            case VideoView.STATE_PAUSED:
                binding.thumb.setVisibility(GONE);
                binding.playButton.setVisibility(VISIBLE);
                break;
            // Preparing, buffering, completed and error states change nothing, so whatever the
            // last handled state showed stays on screen.
            default:
                break;
        }
    }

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
