/*
 * Shows the signed-in user's inventory lists for a shop counter in a paged RecyclerView and lets
 * the user create, open, delete, share and add products to them. refresh() and loadNextPage() both
 * go through loadPage(), which fetches one page from InventoryRepository, picks a row layout per
 * item, and replaces or appends the list held by RefreshLoadMoreManager while advancing the shared
 * page counter. Creation and product picking run in child fragments started for a result, and
 * onActivityResult turns their answers into list inserts or server calls. Sharing is split: a
 * platform choice in ShareDialog sets pendingShare, and the next onResume opens the share-success
 * screen.
 */
package xyz.norrenix.intbee.ui.fragment.Inventory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.ImageLoader;
import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.v2.BaseFragmentV2;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Options;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.IntBeeCardEntity;
import xyz.norrenix.intbee.data.entity.InventoryEntity;
import xyz.norrenix.intbee.data.request.InventoryCardReq;
import xyz.norrenix.intbee.data.response.InventoryPackResp;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.event.InventoryChangedEvent;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.InventoryRepository;
import xyz.norrenix.intbee.ui.cardtask.detailv2.share.ShareCardSuccessActivity;
import xyz.norrenix.intbee.ui.tabhome.contract.ColumnCallback;
import xyz.norrenix.intbee.ui.tabhome.contract.ColumnView;
import xyz.norrenix.intbee.utils.CommonUtils;
import xyz.norrenix.intbee.util.ViewUtils;
import xyz.norrenix.intbee.widget.ShareDialog;

public class ShoppeInventoryFragment extends BaseFragmentV2 implements ColumnView {
    /**
     * Request codes for child screens; onActivityResult acts only on the INTRO and PRODUCT codes.
     */
    private final static int REQUEST_CODE_FIRST_ADD = 1004;

