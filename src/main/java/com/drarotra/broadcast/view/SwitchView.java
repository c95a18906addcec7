/*
 * Keeps one boolean that each click flips. onDraw derives the whole picture from that flag and the
 * padded size, so nothing else needs updating when the state changes.
 */
package com.drarotra.broadcast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Toggle switch: a rounded track with a round thumb. Each click flips it between off (grey track,
 * thumb on the left) and on (green track, thumb on the right).
 */
public class SwitchView extends View {

    private static final int TRACK_OFF = 0xFFDDDDDD;
    private static final int TRACK_ON = 0xFF4CD964;
    private static final int THUMB = 0xFFFFFFFF;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean opened;

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    @Override
    public boolean performClick() {
        // The flag flips before super.performClick runs any click listener, and invalidate
        // schedules onDraw to show the new side.
        opened = !opened;
        invalidate();
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Half the shorter side rounds the track ends fully: for a 100×40 content area the radius
        // is 20, so the track is a pill and the thumb fits its height.
        float radius = Math.min(w, h) / 2f;
        track.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
        paint.setColor(opened ? TRACK_ON : TRACK_OFF);
        canvas.drawRoundRect(track, radius, radius, paint);
        // The thumb centre sits one radius in from the chosen end, at x 20 or 80 in that example
        // with no padding. The 0.85 factor leaves a ring of track colour around it.
        float cx = opened ? track.right - radius : track.left + radius;
        paint.setColor(THUMB);
        canvas.drawCircle(cx, track.centerY(), radius * 0.85f, paint);
    }
}
