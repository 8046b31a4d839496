/*
 * Declares the abstract typed view holder for the activity_prepare_cancel_account layout, holding
 * two text views, changePhoneView and nextButton, and a set of bindable variables. The variables
 * come in two groups. One group has no prefix, such as nextText, nextEnabled, cancelVisible,
 * nextVisible, changePhoneText and changePhoneEnabled. The other group is m-prefixed, such as
 * mAssetCondition, mAssetPass, mTaskPass, mTaskCondition, mDepositPass and mNextEnable. Every
 * setter is abstract, so only a subclass can apply a value to the views, and the getters read
 * stored fields. The static inflate and bind factories pass
 * R.layout.activity_prepare_cancel_account to ViewDataBinding and fall back to the default binding
 * component.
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
import xyz.norrenix.intbee.base.databinding.OnBackListener;

public abstract class ActivityPrepareCancelAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView changePhoneView;

  @NonNull
  public final TextView nextButton;

  /**
   * Text variables are CharSequence, so styled text can be passed as well as plain strings.
   */
  @Bindable
  protected CharSequence nextText;

  /**
   * Boolean variables start as false until their setter runs.
   */
  @Bindable
  protected boolean nextEnabled;

  @Bindable
  protected OnBackListener backListener;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected boolean cancelVisible;

  @Bindable
  protected boolean nextVisible;

  @Bindable
  protected CharSequence changePhoneText;

  @Bindable
  protected boolean changePhoneEnabled;

  /**
   * Stores only the two views passed in; the subclass locates them and reports its observable
   * field count to the base constructor.
   */
  protected ActivityPrepareCancelAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView changePhoneView, TextView nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePhoneView = changePhoneView;
    this.nextButton = nextButton;
  }

  public abstract void setNextText(@Nullable CharSequence nextText);

  @Nullable
  public CharSequence getNextText() {
    return nextText;
  }

  public abstract void setChangePhoneEnabled(boolean changePhoneEnabled);

  public abstract void setNextEnabled(boolean nextEnabled);

  public boolean getNextEnabled() {
    return nextEnabled;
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

  public abstract void setCancelVisible(boolean cancelVisible);

  public boolean getCancelVisible() {
    return cancelVisible;
  }

  public abstract void setNextVisible(boolean nextVisible);

  public boolean getNextVisible() {
    return nextVisible;
  }

  public abstract void setChangePhoneText(@Nullable CharSequence changePhoneText);

  @Nullable
  public CharSequence getChangePhoneText() {
    return changePhoneText;
  }

  public boolean getChangePhoneEnabled() {
    return changePhoneEnabled;
  }

  @Deprecated
  @NonNull
  public static ActivityPrepareCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the returned root is detached and must be attached by the
    // caller.
    return ViewDataBinding.<ActivityPrepareCancelAccountBinding>inflateInternal(inflater, R.layout.activity_prepare_cancel_account, null, false, component);
  }

  @NonNull
  public static ActivityPrepareCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrepareCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrepareCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrepareCancelAccountBinding>inflateInternal(inflater, R.layout.activity_prepare_cancel_account, root, attachToRoot, component);
  }

  public static ActivityPrepareCancelAccountBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of creating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrepareCancelAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPrepareCancelAccountBinding)bind(component, view, R.layout.activity_prepare_cancel_account);
  }

  /**
   * Second group of bindable fields; each one has an abstract setter and a getter that reads the
   * field directly.
   */
  @Bindable
  protected boolean mNextEnable;

  @Bindable
  protected OnBackListener mBackListener;

  /**
   * Asset and task each have a CharSequence condition and a boolean pass flag; deposit has only a
   * pass flag.
   */
  @Bindable
  protected CharSequence mAssetCondition;

  @Bindable
  protected boolean mAssetPass;

  @Bindable
  protected boolean mTaskPass;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected CharSequence mTaskCondition;

  @Bindable
  protected boolean mDepositPass;

  /**
   * This is a separate setter from setNextEnabled above and is backed by mNextEnable rather than
   * nextEnabled, so the two values are held apart.
   */
  public abstract void setNextEnable(boolean nextEnable);

  public boolean getNextEnable() {
    return mNextEnable;
  }

  public abstract void setAssetCondition(@Nullable CharSequence assetCondition);

  @Nullable
  public CharSequence getAssetCondition() {
    return mAssetCondition;
  }

  public abstract void setAssetPass(boolean assetPass);

  public boolean getAssetPass() {
    return mAssetPass;
  }

  public abstract void setTaskPass(boolean taskPass);

  public boolean getTaskPass() {
    return mTaskPass;
  }

  public abstract void setTaskCondition(@Nullable CharSequence taskCondition);

  @Nullable
  public CharSequence getTaskCondition() {
    return mTaskCondition;
  }

  public abstract void setDepositPass(boolean depositPass);

  public boolean getDepositPass() {
    return mDepositPass;
  }
}
