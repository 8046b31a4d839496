/*
 * Shows the user's withdrawal history as a paged list with pull-to-refresh. ListHelper ties the
 * adapter, refresh layout, empty view and RecyclerView together and calls back for refresh and
 * load-more. pageIndex is the page to fetch next: refresh resets it to 0, each accepted response
 * advances it, and loadBills drops responses for any other page. BillAdapter draws each withdrawal
 * as an amount and fee, a serial number and a date.
 */
package xyz.norrenix.intbee.ui.activity.asset;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.common.ListHelper;
import xyz.norrenix.intbee.data.Options;
import xyz.norrenix.intbee.data.PageData;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.CashHisEntity;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.api.BillOrderDetailApi;
import xyz.norrenix.intbee.util.PriceFormatter;
import xyz.norrenix.intbee.util.TitleBarHelper;
import xyz.norrenix.intbee.util.ViewUtils;

public class CashHistoryActivity extends BaseActivity {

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

    private ListHelper<CashHisEntity> pageHelper;
    /**
     * Next page to request. It starts at 0 and goes up by one only after a response for that page
     * is accepted.
     */
    private int pageIndex;

    private BillOrderDetailApi billRepository;
    private BillAdapter adapter;


    private void loadBills() {
        Options options = new Options();
        // Captured so the callback can tell whether this response is still the one pageIndex
        // expects.
        final int requestedPage = pageIndex;
        options.setPage(requestedPage);
        billRepository.getCashHistory(options, new ResultCallback<Result<PageData<CashHisEntity>>>() {
            @Override
            public void onSuccess(Result<PageData<CashHisEntity>> data) {
                // A response for a page other than the one now expected is out of date and dropped.
                if (requestedPage != pageIndex) {
                    return;
                }
                List<CashHisEntity> list = data.getData().getData();
                // Page 0 replaces the list; any later page is appended.
                if (requestedPage == 0) {
                    pageHelper.setNewData(list);
                } else {
                    pageHelper.addData(list);
                }
                // For example, after page 0 arrives, pageIndex becomes 1, so the next load-more
                // asks for page 1.
                pageIndex++;
            }

            @Override
            public void onError(ApiException e) {
                // pageIndex does not change on error, so the next attempt asks for the same page
                // again.
                reportError(e.getCode(), e.getMessage());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_history;
    }

    protected void initFields() {
        billRepository = new BillOrderDetailApi();
        adapter = new BillAdapter(this);
    }

    @Override
    protected void initViews() {
        initFields();
        new TitleBarHelper(this).setTitle("提现记录");
        initPageHelper();
    }

    private void initPageHelper() {
        pageHelper = new ListHelper.Builder(this)
                .setAdapter(adapter)
                .setRefreshLayout(swipeRefreshLayout)
                .setEmptyView(R.layout.layout_bill_empty)
                .setRecyclerView(recyclerView)
                .setPageEnabled(true)
                .setOnRefreshListener(new ListHelper.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Resetting before loading means answers still in flight for older pages
                        // fail the page check and are ignored.
                        pageIndex = 0;
                        loadBills();
                    }
                })
                .setOnLoadMoreListener(new ListHelper.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // Load-more waits until the first page has been accepted, so it cannot
                        // fetch page 0 a second time.
                        if (pageIndex != 0) {
                            loadBills();
                        }
                    }
                })
                .build();
    }

    @Override
    protected void initData() {
        loadBills();
    }

    @Override
    public void onClick(View v) {

    }


    public class BillAdapter extends BaseAdapter<CashHisEntity> {

        public BillAdapter(@NonNull Context context) {
            super(context);
        }

        public static final int ITEM_LAYOUT = R.layout.item_bill;
        /**
         * One formatter per adapter, used only for the item dates.
         */
        private SimpleDateFormat dateFormat = ViewUtils.getDateFormat("yyyy-MM-dd");

        @Override
        protected void convertItem(BaseViewHolder helper, CashHisEntity item, int itemViewType) {
            switch (itemViewType) {
                // Only this view type gets text. Any other type passed in is left unfilled.
                case ITEM_LAYOUT:
                    // Shows the actual amount with a minus sign, followed by the fee.
                    helper.setText(R.id.price_tv, String.format("-¥%s，手续费：%s", PriceFormatter.format(item.getActualMoney()), PriceFormatter.format(item.getCashFee())));
                    helper.setText(R.id.content_tv, String.format("提现,流水号：%s", item.getCashNo()));
                    // createTime is treated as epoch milliseconds.
                    String date = dateFormat.format(new Date(item.getCreateTime()));
                    helper.setText(R.id.mon_day_tv, "交易时间");
                    helper.setText(R.id.time_tv, date);
                    break;
            }
        }
    }

    @Override
    protected void initListeners() {
    }
}
