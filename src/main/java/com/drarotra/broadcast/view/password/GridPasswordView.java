/*
 * Relies on EditText for input, which the length filter limits to six numeric characters, and
 * replaces its look in onDraw, which never calls super, with a grid of cells and dots sized from
 * the view. A TextWatcher forwards each completed edit to the listener when one is set, so typing,
 * deleting and setText all report.
 */
package com.drarotra.broadcast.view.password;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Six-digit payment password input drawn as a row of cells, one dot per digit typed. Each change
 * goes to OnPasswordChangedListener.onChanged, and a full password also to onMaxLength.
 */
public class GridPasswordView extends EditText {

    private static final int LENGTH = 6;

    public interface OnPasswordChangedListener {
        void onChanged(String psw);

        void onMaxLength(String psw);
    }

    private OnPasswordChangedListener listener;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The filter caps the text at LENGTH characters, so onDraw never has more dots than cells.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        // Without a cursor or drawn text, the dots are the only sign of input.
        setCursorVisible(false);
        setBackgroundColor(0xFFFFFFFF);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        linePaint.setColor(0xFFCCCCCC);
        dotPaint.setColor(0xFF333333);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no listener set, edits still happen and are drawn, but no callbacks run.
                if (listener == null) {
                    return;
                }
                String psw = s.toString();
                listener.onChanged(psw);
                // Runs after onChanged on every change that leaves exactly six characters, not
                // only the first time the password fills.
                if (psw.length() == LENGTH) {
                    listener.onMaxLength(psw);
                }
            }
        });
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        this.listener = listener;
    }

    public String getPassWord() {
        return getText().toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The typed digits are never drawn as text, only as dots in their cells.
        float half = linePaint.getStrokeWidth() / 2;
        // The frame is inset by half the stroke so it is not clipped: with a width of 301 and a
        // 1-pixel stroke, half is 0.5 and each cell is 50.
        float cell = (getWidth() - 2 * half) / LENGTH;
        float h = getHeight();
        canvas.drawRect(half, half, getWidth() - half, h - half, linePaint);
        for (int i = 1; i < LENGTH; i++) {
            canvas.drawLine(half + i * cell, 0, half + i * cell, h, linePaint);
        }
        int typed = getText().length();
        for (int i = 0; i < typed; i++) {
            // Dot i is centred in cell i, with a radius of one eighth of the smaller cell side: a
            // 50-wide, 60-high cell gets a radius of 6.25.
            canvas.drawCircle(half + (i + 0.5f) * cell, h / 2, Math.min(cell, h) / 8, dotPaint);
        }
    }
}
