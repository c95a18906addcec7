package com.drarotra.broadcast.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Button for sending an SMS code. startCountDown() disables it and shows the seconds left until
 * a new code may be asked for; when the time is up, or stopCountDown() is called (e.g. the
 * sending failed), it is enabled again with its own label.
 */
public class CountDownButton extends Button {

    private static final long SECONDS = 60;

    private CharSequence label;
    private CountDownTimer timer;

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCountDown() {
        // A second call while counting is ignored, so the saved label is never overwritten by a
        // "秒" text.
        if (timer != null) {
            return;
        }
        // The label is saved before the text changes so stopCountDown can restore it.
        label = getText();
        setEnabled(false);
        setText(SECONDS + "秒");
        timer = new CountDownTimer(SECONDS * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so the label runs from 60 down to 1.
                setText((millisUntilFinished + 999) / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                // stopCountDown also clears timer, so a new count can start.
                stopCountDown();
            }
        };
        timer.start();
    }

    public void stopCountDown() {
        // Calling it when no count is running does nothing.
        if (timer == null) {
            return;
        }
        timer.cancel();
        timer = null;
        setText(label);
        setEnabled(true);
    }
}
