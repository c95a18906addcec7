/*
 * Entrance effect: the view shrinks from double to normal size while fading in, with all three
 * animators started together on the inherited animator set.
 */
package com.drarotra.broadcast.view.date.annomation;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

public class Fall extends BaseEffects {
    @Override
    protected void setupAnimation(View view) {
        // The fade runs mDuration * 3 / 2, so with 400 ms it ends at 600 ms, after the scaling has
        // finished.
        getAnimatorSet().playTogether(ObjectAnimator.ofFloat(view, "scaleX", new float[] { 2.0F, 1.5F, 1.0F })
                        .setDuration(mDuration), ObjectAnimator.ofFloat(view, "scaleY", new float[] { 2.0F, 1.5F, 1.0F })
                        .setDuration(mDuration),
                ObjectAnimator.ofFloat(view, "alpha", new float[] { 0, 1 }).setDuration(mDuration * 3 / 2));
    }
}
