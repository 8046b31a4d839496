/*
 * Holds typed references to the six views of the layout_task_detail_cpp_cpm_info layout and
 * declares its bindable variables. Each variable has an abstract setter that the concrete subclass
 * implements and a getter. The variables come in two sets: plain-named fields declared next to the
 * views, and m-prefixed fields declared after the static methods. The static inflate and bind
 * overloads resolve the layout by its id, and the shorter ones pass the default binding component.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class LayoutTaskDetailCppCpmInfoBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView arrowView;

  @NonNull
  public final TextView hotIndexView;

  @NonNull
  public final LinearLayout labelContainer;

  @NonNull
  public final FrameLayout platformIconContainer;

  @NonNull
  public final TextView rankView;

  @NonNull
  public final TextView territoryView;

  @Bindable
  protected String rankText;

  @Bindable
  protected boolean iconShown;

  @Bindable
  protected String territoryText;

  @Bindable
  protected boolean hotIndexShown;

  @Bindable
  protected boolean labelShown;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected boolean arrowShown;

  protected LayoutTaskDetailCppCpmInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperTextView arrowV, TextView hotIndexV, LinearLayout labelContainer,
      FrameLayout platformIconContainer, TextView rankV, TextView territoryV) {
    // The view arguments arrive already cast by the subclass from its binding slots and are only
    // stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowView = arrowV;
    this.hotIndexView = hotIndexV;
    this.labelContainer = labelContainer;
    this.platformIconContainer = platformIconContainer;
    this.rankView = rankV;
    this.territoryView = territoryV;
  }

  /**
   * The concrete binding implements this setter; the getter below only returns the rankText field
   * and triggers no rebind.
   */
  public abstract void setRankText(@Nullable String rankText);

  @Nullable
  public String getRankText() {
    return rankText;
  }

  /**
   * Boolean variables default to false until a setter runs, so the first rebind sees false unless
   * a value was set before it.
   */
  public abstract void setIconShown(boolean iconShown);

  public boolean getIconShown() {
    return iconShown;
  }

  public abstract void setTerritoryText(@Nullable String territoryText);

  @Nullable
  public String getTerritoryText() {
    return territoryText;
  }

  public abstract void setHotIndexShown(boolean hotIndexShown);

  public boolean getHotIndexShown() {
    return hotIndexShown;
  }

  public abstract void setLabelShown(boolean labelShown);

  public boolean getLabelShown() {
    return labelShown;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setArrowShown(boolean arrowShown);

  public boolean getArrowShown() {
    return arrowShown;
  }

  @NonNull
  public static LayoutTaskDetailCppCpmInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is the one set app-wide through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTaskDetailCppCpmInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskDetailCppCpmInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the base class which concrete binding to create, and the result is
    // returned as this abstract type.
    return ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_task_detail_cpp_cpm_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTaskDetailCppCpmInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy.
    return ViewDataBinding.<LayoutTaskDetailCppCpmInfoBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_task_detail_cpp_cpm_info, null, false, component);
  }

  public static LayoutTaskDetailCppCpmInfoBinding bind(@NonNull View view) {
    // Binds an already-inflated view instead of inflating one; the view is expected to be the root
    // of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaskDetailCppCpmInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutTaskDetailCppCpmInfoBinding) ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.layout_task_detail_cpp_cpm_info);
  }

  @Bindable
  protected boolean mShowLabels;

  @Bindable
  protected boolean mCanOfferPrice;

  @Bindable
  protected java.lang.String mTerritoryTxt;

  @Bindable
  protected boolean mNoLimit;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  @Bindable
  protected java.lang.String mHotIndexTxt;

  @Bindable
  protected boolean mIsDarkStyle;

  public abstract void setShowLabels(boolean showLabels);

  public boolean getShowLabels() {
    // Like the other getters, this only returns the stored field and does not trigger a rebind.
    return mShowLabels;
  }

  public abstract void setCanOfferPrice(boolean canOfferPrice);

  public boolean getCanOfferPrice() {
    return mCanOfferPrice;
  }

  public abstract void setTerritoryTxt(@Nullable java.lang.String territoryTxt);

  @Nullable
  public java.lang.String getTerritoryTxt() {
    return mTerritoryTxt;
  }

  public abstract void setNoLimit(boolean noLimit);

  public boolean getNoLimit() {
    return mNoLimit;
  }

  public abstract void setHotIndexTxt(@Nullable java.lang.String hotIndexTxt);

  @Nullable
  public java.lang.String getHotIndexTxt() {
    return mHotIndexTxt;
  }

  public abstract void setIsDarkStyle(boolean isDarkStyle);

  public boolean getIsDarkStyle() {
    return mIsDarkStyle;
  }
}
