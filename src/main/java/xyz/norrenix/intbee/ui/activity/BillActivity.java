/*
 * Shows a month-grouped list of balance entries that pages in two directions. Scrolling down
 * fetches older rows in descending order; scrolling near the top or pulling to refresh fetches
 * newer rows in ascending order. Every fetch goes through getBills, whose callback drops stale
 * replies by comparing a captured copy of requestSeq. On a kept reply, saveSum records per-month
 * paging state in summaryCount, and showData merges the rows and hands off to notifyLoadMore or
 * notifyUpFetch to re-enable the loaders. The type filter, the income/expense title menu and the
 * month picker each change a filter field or the month and call onReStartLoad, which clears the
 * list and bumps requestSeq before refetching.
 */
package xyz.norrenix.intbee.ui.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.common.IntLog;
import xyz.norrenix.intbee.data.BaseEntity;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.BillEntity;
import xyz.norrenix.intbee.data.entity.BillSummaryEntity;
import xyz.norrenix.intbee.data.entity.BillTypeEntity;
import xyz.norrenix.intbee.data.request.options.BillsOptions;
import xyz.norrenix.intbee.data.response.BillsResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.AssetModel;
import xyz.norrenix.intbee.ui.adapter.BillAdapter;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.utils.ScreenUtils;
import xyz.norrenix.intbee.utils.Utils;

/**
 * Description : 余额明细
 */
public class BillActivity extends BaseActivity {

    private static final String TAG = "BillActivity";

    @BindView(R.id.leftItem)
    ImageView leftItem;

    @BindView(R.id.centerItem)
    TextView centerItem;

    @BindView(R.id.rightItem)
    TextView rightItem;

    @BindView(R.id.data_select_iv)
    ImageView dataSelectIv;

    @BindView(R.id.title_rl)
    RelativeLayout titleRl;

    @BindView(R.id.swipe_refreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private AssetModel assetModel;
    private BillAdapter adapter;
    /**
     * Rebuilt by showData whenever a fresh first page replaces the list.
     */
    private StickyHeaderDecoration decor;

    /**
     * Income/expense menu under the title; built by initTitlePopupWindow only after the bill types
     * load, so it stays null if that request fails.
     */
    private PopupWindow titlepopupWindow;
    /**
     * Bill type filter menu shown below the title bar; created just before titlepopupWindow in the
     * same initPopupWindow call.
     */
    private PopupWindow popupWindow;

    /**
     * Recreated by each onReStartLoad so it opens on the month being shown.
     */
    private TimePickerDialog pickerDialog;
    private BillTypeEntity selectBillType;

    /**
     * Month currently browsed; the filters reload it and a pull-to-refresh on an empty list
     * fetches it.
     */
    private long selectTime;
    /**
     * Set by a current getBills failure and cleared by a current success; onRefresh retries the
     * first page when it is set and the list is empty.
     */
    private boolean loadErr = false;
    /**
     * True after a pull-to-refresh up-fetch succeeds, which lets notifyLoadMore turn up-fetch back
     * on. It is cleared on reload, on an up-fetch failure, and when notifyUpFetch finds no newer
     * month.
     */
    private boolean openUpFetch = false;
    /**
     * Incremented by every onReStartLoad. getBills captures it, and a reply whose captured value
     * no longer matches is ignored, so a slow answer for an old filter or month cannot land in the
     * new list.
     */
    private int requestSeq = 0;
    /**
     * Page size; a page shorter than this is read as the end of its month.
     */
    private static final int LIMIT = 10;
    /**
     * Year-and-month key format used for summaryCount, adapterSummarys and the upDate/downDate
     * strings.
     */
    private static final String SUMMARY_CACHE_FORMAT = "yyyy-MM";
    private static final String FORMAT = "yyyy-MM-dd";

    /**
     * 接口参数
     */
    //交易类型，空表示全部
    private String tradingType = "";
    //交易方向：01收入，02支出，空表示全部
    private String tradingDirections = "";

    /**
     * 上拉刷新
     */
    private static final int UPFETCH_LOAD = 0;
    /**
     * 下拉加载
     */
    private static final int MORE_LOAD = 1;

    /**
     * 存储月份汇总
     */
    private Map<String, BillSummaryEntity> adapterSummarys = new HashMap<>();

    /**
     * 存储每个月份的Bill数据量
     */
    private Map<String, PageModel> summaryCount = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill;
    }


