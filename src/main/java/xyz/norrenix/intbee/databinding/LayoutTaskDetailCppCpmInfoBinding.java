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

/**
 * Base binding for the task detail info row: rank and territory texts, a hot index view, a label
 * container, a platform icon container, and an arrow. The seven bindable properties are read only
 * through the subclass setters.
 */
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

  protected LayoutTaskDetailCppCpmInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperTextView arrowV, TextView hotIndexV, LinearLayout labelContainer,
      FrameLayout platformIconContainer, TextView rankV, TextView territoryV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowView = arrowV;
    this.hotIndexView = hotIndexV;
    this.labelContainer = labelContainer;
    this.platformIconContainer = platformIconContainer;
    this.rankView = rankV;
    this.territoryView = territoryV;
  }

  public abstract void setShowLabels(boolean showLabels);

  public boolean getShowLabels() {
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

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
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

  @NonNull
  public static LayoutTaskDetailCppCpmInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so adapters registered there apply.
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
    // Every inflate and bind overload must use the same layout id. bind casts the result and
    // assumes the view came from this layout.
    return ViewDataBinding.inflateInternal(inflater, 2131559030, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTaskDetailCppCpmInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false; the caller must attach the returned root.
    return ViewDataBinding.<LayoutTaskDetailCppCpmInfoBinding>inflateInternal(inflater, 2131559030, null, false, component);
  }

  public static LayoutTaskDetailCppCpmInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaskDetailCppCpmInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutTaskDetailCppCpmInfoBinding) ViewDataBinding.bind(component, view, 2131559030);
  }
}
