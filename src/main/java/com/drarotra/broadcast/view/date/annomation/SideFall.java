/*
 * Entrance effect that drops the view in from the side: it shrinks from double size, untilts from
 * 25 degrees, slides 80 pixels left into place and fades in.
 */
package com.drarotra.broadcast.view.date.annomation;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

public class SideFall extends BaseEffects {
    @Override
    protected void setupAnimation(View view) {
        // The scale, rotation and slide all finish at mDuration, while the fade lasts 1.5 times as
        // long; with 600 ms it ends at 900 ms.
        getAnimatorSet().playTogether(ObjectAnimator.ofFloat(view, "scaleX", new float[] { 2.0F, 1.5F, 1.0F })
                        .setDuration(mDuration), ObjectAnimator.ofFloat(view, "scaleY", new float[] { 2.0F, 1.5F, 1.0F })
                        .setDuration(mDuration),
                ObjectAnimator.ofFloat(view, "rotation", new float[] { 25, 0 }).setDuration(mDuration),
                ObjectAnimator.ofFloat(view, "translationX", new float[] { 80, 0 })
                        .setDuration(mDuration),
                ObjectAnimator.ofFloat(view, "alpha", new float[] { 0, 1 }).setDuration(
                        mDuration * 3 / 2));
    }
}
