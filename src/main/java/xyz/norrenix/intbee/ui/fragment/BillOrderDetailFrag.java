/*
 * Shows a paged list of bill order details for one year and month, filtered by a status chosen
 * from a row of tabs. initViews reads the filters from the arguments, initData builds the tabs and
 * then the list helper, and loadData fetches the first page. loadBills builds each request from
 * offset and the filters. Refresh and tab taps reset offset to zero, load-more keeps it, and each
 * successful page moves it forward by pageSize. requestGeneration discards responses that belong
 * to a first-page request which a newer one has replaced.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.api.BillOrderDetailApi;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.v2.BaseFragmentKt;
import xyz.norrenix.intbee.common.ListHelper;
import xyz.norrenix.intbee.data.PageData;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.BillOrderDetailEntity;
import xyz.norrenix.intbee.data.request.options.BillsOrderDetailOptions;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.ui.adapter.BillDetailAdapter;
import xyz.norrenix.intbee.utils.CommonUtils;
import xyz.norrenix.intbee.util.ViewUtils;

public class BillOrderDetailFrag extends BaseFragmentKt {

  /**
   * Row index of the next page to request; zero means the first page, and it advances only when a
   * response succeeds.
   */
  int offset;

  /**
   * Used both as the request limit and as the helper's page size, e.g. after two successful pages
   * offset is 20.
   */
  int pageSize = 10;

  public static final String EXTRA_YEAR = "EXTRA_Y";

  public static final String EXTRA_MONTH = "EXTRA_M";

  public static final String EXTRA_STATUS_NAME = "EXTRA_STATUS_NAME";

  public static final String EXTRA_STATUS_ID = "EXTRA_STATUS_ID";

  public static final String EXTRA_SETTLE_STATUS = "EXTRA_SETTLE_STATIS";

  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;

  @BindView(R.id.swipe_refreshLayout)
  SwipeRefreshLayout swipeRefreshLayout;

  @BindView(R.id.scrollview)
  LinearLayout scrollview;

  private ListHelper<BillOrderDetailEntity> pager;

  /**
   * statusNames and statusIds are parallel: tab i shows statusNames[i] and filters by
   * statusIds[i], so statusIds must be at least as long.
   */
  private String[] statusNames;

  private String[] statusIds;

  /**
   * Stays null until a tab is tapped, so the first load is sent with a null status.
   */
  String statusId;

  private String year;

  private String month;

  private String settleStatus;

  /**
   * Goes up by one with each first-page request; a response is applied only if no newer first-page
   * request has started since.
   */
  private int requestGeneration;

  private void loadBills() {
    BillsOrderDetailOptions options = new BillsOrderDetailOptions();
    options.setLimit(pageSize);
    options.setOffset(offset);
    options.setYear(year);
    options.setMonth(month);
    options.setStatus(statusId);
    options.setSettleStatus(settleStatus);
    // Example: tapping tab A starts generation 1 and tab B then starts 2, so A's late response
    // sees 1 != 2 and is dropped; load-more requests reuse the current generation.
    final int generation = offset == 0 ? ++requestGeneration : requestGeneration;
    BillOrderDetailApi api = new BillOrderDetailApi();
    api.getBillOrderDetail(options, new ResultCallback<Result<PageData<BillOrderDetailEntity>>>() {

      @Override
      public void onSuccess(Result<PageData<BillOrderDetailEntity>> bean) {
        if (generation != requestGeneration) {
          return;
        }
        // The first page replaces the list, later pages are appended
        if (offset == 0) {
          pager.setData(bean.getData().getData());
        } else {
          pager.addData(bean.getData().getData());
        }
        // Moves forward by pageSize however many rows came back, e.g. a final page of 4 rows still
        // takes offset from 20 to 30.
        offset += pageSize;
      }

      @Override
      public void onError(ApiException apiException) {
        // offset is left as it was, so the next load asks for the same page again.
        reportError(apiException.getCode(), apiException.getMessage());
      }
    });
  }

  /**
   * Builds the list helper with swipe-to-refresh and load-more; taps on items do nothing.
   */
  private void setupList() {
    BillDetailAdapter adapter = new BillDetailAdapter(getContext());
    pager = new ListHelper.Builder(getContext())
        .setSwipeRefreshLayout(swipeRefreshLayout)
        .setRecyclerView(recyclerView)
        .setAdapter(adapter)
        .setLoadMoreEnabled(true)
        .setPageSize(pageSize)
        .setEmptyLayout(R.layout.item_bill_empty)
        .setOnItemClickListener(new ListHelper.OnItemClickListener() {
          @Override
          public void onItemClick(BaseAdapter.Item item, int position) {
          }
        })
        .setOnRefreshListener(new ListHelper.OnRefreshListener() {
          @Override
          public void onRefresh() {
            // Resetting to zero makes loadBills open a new generation and replace the list.
            offset = 0;
            loadBills();
          }
        })
        .setOnLoadMoreListener(new ListHelper.OnLoadMoreListener() {
          @Override
          public void onLoadMore() {
            loadBills();
          }
        })
        .build();
  }

  /**
   * With no status names the tab row only gets an 8dp top margin. Otherwise each name becomes a
   * selectable TextView wrapped in its own horizontal LinearLayout.
   */
  private void setupStatusTabs() {
    int screenWidth = CommonUtils.getScreenWidth(getActivity());
    // A third of the screen width, applied only when there are exactly three tabs.
    int width = screenWidth / 3;
    if (statusNames == null) {
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      params.setMargins(0,
          ViewUtils.dp2px(getContext(), 8),
          0,
          0);
      scrollview.setLayoutParams(params);
    } else {

      for (int i = 0; i < statusNames.length; i++) {
        TextView statusTv = new TextView(getActivity());
        statusTv.setText(statusNames[i]);
        statusTv
            .setTextColor(ContextCompat.getColorStateList(getContext(), R.color.bill_order_title_color_selector));
        statusTv.setPadding(ViewUtils.dp2px(getContext(), 11),
            ViewUtils.dp2px(getContext(), 8),
            ViewUtils.dp2px(getContext(), 11),
            ViewUtils.dp2px(getContext(), 8));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // With six tabs each tab gets a right margin, the first one a left margin as well
        if (statusNames.length == 6) {
          if (i == 0) {
            layoutParams.setMargins(ViewUtils.dp2px(getContext(), 15),
                0,
                ViewUtils.dp2px(getContext(), 15),
                0);
          } else {
            layoutParams.setMargins(0,
                0,
                ViewUtils.dp2px(getContext(), 15),
                0);
          }
        }

        layoutParams.gravity = Gravity.CENTER;
        statusTv.setLayoutParams(layoutParams);
        // The index stored as the tag is read back on click to pick the matching entry of
        // statusIds.
        statusTv.setTag(i);
        statusTv.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Clears every tab before selecting the tapped one, so exactly one tab shows as
            // selected.
            clearTabSelection();
            int index = (int) v.getTag();
            statusId = statusIds[index];
            // Reset so the reload starts a new generation and replaces the list instead of
            // appending to it.
            offset = 0;
            v.setSelected(true);
            // For these three ids the settlement filter is dropped. Other tabs take it again from
            // the arguments.
            if (statusId.equals("008") || statusId.equals("011") || statusId.equals("010")) {
              settleStatus = null;
            } else {
              settleStatus = getArguments().getString(EXTRA_SETTLE_STATUS);
            }
            loadBills();
          }
        });

        // clearTabSelection depends on this shape: each child of scrollview is a LinearLayout
        // whose first child is the tab.
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams tabLayoutParams = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(tabLayoutParams);
        // Three tabs share the screen width evenly
        if (statusNames.length == 3) {
          layout.setMinimumWidth(width);
        }
        layout.addView(statusTv);
        scrollview.addView(layout);
      }
    }
  }

  private void clearTabSelection() {

    // Casts every child of scrollview, so only the tab wrappers built in setupStatusTabs may sit
    // in it.
    int childCount = scrollview.getChildCount();
    for (int i = 0; i < childCount; i++) {
      LinearLayout layout = (LinearLayout) scrollview.getChildAt(i);
      layout.getChildAt(0).setSelected(false);
    }
  }

  @Override
  protected void loadData() {
    loadBills();
  }

  @Override
  protected void initViews() {
    // getArguments must not be null here, so the fragment has to be created through newInstance
    // with a bundle.
    year = getArguments().getString(EXTRA_YEAR);
    month = getArguments().getString(EXTRA_MONTH);
    statusNames = getArguments().getStringArray(EXTRA_STATUS_NAME);
    statusIds = getArguments().getStringArray(EXTRA_STATUS_ID);
    settleStatus = getArguments().getString(EXTRA_SETTLE_STATUS);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.view_page_frag_bill_order_detail;
  }

  /**
   * The bundle should carry the EXTRA_* keys read by initViews and by the tab click handler.
   */
  public static BillOrderDetailFrag newInstance(Bundle bundle) {
    BillOrderDetailFrag frag = new BillOrderDetailFrag();
    frag.setArguments(bundle);
    return frag;
  }

  @Override
  protected void initData(View view) {
    // The tabs are built before the list; the helper is created only after them.
    this.setupStatusTabs();
    this.setupList();
  }

  @Override
  public void onClick(View view) {

  }
}
