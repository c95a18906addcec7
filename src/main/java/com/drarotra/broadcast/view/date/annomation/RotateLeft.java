/*
 * Entrance effect that swings the view in from 90 degrees about its vertical axis while it slides
 * 300 pixels from the left and fades in.
 */
package com.drarotra.broadcast.view.date.annomation;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

public class RotateLeft extends BaseEffects {
    @Override
    protected void setupAnimation(View view) {
        // With mDuration at 400 ms the rotation and slide end at 400 ms and the fade ends at 600
        // ms.
        getAnimatorSet().playTogether(
                ObjectAnimator.ofFloat(view, "rotationY", new float[] { 90, 0f })
                        .setDuration(mDuration),
                ObjectAnimator.ofFloat(view, "translationX", new float[] { -300, 0, })
                        .setDuration(mDuration),
                ObjectAnimator.ofFloat(view, "alpha", new float[] { 0, 1 }).setDuration(
                        mDuration * 3 / 2));
    }
}
