/*
 * Shows a two-column grid of cards from the card model, keeping only cards with a nonzero sub-card
 * id and a previous bargain price above zero. When no cards remain, it posts an event on the app
 * event bus. initData builds the adapter, the scroll listener and the RefreshLoadMoreManager, and
 * loadData and onRefresh both fetch through getBargainCard. The fetch callback refills
 * bargainCards, reports completion to the controller and hides the loading layout. Clicking a card
 * or its share_tv records the position and opens a detail screen for a result, and a RESULT_OK
 * return removes that card from the grid.
 */
package xyz.norrenix.intbee.ui.viewpagefragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseViewPageFragment;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.IntBeeCardEntity;
import xyz.norrenix.intbee.data.response.RewardUserResp;
import xyz.norrenix.intbee.data.response.SubCardResp;
import xyz.norrenix.intbee.events.BargainColumnEvent;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.CardModel;
import xyz.norrenix.intbee.ui.activity.TaskCardDetailActivity;
import xyz.norrenix.intbee.ui.adapter.IntBeeCardAdapter;
import xyz.norrenix.intbee.ui.fragment.card.CardDetailActivity;
import xyz.norrenix.intbee.ui.viewpagefragment.homepage.ColumnViewPageFragCallBack;
import xyz.norrenix.intbee.ui.viewpagefragment.homepage.ColumnViewPageFragController;
import xyz.norrenix.intbee.widget.EmptyLayout;

public class BargainColumnViewPageFrag extends BaseViewPageFragment implements ColumnViewPageFragCallBack {

    /**
     * Argument key that initViews reads the title from; newInstance leaves it unset, so title
     * stays null unless the key is put into the arguments before initViews runs.
     */
    public static final String COLUMN_TITLE = "COLUMN_TITLE";

    /**
     * Used for both detail activities, so onActivityResult handles a return from either one the
     * same way.
     */
    private static final int CARD_DETAIL_REQ_COED = 1002;

    /**
     * -1 means no card has been clicked. It is set from the item click or the share_tv click, and
     * the card at that position is removed when its detail screen returns RESULT_OK, unless a
     * refresh has replaced the list since the click.
     */
    private int curClickIndex = -1;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;

    @BindView(R.id.nested_sv)
    NestedScrollView nestedSv;

    private String title;

    private CardModel cardModel;


    private IntBeeCardAdapter adapter;
    private RefreshLoadMoreManager<IntBeeCardEntity> manager;
    private ColumnViewPageFragController controller;


    /**
     * The same list object is cleared and refilled on each successful fetch and passed to
     * manager.setData. onActivityResult removes items from it directly and then notifies the
     * manager.
     */
    private List<IntBeeCardEntity> bargainCards = new ArrayList<>();


