/*
 * Shows a vote activity's ranking page: the user's rank, fan votes, prize and delivery address, a
 * countdown to the end, and the top spreader and product lists. A VoteSpreadInfo event from the
 * event bus supplies the spread id, times and status, picks between the not-started and ranking
 * layouts, and starts the first fetch of both the overall ranking and the user's own ranking. Two
 * handler messages then repeat on their own: the countdown every minute and both fetches every
 * five minutes. Both loops run until onDestroy clears the handler. Results from VoteActivityModel
 * callbacks rebuild the text rows and the inflated list rows.
 */
package xyz.norrenix.intbee.ui.fragment.vote;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.response.VoteMyRankResp;
import xyz.norrenix.intbee.data.response.VoteRankResp;
import xyz.norrenix.intbee.event.VoteSpreadInfo;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.VoteActivityModel;
import xyz.norrenix.intbee.ui.activity.intbeeactivity.VoteAddAddressActivity;
import xyz.norrenix.intbee.ui.activity.intbeeactivity.VoteSpreaderInfoActivity;
import xyz.norrenix.intbee.ui.activity.intbeeactivity.VoteTransportDetailActivity;
import xyz.norrenix.intbee.ui.fragment.CommonAddressAddFragment;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.utils.Num2CHUtils;
import xyz.norrenix.intbee.utils.StringUtils;

/**
 * The address button leads to one of two screens, depending on whether the cached award result
 * already has a recipient name.
 */
