/*
 * Gives typed access to the product list layout. It exposes a manage button, a RecyclerView and a
 * SwipeRefreshLayout, plus six bindable variables: two listeners, title and subtitle strings, an
 * int view type and a loading flag. The concrete subclass implements the abstract setters for
 * these variables. Instances come from the static inflate or bind factories, which resolve the
 * layout resource through the data-binding runtime.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.databinding.OnBackListener;

/**
 * Callers hold this abstract type; the runtime supplies the concrete subclass for this layout.
 */
public abstract class ActivityCpsProductBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView manageBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected OnBackListener mBackListener;

  @Bindable
  protected String mTitleText;

  @Bindable
  protected String mSubtitleText;

  /**
   * The primitive variables start at 0 and false until their setters run, unlike the reference
   * variables, which start as null.
   */
  @Bindable
  protected int mViewType;

  @Bindable
  protected boolean mLoading;

  /**
   * Stores the three views passed in by the subclass; _localFieldCount sets how many observable
   * sources the base class tracks for this binding.
   */
  protected ActivityCpsProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView manageBtn, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.manageBtn = manageBtn;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setBackListener(@Nullable OnBackListener backListener);

  @Nullable
  public OnBackListener getBackListener() {
    return mBackListener;
  }

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  public abstract void setSubtitleText(@Nullable String subtitleText);

  @Nullable
  public String getSubtitleText() {
    return mSubtitleText;
  }

  /**
   * Each getter below only reads the stored field and triggers nothing.
   */
  public abstract void setViewType(int viewType);

  public int getViewType() {
    return mViewType;
  }

  public abstract void setLoading(boolean loading);

  public boolean isLoading() {
    return mLoading;
  }

  /**
   * Uses the default binding component, which is null unless the application installed one.
   */
  @NonNull
  public static ActivityCpsProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCpsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this class's layout id so the runtime builds the subclass registered for that layout;
    // root and attachToRoot behave as in LayoutInflater.
    return ViewDataBinding.<ActivityCpsProductBinding>inflateInternal(inflater, R.layout.activity_cps_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCpsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCpsProductBinding>inflateInternal(inflater, R.layout.activity_cps_product, null, false, component);
  }

  /**
   * Wraps an existing view of this layout rather than inflating a new one.
   */
  public static ActivityCpsProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCpsProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime returns this binding type for the given layout id.
    return (ActivityCpsProductBinding)bind(component, view, R.layout.activity_cps_product);
  }
}
