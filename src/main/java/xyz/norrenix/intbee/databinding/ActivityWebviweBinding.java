/*
 * Declares the view handles and bindable variables of a layout with an action bar, a status bar
 * view, a title, close and share icons, a container frame and an included error page. It also
 * provides the static factories that inflate or bind that layout. Setters are abstract and left to
 * a subclass; each getter returns its stored field as it is. The non-deprecated factories pass
 * DataBindingUtil's default component to the deprecated overloads, which do the work.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.base.databinding.OnBackListener;

public abstract class ActivityWebviweBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout actionBarV;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView centerItem;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Holds the included error layout's binding rather than a view, so that layout's own variables
   * are set through it.
   */
  @NonNull
  public final LayoutPageNetworkErrorBinding loadingV;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final View statusBarV;

  @NonNull
  public final FrameLayout webViewContainer;

  /**
   * Bindable fields hold the last value handed to the matching setter; only subclasses write them.
   */
  @Bindable
  protected boolean mShowShareBtn;

  @Bindable
  protected OnBackListener mBackListener;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected boolean mHideActionBar;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views arrive already found in the inflated hierarchy and are only stored here.
   */
  protected ActivityWebviweBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout actionBarV, View bottomLine, TextView centerItem, ImageView closeBtn,
      LayoutPageNetworkErrorBinding loadingV, ImageView shareIv, View statusBarV,
      FrameLayout webViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarV = actionBarV;
    this.bottomLine = bottomLine;
    this.centerItem = centerItem;
    this.closeBtn = closeBtn;
    this.loadingV = loadingV;
    this.shareIv = shareIv;
    this.statusBarV = statusBarV;
    this.webViewContainer = webViewContainer;
  }

  public abstract void setShowShareBtn(boolean showShareBtn);

  public boolean getShowShareBtn() {
    return mShowShareBtn;
  }

  public abstract void setBackListener(@Nullable OnBackListener backListener);

  @Nullable
  public OnBackListener getBackListener() {
    return mBackListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setHideActionBar(boolean hideActionBar);

  public boolean getHideActionBar() {
    return mHideActionBar;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityWebviweBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebviweBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviweBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_webviwe and returns its binding; root and attachToRoot act as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityWebviweBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_webviwe, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWebviweBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root comes back unattached.
    return ViewDataBinding.<ActivityWebviweBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_webviwe, null, false, component);
  }

  public static ActivityWebviweBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviweBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes that view's layout is activity_webviwe.
    return (ActivityWebviweBinding)bind(component, view, xyz.norrenix.intbee.R.layout.activity_webviwe);
  }
}
