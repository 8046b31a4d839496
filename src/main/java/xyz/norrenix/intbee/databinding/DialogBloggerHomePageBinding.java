/*
 * Declares the typed handle for the dialog_blogger_home_page layout: four views as final fields
 * and one bindable click listener. The getter returns the stored listener, while the abstract
 * setter leaves it to a subclass to store the value and schedule the view update. The inflate and
 * bind overloads go through ViewDataBinding, and each overload without a binding component uses
 * DataBindingUtil.getDefaultComponent().
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

public abstract class DialogBloggerHomePageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final ConsecutiveScrollerLayout containerV;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds null until the setter runs; the getter reads the field directly and never triggers a
   * binding pass.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * containerV is typed as the ConsecutiveScrollerLayout from that library, so the layout must
   * declare that class for the cast on the mapped view to hold.
   */
  protected DialogBloggerHomePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, TextView closeBtn,
      ConsecutiveScrollerLayout containerV, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.closeBtn = closeBtn;
    this.containerV = containerV;
    this.progressBar = progressBar;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static DialogBloggerHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBloggerHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogBloggerHomePageBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.dialog_blogger_home_page, null, false,
        bindingComponent);
  }

  @NonNull
  public static DialogBloggerHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBloggerHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Passing a parent lets the inflater use its layout parameters, and attachToRoot decides
    // whether the root is also added to that parent.
    return (DialogBloggerHomePageBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.dialog_blogger_home_page, root,
        attachToRoot, bindingComponent);
  }

  public static DialogBloggerHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBloggerHomePageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an existing view from dialog_blogger_home_page rather than inflating a new tree.
    return (DialogBloggerHomePageBinding)ViewDataBinding.bind(bindingComponent, view, xyz.norrenix.intbee.R.layout.dialog_blogger_home_page);
  }
}
