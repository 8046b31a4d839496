// Stand-in for SingleDateAndTimePicker's dialog (com.github.florent37.singledateandtimepicker, not served): a dialog with day, hour and minute wheels that reports the chosen date.
package com.github.florent37.singledateandtimepicker.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Builds a plain Dialog holding three NumberPicker wheels: a day wheel labelled with 366 days
 * starting at minDate or today, an hour wheel, and a minute wheel in minutesStep steps. When OK is
 * tapped, the wheel values are added to the first day, and any time earlier than minDate is raised
 * to it. The Date is then passed to the listener. In this stub, curved() only stops the wheels
 * from wrapping round, whereas in the library it draws the wheels with a curved look.
 */
public class SingleDateAndTimePickerDialog {

    /** How many days the day wheel offers after its first day. */
    private static final int DAYS_SHOWN = 365;

    private final Context context;
    private boolean bottomSheet;
    private boolean curved;
    private String title;
    private Date minDate;
    private int minutesStep = 5;
    private Date defaultDate;
    private Listener listener;
    private Dialog dialog;

    private SingleDateAndTimePickerDialog(Builder builder) {
        context = builder.context;
        bottomSheet = builder.bottomSheet;
        curved = builder.curved;
        title = builder.title;
        minDate = builder.minDate;
        minutesStep = builder.minutesStep;
        defaultDate = builder.defaultDate;
        listener = builder.listener;
    }

    private void display() {
        float density = context.getResources().getDisplayMetrics().density;
        Calendar first = Calendar.getInstance();
        first.setTime(minDate != null ? minDate : new Date());
        clearTime(first);
        Calendar start = Calendar.getInstance();
        start.setTime(defaultDate != null ? defaultDate : new Date());
        if (minDate != null && start.getTime().before(minDate)) {
            start.setTime(minDate);
        }

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = (int) (16 * density);
        if (title != null) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setGravity(Gravity.CENTER);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            titleView.setPadding(pad, pad, pad, pad / 2);
            root.addView(titleView);
        }

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        final NumberPicker days = new NumberPicker(context);
        String[] dayLabels = new String[DAYS_SHOWN + 1];
        SimpleDateFormat dayFormat = new SimpleDateFormat("MM-dd EEE", Locale.getDefault());
        Calendar day = (Calendar) first.clone();
        for (int i = 0; i <= DAYS_SHOWN; i++) {
            dayLabels[i] = dayFormat.format(day.getTime());
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        days.setMinValue(0);
        days.setMaxValue(DAYS_SHOWN);
        days.setDisplayedValues(dayLabels);
        Calendar startDay = (Calendar) start.clone();
        clearTime(startDay);
        long dayIndex = (startDay.getTimeInMillis() - first.getTimeInMillis()) / (24L * 60 * 60 * 1000);
        days.setValue((int) Math.max(0, Math.min(DAYS_SHOWN, dayIndex)));
        // The wheels wrap around unless the curved look is asked for, which keeps the ends fixed.
        days.setWrapSelectorWheel(!curved);

        final NumberPicker hours = new NumberPicker(context);
        hours.setMinValue(0);
        hours.setMaxValue(23);
        hours.setFormatter(twoDigits());
        hours.setValue(start.get(Calendar.HOUR_OF_DAY));
        hours.setWrapSelectorWheel(!curved);

        final int step = Math.max(1, minutesStep);
        final NumberPicker minutes = new NumberPicker(context);
        int minuteCount = (59 / step) + 1;
        String[] minuteLabels = new String[minuteCount];
        for (int i = 0; i < minuteCount; i++) {
            minuteLabels[i] = String.format(Locale.ROOT, "%02d", i * step);
        }
        minutes.setMinValue(0);
        minutes.setMaxValue(minuteCount - 1);
        minutes.setDisplayedValues(minuteLabels);
        minutes.setValue(Math.min(minuteCount - 1, start.get(Calendar.MINUTE) / step));
        minutes.setWrapSelectorWheel(!curved);

        wheels.addView(days, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2f));
        wheels.addView(hours, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        wheels.addView(minutes, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(wheels);

        TextView ok = new TextView(context);
        ok.setText("OK");
        ok.setGravity(Gravity.CENTER);
        ok.setTextColor(0xFF007AFF);
        ok.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        ok.setPadding(pad, pad, pad, pad);
        root.addView(ok, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        final Calendar firstDay = first;
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar chosen = (Calendar) firstDay.clone();
                chosen.add(Calendar.DAY_OF_MONTH, days.getValue());
                chosen.set(Calendar.HOUR_OF_DAY, hours.getValue());
                chosen.set(Calendar.MINUTE, minutes.getValue() * step);
                Date date = chosen.getTime();
                // A time before the earliest allowed one is moved up to it.
                if (minDate != null && date.before(minDate)) {
                    date = new Date(minDate.getTime());
                }
                dialog.dismiss();
                if (listener != null) {
                    listener.onDateSelected(date);
                }
            }
        });

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            if (bottomSheet) {
                window.setGravity(Gravity.BOTTOM);
            }
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private static void clearTime(Calendar c) {
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
    }

    private static NumberPicker.Formatter twoDigits() {
        return new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return String.format(Locale.ROOT, "%02d", value);
            }
        };
    }

    public interface Listener {
        void onDateSelected(Date date);
    }

    public static class Builder {

        private final Context context;
        private boolean bottomSheet;
        private boolean curved;
        private String title;
        private Date minDate;
        private int minutesStep = 5;
        private Date defaultDate;
        private Listener listener;

        public Builder(Context context) {
            this.context = context;
        }

        /** Shows the dialog at the bottom of the screen. */
        public Builder bottomSheet() {
            bottomSheet = true;
            return this;
        }

        /** Wheels with fixed ends, like a drum. */
        public Builder curved() {
            curved = true;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /** The earliest date that can be chosen. */
        public Builder minDateRange(Date minDate) {
            this.minDate = minDate;
            return this;
        }

        public Builder minutesStep(int minutesStep) {
            this.minutesStep = minutesStep;
            return this;
        }

        /** The date the wheels start at. */
        public Builder defaultDate(Date defaultDate) {
            this.defaultDate = defaultDate;
            return this;
        }

        public Builder listener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public void display() {
            new SingleDateAndTimePickerDialog(this).display();
        }
    }
}
