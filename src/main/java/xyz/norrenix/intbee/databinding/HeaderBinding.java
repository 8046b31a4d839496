/*
 * Gives typed access to the find tab header layout: a row container, three icon views, and one
 * bindable click listener that the concrete subclass applies to all three icons. The static
 * inflate overloads build the view tree from R.layout.layout_find_tab_header, and bind attaches to
 * a tree that is already inflated. Both return an instance whose setClickListener is supplied by
 * that subclass.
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

/**
 * The find tab header component: its three entry icons.
 */
public abstract class HeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout headerView;

  @NonNull
  public final android.widget.ImageView shakeIv;

  @NonNull
  public final android.widget.ImageView showIv;

  @NonNull
  public final android.widget.ImageView studyIv;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * Receives views the subclass has already located and keeps them in final fields, so callers
   * reach them without findViewById.
   */
  protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout headerView, android.widget.ImageView shakeIv, android.widget.ImageView showIv, android.widget.ImageView studyIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.shakeIv = shakeIv;
    this.showIv = showIv;
    this.studyIv = studyIv;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the application-wide default binding component; the four-argument overload does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderBinding>inflateInternal(inflater, R.layout.layout_find_tab_header, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is detached and takes no layout params from any
    // container.
    return ViewDataBinding.<HeaderBinding>inflateInternal(inflater, R.layout.layout_find_tab_header, null, false, component);
  }

  public static HeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding that the base class returns for this layout id.
    return (HeaderBinding)bind(component, view, R.layout.layout_find_tab_header);
  }
}
