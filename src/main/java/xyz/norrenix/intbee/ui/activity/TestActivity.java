/*
 * Builds a screen with a rotating promotion banner, a pull-to-refresh header and a two-tab pager.
 * initViews sets up models, the refresh header, the banner click handler and the pager, and
 * initData then fetches banner items and columns. Banner items come from the local cache when no
 * reload is due, and a non-empty fetch result replaces both the shown pages and the cache. The
 * flags isBannerLoad and isColumnLoad are set before each request and cleared on failure or empty
 * data, so a later call retries. Banner clicks index into bannerData, which holds the cached list
 * until a fetch succeeds.
 */
package xyz.norrenix.intbee.ui.activity;

import android.content.Context;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.astuetz.PagerSlidingTabStrip;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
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
import xyz.norrenix.intbee.ui.adapter.viewpagefragmentadapter.ViewPageFragmentAdapter;
import xyz.norrenix.intbee.ui.common.adapter.viewpagefragmentadapter.TabInfo;
import xyz.norrenix.intbee.ui.fragment.card.CardDetailActivity;
import xyz.norrenix.intbee.ui.viewpagefragment.HotColumnViewPageFrag;
import xyz.norrenix.intbee.ui.viewpagefragment.SpreaderViewPageFrag;
import xyz.norrenix.intbee.ui.viewpagefragment.homepage.ColumnViewPageFragCallBack;
import xyz.norrenix.intbee.ui.viewpagefragment.homepage.ColumnViewPageFragController;
import xyz.norrenix.intbee.ui.viewpagefragment.recommendcolumn.RecommendColumnViewPageFrag;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.utils.Utils;
import xyz.norrenix.intbee.widget.HomeGridLayout;
import xyz.norrenix.intbee.widget.refresh.CustomRefreshHeader;

public class TestActivity extends BaseActivity {

