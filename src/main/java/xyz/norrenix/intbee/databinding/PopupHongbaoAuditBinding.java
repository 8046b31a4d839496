/*
 * Declares the typed binding for the popup_hongbao_audit layout, with four TextView buttons and
 * one bindable click listener. getClickListener returns the stored field. setClickListener is
 * abstract, and PopupHongbaoAuditBindingImpl implements it by applying the same listener to all
 * four buttons. Inflate and bind overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms, which call
 * inflateInternal or the base bind with R.layout.popup_hongbao_audit.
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

import xyz.norrenix.intbee.R;

public abstract class PopupHongbaoAuditBinding extends ViewDataBinding {
  @NonNull
  public final TextView allBtn;

  @NonNull
  public final TextView noPassBtn;

  @NonNull
  public final TextView passBtn;

  @NonNull
  public final TextView pendingBtn;

  /**
   * One listener is shared by all four buttons, so the clicked View passed to onClick is what
   * tells them apart.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The Impl passes 0 for _localFieldCount because nothing in this layout is observed.
   */
  protected PopupHongbaoAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allBtn, TextView noPassBtn, TextView passBtn, TextView pendingBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allBtn = allBtn;
    this.noPassBtn = noPassBtn;
    this.passBtn = passBtn;
    this.pendingBtn = pendingBtn;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static PopupHongbaoAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupHongbaoAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; when false, root, if non-null, only provides layout
    // params.
    return ViewDataBinding.<PopupHongbaoAuditBinding>inflateInternal(inflater, R.layout.popup_hongbao_audit, root, attachToRoot, component);
  }

  @NonNull
  public static PopupHongbaoAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupHongbaoAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached tree.
    return ViewDataBinding.<PopupHongbaoAuditBinding>inflateInternal(inflater, R.layout.popup_hongbao_audit, null, false, component);
  }

  public static PopupHongbaoAuditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupHongbaoAuditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from popup_hongbao_audit.
    return (PopupHongbaoAuditBinding)bind(component, view, R.layout.popup_hongbao_audit);
  }
}
