/*
 * Shows the user's shop: a collapsing header with icon, background, name and intro read from the
 * cached user. Below it, a ViewPager holds a products page and an inventory page under a custom
 * tab strip. A pull on the SmartRefreshLayout is forwarded to the page on screen, and the shared
 * controller ends the refresh when that page reports back. Scrolling the app bar recolours the
 * title row and shows or hides it. A RefreshState event marks both pages for reload on the next
 * resume, and activity results either refresh the header or add a new inventory entry.
 */
package xyz.norrenix.intbee.ui.viewpagefragment;

import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseViewPageFragment;
import xyz.norrenix.intbee.common.ShareBehavior;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.entity.QrInfoEntity;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.event.RefreshState;
import xyz.norrenix.intbee.ui.activity.share.CommonShareDialog;
import xyz.norrenix.intbee.ui.fragment.Inventory.ShoppeInventoryFragment;
import xyz.norrenix.intbee.ui.fragment.ShoppeProductFragment;
import xyz.norrenix.intbee.ui.common.adapter.ItemTitlePagerAdapter;
import xyz.norrenix.intbee.ui.fragment.shoppe.ShoppeInfoFragment;
import xyz.norrenix.intbee.ui.viewpagefragment.homepage.ColumnViewPageFragCallBack;
import xyz.norrenix.intbee.ui.viewpagefragment.homepage.ColumnViewPageFragController;
import xyz.norrenix.intbee.widget.CustomTabLayout;
import xyz.norrenix.intbee.widget.refresh.CustomRefreshHeader;

public class ShoppeViewPageFrag extends BaseViewPageFragment {

    private static final String TAG = ShoppeViewPageFrag.class.getSimpleName();

