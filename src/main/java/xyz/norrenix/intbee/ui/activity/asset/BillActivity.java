/*
 * Shows a paged list of bills that moves month by month in both directions. The first page of a
 * chosen month is fetched newest-first, scrolling to the bottom fetches older pages, and up-fetch
 * or pull-to-refresh asks for newer rows in ascending order and puts them on top. fetchBills is
 * the single network path: on success, updateSummary records per-month paging state in pageStates
 * and totals in summaryMap, both keyed by the "yyyy-MM" of the requested date, and applyBills
 * inserts the rows and re-arms the scroll triggers. Two popups, built only after the bill types
 * load, set the tradingType and tradingDirections filters, and a month picker chooses the month;
 * each change calls reloadForMonth, which clears all state and bumps requestSeq.
 */
package xyz.norrenix.intbee.ui.activity.asset;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import recycler.view.section.header.decoration.SectionDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.api.BillOrderDetailApi;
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
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.ui.adapter.BillAdapter;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.util.DisplayUtils;
import xyz.norrenix.intbee.util.ViewUtils;

public class BillActivity extends BaseActivity {
    /**
     * PAGE_SIZE is the limit of every request; finishLoadMore and finishUpFetchLoad read a reply
     * with fewer rows as the end of that month's rows.
     */
    private final static int PAGE_SIZE = 10;
    /**
     * TYPE_INCOME and TYPE_EXPENSE serve as the fetch direction, not as bill categories:
     * TYPE_INCOME asks "asc" for rows newer than the top of the list (up-fetch and refresh), and
     * TYPE_EXPENSE asks "desc" for a month's first page or for rows below the bottom (load-more).
     * The refresh listener passes them as the literals 0 and 1.
     */
    private final static int TYPE_INCOME = 0;
    private final static int TYPE_EXPENSE = 1;
    private final static String TAG = "BillActivity";
    private static final String DAY_PATTERN = "yyyy-MM-dd";
    private static final String MONTH_PATTERN = "yyyy-MM";

    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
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
     * Millis of the month last passed to reloadForMonth; refresh retries and filter changes reload
     * from it.
     */
    private long selectedMonth;

    private PopupWindow titlePopup;
    private PopupWindow typePopup;
    /**
     * Set when the last request failed and cleared on the next success; with an empty list, it
     * makes pull-to-refresh retry the first page instead of fetching newer rows.
     */
    private boolean loadFailed = false;
    /**
     * Tells finishLoadMore to turn up-fetch back on, because the load-more path switches it off
     * first. It becomes true after a refresh's newer rows arrive, and false on reload, after an
     * up-fetch error, or when no newer month exists.
     */
    private boolean upFetchEnabled = false;
    /**
     * Incremented only by reloadForMonth. Each request captures it and drops its reply if it has
     * changed, so rows for a month or filter the user has left never mix into the new list.
     */
    private int requestSeq = 0;
    private BillOrderDetailApi presenter;
    private BillAdapter billAdapter;
    private SectionDecoration sectionDecoration;
    private BillTypeEntity selectedType;
    /**
     * Filters sent with every request, where empty means no filter: tradingType comes from the
     * type popup (its "全部" entry has an empty type), and tradingDirections comes from the title
     * popup ("01", "02" or empty).
     */
    private String tradingType = "";
    private String tradingDirections = "";

    /**
     * Maps a month key to that month's totals from its latest reply. The same map object is handed
     * to the adapter in setupAdapter, and it is cleared when the type filter changes, not on
     * reload.
     */
    private Map<String, BillSummaryEntity> summaryMap = new HashMap<>();
    private TimePickerDialog monthPicker;

    /**
     * Maps a month key to its paging state and is cleared by reloadForMonth; the months of the
     * list's first and last rows pick the entries used by up-fetch and load-more.
     */
    private Map<String, PageState> pageStates = new HashMap<>();

    /**
     * loadedCount sums the rows received for a month and totalCount is the server's count. When
     * they match, the month is exhausted and paging moves to upDate (load-more) or downDate
     * (up-fetch and refresh), both "yyyy-MM". Example: a count of 23 with pages of 10, 10 and 3
     * gives loadedCount 23, so the next load-more asks for upDate's month at offset 0.
     */
    private class PageState {
        public int loadedCount;
        public int totalCount;
        public String upDate;
        public String downDate;

    }

