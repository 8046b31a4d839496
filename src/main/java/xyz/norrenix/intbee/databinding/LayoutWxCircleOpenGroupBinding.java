/*
 * Declares the typed view holder for the layout_wx_circle_open_group layout: seven final view
 * fields, set once in the constructor, plus static inflate and bind entry points. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.layout_wx_circle_open_group. The
 * bind overloads pass an existing view and the same layout id to the base bind and cast the
 * result. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take one. The class is abstract;
 * LayoutWxCircleOpenGroupBindingImpl in this package supplies the views.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import xyz.norrenix.intbee.R;

public abstract class LayoutWxCircleOpenGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView dotTv;

  @NonNull
  public final ImageView platformIconIv;

  @NonNull
  public final TextView platformNameTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout titleContainer;

  /**
   * Each view argument is stored as given; _localFieldCount is handed to the base class, and the
   * Impl passes 0 because it observes no fields.
   */
  protected LayoutWxCircleOpenGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIv, LinearLayout contentContainer, TextView dotTv, ImageView platformIconIv,
      TextView platformNameTv, RecyclerView recyclerView, FrameLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.contentContainer = contentContainer;
    this.dotTv = dotTv;
    this.platformIconIv = platformIconIv;
    this.platformNameTv = platformNameTv;
    this.recyclerView = recyclerView;
    this.titleContainer = titleContainer;
  }

  @NonNull
  public static LayoutWxCircleOpenGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWxCircleOpenGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; when false, root, if non-null,
    // still supplies the layout params.
    return ViewDataBinding.<LayoutWxCircleOpenGroupBinding>inflateInternal(inflater, R.layout.layout_wx_circle_open_group, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWxCircleOpenGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWxCircleOpenGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned tree is detached and has no
    // parent layout params.
    return ViewDataBinding.<LayoutWxCircleOpenGroupBinding>inflateInternal(inflater, R.layout.layout_wx_circle_open_group, null, false, component);
  }

  public static LayoutWxCircleOpenGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWxCircleOpenGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from layout_wx_circle_open_group, since the base
    // bind looks the binding up by that layout id.
    return (LayoutWxCircleOpenGroupBinding)bind(component, view, R.layout.layout_wx_circle_open_group);
  }
}
