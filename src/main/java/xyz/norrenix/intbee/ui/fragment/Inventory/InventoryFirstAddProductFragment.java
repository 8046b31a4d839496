/*
 * Lets the user pick sub-cards with status 1 to add, loading them page by page from CardRepository
 * into a swipe-refresh list with load-more. initViews reads the IDs already added from the
 * fragment arguments into existingIds, and both the adapter and the row click handler use that map
 * to grey out and lock those rows. Tapping an unlocked row toggles its selected flag, and the top
 * bar's right item is enabled and shows the count only while at least one row is selected.
 * Pressing it returns the selected cards to the calling activity under EXTRA_DATA_KEY; an empty
 * first page shows one placeholder row whose button goes back to MainActivity.
 */
package xyz.norrenix.intbee.ui.fragment.Inventory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.ImageLoader;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.ListHelper;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.IntBeeCardEntity;
import xyz.norrenix.intbee.data.request.options.CardOptions;
import xyz.norrenix.intbee.data.response.SubCardResp;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.CardRepository;
import xyz.norrenix.intbee.ui.activity.MainActivity;
import xyz.norrenix.intbee.util.PriceFormatter;
import xyz.norrenix.intbee.util.TitleBarHelper;
import xyz.norrenix.intbee.util.ViewUtils;