    private final static int REQUEST_CODE_ADD_FIRST_INTRO = 1005;
    private final static int REQUEST_CODE_ADD_FIRST_PRODUCT = 1006;


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.create_inventory)
    TextView createInventory;

    Unbinder unbinder;

    private InventoryAdapter adapter;

    private RefreshLoadMoreManager<InventoryEntity> listManager;

    private InventoryRepository inventoryService;
    /**
     * The list row whose add button was pressed last; the product-picker result is applied to this
     * inventory, so it must be set before that picker returns.
     */
    private InventoryEntity selectedInventory;

    /**
     * Index of the next page to request: 0 means the first page has not loaded yet, and each
     * successful load adds one.
     */
    private int page;
    /**
     * Set by refresh() and cleared when the request finishes either way, so a second refresh
     * during a load is dropped.
     */
    private boolean loading;

    private UserResp user;

    private ShareDialog shareDialog;
    private ShareDialog.Builder shareBuilder;

    /**
     * Set when a share platform is chosen; onResume consumes it together with shareBuilder.
     */
    private boolean pendingShare;
    private ColumnCallback tabPresenter;
    private Bundle extras;
    @BindView(R.id.smartRefreshLayout_home)
    SmartRefreshLayout smartRefreshLayoutHome;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shoppe_inventory;
    }

    /**
     * Reads the adapter field, so initViews must already have run; builds the list manager and
     * wires long-click, load-more and click handling.
     */
    private void setupList() {
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Position is taken from the manager's data, which is the adapter's list, so the
                // dialog refers to the pressed row.
                InventoryEntity inventory = listManager.getData().get(position);
                new MaterialDialog.Builder(getContext())
                        .content((CharSequence) "确定删除该清单？清单删除后，该清单包含的商品不会从专柜中移除。")
                        .positiveText("删除清单")
                        .negativeText("取消")
                        .contentColor(ViewUtils.getColor(getContext(), R.color.text_333333))
                        .positiveColor(ViewUtils.getColor(getContext(), R.color.text_EA596A))
                        .negativeColor(ViewUtils.getColor(getContext(), R.color.text_333333))
                        .onAny(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Deletion runs only on the DialogAction.POSITIVE choice; any other choice
                                // just closes.
                                if (which == DialogAction.POSITIVE) {
                                    deleteInventory(inventory.getInventoryId());
                                }
                            }
                        })
                        .build()
                        .show();
                return true;
            }
        });
        // Auto-refresh is off; the first load comes from loadData() calling refresh().
        listManager = new RefreshLoadMoreManager.Builder(getActivity())
                .setAdapter(adapter)
                .setRecyclerView(recyclerView)
                .setEmptyLayoutResId(R.layout.layout_shoppe_empty)
                .setRefreshLayout(smartRefreshLayoutHome)
                .setAutoRefresh(false)
                .setOpenLoadMore(true)
                .setOnLoadMoreListener(new RefreshLoadMoreManager.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        loadNextPage();
                    }
                })
                .setOnListItemClickListener(new RefreshLoadMoreManager.OnListItemClickListener() {
                    @Override
                    public void onListItemClick(BaseAdapter.Item item, int position) {
                        InventoryEntity inventoryEntity = (InventoryEntity) item;
                        // Rows with an empty inventory id are placeholders (see
                        // addInventoryToList) and open no detail screen.
                        if (TextUtils.isEmpty(inventoryEntity.getInventoryId())) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("EXTRA_DATA", inventoryEntity);
                        startFragmentWithExtras(InventoryDetailFragment.class, bundle);
                    }
                })
                .setOnListItemChildClickListener(new RefreshLoadMoreManager.OnListItemChildClickListener() {
                    @Override
                    public void onListItemChildClick(View view, BaseAdapter.Item data, int position) {
                        // Child ids here must be the ones InventoryAdapter.convertItem registers,
                        // or the clicks never reach this listener.
                        if (view.getId() == R.id.create_inventory) {
                            startFragmentForResult(InventoryAddIntroFragment.class, REQUEST_CODE_ADD_FIRST_INTRO);
                        } else if (view.getId() == R.id.share_tv) {
                            InventoryEntity inventoryData = (InventoryEntity) data;
                            share(inventoryData);
                        } else if (view.getId() == R.id.add_tv) {
                            InventoryEntity inventoryData = (InventoryEntity) data;
                            selectedInventory = inventoryData;
                            Bundle bundle = new Bundle();
                            // The picker starts with an empty selection because this inventory has
                            // no products chosen yet.
                            bundle.putSerializable("EXTRA_DATA", new ArrayList<IntBeeCardEntity>());
                            startFragmentForResultWithExtras(InventoryFirstAddProductFragment.class, REQUEST_CODE_ADD_FIRST_PRODUCT, bundle);
                        }
                    }
                })
                .build();
    }


    /**
     * Load-more is ignored until the first page has loaded (page above 0) and the list is
     * non-empty; it does not set the loading flag, so only refresh() is guarded against overlap.
     */
    private void loadNextPage() {

        if (listManager.getData() == null || listManager.getData().isEmpty() || page == 0) {
            return;
        }
        Options options = new Options();
        options.setPage(page);
        loadPage(options);
    }

    @Override
    protected void loadData() {
        // Skips the initial refresh when ViewUtils.shouldSkipLoading() says so.
        if (ViewUtils.shouldSkipLoading()) return;
        refresh();
    }

    @Override
    protected void initViews() {
        user = LocalCache.getInstance().getUserInfo();
        inventoryService = new InventoryRepository();
        adapter = new InventoryAdapter(getActivity());
    }

    @Override
    protected void initData(View view) {
        setupList();
    }


    /**
     * The share dialog sees every result first, whatever its code, so its share helpers get their
     * callbacks.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (shareDialog != null) {
            shareDialog.handleActivityResult(requestCode, resultCode, data);
        }

        // Cancelled child screens change nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_ADD_FIRST_INTRO) {
                String id = data.getStringExtra("EXTRA_ID");
                String title = data.getStringExtra("EXTRA_TITLE");
                String remark = data.getStringExtra("EXTRA_REMARK");
                // The new inventory is inserted locally at the top instead of reloading, then the
                // list scrolls there so it is visible.
                addInventoryToList(id, title, remark);
                recyclerView.scrollToPosition(0);
            } else if (requestCode == REQUEST_CODE_ADD_FIRST_PRODUCT) {
                List<IntBeeCardEntity> cards = (List<IntBeeCardEntity>) data.getSerializableExtra("EXTRA_DATA");
                // A missing selection is ignored and no request is sent.
                if (cards == null) {
                    return;
                }
                addCardsToInventory(cards);
            }

        }
    }

    /**
     * New rows always use the plain layout, since a just-created inventory carries no product
     * images.
     */
    public InventoryEntity createEntity(String id, String title, String remark) {
        InventoryEntity inventoryData = new InventoryEntity();
        inventoryData.setInventoryId(id);
        inventoryData.setTitle(title);
        inventoryData.setRemarks(remark);
        inventoryData.setLayoutId(R.layout.item_inventory);
        return inventoryData;
    }


    @OnClick(R.id.create_inventory)
    public void onViewClicked() {
        startFragmentForResult(InventoryAddIntroFragment.class, REQUEST_CODE_ADD_FIRST_INTRO);
    }

    public static ShoppeInventoryFragment newInstance(Bundle bundle) {
        ShoppeInventoryFragment fragment = new ShoppeInventoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Does nothing before the manager has data; otherwise it prepends the entry.
     */
    public void addInventoryToList(String id, String title, String remark) {
        if (listManager.getData() != null) {
            // 列表只有空白占位项时先将其移除
            if (listManager.getData().size() == 1 && TextUtils.isEmpty(listManager.getData().get(0).getInventoryId())) {
                listManager.getData().remove(0);
                listManager.notifyDataSetChanged();
            }
            InventoryEntity inventoryData = createEntity(id, title, remark);
            listManager.getAdapter().addData(0, inventoryData);
        }
    }


    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (shareDialog != null) {
            shareDialog.releaseShareHelpers();
        }
    }

    // 刷新
    @Override
    public void refresh() {
        // Restarting from page 0 makes the next successful load replace the list instead of
        // appending.
        if (loading) {
            return;
        }
        loading = true;

        page = 0;
        Options options = new Options();
        options.setPage(page);
        loadPage(options);
    }

    // 更新tab的文字
    @Override
    public void setColumnCallback(ColumnCallback callback) {
        tabPresenter = callback;
    }

    /**
     * Shared by refresh and load-more; page, as it is when the response arrives, decides between
     * replace and append.
     */
    private void loadPage(Options options) {
        inventoryService.listInventoryPacks(options, new ResultCallback<Result<InventoryPackResp>>() {
            @Override
            public void onSuccess(Result<InventoryPackResp> result) {

                List<InventoryEntity> list = result.getData().getInventorys();
                setLayoutIds(list);

                // Example: refresh sets page 0, the reply replaces the list and page becomes 1;
                // the next load-more requests page 1 and appends, leaving page 2.
                if (page == 0) {
                    listManager.setData(list);
                } else {
                    listManager.addData(list);
                }
                page++;
                // The tab is told on success and on failure alike, with an empty label, so it
                // stops waiting in both cases.
                if (tabPresenter != null) {
                    tabPresenter.onFinishLoadFirstPage("");
                }
                loading = false;
            }

            @Override
            public void onFailure(ApiException e) {
                // On failure page is not advanced, so the next attempt asks for the same page.
                reportError(e.getCode(), e.getMessage());
                listManager.loadingFail();
                if (tabPresenter != null) {
                    tabPresenter.onFinishLoadFirstPage("");
                }
                loading = false;
            }
        });
    }

    /**
     * Rows with at least one product image get the image-grid layout and the rest the plain one; a
     * null list is left alone.
     */
    private void setLayoutIds(List<InventoryEntity> list) {
        if (list == null) {
            return;
        }
        for (InventoryEntity inventoryData : list) {
            if (inventoryData.getProductImages() != null && inventoryData.getProductImages().size() > 0) {
                inventoryData.setLayoutId(R.layout.item_inventory_3_image);
            } else {
                inventoryData.setLayoutId(R.layout.item_inventory);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // 分享完成后回到页面时展示分享成功页
        if (pendingShare && shareBuilder != null) {
            pendingShare = false;
            Bundle args = new Bundle();
            args.putSerializable("EXTRA_SHARE_BUILDER", shareBuilder);
            startActivityWithExtras(ShareCardSuccessActivity.class, args);
        }
    }

    private List<Long> toSubCardIds(List<IntBeeCardEntity> cards) {
        List<Long> result = new ArrayList<>();
        for (IntBeeCardEntity data : cards) {
            result.add(data.getSubCardId());
        }
        return result;
    }

    /**
     * After a delete, the whole list is reloaded from page 0 rather than removing the row locally.
     */
    private void deleteInventory(String inventoryId) {
        inventoryService.deleteInventory(inventoryId, new ResultCallback<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                refresh();
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }
        });
    }

    // 第一个商品
    private void addCardsToInventory(List<IntBeeCardEntity> cards) {
        // Sends the sub-card ids of the picked cards to selectedInventory, then reloads and posts
        // InventoryChangedEvent so other listeners can update.
        InventoryCardReq cardReq = new InventoryCardReq();
        cardReq.setSubcardIds(toSubCardIds(cards));
        inventoryService.addInventoryCard(selectedInventory.getInventoryId(), cardReq, new ResultCallback<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                refresh();
                IntbeeApplication.getInstance().getEventBus().post(new InventoryChangedEvent());
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }
        });

    }

    /**
     * Builds a fresh ShareDialog for one inventory; uses user from initViews for the link, and the
     * first product image or an empty string when there is none.
     */
    private void prepareShare(InventoryEntity inventoryData) {

        String image;
        if (inventoryData.getProductImages() != null && !inventoryData.getProductImages().isEmpty()) {
            image = inventoryData.getProductImages().get(0);
        } else {
            image = "";
        }
        String title = inventoryData.getTitle();
        String shareUrl = String.format("https://item.store.example/customer/p/counter/inventory/info/%s/%s?1=1", user.getUuid(), inventoryData.getInventoryId());
        String description = inventoryData.getRemarks();

        // The previous dialog's helpers are released before it is replaced, as onDestroyView does
        // for the last one.
        if (shareDialog != null) {
            shareDialog.releaseShareHelpers();
        }

        shareDialog = new ShareDialog.Builder()
                .setShareTitle(title)
                .setShareText(description)
                .setShareImageUrl(image)
                .setShareTargetUrl(shareUrl)
                .setSubhead("来优品铺，发现更多好物！")
                .setShowPoster(true)
                .setShowCopyLink(true)
                .setShowQrCode(true).setShareType(3)
                .setInventoryId(inventoryData.getInventoryId())
                .createForFragment(this);

        // Choosing a platform only records the builder; the success screen waits until the
        // fragment resumes.
        shareDialog.setPlatformListener(new ShareDialog.PlatformListener() {
            @Override
            public void onPlatformSelected(int action) {
                pendingShare = true;
                shareBuilder = shareDialog.getBuilder();
            }
        });
    }

    /**
     * Binds inventory rows; square image cells are sized once from the screen width.
     */
    private class InventoryAdapter extends BaseAdapter<InventoryEntity> {
        private final int itemSize;
        private final int spacing;

        private InventoryAdapter(@NonNull Context context) {
            super(context);
            spacing = CommonUtils.dp2px(context, 10.0F);
            // Three cells fill the width with four gaps; e.g. a 1080 px screen at density 3 gives
            // spacing 30 px and cells of (1080 - 120) / 3 = 320 px.
            itemSize = (CommonUtils.getScreenWidth(context) - spacing * 4) / 3;
        }

        @Override
        protected void convertItem(BaseViewHolder holder, InventoryEntity item, int layoutId) {
            // These registrations let the list manager's child-click listener receive add and
            // share taps, and base_view long taps.
            holder.addOnClickListener(R.id.add_tv);
            holder.addOnClickListener(R.id.share_tv);
            holder.addOnLongClickListener(R.id.base_view);

            holder.setText(R.id.title, item.getTitle());
            holder.setText(R.id.remark, item.getRemarks());
            holder.setText(R.id.export_num, String.format("(%s个商品)", item.getSubcardNum()));
            // Only the image layout has the grid; setLayoutIds picks it only when the image list
            // is non-empty, so fillImages gets a non-null list.
            if (layoutId == R.layout.item_inventory_3_image) {

                LinearLayout dest = holder.getView(R.id.image_grid1);
                fillImages(dest, item.getProductImages());
            }
        }

        /**
         * Each child ImageView gets its own square params; children with an image are loaded and
         * shown, the rest are hidden.
         */
        private void fillImages(LinearLayout layout, List<String> images) {
            int count = layout.getChildCount();
            for (int i = 0; i < count; i++) {
                ImageView view = (ImageView) layout.getChildAt(i);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemSize, itemSize);
                view.setLayoutParams(params);
                if (i < images.size()) {
                    ImageLoader.with(context).load(images.get(i)).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.home_goods_default_diagram).into(view);
                    view.setVisibility(View.VISIBLE);
                    // Every shown image except the third gets a right gap; the margin is set on
                    // the params object already assigned to the view.
                    if (i != 2) {
                        params.setMargins(0, 0, spacing, 0);
                    }
                } else {
                    view.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * prepareShare must run first, since it creates the shareDialog that is shown.
     */
    public void share(InventoryEntity inventoryEntity) {

        prepareShare(inventoryEntity);
        shareDialog.show();
    }

    @Override
    public String getTitle() {
        return "";
    }

}
