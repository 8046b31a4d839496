/*
 * Lets the user pick cards to add to one inventory, which arrives as an InventoryEntity argument.
 * A ListHelper pager drives the list: refresh resets the page counter, and loadPage fetches the
 * inventory's cards, replacing the list on page 0 and appending on later pages. When the first
 * page is empty, a single placeholder row is shown instead. Tapping a row flips its selection and
 * recounts to update the toolbar's right item. Tapping that item posts the selected sub-card ids,
 * returns the selected cards as the result and finishes the activity.
 */
package xyz.norrenix.intbee.ui.fragment.Inventory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.ImageLoader;
import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.ListHelper;
import xyz.norrenix.intbee.data.Options;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.IntBeeCardEntity;
import xyz.norrenix.intbee.data.entity.InventoryEntity;
import xyz.norrenix.intbee.data.request.InventoryCardReq;
import xyz.norrenix.intbee.event.InventoryChangedEvent;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.InventoryRepository;
import xyz.norrenix.intbee.ui.activity.MainActivity;
import xyz.norrenix.intbee.util.PriceFormatter;
import xyz.norrenix.intbee.util.TitleBarHelper;
import xyz.norrenix.intbee.util.ViewUtils;

public class InventoryAddProductFragment extends BaseFragment {

    /**
     * Key for both the InventoryEntity argument read in initViews and the ArrayList of selected
     * cards put into the result intent.
     */
    public static final String EXTRA_DATA_KEY = "EXTRA_DATA";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Its right item works as the add button, and its text carries the current selection count.
     */
    private TitleBarHelper toolbar;
    /**
     * Holds the loaded cards; countSelected, getSelectedCards and getSelectedSubCardIds all scan
     * its data list.
     */
    private ListHelper<IntBeeCardEntity> pager;
    private ProductAdapter adapter;

    private InventoryEntity inventory;
    private String inventoryId;
    private InventoryRepository inventoryApi;
    /**
     * Next page index to request. Refresh resets it to 0, and it advances only after a successful
     * load, so a failed load retries the same page. Example: the first load requests 0 and leaves
     * it at 1; a load-more then requests 1 and leaves it at 2.
     */
    int page = 0;

    @Override
    protected void initViews() {
        // Requires the arguments bundle to hold an InventoryEntity under EXTRA_DATA_KEY; without
        // it this line or the next throws.
        inventory = (InventoryEntity) getArguments().getSerializable(EXTRA_DATA_KEY);
        inventoryId = inventory.getInventoryId();
        inventoryApi = new InventoryRepository();
    }

    @Override
    protected void initData(View view) {
        toolbar = new TitleBarHelper(getActivity());
        toolbar.setTitle("添加商品").setRightItem("添加", this);
        // Starts disabled because nothing is selected yet; setAddButtonEnabled uses toolbar, so
        // this must follow the line that creates it.
        setAddButtonEnabled(false);

        setupPager();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inventory_add_product;
    }

