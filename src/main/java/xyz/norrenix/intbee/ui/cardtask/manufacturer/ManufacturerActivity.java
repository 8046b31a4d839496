/*
 * Shows a manufacturer's storefront page: a header with store name, icon and counts, a follow
 * toggle, the first shop with its contact and address, and a two-column paged grid of the
 * manufacturer's tasks. initViews reads the numeric id from the intent and initData builds the
 * list manager and wires the click handlers. When the id is non-zero, initListeners fires
 * independent requests for counts, follow status, store info, shops and the first task page, and
 * each callback fills its own views. Follow state lives in isFollowed, hasFollowInfo and
 * following, and is handed back to the caller in onBackPressed.
 */
package xyz.norrenix.intbee.ui.cardtask.manufacturer;

import android.animation.ArgbEvaluator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import butterknife.BindView;

import java.util.List;

import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.util.ActivityKt;
import xyz.norrenix.intbee.util.ImageViewKt;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.repository.TaskRepository2;
import xyz.norrenix.intbee.repository.ManufacturerRepository;
import xyz.norrenix.intbee.repository.ManufactureShopRepository;
import xyz.norrenix.intbee.repository.ShopApiClient;
import xyz.norrenix.intbee.common.RefreshLoadMoreManagerV2;
import xyz.norrenix.intbee.common.OneClickLogin;
import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.common.userbehavior.BehaviorData;
import xyz.norrenix.intbee.common.userbehavior.UserBehavior;
import xyz.norrenix.intbee.data.PageData;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.ManufactureShopEntity;
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity;
import xyz.norrenix.intbee.data.request.SearchCardReq;
import xyz.norrenix.intbee.data.response.FProductInfoResp;
import xyz.norrenix.intbee.data.response.IsFollowedFResp;
import xyz.norrenix.intbee.data.response.StoreInfoResp;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.event.ManufacturerFollowedEvent;
import xyz.norrenix.intbee.ui.cardtask.adapter.TaskCardAdapter;
import xyz.norrenix.intbee.ui.cardtask.detailv2.TaskDetailActivity;
import xyz.norrenix.intbee.ui.merchant.ManufactureShopsActivity;

public class ManufacturerActivity extends BaseActivity {

