/*
 * Shows recommended cards in a two-column grid and keeps the list in step with card data from
 * DispatchCardServer. loadData and onRefresh both go through the storage-permission check, and
 * both the granted and denied outcomes call getCardData. The request callback first gets cached
 * maps: it posts whether a bargain column should show, records newly seen non-bargain cards in
 * tmpSubCards and newSubCards, and fills the list when it is empty. A later onNewDataFormCache
 * call prepends new cards, together with those in newSubCards. Tapping a card opens a detail
 * screen for a result, and an OK result removes the tapped card through curClickIndex.
 */
package xyz.norrenix.intbee.ui.viewpagefragment.recommendcolumn;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseViewPageFragment;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.entity.IntBeeCardEntity;
import xyz.norrenix.intbee.data.response.RewardUserResp;
import xyz.norrenix.intbee.events.BargainColumnEvent;
import xyz.norrenix.intbee.ui.activity.TaskCardDetailActivity;
import xyz.norrenix.intbee.ui.adapter.IntBeeCardAdapter;
import xyz.norrenix.intbee.ui.fragment.card.CardDetailActivity;
import xyz.norrenix.intbee.ui.viewpagefragment.homepage.ColumnViewPageFragCallBack;
import xyz.norrenix.intbee.ui.viewpagefragment.homepage.ColumnViewPageFragController;
import xyz.norrenix.intbee.ui.viewpagefragment.recommendcolumn.interfac.OnRequestCardListener;
import xyz.norrenix.intbee.widget.EmptyLayout;

@RuntimePermissions
public class RecommendColumnViewPageFrag extends BaseViewPageFragment implements ColumnViewPageFragCallBack {
    /**
     * Request code shared by both detail screens opened in toCardOrderDetail, and matched again in
     * onActivityResult.
     */
    public static final int CARD_DETAIL_REQ_COED = 1001;
    /**
     * Argument key that initViews reads for the title returned by getTitle and passed to the
     * controller after each refresh.
     */
    public static final String COLUMN_TITLE = "COLUMN_TITLE";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;
    @BindView(R.id.nested_sv)
    NestedScrollView nestedSv;
    private RefreshLoadMoreManager<IntBeeCardEntity> manager;
    private IntBeeCardAdapter adapter;
    private String title;
    private ColumnViewPageFragController controller;
    /**
     * Position of the last tapped item, or -1 until an item is tapped; onActivityResult removes
     * the list entry at this index.
     */
    private int curClickIndex = -1;

    /**
     * Ids of non-bargain cards seen since the last loadData, which clears it. An entry is removed
     * when its detail screen returns OK, so a later cache result counts that card as new again.
     */
    private Map<Long, IntBeeCardEntity> tmpSubCards = new HashMap<>();
    /**
     * Cards first seen in the latest non-store cache result. It is cleared at the start of each
     * such result and prepended in onNewDataFormCache.
     */
    private Map<Long, IntBeeCardEntity> newSubCards = new HashMap<>();
    /**
     * Orders cards by update time, newest first. For cards with times 5 and 9, compare(card5,
     * card9) returns 1, so card9 sorts ahead; equal times give 0, and the stable Collections.sort
     * keeps their incoming order.
     */
    private Comparator<IntBeeCardEntity> cardsComparator = new Comparator<IntBeeCardEntity>() {
        @Override
        public int compare(IntBeeCardEntity o1, IntBeeCardEntity o2) {
            if (o2.getUpdateTime() > o1.getUpdateTime()) {
                return 1;
            } else if (o1.getUpdateTime() == o2.getUpdateTime()) {
                return 0;
            }
            return -1;
        }
    };

    /**
     * An empty Bundle is attached so that getArguments in initViews is not null.
     */
    public static RecommendColumnViewPageFrag newInstance() {
        RecommendColumnViewPageFrag frag = new RecommendColumnViewPageFrag();
        Bundle bundle = new Bundle();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.viewpage_fragment_common_column;
    }

    /**
     * Shared instance set in initViews and used by every getCardData call.
     */
    DispatchCardServer dispatchCardServer;

    @Override
    protected void initViews() {
        title = getArguments().getString(COLUMN_TITLE);
        dispatchCardServer = DispatchCardServer.getInstance();
    }

