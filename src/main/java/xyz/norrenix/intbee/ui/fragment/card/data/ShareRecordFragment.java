/*
 * Shows sharing statistics for one sub card in three sections. The first lists per-platform share
 * counts with the last share time. The other two show product views and orders per platform, each
 * as rows plus a pie chart. initViews reads the sub card id and order flag from the arguments and
 * creates the ShareModel; loadData requests the record, and the success callback fills the three
 * sections in order. A section that gets a null or empty list falls back to zero-count placeholder
 * entries, so rows and a grey pie are still drawn. Rows are appended with addView, so each load
 * adds to whatever the containers already hold.
 */
package xyz.norrenix.intbee.ui.fragment.card.data;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.PlatformCountEntity;
import xyz.norrenix.intbee.data.entity.ShareCountEntity;
import xyz.norrenix.intbee.data.response.ShareRecordResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.ShareModel;
import xyz.norrenix.intbee.ui.activity.share.PlatformRes;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.utils.CommonUtils;

public class ShareRecordFragment extends BaseFragment {

    /**
     * Argument key for the sub card id; a missing value reads as 0.
     */
    public static final String INTENT_SUB_CARD_ID = "INTENT_SUB_CARD_ID";

    /**
     * Argument key for whether the order section is shown; a missing value means shown.
     */
    public static final String SHOW_ORDER = "SHOW_ORDER";

