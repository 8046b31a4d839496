/*
 * Declares the view handles and bindable state for the component_chengfen_publish_product layout,
 * plus the static factories that inflate or bind it. The two final view fields are filled once by
 * a subclass constructor from the views that mapping found. The three @Bindable fields are meant
 * to be written through the abstract setters, which the subclass implements to mark bits dirty and
 * schedule a rebind; the getters simply return the fields.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ComponentChengfenPublishProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView packUpView;

  @NonNull
  public final RecyclerView productRecyclerView;

  /**
   * Write this only through setPackUp; assigning the field directly skips the dirty bit and leaves
   * the views stale.
   */
  @Bindable
  protected boolean mPackUp;

  @Bindable
  protected int mSelectedCount;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * shown passes 0.
   */
  protected ComponentChengfenPublishProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView packUpView, RecyclerView productRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.packUpView = packUpView;
    this.productRecyclerView = productRecyclerView;
  }

  public abstract void setPackUp(boolean packUp);

  public boolean isPackUp() {
    return mPackUp;
  }

  public abstract void setSelectedCount(int selectedCount);

  public int getSelectedCount() {
    return mSelectedCount;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Overloads without a component use the default component. Every inflate and bind path uses
   * the same layout, and all of them must stay in step.
   */
  @NonNull
  public static ComponentChengfenPublishProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentChengfenPublishProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentChengfenPublishProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding; with attachToRoot false the
    // returned root is not added to root.
    return ViewDataBinding.<ComponentChengfenPublishProductBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_chengfen_publish_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ComponentChengfenPublishProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached.
    return ViewDataBinding.<ComponentChengfenPublishProductBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_chengfen_publish_product, null, false, component);
  }

  public static ComponentChengfenPublishProductBinding bind(@NonNull View view) {
    // For a view that is already inflated; uses the default component, like the inflate overloads
    // without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentChengfenPublishProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this same layout.
    return (ComponentChengfenPublishProductBinding)bind(component, view, xyz.norrenix.intbee.R.layout.component_chengfen_publish_product);
  }
}
