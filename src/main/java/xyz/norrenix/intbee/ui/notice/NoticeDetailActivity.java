/*
 * Shows one notice: a fixed title, the notice body and, when one is supplied, its time, all read
 * from the launching intent's extras. Tapping the back item closes the screen.
 */
package xyz.norrenix.intbee.ui.notice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.utils.DateUtils;

public class NoticeDetailActivity extends BaseActivity {
    public static final String EXTRA_CONTENT = "MES_CONTENT";
    public static final String EXTRA_TIME = "MES_TIME";
    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.content_tv)
    TextView contentTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_detail;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // The activity itself is the click listener, and onClick reacts only to this view's id.
        leftItem.setOnClickListener(this);
        centerItem.setText(R.string.notice_detail_title);
        contentTv.setText(getIntent().getStringExtra(EXTRA_CONTENT));
        // A missing time extra gives 0. Zero skips formatting and leaves the date view as laid
        // out; any other value is formatted as year.month.day hour:minute.
        long time = getIntent().getLongExtra(EXTRA_TIME, 0);
        if (time != 0)
            dateTv.setText(DateUtils.formatUnixTime(time, "yyyy.MM.dd HH:mm"));
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftItem:
                finish();
                break;
        }
    }
}
