/*
 * Drives a four-slot bottom tab bar bound to a ViewPager, styled from the app theme held in
 * AppCache. Clicks map each slot to an index and go through selectTab, which applies a login gate,
 * switches the pager, notifies OnTabChangedListener and redraws every slot. The first slot has its
 * own look: when ScrollEnabledEvent turns on homeStyle and that slot is selected, it shows a
 * scroll-top icon, and tapping it again posts ReloadEvent or ScrollToTopEvent. The view listens on
 * the application EventBus from construction until the owning lifecycle is destroyed.
 */
package xyz.norrenix.intbee.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.data.response.AppThemeResp;
import xyz.norrenix.intbee.event.TodayNewTaskEvent;
import xyz.norrenix.intbee.ui.main.home.ReloadEvent;
import xyz.norrenix.intbee.ui.main.home.ScrollEnabledEvent;
import xyz.norrenix.intbee.ui.main.home.ScrollToTopEvent;
import xyz.norrenix.intbee.util.ImageViewKt;
import xyz.norrenix.intbee.utils.CommonUtils;

public class MainTabLayout extends LinearLayout implements View.OnClickListener {

    private static final String KEY_SELECT_ITEM = "select_item";
    private static final String KEY_INSTANCE_STATE = "instance_state";


    private ViewGroup rootView;
    private View backgroundView;
    OnTabChangedListener tabChangedListener;
    private List<AppThemeResp.Tab> tabs;
    /**
     * Starts at -1 so the first selectTab call, even for index 0, is never skipped as a repeat.
     */
    private int selectedIndex = -1;
    /**
     * Must be set through setViewPager before any tab is selected, since selectTab calls it
     * without a null check.
     */
    ViewPager viewPager;

    /**
     * Filled in slot order by initView, so position i in these lists is tab index i.
     */
    List<ImageView> iconViews = new ArrayList<>();
    List<TextView> labelViews = new ArrayList<>();
    /**
     * True while ScrollEnabledEvent has enabled the home scroll-top look; cleared after a tap on
     * the selected home tab.
     */
    private boolean homeStyle = false;


    public MainTabLayout(Context context) {
        super(context);
    }

