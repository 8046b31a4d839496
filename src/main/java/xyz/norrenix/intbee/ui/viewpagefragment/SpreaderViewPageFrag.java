/*
 * Shows a paged ranking of spreaders in a view-pager tab, and lets the user open a spreader's page
 * or follow and unfollow them. initViews creates the models and reads the tab title. initData
 * builds the adapter, the scroll and reload listeners and a RefreshLoadMoreManager. loadData,
 * onRefresh, reload and load-more all go through getTopSpreaders, which asks for limit rows
 * starting at offset. Each successful page picks row layouts, replaces or appends the manager's
 * list, tells the controller the refresh is done, and advances offset. offset is the shared paging
 * cursor, and the optional controller receives scroll and refresh-finished events.
 */
package xyz.norrenix.intbee.ui.viewpagefragment;

import android.content.Context;
import xyz.norrenix.intbee.util.NumberFormatKt;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseViewPageFragment;
import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.ProductEntity;
import xyz.norrenix.intbee.data.entity.SpreaderRankEntity;
import xyz.norrenix.intbee.data.response.RewardUserResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.CommonModel;
import xyz.norrenix.intbee.model.FollowVModel;
import xyz.norrenix.intbee.ui.activity.login.LoginActivity;
import xyz.norrenix.intbee.ui.fragment.VSpreaderMainPageFragment;
import xyz.norrenix.intbee.ui.viewpagefragment.homepage.ColumnViewPageFragCallBack;
import xyz.norrenix.intbee.ui.viewpagefragment.homepage.ColumnViewPageFragController;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.utils.Utils;
import xyz.norrenix.intbee.widget.EmptyLayout;

public class SpreaderViewPageFrag extends BaseViewPageFragment implements ColumnViewPageFragCallBack {

    /**
     * Argument key for the tab title read in initViews. newInstance() without a Bundle leaves it
     * unset, so getTitle returns null.
     */
    public static final String COLUMN_TITLE = "COLUMN_TITLE";
    private String title;
    private FollowVModel followVModel;
    private CommonModel commonModel;
    private NineSpreaderAdapter adapter;
    /**
     * Paging cursor holding the index of the next row to request. onRefresh resets it to 0, and
     * each successful page adds limit, giving 0, 10, 20 with the default size.
     */
    private int offset = 0;
    /**
     * Page size sent with every ranking request, and the step offset moves by after a success.
     */
    int limit = 10;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;
    @BindView(R.id.nested_sv)
    NestedScrollView nestedSv;
    private SpreaderRankEntity selectEntity;
    private RefreshLoadMoreManager<SpreaderRankEntity> manager;
    /**
     * Set by the host through setColumnViewPageFragController. It may be null, so every use checks
     * it first.
     */
    private ColumnViewPageFragController controller;

