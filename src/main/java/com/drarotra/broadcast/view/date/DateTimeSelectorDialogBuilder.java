/*
 * Builds its wheels in onCreate: each wheel gets a NumberAdapter and is set to the current date
 * and time, and then listeners keep the title and the day range in step. A change of year or month
 * refits the day wheel. While either of those wheels is being dragged, the refit waits for
 * onScrollingFinished, so the day adapter is not replaced for every row passed. The title and the
 * text passed to OnSaveListener both come from selection(), which reads the current row of each
 * wheel through its adapter. The Fall effect plays on the root view each time the dialog starts.
 */
package com.drarotra.broadcast.view.date;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.view.date.annomation.BaseEffects;
import com.drarotra.broadcast.view.date.annomation.Fall;
import com.drarotra.broadcast.view.date.wheelview.OnWheelChangedListener;
import com.drarotra.broadcast.view.date.wheelview.OnWheelScrollListener;
import com.drarotra.broadcast.view.date.wheelview.WheelAdapter;
import com.drarotra.broadcast.view.date.wheelview.WheelView;

import java.util.Calendar;
import java.util.Locale;

/**
 * Dialog for picking a date and time on five wheels (year, month, day, hour, minute), starting at
 * the current time. Its title shows the selection as "yyyy-MM-dd HH:mm"; 确定 hands that text to
 * the OnSaveListener and closes the dialog. The day wheel follows the length of the chosen month.
 */
public class DateTimeSelectorDialogBuilder extends Dialog {

    /** Years offered: this year and the next ones. */
    private static final int YEARS = 11;

    public interface OnSaveListener {
        void onSaveSelectedDate(String selectedDate);
    }

    /**
     * Holds the last dialog made. getInstance replaces it only when asked for a different Context,
     * compared by reference, so a new context drops the old dialog and its listener.
     */
    private static DateTimeSelectorDialogBuilder instance;

    private final Context context;
    private final BaseEffects effect = new Fall();
    private OnSaveListener onSaveListener;

    private View root;
    private TextView title;
    private WheelView year;
    private WheelView month;
    private WheelView day;
    private WheelView hour;
    private WheelView minute;
    /**
     * Year shown on row 0 of the year wheel; row i stands for firstYear + i, which fitDays relies
     * on.
     */
    private int firstYear;
    /** True while the year or month wheel is being scrolled; the days are fitted when it stops. */
    private boolean dateScrolling;

    private DateTimeSelectorDialogBuilder(Context context) {
        super(context);
        this.context = context;
    }

    /** One dialog per context: the same context gets the same dialog back. */
    public static DateTimeSelectorDialogBuilder getInstance(Context context) {
        if (instance == null || instance.context != context) {
            instance = new DateTimeSelectorDialogBuilder(context);
        }
        return instance;
    }

