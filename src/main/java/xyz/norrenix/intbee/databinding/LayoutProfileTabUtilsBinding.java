/*
 * Exposes the eight views of the profile-tab utilities layout as final fields with one bindable
 * click listener, and provides static factories that inflate the layout or bind to an existing
 * root. Short overloads supply the default binding component and delegate to deprecated forms that
 * pass the layout resource to ViewDataBinding. The subclass implements setClickListener to
 * schedule the rebind that spreads the listener over the tab entries.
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

import com.coorchice.library.SuperTextView;

public abstract class LayoutProfileTabUtilsBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView bgV;

  @NonNull
  public final TextView customTv;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final TextView inviteTv;

  @NonNull
  public final TextView invoiceTv;

  @NonNull
  public final TextView myFollowTv;

  @NonNull
  public final TextView utilsLabel;

  @NonNull
  public final TextView visitingTv;

  /**
   * Shared by the six text entries in the subclass's rebind; bgV and utilsLabel do not receive it.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Arguments arrive already cast from the subclass's bindings array, so their order must match
   * that call.
   */
  protected LayoutProfileTabUtilsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView bgV, TextView customTv, TextView helpTv, TextView inviteTv, TextView invoiceTv,
      TextView myFollowTv, TextView utilsLabel, TextView visitingTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgV = bgV;
    this.customTv = customTv;
    this.helpTv = helpTv;
    this.inviteTv = inviteTv;
    this.invoiceTv = invoiceTv;
    this.myFollowTv = myFollowTv;
    this.utilsLabel = utilsLabel;
    this.visitingTv = visitingTv;
  }

  @NonNull
  public static LayoutProfileTabUtilsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutProfileTabUtilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProfileTabUtilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater; the layout is added to root only when
    // attachToRoot is true and root is non-null.
    return ViewDataBinding.<LayoutProfileTabUtilsBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_profile_tab_utils, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutProfileTabUtilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProfileTabUtilsBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_profile_tab_utils, null, false, component);
  }

  public static LayoutProfileTabUtilsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProfileTabUtilsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated layout_profile_tab_utils.
    return (LayoutProfileTabUtilsBinding)bind(component, view, xyz.norrenix.intbee.R.layout.layout_profile_tab_utils);
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
