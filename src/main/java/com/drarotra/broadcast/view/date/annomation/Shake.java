/*
 * Shakes a view sideways with a single translationX animator running for mDuration.
 */
package com.drarotra.broadcast.view.date.annomation;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

public class Shake extends BaseEffects {
    @Override
    protected void setupAnimation(View view) {
        // The 14 values are spread evenly in time over 13 equal segments, swinging between about
        // ±25 pixels and near zero before resting at 0.
        getAnimatorSet().playTogether(
                ObjectAnimator.ofFloat(view, "translationX", new float[] { 0, 0.10f,  -25, 0.26f,  25, 0.42f,  -25, 0.58f , 25, 0.74f, -25,  0.90f, 1, 0f})
                        .setDuration(mDuration));
    }
}