    /**
     * 30 * 60 * 1000 = 1,800,000. It is compared directly with the difference of two
     * DateUtils.getServerTime() values, so it means 30 minutes only if those values are in
     * milliseconds.
     */
    private static final long REFRESH_INTERVAL = 30 * 60 * 1000;
    @BindView(R.id.search_actionbar)
    LinearLayout searchActionbar;
    @BindView(R.id.msg_iv)
    ImageView msgIv;
    @BindView(R.id.dot_iv)
    ImageView dotIv;
    @BindView(R.id.msg_rl)
    RelativeLayout msgRl;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.grid_tab)
    HomeGridLayout gridTab;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.view_page)
    ViewPager viewPage;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.smartRefreshLayout_home)
    SmartRefreshLayout smartRefreshLayoutHome;
    /**
     * Last non-empty column list returned by a successful fetch; stays null until then.
     */
    private List<ColumnEntity> columns;
    private ColumnModel columnModel;
    private CommonModel commonModel;
    /**
     * Created in initController and handed by the pager adapter to each fragment that implements
     * ColumnViewPageFragCallBack, so it must exist before the adapter builds any fragment.
     */
    private ColumnViewPageFragController controller;
    private ColumnViewPageFragmentAdapter fragmentAdapter;
    /**
     * Rebuilt by showColumn on each successful column fetch: enabled columns here in server order
     * with renumbered sort, the rest in columnDisables.
     */
    private List<ColumnEntity> columnEnables = new ArrayList<>();
    private List<ColumnEntity> columnDisables = new ArrayList<>();
    /**
     * Starts as the cached list read in initVariables and is replaced only by a non-empty fetch
     * result; banner click positions index into it.
     */
    private List<PublicityEntity> bannerData;
    private Gson gson;
    /**
     * Set true as soon as a request starts and reset to false on failure or an empty result, so
     * loadColumn skips while a request is pending or after success and retries otherwise.
     */
    private boolean isColumnLoad = false;
    /**
     * Same scheme as isColumnLoad, except that banners are also reloaded once the refresh interval
     * has passed.
     */
    private boolean isBannerLoad = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }


    /**
     * Runs first in initViews so the models exist before initData sends requests and bannerData
     * holds the cached items before any banner click.
     */
    protected void initVariables() {
        columnModel = new ColumnModel();
        commonModel = new CommonModel();
        bannerData = LocalCache.getDefault().getPublicitys();
    }

    @Override
    protected void initViews() {
        initVariables();
        initSwipe();
        initBanner();
        initViewPage();
    }

    @Override
    protected void initData() {
        // The banner and column fetches are independent; each is guarded by its own flag.
        loadBannerData();
        loadColumn();
    }

    private void initSwipe() {
        smartRefreshLayoutHome.setRefreshHeader(new CustomRefreshHeader(this));
        smartRefreshLayoutHome.setEnableScrollContentWhenLoaded(true);
        smartRefreshLayoutHome.setEnableFooterFollowWhenLoadFinished(true);
        // Load-more is switched off, so onLoadmore below runs only if it is turned on again; both
        // callbacks just close their indicator after 800 ms.
        smartRefreshLayoutHome.setEnableLoadmore(false);
        smartRefreshLayoutHome.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshLayout) {
                smartRefreshLayoutHome.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        smartRefreshLayoutHome.finishLoadmore(true);
                    }
                }, 800);
            }

            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // Pull-to-refresh does not call loadBannerData or loadColumn; it only ends the
                // header animation with success after the 800 ms delay.
                smartRefreshLayoutHome.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        smartRefreshLayoutHome.finishRefresh(true);
                    }

                }, 800);
            }
        });
    }

    private void initViewPage() {
        initController();
        // Keeps up to three pages on each side alive; with the two tabs built here, both fragments
        // stay in memory.
        viewPage.setOffscreenPageLimit(3);
        // The tab strip passed here is the view field; the local list named tabs is declared on
        // the next line and shadows the field only from there on.
        fragmentAdapter = new ColumnViewPageFragmentAdapter(getSupportFragmentManager(), tabs, viewPage);
        List<TabInfo> tabs = getTabData();
        fragmentAdapter.setTabs(tabs);
    }

    /**
     * The hot or featured tab comes first and the ranking tab second; this order sets the page
     * positions used by getItemPosition and getItemId.
     */
    private List<TabInfo> getTabData() {
        List<TabInfo> tabs = new ArrayList<>();
        tabs.add(getHotData());
        tabs.add(getFengShenData());
        return tabs;
    }

    private TabInfo getFengShenData() {
        Bundle bundle = new Bundle();
        bundle.putString("COLUMN_TITLE", "蜂神榜");
        return new TabInfo("蜂神榜", "蜂神榜",
                SpreaderViewPageFrag.class, bundle);
    }

    /**
     * Chooses by login state: when Utils.isLogout() is true the tab shows the hot-search fragment,
     * otherwise the recommend fragment; the title also goes into the bundle under COLUMN_TITLE.
     */
    private TabInfo getHotData() {
        if (Utils.isLogout()) {
            Bundle bundle = new Bundle();
            bundle.putString("COLUMN_TITLE", "热搜商品");
            return new TabInfo("热搜商品", "热搜商品",
                    HotColumnViewPageFrag.class, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("COLUMN_TITLE", "精选");
            return new TabInfo("精选", "精选",
                    RecommendColumnViewPageFrag.class, bundle);
        }
    }

    private void initController() {
        // Only getAppBarLayout does work; scroll-dispatch and refresh-finish notifications from
        // fragments are ignored.
        controller = new ColumnViewPageFragController() {

            @Override
            public AppBarLayout getAppBarLayout() {
                return appBarLayout;
            }


            @Override
            public void dispatchScroll(boolean isScroll) {

            }

            @Override
            public void onRefreshFinish(String status) {

            }
        };
    }


    /**
     * Returns true and stores the current server time when no time is stored yet (stored value 0)
     * or when at least interval has passed since the stored time; otherwise the stored time stays
     * as it is. Example: stored 1,000,000 and now 2,900,000 give 1,900,000 ≥ 1,800,000, so it
     * returns true and stores 2,900,000.
     */
    private boolean isBannerRefresh(long interval) {
        long refreshTime = LocalCache.getDefault().getBannerRefreshTime();
        long currentTime = DateUtils.getServerTime();
        if (refreshTime == 0) {
            LocalCache.getDefault().saveBannerRefreshTime(currentTime);
            return true;
        }
        boolean refresh = currentTime - refreshTime >= interval;
        if (refresh) {
            LocalCache.getDefault().saveBannerRefreshTime(currentTime);
        }
        return refresh;
    }

    private void loadBannerData() {
        // The first call short-circuits on !isBannerLoad, so isBannerRefresh is not evaluated and
        // no time is stored; later calls fetch only when the interval check passes and otherwise
        // redraw from the cache.
        if (!isBannerLoad || isBannerRefresh(REFRESH_INTERVAL)) {
            // Set before the request so a repeat call while it is pending takes the cache branch
            // unless the interval has passed.
            isBannerLoad = true;
            commonModel.getPublicitys(new ApiCallBack<Result<PublicityResp>>() {
                @Override
                public void onSuccess(Result<PublicityResp> result) {
                    List<PublicityEntity> publicityList = result.getData().getPublicity();
                    // A null or empty list leaves the shown pages and the cache untouched and
                    // clears the flag so the next call fetches again.
                    if (null != publicityList && !publicityList.isEmpty()) {
                        bannerData = publicityList;
                        showBanner(publicityList);
                        LocalCache.getDefault().savePublicitys(publicityList);
                        isBannerLoad = true;
                    } else {
                        isBannerLoad = false;
                    }
                }

                @Override
                public void onFailure(ApiException e) {
                    reportError(e.getErrorCode(), e.getMessage());
                    isBannerLoad = false;
                }
            });
        } else {
            // Redraws from the cache; showBanner turns a null or empty cache into one placeholder
            // page.
            List<PublicityEntity> publicityList = LocalCache.getDefault().getPublicitys();
            showBanner(publicityList);

        }

    }

    private void initBanner() {
        convenientBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position is used directly as an index into bannerData; while bannerData is
                // empty, clicks do nothing.
                if (null != bannerData && !bannerData.isEmpty()) {
                    PublicityEntity entity = bannerData.get(position);
                    PublicityEntity.Params params = entity.getParams();
                    // target selects the destination: 0 opens args1 in the web view with args2 or
                    // a default as title, 1 opens card detail, 2 opens the template screen; any
                    // other value is ignored.
                    switch (entity.getTarget()) {
                        case 0:
                            if (params != null && !TextUtils.isEmpty(params.getArgs1())) {
                                // Only args1 values accepted by StringUtils.isUrl are opened; any
                                // other value is silently ignored.
                                if (StringUtils.isUrl(params.getArgs1())) {
                                    Bundle bundle = new Bundle();
                                    String title = TextUtils.isEmpty(params.getArgs2()) ?
                                            "活动" : params.getArgs2();
                                    bundle.putString("TITLE", title);
                                    bundle.putString("WEB_URL", params.getArgs1());
                                    startActivityWithExtras(WebViewActivity.class, bundle);
                                }
                            }
                            break;
                        case 1:
                            if (params != null) {
                                try {
                                    long cardId = 0;
                                    long subCardId = 0;
                                    String productId = "";
                                    // Both args must be present: args1 is parsed as the card id
                                    // and args2 passed as the product id, with the sub-card id
                                    // left at 0. A non-numeric args1 throws NumberFormatException,
                                    // which the catch logs, and nothing opens.
                                    if (!TextUtils.isEmpty(params.getArgs1())
                                            && !TextUtils.isEmpty(params.getArgs2())) {
                                        cardId = Long.valueOf(params.getArgs1());
                                        productId = params.getArgs2();
                                        toCardOrderDetail(cardId, subCardId, productId);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        case 2:
                            if (params != null) {
                                try {
                                    // templateType stays 0 when args1 is empty; a non-numeric
                                    // args1 throws and is caught below, so nothing opens. The
                                    // banner's own id and args2 as title are passed on.
                                    int templateType = 0;
                                    if (!TextUtils.isEmpty(params.getArgs1())) {
                                        templateType = Integer.valueOf(params.getArgs1());
                                    }
                                    toAdvTemplate(entity.getId(), templateType, params.getArgs2());
                                } catch (Exception e) {
                                    e.printStackTrace();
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
     * Copies the input into a new list so the banner is never handed the caller's list, then adds
     * one empty PublicityEntity when there is nothing to show so the banner still has a page.
     * Example: null input gives one page, which UpdateUI draws with the default image if its URL
     * is empty, and looping is turned off.
     */
    private void showBanner(List<PublicityEntity> sourceList) {
        List<PublicityEntity> publicityList = new ArrayList<>();
        if (null != sourceList) {
            publicityList.addAll(sourceList);
        }
        if (publicityList.size() == 0) {
            publicityList.add(new PublicityEntity());
        }
        // Pages advance every 4000 ms and use a centred dot indicator built from the two given
        // drawables.
        convenientBanner.setPages(new CBViewHolderCreator<BannerHolderView>() {
            @Override
            public BannerHolderView createHolder() {
                return new BannerHolderView();
            }
        }, publicityList)
                .startTurning(4000)
                .setPageIndicator(new int[]{R.drawable.home_banner_dot_on, R.drawable.home_banner_dot_off})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        // A single page cannot loop, so looping is on only for two or more pages.
        if (publicityList.size() == 1) {
            convenientBanner.setCanLoop(false);
        } else {
            convenientBanner.setCanLoop(true);
        }
    }


    /**
     * From the banner click path subCardId is always 0; the detail screen is started for a result
     * with request code 0.
     */
    private void toCardOrderDetail(long cardId, long subCardId, String productId) {
        Bundle bundle = new Bundle();
        bundle.putLong("EXTRA_CARD_ID", cardId);
        bundle.putLong("EXTRA_SUB_CARD_ID", subCardId);
        bundle.putString("EXTRA_PRODUCT_ID", productId);
        startActivityForResultWithExtras(CardDetailActivity.class, 0, bundle);
    }

    /**
     * bannerId is the PublicityEntity id, not a value taken from params.
     */
    private void toAdvTemplate(String bannerId, int templateType, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_BANNER_ID", bannerId);
        bundle.putString("EXTRA_TITLE", title);
        bundle.putInt("EXTRA_TEMPLATE_TYPE", templateType);
        startActivityWithExtras(AdvTemplateActivity.class, bundle);
    }

    /**
     * Public entry to the message screen, started for a result with request code 0; nothing in
     * this class calls it.
     */
    public void toMessagePage() {
        startActivityForResult(MessageActivity.class, 0);
    }

    @Override
    public void onClick(View v) {
    }


    private void loadColumn() {
        // Guarded so only one request runs at a time and a successful load is not repeated; the
        // flag is cleared again on failure or an empty list.
        if (!isColumnLoad) {
            isColumnLoad = true;
            // Logged-out users fetch columns through commonModel and others through columnModel;
            // both callbacks handle the result the same way.
            if (Utils.isLogout()) {
                commonModel.getColumns(new ApiCallBack<Result<ColumnResp>>() {
                    @Override
                    public void onSuccess(Result<ColumnResp> result) {
                        List<ColumnEntity> columnList = result.getData().getColumns();
                        if (null != columnList && !columnList.isEmpty()) {
                            // showColumn runs before columns is assigned, and the sort values it
                            // sets are kept in the stored entities.
                            showColumn(columnList);
                            columns = columnList;
                            isColumnLoad = true;
                        } else {
                            isColumnLoad = false;
                        }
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
                        List<ColumnEntity> columnList = result.getData().getColumns();
                        if (null != columnList && !columnList.isEmpty()) {
                            showColumn(columnList);
                            columns = columnList;
                            isColumnLoad = true;
                        } else {
                            isColumnLoad = false;
                        }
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

    /**
     * Clears both lists, then splits sourceList by status: entries with status 1 go to
     * columnEnables and get sort values 0, 1, 2, … in list order, all others go to columnDisables
     * with their sort unchanged. Example: statuses [1, 0, 1] give sorts 0 and 1 to the first and
     * third entries and one disabled column.
     */
    private void showColumn(List<ColumnEntity> sourceList) {
        int count = 0;
        columnEnables.clear();
        columnDisables.clear();
        for (ColumnEntity entity : sourceList) {
            if (entity.getStatus() == 1) {
                entity.setSort(count);
                count++;
                columnEnables.add(entity);
            } else {
                columnDisables.add(entity);
            }
        }
    }

    /**
     * createView builds one CENTER_CROP ImageView per holder and UpdateUI reuses it, so createView
     * must run before UpdateUI on the same holder.
     */
    private class BannerHolderView implements Holder<PublicityEntity> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, PublicityEntity data) {
            // An empty URL shows the default drawable directly; otherwise Glide loads the URL and
            // shows the same drawable as a placeholder until the image arrives.
            if (TextUtils.isEmpty(data.getImageUrl())) {
                imageView.setImageResource(R.drawable.home_banner_default_diagram);
            } else {
                GlideApp.with(TestActivity.this)
                        .load(data.getImageUrl())
                        .placeholder(R.drawable.home_banner_default_diagram)
                        .into(imageView);
            }
        }
    }

    /**
     * Adds two things to the base adapter: it hands the activity's controller to each created
     * fragment, and it keys positions and ids by tab title rather than by index.
     */
    private class ColumnViewPageFragmentAdapter extends ViewPageFragmentAdapter {
        private Map<String, Integer> titleMap = new HashMap<>();

        public ColumnViewPageFragmentAdapter(FragmentManager fm, PagerSlidingTabStrip pagerSlidingTabStrip,
                                             ViewPager viewPage) {
            super(fm, pagerSlidingTabStrip, viewPage);
        }

        @Override
        public Fragment getItem(int position) {
            // Fragments that do not implement ColumnViewPageFragCallBack get no controller.
            Fragment fragment = super.getItem(position);
            if (fragment instanceof ColumnViewPageFragCallBack) {
                ((ColumnViewPageFragCallBack) fragment).setColumnViewPageFragController(controller);
            }
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // tabs here is the adapter's inherited tab list, whose elements expose title. Returns
            // the index of the first tab whose title equals the fragment's getTitle(); with no
            // match or a non-callback object the base class decides.
            for (int i = 0; i < tabs.size(); i++) {
                if (object instanceof ColumnViewPageFragCallBack) {
                    String title = ((ColumnViewPageFragCallBack) object).getTitle();
                    if (tabs.get(i).title.equals(title)) {
                        return i;
                    }
                }
            }
            return super.getItemPosition(object);
        }

        /**
         * Gives each title a stable id the first time it is seen: its position, unless that
         * position is already in use as an id, in which case the current map size. Example: titles
         * A and B at 0 and 1 map to 0 and 1; a new title C later at position 0 finds 0 taken and
         * gets 2. Later calls return the stored id whatever the position.
         */
        public long getItemId(int position) {
            String tabTitle = tabs.get(position).title;
            if (!titleMap.containsKey(tabTitle)) {
                if (titleMap.containsValue(position)) {
                    titleMap.put(tabTitle, titleMap.size());
                } else {
                    titleMap.put(tabTitle, position);
                }
            }
            return titleMap.get(tabTitle);
        }
    }

    @Override
    protected void initListeners() {
    }
}
