package com.drarotra.broadcast.activity.broad;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;

/**
 * Base of the host's live screen (LiveActivity): the state of the camera push it drives.
 * The camera and the stream push are a device these machines lack, so the stream is handed to
 * nothing: the methods keep the app's own state (recording, muted, camera side, preview size)
 * and the push address, and the screen runs its flow and timers on that state.
 */
public abstract class BaseLiveActivity<B extends ViewDataBinding> extends BaseActivity<B> {
    /** True from startBroad until stopRecord. */
    protected boolean isRecording = false;
    /** The address the broadcast is pushed to. */
    protected String pushUrl;
    /**
     * Starts unmuted; closeVoice and startVoice switch it.
     */
    protected boolean muted = false;
    /**
     * Starts on the back camera; front and back switch it.
     */
    protected boolean frontCamera = false;

    /** Prepares the push: nothing is recording yet. */
    protected void initBroad() {
        isRecording = false;
    }

    /** Starts pushing to the given address. */
    protected void startBroad(String url) {
        // stopRecord leaves this address in place; only the next startBroad replaces it.
        pushUrl = url;
        isRecording = true;
    }

    /** Stops pushing (pause or end of the broadcast). */
    protected void stopRecord() {
        isRecording = false;
    }

    /** Mutes the microphone. */
    protected void closeVoice() {
        muted = true;
    }

    protected void startVoice() {
        muted = false;
    }

    /** Switches to the front camera. */
    protected void front() {
        frontCamera = true;
    }

    /** Switches to the back camera. */
    protected void back() {
        frontCamera = false;
    }

    /** Shows the full-screen recording view with its own stop button and timer. */
    protected void bigRecord() {
        // The subclass layout must hold a view with id broad_big_layout, or this lookup answers
        // null.
        findViewById(R.id.broad_big_layout).setVisibility(View.VISIBLE);
    }

    /** Returns from the full-screen recording view. */
    protected void smallRecord() {
        findViewById(R.id.broad_big_layout).setVisibility(View.GONE);
    }
}