    private void setupPager() {
        adapter = new ProductAdapter(getContext());
        pager = new ListHelper.Builder(getActivity())
                .setAdapter(adapter)
                .setRecyclerView(recyclerView)
                .setRefreshLayout(swipeRefreshLayout)
                .setLoadMoreEnabled(true)
                .setOnRefreshListener(new ListHelper.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Restarting at page 0 makes loadPage replace the list instead of
                        // appending to it.
                        page = 0;
                        loadPage();
                    }
                })
                .setOnLoadMoreListener(new ListHelper.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // Keeps the current page counter, which the previous successful load
                        // already advanced.
                        loadPage();
                    }
                })
                .setOnItemClickListener(new ListHelper.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseAdapter.Item item, int position) {
                        IntBeeCardEntity card = (IntBeeCardEntity) item;
                        // the empty placeholder row is not selectable
                        if (card.getCardId() == -1L) {
                            return;
                        }
                        // The selected flag lives on the entity itself, so it lasts until a page-0
                        // load replaces the list.
                        card.setSelected(!card.isSelected());
                        pager.notifyDataChanged();

                        // Recounts after every toggle; e.g. with two rows already selected,
                        // selecting a third gives count 3 and the label 添加 (3).
                        int count = countSelected();
                        if (count == 0) {
                            setAddButtonEnabled(false);
                            toolbar.setRightText("添加");
                        } else {
                            setAddButtonEnabled(true);
                            toolbar.setRightText(String.format("添加 (%s)", count));
                        }
                    }
                })
                .setOnItemChildClickListener(new ListHelper.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(View view, BaseAdapter.Item item, int position) {
                        // 点击去逛逛
                        if (view.getId() == R.id.go_shoppe) {
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            // NEW_TASK together with CLEAR_TASK removes the activities of the
                            // current task before the main screen starts, so back does not return
                            // here.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            getActivity().finish();
                        }
                    }
                })
                .build();
    }

    @Override
    protected void loadData() {
        // Shown once for the initial load; the success path of loadPage dismisses it.
        showDefaultProgress();
        loadPage();
    }

    private void loadPage() {
        // Only the page index is set on the request options.
        Options options = new Options();
        options.setPage(page);
        inventoryApi.listInventoryCards(inventoryId, options, new ResultCallback<Result<List<IntBeeCardEntity>>>() {
            @Override
            public void onSuccess(Result<List<IntBeeCardEntity>> result) {
                dismissProgress();
                if (result.getData() != null) {
                    for (IntBeeCardEntity card : result.getData()) {
                        // Tags each card with the product row layout, one of the two view types
                        // the adapter binds.
                        card.setLayoutId(R.layout.item_inventory_product);
                    }
                }

                if (page == 0) {
                    // A fresh first page has no selection, so the add button starts over.
                    setAddButtonEnabled(false);
                    toolbar.setRightText("添加");
                    if (result.getData() != null
                            && !result.getData().isEmpty()) {
                        pager.setData(result.getData());
                    } else {
                        setAddButtonEnabled(false);
                        // An empty or null first page shows one placeholder row with card id -1;
                        // that row offers the go-shopping button and ignores selection taps.
                        pager.setData(createPlaceholderList());
                    }
                } else {
                    // Later pages are appended without touching the selection or the button state.
                    pager.addData(result.getData());
                }
                page ++;
            }

            @Override
            public void onError(ApiException e) {
                reportError(e.getCode(), e.getMessage());
                // Lets the pager leave its refresh or load-more state; page stays unchanged.
                pager.onLoadFailed();
            }
        });
    }

    private void submitSelection() {
        if (pager.getData() == null)
            return;

        showDefaultProgress();
        InventoryCardReq req = new InventoryCardReq();
        // Ids are taken in list order from rows whose selected flag is set.
        req.setSubcardIds(getSelectedSubCardIds());
        inventoryApi.addInventoryCard(inventoryId, req, new ResultCallback<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                dismissProgress();

                // Built from the same selection the request used. With an empty selection the
                // activity finishes without setting RESULT_OK, so the caller's RESULT_OK branch
                // does not run.
                ArrayList<IntBeeCardEntity> data = getSelectedCards();
                Intent intent = new Intent();
                intent.putExtra(EXTRA_DATA_KEY, data);
                if (!data.isEmpty()) {
                    getActivity().setResult(Activity.RESULT_OK, intent);
                }
                getActivity().finish();
                // Posted after finish is requested, telling event-bus subscribers that this
                // inventory's cards changed.
                IntbeeApplication.getInstance().getEventBus().post(new InventoryChangedEvent());
            }

            @Override
            public void onError(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar's right item is handled; initData registered this fragment as its
        // listener.
        if (v.getId() == R.id.rightItem) {
            submitSelection();
        }
    }

    /**
     * Keeps the right item's enabled state and text colour in step: dark text when enabled, light
     * grey when disabled.
     */
    private void setAddButtonEnabled(boolean enabled) {
        toolbar.setRightEnabled(enabled);
        if (enabled)
            toolbar.setRightTextColor(ViewUtils.getColor(getContext(), R.color.text_444444));
        else
            toolbar.setRightTextColor(ViewUtils.getColor(getContext(), R.color.text_cccccc));

    }

    private class ProductAdapter extends BaseAdapter<IntBeeCardEntity> {

        private ProductAdapter(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void convertItem(BaseViewHolder holder, IntBeeCardEntity item, int viewType) {
            // Cases match the layout ids set in loadPage and createPlaceholderList; any other view
            // type binds nothing.
            switch (viewType) {
                case R.layout.item_inventory_product_empty:
                    // Routes go_shoppe taps to the pager's child-click listener set up in
                    // setupPager.
                    holder.addOnClickListener(R.id.go_shoppe);
                    break;
                case R.layout.item_inventory_product:
                    ImageView btnCheck = (ImageView) holder.getView(R.id.btn_check);
                    // Every product row can be picked, so it keeps its normal colours and its check
                    // icon shows whether the row is selected.
                    holder.setTextColor(R.id.price_tv, ViewUtils.getColor(InventoryAddProductFragment.this.getContext(), R.color.text_999999));
                    holder.setTextColor(R.id.product_name_tv, ViewUtils.getColor(InventoryAddProductFragment.this.getContext(), R.color.text_444444));
                    holder.setTextColor(R.id.reward, ViewUtils.getColor(InventoryAddProductFragment.this.getContext(), R.color.text_f48f19));
                    holder.setTextColor(R.id.sell_num, ViewUtils.getColor(InventoryAddProductFragment.this.getContext(), R.color.text_999999));
                    btnCheck.setEnabled(true);
                    // The icon follows the entity's selected flag, which onItemClick toggles.
                    btnCheck.setImageResource(item.isSelected() ? R.drawable.btn_selected : R.drawable.btn_normal);

                    holder.setText(R.id.price_tv, String.format("单价 ¥%s", PriceFormatter.format(item.getProductPrice())));
                    holder.setText(R.id.product_name_tv, item.getProductName());
                    holder.setText(R.id.reward, String.format("单件可赚 ¥%s", PriceFormatter.format(item.getReward())));
                    holder.setText(R.id.sell_num, String.format("销量 %s件", item.getSaledNum()));
                    ImageView productIv = (ImageView) holder.getView(R.id.product_iv);
                    // Loads the product icon with full disk caching and shows a default picture
                    // until it arrives.
                    ImageLoader.with(context)
                            .load(item.getProductIcon())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.home_goods_default_diagram)
                            .into(productIv);
                    break;
            }
        }
    }


    /**
     * Walks the whole list, placeholder row included, on every toggle.
     */
    private int countSelected() {
        int count = 0;
        for (IntBeeCardEntity item : pager.getData()) {
            if (item.isSelected())
                count ++;
        }
        return count;
    }

    /**
     * Returns a new ArrayList, a Serializable type, so it can be put into the result intent.
     */
    private ArrayList<IntBeeCardEntity> getSelectedCards() {
        ArrayList<IntBeeCardEntity> selectedProducts = new ArrayList<>();
        for (IntBeeCardEntity item : pager.getData()) {
            if (item.isSelected())
                selectedProducts.add(item);
        }
        return selectedProducts;
    }

    private List<Long> getSelectedSubCardIds() {
        List<Long> ids = new ArrayList<>();
        for (IntBeeCardEntity item : pager.getData()) {
            if (item.isSelected())
                ids.add(item.getSubCardId());
        }
        return ids;
    }

    /**
     * Single-item list whose card id -1 marks it as the placeholder that onItemClick skips.
     */
    private List<IntBeeCardEntity> createPlaceholderList() {
        List<IntBeeCardEntity> list = new ArrayList<>();
        IntBeeCardEntity placeholder = new IntBeeCardEntity();
        placeholder.setLayoutId(R.layout.item_inventory_product_empty);
        placeholder.setCardId(-1L);
        list.add(placeholder);
        return list;
    }
}