    /**
     * Pattern passed with each non-zero last-shared time to DateUtils.formatUnixTime.
     */
    private static final String DATE_FORMAT = "yyyy.MM.dd HH:mm";

    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.share_data_ll)
    LinearLayout shareDataLl;
    @BindView(R.id.view_product_data_ll)
    LinearLayout viewProductDataLl;
    @BindView(R.id.order_num_data_ll)
    LinearLayout orderNumDataLl;
    @BindView(R.id.share_ll)
    LinearLayout shareLl;
    @BindView(R.id.view_product_ll)
    LinearLayout viewProductLl;
    @BindView(R.id.order_num_ll)
    LinearLayout orderNumLl;
    @BindView(R.id.view_product_pie_cv)
    PieChartView viewProductPieCv;
    @BindView(R.id.order_num_pie_cv)
    PieChartView orderNumPieCv;

    private long subCardId;
    private boolean showOrder;


    /**
     * Created on first use by either row builder and reused for every row after that.
     */
    private LayoutInflater inflater;

    private ShareModel shareModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share_record;
    }

    @Override
    protected void initViews() {
        // The fragment must be created with an arguments bundle; a null from getArguments would
        // fail on the next line.
        Bundle bundle = getArguments();
        subCardId = bundle.getLong(INTENT_SUB_CARD_ID, 0L);
        showOrder = bundle.getBoolean(SHOW_ORDER, true);
        shareModel = new ShareModel();
    }

    @Override
    protected void initData(View view) {
        leftItem.setOnClickListener(this);
        centerItem.setText(R.string.share_record_title);
        // Only ever shows the order section. When showOrder is false, its visibility is left as
        // the layout sets it, but its rows and chart are still filled on load.
        if (showOrder){
            orderNumLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void loadData() {
        getShareRecord(subCardId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftItem:
                getActivity().finish();
                break;
        }
    }


    private void getShareRecord(long subCardId) {
        showDefaultProgress();
        // The success path reads all three lists from the response's data object, which must be
        // non-null.
        shareModel.getShareRecord(subCardId, new ApiCallBack<Result<ShareRecordResp>>() {
            @Override
            public void onSuccess(Result<ShareRecordResp> data) {
                dismissProgress();
                setShareCount(data.getData().getTotalSharedCount());
                setViewProduct(data.getData().getTotalViewProduct());
                setOrderNum(data.getData().getTotalOrderNum());
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    private void setShareCount(List<ShareCountEntity> data) {
        if (data == null || data.isEmpty()) {
            data = createShareEmptyData();
        }
        // Every row but the last keeps its divider line. With three entries, the first two show it
        // and the third hides it.
        for (int i = 0; i < data.size(); i++) {
            if (data.size() != i + 1) {
                shareDataLl.addView(getShareCountItem(data.get(i), false));
            } else {
                shareDataLl.addView(getShareCountItem(data.get(i), true));
            }
        }
    }

    /**
     * Placeholders for platform ids 1, 4 and 8, each with no shares and a last-shared time of 0,
     * which getShareCountItem shows as the no_one_share text.
     */
    private List<ShareCountEntity> createShareEmptyData() {

        List<ShareCountEntity> shareCountEntities = new ArrayList<>();

        ShareCountEntity wechatCount = new ShareCountEntity();
        wechatCount.setPlatformId(1);
        wechatCount.setSharedCount(0);
        wechatCount.setLastSharedTime(0);
        shareCountEntities.add(wechatCount);

        ShareCountEntity wechatTimelineCount = new ShareCountEntity();
        wechatTimelineCount.setPlatformId(4);
        wechatTimelineCount.setSharedCount(0);
        wechatTimelineCount.setLastSharedTime(0);
        shareCountEntities.add(wechatTimelineCount);

        ShareCountEntity packetsCount = new ShareCountEntity();
        packetsCount.setPlatformId(8);
        packetsCount.setSharedCount(0);
        packetsCount.setLastSharedTime(0);
        shareCountEntities.add(packetsCount);

        return shareCountEntities;
    }

    private void setViewProduct(List<PlatformCountEntity> data) {
        if (data == null || data.isEmpty()) {
            data = createEmptyPlatformData();
        }
        // Only the first row gets no top margin; getPlatformCountItem gives each later row a 10dp
        // gap.
        for (int i = 0; i < data.size(); i++) {
            if (i == 0) {
                viewProductDataLl.addView(getPlatformCountItem(data.get(i), true));
            } else {
                viewProductDataLl.addView(getPlatformCountItem(data.get(i), false));
            }
        }
        // The chart is drawn from the same list as the rows, including the placeholders when there
        // is no data.
        setPieChartView(viewProductPieCv, data);
    }

    private void setOrderNum(List<PlatformCountEntity> data) {
        if (data == null || data.isEmpty()) {
            data = createEmptyPlatformData();
        }
        for (int i = 0; i < data.size(); i++) {
            if (i == 0) {
                orderNumDataLl.addView(getPlatformCountItem(data.get(i), true));
            } else {
                orderNumDataLl.addView(getPlatformCountItem(data.get(i), false));
            }
        }
        setPieChartView(orderNumPieCv, data);
    }

    /**
     * Four zero-count placeholders for platform ids 1, 4, 3 and -1, each resolved through
     * PlatformRes for color and name like a real entry.
     */
    private List<PlatformCountEntity> createEmptyPlatformData() {

        List<PlatformCountEntity> countPlatform = new ArrayList<>();

        PlatformCountEntity wechat = new PlatformCountEntity();
        wechat.setPlatformId(1);
        wechat.setCount(0);
        countPlatform.add(wechat);

        PlatformCountEntity wechatTimeline = new PlatformCountEntity();
        wechatTimeline.setPlatformId(4);
        wechatTimeline.setCount(0);
        countPlatform.add(wechatTimeline);

        PlatformCountEntity sys = new PlatformCountEntity();
        sys.setPlatformId(3);
        sys.setCount(0);
        countPlatform.add(sys);

        PlatformCountEntity integral = new PlatformCountEntity();
        integral.setPlatformId(-1);
        integral.setCount(0);
        countPlatform.add(integral);

        return countPlatform;
    }

    private View getShareCountItem(ShareCountEntity counts, boolean isLast) {
        if (inflater == null) {
            inflater = LayoutInflater.from(getContext());
        }
        // Inflating with a null parent drops the layout's own root layout parameters, so the row
        // takes default params from the container it is added to.
        View view = inflater.inflate(R.layout.item_share_amount, null);
        ImageView iconIv = view.findViewById(R.id.icon_iv);
        TextView shareNumTv = view.findViewById(R.id.share_num_tv);
        TextView lastTimeTv = view.findViewById(R.id.last_time_tv);
        View lineV = view.findViewById(R.id.line_v);
        iconIv.setImageResource(PlatformRes.PlatformResFactory.createPlatformRes(counts.getPlatformId()).getIconRes());
        shareNumTv.setText(String.format(getString(R.string.shared_num_string), String.valueOf(counts.getSharedCount())));
        String str = getString(R.string.last_shared_string);
        // A last-shared time of 0 means nothing was shared and shows the no_one_share text.
        // Otherwise the Unix time is formatted with DATE_FORMAT and inserted into the
        // last_shared_string template.
        lastTimeTv.setText(counts.getLastSharedTime() != 0 ? String.format(str, DateUtils.formatUnixTime(counts.getLastSharedTime(), DATE_FORMAT)) : getString(R.string.no_one_share));
        if (isLast) {
            lineV.setVisibility(View.GONE);
        } else {
            lineV.setVisibility(View.VISIBLE);
        }
        return view;
    }

    private View getPlatformCountItem(PlatformCountEntity counts, boolean isFirst) {
        if (inflater == null) {
            inflater = LayoutInflater.from(getContext());
        }
        View view = inflater.inflate(R.layout.item_platform_count, null);
        // Because the row is inflated without a parent, its margin has to be set in code.
        // Non-first rows get full-width params with a 10dp top margin converted to pixels.
        if (!isFirst){
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0,CommonUtils.dp2px(getContext(),10f),0,0);
            view.setLayoutParams(layoutParams);
        }
        ImageView colorIv = view.findViewById(R.id.color_iv);
        TextView nameTv = view.findViewById(R.id.name_tv);
        TextView numTv = view.findViewById(R.id.num_tv);
        PlatformRes platformRes = PlatformRes.PlatformResFactory.createPlatformRes(counts.getPlatformId());
        // The swatch color and the name come from PlatformRes for the platform id, so a platform's
        // row and its pie slice share a color.
        colorIv.setBackgroundColor(getResources().getColor(platformRes.getColorRes()));
        nameTv.setText(platformRes.getName());
        // The count is followed by the 次 suffix, so a count of 12 reads 12次.
        numTv.setText(String.format("%s次", String.valueOf(counts.getCount())));
        return view;
    }

    private void setPieChartView(PieChartView pieChartView, List<PlatformCountEntity> data) {
        List<SliceValue> slices = new ArrayList<>();
        // Platforms with a count of 0 get no slice. Counts of 3, 0, 1 and 0 give two slices
        // covering three quarters and one quarter of the ring.
        for (PlatformCountEntity platformCount : data) {
            if (platformCount.getCount() != 0) {
                PlatformRes platformRes = PlatformRes.PlatformResFactory.createPlatformRes(platformCount.getPlatformId());
                slices.add(new SliceValue(platformCount.getCount(), getResources().getColor(platformRes.getColorRes())));
            }
        }
        // When every count is 0, a single grey slice of value 1 fills the whole ring so the chart
        // is never empty.
        if (slices.isEmpty()){
            slices.add(new SliceValue(1f,getResources().getColor(R.color.color_cccccc)));
        }
        final PieChartData dataPie = new PieChartData(slices);
        // The center circle turns the pie into a ring, and the chart is rotated to 300 degrees
        // with animation.
        dataPie.setHasCenterCircle(true);
        pieChartView.setPieChartData(dataPie);
        pieChartView.setChartRotation(300, true);
    }

}