    /**
     * Intent keys: the numeric id (0 when missing, which stops all loading), the UUID used by the
     * store and shop requests, and the boolean result key set on finish.
     */
    public static final String MANUFACTURER_ID_KEY = "EXTRA_MANUFACTURER_ID";
    public static final String RESULT_IS_FOLLOWED_KEY = "RESULT_DATA_IS_FOLLOWED";
    public static final String MANUFACTURER_UUID_KEY = "EXTRA_MANUFACTURER_UUID";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.data_info_tv)
    TextView dataInfoTv;
    @BindView(R.id.store_name_tv)
    TextView storeNameTv;
    @BindView(R.id.head_iv)
    ImageView headIv;
    @BindView(R.id.focus_btn)
    TextView focusBtn;
    @BindView(R.id.leftItem)
    ImageView leftItem;

    @BindView(R.id.shopInfoLayout)
    ConstraintLayout shopInfoLayout;
    @BindView(R.id.shopNameTv)
    TextView shopNameTv;
    @BindView(R.id.addressTv)
    TextView addressTv;
    @BindView(R.id.otherShopsTv)
    TextView otherShopsTv;

    @BindView(R.id.contactTv)
    TextView contactTv;

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_line_v)
    View titleLineV;

    @BindView(R.id.credentials_iv)
    TextView credentialsIv;

    /**
     * isFollowed holds the current follow state. hasFollowInfo turns true only after checkFollowed
     * gets data. following marks a follow or unfollow request in progress, so repeated taps are
     * ignored.
     */
    private boolean isFollowed;
    private long manufacturerId;

    private TaskRepository2 cardTaskService = new TaskRepository2();
    private ManufacturerRepository manufacturerService;
    private RefreshLoadMoreManagerV2<CardTaskEntity> manufacturerList;

    private boolean hasFollowInfo = false;
    private boolean following = false;
    /**
     * Both counts start at 0, so the header shows zeros until loadProductInfo succeeds.
     */
    private int productCount;
    private int followerCount;
    /**
     * First shop from loadShops, used for the phone number; it stays null until shops load.
     */
    private ManufactureShopEntity shopEntity;
    /**
     * License URL from store info; the credentials click does nothing while it is empty.
     */
    private String businessLicense;

    @Override
    protected int getLayoutId() {
        return R.layout.act_merchant_info_v2;
    }

    @Override
    protected void initViews() {
        argbEvaluator = new ArgbEvaluator();
        manufacturerService = new ManufacturerRepository();
        // 0 is the default when the extra is absent; initListeners, refreshTasks, loadMoreTasks
        // and the follow click all treat 0 as no manufacturer.
        manufacturerId = getIntent().getLongExtra(MANUFACTURER_ID_KEY, 0L);
    }

    @Override
    protected void initData() {
        initAdapter();

        leftItem.setOnClickListener(this);
        focusBtn.setOnClickListener(this);
        credentialsIv.setOnClickListener(this);
        otherShopsTv.setOnClickListener(this);
        contactTv.setOnClickListener(this);
        shopInfoLayout.setVisibility(View.GONE);

        // Shows the initial zero counts until loadProductInfo replaces the text.
        dataInfoTv.setText(String.format("%s个任务  %s关注", formatCount(productCount), formatCount(followerCount)));
    }

    ArgbEvaluator argbEvaluator;

    @Override
    protected void initListeners() {
        // Without an id nothing is requested, so the page keeps its empty initial state.
        if (manufacturerId == 0L) {
            return;
        }

        loadProductInfo(manufacturerId);
        checkFollowed();
        loadStoreInfo();
        loadShops();

        // Resets paging so the first callback replaces the list rather than appending to it.
        page = 0;
        loadTasks();
    }

    /**
     * size is the total number of shops returned, and it is shown in the other-shops label.
     */
    private void showShopInfo(ManufactureShopEntity data, int size) {
        shopInfoLayout.setVisibility(View.VISIBLE);

        shopNameTv.setText(data.getShopName());
        addressTv.setText(data.getFullAddress());
        otherShopsTv.setText(String.format("其他%s家门店", size));
    }

    /**
     * The caller sets following before this runs, and it is cleared on either outcome. On success
     * the button flips to the unfollowed state.
     */
    private void cancelFollow(long id) {
        showDefaultProgress();
        manufacturerService.unfollowManufacturer(id, new ResultCallback<Result<Object>>() {
            @Override
            public void onFailure(ApiException error) {
                following = false;
                reportError(error.getCode(), error.getMessage());
            }

            @Override
            public void onSuccess(Result<Object> result) {
                dismissProgress();
                following = false;
                isFollowed = false;
                updateFocusButton();
            }
        });
    }

    /**
     * Toggles the follow state, and returns at once while a request is pending. When not followed
     * it sends the follow request; on success it records a behavior event with the store name,
     * updates the button and posts ManufacturerFollowedEvent on the application event bus. When
     * already followed it first asks for confirmation, and only the positive button starts
     * cancelFollow.
     */
    private void follow(long id) {
        if (following) {
            return;
        }
        if (!isFollowed) {
            following = true;
            showDefaultProgress();
            manufacturerService.followManufacturer(id, new ResultCallback<Result<Object>>() {
                @Override
                public void onFailure(ApiException error) {
                    following = false;
                    reportError(error.getCode(), error.getMessage());
                }

                @Override
                public void onSuccess(Result<Object> result) {
                    dismissProgress();
                    report(new BehaviorData(UserBehavior.clickFollowManufacturer).putExpand("user_name", storeNameTv.getText().toString()));
                    following = false;
                    isFollowed = true;
                    updateFocusButton();
                    IntbeeApplication.getInstance().getEventBus().post(new ManufacturerFollowedEvent());
                }
            });

        } else {
            DialogHelper.showConfirmDialog(this, "取消关注后就不能即时收到该商家发布的任务咯\n真的要取关么？", new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    switch (which) {
                        case POSITIVE:
                            dialog.dismiss();
                            // Set here so that taps during the unfollow request hit the guard at
                            // the top of follow.
                            following = true;
                            cancelFollow(id);
                            break;
                        default:
                            dialog.dismiss();
                            break;
                    }
                }
            }).show();
        }
    }

    // Counts above 10000 are shown in units of 万 with one decimal digit
    private String formatCount(int count) {
        // Example: 12345 gives baiCount 1 and qianCount (12345 - 10000) / 1000 = 2, so "1.2万". The
        // digit is truncated, so 19999 gives "1.9万". Exactly 10000 is not above the limit and
        // prints as "10000".
        try {
            if (count > 10000) {
                int baiCount = count / 10000;
                int qianCount = (count - baiCount * 10000) / 1000;
                return String.format("%s.%s万", baiCount, qianCount);
            } else {
                return String.valueOf(count);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    int page = 0;

    /**
     * Requests one page of tasks filtered by manufacturerId at the current page. On success page 0
     * replaces the list and later pages append, then page advances, so page counts successful
     * loads. On failure page stays the same and the list manager is told the load-more failed.
     */
    private void loadTasks() {
        SearchCardReq req = new SearchCardReq();
        req.setSearchText(String.valueOf(manufacturerId));
        req.setSearchBy("manufactureId");
        req.setPage(page);

        cardTaskService.searchCardTasks(req, new ResultCallback<Result<PageData<CardTaskEntity>>>() {
            @Override
            public void onFailure(ApiException error) {
                showError(error);
                manufacturerList.onLoadMoreFailed();
            }

            @Override
            public void onSuccess(Result<PageData<CardTaskEntity>> result) {
                List<CardTaskEntity> items = result.getData().getData();

                if (page == 0) {
                    manufacturerList.setData(items);
                } else {
                    manufacturerList.addItems(items);
                }

                page++;
            }
        });
    }

    /**
     * Fetches the task and follower counts and rewrites the header line with their formatCount
     * values.
     */
    private void loadProductInfo(long id) {
        manufacturerService.getManufacturerProducts(id, new ResultCallback<Result<FProductInfoResp>>() {
            @Override
            public void onFailure(ApiException error) {
                reportError(error.getCode(), error.getMessage());
            }

            @Override
            public void onSuccess(Result<FProductInfoResp> result) {
                productCount = result.getData().getProductCount();
                followerCount = result.getData().getFollowerCount();
                dataInfoTv.setText(String.format("%s件任务  %s关注", formatCount(productCount), formatCount(followerCount)));
            }
        });
    }

    private RecyclerView.LayoutManager createLayoutManager() {
        // Two columns laid out vertically.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);//禁用预留空间
        return layoutManager;
    }

    /**
     * Shows only the first shop returned. A null or empty result and any failure leave the shop
     * area hidden, as initData set it.
     */
    private void loadShops() {
        String manufactureUuid = getIntent().getStringExtra(MANUFACTURER_UUID_KEY);
        if (TextUtils.isEmpty(manufactureUuid)) {
            return;
        }
        ManufactureShopRepository manufactureRepository = new ManufactureShopRepository();
        manufactureRepository.loadManufactureShops(manufactureUuid, new ResultCallback<Result<List<ManufactureShopEntity>>>() {
            @Override
            public void onSuccess(Result<List<ManufactureShopEntity>> result) {
                if (result != null && result.getData() != null) {
                    List<ManufactureShopEntity> data = result.getData();
                    if (data.isEmpty()) {
                        return;
                    }
                    ManufactureShopEntity entity = data.get(0);
                    shopEntity = entity;
                    showShopInfo(entity, data.size());
                }
            }

            @Override
            public void onFailure(ApiException error) {

            }
        });

    }

    /**
     * On success the license URL is kept for the credentials click and the header name and icon
     * are filled; a null data payload changes nothing.
     */
    private void loadStoreInfo() {
        String manufactureUuid = getIntent().getStringExtra(MANUFACTURER_UUID_KEY);
        if (TextUtils.isEmpty(manufactureUuid)) {
            return;
        }
        ShopApiClient apiService = new ShopApiClient();
        apiService.fetchStoreInfo(manufactureUuid, new ResultCallback<Result<StoreInfoResp>>() {
            @Override
            public void onFailure(ApiException error) {
                showError(error);
            }

            @Override
            public void onSuccess(Result<StoreInfoResp> result) {
                if (result.getData() != null) {
                    businessLicense = result.getData().getBusinessLicense();
                    showStoreInfo(result.getData());
                }

            }
        });
    }

    /**
     * Must run before any task request, because loadTasks callbacks use manufacturerList. Item
     * clicks open the task detail, pull-to-refresh restarts from page 0, and load-more fetches the
     * next page.
     */
    private void initAdapter() {
        TaskCardAdapter adapter = new TaskCardAdapter(this);
        manufacturerList = new RefreshLoadMoreManagerV2.RefreshLoadMoreBuilder<CardTaskEntity>(this)
                .setAdapter(adapter)
                .setOpenLoadMore(true)
                .setRecyclerView(recyclerView)
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .setLayoutManager(createLayoutManager())
                .setEmptyLayoutRes(R.layout.empty_wallet_flow)
                .setItemClickListener((data, position) -> onTaskClicked(data, position))
                .setRefreshListener(() -> refreshTasks())
                .setLoadMoreListener(() -> loadMoreTasks())
                .build();
    }

    private void checkFollowed() {
        manufacturerService.checkFollowed(manufacturerId, new ResultCallback<Result<IsFollowedFResp>>() {
            @Override
            public void onFailure(ApiException error) {
                showError(error);
            }

            @Override
            public void onSuccess(Result<IsFollowedFResp> result) {
                if (result.getData() != null) {
                    hasFollowInfo = true;
                    // Only an isFollow value of 1 counts as followed; any other value is treated
                    // as not followed.
                    isFollowed = result.getData().getIsFollow() == 1;
                    updateFocusButton();
                }
            }
        });
    }

    /**
     * Logged in means the cached user info is non-null.
     */
    private boolean isLoggedIn() {
        return AppCache.getInstance().getUserInfo() != null;
    }

    private void onTaskClicked(CardTaskEntity data, int position) {
        openTaskDetail(data);
    }

    private void refreshTasks() {
        if (manufacturerId != 0L) {
            page = 0;
            loadTasks();
        }
    }

    /**
     * page 0 means no page has loaded yet, or a refresh is pending, so load-more waits for the
     * first page instead of requesting page 0 again.
     */
    private void loadMoreTasks() {
        if (page != 0 && manufacturerId != 0L) {
            loadTasks();
        }
    }

    /**
     * The follow flag goes into the result only when checkFollowed succeeded, so the caller can
     * tell an unknown state (key absent) from not followed.
     */
    @Override
    public void onBackPressed() {
        report(new BehaviorData(UserBehavior.clickReturn));

        Intent intent = new Intent();
        if (hasFollowInfo) {
            intent.putExtra(RESULT_IS_FOLLOWED_KEY, isFollowed);
        }

        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftItem:
                onBackPressed();
                break;
            case R.id.focus_btn: {
                // A guest is sent to one-click login with this activity's class and the current
                // extras, and no follow request is sent.
                if (!isLoggedIn()) {
                    Bundle bundle = getIntent().getExtras();
                    new OneClickLogin(this).startOneClickLoginFrom(ManufacturerActivity.class, bundle);
                    return;
                }

                if (manufacturerId != 0L) {
                    follow(manufacturerId);
                }
                break;
            }
            case R.id.otherShopsTv: {
                // The UUID is passed on under MANUFACTURE_UUID even when it is absent.
                String manufac = getIntent().getStringExtra(MANUFACTURER_UUID_KEY);
                Bundle bundle = new Bundle();
                bundle.putString("MANUFACTURE_UUID", manufac);
                startActivityWithExtras(ManufactureShopsActivity.class, bundle);
                break;
            }
            case R.id.contactTv:
                // Dials only when a shop has loaded and that shop has a phone number.
                if (shopEntity != null && !TextUtils.isEmpty(shopEntity.getMobile())) {
                    ActivityKt.dialPhone(ManufacturerActivity.this, shopEntity.getMobile());
                }
                break;
            case R.id.credentials_iv:
                // Opens StoreInfoFragment with the license URL only after store info has supplied
                // one.
                if (!TextUtils.isEmpty(businessLicense)) {

                    Bundle bundle = new Bundle();
                    bundle.putString("EXTRA_DATA_URL", businessLicense);
                    startFragmentWithExtras(StoreInfoFragment.class, bundle);
                }
                break;
            default:
                break;

        }
    }

    /**
     * Both the button label and its selected state are set from isFollowed.
     */
    private void updateFocusButton() {
        if (isFollowed) {
            focusBtn.setText("已关注");
        } else {
            focusBtn.setText("关注");
        }
        focusBtn.setSelected(isFollowed);
    }

    private void showStoreInfo(StoreInfoResp data) {
        storeNameTv.setText(data.getShopName());
        // An empty icon URL falls back to the default manufacturer drawable.
        if (!TextUtils.isEmpty(data.getStoreIcon())) {
            ImageViewKt.loadImage(headIv, data.getStoreIcon());
        } else {
            headIv.setImageResource(R.drawable.ic_manufacturer_default_icon);
        }
    }

    private void openTaskDetail(CardTaskEntity detail) {
        // Records a click-task behavior with the card id and a source label, then opens the detail
        // screen with request code 0.
        report(new BehaviorData(UserBehavior.clickTask).setCardId(detail.getCardId()).putExpand("source_name", "商家店铺页面"));

        Bundle bundle = new Bundle();
        bundle.putLong("EXTRA_CARD_ID", detail.getCardId());
        startActivityForResultWithExtras(TaskDetailActivity.class, 0, bundle);
    }

}
