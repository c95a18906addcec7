/*
 * Entrance effect that spins the view in while it grows from a tenth of its size to full size and
 * fades in, all at once on the inherited animator set.
 */
package com.drarotra.broadcast.view.date.annomation;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

public class NewsPaper extends BaseEffects {
    @Override
    protected void setupAnimation(View view) {
        // Four rotation keyframes over mDuration give three full turns of 360 degrees each, one
        // per third of the run, so the view ends upright.
        getAnimatorSet().playTogether(
                ObjectAnimator.ofFloat(view, "rotation", new float[] { 1080, 720, 360, 0 })
                        .setDuration(mDuration),
                ObjectAnimator.ofFloat(view, "alpha", new float[] { 0, 1 }).setDuration(
                        mDuration * 3 / 2),
                ObjectAnimator.ofFloat(view, "scaleX", new float[] { 0.1f, 0.5f, 1.0f }).setDuration(
                        mDuration),
                ObjectAnimator.ofFloat(view, "scaleY", new float[] { 0.1f, 0.5f, 1.0f }).setDuration(
                        mDuration));
    }
}
