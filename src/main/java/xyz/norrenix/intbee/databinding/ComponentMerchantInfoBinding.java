/*
 * An abstract binding for the component_merchant_info layout. It exposes an icon, a name, a
 * placeholder and three SuperTextView tags, plus six bindable values: three visibility booleans,
 * an icon URL, a merchant name and one shared click listener. A subclass implements the setters
 * and applies them to the views in its binding pass. The inflate and bind factories all resolve to
 * ViewDataBinding.inflateInternal or bind with this layout, using the default component when none
 * is passed.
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
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;

public abstract class ComponentMerchantInfoBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView authTagView;

  @NonNull
  public final SuperTextView credentialTagView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final SuperTextView storeInfoView;

  /**
   * This and the other two booleans start false. The subclass passes each one to a visibility
   * adapter for its tag, so from the first pass every tag follows its flag.
   */
  @Bindable
  protected boolean mHasCredential;

  @Bindable
  protected boolean mHasStoreInfo;

  /**
   * A single listener serves several views: the subclass sets it on the auth, credential and
   * store-info tags alike.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected String mIconUrl;

  /**
   * The subclass also reads this flag, together with mHasCredential, to decide whether
   * placeholderView is shown.
   */
  @Bindable
  protected boolean mIsAuth;

  @Bindable
  protected String mMerchantName;

  /**
   * The view arguments arrive already cast from the subclass's bindings array, in this parameter
   * order rather than in slot order.
   */
  protected ComponentMerchantInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperTextView authTagView, SuperTextView credentialTagView,
      ImageView iconView, TextView nameView, View placeholderView, SuperTextView storeInfoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authTagView = authTagView;
    this.credentialTagView = credentialTagView;
    this.iconView = iconView;
    this.nameView = nameView;
    this.placeholderView = placeholderView;
    this.storeInfoView = storeInfoView;
  }

  public abstract void setHasCredential(boolean HasCredential);

  public abstract void setHasStoreInfo(boolean HasStoreInfo);

  public abstract void setIconUrl(@Nullable String IconUrl);

  /**
   * The setter is named setAuth while the variable id is isAuth; the subclass's setVariable maps
   * that id to this method.
   */
  public abstract void setAuth(boolean IsAuth);

  public abstract void setMerchantName(@Nullable String MerchantName);

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  public boolean hasCredential() {
    return mHasCredential;
  }

  public boolean hasStoreInfo() {
    return mHasStoreInfo;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public String getIconUrl() {
    return mIconUrl;
  }

  /**
   * Pairs with setAuth and returns the stored flag without reading any view.
   */
  public boolean isAuth() {
    return mIsAuth;
  }

  @Nullable
  public String getMerchantName() {
    return mMerchantName;
  }

  @NonNull
  public static ComponentMerchantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentMerchantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentMerchantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates component_merchant_info and returns the binding tied to its root.
    return ViewDataBinding.<ComponentMerchantInfoBinding>inflateInternal(inflater, R.layout.component_merchant_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ComponentMerchantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the inflated view is detached and gets no container layout params.
    return ViewDataBinding.<ComponentMerchantInfoBinding>inflateInternal(inflater, R.layout.component_merchant_info, null, false, component);
  }

  public static ComponentMerchantInfoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentMerchantInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from component_merchant_info.
    return (ComponentMerchantInfoBinding)bind(component, view, R.layout.component_merchant_info);
  }
}
