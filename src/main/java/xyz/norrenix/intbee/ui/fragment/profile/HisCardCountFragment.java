/*
 * Shows a four-row summary of finished goods, one row each for the sold, expired, rejected and
 * stopped counts from CardModel.finishCardTypeCount. The counts are cached in LocalCache: loadData
 * reuses the cached entity when there is one, while pull-to-refresh always fetches and overwrites
 * the cache. updateListUi turns the counts entity into list rows for the RefreshLoadMoreManager.
 * Tapping a row with a non-zero count opens HisCardListFragment for that category.
 */
package xyz.norrenix.intbee.ui.fragment.profile;

import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.FinishCardCountEntity;
import xyz.norrenix.intbee.data.entity.FinishCardDataEntity;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.CardModel;
import xyz.norrenix.intbee.ui.adapter.FinishCardDataAdapter;
import xyz.norrenix.intbee.utils.ActionBarHelper;

public class HisCardCountFragment extends BaseFragment {
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private RefreshLoadMoreManager<FinishCardDataEntity> manager;
    private FinishCardDataAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_his_card_count;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(View view) {
        new ActionBarHelper(getActivity())
                .setTitle("历史商品");

        adapter = new FinishCardDataAdapter(getContext());
        // No load-more listener is given; the list holds only the four rows built in updateListUi.
        manager = new RefreshLoadMoreManager.Builder(getActivity())
                .setAdapter(adapter)
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .setRecyclerView(recyclerView)
                .setOnRefreshListener(new RefreshLoadMoreManager.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        getCardData();
                    }
                })
                .setOnListItemClickListener(new RefreshLoadMoreManager.OnListItemClickListener() {
                    @Override
                    public void onListItemClick(BaseAdapter.Item baseItem, int position) {
                        FinishCardDataEntity entity = (FinishCardDataEntity) baseItem;
                        // Empty categories are not opened. The entity goes in under the key
                        // "data"; HisCardListFragment reads it back in initViews and sends its
                        // type as the finish status.
                        if (entity.getCount() > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", entity);
                            startFragmentWithExtras(HisCardListFragment.class, bundle);
                        }
                    }
                })
                .build();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void loadData() {
        // Once a count has been cached, entering this screen shows it without a network call; only
        // a refresh fetches new numbers.
        if (LocalCache.getDefault().getHisCardCount() == null) {
            getCardData();
        } else {
            updateListUi(LocalCache.getDefault().getHisCardCount());
        }
    }

    private void updateListUi(FinishCardCountEntity entity) {
        int expiredCount = entity.getExpiredCount();
        int rejectCount = entity.getRejectCount();
        int soldCount = entity.getSoldCount();
        int stopCount = entity.getStopCount();

        List<FinishCardDataEntity> finishCardDataEntityList = new ArrayList<>();
        // The first argument is the category type code that HisCardListFragment sends as
        // finish_status: 1 for soldCount, 2 for expiredCount, 3 for rejectCount and 4 for
        // stopCount. For example, a soldCount of 3 yields row type 1 with count 3, and tapping it
        // lists cards with finish status 1.
        finishCardDataEntityList.add(new FinishCardDataEntity(1,soldCount,"售完的商品",
                R.drawable.history_of_goods_sold_out,0));
        finishCardDataEntityList.add(new FinishCardDataEntity(2,expiredCount,"到期的商品",
                R.drawable.history_of_goods_expire,0));
        finishCardDataEntityList.add(new FinishCardDataEntity(3,rejectCount,"拒绝的商品",
                R.drawable.history_of_goods_refused,0));
        finishCardDataEntityList.add(new FinishCardDataEntity(4,stopCount,"终止的商品",
                R.drawable.history_of_goods_termination,0));

        // The row list is rebuilt from scratch on every call; rows are never updated in place.
        manager.setData(finishCardDataEntityList);
    }

    private void getCardData() {
        showDefaultProgress();
        new CardModel().finishCardTypeCount(new ApiCallBack<Result<FinishCardCountEntity>>() {
            @Override
            public void onSuccess(Result<FinishCardCountEntity> result) {
                // The cache is written before the UI update, so the next loadData uses these
                // counts.
                LocalCache.getDefault().saveHisCardCount(result.getData());
                dismissProgress();
                updateListUi(result.getData());
            }

            @Override
            public void onFailure(ApiException e) {
                // On failure the cache and the list stay as they were.
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }
}
