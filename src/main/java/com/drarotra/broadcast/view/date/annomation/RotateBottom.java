/*
 * Entrance effect that tips the view up from 90 degrees about its horizontal axis while it slides
 * 300 pixels up into place and fades in.
 */
package com.drarotra.broadcast.view.date.annomation;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

public class RotateBottom extends BaseEffects {
    @Override
    protected void setupAnimation(View view) {
        // The fade takes half as long again as the motion, so the view is still partly transparent
        // when it stops moving.
        getAnimatorSet().playTogether(
                ObjectAnimator.ofFloat(view, "rotationX", new float[] { 90, 0f })
                        .setDuration(mDuration),
                ObjectAnimator.ofFloat(view, "translationY", new float[] { 300, 0, })
                        .setDuration(mDuration),
                ObjectAnimator.ofFloat(view, "alpha", new float[] { 0, 1 }).setDuration(
                        mDuration * 3 / 2));
    }
}
