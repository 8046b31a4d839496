/*
 * Declares the views and bindable properties of a tab item layout: a ConstraintLayout container, a
 * SuperTextView dot, an indicator ImageView and a name TextView. It carries two sets of bindable
 * fields, each with abstract setters for a concrete subclass to implement. One set has no prefix
 * (clickListener, tabColor, selected, name, dotVisible). The other has an m prefix (mIsSelected,
 * mName, mClickListener, mShowDot, mIndicatorRes). Static helpers inflate or bind the
 * item_task_detail_viewpager_tabs layout, using DataBindingUtil's default component unless one is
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

import com.coorchice.library.SuperTextView;

public abstract class ItemTaskDetailViewpagerTabsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentTag;

  @NonNull
  public final SuperTextView dot;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView nameView;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Primitive bindable fields hold 0 or false until a subclass setter writes them; reference
   * fields start as null.
   */
  @Bindable
  protected int tabColor;

  @Bindable
  protected boolean selected;

  @Bindable
  protected CharSequence name;

  @Bindable
  protected boolean dotVisible;

  /**
   * The subclass passes the local field count and then the views in the order container, dot,
   * indicator, name.
   */
  protected ItemTaskDetailViewpagerTabsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentTagV, SuperTextView dotV, ImageView indicatorV,
      TextView nameV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTag = contentTagV;
    this.dot = dotV;
    this.indicator = indicatorV;
    // The parameter nameV is stored as nameView, which is the public name callers use.
    this.nameView = nameV;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setTabColor(int tabColor);

  public int getTabColor() {
    return tabColor;
  }

  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    return selected;
  }

  public abstract void setName(@Nullable CharSequence name);

  @Nullable
  public CharSequence getName() {
    return mName;
  }

  public abstract void setDotVisible(boolean dotVisible);

  public boolean getDotVisible() {
    return dotVisible;
  }

  @NonNull
  public static ItemTaskDetailViewpagerTabsBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so the layout id lives only in the
    // component variant.
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskDetailViewpagerTabsBinding inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskDetailViewpagerTabsBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_task_detail_viewpager_tabs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskDetailViewpagerTabsBinding inflateDefault(
      @NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskDetailViewpagerTabsBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: no parent and not attached, so the caller places the view.
    return ViewDataBinding.<ItemTaskDetailViewpagerTabsBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_task_detail_viewpager_tabs, null, false, component);
  }

  public static ItemTaskDetailViewpagerTabsBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskDetailViewpagerTabsBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding the library builds for the view, and the cast assumes it
    // is this type.
    return (ItemTaskDetailViewpagerTabsBinding)bind(component, view, xyz.norrenix.intbee.R.layout.item_task_detail_viewpager_tabs);
  }

  /**
   * A second set of bindable fields, stored separately from the unprefixed ones declared above.
   */
  @Bindable
  protected boolean mIsSelected;

  @Bindable
  protected java.lang.CharSequence mName;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  @Bindable
  protected boolean mShowDot;

  /**
   * An int that starts at 0 and is returned by getIndicatorRes.
   */
  @Bindable
  protected int mIndicatorRes;

  /**
   * Abstract; storing the value and scheduling a rebind are left to the subclass.
   */
  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setShowDot(boolean showDot);

  public boolean getShowDot() {
    return mShowDot;
  }

  public abstract void setIndicatorRes(int indicatorRes);

  public int getIndicatorRes() {
    return mIndicatorRes;
  }
}
