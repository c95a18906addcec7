package com.drarotra.broadcast.activity.broad;

import android.content.pm.ActivityInfo;
import android.databinding.ViewDataBinding;

import com.drarotra.broadcast.activity.BaseActivity;

/**
 * Base of the watching screen (GoBroadcastActivity): the state of the video player it drives.
 * The player is a device these machines lack, so the stream is handed to nothing: the methods
 * keep the app's own state (which address plays, paused, finished, full screen) and the screen
 * runs its flow on that state. finishPlay is the player's end-of-stream callback, which the
 * absent player never makes; stop ends a stream.
 */
public abstract class BasePlayerActivity<B extends ViewDataBinding> extends BaseActivity<B> {
    /** The address playing, null when stopped. */
    protected String playUrl;
    /** True while paused by the viewer. */
    protected boolean isPausePlayer = false;
    /** True once the stream has ended or was stopped; playing again starts from the beginning. */
    protected boolean isFinish = false;
    /** True when the address is a live broadcast, false for a recording. */
    protected boolean isOnlineBroad = false;
    /**
     * Follows the requested orientation: true asks for landscape, false for portrait.
     */
    protected boolean isFullScreen = false;

    /** Nothing to set up for the absent player; the subclass calls it before its own setup. */
    @Override
    protected void onCreate() {
    }

    /** Plays the given address from the beginning. */
    protected void restart(String url) {
        // Clears both pause and finish, so a stopped or paused stream starts over.
        playUrl = url;
        isFinish = false;
        isPausePlayer = false;
    }

    /** Resumes after pause. */
    protected void start() {
        // Leaves the address and isFinish as they are. After stop, restart is needed instead.
        isPausePlayer = false;
    }

    protected void pause() {
        isPausePlayer = true;
    }

    /** Closes the stream. */
    protected void stop() {
        // Unlike pause, this drops the address, so playing again needs restart with the address.
        playUrl = null;
        isPausePlayer = false;
        isFinish = true;
    }

    /** Toggles between the small player and full screen (landscape). */
    protected void switchSurface() {
        isFullScreen = !isFullScreen;
        setRequestedOrientation(isFullScreen ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** Called when the stream reaches its end. */
    public void finishPlay() {
        // Unlike stop, this keeps the address, so restart with it plays the stream again.
        isFinish = true;
    }
}
