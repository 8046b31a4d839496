/*
 * Declares the view-holding base class for the layout_intbee_open_group layout: ten final view
 * fields set once by the constructor, with no bindable variables. The static inflate and bind
 * overloads supply the default binding component when none is given. They pass the layout resource
 * id to ViewDataBinding, which creates the concrete subclass and runs its constructor with the
 * located views.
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

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.CustomEditText;

public abstract class LayoutIntbeeOpenGroupBinding extends ViewDataBinding {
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
  public final SuperTextView publishBtn;

  @NonNull
  public final FrameLayout publishContainer;

  @NonNull
  public final TextView selectLinkBtn;

  @NonNull
  public final FrameLayout titleContainer;

  @NonNull
  public final CustomEditText urlEt;

  /**
   * Receives views the subclass has already located. The parameter order must match the subclass's
   * super call, since views are matched by position, not by name.
   */
  protected LayoutIntbeeOpenGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIv, LinearLayout contentContainer, TextView dotTv, ImageView platformIconIv,
      TextView platformNameTv, SuperTextView publishBtn, FrameLayout publishContainer,
      TextView selectLinkBtn, FrameLayout titleContainer, CustomEditText urlEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.contentContainer = contentContainer;
    this.dotTv = dotTv;
    this.platformIconIv = platformIconIv;
    this.platformNameTv = platformNameTv;
    this.publishBtn = publishBtn;
    this.publishContainer = publishContainer;
    this.selectLinkBtn = selectLinkBtn;
    this.titleContainer = titleContainer;
    this.urlEt = urlEt;
  }

  /**
   * Inflates detached with no parent, so the caller must add getRoot() to the hierarchy.
   */
  @NonNull
  public static LayoutIntbeeOpenGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutIntbeeOpenGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutIntbeeOpenGroupBinding>inflateInternal(inflater, R.layout.layout_intbee_open_group, null, false, component);
  }

  @NonNull
  public static LayoutIntbeeOpenGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutIntbeeOpenGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, its layout parameters apply to the inflated views even if
    // attachToRoot is false; when attachToRoot is true, the views are also added to root.
    return ViewDataBinding.<LayoutIntbeeOpenGroupBinding>inflateInternal(inflater, R.layout.layout_intbee_open_group, root, attachToRoot, component);
  }

  /**
   * Binds an existing tree inflated from this layout; the layout id lets ViewDataBinding pick the
   * matching binding class.
   */
  public static LayoutIntbeeOpenGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIntbeeOpenGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutIntbeeOpenGroupBinding)bind(component, view, R.layout.layout_intbee_open_group);
  }
}
