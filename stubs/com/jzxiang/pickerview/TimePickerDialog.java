// Stand-in for the jzxiang TimePickerDialog (com.jzxiang.pickerview, not served): a bottom dialog with year/month/day/hour/minute wheels that reports the confirmed time.
package com.jzxiang.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {

    private static final long YEAR_MS = 365L * 24 * 60 * 60 * 1000;

    private Type type = Type.ALL;
    private String title = "";
    private int titleTextColor = Color.BLACK;
    private int wheelItemTextSize = 16;
    private int wheelItemTextSelectorColor = Color.BLACK;
    private int wheelItemTextNormalColor = Color.GRAY;
    private int cancelTextColor = Color.GRAY;
    private int sureTextColor = 0xFF007AFF;
    private int themeColor = Color.WHITE;
    private long minMillseconds;
    private long maxMillseconds;
    private long currentMillseconds;
    private OnDateSetListener callBack;

    private Wheel yearWheel;
    private Wheel monthWheel;
    private Wheel dayWheel;
    private Wheel hourWheel;
    private Wheel minuteWheel;

    public TimePickerDialog() {
        long now = System.currentTimeMillis();
        currentMillseconds = now;
        minMillseconds = now - 50 * YEAR_MS;
        maxMillseconds = now + 50 * YEAR_MS;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(buildContent(context));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private View buildContent(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout toolbar = new LinearLayout(context);
        toolbar.setOrientation(LinearLayout.HORIZONTAL);
        toolbar.setGravity(Gravity.CENTER_VERTICAL);
        toolbar.setBackgroundColor(themeColor);
        int pad = (int) (16 * density);
        TextView cancel = toolbarText(context, "取消", cancelTextColor, pad);
        TextView titleView = toolbarText(context, title, titleTextColor, pad);
        titleView.setGravity(Gravity.CENTER);
        TextView sure = toolbarText(context, "确定", sureTextColor, pad);
        toolbar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (48 * density)));
        toolbar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        toolbar.addView(sure, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (48 * density)));
        root.addView(toolbar);

        Calendar min = calendar(minMillseconds);
        Calendar max = calendar(maxMillseconds);
        Calendar current = calendar(Math.max(minMillseconds, Math.min(maxMillseconds, currentMillseconds)));
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        yearWheel = addWheel(context, wheels, min.get(Calendar.YEAR), max.get(Calendar.YEAR), current.get(Calendar.YEAR), "年");
        monthWheel = addWheel(context, wheels, 1, 12, current.get(Calendar.MONTH) + 1, "月");
        // The year and month wheels are always added here, and a day wheel for every type but
        // YEAR_MONTH. So a type such as HOURS_MINS or MONTH_DAY_HOUR_MIN still gets a year wheel,
        // unlike the library, which shows only the fields its type names.
        if (type != Type.YEAR_MONTH) {
            dayWheel = addWheel(context, wheels, 1, current.getActualMaximum(Calendar.DAY_OF_MONTH),
                    current.get(Calendar.DAY_OF_MONTH), "日");
            Wheel.Listener daysFollow = new Wheel.Listener() {
                @Override
                public void onChanged(Wheel wheel) {
                    Calendar c = Calendar.getInstance();
                    c.clear();
                    c.set(yearWheel.getValue(), monthWheel.getValue() - 1, 1);
                    dayWheel.setRange(1, c.getActualMaximum(Calendar.DAY_OF_MONTH));
                }
            };
            yearWheel.listener = daysFollow;
            monthWheel.listener = daysFollow;
        }
        if (type == Type.ALL) {
            hourWheel = addWheel(context, wheels, 0, 23, current.get(Calendar.HOUR_OF_DAY), "时");
            minuteWheel = addWheel(context, wheels, 0, 59, current.get(Calendar.MINUTE), "分");
        }
        root.addView(wheels);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long chosen = selectedMillseconds();
                currentMillseconds = chosen;
                if (callBack != null) {
                    callBack.onDateSet(TimePickerDialog.this, chosen);
                }
                dismiss();
            }
        });
        return root;
    }

    private TextView toolbarText(Context context, String text, int color, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, 0, pad, 0);
        return view;
    }

    private Wheel addWheel(Context context, LinearLayout parent, int from, int to, int value, String unit) {
        Wheel wheel = new Wheel(context, unit, wheelItemTextSize, wheelItemTextSelectorColor, wheelItemTextNormalColor);
        wheel.setRange(from, to);
        wheel.setValue(value);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** The time on the wheels; fields the type does not show are at their start. Kept within min and max. */
    private long selectedMillseconds() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(yearWheel.getValue(), monthWheel.getValue() - 1,
                dayWheel != null ? dayWheel.getValue() : 1,
                hourWheel != null ? hourWheel.getValue() : 0,
                minuteWheel != null ? minuteWheel.getValue() : 0, 0);
        return Math.max(minMillseconds, Math.min(maxMillseconds, c.getTimeInMillis()));
    }

    private static Calendar calendar(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c;
    }

    public static class Builder {

        private final TimePickerDialog dialog = new TimePickerDialog();

        public Builder setType(Type type) {
            dialog.type = type;
            return this;
        }

        public Builder setTitleStringId(String title) {
            dialog.title = title;
            return this;
        }

        public Builder setTitleTextColor(int color) {
            dialog.titleTextColor = color;
            return this;
        }

        /** Wheel text size in sp. */
        public Builder setWheelItemTextSize(int size) {
            dialog.wheelItemTextSize = size;
            return this;
        }

        /** Colour of the value each wheel has selected. */
        public Builder setWheelItemTextSelectorColor(int color) {
            dialog.wheelItemTextSelectorColor = color;
            return this;
        }

        /** Colour of the other values on the wheels. */
        public Builder setWheelItemTextNormalColor(int color) {
            dialog.wheelItemTextNormalColor = color;
            return this;
        }

        public Builder setCancelTextColor(int color) {
            dialog.cancelTextColor = color;
            return this;
        }

        public Builder setSureTextColor(int color) {
            dialog.sureTextColor = color;
            return this;
        }

        /** Background of the bar that holds the title and the two buttons. */
        public Builder setThemeColor(int color) {
            dialog.themeColor = color;
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            dialog.minMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            dialog.maxMillseconds = millseconds;
            return this;
        }

        /** The time the wheels start at. */
        public Builder setCurrentMillseconds(long millseconds) {
            dialog.currentMillseconds = millseconds;
            return this;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            dialog.callBack = listener;
            return this;
        }

        public TimePickerDialog build() {
            return dialog;
        }
    }

    /** One wheel of numbers with a unit; drag it up or down to change the value. */
    private static final class Wheel extends View {

        interface Listener {
            void onChanged(Wheel wheel);
        }

        private static final int VISIBLE_ITEMS = 5;

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final String unit;
        private final int selectedColor;
        private final int normalColor;
        private final float itemHeight;
        private int from;
        private int to;
        private int value;
        private float dragOffset;
        private float lastY;
        Listener listener;

        Wheel(Context context, String unit, int textSizeSp, int selectedColor, int normalColor) {
            super(context);
            this.unit = unit;
            this.selectedColor = selectedColor;
            this.normalColor = normalColor;
            float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                    context.getResources().getDisplayMetrics());
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.CENTER);
            itemHeight = textSize * 2.2f;
        }

        int getValue() {
            return value;
        }

        void setValue(int value) {
            this.value = Math.max(from, Math.min(to, value));
            invalidate();
        }

        void setRange(int from, int to) {
            this.from = from;
            this.to = Math.max(from, to);
            setValue(value);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int height = (int) (itemHeight * VISIBLE_ITEMS);
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                    resolveSize(height, heightMeasureSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float centerY = getHeight() / 2f;
            Paint.FontMetrics fm = paint.getFontMetrics();
            float baselineShift = -(fm.ascent + fm.descent) / 2f;
            int half = VISIBLE_ITEMS / 2 + 1;
            for (int k = -half; k <= half; k++) {
                int v = value + k;
                if (v < from || v > to) continue;
                float y = centerY + k * itemHeight + dragOffset;
                paint.setColor(k == 0 ? selectedColor : normalColor);
                String text = (v < 10 && !"年".equals(unit) ? "0" + v : String.valueOf(v)) + unit;
                canvas.drawText(text, getWidth() / 2f, y + baselineShift, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastY = event.getY();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    dragOffset += event.getY() - lastY;
                    lastY = event.getY();
                    int before = value;
                    while (dragOffset > itemHeight / 2 && value > from) {
                        value--;
                        dragOffset -= itemHeight;
                    }
                    while (dragOffset < -itemHeight / 2 && value < to) {
                        value++;
                        dragOffset += itemHeight;
                    }
                    dragOffset = Math.max(-itemHeight / 2, Math.min(itemHeight / 2, dragOffset));
                    invalidate();
                    if (before != value && listener != null) listener.onChanged(this);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    dragOffset = 0;
                    invalidate();
                    return true;
                default:
                    return true;
            }
        }
    }
}
