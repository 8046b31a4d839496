/*
 * Declares the views and bindable values of the fragment_task_tab_v3 layout, plus static ways to
 * inflate or bind it. The constructor receives four views already located by a subclass. The
 * setters for clickListener, userIcon and targetTxt are left abstract here, and the getters return
 * the protected fields those setters fill. Every inflate and bind overload routes through
 * inflateWithComponent or bindWithComponent with DataBindingUtil's default component and casts the
 * result to this type.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import xyz.norrenix.intbee.widget.ViewPagerSlidingTabStrip;

public abstract class FragmentTaskTabV3Binding extends ViewDataBinding {
    @NonNull
    public final TextView creditTv;
    @NonNull
    public final TextView lookupGradeBtn;
    @NonNull
    public final ViewPagerSlidingTabStrip tab;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected String mUserIcon;
    @Bindable
    protected String mTargetTxt;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views are
     * stored exactly as given in final fields.
     */
    protected FragmentTaskTabV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView creditTv, TextView lookupGradeBtn, ViewPagerSlidingTabStrip tab, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.creditTv = creditTv;
        this.lookupGradeBtn = lookupGradeBtn;
        this.tab = tab;
        this.viewPager = viewPager;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    //noinspection deprecation
    @NonNull
    public static FragmentTaskTabV3Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is not attached to anything.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    //noinspection deprecation
    @NonNull
    public static FragmentTaskTabV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root; the binding is returned
        // either way.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    //noinspection deprecation
    public static FragmentTaskTabV3Binding bind(@NonNull View view) {
        // view is expected to be the root of an inflated fragment_task_tab_v3 layout.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public String getTargetTxt() {
        return mTargetTxt;
    }

    public abstract void setTargetTxt(@Nullable String targetTxt);

    @Deprecated
    @NonNull
    public static FragmentTaskTabV3Binding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null root and false attach mean the caller must add the returned root view to a
        // hierarchy itself.
        return (FragmentTaskTabV3Binding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.fragment_task_tab_v3, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentTaskTabV3Binding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (FragmentTaskTabV3Binding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.fragment_task_tab_v3, root,
            attachToRoot, component);
    }

    @Deprecated
    public static FragmentTaskTabV3Binding bindWithComponent(@NonNull View view,
        @Nullable Object component) {
        // Casts whatever binding data binding creates for this layout ID on the given view.
        return (FragmentTaskTabV3Binding)bind(component, view, xyz.norrenix.intbee.R.layout.fragment_task_tab_v3);
    }

    @Nullable
    public String getUserIcon() {
        return mUserIcon;
    }

    public abstract void setUserIcon(@Nullable String userIcon);
}
