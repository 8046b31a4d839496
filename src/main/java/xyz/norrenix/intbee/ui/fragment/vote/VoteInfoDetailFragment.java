/*
 * Loads one vote activity's details by id and renders them as a rules page: name, shop,
 * description, time range, one line per award and one row per product. newInstance stores the id
 * in the arguments, initViews reads it back and creates the model, and loadData starts the
 * request. On success, setUi fills the views and two events go out on the application event bus,
 * one with ranking data and one with sharing data. While product rows are built, the row views
 * with the longest index and price text are remembered, and after layout every row and header in
 * each column is set to one common width.
 */
package xyz.norrenix.intbee.ui.fragment.vote;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.response.VoteDetailResp;
import xyz.norrenix.intbee.event.VoteSpreadInfo;
import xyz.norrenix.intbee.event.ShareInfo;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.VoteActivityModel;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.utils.Num2CHUtils;

/**
 * 投票规则
 */

public class VoteInfoDetailFragment extends BaseFragment {

    /**
     * Bundle key under which newInstance stores the activity id and initViews reads it back.
     */
    private static final String ACTIVITY_ID = "ACTIVITY_ID";
    /**
     * Pattern used for both ends of the time range, e.g. a begin time rendered as "2020.01.05
     * 09:30".
     */
    private static final String DATA_FORMAT = "yyyy.MM.dd HH:mm";

