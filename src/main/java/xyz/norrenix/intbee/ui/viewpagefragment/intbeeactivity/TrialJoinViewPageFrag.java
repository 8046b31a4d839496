/*
 * Shows a paged list of trials the user has joined, ten rows per page, inside a view-pager tab.
 * loadData, the reload button and refreshData lead to getTrails, which asks TrialActivityModel for
 * the page in the page field with isParticipated set to 1. On success the rows are tagged with
 * item_trial_join and handed to the RefreshLoadMoreManager: page 0 replaces the list, a later page
 * is appended, and page then advances. TrailJoinAdapter draws each row's name, company and a
 * coloured status label. A tap opens the report screen for status 3 or 4 and the detail screen for
 * any other status, passing the trial id.
 */
package xyz.norrenix.intbee.ui.viewpagefragment.intbeeactivity;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseViewPageFragment;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.TrialEntity;
import xyz.norrenix.intbee.data.request.options.VotesOptions;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.TrialActivityModel;
import xyz.norrenix.intbee.ui.activity.intbeeactivity.trial.TrialDetailActivity;
import xyz.norrenix.intbee.ui.activity.intbeeactivity.trial.TrialReportActivity;
import xyz.norrenix.intbee.utils.CommonUtils;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.widget.EmptyLayout;

public class TrialJoinViewPageFrag extends BaseViewPageFragment {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;
    @BindView(R.id.vote_name_tab)
    TextView voteNameTab;
    @BindView(R.id.store_name_tab)
    TextView storeNameTab;
    @BindView(R.id.status_tab)
    TextView statusTab;

    /**
     * Holds the row list shown by TrailJoinAdapter; it is built in initManager.
     */
    private RefreshLoadMoreManager<TrialEntity> manager;

    /**
     * Zero-based index of the next page; while it is 0, the next successful response replaces the
     * list.
     */
    private int page = 0;
    private TrialActivityModel trialActivityModel;


    /**
     * The arguments Bundle is empty, and no other code here reads arguments.
     */
    public static TrialJoinViewPageFrag newInstance() {
        TrialJoinViewPageFrag intbeeListActivityJoinViewPageFrag = new TrialJoinViewPageFrag();
        Bundle bundle = new Bundle();
        intbeeListActivityJoinViewPageFrag.setArguments(bundle);
        return intbeeListActivityJoinViewPageFrag;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_page_frag_intbee_activity_join;
    }

    @Override
    protected void initViews() {
        trialActivityModel = new TrialActivityModel();
    }

    @Override
    protected void initData(View view) {
        // The header tabs get (screen width - 1 dp) / 3, for example (1080 - 3) / 3 = 359 px at
        // density 3, while rows use the full width / 3.
        int eWith = CommonUtils.dp2px(getContext(), 1.0f);
        int width = (CommonUtils.getScreenWidth(getContext()) - eWith) / 3;
        setMaxWidth(voteNameTab, width);
        setMaxWidth(storeNameTab, width);
        setMaxWidth(statusTab, width);
        //点击重新加载
        emptyLayout.setOnReloadButtonClickListener(new EmptyLayout.OnReloadListener() {
            @Override
            public void onReload() {
                // Resetting page makes the reload response replace the list rather than append to
                // it.
                page = 0;
                loadData();
            }
        });
        initManager();
    }

