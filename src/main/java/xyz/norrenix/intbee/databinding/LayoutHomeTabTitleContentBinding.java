/*
 * Exposes the title bar layout's views: a dot, message and search buttons, a placeholder, a slogan
 * image and the title ConstraintLayout. It also exposes five bindable values: dot visibility,
 * title text, click listener, unread count and a show-dot flag. Subclasses implement each setter,
 * and the getters here only return the protected fields. The static inflateView and bindView
 * overloads give this layout's resource id to ViewDataBinding. When no component is passed, they
 * use DataBindingUtil.getDefaultComponent().
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class LayoutHomeTabTitleContentBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView dotView;

  @NonNull
  public final TextView msgButton;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final ImageView sloganButton;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * mDotVisible and isShowDot are separate fields with separate setters; in this class, setting
   * one does not change the other.
   */
  @Bindable
  protected boolean mDotVisible;

  @Bindable
  protected String mTitleText;

  @Bindable
  protected View.OnClickListener mClickListener;
  /**
   * Held as a String rather than a number; it is null by default, and getUnReadCount returns that
   * null.
   */
  @Bindable
  protected java.lang.String unReadCount;
  /**
   * Primitive, so it starts as false.
   */
  @Bindable
  protected boolean isShowDot;

  /**
   * Only stores the views; _localFieldCount is passed to ViewDataBinding as the number of
   * observable fields it may track.
   */
  protected LayoutHomeTabTitleContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperTextView dotView, TextView msgButton, View placeholderView,
      TextView searchButton, ImageView sloganButton, ConstraintLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotView = dotView;
    this.msgButton = msgButton;
    this.placeholderView = placeholderView;
    this.searchButton = searchButton;
    this.sloganButton = sloganButton;
    this.titleLayout = titleLayout;
  }

  public abstract void setUnReadCount(@Nullable java.lang.String unReadCount);

  @Nullable
  public java.lang.String getUnReadCount() {
      return unReadCount;
  }

  /**
   * Takes a primitive boolean, so a caller holding a Boolean must unbox it, and a null Boolean
   * would throw NullPointerException.
   */
  public abstract void setIsShowDot(boolean isShowDot);

  public boolean getIsShowDot() {
      return isShowDot;
  }

  public abstract void setDotVisible(boolean dotVisible);

  public boolean getDotVisible() {
    return mDotVisible;
  }

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static LayoutHomeTabTitleContentBinding inflateView(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated (inflater, Object component) overload, so the view has no parent
    // and is not attached.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHomeTabTitleContentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeTabTitleContentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeTabTitleContentBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_home_tab_title_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutHomeTabTitleContentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeTabTitleContentBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_home_tab_title_content, null, false, component);
  }

  public static LayoutHomeTabTitleContentBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeTabTitleContentBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind builds the binding for this layout's resource id from the given view, and the result is
    // cast to this type.
    return (LayoutHomeTabTitleContentBinding)bind(component, view, xyz.norrenix.intbee.R.layout.layout_home_tab_title_content);
  }
}