public class VoteRankingDetailFragment extends BaseFragment {
    @BindView(R.id.vote_ranking_ll)
    LinearLayout voteRankingLl;
    @BindView(R.id.vote_no_start_ll)
    LinearLayout voteNoStartLl;
    @BindView(R.id.yellow_space_v)
    View yellowSpaceV;
    @BindView(R.id.my_ranking_tv)
    TextView myRankingTv;
    @BindView(R.id.fans_vote_tv)
    TextView fansVoteTv;
    @BindView(R.id.prize_tv)
    TextView prizeTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.vote_count_down_tv)
    TextView voteCountDownTv;
    @BindView(R.id.bowen_data_ll)
    LinearLayout bowenDataLl;
    @BindView(R.id.product_data_ll)
    LinearLayout productDataLl;
    @BindView(R.id.join_num_tv)
    TextView joinNumTv;

    private static final String ACTIVITY_ID = "ACTIVITY_ID";
    private static final String VOTE_STATUS = "VOTE_STATUS";
    /**
     * Request code that onActivityResult checks to tell the add-address screen's reply apart from
     * other results.
     */
    private static final int ADD_ADDRESS_CODE = 0x10;

    private VoteActivityModel voteActivityModel;
    private long activityId;
    /**
     * Stays 0 until a VoteSpreadInfo event arrives, and getMyVoteInfo does nothing while it is 0.
     */
    private long voteSpreadId;
    private long startTime;
    private long endTime;
    /**
     * Status values the code handles: 1 means not started, 2 means waiting for the award result,
     * and 0 means ended. It starts at -1 when the argument is absent.
     */
    private int status;
    private static final int PRODUCT_VERTICAL_NUM = 3;

    private Handler handler;
    private static final int HANDLER_CODE_REFRESH_TIME = 1001;
    private static final int HANDLER_CODE_REFRESH_RANK = 1002;

    /**
     * These flags become true after the first success or the first failure, so at most one error
     * is reported per request kind and later failures are ignored.
     */
    private boolean loadedRank = false;
    private boolean loadedMyRankInfo = false;

    /**
     * Kept from the latest response that carried an award result. A response without one leaves
     * the previous value in place.
     */
    private VoteMyRankResp.AwardResult awardResult;

    /**
     * Only the activity id is put in the arguments. The status read in initViews therefore falls
     * back to its default of -1.
     */
    public static VoteRankingDetailFragment newInstance(long activityId) {
        Bundle args = new Bundle();
        args.putLong(ACTIVITY_ID, activityId);
        VoteRankingDetailFragment fragment = new VoteRankingDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vote_ranking_detail;
    }

    @Override
    protected void initViews() {
        voteActivityModel = new VoteActivityModel();
        // Id 0 makes getVoteRank return without a request.
        activityId = getArguments().getLong(ACTIVITY_ID, 0);
        status = getArguments().getInt(VOTE_STATUS, -1);
        IntbeeApplication.get().getEventBus().register(this);

        // Each message reschedules itself after it is handled, which forms two independent
        // repeating loops. The null check stops the rescheduling once onDestroy has cleared the
        // handler.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case HANDLER_CODE_REFRESH_TIME:
                        refreshTime();
                        if (handler != null) {
                            handler.sendEmptyMessageDelayed(HANDLER_CODE_REFRESH_TIME, 60 * 1000);
                        }
                        break;
                    case HANDLER_CODE_REFRESH_RANK:
                        getVoteRank(activityId);
                        // Uses the spread id as it stands when the message fires, so the value
                        // from the latest event is used.
                        getMyVoteInfo(voteSpreadId);
                        if (handler != null) {
                            handler.sendEmptyMessageDelayed(HANDLER_CODE_REFRESH_RANK, 5 * 60 * 1000);
                        }
                        break;
                }
            }

        };
    }

    @Override
    protected void initData(View rootView) {
        addressTv.setOnClickListener(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.address_tv:
                // A non-empty name means an address has already been submitted, so the delivery
                // details are shown. Otherwise the add-address screen opens for a result.
                if (null != awardResult && !TextUtils.isEmpty(awardResult.getName())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("EXTRA_NAME", awardResult.getName());
                    bundle.putString("EXTRA_MOBILE", awardResult.getMobile());
                    bundle.putString("EXTRA_PROVINCE", awardResult.getState());
                    bundle.putString("EXTRA_CITY", awardResult.getCity());
                    bundle.putString("EXTRA_DISTRICT", awardResult.getDistrict());
                    bundle.putString("EXTRA_ADDRESS_DETAIL", awardResult.getAddress());
                    bundle.putString("EXTRA_CARRIER", awardResult.getCarrierNo());
                    bundle.putString("EXTRA_CARRIER_COMPANY", awardResult.getCarrierCompany());
                    startActivityWithExtras(VoteTransportDetailActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putLong("VOTE_SPREAD_ID", voteSpreadId);
                    startActivityForResultWithExtras(VoteAddAddressActivity.class, ADD_ADDRESS_CODE, bundle);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending messages are removed and the handler is nulled so that neither loop runs against
        // views that are being torn down.
        if (handler != null) {
            handler.removeMessages(HANDLER_CODE_REFRESH_RANK);
            handler.removeMessages(HANDLER_CODE_REFRESH_TIME);
            handler = null;
        }
        IntbeeApplication.get().getEventBus().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The address is copied into the cached award result so the next click opens the delivery
        // details instead of the add form. The reply intent must carry the address extra, because
        // it is read without a null check.
        if (resultCode == Activity.RESULT_OK && requestCode == ADD_ADDRESS_CODE && null != awardResult) {
            showAddressBtn(true);
            addressTv.setText("运单信息");
            CommonAddressAddFragment.AddressInfo addressData = (CommonAddressAddFragment.AddressInfo) data.getSerializableExtra("RESULT_ADDRESS_DATA");
            awardResult.setName(addressData.name);
            awardResult.setMobile(addressData.phone);
            awardResult.setState(addressData.province);
            awardResult.setCity(addressData.city);
            awardResult.setDistrict(addressData.district);
            awardResult.setAddress(addressData.detailAddress);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VoteSpreadInfo event) {
        voteSpreadId = event.getVoteSpreadId();
        startTime = event.getStartTime();
        endTime = event.getEndTime();
        status = event.getStatus();
        // Status 1 shows only the not-started placeholder and starts no loops. The fetches below
        // still run for every status.
        if (status == 1) {
            voteRankingLl.setVisibility(View.GONE);
            voteNoStartLl.setVisibility(View.VISIBLE);
        } else {
            voteRankingLl.setVisibility(View.VISIBLE);
            voteNoStartLl.setVisibility(View.GONE);
            // Clears the rows to zero values until getMyVoteInfo returns real numbers.
            refreshRankInfo(status, 0, 0, 0, 0, false);
            refreshTime();
            // The loops start 2 s later and repeat at 5 min and 1 min. Each new event posts
            // another start, and each start queues one more message of each kind.
            voteRankingLl.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (handler != null) {
                        handler.sendEmptyMessageDelayed(HANDLER_CODE_REFRESH_RANK, 5 * 60 * 1000);
                        handler.sendEmptyMessageDelayed(HANDLER_CODE_REFRESH_TIME, 60 * 1000);
                    }
                }
            }, 2000L);
        }
        getVoteRank(activityId);
        getMyVoteInfo(voteSpreadId);
    }

    /**
     * Any status other than 2 or 0 leaves the prize line and the address button as they were. The
     * rank is shown only when both rank and score are non-zero, so a rank with zero votes shows
     * the no-rank text.
     */
    private void refreshRankInfo(int rankStatus, int rank, int score, int prize, int spreaderNum, boolean hasName) {
        if (rankStatus == 2) {
            prizeTv.setText(String.format("获奖情况：%s", "等待获奖结果"));
            showAddressBtn(false);
        } else if (rankStatus == 0) {
            // With status 0 the prize grade is written out in Chinese numerals. The address button
            // label depends on whether a recipient name exists, and grade 0 or below hides the
            // button.
            if (prize > 0) {
                prizeTv.setText(String.format("获奖情况：%s", Num2CHUtils.toChineseLower(prize) + "等奖"));
                if (hasName) {
                    showAddressBtn(true);
                    addressTv.setText("运单信息");
                } else {
                    showAddressBtn(true);
                    addressTv.setText("填写地址");
                }
            } else {
                prizeTv.setText(String.format("获奖情况：%s", "未获奖"));
                showAddressBtn(false);
            }
        }
        if (rank != 0 && score != 0) {
            myRankingTv.setText(String.format("我的排名：%s", String.format("%s名", rank)));
        } else {
            myRankingTv.setText(String.format("我的排名：%s", "暂无排名"));
        }
        fansVoteTv.setText(String.format("我的粉丝投票数：%s票", score));
        String spreaderString = String.format("%s人", spreaderNum);
        // The colored part is the count string itself, such as "12人".
        joinNumTv.setText(StringUtils.colorizeFirst(
                getContext(), R.color.text_f48f19,
                String.format("参与活动的智蜂客人数：%s", spreaderString),
                spreaderString));
    }

    private void refreshTime() {
        // Status 0, or a missing end time, shows the ended text without computing anything.
        if (status == 0 || endTime == 0) {
            voteCountDownTv.setText(StringUtils.colorizeFirst(
                    getContext(), R.color.text_f48f19,
                    String.format("活动倒计时：%s", "活动已结束"),
                    "活动已结束"));
        } else {
            long nowTime = System.currentTimeMillis();
            long duration = endTime - nowTime;
            // The first tick past the end time sets status to 0 and fetches again, so the
            // callbacks redraw the prize section in its ended form. Later ticks then take the
            // shortcut above.
            if (duration < 0) {
                status = 0;
                getVoteRank(activityId);
                getMyVoteInfo(voteSpreadId);
                voteCountDownTv.setText(StringUtils.colorizeFirst(
                        getContext(), R.color.text_f48f19,
                        String.format("活动倒计时：%s", "活动已结束"),
                        "活动已结束"));
            } else {
                // The remaining milliseconds are turned into whole seconds before formatting.
                String timeString = friendByTime((int) (duration / 1000));
                voteCountDownTv.setText(StringUtils.colorizeFirst(
                        getContext(), R.color.text_f48f19,
                        String.format("活动倒计时：%s", timeString),
                        timeString));
            }

        }
    }

    /**
     * Seconds are split into days, hours and minutes, dropping the leftover seconds. For example,
     * 90061 s gives 1 day, 1 hour and 1 minute, shown as "1天1小时" with no minutes. 3700 s gives
     * "1小时1分". Under one minute, for example 59 s, the minute is raised to 1 so the text reads
     * "0小时1分" instead of showing zero time.
     */
    private String friendByTime(int time) {
        int day = time / (24 * 3600);
        int hour = (time - day * 24 * 3600) / 3600;
        int minute = (time - day * 24 * 3600 - hour * 3600) / 60;
        StringBuilder result = new StringBuilder();
        if (day != 0) {
            result.append(day);
            result.append("天");
            result.append(hour);
            result.append("小时");
        } else {
            result.append(hour);
            result.append("小时");
            if (hour == 0 && minute == 0) {
                minute = 1;
            }
            result.append(minute);
            result.append("分");
        }
        return result.toString();
    }

    /**
     * Lets the caller size the not-started placeholder from outside. It requires the view to be
     * bound and to already have layout params.
     */
    public void setVoteNoStartLlHeight(int height) {
        ViewGroup.LayoutParams layoutParams = voteNoStartLl.getLayoutParams();
        layoutParams.height = height;
        voteNoStartLl.setLayoutParams(layoutParams);
    }

    /**
     * The model's callback either redraws both rank lists from the data or, on the first failure
     * only, reports the error.
     */
    private void getVoteRank(long activityId) {
        if (activityId == 0) {
            return;
        }
        voteActivityModel.getVoteRank(activityId, new ApiCallBack<Result<VoteRankResp>>() {
            @Override
            public void onSuccess(Result<VoteRankResp> result) {
                if (null != result.getData()) {
                    setBowenRank(result.getData().getSpreaderRanks());
                    setProductRank(result.getData().getProductRanks());
                }
                loadedRank = true;
            }

            @Override
            public void onFailure(ApiException exception) {
                if (!loadedRank) {
                    loadedRank = true;
                    reportError(exception.getErrorCode(), exception.getMessage());
                }
            }
        });
    }

    /**
     * Every success redraws the personal rows using the current status field. That is why
     * refreshTime's change to 0 makes the prize text appear. A response without data resets the
     * rows to zeros.
     */
    private void getMyVoteInfo(long voteSpreadId) {
        if (voteSpreadId == 0) {
            return;
        }
        voteActivityModel.getMyVoteInfo(voteSpreadId, new ApiCallBack<Result<VoteMyRankResp>>() {
            @Override
            public void onSuccess(Result<VoteMyRankResp> result) {
                if (null != result.getData()) {
                    int prize = 0;
                    boolean hasName = false;
                    if (null != result.getData().getAwardResult()) {
                        awardResult = result.getData().getAwardResult();
                        // Prize and name come from this response, while awardResult itself is
                        // overwritten only when the response has one.
                        prize = result.getData().getAwardResult().getPrizeGrade();
                        hasName = !TextUtils.isEmpty(result.getData().getAwardResult().getName());
                    }
                    refreshRankInfo(status, result.getData().getRank(),
                            result.getData().getScore(),
                            prize,
                            result.getData().getTotalSpreaderCount(),
                            hasName);
                } else {
                    refreshRankInfo(status, 0, 0, 0, 0, false);
                }

                loadedMyRankInfo = true;
            }

            @Override
            public void onFailure(ApiException exception) {
                if (!loadedMyRankInfo) {
                    loadedMyRankInfo = true;
                    reportError(exception.getErrorCode(), exception.getMessage());
                }
            }
        });
    }

    /**
     * An empty or null list leaves the previously drawn rows in place, because removal happens
     * only after this check.
     */
    private void setBowenRank(List<VoteRankResp.SpreaderRank> bowenRankList) {
        if (null == bowenRankList || bowenRankList.isEmpty()) return;
        bowenDataLl.removeAllViews();
        int rankNum = 0;
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        for (VoteRankResp.SpreaderRank spreaderRank : bowenRankList) {
            View view = layoutInflater.inflate(R.layout.layout_vote_bowen_ranking_info, null);
            // A weight of 1 on every row shares the container's width equally among the spreaders.
            view.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                    , 1));
            ImageView imageView = view.findViewById(R.id.bowen_head_iv);
            TextView textView = view.findViewById(R.id.bowen_name_tv);
            GlideApp.with(getContext())
                    .load(spreaderRank.getSpreadIcon())
                    .placeholder(R.drawable.wode_morentouxiang)
                    .circleCrop()
                    .into(imageView);
            textView.setText(spreaderRank.getSpreadName());
            // The rank passed to the detail screen is the 1-based position in the server's list
            // order, not a value from the server.
            final int tmpRank = ++rankNum;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("SPREADER_HEAD_URL", spreaderRank.getSpreadIcon());
                    bundle.putString("SPREADER_NAME", spreaderRank.getSpreadName());
                    bundle.putInt("SPREADER_SCORE", spreaderRank.getScore());
                    bundle.putInt("SPREADER_RANK", tmpRank);
                    bundle.putInt("SPREADER_PRIZE", spreaderRank.getPrizeGrade());
                    startActivityWithExtras(VoteSpreaderInfoActivity.class, bundle);
                }
            });
            bowenDataLl.addView(view);
        }
    }

    private void setProductRank(List<VoteRankResp.ProductRank> productRankList) {
        // As with the spreader list, an empty result keeps the old rows on screen.
        if (null == productRankList || productRankList.isEmpty()) return;
        productDataLl.removeAllViews();
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        for (int i = 0; i < productRankList.size(); i++) {
            VoteRankResp.ProductRank info = productRankList.get(i);
            View view = layoutInflater.inflate(R.layout.layout_vote_product_ranking_info, null);
            view.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
            ImageView imageView = view.findViewById(R.id.product_image_iv);
            TextView textView = view.findViewById(R.id.product_name_tv);
            TextView rankNumTv = view.findViewById(R.id.rank_num_tv);
            TextView productStandardTv = view.findViewById(R.id.product_stand_tv);
            View line_v = view.findViewById(R.id.line_v);
            GlideApp.with(getContext())
                    .load(info.getProductImage())
                    .placeholder(R.drawable.home_goods_default_diagram)
                    .into(imageView);
            textView.setText(info.getProductTitle());
            rankNumTv.setText(String.valueOf(info.getScore()));
            if (!TextUtils.isEmpty(info.getProductStandard())) {
                // A malformed standard string throws inside handlerStandard. Catching it here
                // leaves that row's standard text empty while the rest of the list still renders.
                try {
                    productStandardTv.setText(handlerStandard(info.getProductStandard()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The divider is hidden on the last row only.
            if (i == productRankList.size() - 1) {
                line_v.setVisibility(View.GONE);
            } else {
                line_v.setVisibility(View.VISIBLE);
            }
            productDataLl.addView(view);
        }
    }

    /**
     * Removes the brackets, splits on commas, and keeps the text after the first colon of each
     * piece, each followed by a full-width semicolon. For example, "[color:red,size:L]" becomes
     * "red；L；". A piece without a colon throws an index exception, which the caller catches. Text
     * that is empty after the brackets are removed returns null.
     */
    private String handlerStandard(String product_standard) {
        product_standard = product_standard.replace("[", "").replace("]", "");
        if (TextUtils.isEmpty(product_standard)) {
            return null;
        }
        String[] standardArr = product_standard.split(",");
        if (0 == standardArr.length) return null;
        StringBuilder stringBuilder = new StringBuilder();
        for (String string : standardArr) {
            String[] temp = string.split(":");
            if (0 == temp.length) continue;
            stringBuilder.append(temp[1]).append("；");
        }
        return stringBuilder.toString();
    }

    /**
     * The address button and its yellow spacer are always shown or hidden together.
     */
    private void showAddressBtn(boolean isShow) {
        if (isShow) {
            addressTv.setVisibility(View.VISIBLE);
            yellowSpaceV.setVisibility(View.VISIBLE);
        } else {
            addressTv.setVisibility(View.GONE);
            yellowSpaceV.setVisibility(View.GONE);
        }
    }
}
