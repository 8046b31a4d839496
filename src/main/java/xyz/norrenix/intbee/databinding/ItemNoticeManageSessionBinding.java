/*
 * Abstract binding for a notice-session list row. It exposes the content, time, title and user
 * icon views and holds six bindable values: a click listener, content, time, count and title
 * strings, and an official flag. The getters return the protected fields as stored, and every
 * setter is abstract, so the generated subclass decides how each value reaches the views. Every
 * static inflate and bind overload routes to ViewDataBinding.inflateInternal or bind with the
 * item_notice_manage_session layout, substituting DataBindingUtil's default component when none is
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNoticeManageSessionBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView userIconView;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected String mContentText;

  @Bindable
  protected String mTimeText;

  @Bindable
  protected String mCountText;

  @Bindable
  protected boolean mOfficial;

  @Bindable
  protected String mTitleText;

  /**
   * Only four of the row's views are public here; the subclass keeps the root, count and official
   * icon views privately.
   */
  protected ItemNoticeManageSessionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentView, TextView timeView, TextView titleView,
      ImageView userIconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.timeView = timeView;
    this.titleView = titleView;
    this.userIconView = userIconView;
  }

  @Nullable
  public String getContentText() {
    return mContentText;
  }

  @Nullable
  public String getCountText() {
    return mCountText;
  }

  /**
   * Returns the stored flag; in the subclass it only toggles the official icon's visibility.
   */
  public boolean isOfficial() {
    return mOfficial;
  }

  @Nullable
  public String getTimeText() {
    return mTimeText;
  }

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  public abstract void setContentText(@Nullable String contentText);

  public abstract void setCountText(@Nullable String countText);

  public abstract void setOfficial(boolean official);

  public abstract void setTimeText(@Nullable String timeText);

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ItemNoticeManageSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemNoticeManageSessionBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNoticeManageSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ItemNoticeManageSessionBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoticeManageSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; otherwise a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemNoticeManageSessionBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_notice_manage_session, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNoticeManageSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row's root layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<ItemNoticeManageSessionBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_notice_manage_session, null, false, component);
  }

  public static ItemNoticeManageSessionBinding bind(@NonNull View view) {
    return ItemNoticeManageSessionBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticeManageSessionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from the notice-session layout rather than inflating
    // a new one.
    return (ItemNoticeManageSessionBinding)bind(component, view, xyz.norrenix.intbee.R.layout.item_notice_manage_session);
  }
}
