/*
 * Displays one message handed over through the launching Intent: initViews reads the text stored
 * under MES_CONTENT and a Unix time under MES_TIME, fills the bound text views, and a tap on the
 * back icon finishes the activity.
 */
package xyz.norrenix.intbee.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.utils.DateUtils;

/**
 * 消息详情
 */

public class MessageDetailActivity extends BaseActivity {


    /**
     * Intent extra keys; callers must store the content as a String and the time as a long for the
     * getters in initViews to read them.
     */
    public static final String MES_CONTENT="MES_CONTENT";
    public static final String MES_TIME="MES_TIME";

    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.date_tv)
    TextView dateTv;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_detail;
    }

    protected void initVariables() {

    }

    @Override
    protected void initViews() {
        // initVariables has no @Override and is called only from here.
        initVariables();
        leftItem.setOnClickListener(this);
        centerItem.setText(R.string.message_detail_title);
        contentTv.setText(getIntent().getStringExtra(MES_CONTENT));
        // A missing MES_TIME extra reads as 0, which leaves the date view as laid out instead of
        // formatting time zero.
        long time = getIntent().getLongExtra(MES_TIME,0);
        if (time!=0) {
            dateTv.setText(DateUtils.formatUnixTime(time,"yyyy.MM.dd HH:mm"));
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        if (id==R.id.leftItem) {
            finish();
        }
    }


    @Override
    protected void initListeners() {
    }
}
