/*
 * Drives a home screen made of a pull-to-refresh container, an image banner, a single ad image, a
 * category grid and a two-tab ViewPager. initViews creates the models and seeds the banner list
 * from the local cache; initData wires the clicks and builds the banner, pager and tab strip;
 * loadData fetches the banner, the ad image and the column list. Banner data comes from the
 * network on the first load, again after an empty or failed result, and otherwise only once the
 * interval stored through LocalCache has passed; in the remaining cases the cached list is shown.
 * Pull-to-refresh is forwarded to whichever pager child implements ColumnViewPageFragCallBack, and
 * the refresh is ended through the shared controller. Taps on banner items, the ad and the grid
 * turn server parameters into Bundle extras for other screens.
 */
package xyz.norrenix.intbee.ui.viewpagefragment.homepage;

import android.content.Context;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.response.AppThemeResp;
import xyz.norrenix.intbee.base.BaseViewPageFragment;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.ColumnEntity;
import xyz.norrenix.intbee.data.entity.PublicityEntity;
import xyz.norrenix.intbee.data.response.ColumnResp;
import xyz.norrenix.intbee.data.response.PublicityResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.ColumnModel;
import xyz.norrenix.intbee.model.CommonModel;
import xyz.norrenix.intbee.ui.activity.AdvTemplateActivity;
import xyz.norrenix.intbee.ui.activity.login.LoginActivity;
import xyz.norrenix.intbee.ui.activity.MessageActivity;
import xyz.norrenix.intbee.ui.main.home.category.StoreCategoryActivity;
import xyz.norrenix.intbee.ui.activity.WebViewActivity;
import xyz.norrenix.intbee.ui.fragment.card.CardDetailActivity;
import xyz.norrenix.intbee.ui.common.adapter.ItemTitlePagerAdapter;
import xyz.norrenix.intbee.ui.main.home.search.SearchFragment;
import xyz.norrenix.intbee.ui.viewpagefragment.HotColumnViewPageFrag;
import xyz.norrenix.intbee.ui.viewpagefragment.SpreaderViewPageFrag;
import xyz.norrenix.intbee.ui.viewpagefragment.recommendcolumn.RecommendColumnViewPageFrag;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.utils.Utils;
import xyz.norrenix.intbee.widget.CustomBanner;
import xyz.norrenix.intbee.widget.CustomTabLayout;
import xyz.norrenix.intbee.widget.HomeGridLayout;
import xyz.norrenix.intbee.widget.refresh.CustomRefreshHeader;

public class V3HomeViewPageFrag extends BaseViewPageFragment {

    private static final int EDIT_REQUEST_CODE = 1001;
    private static final int MSG_REQUEST_CODE = 1002;
    /**
     * 1800 * 1000 = 1,800,000. It is compared directly with the difference of two
     * System.currentTimeMillis() readings, so it has to be in the same unit.
     */
    private static final long REFRESH_INTERVAL = 1800 * 1000;

