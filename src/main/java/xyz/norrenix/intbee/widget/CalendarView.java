/*
 * Shows a one-row horizontal calendar of the current month, where each day reflects that day's
 * share-task record. setValueData keys the records by the day of month of their create date,
 * totals the claimed values for the month label, rebuilds the day list and selects today. On the
 * first call only, it also scrolls so today sits near the middle. The share button then either
 * hands today's day to CalendarCallback for claiming or asks the user to share first. Today and
 * the month header are fixed when the view is built.
 */
package xyz.norrenix.intbee.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.common.DialogUtils;
import xyz.norrenix.intbee.common.ListHelper;
import xyz.norrenix.intbee.data.BaseEntity;
import xyz.norrenix.intbee.data.entity.ValueTaskShareEntity;
import xyz.norrenix.intbee.ui.fragment.valuesys.TaskShareRuleDialog;
import xyz.norrenix.intbee.util.ViewUtils;

public class CalendarView extends LinearLayout implements View.OnClickListener {

    /**
     * Wraps the RecyclerView and the DayAdapter set up in initAdapter; buildDays replaces its
     * data.
     */
    private ListHelper<CalendarDay> adapter;
    private SimpleDateFormat dateFormat;

    /**
     * Day of month captured once in initDateHeader and not updated afterwards.
     */
    private int today;
    private TextView curDateText;
    private TextView monthPointText;
    private RecyclerView recyclerView;
    private CalendarCallback callback;
    /**
     * Set by the first setValueData call, so the centering scroll runs once per view.
     */
    private boolean scrolled;
    private TextView shareBtn;
    /**
     * The day the share button acts on. markToday sets it to today's item; until setValueData has
     * run it is null and the button does nothing.
     */
    private CalendarDay selectedDay;
    private ImageView shareDescBtn;
    private TextView shareCountText;

    public interface CalendarCallback {
        void onValueClaimed(CalendarDay day);

        void onShareRequested();
    }


    /**
     * Records keyed by day of month; when two records share a day, the later one in the list wins.
     */
    HashMap<Integer, ValueTaskShareEntity> valueMap = new HashMap<>();


    public CalendarView(Context context) {
        super(context);
        init();
    }

    /**
     * Called by every constructor. initDateHeader and initAdapter must run before any buildDays
     * call, which needs both today and the adapter.
     */
    private void init() {
        dateFormat = ViewUtils.createDateFormat("yyyy-MM-dd");

        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_calendar, this);

        curDateText = view.findViewById(R.id.cur_date);
        recyclerView = view.findViewById(R.id.recycler_view);
        monthPointText = view.findViewById(R.id.month_point);
        shareBtn = view.findViewById(R.id.share_btn);
        shareDescBtn = view.findViewById(R.id.share_desc_btn);
        shareCountText = view.findViewById(R.id.share_count);

