/*
 * Abstract binding holder for the item_hongbao_audit layout, exposing five views and four bindable
 * strings for time, value, status and title. The constructor stores the views a subclass hands it,
 * and the getters read the protected fields that the subclass setters fill. The static inflate and
 * bind overloads resolve that one layout id through ViewDataBinding. Where no component is passed,
 * they use DataBindingUtil's default.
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

public abstract class ItemHongbaoAuditBinding extends ViewDataBinding {
  /**
   * Plain View with no bindable value; callers may reach it directly, but nothing here writes to
   * it.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  @Bindable
  protected String mTime;

  @Bindable
  protected String mValue;

  @Bindable
  protected String mStatus;

  @Bindable
  protected String mTitle;

  /**
   * Views arrive by position, so swapping two TextView arguments in the subclass call would swap
   * which text lands where.
   */
  protected ItemHongbaoAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineV, TextView statusTv, TextView timeTv, TextView titleTv,
      TextView valueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineV;
    this.statusView = statusTv;
    this.timeView = timeTv;
    this.titleView = titleTv;
    this.valueView = valueTv;
  }

  /**
   * All four setters are abstract so the layout's binding class controls how each value reaches
   * its TextView.
   */
  public abstract void setValue(@Nullable String value);

  public abstract void setTime(@Nullable String time);

  public abstract void setStatus(@Nullable String status);

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTime() {
    return mTime;
  }

  @Nullable
  public String getValue() {
    return mValue;
  }

  @Nullable
  public String getStatus() {
    return mStatus;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemHongbaoAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHongbaoAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view is unattached, leaving the caller
    // to add it to a parent.
    return ViewDataBinding.<ItemHongbaoAuditBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_hongbao_audit, null, false, component);
  }

  @NonNull
  public static ItemHongbaoAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHongbaoAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHongbaoAuditBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_hongbao_audit, root, attachToRoot, component);
  }

  public static ItemHongbaoAuditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHongbaoAuditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHongbaoAuditBinding)bind(component, view, xyz.norrenix.intbee.R.layout.item_hongbao_audit);
  }
}
