/*
 * Shows a paged, refreshable list of subcards fetched through CardModel, ordered by the sort key
 * chosen in the SortLayout. onRefresh resets page to 0, and getShoppeCards then either replaces
 * the list or appends to it, and increments page only on success. Under the creation-time sort,
 * the first page also counts unshared cards into noShareNum and posts a ShowFlag event saying
 * whether any remain. Item clicks open a detail screen, the share button opens a CommonShareDialog
 * unless the card's spread time has passed, and the inventory button opens an InventoryAddDialog
 * whose callbacks load and add inventory through InventoryModel. onActivityResult then edits the
 * list, lowers the unshared count or posts refresh events.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseViewPageFragment;
import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.CardDetailEntity;
import xyz.norrenix.intbee.data.entity.IntBeeCardEntity;
import xyz.norrenix.intbee.data.entity.InventoryEntity;
import xyz.norrenix.intbee.data.entity.QrInfoEntity;
import xyz.norrenix.intbee.data.request.InventoryCardReq;
import xyz.norrenix.intbee.data.request.options.CardOptions;
import xyz.norrenix.intbee.data.response.InventoryPackResp;
import xyz.norrenix.intbee.data.response.RewardUserResp;
import xyz.norrenix.intbee.data.response.SubCardResp;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.event.ShowFlag;
import xyz.norrenix.intbee.event.RefreshState;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.CardModel;
import xyz.norrenix.intbee.model.InventoryModel;
import xyz.norrenix.intbee.ui.activity.TaskCardDataActivity;
import xyz.norrenix.intbee.ui.activity.share.CommonShareDialog;
import xyz.norrenix.intbee.ui.adapter.ShoppeAdapter;
import xyz.norrenix.intbee.ui.fragment.Inventory.InventoryAddDialog;
import xyz.norrenix.intbee.ui.fragment.Inventory.InventoryAddIntroFragment;
import xyz.norrenix.intbee.ui.fragment.card.data.CardDataActivity;
import xyz.norrenix.intbee.ui.viewpagefragment.homepage.ColumnViewPageFragCallBack;
import xyz.norrenix.intbee.ui.viewpagefragment.homepage.ColumnViewPageFragController;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.utils.Utils;
import xyz.norrenix.intbee.widget.EmptyLayout;
import xyz.norrenix.intbee.widget.SortLayout;

/**
 * Implements ColumnViewPageFragCallBack, so a host controller can reach the RecyclerView and is
 * told through onRefreshFinish each time a card fetch ends, whether it succeeds or fails.
 */