    @BindView(R.id.title_line_v)
    View titleLineV;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.share_btn)
    TextView shareBtn;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.shoppe_bg)
    ImageView shoppeBg;
    @BindView(R.id.shoppe_icon)
    ImageView shoppeIcon;
    @BindView(R.id.store_name_tv)
    TextView storeNameTv;
    @BindView(R.id.store_intro_tv)
    TextView storeIntroTv;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.tab)
    CustomTabLayout tab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Cached user read in initShoppeInfo. When it is null, the header keeps its layout defaults
     * and share does nothing until a dialog exists.
     */
    private UserResp userResp;
    /**
     * App bar scroll range: read on the first offset change and kept once it is non-zero.
     */
    private int totalScrollRange = 0;
    /**
     * Set by a RefreshState event and consumed in onResume.
     */
    private boolean isRefresh = false;

    /**
     * Created lazily on the first share, then reused.
     */
    private CommonShareDialog shareDialog;
    // 更新店铺信息的请求码
    private static final int UPDATE_SHOPPE_REQ_CODE = 1001;
    /**
     * Request code for an inventory-creation result. That result switches to the inventory tab and
     * adds the new entry to its list.
     */
    private static final int CREATE_INVENTORY_REQ_CODE = 1002;

    private ShoppeProductFragment shoppeProductFragment;
    private ShoppeInventoryFragment shoppeInventoryFragment;
    @BindView(R.id.smartRefreshLayout_home)
    SmartRefreshLayout smartRefreshLayoutHome;
    /**
     * Given to every page that implements ColumnViewPageFragCallBack, so those pages can end this
     * fragment's pull-to-refresh.
     */
    private ColumnViewPageFragController controller;
    /**
     * Blends the title row background between two colours according to the scroll fraction.
     */
    ArgbEvaluator evaluator;
    /**
     * Tab labels, products first and inventory second. They also title the pager pages, so their
     * order must match fragmentList.
     */
    String[] tabNames = new String[]{"商品","清单"};
    private ItemTitlePagerAdapter fragmentAdapter;

    public static ShoppeViewPageFrag newInstance() {
        ShoppeViewPageFrag fragment = new ShoppeViewPageFrag();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void initViews() {
        evaluator = new ArgbEvaluator();
    }

    @Override
    protected void initData(View rootView) {
        shareBtn.setOnClickListener(this);
        shoppeIcon.setOnClickListener(this);
        initSwipe();
        initAppBar();
        initShoppeInfo();
        // Order matters here. initViewPager builds the controller before handing it to the pages,
        // and it sets the pager adapter that initTabView then links the tabs to.
        initViewPager();

        initTabView();

        setShoppeSettingUpdateDot();

        // Registered here and unregistered in onDestroy. RefreshState events are delivered on the
        // main thread.
        IntbeeApplication.get().getEventBus().register(this);
    }

    private void initSwipe() {
        smartRefreshLayoutHome.setRefreshHeader(new CustomRefreshHeader(getContext()));
        smartRefreshLayoutHome.setEnableScrollContentWhenLoaded(true);
        smartRefreshLayoutHome.setEnableFooterFollowWhenLoadFinished(true);
        // Only pull-to-refresh is used: load more is turned off and its callback is empty.
        smartRefreshLayoutHome.setEnableLoadmore(false);
        smartRefreshLayoutHome.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Takes the page at the current index from the adapter and casts it. A page that
                // does not implement ColumnViewPageFragCallBack would make this cast throw
                // ClassCastException.
                ColumnViewPageFragCallBack callBack = (ColumnViewPageFragCallBack) fragmentAdapter.getItem(viewPager.getCurrentItem());
                if(callBack != null) {
                    callBack.onRefresh();
                }
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
            }
        });
    }

    private void initController() {
        controller = new ColumnViewPageFragController() {
            @Override
            public void onRefreshFinish(String error) {
                smartRefreshLayoutHome.finishRefresh(true);
            }

            // Scroll dispatches are ignored, and the pages are offered no app bar.
            @Override
            public void dispatchScroll(boolean scrolled) {
            }

            @Override
            public AppBarLayout getAppBarLayout() {
                return null;
            }
        };
    }

    private void initTabView() {
        tab.setItemLayout(R.layout.item_shoppe_tab);
        tab.setTabNames(tabNames);
        // Tab views are rebuilt from tabNames before the strip is linked to the pager.
        tab.updateTabs();
        tab.setViewPager(viewPager);
    }

    private void initViewPager() {
        initController();
        // Both pages are created with null arguments. They are kept in fields so onResume and
        // onActivityResult can call them directly.
        shoppeProductFragment = ShoppeProductFragment.newInstance(null);
        shoppeInventoryFragment = ShoppeInventoryFragment.newInstance(null);
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(shoppeProductFragment);
        fragmentList.add(shoppeInventoryFragment);
        for (Fragment f : fragmentList) {
            if (f instanceof ColumnViewPageFragCallBack) {
                ((ColumnViewPageFragCallBack) f).setColumnViewPageFragController(controller);
            }
        }
        fragmentAdapter = new ItemTitlePagerAdapter(getChildFragmentManager(), fragmentList, tabNames);
        viewPager.setAdapter(fragmentAdapter);
        // A limit of 2 keeps both pages alive while either one is on screen.
        viewPager.setOffscreenPageLimit(2);
    }

    private void initAppBar() {
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // i is the app bar's vertical offset: 0 when fully expanded, falling to minus the
                // total scroll range when fully collapsed.
                changeTitle(i);
            }
        });
    }

    private void initShoppeInfo() {
        userResp = LocalCache.getDefault().getUserInfo();
        if (userResp != null) {
            // A shop icon, when set, takes priority over the personal icon. Glide shows the
            // placeholder while loading and crops the image to a circle.
            GlideApp.with(this).load(TextUtils.isEmpty(userResp.getCounterIcon()) ? userResp.getIcon() : userResp.getCounterIcon())
                    .placeholder(R.drawable.wode_morentouxiang)
                    .circleCrop()
                    .into(shoppeIcon);

            // An empty background falls back to a fixed default image.
            if (TextUtils.isEmpty(userResp.getCounterBg())) {
                GlideApp.with(this).load("https://cdn.shop.example/image/icon/xiaodian_beijingtu1@3x.png").into(shoppeBg);
            } else {
                GlideApp.with(this).load(userResp.getCounterBg()).into(shoppeBg);
            }
            String counterName = userResp.getCounterName();
            // Without a shop name, the default format is filled with the user's alias. An empty
            // intro likewise falls back to the default intro string.
            storeNameTv.setText(TextUtils.isEmpty(counterName) ? String.format(getString(R.string.default_shoppe_name_format), userResp.getAlias()) : counterName);
            String counter_introduction = userResp.getCounterIntroduction();
            storeIntroTv.setText(TextUtils.isEmpty(counter_introduction) ? getString(R.string.default_shoppe_intro) : counter_introduction);
        }

    }

    private void changeTitle(int i) {
        // Read lazily because the range comes from the measured layout; it is fetched again only
        // while it is still 0.
        if (totalScrollRange == 0) totalScrollRange = appBar.getTotalScrollRange();
        int absI = Math.abs(i);
        // Example with a range of 300: offsets 0 to -150 keep white text. Offsets -151 to -299
        // give dark text with the title still hidden. Exactly -300 shows the title and divider and
        // selects the share button.
        if (absI <= totalScrollRange / 2) {
            titleTv.setTextColor(getResources().getColor(R.color.white));
        } else {
            titleTv.setTextColor(getResources().getColor(R.color.text_444444));
        }

        if (absI == totalScrollRange) {
            // 完全收缩，显示标题
            shareBtn.setSelected(true);
            titleTv.setVisibility(View.VISIBLE);
            titleLineV.setVisibility(View.VISIBLE);
        } else {
            // 未完全收缩，隐藏标题
            titleLineV.setVisibility(View.GONE);
            titleTv.setVisibility(View.GONE);
            shareBtn.setSelected(false);
        }

        // Collapse fraction from 0 to 1. At 150 of 300, the background sits halfway between the
        // translucent and the solid title colour.
        float fraction = (float) Math.abs(i) / totalScrollRange;
        titleRl.setBackgroundColor((int) evaluator.evaluate(fraction, getResources().getColor(R.color.title_f9f9f9_alpha), getResources().getColor(R.color.title_f9f9f9)));
    }

    @Override
    protected void loadData() {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.viewpage_fragment_shoppe;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shoppe_icon:
                // The result for this code is handled in onActivityResult, which reloads the
                // header from the cache.
                startFragmentForResult(ShoppeInfoFragment.class, UPDATE_SHOPPE_REQ_CODE);
                break;
            case R.id.share_btn:
                share();
                break;
        }
    }




    @Override
    public void onResume() {
        super.onResume();
        // isRefresh is set by the RefreshState event. Both pages reload once on the next resume after
        // data is initiated, then the flag clears.
        if(isRefresh && isDataInitiated) {
            isRefresh = false;
            this.shoppeProductFragment.onRefresh();
            this.shoppeInventoryFragment.refresh();
        }
        if(isDataInitiated) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        IntbeeApplication.get().getEventBus().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshState event) {
        isRefresh = true;
        // Tab 2 in the event maps to page index 1, the inventory list. Both the tab strip and the
        // pager are moved so they stay in step.
        if(event.getTab() == 2) {
            tab.setSelectedView(1);
            viewPager.setCurrentItem(1);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share behaviour sees every result first, whatever the request or result code.
        if (shareDialog != null && shareDialog.getShareBehavior() instanceof ShareBehavior.SimpleShave) {
            ((ShareBehavior.SimpleShave) shareDialog.getShareBehavior()).onActivityResult(requestCode, resultCode, data);
        }
        // Only successful results change this screen.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case UPDATE_SHOPPE_REQ_CODE:
                    // Reloads name, icon, background and intro from the cache after the shop info
                    // screen has run.
                    initShoppeInfo();
                    setShoppeSettingUpdateDot();
                    break;
                case CREATE_INVENTORY_REQ_CODE:
                    tab.setSelectedView(1);
                    viewPager.setCurrentItem(1);
                    // A missing id becomes 0 and is passed on as "0". The title and remark are
                    // null when absent.
                    long inventoryId = data.getLongExtra("EXTRA_ID", 0);
                    String inventoryTitle = data.getStringExtra("EXTRA_TITLE");
                    String inventoryRemark = data.getStringExtra("EXTRA_REMARK");
                    shoppeInventoryFragment.addInventoryToList(String.valueOf(inventoryId), inventoryTitle, inventoryRemark);
                    break;
            }
        }
    }

    private void setShoppeSettingUpdateDot() {
        boolean needUpdate = LocalCache.getDefault().getNeedShoppeGuide();
    }

    public void share() {
        // Returns early only when there is neither a dialog nor a user to build one from. Once
        // built, the dialog is reused even if the cached user changes later.
        if (shareDialog == null && userResp == null) return;
        if (shareDialog == null) initShareDialog();
        shareDialog.show();
    }

    /**
     * Captures the name and intro text currently shown in the header, so later header changes do
     * not reach a dialog that already exists. The target URL embeds the user's uuid and is placed
     * both in the QR info and in the share extras.
     */
    private void initShareDialog() {
        shareDialog = new CommonShareDialog(getContext(), 4);
        String targetUrl = String.format("https://www.shop.example/p/counter/%s?1=1", userResp.getUuid());
        // 组装shareBundle
        String shareTitle = storeNameTv.getText().toString();
        String shareText = storeIntroTv.getText().toString();
        QrInfoEntity qrInfoEntity = new QrInfoEntity();
        qrInfoEntity.setShoppeIntro(shareText);
        qrInfoEntity.setShoppeName(shareTitle);
        qrInfoEntity.setTargetUrl(targetUrl);
        String url = "http://static.shop.example/users/icon/FruixCWj6bXzpXszbUdVANQkP-wB.png";
        Bundle shareBundle = new Bundle();
        shareBundle.putSerializable("QR_INFO", qrInfoEntity);
        shareBundle.putString("INTENT_SHARE_TITLE", shareTitle);
        shareBundle.putString("INTENT_SHARE_TEXT", shareText);
        shareBundle.putString("INTENT_SHARE_IMAGE_URL", url);
        shareBundle.putString("INTENT_SHARE_TARGET_URL", targetUrl);
        shareBundle.putBoolean("INTENT_IS_SHOPPE", true);
        shareBundle.putBoolean("IS_HIDE_SETTING_ACTIVITY", true);
        shareDialog.setVariables(shareBundle);
    }


}
