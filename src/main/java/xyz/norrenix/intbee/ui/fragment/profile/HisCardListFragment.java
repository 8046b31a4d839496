/*
 * Lists the user's finished cards of one category and opens a card's detail activity when it is
 * tapped. The category arrives as a FinishCardDataEntity under the "data" argument: its name
 * becomes the title and its type is sent as finish_status in every request. refreshData loads the
 * first page sorted by update_time and replaces the list. loadmoreData pages on by passing the
 * last shown card's update time as a cursor and appending the result. The manager's refresh and
 * load-more callbacks drive these two methods, and loadData starts with a refresh.
 */
package xyz.norrenix.intbee.ui.fragment.profile;

import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.FinishCardDataEntity;
import xyz.norrenix.intbee.data.entity.IntBeeCardEntity;
import xyz.norrenix.intbee.data.request.ViewFinishCardReq;
import xyz.norrenix.intbee.data.response.CardPackResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.CardModel;
import xyz.norrenix.intbee.ui.activity.TaskCardDataActivity;
import xyz.norrenix.intbee.ui.adapter.FinishCardListAdapter;
import xyz.norrenix.intbee.ui.fragment.card.data.CardDataActivity;
import xyz.norrenix.intbee.utils.ActionBarHelper;

public class HisCardListFragment extends BaseFragment {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private RefreshLoadMoreManager<IntBeeCardEntity> manager;
    private FinishCardListAdapter adapter;

    private FinishCardDataEntity finishCardDataEntity;

    /**
     * The bundle must hold a FinishCardDataEntity under "data", as HisCardCountFragment puts it;
     * initViews reads it back.
     */
    public static HisCardListFragment getInstance(Bundle bundle) {
        HisCardListFragment fragment = new HisCardListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_his_card;
    }

    @Override
    protected void initViews() {
        // initData reads this field for the title, so it relies on initViews running first.
        finishCardDataEntity = (FinishCardDataEntity) getArguments().getSerializable("data");
    }

    @Override
    protected void initData(View view) {
        new ActionBarHelper(getActivity())
                .setTitle(finishCardDataEntity.getName());

        adapter = new FinishCardListAdapter(getContext());
        manager = new RefreshLoadMoreManager.Builder(getActivity())
                .setAdapter(adapter)
                .setRecyclerView(recyclerView)
                .setOpenLoadMore(true)
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .setOnListItemClickListener(new RefreshLoadMoreManager.OnListItemClickListener() {
                    @Override
                    public void onListItemClick(BaseAdapter.Item baseItem, int position) {
                        IntBeeCardEntity entity = (IntBeeCardEntity) baseItem;
                        toCardOrderDetail(entity);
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
                        loadmoreData();
                    }
                })
                .build();
    }

    private void toCardOrderDetail(IntBeeCardEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putLong("EXTRA_CARD_ID", entity.getCardId());
        bundle.putLong("EXTRA_SUB_CARD_ID", entity.getSubCardId());
        // The product id is sent as a string, unlike the two card ids, which go in as longs.
        bundle.putString("EXTRA_PRODUCT_ID", String.valueOf(entity.getProductId()));

        // Card type 4 opens TaskCardDataActivity; any other type opens CardDataActivity. Both use
        // request code 0 and the same extras.
        if(entity.getCardType() == 4){
            startActivityForResultWithExtras(TaskCardDataActivity.class,0,bundle);
        }else {
            startActivityForResultWithExtras(CardDataActivity.class,0,bundle);
        }
    }

    @Override
    protected void loadData() {
        refreshData();
    }

    private void refreshData() {
        ViewFinishCardReq req = new ViewFinishCardReq();
        req.setFinish_status(finishCardDataEntity.getType());
        // Sorting by update_time is what lets loadmoreData page by the last card's update time.
        req.setSortby("update_time");

        new CardModel().finishCard(req.options(), new ApiCallBack<Result<CardPackResp>>() {
            @Override
            public void onSuccess(Result<CardPackResp> result) {
                // Each card is tagged with the finished-card item layout before it reaches the
                // manager; loadmoreData does the same for appended pages.
                IntBeeCardEntity.addLayout(result.getData().getCards(),R.layout.item_card_finish_list);
                manager.setData(result.getData().getCards());
            }

            @Override
            public void onFailure(ApiException e) {
                // A failed request leaves the current list unchanged.
                reportError(e.getErrorCode(),e.getMessage());
            }
        });
    }

    private void loadmoreData() {
        ViewFinishCardReq req = new ViewFinishCardReq();
        req.setFinish_status(finishCardDataEntity.getType());
        req.setSortby("update_time");
        // The last loaded card's update time goes in as lt_update_time, so the next page continues
        // from where the list ends. This needs at least one card already in the manager's data.
        int size = manager.getData().size();
        req.setLt_update_time(manager.getData().get(size - 1).getUpdateTime());

        new CardModel().finishCard(req.options(), new ApiCallBack<Result<CardPackResp>>() {
            @Override
            public void onSuccess(Result<CardPackResp> result) {
                IntBeeCardEntity.addLayout(result.getData().getCards(),R.layout.item_card_finish_list);
                // Appends rather than replaces, so earlier pages are kept.
                manager.addData(result.getData().getCards());
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(),e.getMessage());
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}
