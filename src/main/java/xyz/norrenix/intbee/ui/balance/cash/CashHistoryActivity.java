/*
 * Shows a paged list of withdrawal records with pull-to-refresh and load-more. initViews creates
 * the repository and adapter, initData sets the title and builds the refresh manager, and
 * initListeners fetches the first page, so the manager exists before any response arrives. The
 * page field is shared state: a refresh resets it to 0, and each accepted response either replaces
 * or appends the list and then advances it by one. BillAdapter renders each record as a row.
 */
package xyz.norrenix.intbee.ui.balance.cash;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.base.v2.BaseAdapterV2;
import xyz.norrenix.intbee.common.RefreshLoadMoreManagerV2;
import xyz.norrenix.intbee.data.Options;
import xyz.norrenix.intbee.data.PageData;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.CashHisEntity;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.WalletRepository;
import xyz.norrenix.intbee.util.DateFormatKt;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.utils.TitleBar;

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

    /**
     * Index of the next page to request. It stays 0 until the first page has arrived, or again
     * after a refresh.
     */
    private int page;
    private BillAdapter adapter;
    private RefreshLoadMoreManagerV2<CashHisEntity> refreshManager;
    private WalletRepository api;

    @Override
    protected void initViews() {
        api = new WalletRepository();
        adapter = new BillAdapter(this);
    }

    @Override
    protected void initData() {
        TitleBar titleBar = new TitleBar(this);
        titleBar.setCenterText("提现记录");
        setupRefresh();
    }

    @Override
    protected void initListeners() {
        loadBills();
    }

    private void loadBills() {
        Options options = new Options();
        options.setPage(page);
        // Captured so the callback can compare it with page when the reply comes back.
        final int requestedPage = page;
        api.getCashHistory(options, new ResultCallback<Result<PageData<CashHisEntity>>>() {
            @Override
            public void onError(ApiException exception) {
                // Errors leave page and the list unchanged and pass the code and message to the
                // base activity's reporter.
                reportError(exception.getCode(), exception.getMessage());
            }

            @Override
            public void onSuccess(Result<PageData<CashHisEntity>> result) {
                // A response for a page other than the one now expected is out of date and dropped.
                if (requestedPage != page) {
                    return;
                }
                List<CashHisEntity> data = result.getData().getData();
                // Page 0 replaces the manager's list and later pages append to it. Example: a
                // refresh sets page to 0 while page 2 is in flight. The page-2 reply then compares
                // requestedPage 2 with page 0 and is dropped above, and the page-0 reply replaces
                // the list.
                if (page == 0) {
                    refreshManager.setData(data);
                } else {
                    refreshManager.addItems(data);
                }
                // Advanced only after an accepted reply, so a failed request asks for the same
                // page again next time.
                ++page;
            }
        });
    }

    private void setupRefresh() {
        refreshManager = new RefreshLoadMoreManagerV2.RefreshLoadMoreBuilder<CashHisEntity>(this)
                .setAdapter(adapter)
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .setEmptyLayoutRes(R.layout.layout_cash_history_empty)
                .setRecyclerView(recyclerView)
                .setOpenLoadMore(true)
                .setRefreshListener(() -> reloadFirstPage())
                .setLoadMoreListener(() -> loadNextPage())
                .build();
    }

    private void reloadFirstPage() {
        page = 0;
        loadBills();
    }

    private void loadNextPage() {
        // Load-more is ignored while page is 0. This stops a scroll before the first reply from
        // sending a second request for page 0.
        if (page != 0) {
            loadBills();
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_history;
    }

    public static class BillAdapter extends BaseAdapterV2<CashHisEntity> {
        public BillAdapter(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void convertItem(BaseViewHolder helper, CashHisEntity item, int itemType) {
            String title;
            // Only the exact pay mode string "ALIPAY" gets the first title. Any other value,
            // including null, gets the bank-card title.
            if ("ALIPAY".equals(item.getPayMode())) {
                title = "余额-提现到支付宝";
            } else {
                title = "余额-提现到银行卡";
            }
            String account = item.getAccount();
            // Only the last four characters are shown. Example: "6222001234" becomes "1234" and
            // the title ends in "(1234)". An account of four or fewer characters is kept whole,
            // and an empty one adds no suffix.
            if (account.length() > 4) {
                account = account.substring(account.length() - 4);
            }
            if (!TextUtils.isEmpty(account)) {
                title += String.format("(%s)", account);
            }
            String state;
            // Statuses 1 and 2 have their own labels. Any other value is shown as still
            // processing.
            if (item.getPayedStatus() == 1) {
                state = "已处理";
            } else if (item.getPayedStatus() == 2) {
                state = "提现失败";
            } else {
                state = "处理中";
            }
            helper
                    .setText(R.id.titleTv, title)
                    .setText(R.id.timeTv, DateFormatKt.formatDateMinutes(item.getCreateTime()))
                    .setText(R.id.valueTv, String.format("%s元", StringUtils.formatMoney(item.getPayedMoney())))
                    .setText(R.id.failRemindTv, item.getFailureRemark())
                    .setVisible(R.id.failRemindTv, !TextUtils.isEmpty(item.getFailureRemark()))
                    .setText(R.id.statusTv, state);

        }

        @Override
        protected int getItemLayoutId(CashHisEntity billInfo) {
            return R.layout.item_cash_history;
        }
    }

}
