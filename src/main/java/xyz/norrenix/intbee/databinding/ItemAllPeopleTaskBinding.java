/*
 * Declares the bindable state of one all-people task list item: icon URL, name, red packet text
 * and progress, settle text, a joined flag and an action text. Each value lives in a protected
 * field with a plain getter. Its setter is abstract, so the implementation can record which value
 * changed and schedule a rebind. The static inflate and bind methods create or attach the item
 * view from R.layout.item_all_people_task.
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

public abstract class ItemAllPeopleTaskBinding extends ViewDataBinding {
  @Bindable
  protected String mTaskIcon;

  @Bindable
  protected String mTaskName;

  @Bindable
  protected String mRedPacketText;

  /**
   * Stays at the int default of 0 until setRedPacketProgress is called; the implementation hands
   * it straight to a ProgressBar.
   */
  @Bindable
  protected int mRedPacketProgress;

  @Bindable
  protected String mSettleText;

  @Bindable
  protected boolean mJoined;

  /**
   * A CharSequence rather than a String, so styled text passed here reaches the text view with its
   * spans.
   */
  @Bindable
  protected CharSequence mActionText;

  /**
   * No views are passed up, since this layout exposes none as fields; only the root is reachable,
   * through getRoot.
   */
  protected ItemAllPeopleTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTaskIcon(@Nullable String taskIcon);

  @Nullable
  public String getTaskIcon() {
    return mTaskIcon;
  }

  public abstract void setTaskName(@Nullable String taskName);

  @Nullable
  public String getTaskName() {
    return mTaskName;
  }

  public abstract void setRedPacketText(@Nullable String redPacketText);

  @Nullable
  public String getRedPacketText() {
    return mRedPacketText;
  }

  public abstract void setRedPacketProgress(int redPacketProgress);

  public int getRedPacketProgress() {
    return mRedPacketProgress;
  }

  public abstract void setSettleText(@Nullable String settleText);

  @Nullable
  public String getSettleText() {
    return mSettleText;
  }

  public abstract void setJoined(boolean joined);

  public boolean getJoined() {
    return mJoined;
  }

  public abstract void setActionText(@Nullable CharSequence actionText);

  @Nullable
  public CharSequence getActionText() {
    return mActionText;
  }

  @NonNull
  public static ItemAllPeopleTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllPeopleTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllPeopleTaskBinding>inflateInternal(inflater, R.layout.item_all_people_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllPeopleTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllPeopleTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAllPeopleTaskBinding>inflateInternal(inflater, R.layout.item_all_people_task, null, false, component);
  }

  public static ItemAllPeopleTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllPeopleTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_all_people_task, casting the general binding that
    // the base class returns.
    return (ItemAllPeopleTaskBinding) bind(component, view, R.layout.item_all_people_task);
  }
}
