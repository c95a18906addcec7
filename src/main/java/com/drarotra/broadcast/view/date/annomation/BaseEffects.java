package com.drarotra.broadcast.view.date.annomation;

import android.view.View;

import com.nineoldandroids.animation.AnimatorSet;

/**
 * Base of the entrance effects: a subclass fills the AnimatorSet for a view in setupAnimation,
 * with animations lasting mDuration, and start() plays it. Rotation and scale
 * turn about the view's centre, the default pivot.
 */
public abstract class BaseEffects {

    private static final long DURATION = 500;

    protected long mDuration = DURATION;

    private AnimatorSet mAnimatorSet;

    protected abstract void setupAnimation(View view);

    /** Plays the effect on view from its start, in a fresh set each time. */
    public void start(View view) {
        // Subclasses reach the set through getAnimatorSet inside setupAnimation, which runs after
        // this assignment. Animations added on earlier plays are not carried over.
        mAnimatorSet = new AnimatorSet();
        setupAnimation(view);
        mAnimatorSet.start();
    }

    protected AnimatorSet getAnimatorSet() {
        // null until start has run once.
        return mAnimatorSet;
    }
}
