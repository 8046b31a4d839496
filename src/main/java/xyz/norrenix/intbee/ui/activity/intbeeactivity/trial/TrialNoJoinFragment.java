/*
 * Lists trials the user has not joined in a paged, pull-to-refresh list and opens a detail screen
 * when a trial is tapped. RefreshLoadMoreManager drives the list: its refresh callback resets page
 * to 0, its load-more callback keeps the current page, and both go through getTrails, which asks
 * TrialActivityModel for ten items with the participation option set to 0. The first page replaces
 * the data with a head row put in front, later pages are appended, and page then advances by one.
 * When the detail screen returns RESULT_OK, the tapped row is removed and the list reloads from
 * page 0.
 */
package xyz.norrenix.intbee.ui.activity.intbeeactivity.trial;

import xyz.norrenix.intbee.util.NumberFormatKt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.utils.SpannableStringHelper;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.widget.EmptyLayout;

public class TrialNoJoinFragment extends BaseFragment {
    /**
     * Request code used both when starting TrialDetailActivity and when matching its result in
     * onActivityResult.
     */
    public static final int VOTE_NO_JOIN_DETAIL_CODE = 1001;
    @BindView(R.id.swipe_refreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;


    /**
     * Index of the next page to request: onRefresh sets it to 0, and each successful response adds
     * one.
     */
    private int page;
    private TrialAdapter trialAdapter;
    private RefreshLoadMoreManager<TrialEntity> manager;
    private TrialActivityModel trialActivityModel;
    /**
     * Position of the last tapped row. onActivityResult uses it as an index into manager.getData()
     * to drop that row.
     */
    private int clickIndex;

    public static TrialNoJoinFragment newInstance() {
        TrialNoJoinFragment fragment = new TrialNoJoinFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void initViews() {
        trialActivityModel = new TrialActivityModel();
        trialAdapter = new TrialAdapter(getContext());
    }

    @Override
    protected void initData(View view) {
        initManager();
    }

    private void initManager() {
        manager = new RefreshLoadMoreManager.Builder(getContext())
                .setAdapter(trialAdapter)
                .setRecyclerView(recyclerView)
                .setOpenLoadMore(true)
                .setLimit(10)
                .setEmptyLayoutResId(R.layout.layout_intbee_activity_empty)
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .setOnRefreshListener(new RefreshLoadMoreManager.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        TrialNoJoinFragment.this.onRefresh();
                    }
                })
                .setOnLoadMoreListener(new RefreshLoadMoreManager.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        TrialNoJoinFragment.this.onLoadMore();
                    }
                })
                .setOnListItemClickListener(new RefreshLoadMoreManager.OnListItemClickListener() {
                    @Override
                    public void onListItemClick(BaseAdapter.Item baseItem, int position) {
                        TrialEntity trialEntity = (TrialEntity) baseItem;
                        // The head row has no trial behind it, so a tap on it opens nothing.
                        if (trialEntity.getLayoutId() == R.layout.item_trial_main_head) {
                            return;
                        }
                        clickIndex = position;
                        Bundle bundle = new Bundle();
                        bundle.putLong("REQ_TRIAL_ID", trialEntity.getTrialId());
                        startActivityForResultWithExtras(TrialDetailActivity.class, VOTE_NO_JOIN_DETAIL_CODE,
                                bundle);
                    }
                })
                .build();
    }

    private void onLoadMore() {
        getTrails();
    }

    private void onRefresh() {
        // Going back to page 0 makes the next success replace the data instead of appending to it.
        page = 0;
        getTrails();
    }

    @Override
    protected void loadData() {
        // Sets the empty layout's state before the first request; onFailure later checks isLoading
        // to choose between show type 1 and hiding it.
        emptyLayout.setShowType(2);
        onRefresh();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.leftItem) getActivity().finish();
    }

    private void getTrails() {
        VotesOptions votesOptions = new VotesOptions();
        votesOptions.setLimit(10);
        votesOptions.setPage(page);
        votesOptions.setIsParticipated(0);
        trialActivityModel.getTrails(votesOptions,
                new ApiCallBack<Result<List<TrialEntity>>>() {
                    @Override
                    public void onSuccess(Result<List<TrialEntity>> listResult) {
                        if (listResult.getData() != null) {
                            for (TrialEntity trialEntity : listResult.getData()) {
                                // The adapter uses the layout id as the view type, so only rows
                                // tagged here are bound in convertItem.
                                trialEntity.setLayoutId(R.layout.item_trial_main_activity);
                            }
                        }
                        // Example: page 0 returns 10 trials, which gives an 11-row list with the
                        // head first, and page becomes 1. The next load-more requests page 1 and
                        // appends its rows.
                        if (page == 0) {
                            // With no trials, the list holds just the empty-head row.
                            if (listResult.getData().isEmpty()) {
                                listResult.getData().add(0, getTrialEntityEmptyHead());
                                manager.setData(listResult.getData());
                            } else {
                                listResult.getData().add(0, getTrialEntityHead());
                                manager.setData(listResult.getData());
                            }
                        } else {
                            manager.addData(listResult.getData());
                        }
                        // Incremented only on success, so a failed load-more asks for the same
                        // page again next time.
                        page++;
                        emptyLayout.hide();
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        reportError(e.getErrorCode(), e.getMessage());
                        // Tells the manager the load failed so it can end its loading state.
                        manager.loadingFail();
                        // If the first load fails while the empty layout is still loading, it
                        // switches to show type 1. Otherwise the layout is hidden and the list
                        // keeps what it already has.
                        if (emptyLayout.isLoading()) {
                            emptyLayout.setShowType(1);
                        } else {
                            emptyLayout.hide();
                        }
                    }
                });
    }

    private TrialEntity getTrialEntityHead() {
        TrialEntity trialEntity = new TrialEntity();
        trialEntity.setLayoutId(R.layout.item_trial_main_head);
        return trialEntity;
    }

    private TrialEntity getTrialEntityEmptyHead() {
        TrialEntity trialEntity = new TrialEntity();
        trialEntity.setLayoutId(R.layout.item_trial_main_head_empty);
        return trialEntity;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to an OK result from the detail screen started by a row tap.
        if (resultCode == Activity.RESULT_OK && requestCode == VOTE_NO_JOIN_DETAIL_CODE && clickIndex
                != -1) {
            // Removing the row and notifying updates the list at once, before the refresh replaces
            // the whole data set.
            manager.getData().remove(clickIndex);
            manager.notifyDataSetChanged();
            onRefresh();
        }
    }

    /**
     * Writes "¥ " plus the two-decimal price and sets the number part to size 16. Example: if
     * formatTwoDecimal returns "12.50", the span runs from index 2 to 7, so the currency sign
     * keeps the view's own size.
     */
    private void setPriceStyle(double price, TextView priceTv) {
        String priceStr = String.format("¥ %s", NumberFormatKt.formatTwoDecimal(price));
        int priceLen = "¥ ".length();
        int twoLen = priceLen + NumberFormatKt.formatTwoDecimal(price).length();
        SpannableStringHelper mSpannableStringHelper = new SpannableStringHelper(priceStr);
        mSpannableStringHelper.setTextSize(16, priceLen, twoLen);
        priceTv.setText(mSpannableStringHelper.getSpannableString());
    }

    private Drawable getTintDrawable(String color) {
        // mutate() gives this drawable its own state, so tinting it does not change other places
        // that load home_grid_bg.
        Drawable wrappedDrawable = DrawableCompat.wrap(ContextCompat.getDrawable
                (getContext(), R.drawable.home_grid_bg)).mutate();
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        DrawableCompat.setTint(wrappedDrawable, Color.parseColor(color));
        return wrappedDrawable;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trial_no_join;
    }

    private class TrialAdapter extends BaseAdapter<TrialEntity> {
        private final static String DATE_FORMAT = "yyyy.MM.dd";
        /**
         * Read once when the adapter is created and never updated, so every row is compared
         * against that same moment.
         */
        long now = System.currentTimeMillis();

        private TrialAdapter(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void convertItem(BaseViewHolder baseViewHolder, TrialEntity item, int
                viewType) {
            // Only trial rows are bound here. Head and empty-head rows get no data from this
            // method.
            if (viewType == R.layout.item_trial_main_activity) {
                baseViewHolder.setText(R.id.vote_name_tv, item.getName());
                ImageView productIv = baseViewHolder.getView(R.id.product_iv);
                GlideApp.with(context)
                        .load(item.getProductImg())
                        .placeholder(R.drawable.home_goods_default_diagram)
                        .into(productIv);
                TextView productPriceTv = baseViewHolder.getView(R.id.product_price_tv);
                setPriceStyle(item.getProductPrice(), productPriceTv);
                // A begin time earlier than now hides the date row and shows the started marker.
                // Otherwise the formatted begin date is shown and the marker is hidden.
                if (item.getBeginTime() < now) {
                    baseViewHolder.setVisible(R.id.time_rl, false);
                    baseViewHolder.setVisible(R.id.activity_start, true);
                } else {
                    String timeStr = String.format("%s 开始报名", DateUtils.formatUnixTime
                            (item.getBeginTime(), DATE_FORMAT));
                    baseViewHolder.setText(R.id.time_rl, timeStr);
                    baseViewHolder.setVisible(R.id.time_rl, true);
                    baseViewHolder.setVisible(R.id.activity_start, false);
                }
            }
        }
    }
}
