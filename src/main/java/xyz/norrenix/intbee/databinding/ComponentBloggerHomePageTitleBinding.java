/*
 * Declares the typed handle for the blogger home page title layout: three view references fixed in
 * the constructor, six bindable values, and static entry points that inflate the layout or attach
 * to an existing view. Each value has a getter that returns its protected field and an abstract
 * setter, so storing the value is left to a subclass. ComponentBloggerHomePageTitleBindingImpl is
 * that subclass, and it also flags the change and requests a rebind. The overloads without a
 * component argument fetch the default binding component and forward to the ones that take it,
 * which pass the layout id to the library.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;

public abstract class ComponentBloggerHomePageTitleBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView followBtn;

  @NonNull
  public final SuperTextView leftItem;

  @NonNull
  public final FrameLayout titleContainer;

  /**
   * These fields hold whatever a subclass setter last stored. Booleans start false, and the
   * strings and the listener start null.
   */
  @Bindable
  protected boolean followed;

  @Bindable
  protected String userName;

  @Bindable
  protected String userIcon;

  @Bindable
  protected boolean showTitleInfo;

  @Bindable
  protected View.OnClickListener onClickListener;

  @Bindable
  protected boolean self;

  protected ComponentBloggerHomePageTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperTextView followBtn, SuperTextView leftItem,
      FrameLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followBtn = followBtn;
    this.leftItem = leftItem;
    this.titleContainer = titleContainer;
  }

  /**
   * Abstract, so isFollowed reflects a value only after a subclass setter assigns the field.
   */
  public abstract void setFollowed(boolean followed);

  public boolean isFollowed() {
    return followed;
  }

  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return userName;
  }

  public abstract void setUserIcon(@Nullable String userIcon);

  @Nullable
  public String getUserIcon() {
    return userIcon;
  }

  public abstract void setShowTitleInfo(boolean showTitleInfo);

  public boolean isShowTitleInfo() {
    return showTitleInfo;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return onClickListener;
  }

  public abstract void setSelf(boolean self);

  public boolean isSelf() {
    return self;
  }

  @NonNull
  public static ComponentBloggerHomePageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentBloggerHomePageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentBloggerHomePageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentBloggerHomePageTitleBinding>inflateInternal(inflater, R.layout.component_blogger_home_page_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ComponentBloggerHomePageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the view detached, leaving the caller to add it
    // to a parent.
    return ViewDataBinding.<ComponentBloggerHomePageTitleBinding>inflateInternal(inflater, R.layout.component_blogger_home_page_title, null, false, component);
  }

  public static ComponentBloggerHomePageTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentBloggerHomePageTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from component_blogger_home_page_title.
    return (ComponentBloggerHomePageTitleBinding)bind(component, view, R.layout.component_blogger_home_page_title);
  }
}