    public static BargainColumnViewPageFrag newInstance() {
        BargainColumnViewPageFrag frag = new BargainColumnViewPageFrag();
        Bundle args = new Bundle();
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.viewpage_fragment_common_column;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void initViews() {
        // newInstance always attaches a Bundle, so getArguments is non-null here, but getString
        // gives null when the key is absent.
        title = getArguments().getString(COLUMN_TITLE);
        cardModel = new CardModel();
    }

    @Override
    protected void initData(View rootView) {
        // The nested scroll view holds the empty layout; showEmptyLayout(2) below makes it visible
        // again with the same status that loadData shows before fetching.
        nestedSv.setVisibility(View.GONE);
        adapter = new IntBeeCardAdapter(getActivity());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The controller may not be set yet. True is passed only while the list sits at
                // its very top, where the vertical scroll offset is 0.
                if (controller != null) {
                    controller.dispatchScroll(recyclerView.computeVerticalScrollOffset() <= 0);
                }
            }
        });

        emptyLayout.setOnReloadButtonClickListener(new EmptyLayout.OnReloadListener() {
            @Override
            public void onReload() {
                // Reloading shows status 2 again and refetches from scratch.
                loadData();
            }
        });
        showEmptyLayout(2);
        // Must run after the adapter is created, because the builder takes the adapter.
        initManager();
    }

    @Override
    protected void loadData() {
        showEmptyLayout(2);
        getBargainCard();
    }

    @Override
    public void onRefresh() {
        // Re-reads the VIP flag from the local cache before refetching. Unlike loadData, it does
        // not show the empty layout first.
        adapter.setVip(isVip());
        getBargainCard();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setColumnViewPageFragController(ColumnViewPageFragController controller) {
        this.controller = controller;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && CARD_DETAIL_REQ_COED == requestCode) {
            if (curClickIndex != -1) {
                // Removes by index. A fetch that succeeds after the click resets curClickIndex to
                // -1, so this step is skipped.
                bargainCards.remove(curClickIndex);
                manager.notifyDataSetChanged();
            }

            // If that removal emptied the list, this posts the same showBargainColumn=false event
            // that getBargainCard posts for an empty result.
            if (bargainCards == null || bargainCards.isEmpty()) {
                BargainColumnEvent bargainColumnEvent = new BargainColumnEvent();
                bargainColumnEvent.setShowBargainColumn(false);
                IntbeeApplication.get().getEventBus().post(bargainColumnEvent);
            }
        }
    }

    /**
     * The product id is sent as a string and EXTRA_IS_RECOMMEND is always true. Card type 4 opens
     * TaskCardDetailActivity and any other type opens CardDetailActivity.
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


    private void initManager() {
        // The whole-item click and the share_tv child click both record the position and open the
        // same detail screen; clicks on other child views are ignored.
        manager = new RefreshLoadMoreManager.Builder(getActivity())
                .setLayoutManager(getGridLayoutManager())
                .setAdapter(adapter)
                .setRecyclerView(recyclerView)
                .setEmptyLayoutResId(R.layout.layout_intbee_card_empty)
                .setOnListItemClickListener(new RefreshLoadMoreManager.OnListItemClickListener() {

                    @Override
                    public void onListItemClick(BaseAdapter.Item item, int position) {
                        curClickIndex = position;
                        IntBeeCardEntity entity = (IntBeeCardEntity) item;
                        toCardOrderDetail(entity);
                    }
                })
                .setOnListItemChildClickListener(new RefreshLoadMoreManager.OnListItemChildClickListener() {
                    @Override
                    public void onListItemChildClick(View view, BaseAdapter.Item item, int position) {
                        if (view.getId() == R.id.share_tv) {
                            curClickIndex = position;
                            IntBeeCardEntity entity = (IntBeeCardEntity) item;
                            toCardOrderDetail(entity);
                        }
                    }
                })
                .build();
    }

    private RecyclerView.LayoutManager getGridLayoutManager() {
        // The lookup runs inside the builder chain before initManager assigns manager, hence the
        // null check. With no data, every position spans both columns so the empty layout fills
        // the width; with 3 cards, each card takes 1 of the 2 spans.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //空布局2列
                return (manager != null && (manager.getData() == null || manager.getData().isEmpty()) ? 2 : 1);
            }
        });
        return layoutManager;
    }

    /**
     * 获取砍底价商品
     */
    private void getBargainCard() {
        // Asks for cards with card_status "0", sorted by update_time.
        Map<String, String> map = new HashMap<>();
        map.put("card_status", "0");
        map.put("sortby", "update_time");
        cardModel.getSubCards(map, new ApiCallBack<Result<SubCardResp>>() {
            @Override
            public void onSuccess(Result<SubCardResp> result) {
                // The list and click index are reset before filtering, so a position clicked
                // before this refresh can no longer remove a card.
                bargainCards.clear();
                curClickIndex = -1;
                List<IntBeeCardEntity> cards = result.getData().getCards();
                if (cards != null && !cards.isEmpty()) {
                    for (IntBeeCardEntity entity : cards) {
                        // For example, a card with subCardId 0, or with previousBargainPrice 0, is
                        // dropped.
                        if (entity.getSubCardId() != 0
                                && entity.getPreviousBargainPrice() > 0
                                ) {
                            bargainCards.add(entity);
                        }
                    }
                }
                IntBeeCardEntity.addLayout(bargainCards, R.layout.item_intbee_card_grid);
                manager.setData(bargainCards);

                // An empty filtered result posts showBargainColumn=false even when the server
                // returned cards.
                if (bargainCards.isEmpty()) {
                    BargainColumnEvent bargainColumnEvent = new BargainColumnEvent();
                    bargainColumnEvent.setShowBargainColumn(false);
                    IntbeeApplication.get().getEventBus().post(bargainColumnEvent);
                }

                // Completion is reported with this column's title on both success and failure.
                if (controller != null) {
                    controller.onRefreshFinish(title);
                }
                hideEmptyLayout();

            }

            @Override
            public void onFailure(ApiException exception) {
                // On failure, status 1 replaces the layout only while it is still loading, as on a
                // first load. Otherwise the layout is hidden so cards already shown stay visible.
                BargainColumnViewPageFrag.this.reportError(exception.getErrorCode(),
                        exception.getMessage());

                manager.loadingFail();
                if (controller != null) {
                    controller.onRefreshFinish(title);
                }

                if (emptyLayout != null && emptyLayout.isLoading()) {
                    showEmptyLayout(1);
                } else {
                    hideEmptyLayout();
                }
            }
        });
    }

    private boolean isVip() {
        // No cached reward user counts as not VIP.
        RewardUserResp rewardUser = LocalCache.getDefault().getRewardUser();
        if (rewardUser == null) {
            return false;
        }
        return rewardUser.isVip();
    }

    /**
     * unbind sets nestedSv and emptyLayout to null together, so a fetch callback that arrives
     * after unbind changes nothing here or in hideEmptyLayout.
     */
    private void showEmptyLayout(int status) {
        if (nestedSv != null) {
            nestedSv.setVisibility(View.VISIBLE);
            emptyLayout.setShowType(status);
        }
    }

    private void hideEmptyLayout() {
        if (nestedSv != null) {
            nestedSv.setVisibility(View.GONE);
            emptyLayout.hide();
        }
    }
}