public class ShoppeProductFragment extends BaseViewPageFragment implements ColumnViewPageFragCallBack {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.sort_view)
    SortLayout sortView;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;

    /**
     * Holds the adapter's data list; its getData() list is indexed by the positions kept in
     * curClickIndex and by the remove calls below.
     */
    private RefreshLoadMoreManager<IntBeeCardEntity> manager;

    private CardModel cardModel;
    private ColumnViewPageFragController controller;

    /**
     * The request codes are told apart in onActivityResult, and each one decides which list update
     * or event follows a RESULT_OK.
     */
    private static final int CARD_DATA_REQ_CODE = 1002;
    private static final int SORT_REQ_CODE = 1003;
    private static final int SHARE_REQ_CODE = 1004;
    private static final int CREATE_INVENTORY_REQ_CODE = 1005;

    /**
     * Sort key sent as sortBy. Only the creation-time default updates noShareNum, posts the dot
     * event and fills defaultData.
     */
    private String sortType = SearchSortType.creationTime;
    /**
     * Next page to request. A value of 0 means the next fetch replaces the list. It is incremented
     * only after a successful response, so a failed load-more asks for the same page again.
     */
    private int page = 0;
    private CommonShareDialog shareDialog;
    private UserResp userResp;
    /**
     * Position of the last clicked or shared item, -1 until an item is clicked. onActivityResult
     * reads it to find the card to mark as shared or to remove.
     */
    private int curClickIndex = -1;

    private ShoppeAdapter shoppeAdapter;
    /**
     * Number of unshared cards on the first page under the creation-time sort; any nonzero value
     * makes sendShoppeDotEvent post a visible flag.
     */
    private int noShareNum = 0;

    private InventoryModel inventoryModel;
    /**
     * The dialog opened most recently. The inventory API callbacks call notifyData and dismiss on
     * whatever dialog this field holds when they run.
     */
    private InventoryAddDialog dialog;
    /**
     * Cards loaded under the creation-time sort, rebuilt starting from page 0 by cacheDefault.
     */
    List<IntBeeCardEntity> defaultData = new ArrayList<>();

    public static ShoppeProductFragment newInstance(Bundle args) {
        ShoppeProductFragment fragment = new ShoppeProductFragment();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shoppe_product;
    }

    @Override
    protected void initViews() {
        cardModel = new CardModel();
        inventoryModel = new InventoryModel();
        shoppeAdapter = new ShoppeAdapter(getActivity());
        // Read once here. userResp supplies the uuid put into every share link built by
        // getTargetUrl.
        userResp = LocalCache.getDefault().getUserInfo();

    }

    @Override
    protected void initData(View root) {
        initSortView();
        initManager();

    }

    private void initSortView() {
        // Each sort choice stores its key and calls onRefresh, so a new order reloads from page 0
        // instead of re-sorting the cards already loaded.
        sortView.setButtonCall(new SortLayout.OnSortChangeListener() {
            @Override
            public void onDefaultSort() {
                sortType = SearchSortType.creationTime;
                onRefresh();
            }

            @Override
            public void onPriceSort() {
                sortType = SearchSortType.cardPrice;
                onRefresh();
            }

            @Override
            public void onMoneySort() {
                sortType = SearchSortType.reward;
                onRefresh();
            }

            @Override
            public void onSellNumSort() {
                sortType = SearchSortType.sellNum;
                onRefresh();
            }
        });
    }

    private void initManager() {
        // Builds the list manager with load-more turned on. Item clicks, child-view clicks and
        // load-more requests are all routed back into this fragment.
        manager = new RefreshLoadMoreManager.Builder(getActivity())
                .setAdapter(shoppeAdapter)
                .setRecyclerView(recyclerView)
                .setOpenLoadMore(true)
                .setEmptyLayoutResId(R.layout.layout_shoppe_empty)
                .setOnListItemClickListener(new RefreshLoadMoreManager.OnListItemClickListener() {
                    @Override
                    public void onListItemClick(BaseAdapter.Item item, int position) {
                        // Stored so that a RESULT_OK from the detail screen removes this item.
                        curClickIndex = position;
                        IntBeeCardEntity cardEntity = (IntBeeCardEntity) item;
                        toDetail(cardEntity);
                    }
                })
                .setOnListItemChildClickListener(new RefreshLoadMoreManager.OnListItemChildClickListener() {
                    @Override
                    public void onListItemChildClick(View v, BaseAdapter.Item item, final int position) {
                        final IntBeeCardEntity cardEntity = (IntBeeCardEntity) item;
                        switch (v.getId()) {
                            case R.id.add_inventory:
                                // A new dialog is created on each click and replaces the field, so
                                // later inventory callbacks work on this latest dialog.
                                dialog = new InventoryAddDialog(getContext());
                                dialog.setSubcardId(cardEntity.getSubCardId());
                                dialog.setButtonCall(new InventoryAddDialog.ButtonCall() {
                                    @Override
                                    public void loadData(Dialog dialog, long productId, int inPage, int lengthPerPage) {
                                        // The dialog drives its own paging; this forwards its page
                                        // and page size to getInventoryData.
                                        getInventoryData(productId, inPage, lengthPerPage);
                                    }

                                    @Override
                                    public void addInventory(Dialog dialog) {
                                        startFragmentForResult(InventoryAddIntroFragment.class, CREATE_INVENTORY_REQ_CODE);
                                    }

                                    @Override
                                    public void addSubcardToInventory(Dialog dialog, long productId, long productCardId) {
                                        addProductToInventory(productId, productCardId);
                                    }
                                });
                                dialog.show();
                                // The progress indicator is hidden in getInventoryData's success
                                // callback once the dialog's first page arrives.
                                showDefaultProgress();
                                dialog.refreshData();
                                break;
                            case R.id.share_tv:
                                curClickIndex = position;
                                // The spread expiry time is compared with
                                // System.currentTimeMillis, so both are in milliseconds. At or
                                // past expiry the user gets a warning dialog instead of the share
                                // dialog.
                                long curUnixTime = System.currentTimeMillis();
                                long spreadExpiredTime = cardEntity.getSpreadExpireTime();
                                if (curUnixTime >= spreadExpiredTime) {
                                    DialogHelper.showCenteredOkDialog(getContext(), "该卡可能已经失效!", new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                                            switch (dialogAction) {
                                                case NEGATIVE:
                                                    materialDialog.dismiss();
                                                    break;
                                                case POSITIVE:
                                                    // The positive button removes the card at the
                                                    // position captured when the share button was
                                                    // clicked. The list is changed locally and is not
                                                    // fetched again.
                                                    manager.getData().remove(position);
                                                    manager.notifyDataSetChanged();
                                                    materialDialog.dismiss();
                                                    break;

                                                default:
                                                    materialDialog.dismiss();
                                                    break;
                                            }
                                        }
                                    }).show();
                                } else {
                                    onShareProduct(cardEntity);
                                }
                                break;
                        }
                    }
                })
                .setOnLoadMoreListener(new RefreshLoadMoreManager.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // Qualified with the outer class, so it calls the fragment's private
                        // onLoadMore rather than the listener's own method.
                        ShoppeProductFragment.this.onLoadMore();
                    }
                })
                .build();

    }

    /**
     * Passes the card id, the subcard id and the product id (as a string) to the detail screen.
     * Both screens use CARD_DATA_REQ_CODE, so a RESULT_OK from either one removes the clicked card
     * from this list.
     */
    private void toDetail(IntBeeCardEntity cardEntity) {
        Bundle bundle = new Bundle();
        bundle.putLong("EXTRA_CARD_ID", cardEntity.getCardId());
        bundle.putLong("EXTRA_SUB_CARD_ID", cardEntity.getSubCardId());
        bundle.putString("EXTRA_PRODUCT_ID", String.valueOf(cardEntity.getProductId()));
        // card type 4 is a task card
        if (cardEntity.getCardType() == 4) {
            startActivityForResultWithExtras(TaskCardDataActivity.class, CARD_DATA_REQ_CODE, bundle);
        } else {
            startActivityForResultWithExtras(CardDataActivity.class, CARD_DATA_REQ_CODE, bundle);
        }
    }

    @Override
    protected void loadData() {
        // Nothing is requested while the user is logged out.
        if (Utils.isLogout()) return;
        onRefresh();
    }

    /**
     * 父容器swiperefreshLayout刷新回调
     */
    @Override
    public void onRefresh() {
        // The VIP state is read again from the cached reward user on every refresh, before the new
        // page is bound.
        shoppeAdapter.setVip(isVip());

        // Resetting page makes getShoppeCards replace the list instead of appending to it.
        page = 0;
        CardOptions options = new CardOptions();
        // Only cards with status 1 are requested; the order direction comes from the sort view's
        // current state.
        options.setCardStatus(1);
        options.setSortBy(sortType);
        options.setOrder(sortView.getOrderType());
        options.setPage(page);
        getShoppeCards(options);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void setColumnViewPageFragController(ColumnViewPageFragController controller) {
        this.controller = controller;
    }

    /**
     * A missing cached reward user counts as non-VIP.
     */
    private boolean isVip() {
        RewardUserResp user = LocalCache.getDefault().getRewardUser();
        if (user == null) {
            return false;
        }
        return user.isVip();
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public void onClick(View v) {

    }

    private void onLoadMore() {
        // Does nothing while the list is empty or no page has loaded yet (page 0). This keeps
        // load-more from fetching the first page a second time. For example, after a successful
        // first fetch page is 1, and this requests page 1.
        if (manager.getData() == null || manager.getData().isEmpty()) {
            return;
        }
        if (page == 0) {
            return;
        }
        CardOptions options = new CardOptions();
        options.setCardStatus(1);
        options.setSortBy(sortType);
        options.setOrder(sortView.getOrderType());
        options.setPage(page);
        getShoppeCards(options);
    }

    private void getShoppeCards(CardOptions options) {
        // The callbacks read the fields page and sortType when the response arrives, not the
        // values that were put into options.
        cardModel.getSubCards(options.getOptions(), new ApiCallBack<Result<SubCardResp>>() {
            @Override
            public void onSuccess(Result<SubCardResp> data) {
                // If the card list is null, the current data stays as it is, but the refresh still
                // finishes and page is still incremented.
                List<IntBeeCardEntity> cardEntities = data.getData().getCards();

                if (cardEntities != null) {
                    // Only the first page under the default sort resets and recounts unshared
                    // cards. For example, 12 cards with 3 unshared give noShareNum 3 and a visible
                    // dot.
                    if (page == 0 && sortType.equals(SearchSortType.creationTime)) {
                        noShareNum = 0;
                    }
                    for (IntBeeCardEntity entity : cardEntities) {
                        // Every item gets its layout id so the adapter can render it with
                        // item_shoppe.
                        entity.setLayoutId(R.layout.item_shoppe);
                        if (page == 0 && sortType.equals(SearchSortType.creationTime) && !entity.isShared()) {
                            noShareNum++;
                        }
                    }

                    if (page == 0) {
                        manager.setData(cardEntities);
                        if (sortType.equals(SearchSortType.creationTime)) {
                            // Sent only after the first page replaces the list, so the dot
                            // reflects that page's count.
                            sendShoppeDotEvent();
                        }
                    } else {
                        manager.addData(cardEntities);
                    }
                    if (sortType.equals(SearchSortType.creationTime)) {
                        // Only cards loaded under the default sort are cached.
                        cacheDefault(page, cardEntities);
                    }
                }

                if (controller != null) {
                    controller.onRefreshFinish("");
                }

                hideEmptyLayout();
                // Incremented on every success, so the next load-more asks for the following page.
                page++;
            }

            @Override
            public void onFailure(ApiException ex) {
                reportError(ex.getErrorCode(), ex.getMessage());
                // loadingFail lets the manager leave its loading state. The empty layout shows
                // error type 1 only if it is still in its loading state; otherwise it is hidden
                // and the loaded list stays visible.
                manager.loadingFail();

                if (emptyLayout.isLoading()) {
                    showEmptyLayout(1);
                } else {
                    hideEmptyLayout();
                }
                if (controller != null) {
                    controller.onRefreshFinish("");
                }
            }
        });
    }

    private void onShareProduct(IntBeeCardEntity subCard) {
        initShareDialog(subCard);
        shareDialog.show();
    }

    /**
     * Fills both the QR content and the share texts from the card's icon, name, price, store and
     * target link. It also passes the subcard id, the content id and a reduced CardDetailEntity
     * under EXTRA_DATA.
     */
    private void initShareDialog(IntBeeCardEntity subCard) {
        shareDialog = new CommonShareDialog(getContext(), 4);
        String imgUrl = subCard.getProductIcon();
        String title = subCard.getProductName();
        String desc = "我在智蜂发现了一个宝贝，快来看看吧。";
        String targetUrl = getTargetUrl(subCard);
        QrInfoEntity qrInfoEntity = new QrInfoEntity();
        qrInfoEntity.setProductIcon(imgUrl);
        qrInfoEntity.setProductName(title);
        qrInfoEntity.setProductPrice(subCard.getProductPrice());
        qrInfoEntity.setStoreName(subCard.getStoreName());
        qrInfoEntity.setTargetUrl(targetUrl);

        Bundle bundle = new Bundle();
        bundle.putSerializable("QR_INFO", qrInfoEntity);
        bundle.putString("INTENT_SHARE_TITLE", title);
        bundle.putString("INTENT_SHARE_TEXT", desc);
        bundle.putString("INTENT_SHARE_IMAGE_URL", imgUrl);
        bundle.putString("INTENT_SHARE_TARGET_URL", targetUrl);
        bundle.putLong("INTENT_SUB_CARD_ID", subCard.getSubCardId());
        bundle.putString("INTENT_CONTENT_ID", subCard.getContentId());


        bundle.putSerializable("EXTRA_DATA", cardDetailEntityTransform(subCard));
        bundle.putBoolean("IS_HIDE_SETTING_ACTIVITY", false);
        shareDialog.setVariables(bundle);

    }

    /**
     * Copies only the ids, card type, spread expiry, price and reward; no other CardDetailEntity
     * fields are set here.
     */
    private CardDetailEntity cardDetailEntityTransform(IntBeeCardEntity entity) {
        CardDetailEntity detailEntity = new CardDetailEntity();
        detailEntity.setSubCardId(entity.getSubCardId());
        detailEntity.setCardId(entity.getCardId());
        detailEntity.setCardType(entity.getCardType());
        detailEntity.setSpreadExpireTime(entity.getSpreadExpireTime());

        detailEntity.setProductPrice(entity.getProductPrice());
        detailEntity.setReward(entity.getReward());

        return detailEntity;
    }

    /**
     * Card type 1 links by subcard id, and every other type links by product id. Both forms append
     * the uuid from userResp, which must be non-null here.
     */
    private String getTargetUrl(IntBeeCardEntity subCard) {
        String str;
        if (subCard.getCardType() == 1) {
            str = String.format("https://www.shop.example/item/gm_card/%s?uuid=%s", subCard.getSubCardId(), userResp.getUuid());
        } else {
            str = String.format("https://www.shop.example/item/%s/?uuid=%s", subCard.getProductId(), userResp.getUuid());
        }
        return str;
    }

    private void showEmptyLayout(int type) {
        emptyLayout.setShowType(type);
    }

    private void hideEmptyLayout() {
        emptyLayout.hide();
    }

    /**
     * Sort keys sent to the server. creationTime is the default, and the unshared-dot logic
     * depends on it.
     */
    public interface SearchSortType {
        String creationTime = "creation_time";
        String reward = "reward";
        String cardPrice = "product_price";
        String sellNum = "sell_num";
    }

    private void sendShoppeDotEvent() {
        // The flag is shown while at least one unshared card was counted and hidden once the count
        // reaches 0.
        boolean isShow = (noShareNum != 0);
        ShowFlag shoppeDotEvent = new ShowFlag();
        shoppeDotEvent.setShow(isShow);
        IntbeeApplication.get().getEventBus().post(shoppeDotEvent);
    }


    private void cacheDefault(int pageNum, List<IntBeeCardEntity> cardEntities) {
        // Page 0 clears the cache first, so later pages are appended after a fresh first page.
        if (pageNum == 0) {
            defaultData.clear();
        }
        defaultData.addAll(cardEntities);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result but RESULT_OK is ignored.
        if (resultCode == Activity.RESULT_OK)
            switch (requestCode) {
                // Resets both the sort view and the sort key to the default, then reloads from
                // page 0.
                case SORT_REQ_CODE:
                    sortView.resetToDefault();
                    sortType = SearchSortType.creationTime;
                    onRefresh();
                    break;
                case SHARE_REQ_CODE:
                    // Relies on curClickIndex, set by the share click, still pointing at the same
                    // card.
                    IntBeeCardEntity subCard = manager.getData().get(curClickIndex);
                    if (!subCard.isShared()) {
                        subCard.setShared(true);
                        manager.notifyDataSetChanged();
                        //如果是默认排序并且分享项小于10个，则隐藏小红点
                        if (noShareNum > 0 && curClickIndex < 10 && sortType.equals(SearchSortType.creationTime)) {
                            noShareNum--;
                            if (noShareNum == 0) {
                                sendShoppeDotEvent();
                            }
                        }
                    }

                    break;
                case CARD_DATA_REQ_CODE:
                    // Removes the card last opened; the guard skips this when no item has been
                    // clicked.
                    if (curClickIndex != -1 && manager != null) {
                        manager.getData().remove(curClickIndex);
                        manager.notifyDataSetChanged();
                    }
                    break;
                case CREATE_INVENTORY_REQ_CODE:
                    // Posts a refresh event aimed at TAB_TWO.
                    IntbeeApplication.get().getEventBus().post(new RefreshState(RefreshState.TAB_TWO));
                    break;
            }
    }

    /**
     * The page parameter hides the field of the same name, so inventory paging never changes the
     * card list's page.
     */
    private void getInventoryData(long productId, int page, int lengthPerPage) {
        inventoryModel.getInventoryList(productId, page, lengthPerPage, new ApiCallBack<Result<InventoryPackResp>>() {
            @Override
            public void onSuccess(Result<InventoryPackResp> data) {
                // Hides the progress indicator shown when the dialog opened, then hands the
                // inventory list to the dialog.
                dismissProgress();
                List<InventoryEntity> inventoryEntities = data.getData().getInventorys();
                dialog.notifyData(inventoryEntities);
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    /**
     * Wraps the one subcard id in a list request for the product. On success it shows a toast,
     * closes the dialog and posts a RefreshState built with its no-argument constructor.
     */
    private void addProductToInventory(long productId, long subCardId) {
        List<Long> subCards = new ArrayList<>();
        subCards.add(subCardId);
        InventoryCardReq request = new InventoryCardReq();
        request.setSubcardIds(subCards);
        inventoryModel.addInventoryCard(productId, request, new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> data) {
                showToast("已加入清单");
                dialog.dismiss();
                IntbeeApplication.get().getEventBus().post(new RefreshState());
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }


}
