/*
 * Abstract binding for one home view-pager tab. It exposes the tab container, indicator image and
 * name text as public final views and holds four bindable values: name, selected state, indicator
 * resource and click listener. The getters read the protected fields directly, while the abstract
 * setters are left to the generated subclass, which decides which values trigger a rebind. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * item_new_home_view_pager_tab layout, using DataBindingUtil's default component when none is
 * passed.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNewHomeViewPagerTabBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentTagView;

  @NonNull
  public final ImageView indicatorView;

  @NonNull
  public final TextView nameView;

  @Bindable
  protected CharSequence mName;

  @Bindable
  protected boolean mSelected;

  @Bindable
  protected int mIndicatorRes;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The subclass locates the three views in its bindings array and passes them in; they stay fixed
   * for the binding's lifetime.
   */
  protected ItemNewHomeViewPagerTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentTagView, ImageView indicatorView,
      TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTagView = contentTagView;
    this.indicatorView = indicatorView;
    this.nameView = nameView;
  }

  public abstract void setName(@Nullable CharSequence name);

  public abstract void setSelected(boolean selected);

  public abstract void setIndicatorRes(int indicatorRes);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public int getIndicatorRes() {
    return mIndicatorRes;
  }

  public boolean isSelected() {
    return mSelected;
  }

  @Nullable
  public CharSequence getName() {
    return mName;
  }

  @NonNull
  public static ItemNewHomeViewPagerTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tab's root layout parameters are not resolved against a
    // container.
    return ItemNewHomeViewPagerTabBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewHomeViewPagerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ItemNewHomeViewPagerTabBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewHomeViewPagerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tab is added to root; with false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemNewHomeViewPagerTabBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_new_home_view_pager_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNewHomeViewPagerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewHomeViewPagerTabBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_new_home_view_pager_tab, null, false, component);
  }

  public static ItemNewHomeViewPagerTabBinding bind(@NonNull View view) {
    return ItemNewHomeViewPagerTabBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewHomeViewPagerTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from the tab layout rather than inflating a new one.
    return (ItemNewHomeViewPagerTabBinding)bind(component, view, xyz.norrenix.intbee.R.layout.item_new_home_view_pager_tab);
  }
}