    /**
     * 账单排序
     */
    private Comparator<BillEntity> billComparator = new Comparator<BillEntity>() {
        @Override
        public int compare(BillEntity o1, BillEntity o2) {
            // Puts the newest settle time first: when o2 is later, it returns 1 and places o1
            // after it. Up-fetched rows arrive ascending, e.g. 100 then 200; they become 200, 100
            // before going above the older top row, so the whole list stays descending.
            if (o2.getSettleTime() - o1.getSettleTime() > 0) {
                return 1;
            } else if (o2.getSettleTime() - o1.getSettleTime() < 0) {
                return -1;
            } else {
                return 0;
            }
        }
    };

    /**
     * 初始化BillAdapter
     */
    private void setupAdapter() {
        billAdapter = new BillAdapter(this);
        billAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The work runs half a second later and first switches off up-fetch and
                // pull-to-refresh, so only one direction is in flight at a time; finishLoadMore
                // switches them back on.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        stopUpFetchAndRefresh();
                        loadMoreBills();
                    }
                }, 500);
            }
        }, recyclerView);

        billAdapter.setUpFetchListener(new BaseQuickAdapter.UpFetchListener() {
            @Override
            public void onUpFetch() {
                // Marks the up-fetch as running at once, so the adapter does not fire it again
                // during the delay; load-more and refresh stay off until finishUpFetchLoad.
                billAdapter.setUpFetching(true);
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        disableLoadMore();
                        loadUpBills();
                    }
                }, 500);
            }
        });
        billAdapter.setEmptyView(R.layout.layout_bill_empty);
        // Up-fetch starts when scrolling reaches the first four rows, and load-more starts when
        // four rows remain below.
        billAdapter.setStartUpFetchPosition(4);
        billAdapter.setPreLoadNumber(4);
        // Passes summaryMap itself, which updateSummary fills month by month.
        billAdapter.setSummaries(summaryMap);
    }

    /**
     * 初始化RecyclerView
     */
    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        setupAdapter();
        recyclerView.setAdapter(billAdapter);
        // The decoration is built on the adapter; applyBills replaces it each time a new first
        // page is set.
        sectionDecoration = new SectionDecoration(billAdapter);
        recyclerView.addItemDecoration(sectionDecoration);
    }

    private void setupRefresh() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                IntLog.infoLong("onRefresh");
                // Load-more and up-fetch stay off while the refresh runs; the finish methods turn
                // them back on.
                disableLoading();
                // After a failure with nothing shown, retry the first page of selectedMonth in
                // descending order (1 is TYPE_EXPENSE).
                if (loadFailed && billAdapter.getData().isEmpty()) {
                    fetchBills(selectedMonth, 1, tradingType, true, 0);
                } else {
                    long lastMonth;
                    // Otherwise fetch newer rows (0 is TYPE_INCOME) from the month named by the
                    // top row's downDate; with an empty list, it falls back to selectedMonth.
                    if (!billAdapter.getData().isEmpty()) {
                        String month = DateUtils.formatUnixTime(billAdapter.getData().get(0).getSettleTime(), MONTH_PATTERN);
                        PageState pageState = pageStates.get(month);
                        // The newest month has no downDate, so it is reloaded from its newest rows.
                        if (TextUtils.isEmpty(pageState.downDate)) {
                            billAdapter.setEnableLoadMore(true);
                            reloadForMonth(DateUtils.parseToMillis(month, MONTH_PATTERN));
                            return;
                        }
                        lastMonth = DateUtils.parseToMillis(pageState.downDate, MONTH_PATTERN);
                    } else {
                        lastMonth = selectedMonth;
                    }
                    fetchBills(lastMonth, 0, tradingType, true, 0);
                }
            }
        });
    }

    private void showTitleTypePopup() {

        // Each entry's type becomes tradingDirections: empty for all, "01" or "02" for one
        // direction.
        List<TitleTypeEntity> data = new ArrayList<>();
        data.add(new TitleTypeEntity("", "余额明细"));
        data.add(new TitleTypeEntity("01", "收入"));
        data.add(new TitleTypeEntity("02", "支出"));

        View popupView = LayoutInflater.from(this).inflate(R.layout.layout_popup_window_bill_title_type, null);
        // A tap on the popup's background, outside the list, closes it.
        popupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (titlePopup != null) {
                    titlePopup.dismiss();
                }
            }
        });
        RecyclerView listView = popupView.findViewById(R.id.recycler_view);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        listView.setLayoutManager(layoutManager);
        final TitleTypeAdapter titleAdapter = new TitleTypeAdapter(this);
        titleAdapter.setNewData(data);
        listView.setAdapter(titleAdapter);
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TitleTypeEntity typeEntity = titleAdapter.getData().get(position);
                // Single choice: clear every tick, tick the tapped entry, then reload the selected
                // month with the new direction filter.
                clearTitleTypeSelection(titleAdapter);
                typeEntity.checked = true;
                titleAdapter.notifyDataSetChanged();
                titlePopup.dismiss();
                tradingDirections = typeEntity.type;
                reloadForMonth(selectedMonth);
            }
        });

        // Full width, and as tall as the screen minus the status bar and title view, so it covers
        // the area below the title.
        titlePopup = new PopupWindow(popupView,
                DisplayUtils.getScreenWidth(this),
                DisplayUtils.getScreenHeight(this) - centerItem.getHeight() - DisplayUtils.getStatusBarHeight(this));

        titlePopup.setFocusable(true);
        titlePopup.setOutsideTouchable(true);

        // update the arrow when the popup is closed
        titlePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                centerItem.setSelected(false);
                rightItem.setText(R.string.filter_string);
            }
        });
    }

    /**
     * 加载更多数据
     */
    private void loadMoreBills() {
        IntLog.infoLong("onLoadMore");
        // The last row's month picks the PageState. While that month has unloaded rows, the
        // request asks for the same month at offset loadedCount; once loadedCount equals
        // totalCount, it asks for upDate's month at offset 0. Only the year and month of nextDate
        // reach the request. An empty list does nothing.
        int last = billAdapter.getData().size();
        if (last != 0) {
            long date = billAdapter.getData().get(last - 1).getSettleTime();
            String month = DateUtils.formatUnixTime(date, MONTH_PATTERN);
            PageState pageState = pageStates.get(month);
            int currentCount = pageState.loadedCount;
            long nextDate;
            if (currentCount == pageState.totalCount) {
                int offset = 0;
                nextDate = DateUtils.parseToMillis(pageState.upDate, MONTH_PATTERN);
                requestBills(nextDate, TYPE_EXPENSE, tradingType, offset);
            } else {
                int offset = currentCount;
                nextDate = date;
                requestBills(nextDate, TYPE_EXPENSE, tradingType, offset);
            }
        }
    }

    private void loadCurrentMonth() {
        // Only the year and month of today's midnight are used by fetchBills.
        reloadForMonth(getTodayMillis());
    }

    private void resetLoadState() {
        // Before a reload, up-fetch and pull-to-refresh go off until the first page arrives, when
        // finishLoadMore re-enables refresh. The adapter is skipped if it has not been created
        // yet.
        if (billAdapter != null) {
            billAdapter.setUpFetching(false);
            billAdapter.setUpFetchEnable(false);
        }
        upFetchEnabled = false;
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setEnabled(false);
    }

    /**
     * 上拉加载禁用
     */
    private void disableLoadMore() {
        billAdapter.setEnableLoadMore(false);
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setRefreshing(false);
    }

    private void stopUpFetchAndRefresh() {
        billAdapter.setUpFetchEnable(false);
        billAdapter.setUpFetching(false);
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * 禁用上拉刷新,下拉加载更多
     */
    private void disableLoading() {
        billAdapter.setUpFetchEnable(false);
        billAdapter.setUpFetching(false);
        billAdapter.setEnableLoadMore(false);
    }

    /**
     * 加载更多数据
     */
    private void loadUpBills() {
        IntLog.infoLong("onUpFetch");
        // Works like loadMoreBills in the other direction: the top row's month picks the
        // PageState, and the request asks ascending at offset loadedCount, or for downDate's month
        // at offset 0 once the month is exhausted.
        if (billAdapter.getData().size() != 0) {
            long date = billAdapter.getData().get(0).getSettleTime();
            String month = DateUtils.formatUnixTime(date, MONTH_PATTERN);
            PageState pageState = pageStates.get(month);
            int currentCount = pageState.loadedCount;
            long nextDate;
            if (currentCount == pageState.totalCount) {
                int offset = 0;
                nextDate = DateUtils.parseToMillis(pageState.downDate, MONTH_PATTERN);
                requestBills(nextDate, TYPE_INCOME, tradingType, offset);
            } else {
                nextDate = date;
                int offset = currentCount;
                requestBills(nextDate, TYPE_INCOME, tradingType, offset);
            }
        }
    }

    /**
     * 加载账单类型
     */
    private void loadBillTypes() {
        presenter.getBillTypes(new ResultCallback<Result<List<BillTypeEntity>>>() {
            @Override
            public void onSuccess(Result<List<BillTypeEntity>> result) {
                // Prepends a checked "全部" entry with an empty type, remembers it as selectedType,
                // and gives every entry the layout BillTypeAdapter binds. Then both popups are
                // built. On error, neither popup exists: the title tap does nothing and the filter
                // tap only resets its label.
                List<BillTypeEntity> types = result.getData();
                BillTypeEntity all = new BillTypeEntity("", "全部", true);
                types.add(0, all);
                selectedType = all;
                for (BillTypeEntity t : types) {
                    t.setLayoutId(R.layout.item_bill_type);
                }
                showTypePopup(types);
            }

            @Override
            public void onError(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }
        });
    }


    private long getTodayMillis() {
        // Formatting to "yyyy-MM-dd" and parsing back drops the time of day, leaving midnight of
        // today.
        return DateUtils.parseToMillis(DateUtils.formatDate(new Date(), DAY_PATTERN), DAY_PATTERN);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill;
    }

    protected void initPresenter() {
        presenter = new BillOrderDetailApi();
    }

    @Override
    protected void initData() {
        // The types and the current month's bills are requested together; neither waits for the
        // other.
        loadBillTypes();
        loadCurrentMonth();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void initViews() {
        // The presenter must exist before initData sends requests; the refresh listener and the
        // recycler with its adapter are also set up here.
        initPresenter();
        leftItem.setOnClickListener(this);
        centerItem.setText("余额明细");
        Drawable rightDrawable = ContextCompat.getDrawable(this, R.drawable.bill_title_type_selector);
        centerItem.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
        centerItem.setCompoundDrawablePadding(ViewUtils.dpToPx(this, 4.0F));
        centerItem.setOnClickListener(this);
        rightItem.setText(R.string.filter_string);
        rightItem.setOnClickListener(this);
        dataSelectIv.setOnClickListener(this);
        setupRefresh();
        setupRecyclerView();
    }

    private void finishUpFetchLoad(int size, String downDate) {
        // A short reply with no downDate means there are no newer rows, so up-fetch stays off;
        // otherwise it is re-armed. Example: 4 rows with an empty downDate disable it, while 4
        // rows with a downDate keep it on, so the next up-fetch moves to that month. In every case
        // the running up-fetch ends and load-more and refresh come back.
        if (size < PAGE_SIZE) {
            if (TextUtils.isEmpty(downDate)) {
                billAdapter.setUpFetchEnable(false);
                upFetchEnabled = false;
            } else {
                if (!billAdapter.isUpFetchEnable())
                    billAdapter.setUpFetchEnable(true);
            }
        } else {
            if (!billAdapter.isUpFetchEnable())
                billAdapter.setUpFetchEnable(true);
        }
        billAdapter.setUpFetching(false);
        billAdapter.setEnableLoadMore(true);
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setRefreshing(false);
    }

    private void finishLoadMore(int size, String upDate) {

        // A short reply with no upDate ends load-more for good; a short reply with an upDate
        // completes normally, so the next load-more moves to that month.
        if (size < PAGE_SIZE) {
            if (TextUtils.isEmpty(upDate)) {
                billAdapter.loadMoreEnd(true);
            } else {
                billAdapter.loadMoreComplete();
            }
        } else {
            billAdapter.loadMoreComplete();
        }
        // Load-more switched up-fetch off when it started; it is turned back on only if a refresh
        // armed it.
        if (upFetchEnabled) {
            billAdapter.setUpFetchEnable(true);
        }

        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setRefreshing(false);
    }

    private void showMonthPicker(long currentMonth) {
        Calendar calendar = Calendar.getInstance();
        // The picker allows January 2016 through December of the current year; the calendar keeps
        // today's day and time.
        calendar.set(Calendar.MONTH, 11);
        monthPicker = new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH)
                .setTitleStringId("")
                .setWheelItemTextSize(16)
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.text_333333))
                .setWheelItemTextNormalColor(getResources().getColor(R.color.text_c1c1c1))
                .setCancelTextColor(getResources().getColor(R.color.text_999999))
                .setSureTextColor(getResources().getColor(R.color.text_007aff))
                .setThemeColor(getResources().getColor(R.color.color_f6f6f6))
                .setMinMillseconds(DateUtils.parseToMillis("2016-01-01", DAY_PATTERN))
                .setMaxMillseconds(calendar.getTimeInMillis())
                .setCurrentMillseconds(currentMonth)
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millis) {
                        // Only the year and month of the adjusted value reach the request.
                        long monthTime = DateUtils.getMonthEndMillis(millis);
                        IntLog.verboseTag(TAG, "TimePickerDialog==>onDateSet:" + monthTime);
                        reloadForMonth(monthTime);
                    }
                })
                .build();
    }

    private void reloadForMonth(Long date) {
        // Restarts a month from scratch: shows progress, turns the scroll triggers off, empties
        // the list, rebuilds the picker on this month, clears paging state, then asks for the
        // first descending page at offset 0. summaryMap is kept.
        showDefaultProgress();
        resetLoadState();
        if (billAdapter != null) {
            billAdapter.getData().clear();
            billAdapter.notifyDataSetChanged();
            billAdapter.setCurrentTime(date);
        }
        showMonthPicker(date);
        selectedMonth = date;
        pageStates.clear();
        // This comes after the clearing and before the request, so pending replies for the old
        // list are dropped while the new request's reply is accepted.
        requestSeq++;
        requestBills(date, TYPE_EXPENSE, tradingType, 0);
    }

    /**
     * A failed load-more puts the adapter in its load-fail state. A failed up-fetch turns up-fetch
     * off until the next successful refresh. Pull-to-refresh and load-more are always re-enabled.
     */
    private void handleRequestError(int order, boolean refresh) {
        if (refresh) {
            swipeRefreshLayout.setRefreshing(false);
        }
        swipeRefreshLayout.setEnabled(true);
        billAdapter.setEnableLoadMore(true);
        if (order == TYPE_EXPENSE) {
            billAdapter.loadMoreFail();
        }
        if (order == TYPE_INCOME) {
            billAdapter.setUpFetchEnable(false);
            billAdapter.setUpFetching(false);
            upFetchEnabled = false;
        }
    }

    private void requestBills(long date, final int order, String tradingType, int offset) {
        fetchBills(date, order, tradingType, false, offset);
    }

    private void fetchBills(long date, final int order, String tradingType, final boolean refresh, int offset) {
        // monthKey comes from the requested date, not from the returned rows, and keys both maps;
        // loadMoreBills and loadUpBills look up the same key from a row's settle time.
        final String monthKey = DateUtils.formatUnixTime(date, MONTH_PATTERN);
        final int seq = requestSeq;
        BillsOptions options = new BillsOptions();
        options.setLimit(PAGE_SIZE);
        options.setOffset(offset);
        options.setYear(DateUtils.formatUnixTime(date, "yyyy"));
        options.setMonth(DateUtils.formatUnixTime(date, "MM"));
        options.setTradingType(tradingType);
        options.setTradingDirections(tradingDirections);
        if (order == TYPE_EXPENSE) {
            options.setOrder("desc");
        } else if (order == TYPE_INCOME) {
            options.setOrder("asc");
        }
        presenter.getBills(options, new ResultCallback<Result<BillsResp>>() {
            @Override
            public void onSuccess(Result<BillsResp> result) {
                // A stale reply returns before touching the progress or the list, leaving the
                // progress to the current request.
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                BillsResp billsResp = result.getData();
                // Stamps the requested month on the reply so updateSummary files it under that
                // key.
                billsResp.setNowDate(monthKey);
                List<BillEntity> billEntities = result.getData().getItems();
                for (BillEntity b : billEntities) {
                    b.setLayoutId(R.layout.item_bill);
                }
                updateSummary(billEntities.size(), billsResp);
                applyBills(billEntities, order, refresh, billsResp.getUpDate(), billsResp.getDownDate());
                loadFailed = false;
            }

            @Override
            public void onError(ApiException e) {
                if (seq != requestSeq) {
                    return;
                }
                reportError(e.getCode(), e.getMessage());
                handleRequestError(order, refresh);
                loadFailed = true;
            }
        });
    }

    private void updateSummary(int receiveCount, BillsResp billsResp) {
        // Replaces the month's totals. For the paging state, the received rows are added to
        // loadedCount, and totalCount, upDate and downDate are overwritten from this reply; a
        // month seen for the first time starts from zero.
        summaryMap.put(billsResp.getNowDate(), new BillSummaryEntity(0, billsResp.getIncome(), billsResp.getDisburse()));
        if (pageStates.containsKey(billsResp.getNowDate())) {
            PageState pageState = pageStates.get(billsResp.getNowDate());
            pageState.loadedCount += receiveCount;
            pageState.totalCount = billsResp.getCount();
            pageState.upDate = billsResp.getUpDate();
            pageState.downDate = billsResp.getDownDate();
            pageStates.put(billsResp.getNowDate(), pageState);
        } else {
            PageState pageState = new PageState();
            pageState.loadedCount += receiveCount;
            pageState.totalCount = billsResp.getCount();
            pageState.upDate = billsResp.getUpDate();
            pageState.downDate = billsResp.getDownDate();
            pageStates.put(billsResp.getNowDate(), pageState);
        }
    }

    private void applyBills(List<BillEntity> billEntities, int order, boolean refresh, String upDate, String downDate) {
        // A descending reply onto an empty list is a first page: it replaces the data and rebuilds
        // the section decoration on the adapter. Other descending replies append, and ascending
        // replies are sorted newest-first and inserted at the top.
        if (order == TYPE_EXPENSE && billAdapter.getData().isEmpty()) {
            billAdapter.setNewData(billEntities);
            recyclerView.removeItemDecoration(sectionDecoration);
            sectionDecoration = new SectionDecoration(billAdapter);
            recyclerView.addItemDecoration(sectionDecoration);
            finishLoadMore(billEntities.size(), upDate);
        } else if (order == TYPE_EXPENSE) {
            billAdapter.addData(billEntities);
            finishLoadMore(billEntities.size(), upDate);
        } else if (order == TYPE_INCOME) {
            Collections.sort(billEntities, billComparator);
            billAdapter.addData(0, billEntities);
            finishUpFetchLoad(billEntities.size(), downDate);
        }
        // A refresh that fetched newer rows arms upFetchEnabled, so the next finished load-more
        // re-enables up-fetch.
        if (refresh && order == TYPE_INCOME) {
            upFetchEnabled = true;
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.centerItem:
                // show the title type popup
                if (titlePopup != null && !titlePopup.isShowing()) {
                    typePopup.dismiss();
                    centerItem.setSelected(true);
                    titlePopup.showAsDropDown(centerItem);
                }
                break;
            case R.id.data_select_iv:
                if (monthPicker == null) {
                    showMonthPicker(selectedMonth);
                }
                // The tag check stops a quick second tap from adding the dialog again while it is
                // shown.
                if (getSupportFragmentManager().findFragmentByTag("year_month") == null) {
                    monthPicker.show(getSupportFragmentManager(), "year_month");
                }
                break;
            case R.id.rightItem:
                // Toggles the filter popup: when it is closed, show it under the title bar with a
                // cancel label; otherwise just restore the filter label.
                if (typePopup != null && !typePopup.isShowing()) {
                    titlePopup.dismiss();
                    rightItem.setText(R.string.common_cancel);
                    typePopup.showAsDropDown(titleRl);
                } else {
                    rightItem.setText(R.string.filter_string);
                }
                break;
            case R.id.leftItem:
                onBackPressed();
                break;
        }
    }

    private void showTypePopup(List<BillTypeEntity> data) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.layout_popup_window_bill_type, null);
        popupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (typePopup != null) {
                    typePopup.dismiss();
                }
            }
        });
        RecyclerView listView = popupView.findViewById(R.id.recycler_view);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        listView.setLayoutManager(layoutManager);
        final BillTypeAdapter typeAdapter = new BillTypeAdapter(this);
        typeAdapter.setNewData(data);
        listView.setAdapter(typeAdapter);

        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the type that is already checked only closes the popups. A new type
                // takes the single check, becomes tradingType, drops all month totals and reloads
                // the selected month.
                titlePopup.dismiss();
                BillTypeEntity type = typeAdapter.getData().get(position);
                if (type.isCheck()) {
                    return;
                } else {
                    if (BillActivity.this.selectedType != null) {
                        BillActivity.this.selectedType.setCheck(false);
                    }
                    BillActivity.this.selectedType = type;
                    BillActivity.this.selectedType.setCheck(true);
                    typeAdapter.notifyDataSetChanged();
                    tradingType = BillActivity.this.selectedType.getType();
                    summaryMap.clear();
                    typePopup.dismiss();
                    reloadForMonth(selectedMonth);
                }
            }
        });

        // Sized like the title popup, using the title bar's height.
        typePopup = new PopupWindow(popupView,
                DisplayUtils.getScreenWidth(this),
                DisplayUtils.getScreenHeight(this) - titleRl.getHeight() - DisplayUtils.getStatusBarHeight(this));

        typePopup.setFocusable(true);
        typePopup.setOutsideTouchable(true);

        // restore the filter text when the popup is closed
        typePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                rightItem.setText(R.string.filter_string);
            }
        });

        // The title popup is built after the type popup, which keeps the order onClick relies on.
        showTitleTypePopup();
    }

    private void clearTitleTypeSelection(TitleTypeAdapter adapter) {
        List<TitleTypeEntity> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            data.get(i).checked = false;
        }
    }

    class TitleTypeEntity extends BaseEntity {
        public String type;
        public String name;
        public boolean checked;

        TitleTypeEntity() {
            setLayoutId(TitleTypeAdapter.TITLE_LAYOUT);
        }

        TitleTypeEntity(String type, String name) {
            this();
            this.type = type;
            this.name = name;
        }
    }

    private class TitleTypeAdapter extends BaseAdapter<TitleTypeEntity> {
        /**
         * Matches the layout every TitleTypeEntity sets in its constructor; convertItem binds only
         * items with this layout.
         */
        public static final int TITLE_LAYOUT = R.layout.item_bill_title_type;

        public TitleTypeAdapter(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void convertItem(BaseViewHolder helper, TitleTypeEntity item, int layoutId) {
            switch (layoutId) {
                case TITLE_LAYOUT:
                    helper.setText(R.id.name, item.name);
                    if (item.checked) {
                        helper.setVisible(R.id.icon_gou, true);
                    } else {
                        helper.setVisible(R.id.icon_gou, false);
                    }
                    break;
            }
        }
    }

    private class BillTypeAdapter extends BaseAdapter<BillTypeEntity> {
        /**
         * Matches the layout loadBillTypes sets on every type; items with any other layout are
         * left unbound.
         */
        public static final int TYPE_LAYOUT = R.layout.item_bill_type;

        public BillTypeAdapter(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void convertItem(BaseViewHolder helper, BillTypeEntity item, int layoutId) {
            switch (layoutId) {
                case TYPE_LAYOUT:
                    TextView desc = (TextView) helper.getView(R.id.item);
                    desc.setText(item.getDesc());
                    // The selected state gives the checked type its highlighted look.
                    if (item.isCheck()) {
                        desc.setSelected(true);
                    } else {
                        desc.setSelected(false);
                    }
                    break;
            }
        }

    }

    @Override
    protected void initListeners() {
    }
}
