/*
 * Declares the bindable state of a platform card item: an icon URL, a name, a status text and a
 * status color, each kept in a protected field that a subclass writes through an abstract setter.
 * The getters only read the last stored value, so they neither trigger nor wait for a rebind.
 * Static inflate and bind methods create or attach an instance for
 * item_viditing_card_bind_platform, and the shorter overloads supply DataBindingUtil's default
 * component.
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
import xyz.norrenix.intbee.R;

public abstract class ItemViditingCardBindPlatformBinding extends ViewDataBinding {
  @Bindable
  protected String mIconUrl;

  @Bindable
  protected String mName;

  @Bindable
  protected String mStatusText;

  /**
   * A plain int, so it reads 0 until set; the subclass passes it straight to setTextColor on the
   * status view.
   */
  @Bindable
  protected int mStatusColor;

  protected ItemViditingCardBindPlatformBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract because storing the value must also set the matching dirty bit and request a rebind,
   * which the subclass does.
   */
  public abstract void setIconUrl(@Nullable String iconUrl);

  @Nullable
  public String getIconUrl() {
    return mIconUrl;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setStatusText(@Nullable String statusText);

  @Nullable
  public String getStatusText() {
    return mStatusText;
  }

  public abstract void setStatusColor(int statusColor);

  public int getStatusColor() {
    return mStatusColor;
  }

  @NonNull
  public static ItemViditingCardBindPlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViditingCardBindPlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the resource and returns the binding attached to it; attachToRoot
    // decides whether the inflated view is added to root.
    return ViewDataBinding.<ItemViditingCardBindPlatformBinding>inflateInternal(inflater, R.layout.item_viditing_card_bind_platform, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViditingCardBindPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViditingCardBindPlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<ItemViditingCardBindPlatformBinding>inflateInternal(inflater, R.layout.item_viditing_card_bind_platform, null, false, component);
  }

  public static ItemViditingCardBindPlatformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViditingCardBindPlatformBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast holds only for a view inflated from this
    // layout resource.
    return (ItemViditingCardBindPlatformBinding) bind(component, view, R.layout.item_viditing_card_bind_platform);
  }
}
