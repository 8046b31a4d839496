/*
 * Shows a month-paged list of bill entries with income and expense summaries, loading pages of ten
 * from BillOrderDetailApi. reloadMonth starts one month at offset 0 in descending order. Scrolling
 * down calls loadMore, scrolling near the top calls upFetch, and pull-to-refresh fetches the newer
 * month in ascending order. Every reply passes through fetchBills, which drops replies sent before
 * the last reload by comparing requestSeq. recordSummary then updates the per-month state in
 * pageStates, and appendBills places the items. Each trigger disables the other two before it
 * sends its request, and the finish and failure handlers enable them again.
 */
package xyz.norrenix.intbee.ui.activity.asset;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.api.BillOrderDetailApi;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.common.IntLog;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.BillEntity;
import xyz.norrenix.intbee.data.entity.BillSummaryEntity;
import xyz.norrenix.intbee.data.request.options.BillsOptions;
import xyz.norrenix.intbee.data.response.BillsResp;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.ui.adapter.BillAdapter;
import xyz.norrenix.intbee.utils.DateUtils;

public class BalanceDetailActivity extends BaseActivity {

    private final static String TAG = "BillActivity";
    /**
     * Sent as the request limit; a page shorter than this, with no neighbouring month, ends paging
     * in that direction.
     */
    private static final int PAGE_SIZE = 10;
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String MONTH_FORMAT = "yyyy-MM";
    /**
     * Direction codes: FETCH_UP asks ascending and inserts at the top, FETCH_MORE asks descending
     * and appends; onLoadFailed also receives them.
     */
    private static final int FETCH_UP = 0;
    private static final int FETCH_MORE = 1;


