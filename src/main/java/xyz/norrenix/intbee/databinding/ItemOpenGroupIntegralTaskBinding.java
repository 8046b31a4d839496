/*
 * Declares the typed handle for the item_open_group_integral_task layout: four text views and a
 * set of bindable values whose setters are abstract and left to a subclass. The title, desc and
 * integral value each exist in two fields. One is a String that the getters read; the other is a
 * separate field with its own setter, and for the integral value it is an int. All inflate and
 * bind overloads resolve the same layout id, and the shorter ones use the default
 * DataBindingComponent.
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

/**
 * Binding for item_open_group_integral_task. It has four text views and five bindable values.
 * countIndex is null and highlighted is false until they are set.
 */
public abstract class ItemOpenGroupIntegralTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView countIndexView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView integralValueView;

  @NonNull
  public final TextView titleView;

  /**
   * countIndex is text, formatted by the caller, and the view shows it as given.
   */
  @Bindable
  protected String countIndex;

  /**
   * isHighlighted returns this field as stored.
   */
  @Bindable
  protected boolean highlighted;

  /**
   * titleText, descText and integralValueText are the fields that getTitle, getDescText and
   * getIntegralValue return.
   */
  @Bindable
  protected String titleText;

  @Bindable
  protected String descText;

  @Bindable
  protected String integralValueText;

  /**
   * title, integralValue, desc and showLine have no getters here; only their abstract setters and
   * subclass code reach them.
   */
  @Bindable
  protected String title;

  /**
   * Stored as an int, separate from the String integralValueText; getIntegralValue returns the
   * String, not this field.
   */
  @Bindable
  protected int integralValue;

  @Bindable
  protected String desc;

  @Bindable
  protected boolean showLine;

  /**
   * Only the four text views are supplied; the bindable fields keep their Java defaults until set.
   */
  protected ItemOpenGroupIntegralTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView countIndexView, TextView descView, TextView integralValueView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countIndexView = countIndexView;
    this.descView = descView;
    this.integralValueView = integralValueView;
    this.titleView = titleView;
  }

  public abstract void setCountIndex(@Nullable String countIndex);

  @Nullable
  public String getCountIndex() {
    return countIndex;
  }

  public abstract void setHighlighted(boolean highlighted);

  public boolean isHighlighted() {
    return highlighted;
  }

  public abstract void setTitle(@Nullable String title);

  /**
   * Returns titleText, not the title field, so the result depends on which field the subclass's
   * setTitle writes.
   */
  @Nullable
  public String getTitle() {
    return titleText;
  }

  /**
   * Two setters take a desc value; which field each one writes is left to the subclass, while
   * getDescText reads only descText.
   */
  public abstract void setDescText(@Nullable String desc);

  public abstract void setDesc(@Nullable String desc);

  @Nullable
  public String getDescText() {
    return descText;
  }

  /**
   * Overloaded on String and int; a call with null resolves to the String form, because null
   * cannot be an int.
   */
  public abstract void setIntegralValue(@Nullable String value);

  public abstract void setIntegralValue(int integralValue);

  public abstract void setShowLine(boolean showLine);

  /**
   * Returns the String form, not the int integralValue.
   */
  @Nullable
  public String getIntegralValue() {
    return integralValueText;
  }

  @NonNull
  public static ItemOpenGroupIntegralTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOpenGroupIntegralTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenGroupIntegralTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with this layout id.
    return ViewDataBinding.<ItemOpenGroupIntegralTaskBinding>inflateInternal(inflater, R.layout.item_open_group_integral_task, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOpenGroupIntegralTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOpenGroupIntegralTaskBinding>inflateInternal(inflater, R.layout.item_open_group_integral_task, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemOpenGroupIntegralTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOpenGroupIntegralTaskBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemOpenGroupIntegralTaskBinding)bind(component, view, R.layout.item_open_group_integral_task);
  }
}