    @BindView(R.id.vote_name_tv)
    TextView voteNameTv;
    @BindView(R.id.store_name_tv)
    TextView storeNameTv;
    @BindView(R.id.description_tv)
    TextView descriptionTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.award_date_ll)
    LinearLayout awardDateLl;
    @BindView(R.id.product_date_ll)
    LinearLayout productDateLl;
    @BindView(R.id.index_tab_tv)
    TextView indexTabTv;
    @BindView(R.id.price_tab_tv)
    TextView priceTabTv;

    /**
     * Row views whose text is longest so far in their column; they stay null until
     * createProductView adds a row, and setViewMaxWidth reads their measured widths.
     */
    private TextView maxWidthIndexView;
    private TextView maxWidthPriceView;
    /**
     * Every index and price view created, kept so all can be resized to the common column width.
     */
    private List<TextView> indexViews;
    private List<TextView> priceViews;

    private VoteActivityModel voteActivityModel;
    private long activityId;

    /**
     * The id goes into the arguments rather than a field so that initViews can read it from
     * getArguments.
     */
    public static VoteInfoDetailFragment newInstance(long activityId) {
        VoteInfoDetailFragment voteInfoDetailFragment = new VoteInfoDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(ACTIVITY_ID, activityId);
        voteInfoDetailFragment.setArguments(bundle);
        return voteInfoDetailFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vote_info_detail;
    }

    @Override
    protected void initViews() {

        voteActivityModel = new VoteActivityModel();

        // A missing id reads as 0, which makes getVoteDetail skip the request entirely.
        activityId = getArguments().getLong(ACTIVITY_ID, 0);

    }

    @Override
    protected void initData(View view) {


    }

    @Override
    protected void loadData() {

        getVoteDetail(activityId);

    }

    /**
     * 获取投票详情
     */
    private void getVoteDetail(long voteActivityId) {

        // A zero id shows no progress and sends no request, so the page stays empty.
        if (voteActivityId != 0) {
            showDefaultProgress();

            voteActivityModel.getVoteDetail(voteActivityId, new ApiCallBack<Result<VoteDetailResp>>() {
                @Override
                public void onSuccess(Result<VoteDetailResp> voteDetailResp) {
                    dismissProgress();

                    // With null data nothing is rendered and neither event is posted.
                    if (voteDetailResp.getData() != null) {
                        setUi(voteDetailResp.getData());
                        // Defaults sent when spreaderInfo is absent: empty URL, not shared, spread
                        // id 0.
                        String shareUrl = "";
                        boolean isShared = false;
                        long voteSpreadId = 0;

                        if (voteDetailResp.getData().getSpreaderInfo() != null) {
                            shareUrl = voteDetailResp.getData().getSpreaderInfo().getShareUrl();

                            // Only exactly 1 counts as shared; any other value leaves isShared
                            // false.
                            if (voteDetailResp.getData().getSpreaderInfo().getIsShared() == 1) {
                                isShared = true;
                            }
                            voteSpreadId = voteDetailResp.getData().getSpreaderInfo().getVoteSpreadId();
                        }

                        String voteName = voteDetailResp.getData().getVoteName();

                        //发送获取我的排名事件
                        sendReqMyRankEvent(voteSpreadId, voteDetailResp.getData().getBeginTime(),
                                voteDetailResp.getData().getEndTime(), voteDetailResp.getData().getActivityStatus());
                        //发送是否可以分享事件
                        sendIsSharedEvent(isShared, shareUrl, voteName, voteDetailResp.getData().getActivityStatus());
                    }

                }

                @Override
                public void onFailure(ApiException e) {
                    // Failures go to the base class's reportError with the exception's code and
                    // message.
                    reportError(e.getErrorCode(), e.getMessage());
                }
            });
        }
    }

    /**
     * Packs spread id, start and end time and status into a VoteSpreadInfo and posts it on the
     * app-wide event bus for any subscriber.
     */
    private void sendReqMyRankEvent(long voteSpreadId, long startTime, long endTime, int status) {

        VoteSpreadInfo event = new VoteSpreadInfo();
        event.setVoteSpreadId(voteSpreadId);
        event.setStartTime(startTime);
        event.setEndTime(endTime);
        event.setStatus(status);

        IntbeeApplication.get().getEventBus().post(event);
    }

    /**
     * Posts a ShareInfo with the sharing flag, URL, vote name and status on the same bus.
     */
    private void sendIsSharedEvent(boolean isShared, String shareUrl, String voteName, int status) {

        IntbeeApplication.get().getEventBus().post(new ShareInfo(isShared, shareUrl, voteName, status));

    }

    /**
     * Award and product views are appended to their containers, not replaced, so running this
     * twice would duplicate the rows.
     */
    private void setUi(VoteDetailResp detailResp) {

        voteNameTv.setText(detailResp.getVoteName());
        storeNameTv.setText(detailResp.getShopName());

        descriptionTv.setText(detailResp.getDescription());

        timeTv.setText(String.format("%s ~ %s", DateUtils.formatUnixTime(detailResp.getBeginTime(), DATA_FORMAT),
                DateUtils.formatUnixTime(detailResp.getEndTime(), DATA_FORMAT)));

        // Awards for which createAwardView returns null, such as grade 0 or below, get no line.
        if (detailResp.getAwards() != null && !detailResp.getAwards().isEmpty()) {
            for (VoteDetailResp.AwardEntity entity : detailResp.getAwards()) {
                View view = createAwardView(entity);
                if (view != null) {
                    awardDateLl.addView(view);
                }
            }
        }

        createProductView(detailResp.getVoteProducts());

        // 设置viwe最大宽度相同
        productDateLl.post(new Runnable() {
            // Runs after the layout pass, when getWidth returns measured sizes; run directly, the
            // widths would still be 0.
            @Override
            public void run() {
                setViewMaxWidth();
            }
        });
    }

    /**
     * viwe最大宽度相同
     */
    private void setViewMaxWidth() {

        // Skipped when no product rows exist. The column width is the larger of the header tab and
        // the chosen row view; e.g. header 80px, widest index 40px gives 80px for all.
        if (maxWidthIndexView != null) {

            int maxIndexWidth;
            if (maxWidthIndexView.getWidth() > indexTabTv.getWidth()) {
                maxIndexWidth = maxWidthIndexView.getWidth();
            } else {
                maxIndexWidth = indexTabTv.getWidth();
            }
            indexTabTv.setWidth(maxIndexWidth);
            if (indexViews != null && !indexViews.isEmpty()) {
                for (TextView textView : indexViews) {
                    textView.setWidth(maxIndexWidth);
                }
            }
        }
        // Same rule for the price column, using the view chosen by longest price text.
        if (maxWidthPriceView != null) {

            int maxPriceWidth;
            if (maxWidthPriceView.getWidth() > priceTabTv.getWidth()) {
                maxPriceWidth = maxWidthPriceView.getWidth();
            } else {
                maxPriceWidth = priceTabTv.getWidth();
            }
            priceTabTv.setWidth(maxPriceWidth);
            if (priceViews != null && !priceViews.isEmpty()) {
                for (TextView textView : priceViews) {
                    textView.setWidth(maxPriceWidth);
                }
            }

        }
    }

    private void createProductView(List<VoteDetailResp.VoteProductEntity> voteProducts) {

        LayoutInflater mInflater = LayoutInflater.from(getContext());
        // A null or empty list adds no rows and leaves the width-tracking fields null.
        if (voteProducts == null || voteProducts.isEmpty()) {
            return;
        }
        for (int i = 0; i < voteProducts.size(); i++) {

            VoteDetailResp.VoteProductEntity productEntity = voteProducts.get(i);

            View view = mInflater.inflate(R.layout.layout_vote_product, null);
            TextView indexTv = view.findViewById(R.id.index_tv);
            TextView contentTv = view.findViewById(R.id.product_content_tv);
            TextView priceTv = view.findViewById(R.id.price_tv);

            // Numbering is 1-based: the first product shows "1".
            indexTv.setText(String.valueOf(i + 1));
            StringBuilder builder = new StringBuilder();
            builder.append(productEntity.getProductTitle());
            // Standard text is appended after the title, e.g. title "Tea" with
            // "[color:red,size:L]" gives "Tea red L".
            if (!TextUtils.isEmpty(productEntity.getProductStandard())) {
                String standard = handlerStandard(productEntity.getProductStandard());
                if (!TextUtils.isEmpty(standard)) {
                    builder.append(standard);
                }
            }
            contentTv.setText(builder.toString());
            priceTv.setText(voteProducts.get(i).getProductPrice());

            productDateLl.addView(view);

            //准备设置最大宽度相同
            if (indexViews == null) {
                indexViews = new ArrayList<>();
            }
            if (priceViews == null) {
                priceViews = new ArrayList<>();
            }
            indexViews.add(indexTv);
            priceViews.add(priceTv);

            // The widest view is picked by character count, not pixels; strictly greater keeps the
            // earlier of equal lengths, e.g. "9" then "10" picks "10".
            if (maxWidthIndexView == null) {
                maxWidthIndexView = indexTv;
            } else {
                if (indexTv.getText().length() > maxWidthIndexView.getText().length()) {
                    maxWidthIndexView = indexTv;
                }
            }
            if (maxWidthPriceView == null) {
                maxWidthPriceView = priceTv;
            } else {
                if (priceTv.getText().length() > maxWidthPriceView.getText().length()) {
                    maxWidthPriceView = priceTv;
                }
            }
        }

    }

    /**
     * Strips all brackets, splits on commas and keeps the part after the first colon of each
     * entry, each preceded by a space: "[color:red,size:L]" gives " red L". Returns null when
     * nothing is left after stripping, and "" when no entry has a colon.
     */
    private String handlerStandard(String productStandard) {

        String handlerStandard = productStandard.replace("[", "").replace("]", "");
        if (TextUtils.isEmpty(handlerStandard)) {
            return null;
        }
        String stringResault[] = handlerStandard.split(",");
        if (stringResault.length == 0) {
            return null;
        }

        StringBuilder substance = new StringBuilder();
        for (String standard : stringResault) {

            // For "a:b:c" only "b" is kept; "key:" splits to one element and is skipped.
            String stringSubstance[] = standard.split(":");
            // entries without a "key:value" pair are skipped
            if (stringSubstance.length < 2) {

                continue;
            }
            substance.append(" ");
            substance.append(stringSubstance[1]);

        }
        return substance.toString();
    }

    private View createAwardView(VoteDetailResp.AwardEntity awardEntity) {

        String levelName = null;
        // Grades of 0 or below get no level name, so no view is created for them.
        if (awardEntity.getPrizeGrade() > 0) {
            levelName = String.format("%s等奖", Num2CHUtils.toChineseLower(awardEntity.getPrizeGrade()));
        }
        // The level name can also be empty if the number conversion returns an empty string.
        if (TextUtils.isEmpty(levelName)) {
            return null;
        }

        TextView tv = new TextView(getContext());
        // Text is 14sp; the line reads level, a spacer string, winner count, prizes per winner,
        // then the prize name.
        tv.setTextColor(getResources().getColor(R.color.text_666666));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        StringBuilder detailStr = new StringBuilder();
        detailStr.append(levelName)
                .append(getString(R.string.space_2))
                .append(String.format("奖励%s名智蜂客，", awardEntity.getNumOfPeople()))
                .append(String.format("每人%s份奖品，", awardEntity.getNumOfAward()))
                .append(String.format("奖品为%s", awardEntity.getAwardName()));
        tv.setText(detailStr.toString());
        return tv;
    }

    @Override
    public void onClick(View view) {

    }

}
