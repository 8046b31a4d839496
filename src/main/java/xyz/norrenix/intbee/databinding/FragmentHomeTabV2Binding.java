/*
 * Typed handle to the fragment_home_tab_v2 layout: final fields for its views and for the bindings
 * of the layouts it includes, static factories that inflate or attach to that layout, and a
 * bindable click listener whose setter the concrete subclass supplies. The short inflate and bind
 * overloads pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding with this layout's resource id. Every field is set once in the constructor, so
 * each one refers to the same view or nested binding for the binding's lifetime.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import xyz.norrenix.intbee.ui.main.home.CustomScroller;

public abstract class FragmentHomeTabV2Binding extends ViewDataBinding {
    /**
     * Fields typed as a Binding class hold the bindings of included layouts; the rest are plain
     * views of this layout.
     */
    @NonNull
    public final LayoutHomeTabBannerBinding bannerComponent;
    @NonNull
    public final LayoutHomeTabColumnChannelBinding columnChannelComponent;
    @NonNull
    public final LinearLayout floatingLl;
    @NonNull
    public final LinearLayout headerContainer;
    @NonNull
    public final ImageView lotteryIv;
    @NonNull
    public final LayoutHomeChannelBinding middleChannelComponent;
    @NonNull
    public final LayoutHomeTabMiddleColumnBinding middleColumnComponent;
    @NonNull
    public final ImageView newUserTaskNoRewardV;
    @NonNull
    public final FrameLayout noviceFl;
    @NonNull
    public final TextView noviceRewardTv;
    @NonNull
    public final TextView noviceTimeTv;
    @NonNull
    public final CustomScroller rootCsl;
    @NonNull
    public final SwipeRefreshLayout rootSwipeRefreshLayout;
    @NonNull
    public final LayoutHomeStreamerBinding streamerComponent;
    @NonNull
    public final LayoutHomeTabTitleContentBinding titleContentComponent;
    @NonNull
    public final ImageView toTopIv;
    @NonNull
    public final ComponentHomeTabYouxuanBinding youXuanComponent;
    /**
     * Kept here so getClickListener can return it; the subclass's setClickListener writes it and
     * schedules a rebind.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    protected FragmentHomeTabV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutHomeTabBannerBinding bannerComponent,
        LayoutHomeTabColumnChannelBinding columnChannelComponent, LinearLayout floatingLl,
        LinearLayout headerContainer, ImageView lotteryIv,
        LayoutHomeChannelBinding middleChannelComponent,
        LayoutHomeTabMiddleColumnBinding middleColumnComponent, ImageView newUserTaskNoRewardV,
        FrameLayout noviceFl, TextView noviceRewardTv, TextView noviceTimeTv,
        CustomScroller rootCsl, SwipeRefreshLayout rootSwipeRefreshLayout,
        LayoutHomeStreamerBinding streamerComponent,
        LayoutHomeTabTitleContentBinding titleContentComponent, ImageView toTopIv,
        ComponentHomeTabYouxuanBinding youXuanComponent) {
        // _localFieldCount sets how many observable slots the base class tracks; the subclass
        // passes 7, one per included binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerComponent = bannerComponent;
        this.columnChannelComponent = columnChannelComponent;
        this.floatingLl = floatingLl;
        this.headerContainer = headerContainer;
        this.lotteryIv = lotteryIv;
        this.middleChannelComponent = middleChannelComponent;
        this.middleColumnComponent = middleColumnComponent;
        this.newUserTaskNoRewardV = newUserTaskNoRewardV;
        this.noviceFl = noviceFl;
        this.noviceRewardTv = noviceRewardTv;
        this.noviceTimeTv = noviceTimeTv;
        this.rootCsl = rootCsl;
        this.rootSwipeRefreshLayout = rootSwipeRefreshLayout;
        this.streamerComponent = streamerComponent;
        this.titleContentComponent = titleContentComponent;
        this.toTopIv = toTopIv;
        this.youXuanComponent = youXuanComponent;
    }

    @NonNull
    public static FragmentHomeTabV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, which is null unless one was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeTabV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeTabV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_home_tab_v2, adding it to root only when attachToRoot is true, and
        // returns the binding made for its top view.
        return ViewDataBinding.<FragmentHomeTabV2Binding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.fragment_home_tab_v2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentHomeTabV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated with no parent, so nothing is attached.
        return ViewDataBinding.<FragmentHomeTabV2Binding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.fragment_home_tab_v2, null, false, component);
    }

    public static FragmentHomeTabV2Binding bind(@NonNull View view) {
        // Wraps an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeTabV2Binding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind is looked up by this layout's id, and the cast fits only a view inflated
        // from fragment_home_tab_v2.
        return (FragmentHomeTabV2Binding)bind(component, view, xyz.norrenix.intbee.R.layout.fragment_home_tab_v2);
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        // The stored listener, null until one is set.
        return mClickListener;
    }

    /**
     * Implementations store the listener, mark it dirty and request a rebind so it reaches the
     * views.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
