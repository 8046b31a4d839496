/*
 * Creates an inventory list: the user types a title and remark, picks products on a separate
 * picker screen, and taps the title bar's right item to submit. cardHelper holds the rows shown in
 * the recycler view. loadData and onActivityResult keep one add-button entity at the end of that
 * list, so the product count shown on screen is the list size minus one. Submitting chains two
 * requests. The first creates the inventory. The second runs only if products were added, and
 * binds their sub-card ids to the new inventory id before the host activity finishes and an
 * InventoryChangedEvent is posted.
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

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseViewHolder;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.ImageLoader;
import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.ListHelper;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.IntBeeCardEntity;
import xyz.norrenix.intbee.data.request.InventoryCardReq;
import xyz.norrenix.intbee.data.request.InventoryReq;
import xyz.norrenix.intbee.data.response.InventoryAddResp;
import xyz.norrenix.intbee.event.InventoryChangedEvent;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.InventoryRepository;
import xyz.norrenix.intbee.util.PriceFormatter;
import xyz.norrenix.intbee.util.TitleBarHelper;
import xyz.norrenix.intbee.util.ViewUtils;

/**
 * 创建清单
 */
public class InventoryAddIntroFragment extends BaseFragment {

    /**
     * These keys name the extras on the result intent read by the screen that started this one.
     * They are set only after the server has created the inventory.
     */
    public static final String EXTRA_ID_KEY = "EXTRA_ID";
    public static final String EXTRA_TITLE_KEY = "EXTRA_TITLE";
    public static final String EXTRA_REMARK_KEY = "EXTRA_REMARK";

    /**
     * This request code is passed when the product picker is opened, and onActivityResult matches
     * it to recognise the picker's reply.
     */
    public static final int REQUEST_PRODUCT_PICK = 11;