    protected void initVariables() {
        assetModel = new AssetModel();
    }

    @Override
    protected void initViews() {
        initVariables();
        leftItem.setOnClickListener(this);

        centerItem.setText("余额明细");
        // The trailing drawable is a selector; onClick and the title menu's dismiss listener flip
        // it through setSelected.
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.bill_title_type_selector);
        centerItem.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        centerItem.setCompoundDrawablePadding(Utils.dp2px(this, 4f));
        centerItem.setOnClickListener(this);

        rightItem.setText(R.string.filter_string);
        rightItem.setOnClickListener(this);

        dataSelectIv.setOnClickListener(this);

        initSwipeRefreshLayout();
        initRecyclerView();
    }

    @Override
    protected void initData() {
        // Bill types and the first page are requested side by side. The list can load even if the
        // type request fails, but the two menus are then never built.
        getBillType();

        onStartLoad();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftItem:
                onBackPressed();
                break;

            case R.id.centerItem:
                // Nothing happens until the menus exist, or while this one is already open. Both
                // windows are built in one initPopupWindow call, so popupWindow is set here and
                // the filter menu is closed before this one opens.
                if (titlepopupWindow == null || titlepopupWindow.isShowing()) {
                    break;
                }
                popupWindow.dismiss();

                centerItem.setSelected(true);
                titlepopupWindow.showAsDropDown(centerItem);
                break;

            case R.id.rightItem:
                // Instead of opening, this branch puts the label back to the filter text, undoing
                // the cancel label set when the menu opened.
                if (popupWindow == null || popupWindow.isShowing()) {
                    rightItem.setText(R.string.filter_string);
                    break;
                }

                // Close the title menu so only one popup is visible; the label reads cancel while
                // the filter is open and the dismiss listener switches it back.
                titlepopupWindow.dismiss();
                rightItem.setText(R.string.common_cancel);
                popupWindow.showAsDropDown(titleRl);
                break;

            case R.id.data_select_iv:
                // Usually already built by onReStartLoad; this covers the case where no load has
                // created it yet.
                if (pickerDialog == null) {
                    createPickerDialog(selectTime);
                }
                pickerDialog.show(getSupportFragmentManager(), "year_month");
                break;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    private void createPickerDialog(long selectTime) {
        // Year-month wheel bounded by the fixed lower date below and by the server's current time,
        // opening on the passed-in month.
        pickerDialog = new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH)
                .setTitleStringId("")
                .setWheelItemTextSize(16)
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.text_333333))
                .setWheelItemTextNormalColor(getResources().getColor(R.color.text_c1c1c1))
                .setCancelTextColor(getResources().getColor(R.color.text_999999))
                .setSureTextColor(getResources().getColor(R.color.text_007aff))
                .setThemeColor(getResources().getColor(R.color.color_f6f6f6))
                .setMinMillseconds(DateUtils.parseToMillis("2016-01-01", FORMAT))
                .setMaxMillseconds(DateUtils.getServerTime())
                .setCurrentMillseconds(selectTime)
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // The chosen instant is moved to its month's end before reloading; only
                        // its year and month reach the request, while the full value becomes
                        // selectTime and the picker's opening point.
                        long time = DateUtils.getMonthEndMillis(millseconds);
                        IntLog.verboseTag(TAG, "TimePickerDialog==>onDateSet:" + time);
                        onReStartLoad(time);
                    }
                })
                .build();
    }

    private void onStartLoad() {
        // Starts on the current month, taken from today's date.
        onReStartLoad(getCruMonTime());
    }

    private void onReStartLoad(Long time) {
        showDefaultProgress();
        // Clears pull-to-refresh and up-fetch state left from the previous list before that list
        // is emptied.
        resetLoadStatus();

        // adapter is null only if this runs before initRecyclerView.
        if (adapter != null) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            adapter.setCurrentTime(time);
        }

        // A new picker replaces the old one so its wheel opens at the month now loading.
        createPickerDialog(time);
        selectTime = time;
        // Page counters belong to the old list, so clearing them lets saveSum start each month
        // from zero. adapterSummarys is kept here and cleared only by the type filter.
        summaryCount.clear();
        // Invalidates replies still in flight for the previous list.
        requestSeq++;
        // The first page is always the month's newest rows: offset 0, descending order.
        getBills(time, MORE_LOAD, tradingType, 0);
    }

    // 重新加载时，需要重置状态
    private void resetLoadStatus() {
        if (adapter != null) {
            adapter.setUpFetching(false);
            adapter.setUpFetchEnable(false);
        }

        //重置状态
        openUpFetch = false;
        // Pull-to-refresh stays disabled until a load ends, when notifyLoadMore, notifyUpFetch or
        // loadingFail enables it again.
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setEnabled(false);
    }

    private long getCruMonTime() {
        // Formatting to a day string and parsing it back drops the time of day; getBills reads
        // only the year and month from it.
        return DateUtils.parseToMillis(DateUtils.formatDate(new Date(), FORMAT), FORMAT);
    }

    private void initSwipeRefreshLayout() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                IntLog.verbose("onRefresh");

                // Blocks load-more and up-fetch while the refresh runs.
                setRefreshing();

                // After a failed first load the list is empty, so the same first page is retried
                // in descending order.
                if (loadErr && adapter.getData().isEmpty()) {
                    getBills(selectTime, MORE_LOAD, tradingType, true, 0);
                    return;
                }

                //monthMillis: 定位到上拉更新到哪个月了
                long monthMillis;
                // The top row is the newest one shown, so its month decides where newer rows
                // continue. This relies on saveSum having stored a PageModel for that month.
                if (!adapter.getData().isEmpty()) {
                    String time = DateUtils.formatUnixTime(adapter.getData().get(0).getSettleTime(), SUMMARY_CACHE_FORMAT);
                    PageModel pageModel = summaryCount.get(time);
                    // The newest month has no downDate, so it is reloaded from its newest rows.
                    if (TextUtils.isEmpty(pageModel.downDate)) {
                        // setRefreshing turned load-more off, so it is turned back on before the
                        // full reload.
                        adapter.setEnableLoadMore(true);
                        onReStartLoad(DateUtils.parseToMillis(time, SUMMARY_CACHE_FORMAT));
                        return;
                    }
                    // Continues with the next newer month from its oldest rows (ascending, offset
                    // 0); showData then sets openUpFetch so later loads keep up-fetch on.
                    monthMillis = DateUtils.parseToMillis(pageModel.downDate, SUMMARY_CACHE_FORMAT);
                } else {
                    // Empty list without an error: fetch selectTime's month in ascending order.
                    monthMillis = selectTime;
                }

                getBills(monthMillis, UPFETCH_LOAD, tradingType, true, 0);
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        initAdapter();
        recyclerView.setAdapter(adapter);
        // Sticky month headers are drawn from the adapter; showData swaps this decoration when the
        // list is replaced.
        decor = new StickyHeaderDecoration(adapter);
        recyclerView.addItemDecoration(decor);
    }

    private void initAdapter() {
        adapter = new BillAdapter(this);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The fetch runs 500 ms later on the list's message queue, after the adapter's
                // callback returns. setLoadingMore first locks out up-fetch and pull-to-refresh.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setLoadingMore();
                        loadMore();
                    }
                }, 500);
            }
        }, recyclerView);
        adapter.setUpFetchListener(new BaseQuickAdapter.UpFetchListener() {
            @Override
            public void onUpFetch() {
                // Marked as fetching at once, so the adapter treats an up-fetch as running during
                // the 500 ms delay.
                adapter.setUpFetching(true);
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setFetching();
                        upFetch();
                    }
                }, 500);
            }
        });

        adapter.setEmptyView(R.layout.layout_bill_empty);
        // Up-fetch triggers as scrolling reaches one of the first four rows, and load-more starts
        // four rows before the end.
        adapter.setStartUpFetchPosition(4);
        adapter.setPreLoadNumber(4);
        // The adapter gets this field's map once; later updates go through the field (saveSum, the
        // type filter), not through another setSummaries call.
        adapter.setSummaries(adapterSummarys);
    }

    /**
     * 分页加载，获取历史数据
     */
    private void loadMore() {
        IntLog.verbose("onLoadMore");

        // There is nothing to page from without rows.
        int size = adapter.getData().size();
        if (size == 0) {
            return;
        }

        // The bottom row is the oldest one shown; its month's PageModel tells how many of that
        // month's rows are already loaded.
        long settleTime = adapter.getData().get(size - 1).getSettleTime();
        String time = DateUtils.formatUnixTime(settleTime, SUMMARY_CACHE_FORMAT);
        PageModel pageModel = summaryCount.get(time);

        // The offset is the number of rows already loaded in that month. With count 23, pages at
        // offsets 0, 10 and 20 bring curCount to 10, 20 and 23. Once curCount equals 23, the next
        // request starts the upDate month at offset 0.
        int offset = pageModel.curCount;
        if (pageModel.curCount == pageModel.count) {
            offset = 0;
            //当前月份已加载完，定位到 upDate 对应的月份
            settleTime = DateUtils.parseToMillis(pageModel.upDate, SUMMARY_CACHE_FORMAT);
        }

        getBills(settleTime, MORE_LOAD, tradingType, offset);
    }

    /**
     * 分页加载新数据
     */
    private void upFetch() {
        IntLog.verbose("onUpFetch");

        if (adapter.getData().size() == 0) {
            return;
        }

        // Mirror of loadMore from the top row: missing rows of its month are requested in
        // ascending order from curCount, and a fully loaded month moves on to downDate at offset
        // 0.
        long settleTime = adapter.getData().get(0).getSettleTime();
        String time = DateUtils.formatUnixTime(settleTime, SUMMARY_CACHE_FORMAT);
        PageModel pageModel = summaryCount.get(time);

        int offset = pageModel.curCount;
        if (pageModel.curCount == pageModel.count) {
            offset = 0;
            settleTime = DateUtils.parseToMillis(pageModel.downDate, SUMMARY_CACHE_FORMAT);
        }

        getBills(settleTime, UPFETCH_LOAD, tradingType, offset);
    }

    /**
     * Each of these three is called as its load starts and switches off the other two loaders.
     */
    private void setRefreshing() {
        adapter.setUpFetchEnable(false);
        adapter.setUpFetching(false);
        adapter.setEnableLoadMore(false);
    }

    private void setLoadingMore() {
        adapter.setUpFetchEnable(false);
        adapter.setUpFetching(false);
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setRefreshing(false);
    }

    private void setFetching() {
        adapter.setEnableLoadMore(false);
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * 上拉刷新成功后的状态更新
     * <p>
     * 1.还有更新的数据时继续允许上拉刷新
     * 2.允许加载更多和下拉刷新
     */
    private void notifyUpFetch(int curSize, String downDate) {
        // A short page with no downDate means no newer month is left, so up-fetch stays off until
        // a later refresh; otherwise it is turned on. For example, a page of 7 rows with an empty
        // downDate turns it off.
        if (curSize < LIMIT) {
            if (TextUtils.isEmpty(downDate)) {
                adapter.setUpFetchEnable(false);
                openUpFetch = false;
            } else {
                if (!adapter.isUpFetchEnable()) {
                    adapter.setUpFetchEnable(true);
                }
            }
        } else {
            if (!adapter.isUpFetchEnable()) {
                adapter.setUpFetchEnable(true);
            }
        }

        // Whatever the page held, the other loaders are released again.
        adapter.setUpFetching(false);
        adapter.setEnableLoadMore(true);
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * 下拉加载成功后的状态保存
     * <p>
     * 1.允许继续加载更多
     * 2.允许上拉刷新
     * 3.允许下拉刷新
     */
    private void notifyLoadMore(int curSize, String upDate) {
        // loadMoreEnd runs only when the page was short and no upDate remains; a full page of 10
        // or a named older month keeps load-more open.
        if (curSize < LIMIT) {
            if (TextUtils.isEmpty(upDate)) {
                adapter.loadMoreEnd(true);
            } else {
                adapter.loadMoreComplete();
            }
        } else {
            adapter.loadMoreComplete();
        }

        // Up-fetch comes back only after a refresh has opened it; a plain first load leaves it
        // off.
        if (openUpFetch) {
            adapter.setUpFetchEnable(true);
        }

        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * 加载失败，需要释放一些状态
     */
    private void loadingFail(int fetchType, boolean isRefresh) {
        // Only a refresh shows the spinner, but both loaders are released either way.
        if (isRefresh) {
            swipeRefreshLayout.setRefreshing(false);
        }
        swipeRefreshLayout.setEnabled(true);
        adapter.setEnableLoadMore(true);
        if (fetchType == MORE_LOAD) {
            // Puts the load-more footer into its failed state.
            adapter.loadMoreFail();
        }
        if (fetchType == UPFETCH_LOAD) {
            // Up-fetch stays off until a later pull-to-refresh succeeds.
            adapter.setUpFetchEnable(false);
            adapter.setUpFetching(false);
            openUpFetch = false;
        }
    }


    private void getBillType() {
        assetModel.getBillType(new ApiCallBack<Result<List<BillTypeEntity>>>() {
            @Override
            public void onSuccess(Result<List<BillTypeEntity>> result) {
                List<BillTypeEntity> list = result.getData();
                // A synthetic "all" entry with an empty type is put first and starts checked,
                // matching tradingType's empty default.
                BillTypeEntity billTypeEntity = new BillTypeEntity("", "全部", true);
                list.add(0, billTypeEntity);
                selectBillType = billTypeEntity;
                for (BillTypeEntity entity : list) {
                    // The type adapter binds only items whose layout id equals its LAYOUT_ID.
                    entity.setLayoutId(R.layout.item_bill_type);
                }

                // Both menus are built only here, after this reply. On failure they stay null, and
                // the title and filter taps do nothing.
                initPopupWindow(list);
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    /**
     * Non-refresh form of the fetch.
     */
    private void getBills(final long time, final int fetchType, String tradingType, final int offset) {
        getBills(time, fetchType, tradingType, false, offset);
    }

    private void getBills(final long time, final int fetchType, String tradingType, final boolean isRefresh, final int offset) {
        // Month key under which saveSum files this reply, taken from the requested time rather
        // than from the returned rows.
        final String date = DateUtils.formatUnixTime(time, SUMMARY_CACHE_FORMAT);
        // Snapshot of the generation, compared again when the reply arrives.
        final int seq = requestSeq;
        BillsOptions options = new BillsOptions();
        options.setLimit(LIMIT);
        options.setOffset(offset);
        options.setYear(DateUtils.formatUnixTime(time, "yyyy"));
        options.setMonth(DateUtils.formatUnixTime(time, "MM"));
        options.setTradingType(tradingType);
        options.setTradingDirections(tradingDirections);

        //MORE_LOAD 按时间倒序，UPFETCH_LOAD 按时间正序
        if (fetchType == MORE_LOAD) {
            options.setOrder("desc");
        } else if (fetchType == UPFETCH_LOAD) {
            options.setOrder("asc");
        }

        assetModel.getBills(options, new ApiCallBack<Result<BillsResp>>() {
            @Override
            public void onSuccess(Result<BillsResp> result) {
                // A reply from before the last onReStartLoad is dropped entirely, including the
                // progress dismissal.
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();

                BillsResp data = result.getData();
                // nowDate carries the requested month into saveSum.
                data.setNowDate(date);
                List<BillEntity> list = result.getData().getItems();
                for (BillEntity entity : list) {
                    entity.setLayoutId(R.layout.item_bill);
                }

                //保存每月的数据量和汇总
                saveSum(list.size(), data);
                // upDate steers notifyLoadMore and downDate steers notifyUpFetch.
                showData(list, fetchType, isRefresh, data.getUpDate(), data.getDownDate());
                loadErr = false;
            }

            @Override
            public void onFailure(ApiException e) {
                if (seq != requestSeq) {
                    return;
                }
                reportError(e.getErrorCode(), e.getMessage());
                loadingFail(fetchType, isRefresh);
                loadErr = true;
            }

        });
    }


    /**
     * Records one page's totals under the requested month, replacing the month summary with the
     * latest income and disburse figures. curCount accumulates: a month with count 23 goes to 10,
     * then 20, then 23. count, upDate and downDate take the latest reply's values.
     */
    private void saveSum(int curCount, BillsResp resp) {
        adapterSummarys.put(resp.getNowDate(), new BillSummaryEntity(0, resp.getIncome(), resp.getDisburse()));

        if (summaryCount.containsKey(resp.getNowDate())) {
            PageModel pageModel = summaryCount.get(resp.getNowDate());
            pageModel.curCount += curCount;
            pageModel.count = resp.getCount();
            pageModel.upDate = resp.getUpDate();
            pageModel.downDate = resp.getDownDate();
            // The PageModel is changed in place; putting it back leaves the map as it was.
            summaryCount.put(resp.getNowDate(), pageModel);
        } else {
            PageModel pageModel = new PageModel();
            pageModel.curCount = curCount;
            pageModel.count = resp.getCount();
            pageModel.upDate = resp.getUpDate();
            pageModel.downDate = resp.getDownDate();
            summaryCount.put(resp.getNowDate(), pageModel);
        }
    }

    private void showData(List<BillEntity> data, int fetchType, boolean isRefresh, String upDate, String downDate) {
        // A descending page into an empty list is a fresh start. setNewData replaces the rows, and
        // a new decoration is built so the sticky header layer starts from the new data.
        if (fetchType == MORE_LOAD && adapter.getData().isEmpty()) {
            adapter.setNewData(data);
            recyclerView.removeItemDecoration(decor);
            decor = new StickyHeaderDecoration(adapter);
            recyclerView.addItemDecoration(decor);
            notifyLoadMore(data.size(), upDate);
        } else if (fetchType == MORE_LOAD) {
            // Older rows go to the bottom.
            adapter.addData(data);
            notifyLoadMore(data.size(), upDate);
        } else if (fetchType == UPFETCH_LOAD) {
            // Ascending replies are flipped to newest first before insertion at the top. For
            // example, times 1, 2, 3 become 3, 2, 1, which keeps the whole list descending.
            Collections.sort(data, billComparator);
            adapter.addData(0, data);
            notifyUpFetch(data.size(), downDate);
        }

        // A successful refresh up-fetch also opens up-fetch for later load-more completions.
        if (isRefresh && fetchType == UPFETCH_LOAD) {
            openUpFetch = true;
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void initPopupWindow(final List<BillTypeEntity> list) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.layout_popup_window_bill_type, null);
        // Taps on the popup's own background, outside the items, close it.
        popupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

        RecyclerView recyclerView = popupView.findViewById(R.id.recycler_view);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        // Items flow in rows and wrap to the next line.
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        recyclerView.setLayoutManager(flexboxLayoutManager);
        final ChangeTypeAdapter changeTypeAdapter = new ChangeTypeAdapter(this);
        changeTypeAdapter.setNewData(list);
        recyclerView.setAdapter(changeTypeAdapter);

        changeTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The title menu is closed even when the tap changes nothing.
                titlepopupWindow.dismiss();

                BillTypeEntity billTypeEntity = changeTypeAdapter.getData().get(position);
                // Tapping the already checked type does nothing more.
                if (billTypeEntity.isCheck()) {
                    return;
                }

                if (selectBillType != null) {
                    selectBillType.setCheck(false);
                }
                selectBillType = billTypeEntity;
                selectBillType.setCheck(true);
                changeTypeAdapter.notifyDataSetChanged();

                // Summaries were filed under the old type, so they are cleared before the same
                // month reloads.
                tradingType = selectBillType.getType();
                adapterSummarys.clear();
                popupWindow.dismiss();
                onReStartLoad(selectTime);
            }
        });

        // Fills the screen width and the height below the title bar and status bar, measured when
        // this runs.
        popupWindow = new PopupWindow(popupView, ScreenUtils.getScreenWidth(this),
                ScreenUtils.getScreenHeight(this) - titleRl.getHeight() - ScreenUtils.getStatusBarHeight(this));
        // Being focusable and outside-touchable lets a tap outside or the back key close it, which
        // fires the dismiss listener.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the filter label that onClick set to cancel.
                rightItem.setText(R.string.filter_string);
            }
        });

        // Built last, so popupWindow exists before titlepopupWindow does.
        initTitlePopupWindow();
    }

    private void initTitlePopupWindow() {
        List<BillTitleTypeEntity> list = new ArrayList<>();
        // Codes match tradingDirections: empty for all, 01 for income, 02 for expense. No entry
        // starts checked.
        list.add(new BillTitleTypeEntity("", "余额明细"));
        list.add(new BillTitleTypeEntity("01", "收入"));
        list.add(new BillTitleTypeEntity("02", "支出"));

        View popupView = LayoutInflater.from(this).inflate(R.layout.layout_popup_window_bill_title_type, null);
        popupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (titlepopupWindow != null) {
                    titlepopupWindow.dismiss();
                }
            }
        });

        RecyclerView recyclerView = popupView.findViewById(R.id.recycler_view);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        recyclerView.setLayoutManager(flexboxLayoutManager);
        final BillTitleTypeAdapter billTitleTypeAdapter = new BillTitleTypeAdapter(this);
        billTitleTypeAdapter.setNewData(list);
        recyclerView.setAdapter(billTitleTypeAdapter);

        billTitleTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BillTitleTypeEntity billTypeEntity = billTitleTypeAdapter.getData().get(position);
                // Single choice: every entry is unchecked before the tapped one is checked. Unlike
                // the type filter, a repeat tap still reloads, and summaries are kept.
                resetCheck(billTitleTypeAdapter);
                billTypeEntity.check = true;

                billTitleTypeAdapter.notifyDataSetChanged();
                titlepopupWindow.dismiss();
                tradingDirections = billTypeEntity.type;
                onReStartLoad(selectTime);
            }
        });

        // Sized from the title text's height rather than the whole title bar.
        titlepopupWindow = new PopupWindow(popupView, ScreenUtils.getScreenWidth(this),
                ScreenUtils.getScreenHeight(this) - centerItem.getHeight() - ScreenUtils.getStatusBarHeight(this));
        titlepopupWindow.setFocusable(true);
        titlepopupWindow.setOutsideTouchable(true);
        titlepopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Returns the title arrow to its closed state.
                centerItem.setSelected(false);
                rightItem.setText(R.string.filter_string);
            }
        });
    }

    private void resetCheck(BillTitleTypeAdapter billTitleTypeAdapter) {
        List<BillTitleTypeEntity> list = billTitleTypeAdapter.getData();

        for (int i = 0; i < list.size(); i++) {
            list.get(i).check = false;
        }
    }

    /**
     * Row model for the income/expense menu; the instance initializer gives every instance the
     * layout id that BillTitleTypeAdapter binds.
     */
    class BillTitleTypeEntity extends BaseEntity {

        public String name;
        public String type;
        public boolean check;

        {
            setLayoutId(R.layout.item_bill_title_type);
        }

        BillTitleTypeEntity() {

        }

        BillTitleTypeEntity(String type, String name) {
            this();
            this.type = type;
            this.name = name;
        }
    }

    /**
     * Shows the name, plus a check mark only on the checked entry; items with another layout id
     * are left unbound.
     */
    private class BillTitleTypeAdapter extends BaseAdapter<BillTitleTypeEntity> {

        public BillTitleTypeAdapter(@NonNull Context context) {
            super(context);
        }

        public static final int LAYOUT_ID = R.layout.item_bill_title_type;

        @Override
        protected void convertItem(BaseViewHolder helper, BillTitleTypeEntity item, int layoutId) {
            if (layoutId == LAYOUT_ID) {
                helper.setText(R.id.name, item.name);
                if (item.check) {
                    helper.setVisible(R.id.icon_gou, true);
                } else {
                    helper.setVisible(R.id.icon_gou, false);
                }
            }
        }
    }

    /**
     * Renders each bill type as a text chip whose selected state follows isCheck.
     */
    private class ChangeTypeAdapter extends BaseAdapter<BillTypeEntity> {
        public ChangeTypeAdapter(@NonNull Context context) {
            super(context);
        }

        public static final int LAYOUT_ID = R.layout.item_bill_type;

        @Override
        protected void convertItem(BaseViewHolder helper, BillTypeEntity item, int layoutId) {
            if (layoutId == LAYOUT_ID) {
                TextView textView = helper.getView(R.id.item);
                textView.setText(item.getDesc());
                if (item.isCheck()) {
                    textView.setSelected(true);
                } else {
                    textView.setSelected(false);
                }
            }
        }
    }

    /**
     * Paging state of one month, keyed in summaryCount by its year-month string.
     */
    private class PageModel {
        /**
         * Rows of this month loaded so far, summed over all pages in either direction.
         */
        public int curCount;
        /**
         * Month total from the latest reply.
         */
        public int count;
        /**
         * Month that loadMore moves to once this one is fully loaded; when empty, a short page
         * ends load-more.
         */
        public String upDate;
        /**
         * Month that upFetch and pull-to-refresh move to; when empty, this is treated as the
         * newest month.
         */
        public String downDate;
    }

    /**
     * Orders newest settleTime first. Comparing the sign of the long difference avoids truncating
     * it to an int.
     */
    private Comparator<BillEntity> billComparator = new Comparator<BillEntity>() {
        @Override
        public int compare(BillEntity o1, BillEntity o2) {
            if ((o2.getSettleTime() - o1.getSettleTime()) > 0) {
                return 1;
            } else if ((o2.getSettleTime() - o1.getSettleTime()) < 0) {
                return -1;
            }

            return 0;
        }
    };

    @Override
    protected void initListeners() {
    }
}
