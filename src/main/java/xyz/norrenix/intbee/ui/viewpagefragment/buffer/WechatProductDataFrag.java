/*
 * Shows a paged list of per-product figures under a header of totals and comparisons, over either
 * a one-day or a seven-day range. loadData fills the header from one request, then getData fetches
 * the first page of products and setBetweenTime labels the range; RefreshLoadMoreManager calls
 * getData again for each later page. The fields offset and day are shared state: getData reads day
 * through the time helpers and advances offset, while refresh and the range buttons reset offset
 * to 0 so the next result replaces the list rather than appending to it.
 */
package xyz.norrenix.intbee.ui.viewpagefragment.buffer;

import android.content.Context;
import xyz.norrenix.intbee.util.NumberFormatKt;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseViewPageFragment;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.WechatProductTotalViewEntity;
import xyz.norrenix.intbee.data.entity.WechatProductViewEntity;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.BufferWechatModel;
import xyz.norrenix.intbee.ui.fragment.buffer.BufferCommonHintDialog;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.utils.Utils;

public class WechatProductDataFrag extends BaseViewPageFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Page size, sent with each request and passed to the manager; it is also the step by which
     * offset advances after a successful page.
     */
    public static final int LIMIT = 10;
    TextView intro;
    TextView totalTransfer;
    TextView compareTotalTransfer;
    TextView totalVisitorViews;
    TextView compareVisitorViews;
    TextView totalProductViews;
    TextView compareProductViews;
    TextView totalOrderNum;
    TextView compareOrderNum;
    TextView yesterdayBtn;
    TextView sevenBtn;
    LinearLayout dateBtnView;
    TextView dateTv;
    private BufferWechatModel bufferWechatModel;
    private RefreshLoadMoreManager<WechatProductViewEntity> manager;
    /**
     * Start index of the next page to request; 0 means the next response replaces the list.
     */
    int offset;
    /**
     * Days back at which the range starts; only 1 or 7 are set, and getBeginTime reads it each
     * time a request or label is built.
     */
    int day = 1;
    private SimpleDateFormat simpleDateFormat;

    public static WechatProductDataFrag newInstance(Bundle data) {
        WechatProductDataFrag fragment = new WechatProductDataFrag();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    protected void initViews() {
        simpleDateFormat = Utils.getDateFormat();
        bufferWechatModel = new BufferWechatModel();
    }

    @Override
    protected void initData(View view) {
        ProductAdapter adapter = new ProductAdapter(getContext());
        // The header is inflated here, so its view fields exist before loadData writes to them.
        adapter.addHeaderView(getHeaderView());
        manager = new RefreshLoadMoreManager.Builder(getContext())
                .setAdapter(adapter)
                .setRecyclerView(recyclerView)
                .setOpenLoadMore(true)
                .setLimit(LIMIT)
                .setOnLoadMoreListener(new RefreshLoadMoreManager.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        getData();
                    }
                })
                .setOnRefreshListener(new RefreshLoadMoreManager.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Reset before fetching so the response takes the setData branch and
                        // replaces the rows.
                        offset = 0;
                        getData();
                    }
                })
                .build();
    }

    /**
     * Inflates the header against the recycler's parent without attaching it, so layout params
     * resolve while the adapter owns the view; it then caches the header's views in fields and
     * routes the three clickable ones to onClick.
     */
    private View getHeaderView() {
        View headerView = getActivity().getLayoutInflater()
                .inflate(R.layout.wechat_product_head_view,
                        (ViewGroup) recyclerView.getParent(), false);
        intro = headerView.findViewById(R.id.intro);
        totalTransfer = headerView.findViewById(R.id.total_transfer);
        compareTotalTransfer = headerView.findViewById(R.id.compare_total_transfer);
        totalVisitorViews = headerView.findViewById(R.id.total_visitor_views);
        compareVisitorViews = headerView.findViewById(R.id.compare_visitor_views);
        totalProductViews = headerView.findViewById(R.id.total_product_views);
        compareProductViews = headerView.findViewById(R.id.compare_product_views);
        totalOrderNum = headerView.findViewById(R.id.total_order_num);
        compareOrderNum = headerView.findViewById(R.id.compare_order_num);
        yesterdayBtn = headerView.findViewById(R.id.yesterday_btn);
        sevenBtn = headerView.findViewById(R.id.seven_btn);
        dateBtnView = headerView.findViewById(R.id.date_btn_view);
        dateTv = headerView.findViewById(R.id.date_tv);

        yesterdayBtn.setOnClickListener(this);
        sevenBtn.setOnClickListener(this);
        intro.setOnClickListener(this);
        return headerView;
    }

    /**
     * Midnight, day days before today: with day = 7 on the 15th the calendar moves to the 8th at
     * 00:00:00. A lenient Calendar carries a date below 1 into the previous month, so the 3rd
     * minus 7 still lands on a valid day.
     */
    private long getBeginTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - day);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Yesterday at 23:59:00 whatever day is, so both ranges end on the same day and the one-day
     * range spans yesterday alone.
     */
    private long getEndTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - 1);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Requests LIMIT rows of the current range starting at offset. The first page replaces the
     * list and later pages append; offset then moves by LIMIT, e.g. 0 to 10 after the first page
     * and 10 to 20 after a load-more. On failure offset stays put, so the next load asks for the
     * same page again.
     */
    private void getData() {
        bufferWechatModel.getProductView(offset, LIMIT, getBeginTime(), getEndTime(), new ApiCallBack<Result<List<WechatProductViewEntity>>>() {
            @Override
            public void onSuccess(Result<List<WechatProductViewEntity>> data) {
                // Each entity needs its row layout id before the manager hands it to the adapter.
                addLayout(data.getData());
                if (offset == 0) {
                    manager.setData(data.getData());
                } else {
                    manager.addData(data.getData());
                }
                offset += LIMIT;
            }

            @Override
            public void onFailure(ApiException ex) {
                reportError(ex.getErrorCode(), ex.getMessage());
            }
        });
    }

    private void addLayout(List<WechatProductViewEntity> data) {
        for (WechatProductViewEntity entity : data) {
            entity.setLayoutId(R.layout.item_wechat_product_data);
        }
    }

    /**
     * Depends on the header fields that getHeaderView filled. Totals come from the yesterday part
     * of the response and the four comparisons from its top level. The product request and the
     * range label follow at once, without waiting for the totals.
     */
    @Override
    protected void loadData() {
        bufferWechatModel.getProductTotalView(new ApiCallBack<Result<WechatProductTotalViewEntity>>() {
            @Override
            public void onSuccess(Result<WechatProductTotalViewEntity> data) {
                WechatProductTotalViewEntity viewEntity = data.getData();
                // The transfer figure is a ratio scaled by 100 before formatting, so 0.25 becomes
                // 25 and then gets a percent sign.
                totalTransfer.setText(String.valueOf(NumberFormatKt.formatTwoDecimal(
                        viewEntity.getYesterdayData().getTotalTransfer() * 100) + "%"));
                totalOrderNum.setText(String.valueOf(viewEntity.getYesterdayData().getTotalOrderNum()));
                totalProductViews.setText(String.valueOf(viewEntity.getYesterdayData().getTotalProductViews()));
                totalVisitorViews.setText(String.valueOf(viewEntity.getYesterdayData().getTotalVisitorViews()));
                setUpDownIcon(viewEntity.getCompareTotalTransfer(), compareTotalTransfer);
                setUpDownIcon(viewEntity.getCompareOrderNum(), compareOrderNum);
                setUpDownIcon(viewEntity.getCompareProductViews(), compareProductViews);
                setUpDownIcon(viewEntity.getCompareVisitorViews(), compareVisitorViews);
            }

            @Override
            public void onFailure(ApiException ex) {
                reportError(ex.getErrorCode(), ex.getMessage());
            }
        });
        getData();
        setBetweenTime();
    }

    /**
     * Writes the comparison as a percentage in the same way as the transfer total, then picks the
     * end-side icon by sign: 0.05 gets the uplift drawable, -0.02 the descend drawable, and
     * exactly 0 leaves whatever drawable the view already shows.
     */
    private void setUpDownIcon(double compare, TextView textView) {
        textView.setText(String.valueOf(NumberFormatKt.formatTwoDecimal(compare * 100) + "%"));
        if (compare > 0) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.buffer_uplift, 0);
        } else if (compare < 0) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.buffer_descend, 0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_page_frag_product_data;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.intro:
                new BufferCommonHintDialog.DialogBuilder(getContext())
                        .contentView(R.layout.buffer_weibo_chart_product_hint_dialog)
                        .build()
                        .show();
                break;
            // day changes before setBetweenTime and getData because both read it through
            // getBeginTime; offset is reset so the new range replaces the rows.
            case R.id.yesterday_btn:
                day = 1;
                dateBtnView.setBackgroundResource(R.drawable.buffer_date_choose_07);
                offset = 0;
                setBetweenTime();
                getData();
                break;
            case R.id.seven_btn:
                day = 7;
                dateBtnView.setBackgroundResource(R.drawable.buffer_date_choose_08);
                offset = 0;
                setBetweenTime();
                getData();
                break;
        }
    }

    /**
     * Uses the same getBeginTime and getEndTime as the requests, so the label follows the current
     * value of day.
     */
    private void setBetweenTime() {
        String dateStr = "数据时长：" + String.format("%s ~ %s",
                simpleDateFormat.format(getBeginTime()),
                simpleDateFormat.format(getEndTime()));
        dateTv.setText(dateStr);
    }

    public class ProductAdapter extends BaseAdapter<WechatProductViewEntity> {

        public static final int LAYOUT = R.layout.item_wechat_product_data;

        private ProductAdapter(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void convertItem(BaseViewHolder helper, WechatProductViewEntity entity, int position) {
            // Each row's icon is loaded by Glide into the image view, and the visitor and product
            // views share one cell as visitor/product, e.g. 12/40.
            ImageView imageView = helper.getView(R.id.image);
            GlideApp.with(WechatProductDataFrag.this.getContext())
                    .load(entity.getProductIcon())
                    .into(imageView);
            helper.setText(R.id.transfer, NumberFormatKt.formatTwoDecimal(entity.getTransfer() * 100) + "%");
            helper.setText(R.id.visitor_product_views, String.format("%s/%s",
                    entity.getVisitorViews(), entity.getProductViews()));
            helper.setText(R.id.order_num, String.valueOf(entity.getOrderNum()));
        }
    }
}