    public static SpreaderViewPageFrag newInstance() {
        SpreaderViewPageFrag fragment = new SpreaderViewPageFrag();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Uses the caller's Bundle as the arguments, which is where COLUMN_TITLE is read from.
     */
    public static SpreaderViewPageFrag newInstance(Bundle data) {
        SpreaderViewPageFrag fragment = new SpreaderViewPageFrag();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.viewpage_fragment_spreeader;
    }

    @Override
    protected void initViews() {
        followVModel = new FollowVModel();
        commonModel = new CommonModel();
        // Both factory methods set a Bundle, so getArguments() is non-null here.
        title = getArguments().getString(COLUMN_TITLE);
    }

    @Override
    protected void initData(View fragView) {
        adapter = new NineSpreaderAdapter(getActivity());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if(controller != null) {
                    // Reports true only while the list sits at its top, meaning a vertical scroll
                    // offset of 0 or less. It is sent on every onScrolled callback.
                    controller.dispatchScroll(recyclerView.computeVerticalScrollOffset() <= 0);
                }
            }
        });
        emptyLayout.setOnReloadButtonClickListener(new EmptyLayout.OnReloadListener() {
            @Override
            public void onReload() {
                // Reload requests the current offset without resetting it.
                loadData();
            }
        });
        // The empty layout starts in state 2 before any data arrives. getTopSpreaders hides it on
        // success. On failure it switches to state 1 only if the layout still reports isLoading.
        showEmptyLayout(2);
        initManager();
    }

    private void initManager(){

        // The manager drives adapter binding, load-more and item clicks. Both click listeners cast
        // the item to SpreaderRankEntity, the only type this fragment puts in the list.
        manager = new RefreshLoadMoreManager.Builder(getActivity())
                .setAdapter(adapter)
                .setRecyclerView(recyclerView)
                .setOpenLoadMore(true)
                .setEmptyLayoutResId(R.layout.layout_intbee_card_empty)
                .setOnListItemClickListener(new RefreshLoadMoreManager.OnListItemClickListener() {
                    @Override
                    public void onListItemClick(BaseAdapter.Item item, int position) {
                        SpreaderRankEntity entity = (SpreaderRankEntity) item;
                        //点击进V的主页
                        toVPage(entity);
                    }
                })
                .setOnListItemChildClickListener(new RefreshLoadMoreManager.OnListItemChildClickListener() {
                    @Override
                    public void onListItemChildClick(View view, BaseAdapter.Item item, int position) {
                        // Child clicks come from the follow button registered in convertItem.
                        // Logged-out users go to LoginActivity and no API call is made.
                        if(view.getId() == R.id.follow_btn) {
                            if(Utils.isLogout()) {
                                Intent intent = new Intent(getContext(), LoginActivity.class);
                                startActivity(intent);
                                return;
                            }
                            final SpreaderRankEntity entity = (SpreaderRankEntity) item;
                            // 关注
                            if(entity.getIsFollowed() == 1) {
                                // Unfollowing asks for confirmation and goes ahead only on the
                                // positive button. Following happens at once.
                                DialogHelper.showConfirmDialog(getContext(), "取消关注后就不能看到他动态咯，真的要取消么？", new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        if(which == DialogAction.POSITIVE) {
                                            followV(entity);
                                        }
                                    }
                                }).show();
                            } else {
                                followV(entity);
                            }
                        }
                    }
                })
                .setOnLoadMoreListener(new RefreshLoadMoreManager.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // Load-more does nothing until a first page has succeeded and moved offset
                        // past 0. Until then, the first page is fetched only by loadData,
                        // onRefresh or reload.
                        if(offset != 0) {
                            getTopSpreaders();
                        }
                    }
                })
                .build();
    }

    @Override
    protected void loadData() {
        getTopSpreaders();
    }


    @Override
    public void onRefresh() {
        // Resetting offset makes the next success replace the list. Any reply still pending for an
        // older offset fails the offset check and is dropped.
        offset = 0;
        getTopSpreaders();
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


    private void toVPage(SpreaderRankEntity entity) {
        selectEntity = entity;
        Bundle bundle = new Bundle();
        bundle.putLong("EXTRA_SPREADER_ID", entity.getSpreaderId());
        bundle.putString("EXTRA_SPREADER_NAME", entity.getAlias());
        bundle.putInt("EXTRA_SPREADER_PRODUCT_COUNT", entity.getProductCount());
        bundle.putBoolean("EXTRA_SPREADER_FOLLOW", entity.getIsFollowed() == 1);
        bundle.putString("EXTRA_SPREADER_ICON", entity.getIcon());
        startFragmentForResultWithExtras(VSpreaderMainPageFragment.class, 0, bundle);
    }

    private void getTopSpreaders() {
        // Captures the cursor at request time so the success callback can compare it with the live
        // offset. Example: a load-more for offset 20 is in flight and the user refreshes, so
        // offset becomes 0. The offset-0 page arrives and moves offset to 10. The late offset-20
        // reply then sees 20 != 10 and is ignored.
        final int requestOffset = offset;
        commonModel.getTopSpreaders(limit, offset, new ApiCallBack<Result<List<SpreaderRankEntity>>>() {
            @Override
            public void onSuccess(Result<List<SpreaderRankEntity>> data) {
                // A response for an offset other than the current one was overtaken by a refresh.
                if (requestOffset != offset) {
                    return;
                }
                // Layout ids are assigned before the rows reach the manager, so the adapter knows
                // each row's layout when binding.
                addLayout(data.getData());
                // Offset 0 is a first page or a refresh, which replaces the list. Any later offset
                // appends.
                if(offset == 0) {
                    manager.setData(data.getData());
                } else {
                    manager.addData(data.getData());
                }
                if(controller != null) controller.onRefreshFinish(title);
                // Advanced only on success, so a failed page is requested again with the same
                // offset.
                offset += limit;
                hideEmptyLayout();
            }

            @Override
            public void onFailure(ApiException e) {
                // Ends the load-more state and the controller's refresh even though no data came
                // back.
                reportError(e.getErrorCode(), e.getMessage());
                manager.loadingFail();
                if(controller != null) controller.onRefreshFinish(title);
                // A layout still loading means no list has been shown yet, so it switches to state
                // 1. Otherwise the empty layout is hidden and the current list stays in view.
                if(emptyLayout != null && emptyLayout.isLoading()) {
                    showEmptyLayout(1);
                } else {
                    hideEmptyLayout();
                }
            }
        });
    }

    /**
     * Picks each row's layout from its top-sale product count. One to three products use the
     * three-image layout, and zero or more than three use the plain one. For example, 2 products
     * give item_spreader_3_image_rank and 5 give item_spreader_rank. A row whose product list is
     * null keeps the layout id it already had.
     */
    private void addLayout(List<SpreaderRankEntity> spreaders) {
        if(spreaders == null) return;
        for(SpreaderRankEntity spreaderRankEntity : spreaders) {
            if(spreaderRankEntity.getTopSaleProducts() != null) {
                if(spreaderRankEntity.getTopSaleProducts().size() == 0) {
                    spreaderRankEntity.setLayoutId(R.layout.item_spreader_rank);
                } else if(spreaderRankEntity.getTopSaleProducts().size() <= 3) {
                    spreaderRankEntity.setLayoutId(R.layout.item_spreader_3_image_rank);
                } else {
                    spreaderRankEntity.setLayoutId(R.layout.item_spreader_rank);
                }
            }
        }
    }

    /**
     * Reads VIP status from the locally cached reward user, and treats no cached user as not VIP.
     * It runs once per shown product while cells are bound.
     */
    private boolean isVip() {
        RewardUserResp rewardUser = LocalCache.getDefault().getRewardUser();
        if(rewardUser == null) return false;
        return rewardUser.isVip();
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * Both helpers do nothing while nestedSv is null. nestedSv is shown together with the empty
     * layout and hidden together with it.
     */
    private void showEmptyLayout(int state) {
        if(nestedSv != null) {
            nestedSv.setVisibility(View.VISIBLE);
            emptyLayout.setShowType(state);
        }
    }

    private void hideEmptyLayout() {
        if(nestedSv != null) {
            nestedSv.setVisibility(View.GONE);
            emptyLayout.hide();
        }
    }

    /**
     * Picks the API from the row's current flag: 0 calls followV, and any other value calls
     * cancelFollowV. On success the flag flips between 0 and 1 locally and the list is redrawn,
     * without reloading. On failure the flag keeps its value.
     */
    private void followV(SpreaderRankEntity entity){
        if(entity.getIsFollowed() == 0) {
            followVModel.followV(entity.getSpreaderId(), new ApiCallBack<Result<Object>>() {
                @Override
                public void onSuccess(Result<Object> data) {
                    entity.setIsFollowed(entity.getIsFollowed() == 1 ? 0 : 1);
                    manager.notifyDataSetChanged();
                }

                @Override
                public void onFailure(ApiException e) {
                    reportError(e.getErrorCode(), e.getMessage());
                }
            });
        } else {
            followVModel.cancelFollowV(entity.getSpreaderId(), new ApiCallBack<Result<Object>>() {
                @Override
                public void onSuccess(Result<Object> data) {
                    dismissProgress();
                    entity.setIsFollowed(entity.getIsFollowed() == 1 ? 0 : 1);
                    manager.notifyDataSetChanged();
                }

                @Override
                public void onFailure(ApiException e) {
                    reportError(e.getErrorCode(), e.getMessage());
                }
            });
        }
    }

    private class NineSpreaderAdapter extends BaseAdapter<SpreaderRankEntity> {

        /**
         * Screen width minus 52dp, split into three equal cells. Example: on a 1080px-wide screen
         * where 52dp is 156px, each cell is (1080 - 156) / 3 = 308px.
         */
        private int itemWidth = (getActivity().getResources().getDisplayMetrics().widthPixels - Utils.dp2px(getContext(), 26 + 26)) / 3;

        private NineSpreaderAdapter(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void convertItem(BaseViewHolder helper, SpreaderRankEntity item, int layoutId) {
            helper.setText(R.id.product_count, String.format("商品 %s", item.getProductCount()));
            helper.setText(R.id.alias, item.getAlias());
            ImageView followBtn = helper.getView(R.id.follow_btn);
            // The follow button's selected state mirrors isFollowed == 1. It is redrawn after
            // followV succeeds and calls notifyDataSetChanged.
            followBtn.setSelected(item.getIsFollowed() == 1);
            ImageView shoppeIcon= helper.getView(R.id.icon);
            GlideApp.with(context)
                    .load(item.getIcon())
                    .circleCrop()
                    .placeholder(R.drawable.wode_morentouxiang)
                    .into(shoppeIcon);

            // Registering the button as a child click routes its taps to the manager's child-click
            // listener.
            helper.addOnClickListener(R.id.follow_btn);
            // Only the three-image layout contains the product grid, so rows in the plain layout
            // skip it.
            if(layoutId == R.layout.item_spreader_3_image_rank) {
                initImageView((LinearLayout) helper.getView(R.id.image_grid1), item.getTopSaleProducts());
            }
        }

        /**
         * Fills the grid's cells in order: cell i shows products[i] if one exists and is hidden
         * otherwise, so 2 products in 3 cells leave the third cell GONE. Each cell must hold an
         * ImageView and two TextViews as children 0, 1 and 2, or the casts throw. addLayout sends
         * only rows with a non-null list here.
         */
        private void initImageView(LinearLayout imageLayout, List<ProductEntity> products) {
            int childCount = imageLayout.getChildCount();
            for(int i = 0; i < childCount; i++) {
                LinearLayout productLayout = (LinearLayout) imageLayout.getChildAt(i);
                ImageView icon = (ImageView) productLayout.getChildAt(0);
                TextView nameTv = (TextView) productLayout.getChildAt(1);
                TextView rewardTv = (TextView) productLayout.getChildAt(2);
                // Every cell is sized to itemWidth, with a square image, whether it ends up shown
                // or hidden.
                icon.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, itemWidth));
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                productLayout.setLayoutParams(param);
                if(i < products.size()) {
                    ProductEntity product = products.get(i);
                    GlideApp.with(context)
                            .load(product.getProductIcon())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.home_goods_default_diagram)
                            .into(icon);
                    productLayout.setVisibility(View.VISIBLE);
                    nameTv.setText(product.getProductName());
                    rewardTv.setText(NumberFormatKt.formatTwoDecimal(product.getProductReward()));
                    // The VIP icon appears only when the cached user is VIP and the product's VIP
                    // reward is positive. The text always shows the ordinary product reward.
                    if(isVip() && product.getVipReward() > 0) {
                        rewardTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_kezhuan_vip, 0, 0, 0);
                    } else {
                        rewardTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_kezhuan, 0, 0, 0);
                    }
                    // Cells 0, 3 and 6 start a group of three. Every other shown cell gets a 10dp
                    // left margin.
                    if(i != 0 && i != 3 && i != 6){
                        param.setMargins(Utils.dp2px(getContext(), 10), 0, 0, 0);
                    }
                } else {
                    productLayout.setVisibility(View.GONE);
                }
            }
        }
    }

}
