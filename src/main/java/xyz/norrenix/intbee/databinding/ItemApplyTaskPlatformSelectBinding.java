/*
 * Binds one list row made of an icon, a name label and a select button, and carries one click
 * listener for it. Callers get an instance from the inflate overloads, which all end in
 * inflateInternal with the item_apply_task_platform_select layout, or attach to an already
 * inflated row through bind. The one- and three-argument forms only add the default binding
 * component from DataBindingUtil. The listener is only stored here; the concrete subclass marks it
 * dirty and applies it on the next binding pass.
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

public abstract class ItemApplyTaskPlatformSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final SuperTextView selectButton;

  /**
   * Set only through setClickListener. The subclass applies it to the root layout, not to
   * selectButton.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * The subclass has already looked up these views from the inflated row. The fields are final and
   * are never reassigned after this point.
   */
  protected ItemApplyTaskPlatformSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView, TextView nameView, SuperTextView selectButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.nameView = nameView;
    this.selectButton = selectButton;
  }

  /**
   * Concrete setters store the value and schedule a rebind. The view changes on the next binding
   * pass, not during this call.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static ItemApplyTaskPlatformSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemApplyTaskPlatformSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyTaskPlatformSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The row is added to root at once only when attachToRoot is true. Otherwise root is used only
    // for layout parameters.
    return ViewDataBinding.<ItemApplyTaskPlatformSelectBinding>inflateInternal(inflater, R.layout.item_apply_task_platform_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemApplyTaskPlatformSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemApplyTaskPlatformSelectBinding>inflateInternal(inflater, R.layout.item_apply_task_platform_select, null, false, component);
  }

  public static ItemApplyTaskPlatformSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplyTaskPlatformSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind is given this layout's resource id, so the cast holds only when view is the root of
    // that same layout.
    return (ItemApplyTaskPlatformSelectBinding)bind(component, view, R.layout.item_apply_task_platform_select);
  }
}