public class InventoryFirstAddProductFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Used as the request limit and as the step offset moves after every successful response, so
     * offset advances by 10 even when fewer rows came back.
     */
    static int pageSize = 10;

    /**
     * Shared key: the incoming argument holds a List<Long> of IDs already added, and the outgoing
     * result holds an ArrayList of the selected IntBeeCardEntity objects.
     */
    public static final String EXTRA_DATA_KEY = "EXTRA_DATA";

    private ProductAdapter adapter;

    private ListHelper<IntBeeCardEntity> listController;

    private TitleBarHelper topBar;

    /**
     * Offset of the next request; while it is 0 the next response replaces the list instead of
     * appending to it. Pull-to-refresh resets it and onSuccess advances it.
     */
    int offset = 0;// skip
    /**
     * IDs already added, stored as both key and value, though only keys are looked up. It is
     * filled in initViews, so it must exist before any row is bound or clicked.
     */
    private HashMap existingIds;
    private CardRepository cardRepository;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inventory_add_product;
    }

    @Override
    protected void initData(View root) {
        topBar = new TitleBarHelper(getActivity());
        // Passing this as the listener sends right-item taps to onClick.
        topBar.setTitle("添加商品").setRightItem("添加", this);
        // Starts disabled and grey because nothing is selected yet.
        updateConfirmButton(false);
        setupList();
        // This progress indicator is dismissed in requestCards' onSuccess.
        showDefaultProgress();
    }

    /**
     * Enabled state and colour change together: 444444 text when active, cccccc when disabled.
     */
    private void updateConfirmButton(boolean isActive) {
        topBar.setRightItemEnabled(isActive);
        if (isActive) {
            topBar.setRightItemTextColor(ViewUtils.getColor(getContext(), R.color.text_444444));
        } else {
            topBar.setRightItemTextColor(ViewUtils.getColor(getContext(), R.color.text_cccccc));
        }
    }

    private void setupList() {
        adapter = new ProductAdapter(getContext());
        listController = new ListHelper.Builder(getActivity())
                .setAdapter(adapter)
                .setRecyclerView(recyclerView).setSwipeRefreshLayout(swipeRefreshLayout)
                .setLoadMoreEnabled(true)
                .setOnRefreshListener(new ListHelper.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Reset before loading so the response takes the offset == 0 branch and
                        // replaces the list.
                        offset = 0;
                        loadData();
                    }
                })
                .setOnLoadMoreListener(new ListHelper.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // Uses the offset that onSuccess already moved past the previous page.
                        loadCards();
                    }
                })
                .setOnItemClickListener(new ListHelper.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseAdapter.Item adapterItem, int position) {
                        IntBeeCardEntity product = (IntBeeCardEntity) adapterItem;
                        // Locked rows are checked first, so they can never become selected.
                        if (existingIds.containsKey(product.getSubCardId())) {
                            ///已经添加过的iD, 无法操作
                            return;
                        }

                        // A row with ID 0 can't be toggled, so it never counts toward the
                        // selection.
                        if (product.getSubCardId() == 0L) {
                            return;
                        }

                        product.setSelected(!product.isSelected());
                        // Redraws the rows so convertItem swaps the check icon.
                        listController.notifyDataSetChanged();
                        // Recomputed by scanning every loaded row: selecting two rows gives an
                        // enabled button labelled "添加 (2)", and deselecting both restores the
                        // plain disabled label.
                        int selected = countSelected();
                        if (selected == 0) {
                            updateConfirmButton(false);
                            topBar.setRightItemText("添加");
                        } else {
                            updateConfirmButton(true);
                            topBar.setRightItemText(String.format("添加 (%s)", selected));
                        }
                    }
                }).setOnItemChildClickListener(new ListHelper.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(View view, BaseAdapter.Item adapterItem, int position) {
                        // Only the placeholder layout registers a click listener for go_shoppe.
                        if (view.getId() == R.id.go_shoppe) {
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            // Clearing the task leaves MainActivity as the only activity; this one
                            // is finished as well.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            getActivity().finish();
                        }
                    }
                }).build();
    }

    @Override
    protected void loadData() {
        loadCards();
    }

    private void loadCards() {
        CardOptions options = new CardOptions();
        options.setCardStatus(1);
        options.setOffset(offset);
        options.setLimit(pageSize);
        requestCards(options);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rightItem) {
            confirmSelection();
        }
    }

    /**
     * Sends back every row whose selected flag is set, across all loaded pages.
     */
    private void confirmSelection() {
        List<IntBeeCardEntity> data = listController.getData();
        // Guards the iteration in getSelectedCards against a list that was never loaded.
        if (data == null) {
            return;
        }

        ArrayList<IntBeeCardEntity> selection = getSelectedCards();

        Intent resultIntent = new Intent();
        resultIntent.putExtra(EXTRA_DATA_KEY, selection);
        // RESULT_OK is set only when something was selected; otherwise the activity finishes
        // without setting a result.
        if (!selection.isEmpty()) {
            getActivity().setResult(Activity.RESULT_OK, resultIntent);
        }
        getActivity().finish();
    }

    /**
     * Requires the fragment to have been created with arguments, since bundle is used without a
     * null check. A missing ID list leaves the map empty, so every row is selectable.
     */
    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        List<Long> cardIds = (List<Long>) bundle.getSerializable(EXTRA_DATA_KEY);
        existingIds = new HashMap();
        if (cardIds != null) {
            for (Long id : cardIds) {
                existingIds.put(id, id);
            }
        }
        cardRepository = new CardRepository();
    }

    /**
     * Expects listController data to be non-null; the placeholder row is counted too if its flag
     * were set.
     */
    private int countSelected() {
        List<IntBeeCardEntity> data = listController.getData();
        int selection = 0;
        for (IntBeeCardEntity item : data) {
            if (item.isSelected()) {
                selection++;
            }
        }
        return selection;
    }

    private ArrayList<IntBeeCardEntity> getSelectedCards() {
        List<IntBeeCardEntity> data = listController.getData();
        ArrayList<IntBeeCardEntity> result = new ArrayList<>();
        for (IntBeeCardEntity item : data) {
            if (item.isSelected()) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Picks the binding from the layout ID stored on each entity: the empty placeholder only wires
     * its button, real products get full content.
     */
    private class ProductAdapter extends BaseAdapter<IntBeeCardEntity> {
        private ProductAdapter(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void convertItem(BaseViewHolder holder, IntBeeCardEntity itemData, int layoutId) {
            switch (layoutId) {
                case R.layout.item_inventory_product_empty:
                    holder.addOnClickListener(R.id.go_shoppe);
                    break;
                case R.layout.item_inventory_product:
                    ImageView imageView = holder.getView(R.id.btn_check);
                    // Both branches set all four text colours and the icon's enabled state because
                    // view holders are reused between locked and unlocked rows.
                    boolean canEdit = !existingIds.containsKey(itemData.getSubCardId());
                    if (!canEdit) {
                        holder.setTextColor(R.id.price_tv, ViewUtils.getColor(getContext(), R.color.text_cccccc));
                        holder.setTextColor(R.id.product_name_tv, ViewUtils.getColor(getContext(), R.color.text_cccccc));
                        holder.setTextColor(R.id.reward, ViewUtils.getColor(getContext(), R.color.text_cccccc));
                        holder.setTextColor(R.id.sell_num, ViewUtils.getColor(getContext(), R.color.text_cccccc));

                        imageView.setEnabled(false);
                        imageView.setImageResource(R.drawable.cannot_edit);
                    } else {
                        if (itemData.isSelected()) {
                            imageView.setImageResource(R.drawable.btn_selected);
                        } else {
                            imageView.setImageResource(R.drawable.btn_normal);
                        }
                        holder.setTextColor(R.id.product_name_tv, ViewUtils.getColor(getContext(), R.color.text_444444));
                        holder.setTextColor(R.id.price_tv, ViewUtils.getColor(getContext(), R.color.text_999999));
                        holder.setTextColor(R.id.reward, ViewUtils.getColor(getContext(), R.color.text_f48f19));
                        holder.setTextColor(R.id.sell_num, ViewUtils.getColor(getContext(), R.color.text_999999));
                        imageView.setEnabled(true);
                    }

                    // Prices go through PriceFormatter with a ¥ prefix; the three labels show unit
                    // price, earnings per item and units sold.
                    holder.setText(R.id.price_tv, String.format("单价 ¥%s", PriceFormatter.format(itemData.getProductPrice())));
                    holder.setText(R.id.product_name_tv, itemData.getProductName());
                    holder.setText(R.id.reward, String.format("单件可赚 ¥%s", PriceFormatter.format(itemData.getReward())));
                    holder.setText(R.id.sell_num, String.format("销量 %s件", itemData.getSaledNum()));
                    ImageView productIV = holder.getView(R.id.product_iv);
                    // Image is cached on disk and shows the default picture until it loads.
                    ImageLoader.with(context).load(itemData.getProductIcon())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.home_goods_default_diagram)
                            .into(productIV);
                    break;
            }
        }
    }

    /**
     * One fake row with the empty layout and card ID -1, so an empty result shows the go-shopping
     * prompt instead of a blank list.
     */
    private List<IntBeeCardEntity> buildEmptyPlaceholderList() {
        final List<IntBeeCardEntity> emptyPlaceHolder = new ArrayList<>();
        IntBeeCardEntity placeHolder = new IntBeeCardEntity();
        placeHolder.setLayoutId(R.layout.item_inventory_product_empty);
        placeHolder.setCardId(-1L);
        emptyPlaceHolder.add(placeHolder);
        return emptyPlaceHolder;
    }

    private void requestCards(CardOptions options) {
        cardRepository.getSubCards(options.getOptions(), new ResultCallback<Result<SubCardResp>>() {
            @Override
            public void onSuccess(Result<SubCardResp> result) {
                dismissProgress();
                // A null payload becomes an empty list; the product layout is assigned only to
                // rows that came from the server.
                List<IntBeeCardEntity> products = result.getData() != null
                        ? result.getData().getCards()
                        : new ArrayList<IntBeeCardEntity>();
                if (result.getData() != null) {
                    for (IntBeeCardEntity product : products) {
                        product.setLayoutId(R.layout.item_inventory_product);
                    }
                }
                // A first page replaces the whole list, discarding earlier selections, so the
                // button and its label are reset to match.
                if (offset == 0) {
                    updateConfirmButton(false);
                    topBar.setRightItemText("添加");
                    if (result.getData() == null || products.isEmpty()) {
                        updateConfirmButton(false);
                        listController.setData(buildEmptyPlaceholderList());
                    } else {
                        listController.setData(products);
                    }
                } else {
                    // Later pages are appended, even when empty.
                    listController.addData(products);
                }
                // Advanced on every success, including an empty page: 0, then 10, then 20.
                offset += pageSize;
            }

            @Override
            public void onError(ApiException exception) {
                // Offset is left unchanged, so the next load-more retries the same page.
                reportError(exception.getCode(), exception.getMessage());
                listController.onLoadFailed();
            }
        });
    }
}
