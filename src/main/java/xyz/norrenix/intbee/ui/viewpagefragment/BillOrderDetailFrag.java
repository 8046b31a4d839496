/*
 * Shows a paged list of bill order details for one year and month, under a row of status tabs
 * built from argument arrays. Refresh resets offset to 0 and load-more continues from the current
 * offset. Refresh, load-more, tab clicks and loadData all call getData, which sends limit, offset,
 * year, month, status and settleStatus to the asset model. A response at offset 0 replaces the
 * manager's data and any other response is appended. requestGeneration drops responses to an older
 * first-page request once a newer first-page request has started.
 */
package xyz.norrenix.intbee.ui.viewpagefragment;

import android.content.res.ColorStateList;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseViewPageFragment;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.BillOrderDetailEntity;
import xyz.norrenix.intbee.data.request.options.BillsOrderDetailOptions;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.AssetModel;
import xyz.norrenix.intbee.ui.adapter.BillDetailAdapter;
import xyz.norrenix.intbee.utils.CommonUtils;
import xyz.norrenix.intbee.utils.Utils;

public class BillOrderDetailFrag extends BaseViewPageFragment {

    public static final String EXTRA_Y = "EXTRA_Y";
    public static final String EXTRA_M = "EXTRA_M";
    public static final String EXTRA_STATUS_NAME = "EXTRA_STATUS_NAME";
    public static final String EXTRA_STATUS_ID = "EXTRA_STATUS_ID";
    /**
     * Tab clicks on some statuses clear settleStatus; clicks on other tabs re-read it from this
     * key.
     */
    public static final String EXTRA_SETTLE_STATIS = "EXTRA_SETTLE_STATIS";
    @BindView(R.id.swipe_refreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.scrollview)
    LinearLayout scrollview;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private String year;
    private String month;
    private RefreshLoadMoreManager<BillOrderDetailEntity> manager;
    /**
     * Start of the next page. Each accepted success adds limit, so after two pages of 10 it is 20;
     * refresh and tab clicks reset it to 0.
     */
    int offset;
    int limit = 10;
    private String[] statusName;
    /**
     * Stays null until a tab is clicked, so loadData's first request carries no status.
     */
    String status;
    private String[] statusId;
    private String settleStatus;
    /**
     * Increased by each offset-0 request; load-more requests reuse the current value. For example,
     * tab A's request gets 1 and a click on tab B gets 2, so A's late response sees 1 != 2 and is
     * ignored.
     */
    private int requestGeneration;