        shareBtn.setOnClickListener(this);
        shareDescBtn.setOnClickListener(this);
        initDateHeader();
        initAdapter();
    }


    /**
     * onShareRequested fires only for the positive button, and only when a callback is set.
     */
    private void showShareHint() {
        DialogUtils.buildConfirmDialog(getContext()
                , "领取任务价值点需要先做完分享任务哦"
                , "去分享"
                , "稍后分享", new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction action) {
                if (action == DialogAction.POSITIVE && callback != null) {
                    callback.onShareRequested();
                }
            }
        }).show();
    }

    public CalendarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CalendarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Clears the checked flag on every day item the adapter holds.
     */
    private void uncheckAll() {
        for (CalendarDay day : adapter.getData()) {
            day.setCheck(false);
        }
    }


    /**
     * Binds all four day layouts the same way: status 1 shows the star, status 2 shows the dot,
     * and the checked day gets the circle background.
     */
    private static class DayAdapter extends BaseAdapter<CalendarDay> {

        private final static int dayLayout = R.layout.item_day;
        private final static int todayLayout = R.layout.item_day_today;
        private final static int shareLayout = R.layout.item_day_share;
        private final static int noShareLayout = R.layout.item_day_nosahre;

        private DayAdapter(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void convertItem(BaseViewHolder holder, CalendarDay item, int layoutId) {
            switch (layoutId) {
                case dayLayout:
                case shareLayout:
                case todayLayout:
                case noShareLayout:
                    TextView itemDay = ((TextView) holder.getView(R.id.item_day));
                    holder.setText(R.id.item_day, item.getTitle());
                    holder.setVisible(R.id.star, item.getStatus() == 1);
                    holder.setVisible(R.id.dot, item.getStatus() == 2);
                    holder.addOnClickListener(R.id.item_view);
                    if (item.checked) {
                        itemDay.setBackgroundResource(R.drawable.calendar_circle_bg);
                    } else {
                        // Resetting the background to 0 is needed because RecyclerView reuses item
                        // views, so a row that was checked before would otherwise keep its circle.
                        itemDay.setBackgroundResource(0);
                    }
                    break;
            }
        }
    }


    /**
     * Builds one item per day of the month. Today always uses the today layout; it gets the
     * claimed text when its record has type 1 or 2 and status 1 or 2, and the share prompt when it
     * has no record. Other days with a type 1 or 2 record use the share layout. Earlier days with
     * no record get the no-share layout and the not-shared text, and later days keep the plain
     * layout. Example: with today = 10, day 4 without a record gets no-share and day 15 stays
     * plain.
     */
    private void buildDays() {
        List<CalendarDay> days = new ArrayList<>();
        int dayCount = getDayOfMonth();
        for (int i = 1; i <= dayCount; i++) {
            CalendarDay calendarDay = new CalendarDay();
            calendarDay.setDayOfMonth(i);
            calendarDay.setCurrentDay(today);
            calendarDay.setTitle(String.valueOf(i));
            calendarDay.setLayoutId(R.layout.item_day);
            if (i == today) {
                if (valueMap.containsKey(i)) {
                    ValueTaskShareEntity shareDay = valueMap.get(i);
                    calendarDay.setStatus(shareDay.getStatus());
                    calendarDay.setType(shareDay.getType());
                    calendarDay.setValue(shareDay.getValue());


                    if ((shareDay.getType() == 1 || shareDay.getType() == 2)
                            && (shareDay.getStatus() == 1 || shareDay.getStatus() == 2)) {
                        calendarDay.setDesc("今天已领取");
                    }

                } else {
                    calendarDay.setDesc("分享获得价值点");
                }
                calendarDay.setLayoutId(R.layout.item_day_today);
                days.add(calendarDay);
            } else {
                if (valueMap.containsKey(i)) {
                    ValueTaskShareEntity shareDay = valueMap.get(i);
                    calendarDay.setStatus(shareDay.getStatus());
                    calendarDay.setType(shareDay.getType());
                    calendarDay.setValue(shareDay.getValue());
                    if (shareDay.getType() == 1 || shareDay.getType() == 2) {
                        if (shareDay.getStatus() == 1 || shareDay.getStatus() == 2) {
                            calendarDay.setDesc("今天已领取");
                        }
                        calendarDay.setLayoutId(R.layout.item_day_share);
                    }
                } else if (i < today) {
                    calendarDay.setLayoutId(R.layout.item_day_nosahre);
                    calendarDay.setDesc("未分享");
                }
                days.add(calendarDay);
            }
        }
        adapter.setData(days);
        markToday(days);
    }

    /**
     * Returns the number of days in the current month, not today's date: 29 in a leap-year
     * February.
     */
    public static int getDayOfMonth() {
        Calendar aCalendar = Calendar.getInstance();
        return aCalendar.getActualMaximum(Calendar.DATE);
    }


    // horizontal offset that brings today's item near the middle of the list
    private int getMoveWidth() {
        // Offset = 41dp × today − (half the list width + 5dp) + 20dp. Example, if dp2px maps 1dp
        // to 1px: today = 10 and a 360px list give 410 − 185 + 20 = 245px.
        int dividerSize = ViewUtils.dp2px(getContext(), 5f);
        int share = recyclerView.getWidth() / 2 + dividerSize;
        int parentPadding = ViewUtils.dp2px(getContext(), 20f);
        int y = ViewUtils.dp2px(getContext(), 41f) * today - share+parentPadding;
        return y;
    }

    private void setMonthPoint(List<ValueTaskShareEntity> valueList) {
        int monthValue = sumMonthValue(valueList);
        monthPointText.setText(String.format("本月获得 %s 个分享价值点", monthValue));
    }

    public CalendarCallback getCalendarCallback() {
        return callback;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_desc_btn:
                new TaskShareRuleDialog(getContext()).show();
                break;
            // Acts only once a day is selected. For a type 1 or 2 day, status 1 goes to
            // onValueClaimed and any other status does nothing. Any other type, including 0 for a
            // day with no record, shows the share hint.
            case R.id.share_btn:
                if (null != selectedDay) {
                    if (selectedDay.getType() == 1 || selectedDay.getType() == 2) {
                        if (selectedDay.getStatus() == 1 && null != callback) {
                            callback.onValueClaimed(selectedDay);
                        }
                    } else {
                        showShareHint();
                    }
                }
                break;
        }
    }

    public void setCalendarCallback(CalendarCallback callback) {
        this.callback = callback;
    }

    public void setShareCount(int count) {
        // Sets the streak text and makes the label visible.
        shareCountText.setText(String.format("连续 %s 天分享", count));
        shareCountText.setVisibility(View.VISIBLE);
    }

    public void setValueData(List<ValueTaskShareEntity> valueData) {
        // Runs before the null check; sumMonthValue counts a null list as 0.
        setMonthPoint(valueData);
        valueMap.clear();
        Calendar calendar = Calendar.getInstance();
        if (valueData != null) {
            for (ValueTaskShareEntity shareEntity : valueData) {
                String createDate = shareEntity.getCreateDate();
                try {
                    // Parsed as yyyy-MM-dd and only the day of month is kept, so a record from
                    // another month lands on the same day number. An unparseable date is skipped
                    // and leaves that day with no record.
                    calendar.setTime(dateFormat.parse(createDate));
                    int iniDayOfMonth = calendar.get(Calendar.DATE);
                    valueMap.put(iniDayOfMonth, shareEntity);
                } catch (ParseException e) {

                }
            }
        }
        buildDays();
        if (!scrolled) {
            scrolled = true;
            // The scroll runs 200ms after posting and reads the list width at that moment.
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int width = getMoveWidth();
                    recyclerView.smoothScrollBy(width, 0);
                }
            }, 200);

        }
    }

    /**
     * Only status 2 records count: values 5 with status 2 and 3 with status 1 give 5.
     */
    private int sumMonthValue(List<ValueTaskShareEntity> valueList) {
        int point = 0;
        if (valueList != null) {
            for (ValueTaskShareEntity shareEntity : valueList) {
                if (shareEntity.getStatus() == 2) {//领取点数
                    point += shareEntity.getValue();
                }
            }
        }
        return point;
    }

    private void initDateHeader() {
        today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        curDateText.setText(ViewUtils.createDateFormat("yyyy年MM月").format(new Date()));
    }

    /**
     * A horizontal list whose item child clicks do nothing, so selection changes only through
     * markToday.
     */
    private void initAdapter() {
        DayAdapter dayAdapter = new DayAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        adapter = new ListHelper.Builder(getContext())
                .setLayoutManager(layoutManager)
                .setRecyclerView(recyclerView)
                .setAdapter(dayAdapter)
                .setOnItemChildClickListener(new ListHelper.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(View view, BaseAdapter.Item itemBean, int position) {

                    }
                }).build();

    }

    /**
     * True when any record exists for today, whatever its type or status.
     */
    public boolean hasShareToday() {
        return valueMap.get(today) != null;
    }

    /**
     * Checks and selects today's item. When its record is type 1 or 2 with status 1 or 2, the
     * share button gets the cccccc_circle_bg background and the claimed text.
     */
    private void markToday(List<CalendarDay> dayList) {
        for (CalendarDay day : dayList) {
            if (day.getDayOfMonth() == today) {
                if ((day.getType() == 1 || day.getType() == 2)
                        && (day.getStatus() == 1 || day.getStatus() == 2)) {
                    shareBtn.setBackgroundResource(R.drawable.cccccc_circle_bg);
                    shareBtn.setText("今天已领取");
                }
                day.setCheck(true);
                selectedDay = day;
            }
        }
    }

    /**
     * Data for one day cell: type, status and value are copied from that day's record, and checked
     * marks the selected cell. The constructor is private, so only CalendarView creates days, and
     * each starts with the plain day layout.
     */
    public static class CalendarDay extends BaseEntity {
        int type;
        int status;
        int value;//价值点
        String desc;
        int currentDay;
        int dayOfMonth;
        String title;
        boolean checked;

        public int getCurrentDay() {
            return currentDay;
        }

        public int getDayOfMonth() {
            return dayOfMonth;
        }

        public String getDesc() {
            return desc;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public int getValue() {
            return value;
        }

        public boolean isCheck() {
            return checked;
        }

        public void setCheck(boolean check) {
            this.checked = check;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setValue(int value) {
            this.value = value;
        }

        private CalendarDay() {
            setLayoutId(R.layout.item_day);
        }

        public void setCurrentDay(int currentDay) {
            this.currentDay = currentDay;
        }

        public void setDayOfMonth(int dayOfMonth) {
            this.dayOfMonth = dayOfMonth;
        }
    }
}
