/*
 * Declares the typed binding for the product-detail title bar. It exposes nine views: two back
 * buttons, two task buttons, the centre item, the status-bar view, a bottom line and two title
 * containers. It also holds three bindable values: whether the title shows, whether the task
 * buttons show, and one shared click listener. Subclasses implement the setters, and the static
 * inflate and bind factories resolve to layout component_product_detail_title through
 * ViewDataBinding.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lihang.ShadowLayout;

public abstract class ComponentProductDetailTitleBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout back1Btn;

  @NonNull
  public final SuperTextView back2Btn;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView centerItem;

  @NonNull
  public final View statusBarV;

  @NonNull
  public final ShadowLayout task1Btn;

  @NonNull
  public final TextView task2Btn;

  @NonNull
  public final FrameLayout titleContainer;

  @NonNull
  public final FrameLayout transparentTitleV;

  /**
   * Read through isShowTitle and written by the subclass's setter, which controls which title
   * container is visible.
   */
  @Bindable
  protected boolean mIsShowTitle;

  @Bindable
  protected boolean mIsShowTask;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Every view is located by the subclass and passed in here, so this constructor only stores the
   * references.
   */
  protected ComponentProductDetailTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout back1Btn, SuperTextView back2Btn, View bottomLine,
      TextView centerItem, View statusBarV, ShadowLayout task1Btn, TextView task2Btn,
      FrameLayout titleContainer, FrameLayout transparentTitleV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back1Btn = back1Btn;
    this.back2Btn = back2Btn;
    this.bottomLine = bottomLine;
    this.centerItem = centerItem;
    this.statusBarV = statusBarV;
    this.task1Btn = task1Btn;
    this.task2Btn = task2Btn;
    this.titleContainer = titleContainer;
    this.transparentTitleV = transparentTitleV;
  }

  public abstract void setIsShowTitle(boolean IsShowTitle);

  public boolean isShowTitle() {
    return mIsShowTitle;
  }

  public abstract void setIsShowTask(boolean IsShowTask);

  public boolean isShowTask() {
    return mIsShowTask;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component. When
   * attachToRoot is true the layout is added to root.
   */
  @NonNull
  public static ComponentProductDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentProductDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentProductDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentProductDetailTitleBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_product_detail_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ComponentProductDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentProductDetailTitleBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_product_detail_title, null, false, component);
  }

  /**
   * The view must be the root of this layout. ViewDataBinding.bind resolves its binding and the
   * result is cast to this type.
   */
  public static ComponentProductDetailTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentProductDetailTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ComponentProductDetailTitleBinding)ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.component_product_detail_title);
  }
}
