/*
 * Shows a newly created inventory, whose id, title and remark come from the arguments, and lets
 * the user fill it with cards. The add button opens InventoryAddProductFragment for a result,
 * passing the same arguments. The cards it returns replace the add prompt in the list, each
 * re-tagged with the create row layout. The toolbar's right item sends the sub-card ids of every
 * listed card to addInventoryCard.
 */
package xyz.norrenix.intbee.ui.fragment.Inventory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.ImageLoader;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.ListHelper;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.IntBeeCardEntity;
import xyz.norrenix.intbee.data.request.InventoryCardReq;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.InventoryRepository;
import xyz.norrenix.intbee.util.PriceFormatter;
import xyz.norrenix.intbee.util.TitleBarHelper;

public class InventoryCreateFragment extends BaseFragment {

    /**
     * Pairs the add-product launch with its result check in onActivityResult.
     */
    public static final int REQUEST_CODE_ADD_PRODUCT = 11;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.add_product)
    ImageView addProduct;
    @BindView(R.id.remark_view)
    LinearLayout remarkView;
    @BindView(R.id.add_view)
    LinearLayout addView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private InventoryAdapter adapter;
    private ListHelper<IntBeeCardEntity> pager;
    private String inventoryId;
    private InventoryRepository inventoryApi;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inventory_create;
    }

    @Override
    protected void initData(View view) {
        TitleBarHelper helper = new TitleBarHelper(getActivity());
        helper.setTitle("创建成功").setRightItem("完成", this);

        // This fragment handles both the add button and the toolbar's right item in onClick.
        addProduct.setOnClickListener(this);

        // Reads the argument keys EXTRA_ID, EXTRA_TITLE and EXTRA_REMARK. The remark row is made
        // visible only for a non-empty remark; otherwise it keeps its layout state.
        inventoryId = getArguments().getString("EXTRA_ID");
        title.setText(getArguments().getString("EXTRA_TITLE"));
        remark.setText(getArguments().getString("EXTRA_REMARK"));
        if (!TextUtils.isEmpty(getArguments().getString("EXTRA_REMARK")))
            remarkView.setVisibility(View.VISIBLE);

        setupPager();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews() {
        inventoryApi = new InventoryRepository();
        // setupPager reads this adapter, so initViews must have run before initData.
        adapter = new InventoryAdapter(getContext());
    }


    private void setupPager() {
        // No refresh or load-more is set up; the list is filled only from the add-product result.
        pager = new ListHelper.Builder(getActivity())
                .setAdapter(adapter)
                .setRecyclerView(recyclerView)
                .build();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_product:
                // The forwarded bundle must also hold an InventoryEntity under
                // InventoryAddProductFragment.EXTRA_DATA_KEY, because that fragment reads it in
                // initViews.
                startFragmentForResultWithExtras(InventoryAddProductFragment.class, REQUEST_CODE_ADD_PRODUCT, getArguments());
                break;
            case R.id.rightItem:
                submitSelection();
                break;
        }
    }

    private void submitSelection() {
        if (pager.getData() == null)
            return;

        InventoryCardReq req = new InventoryCardReq();
        // No selection filter is applied here: every card currently in the list is sent.
        req.setSubcardIds(getSelectedSubCardIds());
        inventoryApi.addInventoryCard(inventoryId, req, new ResultCallback<Result<Object>>() {
            @Override
            public void onError(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }

            @Override
            public void onSuccess(Result<Object> result) {

            }
        });
    }

    private List<Long> getSelectedSubCardIds() {
        List<Long> ids = new ArrayList<>();
        for (IntBeeCardEntity item : pager.getData()) {
            // One sub-card id per listed card, in list order.
            ids.add(item.getSubCardId());
        }
        return ids;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The add-product screen sets RESULT_OK only when at least one card was chosen, so a
        // cancelled or empty pick leaves this screen unchanged.
        if (resultCode == Activity.RESULT_OK
                && requestCode == REQUEST_CODE_ADD_PRODUCT) {
            List<IntBeeCardEntity> selectedProducts = (List<IntBeeCardEntity>) data.getSerializableExtra(InventoryAddProductFragment.EXTRA_DATA_KEY);
            if (selectedProducts != null) {
                // Layout ids are changed before setData so the adapter binds the create row; the
                // returned list replaces any earlier one instead of being appended.
                markAsCreateLayout(selectedProducts);
                addView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                pager.setData(selectedProducts);
            }
        }
    }

    private void markAsCreateLayout(List<IntBeeCardEntity> products) {
        for (IntBeeCardEntity item : products) {
            item.setLayoutId(R.layout.item_inventory_create);
        }
    }

    public class InventoryAdapter extends BaseAdapter<IntBeeCardEntity> {

        public InventoryAdapter(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void convertItem(BaseViewHolder holder, IntBeeCardEntity item, int viewType) {
            switch (viewType) {
                case R.layout.item_inventory_create:
                    holder.setText(R.id.price_tv, String.format("单价 ¥%s", PriceFormatter.format(item.getProductPrice())))
                            .setText(R.id.reward_tv, String.format("单件可赚 ¥%s", PriceFormatter.format(item.getReward())))
                            .setText(R.id.product_name_tv, item.getProductName());

                    // card type 4 is shown as a task card
                    if (item.getCardType() == 4) {
                        holder.setImageResource(R.id.label_iv, R.drawable.home_sign_task_card);
                        holder.setVisible(R.id.label_iv, true);
                        holder.setVisible(R.id.price_tv, false);
                        holder.setText(R.id.sales_tv, String.format("点击次数：%s件", item.getScanNum()));
                    } else {
                        // Label and price visibility are reset explicitly here, because a recycled
                        // row may last have shown a task card.
                        holder.setVisible(R.id.label_iv, false);
                        holder.setVisible(R.id.price_tv, true);
                        holder.setText(R.id.sales_tv, String.format("销量 %s件", item.getSaledNum()));
                    }


                    ImageView productIv = (ImageView) holder.getView(R.id.product_iv);
                    // Same icon loading as the add-product list: full disk caching with a default
                    // picture as placeholder.
                    ImageLoader.with(context)
                            .load(item.getProductIcon())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.home_goods_default_diagram)
                            .into(productIv);
                    break;
            }
        }
    }

}
