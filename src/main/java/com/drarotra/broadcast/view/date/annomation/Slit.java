/*
 * Entrance effect that opens the view like a door: it turns about its vertical axis from edge-on
 * to flat while growing from zero size and fading in.
 */
package com.drarotra.broadcast.view.date.annomation;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

public class Slit extends BaseEffects {
    @Override
    protected void setupAnimation(View view) {
        // The repeated 88 keyframe holds the view almost edge-on for the second quarter of the
        // run, and the repeated 0.9 scale pauses growth in the third quarter.
        getAnimatorSet().playTogether(
                ObjectAnimator.ofFloat(view, "rotationY", new float[] { 90, 88, 88, 45,0 }).setDuration(
                        mDuration),
                ObjectAnimator.ofFloat(view, "alpha", new float[] { 0, 0.4f, 0.8f,  1 }).setDuration(
                        mDuration * 3 / 2),

                ObjectAnimator.ofFloat(view, "scaleX", new float[] { 0.0f, 0.5f, 0.9f, 0.9f,1.0f })
                        .setDuration(mDuration),
                ObjectAnimator.ofFloat(view, "scaleY", new float[] { 0.0f, 0.5f, 0.9f, 0.9f,1.0f })
                        .setDuration(mDuration));
    }

}