    public void setOnSaveListener(OnSaveListener onSaveListener) {
        this.onSaveListener = onSaveListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        root = getLayoutInflater().inflate(R.layout.view_date_time_selector, null);
        setContentView(root);
        title = (TextView) findViewById(R.id.date_time_title);
        year = (WheelView) findViewById(R.id.date_time_year);
        month = (WheelView) findViewById(R.id.date_time_month);
        day = (WheelView) findViewById(R.id.date_time_day);
        hour = (WheelView) findViewById(R.id.date_time_hour);
        minute = (WheelView) findViewById(R.id.date_time_minute);

        Calendar now = Calendar.getInstance();
        firstYear = now.get(Calendar.YEAR);
        // The year wheel is never set, so it starts on row 0, which is the current year.
        year.setAdapter(new NumberAdapter(firstYear, firstYear + YEARS - 1));
        month.setAdapter(new NumberAdapter(1, 12));
        hour.setAdapter(new NumberAdapter(0, 23));
        minute.setAdapter(new NumberAdapter(0, 59));
        // Calendar.MONTH counts from 0, the same as the month wheel's rows, so row 0 shows "01".
        month.setCurrentItem(now.get(Calendar.MONTH));
        // The day wheel has no adapter before this, and setCurrentItem does nothing without one,
        // so fitDays must run before the day is set.
        fitDays();
        // DAY_OF_MONTH counts from 1, so day 15 is row 14.
        day.setCurrentItem(now.get(Calendar.DAY_OF_MONTH) - 1);
        hour.setCurrentItem(now.get(Calendar.HOUR_OF_DAY));
        minute.setCurrentItem(now.get(Calendar.MINUTE));

        // The listeners are added only after the rows above are set, so those setCurrentItem calls
        // trigger neither fitDays nor showSelection; showSelection below fills the title once.
        OnWheelChangedListener dateChanged = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // While the year or month wheel is being dragged, only the title follows the drag.
                // The day range is refitted once, when the scroll ends.
                if (!dateScrolling) {
                    fitDays();
                }
                showSelection();
            }
        };
        OnWheelScrollListener dateScrolled = new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
                dateScrolling = true;
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // Refits the days for the year and month the wheel came to rest on, then refreshes
                // the title with the day as it may have been clamped.
                dateScrolling = false;
                fitDays();
                showSelection();
            }
        };
        OnWheelChangedListener timeChanged = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                showSelection();
            }
        };
        year.addChangingListener(dateChanged);
        year.addScrollingListener(dateScrolled);
        month.addChangingListener(dateChanged);
        month.addScrollingListener(dateScrolled);
        day.addChangingListener(timeChanged);
        hour.addChangingListener(timeChanged);
        minute.addChangingListener(timeChanged);
        showSelection();

        findViewById(R.id.date_time_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.date_time_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, 确定 just closes the dialog.
                if (onSaveListener != null) {
                    onSaveListener.onSaveSelectedDate(selection());
                }
                dismiss();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every showing, so the entrance effect replays each time the dialog appears.
        effect.start(root);
    }

    /** Gives the day wheel as many days as the chosen month has, keeping the day where it can. */
    private void fitDays() {
        Calendar c = Calendar.getInstance();
        // clear() drops the current time fields, so the calendar holds only the chosen year, the
        // month (counted from 0) and day 1.
        c.clear();
        c.set(firstYear + year.getCurrentItem(), month.getCurrentItem(), 1);
        // getActualMaximum gives the month's length, such as 29 for February of a leap year.
        // setAdapter moves a day past the end to the last row, so the 31st becomes the 30th in a
        // 30-day month.
        day.setAdapter(new NumberAdapter(1, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    private String selection() {
        // Each part comes from a NumberAdapter and is padded to at least two digits, so the text
        // has the form yyyy-MM-dd HH:mm.
        return value(year) + "-" + value(month) + "-" + value(day) + " " + value(hour) + ":" + value(minute);
    }

    private static String value(WheelView wheel) {
        return wheel.getAdapter().getCurrentId(wheel.getCurrentItem());
    }

    private void showSelection() {
        title.setText(selection());
    }

    /** Numbers from min to max, two digits at least ("05"). */
    private static class NumberAdapter implements WheelAdapter {
        private final int min;
        private final int max;

        NumberAdapter(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public String getItem(int index) {
            // Row 0 is min; "%02d" turns 5 into "05" and leaves 59 as is. Locale.US keeps the
            // digits ASCII whatever the default locale.
            return String.format(Locale.US, "%02d", min + index);
        }

        @Override
        public int getItemsCount() {
            // Both ends are included, so 1 to 12 gives 12 rows.
            return max - min + 1;
        }

        @Override
        public int getMaximumLength() {
            // WheelView.onMeasure sizes the wheel from this character count: 2 for the padded
            // numbers, 4 for the year wheel.
            return Math.max(2, String.valueOf(max).length());
        }

        @Override
        public String getCurrentId(int currentItem) {
            // The id is the shown text itself, so selection() joins exactly what the wheels
            // display.
            return getItem(currentItem);
        }
    }
}