    @Override
    protected void initData(View rootView) {
        adapter = new IntBeeCardAdapter(getActivity());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (controller != null) {
                    // Reports "at top" when the vertical scroll offset is 0 or less, after every
                    // scroll event.
                    boolean toTop = recyclerView.computeVerticalScrollOffset() <= 0;
                    controller.dispatchScroll(toTop);
                }
            }
        });
        // The empty layout, shown with type 2, stays up until the first onNewDataFormCache call
        // hides it.
        showEmptyLayout(2);
        // Runs after the adapter is created because the builder takes that adapter.
        initManager();
    }

    @Override
    protected void loadData() {
        // With the seen-id map emptied, every non-bargain card in the next cache result is treated
        // as new.
        tmpSubCards.clear();
        RecommendColumnViewPageFragPermissionsDispatcher.needsPermissionGetDataWithCheck(this);
    }

    private void initManager() {
        manager = new RefreshLoadMoreManager.Builder(getActivity())
                .setLayoutManager(getGridLayoutManager())
                .setAdapter(adapter)
                .setRecyclerView(recyclerView)
                .setOnListItemClickListener(new RefreshLoadMoreManager.OnListItemClickListener() {
                    @Override
                    public void onListItemClick(BaseAdapter.Item item, int position) {
                        // Recorded so that onActivityResult knows which entry to remove.
                        curClickIndex = position;
                        IntBeeCardEntity entity = (IntBeeCardEntity) item;
                        toCardOrderDetail(entity);
                    }
                })
                .setOnListItemChildClickListener(new RefreshLoadMoreManager.OnListItemChildClickListener() {
                    @Override
                    public void onListItemChildClick(View v, BaseAdapter.Item item, int position) {
                        curClickIndex = position;
                        // Only the share_tv child opens the detail screen; any other child click
                        // just records the position.
                        if (v.getId() == R.id.share_tv) {
                            IntBeeCardEntity entity = (IntBeeCardEntity) item;
                            toCardOrderDetail(entity);
                        }
                    }
                })
                .build();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CARD_DETAIL_REQ_COED:
                    // Removes the entry at the last tapped index and drops its card id from
                    // tmpSubCards when it has a sub card id. curClickIndex is not reset here.
                    if (curClickIndex != -1) {
                        IntBeeCardEntity cardEntity = manager.getData().remove(curClickIndex);
                        if (cardEntity.getSubCardId() != 0 && tmpSubCards.containsKey(cardEntity.getCardId())) {
                            tmpSubCards.remove(cardEntity.getCardId());
                        }
                        manager.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    @Override
    public void onRefresh() {
        // Refreshes the VIP flag before reloading. Unlike loadData, this does not clear
        // tmpSubCards, so only ids unseen since the last loadData become new.
        adapter.setVip(isVip());
        RecommendColumnViewPageFragPermissionsDispatcher.needsPermissionGetDataWithCheck(this);
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void setColumnViewPageFragController(ColumnViewPageFragController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Card type 4 opens TaskCardDetailActivity and every other type opens CardDetailActivity, both
     * with the same extras. The product id is passed as a string.
     */
    private void toCardOrderDetail(IntBeeCardEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putLong("EXTRA_CARD_ID", entity.getCardId());
        bundle.putLong("EXTRA_SUB_CARD_ID", entity.getSubCardId());
        bundle.putString("EXTRA_PRODUCT_ID", String.valueOf(entity.getProductId()));
        bundle.putBoolean("EXTRA_IS_RECOMMEND", true);
        if (entity.getCardType() == 4) {
            startActivityForResultWithExtras(TaskCardDetailActivity.class, CARD_DETAIL_REQ_COED, bundle);
        } else {
            startActivityForResultWithExtras(CardDetailActivity.class, CARD_DETAIL_REQ_COED, bundle);
        }
    }

    /**
     * Runs when the storage permission is held or has just been granted.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void needsPermissionGetData() {
        getCardData();
    }

    /**
     * On denial the load still goes ahead; DispatchCardServer reports a missing permission through
     * onNoStoragePermission.
     */
    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void deniedForPermission() {
        getCardData();
    }

    private void getCardData() {
        dispatchCardServer
                .requestCard(new OnRequestCardListener() {
                    @Override
                    public void onDataFormCache(Map<Long, IntBeeCardEntity> viewCardMap, Map<Long, IntBeeCardEntity> cardMap, boolean fromStore) {
                        if (!fromStore) {
                            newSubCards.clear();
                            // 筛选出砍价商品的底卡, 发送事件通知砍价栏目是否显示
                            Map<Long, IntBeeCardEntity> outMap = new HashMap<>();

                            if (!viewCardMap.isEmpty()) {
                                boolean showBargainColumn = false;
                                for (Map.Entry<Long, IntBeeCardEntity> entry : viewCardMap.entrySet()) {
                                    IntBeeCardEntity card = entry.getValue();

                                    // A card with sub card id 7 and previous bargain price 3 sets
                                    // showBargainColumn and is kept out of outMap. A card with sub
                                    // card id 0 goes into outMap whatever its price.
                                    if (card.getSubCardId() != 0 && card.getPreviousBargainPrice() > 0) {
                                        // 砍价卡只保存底卡给推荐栏目显示
                                        showBargainColumn = true;
                                    } else {
                                        outMap.put(entry.getKey(), entry.getValue());
                                    }
                                }
                                // The event is posted only when viewCardMap is non-empty, so an
                                // empty map leaves the bargain column state untouched.
                                BargainColumnEvent event = new BargainColumnEvent();
                                event.setShowBargainColumn(showBargainColumn);
                                IntbeeApplication.get().getEventBus().post(event);
                            }
                            // Any id in outMap not yet in tmpSubCards triggers the scan. E.g. tmp
                            // {1, 2} and out {2, 3} add card 3.
                            if (!tmpSubCards.keySet().containsAll(outMap.keySet())) {
                                for (Map.Entry<Long, IntBeeCardEntity> e : outMap.entrySet()) {
                                    if (!tmpSubCards.containsKey(e.getKey())) {
                                        newSubCards.put(e.getKey(), e.getValue());
                                        tmpSubCards.put(e.getKey(), e.getValue());
                                    }
                                }
                            }

                            // cardMap fills the list only when it is null or empty, so later cache
                            // results never replace a list that is already showing.
                            if (manager.getData() == null || manager.getData().isEmpty()) {
                                List<IntBeeCardEntity> cards = new ArrayList<>(cardMap.values());
                                Collections.sort(cards, cardsComparator);
                                IntBeeCardEntity.addLayout(cards, R.layout.item_intbee_card_grid);
                                manager.setData(cards);
                            }
                        }
                        // Runs for store and non-store results alike.
                        adapter.setVip(isVip());
                    }

                    @Override
                    public void onNewDataFormCache(List<IntBeeCardEntity> cards) {
                        hideEmptyLayout();

                        // 更新首页卡片
                        IntBeeCardEntity.addLayout(cards, R.layout.item_intbee_card_grid);
                        // New cards go in at index 0, and newSubCards are then inserted at 0 ahead
                        // of them. The final order is new sub cards (newest first), then the new
                        // cards, then the old list.
                        manager.getData().addAll(0, cards);
                        if (!newSubCards.isEmpty()) {
                            List<IntBeeCardEntity> cardList = new ArrayList<>(newSubCards.values());
                            Collections.sort(cardList, cardsComparator);
                            IntBeeCardEntity.addLayout(cardList, R.layout.item_intbee_card_grid);
                            manager.getData().addAll(0, cardList);
                        }
                        manager.notifyDataSetChanged();

                        if (controller != null) {
                            // The controller hears the title only after the list has been updated.
                            controller.onRefreshFinish(title);
                        }
                    }

                    @Override
                    public void onNoStoragePermission() {
                        showToastRes(R.string.no_storage_permission_error);
                    }
                });
    }

    private boolean isVip() {
        RewardUserResp rewardUserResp = LocalCache.getDefault().getRewardUser();
        // No cached reward user means not VIP.
        if (rewardUserResp == null) return false;
        return rewardUserResp.isVip();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the dispatcher, which calls needsPermissionGetData or
        // deniedForPermission.
        RecommendColumnViewPageFragPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }


    private void showEmptyLayout(int type) {
        // Both helpers do nothing while nestedSv is null, which is the case after the view
        // binding's unbind. They toggle nestedSv and emptyLayout together.
        if (nestedSv != null) {
            nestedSv.setVisibility(View.VISIBLE);
            emptyLayout.setShowType(type);
        }
    }

    private void hideEmptyLayout() {
        if (nestedSv != null) {
            nestedSv.setVisibility(View.GONE);
            emptyLayout.hide();
        }
    }


    private RecyclerView.LayoutManager getGridLayoutManager() {
        // Two items per row.
        return new GridLayoutManager(getContext(), 2);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
