/*
 * Shows one inventory for viewing and editing: its title and remarks sit in two text fields, and
 * its product cards fill a paged, pull-to-refresh list that ends with an add-product row. The
 * entity arrives in the arguments under EXTRA_DATA_KEY. initViews reads it, initData fills the
 * header and builds the list helper, and loadData then fetches pages from InventoryRepository,
 * with the page field counting which page comes next. Deleting a card, adding picked products and
 * saving the text fields each go through the repository and post an InventoryChangedEvent on the
 * application event bus on success. Results from the product picker and the edit screen come back
 * through onActivityResult.
 */
package xyz.norrenix.intbee.ui.fragment.Inventory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseViewHolder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.ImageLoader;
import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.DialogUtils;
import xyz.norrenix.intbee.common.ListHelper;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Options;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.IntBeeCardEntity;
import xyz.norrenix.intbee.data.entity.InventoryEntity;
import xyz.norrenix.intbee.data.request.InventoryCardReq;
import xyz.norrenix.intbee.data.request.InventoryReq;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.event.InventoryChangedEvent;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.InventoryRepository;
import xyz.norrenix.intbee.ui.activity.share.ShareActivity;
import xyz.norrenix.intbee.util.PriceFormatter;
import xyz.norrenix.intbee.util.ViewUtils;