    /**
     * The caller's bundle becomes the arguments; any key it lacks reads back as null in initViews.
     */
    public static BillOrderDetailFrag newInstance(Bundle bundle) {
        BillOrderDetailFrag fragment = new BillOrderDetailFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_page_frag_bill_order_detail;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void initViews() {
        year = getArguments().getString(EXTRA_Y);
        month = getArguments().getString(EXTRA_M);
        statusName = getArguments().getStringArray(EXTRA_STATUS_NAME);
        statusId = getArguments().getStringArray(EXTRA_STATUS_ID);
        settleStatus = getArguments().getString(EXTRA_SETTLE_STATIS);
    }

    @Override
    protected void initData(View rootView) {
        initTitleButton();
        initRecylerView();
    }

    private void initRecylerView() {
        BillDetailAdapter adapter = new BillDetailAdapter(getContext());
        // Item clicks are handled but do nothing. The limit given here matches the page size sent
        // by getData.
        manager = new RefreshLoadMoreManager.Builder(getContext())
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .setRecyclerView(recyclerView)
                .setAdapter(adapter)
                .setOpenLoadMore(true)
                .setLimit(limit)
                .setEmptyLayoutResId(R.layout.item_bill_empty)
                .setOnListItemClickListener(new RefreshLoadMoreManager.OnListItemClickListener() {
                    @Override
                    public void onListItemClick(BaseAdapter.Item item, int position) {

                    }
                })
                .setOnRefreshListener(new RefreshLoadMoreManager.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // With offset 0, getData starts a new generation and the response replaces
                        // the list.
                        offset = 0;
                        getData();
                    }
                })
                .setOnLoadMoreListener(new RefreshLoadMoreManager.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        getData();
                    }
                })
                .build();
    }

    private void getData() {
        BillsOrderDetailOptions options = new BillsOrderDetailOptions();
        options.setLimit(limit);
        options.setOffset(offset);
        options.setYear(year);
        options.setMonth(month);
        options.setStatus(status);
        options.setSettleStatus(settleStatus);
        // Only a first-page request moves the generation, so load-more responses are kept unless a
        // newer first-page request has started since.
        final int generation = offset == 0 ? ++requestGeneration : requestGeneration;

        AssetModel model = new AssetModel();
        model.getBillOrderDetail(options, new ApiCallBack<Result<List<BillOrderDetailEntity>>>() {
            @Override
            public void onSuccess(Result<List<BillOrderDetailEntity>> listResult) {
                if (generation != requestGeneration) {
                    return;
                }
                // Offset 0 means first page, so the data is replaced; any other offset appends.
                if (offset == 0) {
                    manager.setData(listResult.getData());
                } else {
                    manager.addData(listResult.getData());
                }

                // Offset advances by the full limit even when fewer items came back.
                offset += limit;
            }

            @Override
            public void onFailure(ApiException exception) {
                // Offset is left unchanged, so the next load-more asks for the same page again.
                BillOrderDetailFrag.this.reportError(exception.getErrorCode(), exception.getMessage());
            }
        });
    }

    private void initTitleButton() {
        // A third of the screen width, used only as a minimum tab width when there are exactly 3
        // tabs; on a 1080px-wide screen each gets at least 360px.
        int midWidth = CommonUtils.getScreenWidth(getActivity()) / 3;
        if (statusName != null) {
            for (int i = 0; i < statusName.length; i++) {
                TextView textView = new TextView(getActivity());
                textView.setText(statusName[i]);

                ColorStateList csl = ContextCompat.getColorStateList(getContext(), R.color.bill_order_title_color_selector);
                textView.setTextColor(csl);
                textView.setPadding(Utils.dp2px(getContext(), 11.0F),
                        Utils.dp2px(getContext(), 8.0F),
                        Utils.dp2px(getContext(), 11.0F),
                        Utils.dp2px(getContext(), 8.0F));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Only with exactly 6 tabs: the first gets 15dp on both sides and the rest 15dp on
                // the right. Other counts get no margins.
                if (statusName.length == 6) {
                    if (i == 0) {
                        layoutParams.setMargins(
                                Utils.dp2px(getContext(), 15.0F),
                                0,
                                Utils.dp2px(getContext(), 15.0F),
                                0
                        );
                    } else {
                        layoutParams.setMargins(
                                0, 0,
                                Utils.dp2px(getContext(), 15.0F),
                                0
                        );
                    }
                }

                layoutParams.gravity = Gravity.CENTER;
                textView.setLayoutParams(layoutParams);
                // The click handler uses this index into statusId, so statusId needs at least as
                // many entries as statusName.
                textView.setTag(i);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int tag = (int) view.getTag();
                        status = statusId[tag];
                        offset = 0;
                        // Deselects every tab before selecting the clicked one, so exactly one tab
                        // shows the selected color from the selector.
                        resetTitleView();
                        view.setSelected(true);
                        // These three status ids clear settleStatus. Other tabs take it again
                        // from the arguments.
                        if (status.equals("008") || status.equals("011") || status.equals("010")) {
                            settleStatus = null;
                        } else {
                            settleStatus = getArguments().getString(EXTRA_SETTLE_STATIS);
                        }
                        // Offset is 0 here, so this fetch gets a new generation and replaces the
                        // list.
                        getData();
                    }
                });

                // Each TextView gets its own wrapper LinearLayout. resetTitleView relies on this,
                // reading child 0 of each wrapper.
                LinearLayout linearLayout = new LinearLayout(getActivity());
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setGravity(Gravity.CENTER);
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                if (statusName.length == 3) {
                    linearLayout.setMinimumWidth(midWidth);
                }

                linearLayout.addView(textView);
                scrollview.addView(linearLayout);
            }
        } else {
            // With no status names, no tabs are built and the strip only gets an 8dp top margin.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, Utils.dp2px(getContext(), 8.0F), 0, 0);
            scrollview.setLayoutParams(layoutParams);
        }
    }

    private void resetTitleView() {
        int childCount = scrollview.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Casts assume every child is a wrapper added by initTitleButton.
            LinearLayout linearChild = (LinearLayout) scrollview.getChildAt(i);
            TextView textView = (TextView) linearChild.getChildAt(0);
            textView.setSelected(false);
        }
    }

    @Override
    protected void loadData() {
        // Fetches from the current offset, which starts at 0, with no status until a tab is
        // chosen.
        getData();
    }

}