    public MainTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs, context);
    }

    public MainTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs, context);
    }

    private void initView(AttributeSet attrs, Context context) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_main_tab, this);
        rootView = findViewById(R.id.root_view);
        backgroundView = findViewById(R.id.bgV);

        //tab
        List<ViewGroup> viewGroups = new ArrayList<>();
        viewGroups.add(rootView.findViewById(R.id.tab1));
        viewGroups.add(rootView.findViewById(R.id.tab2));
        viewGroups.add(rootView.findViewById(R.id.tab3));
        viewGroups.add(rootView.findViewById(R.id.tab4));

        for (int i = 0; i < viewGroups.size(); i++) {
            ViewGroup viewGroup = viewGroups.get(i);
            // Each slot layout must hold the icon as child 0 and the label as child 1, or these
            // casts fail.
            ImageView icon = (ImageView) viewGroup.getChildAt(0);
            TextView label = (TextView) viewGroup.getChildAt(1);
            iconViews.add(icon);
            labelViews.add(label);
            viewGroup.setOnClickListener(this);
        }

        AppThemeResp appTheme = AppCache.getInstance().getAppTheme();
        if (appTheme != null) {
            if (appTheme.getTabbars() != null) {
                tabs = appTheme.getTabbars();
            }
            // A malformed color string makes Color.parseColor throw.
            if (!TextUtils.isEmpty(appTheme.getTabbarBackgroundColor())) {
                backgroundView.setBackgroundColor(Color.parseColor(appTheme.getTabbarBackgroundColor()));
            }
        }

        registerEventBus(context);
    }

    private void registerEventBus(Context context) {
        // 注册事件
        IntbeeApplication.getInstance().getEventBus().register(this);

        // 处理页面销毁时解绑事件
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    DefaultLifecycleObserver.super.onDestroy(owner);
                    EventBus eventBus = IntbeeApplication.getInstance().getEventBus();
                    if (eventBus.isRegistered(MainTabLayout.this)) {
                        eventBus.unregister(MainTabLayout.this);
                    }
                }
            });
        }
    }

    private void loadTabIcon(ImageView view, AppThemeResp.Tab tab, boolean selected) {
        String imageUrl = selected ? tab.getSelectImageUrl() : tab.getUnselectImageUrl();
        try {
            // The placeholder is picked by the tab's position in the theme list; a tab not in it
            // gives -1, getTabIconRes gives 0, and the image loads with no placeholder.
            int index = tabs.indexOf(tab);
            int tabIconRes = getTabIconRes(index, selected);
            if (tabIconRes != 0) {
                ImageViewKt.loadScaledImageWithResPlaceholder(view, imageUrl, tabIconRes);
            } else {
                ImageViewKt.loadScaledImage(view, imageUrl);
            }
        } catch (Exception e) {
            ImageViewKt.loadScaledImage(view, imageUrl);
        }
    }

    private void setScrollTopTab(ImageView view, TextView label) {
        AppThemeResp appTheme = AppCache.getInstance().getAppTheme();
        if (appTheme != null && !TextUtils.isEmpty(appTheme.getScrollTopImageUrl())) {
            String scrollTopImageUrl = appTheme.getScrollTopImageUrl();
            ImageViewKt.loadScaledImageWithResPlaceholder(view, scrollTopImageUrl, R.drawable.main_tab_scroll_top);

        } else {
            view.setImageResource(R.drawable.main_tab_scroll_top);
        }
        label.setText("回首行");
    }

    private void applyTabColor(TextView label, AppThemeResp.Tab tab, boolean selected) {
        if (selected) {
            // 选中色
            label.setTextColor(Color.parseColor(tab.getSelectColor()));
        } else {
            // 未选中色
            label.setTextColor(Color.parseColor(tab.getUnselectColor()));
        }
    }

    private void refreshFirstTab() {
        ImageView imageView = iconViews.get(0);
        TextView label = labelViews.get(0);
        if (imageView == null) {
            return;
        }
        boolean selected = selectedIndex == 0;
        imageView.setSelected(selected);
        label.setSelected(selected);
        AppThemeResp.Tab tab = null;
        if (tabs != null && !tabs.isEmpty()) {
            tab = tabs.get(0);
        }
        // A themed first tab takes its icon, name and colors from the theme; without one, the
        // bundled home icon and fixed label are used and the label color is left as is.
        if (tab != null) {
            // The scroll-top look replaces icon and label only while home is selected; the themed
            // colors are still applied.
            if (homeStyle && selected) {
                // 滚动首页样式
                setScrollTopTab(imageView, label);
            } else {
                loadTabIcon(imageView, tab, selected);
                label.setText(tab.getName());
            }
            applyTabColor(label, tab, selected);

        } else {
            if (homeStyle && selected) {
                setScrollTopTab(imageView, label);
            } else {
                imageView.setImageResource(R.drawable.main_tab_home_icon);
                label.setText("智蜂");
            }
        }
    }


    private void selectTab(int index) {
        // With an empty token, slots 2 and 3 only notify the listener and return, so selection,
        // pager page and slot looks stay unchanged.
        if (CommonUtils.isTokenEmpty()) {
            if (index == 2 || index == 3) {
                if (tabChangedListener != null) {
                    tabChangedListener.onTabChanged(index);
                }
                return;
            }
        }

        // Reselecting the current tab does nothing further, so the listener is not notified twice.
        if (selectedIndex == index) {
            return;
        }
        selectedIndex = index;

        viewPager.setCurrentItem(index, false);

        if (tabChangedListener != null) {
            tabChangedListener.onTabChanged(index);
        }

        // Slots beyond the theme list get a null tab, which only updates their selected state;
        // e.g. with 2 themed tabs, slots 2 and 3 keep their layout icons and text.
        int tabSize = 0;
        if (tabs != null) {
            tabSize = tabs.size();
        }
        for (int i = 0; i < iconViews.size(); i++) {
            if (i < tabSize) {
                refreshTab(i, tabs.get(i));
            } else {
                refreshTab(i, null);
            }
        }
    }

    /**
     * Slot 0 always goes through refreshFirstTab, which reads the theme list itself and ignores
     * the tab passed in.
     */
    private void refreshTab(int index, AppThemeResp.Tab tab) {
        if (index == 0) {
            refreshFirstTab();
            return;
        }
        ImageView imageView = iconViews.get(index);
        TextView label = labelViews.get(index);
        if (imageView == null) {
            return;
        }
        boolean selected = selectedIndex == index;
        imageView.setSelected(selected);
        label.setSelected(selected);
        if (tab != null) {
            loadTabIcon(imageView, tab, selected);
            applyTabColor(label, tab, selected);
            label.setText(tab.getName());
        }

    }

    // Placeholder icon resource for each tab while its remote image loads
    private int getTabIconRes(int index, boolean selected) {

        // Indexes 0 to 3 have bundled drawables for each state; any other index falls through to
        // 0, meaning no placeholder.
        if (selected) {
            switch (index) {
                case 0:
                    return R.drawable.main_tab_0_on;
                case 1:
                    return R.drawable.main_tab_1_on;
                case 2:
                    return R.drawable.main_tab_2_on;
                case 3:
                    return R.drawable.main_tab_3_on;

            }

        } else {
            switch (index) {
                case 0:
                    return R.drawable.main_tab_0_off;
                case 1:
                    return R.drawable.main_tab_1_off;
                case 2:
                    return R.drawable.main_tab_2_off;
                case 3:
                    return R.drawable.main_tab_3_off;
            }

        }
        return 0;
    }

    public OnTabChangedListener getOnTabChangedListener() {
        return tabChangedListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tab1:
                // Must run before selectTab(0): it acts only when home was already selected, which
                // selectTab would make true.
                handleHomeTabClick();
                selectTab(0);
                break;
            case R.id.tab2:
                selectTab(1);
                break;
            case R.id.tab3:
                selectTab(2);
                break;
            case R.id.tab4:
                selectTab(3);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ScrollEnabledEvent event) {
        // Redraws only the first slot, since homeStyle affects no other.
        homeStyle = event.isEnable();
        refreshFirstTab();
    }

    private void handleHomeTabClick() {
        // A tap that switches to home from another tab posts nothing.
        if (selectedIndex != 0) {
            return;
        }

        // In home style the tap asks for a reload, and otherwise it asks the home page to scroll
        // to top; either way the style then resets to normal.
        if (homeStyle) {
            IntbeeApplication.getInstance().getEventBus().post(new ReloadEvent());
        } else {
            IntbeeApplication.getInstance().getEventBus().post(new ScrollToTopEvent());
        }

        homeStyle = false;
        refreshFirstTab();
    }


    public void setOnTabChangedListener(OnTabChangedListener onTabChangedListner) {
        this.tabChangedListener = onTabChangedListner;
    }

    public void setTabCurrentItem(int index) {
        selectTab(index);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }


    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Only a Bundle written by onSaveInstanceState is unpacked; the restored index goes
        // through selectTab, so the login gate and the need for a set ViewPager apply.
        if (state instanceof Bundle) {
            Bundle parcelable = (Bundle) state;
            int selectIndex = parcelable.getInt(KEY_SELECT_ITEM);
            selectTab(selectIndex);
            super.onRestoreInstanceState(parcelable.getParcelable(KEY_INSTANCE_STATE));
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Nullable
    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_INSTANCE_STATE, super.onSaveInstanceState());
        // Saves -1 when no tab has been selected yet.
        bundle.putInt(KEY_SELECT_ITEM, selectedIndex);
        return bundle;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TodayNewTaskEvent event) {
        // Shows or hides the dot view according to the event's flag.
        rootView.findViewById(R.id.dotV3).setVisibility(event.getHasNew() ? VISIBLE : GONE);

    }

    public interface OnTabChangedListener {
        void onTabChanged(int position);
    }
}