public class InventoryDetailFragment extends BaseFragment {
    /**
     * Request codes passed when starting other screens for a result and matched in
     * onActivityResult; a result only gets handled when it comes back with one of these codes.
     */
    public static final int REQUEST_EDIT_INVENTORY = 12;
    public static final int REQUEST_ADD_PRODUCT = 11;
    /**
     * One key carries three payloads: the InventoryEntity in this fragment's arguments and in the
     * edit screen's result, the current card id list handed to the picker, and the picked card
     * list the picker returns.
     */
    public static final String EXTRA_DATA_KEY = "EXTRA_DATA";
    private static final int REQUEST_SHARE = 1004;
    @BindView(R.id.product_num)
    TextView productNum;
    @BindView(R.id.like_num)
    TextView likeNum;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.goto_product)
    TextView gotoProduct;
    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.rightItem)
    TextView rightItem;
    @BindView(R.id.title_et)
    EditText titleEt;
    @BindView(R.id.remark_et)
    EditText remarkEt;
    /**
     * Set in onDestroyView before the super call; the focus listeners check it so they leave
     * rightItem alone once teardown has begun.
     */
    boolean destroyed;
    private InventoryCardAdapter adapter;
    private ListHelper<IntBeeCardEntity> listLoader;
    private String inventoryId;
    private InventoryEntity inventory;
    private InventoryRepository inventoryApi;
    private View emptyView;
    /**
     * Adapter position of the card the user confirmed for deletion, read by removeCardFromList
     * after the server call succeeds; -1 means no deletion has been confirmed.
     */
    int pendingDeleteIndex = -1;
    private UserResp user;

    @Override
    protected void loadData() {
        loadDetail();
    }

    /**
     * Zero-based index of the next page to request. loadDetail sends it and increments it after
     * each response with data; refresh and a successful add reset it to 0 so the next load
     * replaces the list instead of appending to it.
     */
    int page = 0;

    /**
     * Shows rightItem, which triggers saveInventory, while a text field has focus and hides it
     * when that field loses focus.
     */
    private void setupFocusListeners() {
        titleEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Skips the update once onDestroyView has begun, so no view is touched during
                // teardown.
                if (destroyed) {
                    return;
                }
                if (hasFocus) {
                    rightItem.setVisibility(View.VISIBLE);
                } else {
                    rightItem.setVisibility(View.GONE);
                }
            }
        });
        remarkEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (destroyed) {
                    return;
                }
                if (hasFocus) {
                    rightItem.setVisibility(View.VISIBLE);
                } else {
                    rightItem.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Requests the current page. On page 0 the header counts are refreshed and the list is
     * replaced; later pages are appended. In both cases the add-product row is removed and then
     * appended again, so it ends up last. For example, with two pages loaded the list holds the
     * page-0 cards, then the page-1 cards, then one add row. A null payload returns before page++,
     * so the same page is asked for next time.
     */
    private void loadDetail() {
        Options options = new Options();
        options.setPage(page);
        inventoryApi.getInventory(inventoryId, options,
                new ResultCallback<Result<InventoryEntity>>() {
                    @Override
                    public void onSuccess(Result<InventoryEntity> data) {
                        if (data.getData() == null) {
                            return;
                        }
                        // The field is replaced by each page's response, so after paging its
                        // sub-card list holds only the latest page's cards; collectCardIds reads
                        // that list.
                        inventory = data.getData();
                        List<IntBeeCardEntity> subCards = inventory.getSubCards();
                        if (data.getData() != null) {
                            // Tags each card with the detail layout id; convertItem compares its
                            // type argument against these layout ids to choose how to bind the
                            // row.
                            for (IntBeeCardEntity intBeeCardEntity : subCards) {
                                intBeeCardEntity.setLayoutId(R.layout.item_inventory_detail);
                            }
                        }
                        if (page == 0) {
                            productNum.setText(String.format("清单商品 (%s)", inventory.getSubcardNum()));
                            likeNum.setText(String.format("打Call：%s", inventory.getLikeNum()));
                            listLoader.setNewData(subCards);
                            removeAddButton();
                            listLoader.addItem(createAddButtonEntity());
                        } else {
                            listLoader.addData(subCards);
                            removeAddButton();
                            listLoader.addItem(createAddButtonEntity());
                        }
                        page++;
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        reportError(e.getCode(), e.getMessage());
                    }
                });
    }

    /**
     * Builds a card with no product data whose only purpose is its layout id, which makes the
     * adapter render the add-product row.
     */
    public IntBeeCardEntity createAddButtonEntity() {
        IntBeeCardEntity cardEntity = new IntBeeCardEntity();
        cardEntity.setLayoutId(R.layout.item_inventory_add_product_btn);
        return cardEntity;
    }

    /**
     * Removes the first row whose layout id is the add-product layout and then stops. A null or
     * empty list is left as it is. It edits the helper's list directly.
     */
    public void removeAddButton() {
        if (listLoader.getData() == null) {
            return;
        }
        if (listLoader.getData().isEmpty()) {
            return;
        }
        for (int i = 0; i < listLoader.getData().size(); i++) {
            if (listLoader.getData().get(i).getLayoutId() == R.layout.item_inventory_add_product_btn) {
                listLoader.getData().remove(i);
                break;
            }
        }
    }

    /**
     * Fills the header from the entity received in the arguments, before any network load, and
     * hides rightItem until a field gains focus. It must run after initViews has set inventory.
     */
    private void showInventoryInfo() {
        titleEt.setText(inventory.getTitle());
        remarkEt.setText(inventory.getRemarks());
        productNum.setText(String.format("清单商品 (%s)", inventory.getSubcardNum()));
        likeNum.setText(String.format("打Call：%s", inventory.getLikeNum()));
        rightItem.setVisibility(View.GONE);
        setupFocusListeners();
    }

    private void setupList() {
        // Builds the list helper around the adapter, recycler view and refresh layout.
        // Pull-to-refresh resets page to 0 and reloads, which replaces the list. For child clicks,
        // the delete button of a card row asks for confirmation, and the button in the add row
        // opens the product picker.
        listLoader = new ListHelper
                .Builder(getActivity())
                .setAdapter(adapter)
                .setRecyclerView(recyclerView)
                .setRefreshLayout(swipeRefreshLayout)
                .setOnRefreshListener(new ListHelper.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        page = 0;
                        loadDetail();
                    }
                })
                .setOnItemChildClickListener(new ListHelper.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(View view, BaseAdapter.Item entity, int position) {
                        // 删除卡
                        if (view.getId() == R.id.del_tv) {
                            final IntBeeCardEntity card = (IntBeeCardEntity) entity;
                            DialogUtils.createConfirmDialog(getContext(), "确定删除？\n删除后，商品仅从当前清单移除，不会影响商品在专柜的显示。",
                                    new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            if (which == DialogAction.POSITIVE) {
                                                // Stores the row's position for removeCardFromList,
                                                // which runs only after the server confirms the
                                                // delete.
                                                pendingDeleteIndex = position;
                                                deleteCard(card);
                                            }
                                        }
                                    }).show();
                        } else if (view.getId() == R.id.goto_product) {
                            openAddProduct();
                        }
                    }
                })
                .build();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled; a cancelled picker or edit screen leaves this fragment
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_ADD_PRODUCT) {
                // The picker returns the picked cards under EXTRA_DATA_KEY. addCards sends their
                // sub-card ids and reloads the list on success.
                List<IntBeeCardEntity> entities = (List<IntBeeCardEntity>) data
                        .getSerializableExtra(EXTRA_DATA_KEY);
                if (entities != null) {
                    addCards(inventoryId, entities);
                }
            } else if (requestCode == REQUEST_EDIT_INVENTORY) {
                // The edit screen reports TYPE_DELETED or TYPE_UPDATED under EXTRA_TYPE; a missing
                // extra reads as 0 and matches neither branch.
                if (data.getIntExtra(InventoryEditIntroFragment.EXTRA_TYPE, 0)
                        == InventoryEditIntroFragment.TYPE_DELETED) {
                    // Once the inventory is deleted this screen has nothing left to show, so it
                    // passes the same result on to its own caller and closes.
                    getActivity().setResult(Activity.RESULT_OK, data);
                    getActivity().finish();
                } else if (data.getIntExtra(InventoryEditIntroFragment.EXTRA_TYPE, 0)
                        == InventoryEditIntroFragment.TYPE_UPDATED) {
                    // The updated entity replaces the field and is written back into the
                    // arguments, so a later initViews reads the new title and remarks rather than
                    // the original ones.
                    inventory = (InventoryEntity) data.getSerializableExtra(EXTRA_DATA_KEY);
                    getArguments().putSerializable(EXTRA_DATA_KEY, inventory);
                    titleEt.setText(inventory.getTitle());
                    remarkEt.setText(inventory.getRemarks());
                }
            }
        }
    }

    /**
     * Copies this fragment's arguments and puts the current card id list under EXTRA_DATA_KEY in
     * the copy, so the picker receives the ids already present. This fragment's own arguments keep
     * the InventoryEntity.
     */
    private void openAddProduct() {
        Bundle args = new Bundle(getArguments());
        args.putSerializable(EXTRA_DATA_KEY, collectCardIds(inventory));
        startFragmentForResultWithExtras(InventoryFirstAddProductFragment.class, REQUEST_ADD_PRODUCT, args);
    }

    @Override
    public void onClick(View view) {
        // leftItem closes without saving and rightItem saves the title and remarks. The
        // add_product and goto_product views both open the picker, and share opens the share
        // screen.
        switch (view.getId()) {
            case R.id.leftItem:
                getActivity().finish();
                break;
            case R.id.rightItem:
                saveInventory();
                break;
            case R.id.add_product:
            case R.id.goto_product:
                openAddProduct();
                break;
            case R.id.share:
                shareCurrent();
                break;
            default:
                break;
        }
    }

    /**
     * Validates the title and remarks and sends them to the server. An empty title shows a toast
     * and nothing is sent; remarks may be empty. On success it drops focus and the keyboard, posts
     * InventoryChangedEvent and closes the activity without changing the local entity.
     */
    private void saveInventory() {
        final String title = ViewUtils.getText(titleEt);
        final String remark = ViewUtils.getText(remarkEt);
        if (TextUtils.isEmpty(title)) {
            showToast("标题不能为空");
            return;
        }
        InventoryReq.Update updateReq = new InventoryReq.Update();
        updateReq.setInventoryId(inventory.getInventoryId());
        updateReq.setTitle(title);
        updateReq.setRemarks(remark);
        inventoryApi.updateInventory(updateReq, new ResultCallback<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> data) {
                hideKeyboard();
                titleEt.clearFocus();
                remarkEt.clearFocus();
                IntbeeApplication.getInstance().getEventBus().post(new InventoryChangedEvent());
                getActivity().finish();
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Set before super, so listeners that fire during teardown already see it.
        destroyed = true;
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inventory_detail;
    }

    @Override
    protected void initViews() {
        adapter = new InventoryCardAdapter(getContext());
        inventoryApi = new InventoryRepository();
        user = LocalCache.getInstance().getUserInfo();
        // The entity in the arguments is required. inventoryId is taken from it once here, and
        // card additions, removals and page loads use that id.
        inventory = (InventoryEntity) getArguments().getSerializable(EXTRA_DATA_KEY);
        inventoryId = inventory.getInventoryId();
    }

    private void shareCurrent() {
        shareInventory(inventory);
    }

    /**
     * Packs the title, remarks, product image and a target URL into the extras ShareActivity
     * reads. The URL's two path segments are the signed-in user's uuid and the inventory id, so
     * user from LocalCache must be non-null here.
     */
    private void shareInventory(InventoryEntity entity) {
        String shareImg = entity.getProductImage(); // 分享图
        String shareTitle = entity.getTitle(); // 分享标题
        String shareUrl = String.format("https://item.shop.example/customer/p/counter/inventory/info/%s/%s?1=1",
                user.getUuid(), entity.getInventoryId());
        String shareText = entity.getRemarks();
        Bundle bundle = new Bundle();
        bundle.putString("INTENT_SHARE_TITLE", shareTitle);
        bundle.putString("INTENT_SHARE_TEXT", shareText);
        bundle.putString("INTENT_SHARE_IMAGE_URL", shareImg);
        bundle.putString("INTENT_SHARE_TARGET_URL", shareUrl);
        bundle.putLong("INTENT_SUB_CARD_ID", 0L);
        bundle.putString("INTENT_CONTENT_ID", "0");
        bundle.putBoolean("IS_HIDE_SETTING_ACTIVITY", true);

        startActivityForResultWithExtras(ShareActivity.class, REQUEST_SHARE, bundle);
    }

    /**
     * Needs the inventory set by initViews for showInventoryInfo. setupList must run before any
     * loadDetail, because the load callbacks write into listLoader.
     */
    @Override
    protected void initData(View view) {
        emptyView = view.findViewById(R.id.empty_view);
        centerItem.setText("清单详情");
        rightItem.setText("完成");
        leftItem.setOnClickListener(this);
        // The save button starts hidden and appears only while a text field has focus.
        rightItem.setVisibility(View.GONE);
        rightItem.setOnClickListener(this);
        gotoProduct.setOnClickListener(this);

        showInventoryInfo();
        setupList();
    }

    /**
     * Sends a removal request for this one card's sub-card id. On success the local count drops by
     * one (for example 5 to 4) and the label shows the new count, the row at pendingDeleteIndex
     * leaves the list, and InventoryChangedEvent is posted. On failure the list and the count stay
     * as they were.
     */
    private void deleteCard(final IntBeeCardEntity entity) {
        List<Long> ids = new ArrayList<>();
        ids.add(entity.getSubCardId());
        InventoryCardReq req = new InventoryCardReq();
        req.setSubcardIds(ids);
        inventoryApi.removeInventoryCard(inventoryId, req,
                new ResultCallback<Result<Object>>() {
                    @Override
                    public void onSuccess(Result<Object> data) {
                        inventory.setSubcardNum(inventory.getSubcardNum() - 1);
                        productNum.setText(String.format("清单商品 (%s)", inventory.getSubcardNum()));
                        removeCardFromList();
                        IntbeeApplication.getInstance().getEventBus().post(new InventoryChangedEvent());
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        reportError(e.getCode(), e.getMessage());
                    }
                });
    }

    /**
     * Removes the row at the confirmed position and notifies the helper. If no rows remain, the
     * empty view replaces the refresh layout. With pendingDeleteIndex at -1 nothing happens.
     */
    private void removeCardFromList() {
        if (pendingDeleteIndex != -1) {
            listLoader.getData().remove(pendingDeleteIndex);
            listLoader.notifyDataChanged();
            if (listLoader.getData().isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns an ArrayList because the result goes through putSerializable. A null sub-card list
     * yields an empty list, which the picker still receives.
     */
    private ArrayList<Long> collectCardIds(InventoryEntity inventory) {
        ArrayList<Long> selectedCards = new ArrayList<>();
        if (inventory.getSubCards() == null) {
            return selectedCards;
        }
        for (IntBeeCardEntity entity : inventory.getSubCards()) {
            selectedCards.add(entity.getSubCardId());
        }
        return selectedCards;
    }

    /**
     * Adds all picked cards to the inventory in one request. On success page resets to 0 and
     * loadDetail replaces the list and header counts with the server's data, then
     * InventoryChangedEvent is posted.
     */
    private void addCards(String id, List<IntBeeCardEntity> cards) {
        InventoryCardReq req = new InventoryCardReq();
        req.setSubcardIds(toIdList(cards));
        inventoryApi.addInventoryCard(id, req,
                new ResultCallback<Result<Object>>() {
                    @Override
                    public void onSuccess(Result<Object> data) {
                        page = 0;
                        loadDetail();
                        IntbeeApplication.getInstance().getEventBus().post(new InventoryChangedEvent());
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        reportError(e.getCode(), e.getMessage());
                    }
                });
    }

    /**
     * Maps cards to their sub-card ids in order; duplicates are kept.
     */
    private List<Long> toIdList(List<IntBeeCardEntity> products) {
        List<Long> ids = new ArrayList<>();
        for (IntBeeCardEntity gl : products) {
            ids.add(gl.getSubCardId());
        }
        return ids;
    }

    /**
     * Binds two kinds of row, chosen by the layout id each card carries: the add-product row and a
     * product card row.
     */
    private class InventoryCardAdapter extends BaseAdapter<IntBeeCardEntity> {
        public static final int DETAIL_LAYOUT = R.layout.item_inventory_detail,
                ADD_BUTTON_LAYOUT = R.layout.item_inventory_add_product_btn;
        /**
         * VIP status is read once, at construction; a later change in status is not seen until a
         * new adapter is built.
         */
        boolean vipPricing;
        long startTime = 0;

        public InventoryCardAdapter(@NonNull Context context) {
            super(context);
            startTime = System.currentTimeMillis();
            vipPricing = ViewUtils.isVip();
        }

        @Override
        protected void convertItem(BaseViewHolder holder, IntBeeCardEntity card, int type) {
            if (type == ADD_BUTTON_LAYOUT) {
                // The add row only registers its button for child clicks, which the listener in
                // setupList handles.
                holder.addOnClickListener(R.id.goto_product);
            } else if (type == DETAIL_LAYOUT) {
                holder.addOnClickListener(R.id.del_tv);
                holder.setText(R.id.price_tv, String.format("¥%s",
                        PriceFormatter.format(card.getProductPrice())));
                holder.setText(R.id.product_name_tv, card.getProductName());
                holder.setText(R.id.sales_tv, String.format("销量 %s件", card.getSaledNum()));
                TextView reward = holder.getView(R.id.reward_tv);
                // A VIP user sees the VIP reward with the VIP icon when that reward is positive.
                // Everyone else, or a card whose VIP reward is 0, gets the ordinary reward and
                // icon. For example, vipPricing true with getVipReward 0 shows the formatted
                // getReward value with the plain icon.
                if (vipPricing && card.getVipReward() > 0) {
                    reward.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_kezhuan_vip, 0, 0, 0);
                    reward.setText(String.format("%s", PriceFormatter.format(card.getVipReward())));
                } else {
                    reward.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_kezhuan, 0, 0, 0);
                    reward.setText(String.format("%s", PriceFormatter.format(card.getReward())));
                }
                ImageView productIv = holder.getView(R.id.product_iv);
                ImageLoader.with(context)
                        .load(card.getProductIcon())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.home_goods_default_diagram)
                        .into(productIv);
            }
        }
    }
}