    @BindView(R.id.home_ad)
    ImageView homeAd;
    @BindView(R.id.msg_iv)
    ImageView msgIv;
    @BindView(R.id.dot_iv)
    ImageView dotIv;
    @BindView(R.id.msg_rl)
    FrameLayout msgRl;
    @BindView(R.id.tab)
    CustomTabLayout tab;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.smartRefreshLayout_home)
    SmartRefreshLayout smartRefreshLayoutHome;
    @BindView(R.id.grid_tab)
    HomeGridLayout gridTab;
    @BindView(R.id.convenientBanner)
    CustomBanner convenientBanner;
    @BindView(R.id.search_actionbar)
    ImageView searchActionbar;


    private ColumnModel columnModel;
    private CommonModel commonModel;
    private Gson gson;

    /**
     * Holds the last non-empty column list received by loadColumn.
     */
    private List<ColumnEntity> columns;
    /**
     * Rebuilt by showColumn on each successful column load: enabled columns (status 1) in order,
     * excluding the two page-0 slugs; columnDisables receives the rest.
     */
    private List<ColumnEntity> columnEnables = new ArrayList<>();
    private List<ColumnEntity> columnDisables = new ArrayList<>();

    /**
     * Set true when a column request starts and reset to false on an empty or failed response. A
     * second loadColumn call therefore does nothing while a request is pending or after a success,
     * and retries only after a miss.
     */
    private boolean isColumnLoad = false;
    /**
     * While true, loadBannerData checks the refresh interval before going to the network; empty or
     * failed responses reset it so the next call fetches again.
     */
    private boolean isBannerLoad = false;
    /**
     * Holds the first item of the home_ad response; it stays null if that request fails or returns
     * nothing, and tapping the ad then does nothing.
     */
    PublicityEntity homeAdData;

    /**
     * Banner taps index into this list by position. It is seeded from the cache in initViews and
     * replaced only by a successful network response.
     */
    private List<PublicityEntity> bannerData;

    public static V3HomeViewPageFrag newInstance() {
        V3HomeViewPageFrag fragment = new V3HomeViewPageFrag();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.viewpage_fragment_home_v3;
    }

    /**
     * Built in initViewPage and read by getCallBack, so refresh callbacks depend on initData
     * having run.
     */
    private ItemTitlePagerAdapter fragmentAdapter;


    /**
     * Shared with each pager child that implements ColumnViewPageFragCallBack, giving it the app
     * bar and a way to end the pull-to-refresh.
     */
    private ColumnViewPageFragController controller;
    /**
     * Index 0 is overwritten by getHotData during initViewPage, before the adapter and the tab
     * strip receive this same array.
     */
    String[] tabNames = new String[]{"", "蜂神榜"};

    @Override
    protected void initViews() {
        columnModel = new ColumnModel();
        commonModel = new CommonModel();
        // Gives banner taps a list to index before the first network response replaces it.
        bannerData = LocalCache.getDefault().getPublicitys();
    }

    @Override
    protected void initData(View view) {
        homeAd.setOnClickListener(this);
        msgRl.setOnClickListener(this);
        searchActionbar.setOnClickListener(this);
        // Each grid category opens the store category screen and passes the category name as the
        // title extra.
        gridTab.setBtnInterface(new HomeGridLayout.OnCategoryClickListener() {
            @Override
            public void onCategoryClick(AppThemeResp.Category category) {
                Bundle bundle = new Bundle();
                bundle.putString("title", category.getName());
                startActivityWithExtras(StoreCategoryActivity.class, bundle);
            }
        });
        // initViewPage must run before initTabView: it fills tabNames[0] and sets the pager
        // adapter that setViewPager attaches to.
        initSwipe();
        initBanner();
        initViewPage();
        initTabView();
    }

    @Override
    protected void loadData() {
        // The three requests are independent; each callback updates only its own views and flags.
        loadBannerData();
        loadHomeAdData();
        loadColumn();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_ad:
                if (homeAdData != null) {
                    bannerGo(homeAdData);
                }
                break;
            case R.id.search_actionbar:
                startFragment(SearchFragment.class);
                break;
            case R.id.msg_rl:
                // Logged-out users are sent to login with the extra TO_BEFORE_PAGE set to 1003
                // instead of opening messages.
                if (Utils.isLogout()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("TO_BEFORE_PAGE", 1003);
                    startActivityWithExtras(LoginActivity.class, bundle);
                } else {
                    toMessagePage();
                }

                break;
        }
    }

    private void initSwipe() {
        smartRefreshLayoutHome.setRefreshHeader(new CustomRefreshHeader(getContext()));
        smartRefreshLayoutHome.setEnableScrollContentWhenLoaded(true);
        smartRefreshLayoutHome.setEnableFooterFollowWhenLoadFinished(true);
        smartRefreshLayoutHome.setEnableLoadmore(false);
        smartRefreshLayoutHome.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh is forwarded to the current page only if that page implements the
                // callback. In this class, the header is closed only through
                // controller.onRefreshFinish.
                ColumnViewPageFragCallBack callBack = getCallBack();
                if (callBack != null) {
                    callBack.onRefresh();
                }
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                //上拉加载
            }
        });
    }

    private ColumnViewPageFragCallBack getCallBack() {
        // Asks the adapter for the fragment at the visible page; checkCallBack turns a fragment
        // without the callback interface into null.
        Fragment fragment = fragmentAdapter.getItem(viewPager.getCurrentItem());
        return checkCallBack(fragment);
    }

    private ColumnViewPageFragCallBack checkCallBack(Fragment fragment) {
        if (fragment != null && fragment instanceof ColumnViewPageFragCallBack) {
            return (ColumnViewPageFragCallBack) fragment;
        }
        return null;
    }

    private void initTabView() {
        tab.setItemLayout(R.layout.item_home_tab);
        tab.setTabNames(tabNames);
        tab.updateTabs();
        tab.setViewPager(viewPager);
    }

    private void initViewPage() {
        initController();
        List<Fragment> fragments = new ArrayList<>();
        // Page 0 depends on login state (see getHotData); page 1 is always SpreaderViewPageFrag.
        fragments.add(getHotData());
        fragments.add(SpreaderViewPageFrag.newInstance());
        for (Fragment f : fragments) {
            // Only children that implement the callback receive the controller; other children
            // cannot end a refresh or reach the app bar through it.
            if (f instanceof ColumnViewPageFragCallBack) {
                ((ColumnViewPageFragCallBack) f).setColumnViewPageFragController(controller);
            }
        }

        fragmentAdapter = new ItemTitlePagerAdapter(getChildFragmentManager(), fragments, tabNames);
        viewPager.setAdapter(fragmentAdapter);
        // With two pages, a limit of 2 keeps both fragments alive while the user switches tabs.
        viewPager.setOffscreenPageLimit(2);
    }

    private Fragment getHotData() {
        Fragment fragment;
        // Logged-out users get the hot-products column and logged-in users get the recommended
        // column. The title written to tabNames[0] is the same literal that showColumn compares
        // slugs against.
        if (Utils.isLogout()) {
            tabNames[0] = "热卖商品";
            fragment = HotColumnViewPageFrag.newInstance();
        } else {
            tabNames[0] = "精选";
            fragment = RecommendColumnViewPageFrag.newInstance();
        }
        return fragment;
    }

    private void initController() {
        controller = new ColumnViewPageFragController() {

            @Override
            public void onRefreshFinish(String columnSlug) {
                // Ends the pull-to-refresh for any column slug; the argument is not consulted.
                smartRefreshLayoutHome.finishRefresh(true);
            }

            @Override
            public AppBarLayout getAppBarLayout() {
                return appBarLayout;
            }
            @Override
            public void dispatchScroll(boolean scrollOpen) {

            }
        };
    }


    /**
     * 获取Banner更新位
     *
     * @return true=更新最新数据，false=更新缓存数据
     */
    private boolean isBannerRefresh(long refreshTimeInterval) {
        // A stored value of 0 is treated as never refreshed: the current time is saved and a
        // refresh is reported.
        long localTime = LocalCache.getDefault().getBannerRefreshTime();
        long currentTime = System.currentTimeMillis();
        boolean isRefresh = false;

        if (localTime == 0) {
            LocalCache.getDefault().saveBannerRefreshTime(currentTime);
            isRefresh = true;
        } else {
            // Example: a time saved at 1,000,000 and a current time of 2,500,000 give 1,500,000,
            // which is below 1,800,000, so the result is false and the stored time is kept. At
            // 2,800,000 the difference of 1,800,000 meets the interval, so the result is true and
            // 2,800,000 is stored.
            isRefresh = (currentTime - localTime) >= refreshTimeInterval;
            if (isRefresh) {
                // The time is stored as soon as a refresh is decided, not when the request later
                // succeeds.
                LocalCache.getDefault().saveBannerRefreshTime(currentTime);
            }
        }
        return isRefresh;
    }

    private void loadBannerData() {
        // On the first call isBannerLoad is false, so short-circuiting skips isBannerRefresh,
        // leaves the stored time untouched and goes to the network.
        if (isBannerLoad && !isBannerRefresh(REFRESH_INTERVAL)) {
            //数据未超时，加载本地缓存
            List<PublicityEntity> publicitys = LocalCache.getDefault().getPublicitys();
            // This cached path displays the list without replacing bannerData.
            showBanner(publicitys);
        } else {
            // Set before the request so the flag is already true while the response is pending;
            // the callbacks then settle it.
            isBannerLoad = true;
            commonModel.getPublicitys(new ApiCallBack<Result<PublicityResp>>() {
                @Override
                public void onSuccess(Result<PublicityResp> result) {
                    List<PublicityEntity> list = result.getData().getPublicity();
                    // An empty or missing list leaves the banner and the cache untouched, and
                    // clears the flag so the next loadData fetches again.
                    if (list == null || list.isEmpty()) {
                        isBannerLoad = false;
                        return;
                    }
                    bannerData = list;
                    showBanner(list);
                    // The cache is written after display; it feeds the cached path here and the
                    // initViews seed next time.
                    LocalCache.getDefault().savePublicitys(list);
                    isBannerLoad = true;
                }

                @Override
                public void onFailure(ApiException e) {
                    reportError(e.getErrorCode(), e.getMessage());
                    isBannerLoad = false;
                }
            });
        }

    }

    private void loadHomeAdData() {
        // Only the first item of the home_ad slot is used. Failures are ignored, and the ad image
        // keeps whatever it already showed.
        commonModel.getBanner("home_ad", new ApiCallBack<Result<List<PublicityEntity>>>() {
            @Override
            public void onSuccess(Result<List<PublicityEntity>> result) {
                List<PublicityEntity> list = result.getData();
                if (list == null || list.isEmpty()) {
                    return;
                }
                homeAdData = list.get(0);
                // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk.
                GlideApp.with(getContext()).load(homeAdData.getImageUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(homeAd);
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    /**
     * 初始化Banner
     */
    private void initBanner() {
        convenientBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position is used as an index into bannerData; when the list is empty, a tap on
                // the single placeholder page is ignored by this check.
                if (bannerData != null && !bannerData.isEmpty()) {
                    PublicityEntity bannerEntity = bannerData.get(position);
                    PublicityEntity.Params params = bannerEntity.getParams();
                    // Target codes: 0 opens args1 as a web page, 1 opens a card detail, 2 opens an
                    // ad template, and any other value does nothing.
                    switch (bannerEntity.getTarget()) {
                        case 0:
                            // args1 must be non-empty and accepted by StringUtils.isUrl; args2
                            // becomes the title, with the literal 活动 used when args2 is empty.
                            if (params != null && !TextUtils.isEmpty(params.getArgs1()) && StringUtils.isUrl(params.getArgs1())) {
                                Bundle bundle = new Bundle();
                                bundle.putString("TITLE", TextUtils.isEmpty(params.getArgs2()) ? "活动" : params.getArgs2());
                                bundle.putString("WEB_URL", params.getArgs1());
                                startActivityWithExtras(WebViewActivity.class, bundle);
                            }
                            break;
                        case 1:
                            if (params != null) {
                                try {
                                    if (!TextUtils.isEmpty(params.getArgs1()) && !TextUtils.isEmpty(params.getArgs2())) {
                                        // args1 must parse as a long. A non-numeric value throws
                                        // NumberFormatException, which is caught and printed, so
                                        // the tap does nothing. The sub-card id is always 0 here,
                                        // and args2 is passed as the product id.
                                        long cardId = Long.valueOf(params.getArgs1());
                                        long subCardId = 0;
                                        String pruId = params.getArgs2();
                                        toCardOrderDetail(cardId, subCardId, pruId);
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                            break;
                        case 2:
                            if (params != null) {
                                try {
                                    // An empty args1 means template type 0; a non-numeric args1
                                    // throws, is caught, and skips navigation. args2 becomes the
                                    // title and the entity id becomes the banner id.
                                    int templateId = 0;
                                    if (!TextUtils.isEmpty(params.getArgs1())) {
                                        templateId = Integer.valueOf(params.getArgs1());
                                    }
                                    toAdvTemplate(bannerEntity.getId(), templateId, params.getArgs2());
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        });

    }


    /**
     * 广告跳转链接
     */
    private void bannerGo(PublicityEntity publicityEntity) {
        PublicityEntity.Params paramsBean = publicityEntity.getParams();
        // Only target 0 is handled, reading url and title from the params instead of args1/args2
        // as banner items do; other targets do nothing.
        switch (publicityEntity.getTarget()) {
            case 0:
                if (paramsBean != null && !TextUtils.isEmpty(paramsBean.getUrl()) && StringUtils.isUrl(paramsBean.getUrl())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("TITLE", TextUtils.isEmpty(paramsBean.getTitle()) ? "活动" : paramsBean.getTitle());
                    bundle.putString("WEB_URL", paramsBean.getUrl());
                    startActivityWithExtras(WebViewActivity.class, bundle);
                }
                break;

        }
    }


    /**
     * 展示广告图
     */
    private void showBanner(List<PublicityEntity> bannerData) {
        List<PublicityEntity> localImages = new ArrayList<>();
        // Copied into a new list so the placeholder added below never enters the caller's list.
        if (null != bannerData) {
            localImages.addAll(bannerData);
        }
        // An empty or null input yields one blank PublicityEntity, so the banner always has a
        // page; UpdateUI shows the default drawable for entries with an empty image URL.
        if (localImages.size() == 0) {
            localImages.add(new PublicityEntity());
        }

        // Pages auto-advance every 4000 ms; the two drawables are the indicator's unselected and
        // selected states.
        convenientBanner.setItems(new CBViewHolderCreator<BannerHolderView>() {
            @Override
            public BannerHolderView createHolder() {
                return new BannerHolderView();
            }
        }, localImages)
                .startTurning(4000)
                .setPageIndicator(new int[]{R.drawable.home_qiehuan_normal, R.drawable.home_qiehuan_click});

        // A single page, including the placeholder, is not looped.
        if (localImages.size() == 1) {
            convenientBanner.setCanLoop(false);
        } else {
            convenientBanner.setCanLoop(true);
        }
    }

    private class BannerHolderView implements Holder<PublicityEntity> {
        private ImageView imageView;
        /**
         * Built once per holder: center-crop first, then corners rounded by 8 dp converted to
         * pixels, with a margin of 0.
         */
        RequestOptions myOptions = RequestOptions
                .bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                        new RoundedCornersTransformation(Utils.dp2px(getActivity(), 8), 0)));

        public BannerHolderView() {
        }

        @Override
        public View createView(Context context) {
            //用代码创建翻页用的图片控件
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, PublicityEntity data) {
            // createView must have run first because it assigns imageView; images load through the
            // fragment's context rather than the context passed in.
            if (TextUtils.isEmpty(data.getImageUrl())) {
                imageView.setImageResource(R.drawable.home_banner_default_diagram);
            } else {
                GlideApp.with(getContext()).load(data.getImageUrl())
                        .placeholder(R.drawable.home_banner_default_diagram).apply(myOptions).into(imageView);
            }
        }
    }

    /**
     * 获取卡片活动详情
     */
    private void toCardOrderDetail(long cardId, long subCardId, String productId) {
        Bundle bundle = new Bundle();
        bundle.putLong("EXTRA_CARD_ID", cardId);
        bundle.putLong("EXTRA_SUB_CARD_ID", subCardId);
        bundle.putString("EXTRA_PRODUCT_ID", productId);
        startActivityForResultWithExtras(CardDetailActivity.class, 0, bundle);
    }

    /**
     * 跳转自定义模板
     */
    private void toAdvTemplate(String bannerId, int advType, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_BANNER_ID", bannerId);
        bundle.putString("EXTRA_TITLE", title);
        // advType carries the template id parsed from args1 in initBanner.
        bundle.putInt("EXTRA_TEMPLATE_TYPE", advType);
        startActivityWithExtras(AdvTemplateActivity.class, bundle);
    }

    public void toMessagePage() {
        startActivityForResult(MessageActivity.class, 0);
    }

    private void loadColumn() {
        // Guarded so that a second call does nothing while a request is pending or after a
        // success.
        if (!isColumnLoad) {
            isColumnLoad = true;
            // Logged-out users read columns through commonModel and logged-in users through
            // columnModel; both callbacks handle the result the same way.
            if (Utils.isLogout()) {
                commonModel.getColumns(new ApiCallBack<Result<ColumnResp>>() {
                    @Override
                    public void onSuccess(Result<ColumnResp> result) {
                        List<ColumnEntity> list = result.getData().getColumns();
                        if (list == null || list.isEmpty()) {
                            isColumnLoad = false;
                            return;
                        }
                        // showColumn runs before columns is assigned, and it rewrites the sort
                        // values on these same entity objects.
                        showColumn(list);
                        columns = list;
                        isColumnLoad = true;
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        reportError(e.getErrorCode(), e.getMessage());
                        isColumnLoad = false;
                    }
                });
            } else {
                columnModel.getColumns(new ApiCallBack<Result<ColumnResp>>() {
                    @Override
                    public void onSuccess(Result<ColumnResp> result) {
                        List<ColumnEntity> list = result.getData().getColumns();
                        if (list == null || list.isEmpty()) {
                            isColumnLoad = false;
                            return;
                        }
                        showColumn(list);
                        columns = list;
                        isColumnLoad = true;
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        reportError(e.getErrorCode(), e.getMessage());
                        isColumnLoad = false;
                    }
                });
            }

        }
    }

    private void showColumn(List<ColumnEntity> data) {
        // Both lists are rebuilt from scratch on every call.
        columnEnables.clear();
        columnDisables.clear();

        int tempCount = 0;
        for (ColumnEntity column : data) {
            // Columns whose slug equals either page-0 tab title literal are left out of both
            // lists.
            if ("热卖商品".equals(column.getSlug()) || "精选".equals(column.getSlug())) {
                continue;
            }

            // Example: slugs A (status 1), B (status 0) and C (status 1) give A sort 0 and C sort
            // 1 in columnEnables, and put B in columnDisables. Only enabled columns advance
            // tempCount, so their sorts stay consecutive from 0.
            if (column.getStatus() == 1) {
                column.setSort(tempCount);
                tempCount++;
                columnEnables.add(column);
            } else {
                columnDisables.add(column);
            }
        }
    }


}
