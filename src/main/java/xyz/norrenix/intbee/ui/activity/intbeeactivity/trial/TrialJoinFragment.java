/*
 * Lists the trials the user has joined, page by page, in a pull-to-refresh RecyclerView with
 * load-more. RefreshLoadMoreManager owns the list and calls back into onRefresh and onLoadMore,
 * and both of those call getTrails. The shared page counter decides whether a response replaces
 * the list or extends it. Each returned TrialEntity is tagged with the join item layout so that
 * TrialAdapter's convertItem renders it, showing the name, image, formatted price and a status
 * badge or label. Tapping an item opens TrialReportActivity or TrialDetailActivity, depending on
 * its status.
 */
package xyz.norrenix.intbee.ui.activity.intbeeactivity.trial;

import xyz.norrenix.intbee.util.NumberFormatKt;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.TrialEntity;
import xyz.norrenix.intbee.data.request.options.VotesOptions;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.TrialActivityModel;
import xyz.norrenix.intbee.utils.SpannableStringHelper;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.utils.Utils;
import xyz.norrenix.intbee.widget.EmptyLayout;

public class TrialJoinFragment extends BaseFragment {

    @BindView(R.id.swipe_refreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;

    /**
     * Zero-based index of the next page to request. onRefresh resets it, and it advances only
     * after a successful response.
     */
    private int page;

    private RefreshLoadMoreManager<TrialEntity> manager;

    private TrialActivityModel trialActivityModel;

    private TrialAdapter trialAdapter;


    public static TrialJoinFragment newInstance() {
        TrialJoinFragment trialJoinFragment = new TrialJoinFragment();
        trialJoinFragment.setArguments(new Bundle());
        return trialJoinFragment;
    }

    @Override
    protected void initViews() {
        // initManager hands trialAdapter to the manager builder, so the adapter has to exist
        // before the manager is built.
        trialActivityModel = new TrialActivityModel();
        trialAdapter = new TrialAdapter(getContext());
    }

    @Override
    protected void initData(View contentView) {
        initManager();
    }

    /**
     * Builds the manager with load-more on and a limit of 10, the same page size that getTrails
     * requests. The refresh, load-more and item-click callbacks are routed back into this
     * fragment.
     */
    private void initManager() {
        manager = new RefreshLoadMoreManager.Builder(getContext())
                .setAdapter(trialAdapter)
                .setRecyclerView(recyclerView)
                .setOpenLoadMore(true)
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .setLimit(10)
                .setEmptyLayoutResId(R.layout.layout_intbee_activity_empty)
                .setOnRefreshListener(new RefreshLoadMoreManager.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        TrialJoinFragment.this.onRefresh();
                    }
                })
                .setOnLoadMoreListener(new RefreshLoadMoreManager.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        TrialJoinFragment.this.onLoadMore();
                    }
                })
                .setOnListItemClickListener(new RefreshLoadMoreManager.OnListItemClickListener() {
                    @Override
                    public void onListItemClick(BaseAdapter.Item o, int position) {
                        TrialEntity trialEntity = (TrialEntity) o;
                        // Status 3 or 4 opens TrialReportActivity, and every other status opens
                        // TrialDetailActivity. Both receive the trial id under REQ_TRIAL_ID.
                        if(trialEntity.getStatus()==3 ||
                                trialEntity.getStatus()==4){//报告书页面
                            Bundle bundle = new Bundle();
                            bundle.putLong("REQ_TRIAL_ID",trialEntity.getTrialId());
                            startActivityWithExtras(TrialReportActivity.class,bundle);
                        }else{
                            Bundle bundle = new Bundle();
                            bundle.putLong("REQ_TRIAL_ID",trialEntity.getTrialId());
                            startActivityWithExtras(TrialDetailActivity.class,bundle);
                        }
                    }
                })
                .build();
    }

    private void onLoadMore() {
        getTrails();
    }

    /**
     * Starting again from page 0 makes the next success replace the list instead of appending to
     * it.
     */
    private void onRefresh() {
        page = 0;
        getTrails();
    }

    @Override
    protected void loadData() {
        // Sets the empty layout to show type 2 before the first request. onFailure checks
        // isLoading to choose between show type 1 and hiding the layout.
        emptyLayout.setShowType(2);
        onRefresh();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Closes the host activity when the view with id leftItem is clicked.
        if (id == R.id.leftItem) {
            getActivity().finish();
        }
    }

    private void getTrails() {
        VotesOptions votesOptions = new VotesOptions();
        votesOptions.setLimit(10);
        votesOptions.setPage(page);
        // Asks for 10 trials of the current page, with the participated flag set to 1.
        votesOptions.setIsParticipated(1);
        trialActivityModel.getTrails(votesOptions, new ApiCallBack<Result<List<TrialEntity>>>() {
            @Override
            public void onSuccess(Result<List<TrialEntity>> trialEntityResult) {
                // Each entity gets the join item layout, the only layout that convertItem renders.
                // A null data list skips the tagging but is still passed to the manager.
                if (trialEntityResult.getData() != null) {
                    for (TrialEntity trialEntity : trialEntityResult.getData()) {
                        trialEntity.setLayoutId(R.layout.item_trial_main_activity_join);
                    }
                }
                // Worked case: a refresh sets page to 0, the reply replaces the list, and page
                // becomes 1. The next load-more sends page 1, appends the reply, and page becomes
                // 2.
                if (page == 0) {
                    manager.setData(trialEntityResult.getData());
                } else {
                    manager.addData(trialEntityResult.getData());
                }
                page++;
                emptyLayout.hide();
            }

            @Override
            public void onFailure(ApiException e) {
                // page is not advanced on failure, so the next load-more asks for the same page
                // again. The empty layout switches to show type 1 only while it is still loading,
                // as on the first load; otherwise it is hidden.
                reportError(e.getErrorCode(), e.getMessage());
                manager.loadingFail();
                if (emptyLayout.isLoading()) {
                    emptyLayout.setShowType(1);
                } else {
                    emptyLayout.hide();
                }
            }
        });
    }

    /**
     * Renders the price as "¥ " plus the formatted number, with only the number sized 18. For
     * example, if formatTwoDecimal returns "12.50", start is 2 and end is 7, which covers exactly
     * those five characters.
     */
    private void setPriceStyle(double price, TextView view) {
        String priceText = String.format("¥ %s", NumberFormatKt.formatTwoDecimal(price));
        int start = "¥ ".length();
        int end = start + NumberFormatKt.formatTwoDecimal(price).length();
        SpannableStringHelper spannableStringHelper = new SpannableStringHelper(priceText);
        spannableStringHelper.setTextSize(18, start, end);
        view.setText(spannableStringHelper.getSpannableString());
    }

    private Drawable getTintDrawable(String color) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.home_grid_bg);
        drawable = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(drawable, Color.parseColor(color));
        return drawable;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trial_join;
    }

    private class TrialAdapter extends BaseAdapter<TrialEntity> {
        private TrialAdapter(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void convertItem(BaseViewHolder helper, TrialEntity trialEntity, int layoutResId) {
            switch (layoutResId) {
                case R.layout.item_trial_main_activity_join:
                    helper.setText(R.id.vote_name_tv, trialEntity.getName());
                    ImageView productImg = helper.getView(R.id.product_iv);
                    GlideApp.with(context)
                            .load(trialEntity.getProductImg())
                            .placeholder(R.drawable.home_goods_default_diagram)
                            .into(productImg);
                    TextView priceTv = helper.getView(R.id.product_price_tv);
                    setPriceStyle(trialEntity.getProductPrice(), priceTv);
                    ImageView statusImage = helper.getView(R.id.status_image);
                    TextView statusTv = helper.getView(R.id.status_tv);

                    // Holders are recycled, so all three status views are hidden first; otherwise
                    // a row could keep the badge of an earlier item. Statuses other than 0, 1, 3
                    // and 4 show none of them.
                    helper.setVisible(R.id.status_tv, false);
                    helper.setVisible(R.id.status_image, false);
                    helper.setVisible(R.id.status_icon, false);
                    // Statuses 4 and 3 show only the image, each with its own drawable.
                    if (trialEntity.getStatus() == 4) {
                        statusImage.setImageResource(R.drawable.activity_weihuode);
                        helper.setVisible(R.id.status_image, true);
                    } else if (trialEntity.getStatus() == 3) {
                        statusImage.setImageResource(R.drawable.activity_yihuode);
                        helper.setVisible(R.id.status_image, true);
                    } else if (trialEntity.getStatus() == 1) {
                        statusTv.setText("正在进行");
                        statusTv.setTextColor(Utils.getColor(context, R.color.text_8ac149));
                        helper.setImageResource(R.id.status_icon, R.drawable.icon_ongoing);
                        helper.setVisible(R.id.status_tv, true);
                        helper.setVisible(R.id.status_icon, true);
                    } else if (trialEntity.getStatus() == 0) {
                        statusTv.setText("未开始");
                        statusTv.setTextColor(Utils.getColor(context, R.color.text_47a5ff));
                        helper.setImageResource(R.id.status_icon, R.drawable.icon_ongoing);
                        helper.setVisible(R.id.status_tv, true);
                        helper.setVisible(R.id.status_icon, true);
                    }
                    break;
                default:
                    break;
            }
        }
    }

}