    @BindView(R.id.title_et)
    protected EditText titleEt;
    @BindView(R.id.remark_et)
    protected EditText remarkEt;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.product_num)
    TextView productNum;
    /**
     * It owns the list data rendered by cardAdapter. It is assigned in setupCardList, so it is
     * null until initData has run.
     */
    private ListHelper<IntBeeCardEntity> cardHelper;


    private CardAdapter cardAdapter;


    /**
     * The create request and the bind-products request both go through this one repository
     * instance.
     */
    private InventoryRepository inventoryService;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inventory_add_intro;
    }

    @Override
    protected void initViews() {
        inventoryService = new InventoryRepository();
        // The adapter is handed to the list builder in setupCardList, so it must exist before
        // setupCardList runs.
        cardAdapter = new CardAdapter(getContext());
    }


    @Override
    protected void initData(View contentView) {//创建清单点击
        // Records a Umeng analytics event when the screen is set up.
        MobclickAgent.onEvent(getActivity(), "creat_inventory");
        TitleBarHelper titleBarHelper = new TitleBarHelper(getActivity());
        // Passing this fragment as the right-text listener sends the button's click to onClick,
        // which starts submission.
        titleBarHelper.setTitle("创建清单")
                .setRightText("完成", this);


        setupCardList();
    }

    /**
     * Walks the list in order and keeps card ids only from entities flagged as selected. The
     * result tells the picker which cards are already chosen.
     */
    private ArrayList<Long> selectedCardIds() {
        ArrayList<Long> cardIds = new ArrayList<>();
        for (IntBeeCardEntity cardEntity : cardHelper.getData()) {
            if (cardEntity.isSelected()) {
                cardIds.add(cardEntity.getCardId());
            }
        }
        return cardIds;
    }

    /**
     * Uses the same selected-only filter as selectedCardIds but collects sub-card ids. This is the
     * list sent when binding products to the new inventory.
     */
    private List<Long> selectedSubCardIds() {
        List<Long> subCardIds = new ArrayList<>();
        for (IntBeeCardEntity cardEntity : cardHelper.getData()) {
            if (cardEntity.isSelected()) {
                subCardIds.add(cardEntity.getSubCardId());
            }
        }
        return subCardIds;
    }

    private void setupCardList() {
        cardHelper = new ListHelper.Builder(getActivity())
                .adapter(cardAdapter)
                .recyclerView(recyclerView)
                .itemChildClickListener(new ListHelper.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(View view, BaseAdapter.Item item, int position) {
                        // The del_tv click is registered only on detail rows in convertItem, so
                        // position always refers to a product row, never to the add button.
                        if (view.getId() == R.id.del_tv) {
                            cardHelper.getData().remove(position);
                            cardHelper.notifyDataChanged();
                            // The count leaves out the trailing add-button entity. For example,
                            // two products plus the button is size 3; deleting one leaves size 2,
                            // which is shown as 1.
                            productNum.setText(String.format("清单商品 (%s)", cardHelper.getData().size() - 1));
                        } else if (view.getId() == R.id.goto_product) {
                            // The goto_product click is registered only on the add-button row.
                            openProductPicker();
                        }
                    }
                })
                .build();

    }

    private void openProductPicker() {
        Bundle bundle = new Bundle();
        // Passes the currently selected card ids under EXTRA_DATA. The picker's result is read
        // back under the same key in onActivityResult.
        bundle.putSerializable("EXTRA_DATA", selectedCardIds());
        startFragmentForResultWithExtras(InventoryFirstAddProductFragment.class, REQUEST_PRODUCT_PICK, bundle);
    }

    @Override
    protected void loadData() {
        // Starts from an empty list, so a reload drops any products picked so far.
        // removeAddButtonEntity then returns early on the empty list, and a single button row is
        // appended.
        List<IntBeeCardEntity> newData = new ArrayList<>();
        cardHelper.setData(newData);
        removeAddButtonEntity();
        cardHelper.add(createAddButtonEntity());
        cardHelper.notifyDataChanged();
    }

    // 列表末尾的“添加商品”按钮项，不计入商品数量
    public IntBeeCardEntity createAddButtonEntity() {
        IntBeeCardEntity addEntity = new IntBeeCardEntity();
        addEntity.setLayoutId(CardAdapter.ADD_BUTTON_LAYOUT);
        return addEntity;
    }


    /**
     * Removes only the first entity that has the add-button layout, and returns quietly when the
     * data is null or empty. Callers run it before appending so that the button ends up as the
     * last row.
     */
    public void removeAddButtonEntity() {
        if (cardHelper.getData() == null) return;
        if (cardHelper.getData().isEmpty()) return;
        for (int i = 0; i < cardHelper.getData().size(); i++) {
            if (cardHelper.getData().get(i).getLayoutId() == CardAdapter.ADD_BUTTON_LAYOUT) {
                cardHelper.getData().remove(i);
                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == REQUEST_PRODUCT_PICK) {
            // The picker returns a serialized list of card entities. A null list leaves the screen
            // unchanged.
            List<IntBeeCardEntity> result = (List<IntBeeCardEntity>) data.getSerializableExtra("EXTRA_DATA");
            if (result != null) {
                // Picked entities are given the detail layout before they are added, so
                // convertItem renders them as product rows with a delete button.
                setDetailLayout(result);
                // The old button is taken out, the picks are added, and a fresh button is
                // appended, which keeps it last. For example, a list holding only the button plus
                // two picks becomes p1, p2, button: size 3, shown as 2.
                removeAddButtonEntity();
                cardHelper.addAll(result);
                cardHelper.add(createAddButtonEntity());
                productNum.setText(String.format("清单商品 (%s)", cardHelper.getData().size() - 1));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the title bar's right item is handled here; TitleBarHelper registered this fragment
        // for it in initData.
        switch (v.getId()) {
            case R.id.rightItem:
                submitInventory();
                break;
        }
    }

    private void submitInventory() {
        String title = ViewUtils.getText(titleEt);
        String remark = ViewUtils.getText(remarkEt);
        // An empty title stops submission before any progress dialog or request is started. The
        // remark may be empty.
        if (TextUtils.isEmpty(title)) {
            showToast("标题不能为空");
            return;
        }
        showDefaultProgress();
        InventoryReq.Add add = new InventoryReq.Add();
        add.setTitle(title);
        add.setRemarks(remark);

        inventoryService.addInventory(add, new ResultCallback<Result<InventoryAddResp>>() {
            @Override
            public void onSuccess(Result<InventoryAddResp> data) {
                dismissProgress();
                Intent intent = new Intent();
                // The inventory id and the current field texts are set as the activity result
                // before products are bound, so the result is already in place on whichever path
                // bindSubCards finishes the activity.
                intent.putExtra(EXTRA_ID_KEY, data.getData().getInventoryId());
                intent.putExtra(EXTRA_TITLE_KEY, ViewUtils.getText(titleEt));
                intent.putExtra(EXTRA_REMARK_KEY, ViewUtils.getText(remarkEt));
                getActivity().setResult(Activity.RESULT_OK, intent);
                bindSubCards(data.getData().getInventoryId());
            }

            @Override
            public void onError(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }
        });


    }

    /**
     * Called only after the server has created the inventory, with the id it returned.
     */
    private void bindSubCards(String inventoryId) {

        // 只有“添加商品”按钮时无需提交商品
        if (cardHelper.getData().size() <= 1) {
            getActivity().finish();
            return;
        }

        InventoryCardReq req = new InventoryCardReq();
        // Only sub-card ids of selected entities are sent; product rows that are not flagged as
        // selected are not bound.
        req.setSubcardIds(selectedSubCardIds());
        inventoryService.addInventoryCard(inventoryId, req, new ResultCallback<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> data) {
                dismissProgress();
                // The activity finishes first, and then the change event is posted. The
                // early-return path above finishes without posting any event.
                getActivity().finish();
                IntbeeApplication.getInstance().getEventBus().post(new InventoryChangedEvent());
            }

            @Override
            public void onError(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }
        });
    }


    /**
     * Renders two kinds of row, chosen by each entity's layout id: product detail rows, and the
     * trailing add-product button.
     */
    private class CardAdapter extends BaseAdapter<IntBeeCardEntity> {

        public static final int DETAIL_LAYOUT = R.layout.item_inventory_detail;

        public static final int ADD_BUTTON_LAYOUT = R.layout.item_inventory_add_product_btn;
        long createdAt = 0;
        /**
         * Read once when the adapter is built, so a change in VIP status while this screen is open
         * does not change how rewards are shown.
         */
        boolean vipUser;

        public CardAdapter(@NonNull Context context) {
            super(context);
            createdAt = System.currentTimeMillis();
            vipUser = ViewUtils.isVipUser();
        }


        @Override
        protected void convertItem(BaseViewHolder helper, IntBeeCardEntity item, int layoutId) {
            if (layoutId == DETAIL_LAYOUT) {
                // Registering this child click is what lets delete taps reach the item-child
                // listener set up in setupCardList.
                helper.addOnClickListener(R.id.del_tv);
                helper.setText(R.id.price_tv, String.format("¥%s", PriceFormatter.format(item.getProductPrice())));
                helper.setText(R.id.product_name_tv, item.getProductName());
                helper.setText(R.id.sales_tv, String.format("销量 %s件", item.getSaledNum()));
                TextView tvReward = helper.getView(R.id.reward_tv);
                // The VIP reward and VIP icon are shown only when the user is a VIP and that
                // reward is positive. For example, a VIP user with a vipReward of 0 sees the
                // regular reward and the regular icon.
                if (vipUser && item.getVipReward() > 0d) {
                    tvReward.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_kezhuan_vip, 0, 0, 0);
                    tvReward.setText(String.format("%s", PriceFormatter.format(item.getVipReward())));
                } else {
                    tvReward.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_kezhuan, 0, 0, 0);
                    tvReward.setText(String.format("%s", PriceFormatter.format(item.getReward())));
                }
                ImageView squareIv = helper.getView(R.id.product_iv);
                // Glide's DiskCacheStrategy.ALL caches both the original and the transformed image
                // on disk, and a placeholder is shown while the image loads.
                ImageLoader.with(mContext)
                        .load(item.getProductIcon())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.home_goods_default_diagram)
                        .into(squareIv);
            } else if (layoutId == ADD_BUTTON_LAYOUT) {
                helper.addOnClickListener(R.id.goto_product);
            }
        }
    }

    /**
     * Marks every picked entity as a product row. It must run before the entities are added, or
     * they would not take the detail branch in convertItem.
     */
    private void setDetailLayout(List<IntBeeCardEntity> result) {
        for (IntBeeCardEntity entity : result) {
            entity.setLayoutId(CardAdapter.DETAIL_LAYOUT);
        }
    }
}