    @BindView(R.id.leftItem)
    ImageView leftItem;

    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.rightItem)
    TextView rightItem;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.data_select_iv)
    ImageView dataSelectIv;

    /**
     * Set by the last reply in fetchBills; after a failure, a refresh over an empty list retries
     * selectedMonth instead of fetching a newer month.
     */
    private boolean loadFailed = false;
    private BillAdapter billAdapter;
    /**
     * Whether up fetch is switched back on when a load-more page finishes; set by a refreshed up
     * fetch, cleared when up fetch reaches the newest month, fails or is reset.
     */
    private boolean upFetchEnabled = false;
    /**
     * Incremented by reloadMonth; fetchBills captures it, and its callbacks ignore any reply whose
     * captured value no longer matches, so replies for a month left behind are dropped.
     */
    private int requestSeq = 0;
    private StickyHeaderDecoration itemDecoration;
    private TimePickerDialog datePicker;
    /**
     * Month last passed to reloadMonth, in milliseconds; it seeds the month picker and the refresh
     * retry.
     */
    private long selectedMonth;
    /**
     * Both filters are sent with every request and are not changed anywhere in this class.
     */
    private String tradingType = "";
    private String tradingDirections = "";
    private BillOrderDetailApi billRepository;
    /**
     * Income and expense totals keyed by "yyyy-MM", handed to the adapter in setupAdapter.
     */
    private Map<String, BillSummaryEntity> summaries = new HashMap<>();
    /**
     * Cleared by reloadMonth and filled by recordSummary; loadMore and upFetch read the entry for
     * the month of the last or first item.
     */
    private Map<String, MonthPageState> pageStates = new HashMap<>();


    // Paging state of the bills of one month, keyed by "yyyy-MM"
    private class MonthPageState {
        /**
         * Items received for the month so far, summed over both directions; used as the next
         * offset.
         */
        public int loadedCount;
        /**
         * Neighbour months from the reply, parsed with MONTH_FORMAT by loadMore (upDate) and by
         * upFetch and refresh (downDate); an empty value ends paging in that direction.
         */
        public String upDate;
        public String downDate;
        /**
         * Count the server reports for the month; when loadedCount reaches it, paging moves to the
         * neighbouring month.
         */
        public int totalCount;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill;
    }


    /**
     * The adapter must exist before the sticky header decoration, which is built over it.
     */
    private void setupRecyclerView() {
        LinearLayoutManager layout = new LinearLayoutManager(BalanceDetailActivity.this);
        layout.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layout);
        setupAdapter();
        recyclerView.setAdapter(billAdapter);
        itemDecoration = new StickyHeaderDecoration(billAdapter);
        recyclerView.addItemDecoration(itemDecoration);
    }


    private void setupRefresh() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                IntLog.verbose("onRefresh");
                disableUpFetchAndLoadMore();
                // After a failed load with nothing shown, the selected month is retried from the
                // start as a descending refresh.
                if (loadFailed && billAdapter.getData().isEmpty()) {
                    fetchBills(selectedMonth, FETCH_MORE, tradingType, true, 0);
                } else {
                    long upMonth;
                    if (!billAdapter.getData().isEmpty()) {
                        BillEntity entity = billAdapter.getData().get(0);
                        String firstNowDate = DateUtils.formatUnixTime(entity.getSettleTime(), MONTH_FORMAT);
                        // A refresh asks for the month in downDate of the first item's month, from
                        // offset 0, or reloads the top month when it has no newer month.
                        String downDate = pageStates.get(firstNowDate).downDate;
                        if (TextUtils.isEmpty(downDate)) {
                            // disableUpFetchAndLoadMore switched load more off above, so it is
                            // switched back on before the reload.
                            billAdapter.setEnableLoadMore(true);
                            reloadMonth(entity.getSettleTime());
                            return;
                        }
                        upMonth = DateUtils.parseToMillis(downDate, MONTH_FORMAT);

                    } else {
                        // An empty list with no failure asks selectedMonth itself in ascending
                        // order.
                        upMonth = selectedMonth;
                    }
                    fetchBills(upMonth, FETCH_UP, tradingType, true, 0);
                }
            }
        });
    }

    /**
     * Each of these three helpers switches off the two paging paths other than the one about to
     * run: refresh uses this one, load more the third and up fetch the second.
     */
    private void disableUpFetchAndLoadMore() {
        billAdapter.setUpFetchEnable(false);
        billAdapter.setUpFetching(false);
        billAdapter.setEnableLoadMore(false);
    }


    private void disableRefreshAndLoadMore() {
        billAdapter.setEnableLoadMore(false);
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setRefreshing(false);
    }

    private void disableRefreshAndUpFetch() {
        billAdapter.setUpFetchEnable(false);
        billAdapter.setUpFetching(false);
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setRefreshing(false);
    }


    private void loadCurrentMonth() {
        reloadMonth(getTodayMillis());
    }


    /**
     * Continues below the oldest shown item with the next descending page of its month, from
     * offset loadedCount.
     */
    private void loadMore() {
        IntLog.verbose("onLoadMore");
        List<BillEntity> data = billAdapter.getData();
        if (data.size() == 0) {
            return;
        }
        long downMonth;
        String firstNowDate;
        BillEntity model = data.get(data.size() - 1);
        firstNowDate = DateUtils.formatUnixTime(model.getSettleTime(), MONTH_FORMAT);

        MonthPageState pageState = pageStates.get(firstNowDate);
        // Example: for a month with totalCount 23, pages of 10, 10 and 3 use offsets 0, 10 and 20;
        // once loadedCount is 23 the next call asks the upDate month from 0.
        int offset = pageState.loadedCount;
        downMonth = model.getSettleTime();
        // Month fully loaded: continue with the previous month from its start
        if (pageState.loadedCount == pageState.totalCount) {
            downMonth = DateUtils.parseToMillis(pageState.upDate, MONTH_FORMAT);
            offset = 0;
        }

        requestBills(downMonth, FETCH_MORE, tradingType, offset);
    }


    /**
     * Works like loadMore at the top of the list: the first item's month gives an ascending page
     * from offset loadedCount, or the downDate month from 0 once the month is complete.
     */
    private void upFetch() {
        IntLog.verbose("onUpFetch");
        List<BillEntity> data = billAdapter.getData();
        if (data.isEmpty()) {
            return;
        }
        BillEntity model = data.get(0);
        long upMonth;
        String firstNowDate;


        firstNowDate = DateUtils.formatUnixTime(model.getSettleTime(), MONTH_FORMAT);

        MonthPageState pageState = pageStates.get(firstNowDate);
        int offset = pageState.loadedCount;
        upMonth = model.getSettleTime();
        // Month fully loaded: continue with the next month from its start
        if (pageState.loadedCount == pageState.totalCount) {
            upMonth = DateUtils.parseToMillis(pageState.downDate, MONTH_FORMAT);
            offset = 0;
        }

        requestBills(upMonth, FETCH_UP, tradingType, offset);
    }

    private long getTodayMillis() {
        // The string is parsed back with DATE_FORMAT, so it is formatted with that same pattern;
        // the time of day is dropped.
        String date = DateUtils.formatDate(new Date(), DATE_FORMAT);
        return DateUtils.parseToMillis(date, DATE_FORMAT);
    }


    private void setupAdapter() {
        billAdapter = new BillAdapter(this);
        billAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Both triggers wait 500 ms on the view's queue before disabling the other paths
                // and sending the request.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        disableRefreshAndUpFetch();
                        loadMore();
                    }
                }, 500);
            }
        }, recyclerView);

        billAdapter.setUpFetchListener(new BaseQuickAdapter.UpFetchListener() {
            @Override
            public void onUpFetch() {
                // Up fetch is marked busy at once, before the delay, so the adapter's up-fetching
                // flag stops it from firing again while the request waits.
                billAdapter.setUpFetching(true);
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        disableRefreshAndLoadMore();
                        upFetch();
                    }
                }, 500);
            }
        });
        billAdapter.setEmptyView(R.layout.layout_bill_empty);
        // Up fetch starts when the list is within four items of the top; load more is requested
        // four items before the end.
        billAdapter.setStartUpFetchPosition(4);
        billAdapter.setPreLoadNumber(4);
        billAdapter.setSummaries(summaries);
    }


    @Override
    protected void initData() {
        loadCurrentMonth();
    }

    @Override
    public void onBackPressed() {
        finish();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.leftItem:
                this.onBackPressed();
                break;
            case R.id.data_select_iv:
                // reloadMonth normally builds the picker; it is built here only if none exists
                // yet.
                if (datePicker == null) {
                    showMonthPicker(selectedMonth);
                }
                // The tag check keeps a second dialog from being shown while one is already
                // attached.
                if (getSupportFragmentManager().findFragmentByTag("year_month") == null) {
                    datePicker.show(getSupportFragmentManager(), "year_month");
                }

                break;
            case R.id.rightItem:
                startActivity(CashHistoryActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    protected void initRepository() {
        billRepository = new BillOrderDetailApi();
    }

    @Override
    protected void initViews() {
        // The repository is created before the listeners below, any of which can trigger a fetch.
        initRepository();
        leftItem.setOnClickListener(this);
        centerItem.setText("收支明细");
        rightItem.setText("提现记录");
        rightItem.setOnClickListener(this);
        dataSelectIv.setOnClickListener(this);
        setupRefresh();
        setupRecyclerView();


    }

    /**
     * A short page with no older month (empty upDate) ends load more; any other page leaves more
     * to fetch. Example: 3 items with upDate empty calls loadMoreEnd(true), while 3 items with
     * upDate set only completes, because the older month can still be fetched.
     */
    private void onLoadFinished(int size, String upDate) {
        if (size < PAGE_SIZE) {
            if (TextUtils.isEmpty(upDate)) {
                billAdapter.loadMoreEnd(true);
            } else {
                billAdapter.loadMoreComplete();
            }
        } else {
            billAdapter.loadMoreComplete();
        }
        // Up fetch is restored here only when an earlier refresh has enabled it.
        if (upFetchEnabled) {
            billAdapter.setUpFetchEnable(true);
        }
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * A short page with no newer month (empty downDate) switches up fetch off and clears
     * upFetchEnabled; any other result switches it on. Load more and refresh are enabled again in
     * every case.
     */
    private void onUpFetchFinished(int size, String downDate) {
        if (size < PAGE_SIZE) {
            if (TextUtils.isEmpty(downDate)) {
                billAdapter.setUpFetchEnable(false);
                upFetchEnabled = false;
            } else {
                if (!billAdapter.isUpFetchEnable()) {
                    billAdapter.setUpFetchEnable(true);
                }
            }
        } else {
            if (!billAdapter.isUpFetchEnable()) {
                billAdapter.setUpFetchEnable(true);
            }
        }


        billAdapter.setUpFetching(false);
        billAdapter.setEnableLoadMore(true);
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setRefreshing(false);

    }

    /**
     * Builds a year-month picker from January 2016 to December of the current year, opening at the
     * given time. A chosen month is turned into that month's end by DateUtils.getMonthEndMillis
     * and then reloaded.
     */
    private void showMonthPicker(long todayMillis) {
        Calendar c = Calendar.getInstance();
        // Only the month is changed, so the maximum keeps the current year, day and time.
        c.set(Calendar.MONTH, Calendar.DECEMBER);
        datePicker = new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH)
                .setTitleStringId("")
                .setWheelItemTextSize(16).setWheelItemTextSelectorColor(getResources().getColor(R.color.text_333333))
                .setWheelItemTextNormalColor(getResources().getColor(R.color.text_c1c1c1))
                .setCancelTextColor(getResources().getColor(R.color.text_999999))
                .setSureTextColor(getResources().getColor(R.color.text_007aff))
                .setThemeColor(getResources().getColor(R.color.color_f6f6f6))
                .setMinMillseconds(DateUtils.parseToMillis("2016-01-01", DATE_FORMAT))
                .setMaxMillseconds(c.getTimeInMillis())
                .setCurrentMillseconds(todayMillis)
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        long time = DateUtils.getMonthEndMillis(millseconds);
                        IntLog.verboseTag(TAG, "TimePickerDialog==>onDateSet:" + time);
                        reloadMonth(time);
                    }
                })
                .build();
    }


    /**
     * Resets the list to one month. It clears items and page states and bumps requestSeq before
     * requesting, so replies still in flight for earlier months are ignored.
     */
    private void reloadMonth(Long selectedMonth) {
        showDefaultProgress();
        resetUpFetch();
        if (billAdapter != null) {
            billAdapter.getData().clear();
            billAdapter.notifyDataSetChanged();

            billAdapter.setCurrentTime(selectedMonth);

        }
        // The picker is rebuilt so it opens on the month now shown.
        showMonthPicker(selectedMonth);
        BalanceDetailActivity.this.selectedMonth = selectedMonth;
        pageStates.clear();
        requestSeq++;

        requestBills(selectedMonth, FETCH_MORE, tradingType, 0);
    }


    /**
     * errorCode receives the fetch direction from fetchBills, not a server code. A failed load
     * more shows the adapter's failure state, and a failed up fetch switches up fetch off; refresh
     * and load more become available again either way.
     */
    private void onLoadFailed(int errorCode, boolean isRefresh) {
        if (isRefresh) {
            swipeRefreshLayout.setRefreshing(false);
        }
        swipeRefreshLayout.setEnabled(true);
        billAdapter.setEnableLoadMore(true);
        if (errorCode == FETCH_MORE) {
            billAdapter.loadMoreFail();
        }
        if (errorCode == FETCH_UP) {
            billAdapter.setUpFetchEnable(false);
            billAdapter.setUpFetching(false);
            upFetchEnabled = false;
        }
    }


    private void requestBills(long time, int direction, String tradingType, int offset) {
        fetchBills(time, direction, tradingType, false, offset);
    }

    /**
     * Builds one request for the month containing times and routes its reply. nowDate and seq are
     * captured now, so the reply is filed under the month asked for and checked against later
     * reloads.
     */
    private void fetchBills(long times, int direction, String tradingType, boolean isRefresh, int offset) {
        final String nowDate = DateUtils.formatUnixTime(times, MONTH_FORMAT);
        final int seq = requestSeq;
        BillsOptions options = new BillsOptions();
        options.setLimit(PAGE_SIZE);
        options.setOffset(offset);
        options.setYear(DateUtils.formatUnixTime(times, "yyyy"));
        options.setMonth(DateUtils.formatUnixTime(times, "MM"));
        options.setTradingType(tradingType);
        options.setTradingDirections(tradingDirections);
        // Descending for pages below, ascending for pages above; appendBills reverses the
        // ascending ones.
        if (direction == FETCH_MORE) {
            options.setOrder("desc");
        } else if (direction == FETCH_UP) {
            options.setOrder("asc");
        }

        billRepository.getBills(options, new ResultCallback<Result<BillsResp>>() {
            @Override
            public void onSuccess(Result<BillsResp> dataResult) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                final BillsResp data = dataResult.getData();
                // The reply is tagged with the requested month, which recordSummary uses as its
                // key.
                data.setNowDate(nowDate);
                List<BillEntity> items = dataResult.getData().getItems();
                for (BillEntity bean : items) {
                    bean.setLayoutId(R.layout.item_bill);
                }
                recordSummary(items.size(), data);
                appendBills(items, direction, isRefresh, data.getUpDate(), data.getDownDate());
                loadFailed = false;
            }

            @Override
            public void onFailure(ApiException exception) {
                if (seq != requestSeq) {
                    return;
                }
                reportError(exception.getCode(), exception.getMessage());
                onLoadFailed(direction, isRefresh);
                loadFailed = true;
            }
        });
    }


    /**
     * Each page replaces the month's summary and adds its size to loadedCount, while the total and
     * the neighbour months come from the latest reply. Example: a first reply of 10 items with
     * count 23 creates loadedCount 10, and a second reply of 10 makes it 20.
     */
    private void recordSummary(int size, BillsResp data) {
        summaries.put(data.getNowDate(), new BillSummaryEntity(0L, data.getIncome(), data.getDisburse()));
        if (pageStates.containsKey(data.getNowDate())) {
            MonthPageState monthPageState = pageStates.get(data.getNowDate());
            monthPageState.loadedCount = monthPageState.loadedCount + size;
            monthPageState.totalCount = data.getCount();
            monthPageState.upDate = data.getUpDate();
            monthPageState.downDate = data.getDownDate();
            pageStates.put(data.getNowDate(), monthPageState);
        } else {
            MonthPageState monthPageState = new MonthPageState();
            monthPageState.loadedCount = size;
            monthPageState.totalCount = data.getCount();
            monthPageState.upDate = data.getUpDate();
            monthPageState.downDate = data.getDownDate();
            pageStates.put(data.getNowDate(), monthPageState);
        }
    }


    private void appendBills(List<BillEntity> items, int direction, boolean isRefresh, String upDate, String downDate) {
        // A first descending page replaces the data, and the sticky header decoration is swapped
        // for a new one built over the adapter.
        if (direction == FETCH_MORE && billAdapter.getData().isEmpty()) {
            billAdapter.setNewData(items);
            recyclerView.removeItemDecoration(itemDecoration);
            itemDecoration = new StickyHeaderDecoration(billAdapter);
            recyclerView.addItemDecoration(itemDecoration);
            onLoadFinished(items.size(), upDate);
        } else if (direction == FETCH_MORE) {
            billAdapter.addData(items);
            onLoadFinished(items.size(), upDate);
        } else if (direction == FETCH_UP) {
            // Ascending results are reversed to newest first and inserted above the items loaded.
            Collections.reverse(items);
            billAdapter.addData(0, items);
            onUpFetchFinished(items.size(), downDate);
        }
        // A refreshed up fetch also lets up fetch resume after later load-more pages.
        if (isRefresh && direction == FETCH_UP) {
            upFetchEnabled = true;
            swipeRefreshLayout.setRefreshing(false);
        }

    }

    /**
     * Up fetch and refresh are switched off during a reload; onLoadFinished or onLoadFailed
     * enables refresh again when the reply arrives.
     */
    private void resetUpFetch() {
        if (billAdapter != null) {
            billAdapter.setUpFetching(false);
            billAdapter.setUpFetchEnable(false);
        }

        upFetchEnabled = false;
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setEnabled(false);
    }

    @Override
    protected void initListeners() {
    }
}
