/*
 * Declares handles to the four views of layout_item_no_reward and its three bindable values: desc,
 * imageResInt and title. Storing the values and updating the views is left to
 * LayoutItemNoRewardBindingImpl. The constructor keeps the views the subclass located in final
 * fields. The static inflate and bind overloads tie an instance to R.layout.layout_item_no_reward.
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

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;

public abstract class LayoutItemNoRewardBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView bgView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final ImageView plusView;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected String desc;

  /**
   * A primitive int, so it reads 0 until setImageResInt is called.
   */
  @Bindable
  protected int imageResInt;

  @Bindable
  protected String title;

  /**
   * Parameter names differ from the fields they fill, for example bgV fills bgView. Callers must
   * pass the background, description, image and title views in exactly this order.
   */
  protected LayoutItemNoRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView bgV, TextView descTv, ImageView plusIv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgV;
    this.descView = descTv;
    this.plusView = plusIv;
    this.titleView = titleTv;
  }

  public abstract void setDesc(@Nullable String desc);

  @Nullable
  public String getDesc() {
    return desc;
  }

  public abstract void setImageResInt(int imageResInt);

  public int getImageResInt() {
    return imageResInt;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static LayoutItemNoRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component, with the parent and the attach behavior chosen by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemNoRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemNoRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads reach inflateInternal with the same layout resource.
    return ViewDataBinding.<LayoutItemNoRewardBinding>inflateInternal(inflater, R.layout.layout_item_no_reward, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutItemNoRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemNoRewardBinding>inflateInternal(inflater, R.layout.layout_item_no_reward, null, false, component);
  }

  /**
   * Reuses an already inflated view instead of creating one, and that view must come from this
   * layout.
   */
  public static LayoutItemNoRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemNoRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemNoRewardBinding)bind(component, view, R.layout.layout_item_no_reward);
  }
}