    @Override
    protected void loadData() {
        emptyLayout.setShowType(2);
        getTrails();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Only rows tagged with item_trial_join are bound; each of the three columns is one third of
     * the screen width.
     */
    private class TrailJoinAdapter extends BaseAdapter<TrialEntity> {
        private int maxWidth;
        long now = System.currentTimeMillis();
        private static final int STATUS_GET_REPORT = 3; // 已获取报告
        private static final int STATUS_END = 4; // 已结束

        public TrailJoinAdapter(@NonNull Context context) {
            super(context);
            // One third of the screen width, with no divider subtracted.
            maxWidth = CommonUtils.getScreenWidth(context) / 3;
        }

        @Override
        protected void convertItem(BaseViewHolder holder, TrialEntity item, int layoutId) {
            if (layoutId == R.layout.item_trial_join) {
                setMaxWidth(holder.getView(R.id.vote_name_tv));
                setMaxWidth(holder.getView(R.id.store_name_tv));
                setMaxWidth(holder.getView(R.id.status_fl));
                holder.setText(R.id.vote_name_tv, item.getName());
                holder.setText(R.id.store_name_tv, item.getCorporate_name());

                // statusColorId stays 0 only when statusStr is null, and in that case it is never
                // used.
                String statusStr;
                int statusColorId = 0;
                // Status 4, 3 and 1 each get a label and a colour; any other status leaves
                // statusStr null and the status text is left as it was.
                if (item.getStatus() == STATUS_END) {
                    statusStr = "已结束";
                    statusColorId = R.color.text_ff3b30;
                } else if (item.getStatus() == STATUS_GET_REPORT) {
                    statusStr = "已获得";
                    statusColorId = R.color.text_f48f19;
                } else if (item.getStatus() == 1) {
                    statusStr = "正在进行";
                    statusColorId = R.color.text_47a5ff;
                } else if (item.getStatus() == 1) {
                    statusStr = "未开始";
                    statusColorId = R.color.text_8ac149;
                } else {
                    statusStr = null;
                }

                if (!TextUtils.isEmpty(statusStr)) {
                    TextView tv = holder.getView(R.id.status_tv);
                    // The label is passed both as the text and as the part to colour, so the whole
                    // label takes the status colour.
                    tv.setText(StringUtils.colorizeFirst(context, statusColorId, statusStr, statusStr));

                    // The icon is cleared for every other status because row views are reused and
                    // would otherwise keep an earlier row's icon.
                    if (item.getStatus() == STATUS_GET_REPORT) { //已获得
                        tv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getActivity(), R.drawable.activity_list_icon_activity), null, null, null);

                    } else {
                        tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                }

            }
        }

        /**
         * Sets the layout width to exactly maxWidth; the view must already have LayoutParams.
         */
        private void setMaxWidth(View view) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.width = maxWidth;
            view.setLayoutParams(lp);
        }
    }

    private void initManager() {
        // The adapter is kept only by the manager; this class holds no field for it.
        TrailJoinAdapter adapter = new TrailJoinAdapter(getContext());
        manager = new RefreshLoadMoreManager.Builder(getContext())
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .setRecyclerView(recyclerView)
                .setAdapter(adapter)
                .setOpenLoadMore(true)
                .setLimit(10)
                .setEmptyLayoutResId(R.layout.layout_intbee_activity_empty)
                .setOnListItemClickListener(new RefreshLoadMoreManager.OnListItemClickListener() {
                    @Override
                    public void onListItemClick(BaseAdapter.Item item, int position) {
                        TrialEntity trialEntity = (TrialEntity) item;
                        // 3 and 4 are the same values as STATUS_GET_REPORT and STATUS_END in the
                        // adapter; both screens receive the id under REQ_TRIAL_ID.
                        if (trialEntity.getStatus() == 3 || trialEntity.getStatus() == 4) { //已结束或已获得报告
                            Bundle b = new Bundle();
                            b.putLong("REQ_TRIAL_ID", trialEntity.getTrialId());
                            startActivityWithExtras(TrialReportActivity.class, b);
                        } else {
                            Bundle b = new Bundle();
                            b.putLong("REQ_TRIAL_ID", trialEntity.getTrialId());
                            startActivityWithExtras(TrialDetailActivity.class, b);

                        }
                    }
                })
                .setOnRefreshListener(new RefreshLoadMoreManager.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        refreshData();
                    }
                })
                .setOnLoadMoreListener(new RefreshLoadMoreManager.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // While page is 0, load-more does nothing, so page 0 is only fetched by
                        // loadData, reload or refreshData.
                        if (page != 0) {
                            getTrails();
                        }
                    }
                })
                .build();
    }

    /**
     * Public so that other code can restart the list; the next successful response replaces all
     * rows.
     */
    public void refreshData() {
        this.page = 0;
        getTrails();
    }

    private void getTrails() {
        VotesOptions votesOptions = new VotesOptions();
        // Ten per request, which matches setLimit(10) given to the manager.
        votesOptions.setLimit(10);
        votesOptions.setPage(page);
        //已参与
        votesOptions.setIsParticipated(1);
        trialActivityModel.getTrails(votesOptions, new ApiCallBack<Result<List<TrialEntity>>>() {
            @Override
            public void onSuccess(Result<List<TrialEntity>> result) {
                if (null != result.getData()) {
                    for (TrialEntity child : result.getData()) {
                        child.setLayoutId(R.layout.item_trial_join);
                    }
                }
                // page is read when the response arrives, not when the request is sent.
                if (page == 0) {
                    manager.setData(result.getData());
                } else {
                    manager.addData(result.getData());
                }
                // The page only advances on success, so after a failure the next load-more asks
                // for the same page again.
                page++;
                emptyLayout.hide();
            }

            @Override
            public void onFailure(ApiException e) {
                // The manager is told about the failure; the empty layout then shows its show type
                // 1 if it was loading and is otherwise hidden. The null checks cover a callback
                // that arrives after unbind.
                reportError(e.getErrorCode(), e.getMessage());
                manager.loadingFail();
                if (emptyLayout != null && emptyLayout.isLoading()) {
                    emptyLayout.setShowType(1);
                } else if (emptyLayout != null) {
                    emptyLayout.hide();
                }
            }
        });
    }

    /**
     * Used for the header tabs with the width that initData computes.
     */
    private void setMaxWidth(View view, int width) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = width;
        view.setLayoutParams(lp);
    }
}
