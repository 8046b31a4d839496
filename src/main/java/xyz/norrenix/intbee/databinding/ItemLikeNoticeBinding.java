/*
 * Declares the five views of a like notice row, nine bindable string properties and static
 * factories that inflate or bind the item_like_notice layout. The properties come in two groups:
 * time, userIcon, imageUrl, content and title, and noticeImage, noticeTimeTxt, noticeContent and
 * noticeTitle. A subclass must implement all nine abstract setters, while the getters only return
 * the stored fields. Instances come from inflate or bind rather than from the protected
 * constructor.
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

import xyz.norrenix.intbee.R;

public abstract class ItemLikeNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentV;

  @NonNull
  public final ImageView imageV;

  @NonNull
  public final TextView timeV;

  @NonNull
  public final TextView titleV;

  @NonNull
  public final ImageView userIconV;

  @Bindable
  protected String time;

  @Bindable
  protected String userIcon;

  @Bindable
  protected String imageUrl;

  @Bindable
  protected String content;

  @Bindable
  protected String title;

  /**
   * Parameter names differ from the fields they fill: noticeContentV becomes contentV,
   * noticeImageV becomes imageV, noticeTimeV becomes timeV and noticeTitleV becomes titleV, while
   * userIconV keeps its name.
   */
  protected ItemLikeNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noticeContentV, ImageView noticeImageV, TextView noticeTimeV, TextView noticeTitleV,
      ImageView userIconV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentV = noticeContentV;
    this.imageV = noticeImageV;
    this.timeV = noticeTimeV;
    this.titleV = noticeTitleV;
    this.userIconV = userIconV;
  }

  /**
   * The getters read the protected fields directly, so each returns null until something writes
   * its field.
   */
  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return time;
  }

  public abstract void setUserIcon(@Nullable String userIcon);

  @Nullable
  public String getUserIcon() {
    return userIcon;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return imageUrl;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return content;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app has set one.
   */
  @NonNull
  public static ItemLikeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent, so the caller attaches the root view itself.
   */
  @NonNull
  public static ItemLikeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLikeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLikeNoticeBinding>inflateInternal(inflater, R.layout.item_like_notice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLikeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLikeNoticeBinding>inflateInternal(inflater, R.layout.item_like_notice, null, false, component);
  }

  /**
   * view must be the root of an inflated item_like_notice layout, and the bound object is cast to
   * this type.
   */
  public static ItemLikeNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLikeNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLikeNoticeBinding)bind(component, view, R.layout.item_like_notice);
  }

  /**
   * This is the second group of bindable properties. They are separate fields from time, imageUrl,
   * content and title, so setting one group leaves the other unchanged.
   */
  @Bindable
  protected String noticeImage;

  @Bindable
  protected String noticeTimeTxt;

  @Bindable
  protected String noticeContent;

  @Bindable
  protected String noticeTitle;

  public abstract void setNoticeImage(@Nullable String noticeImage);

  @Nullable
  public String getNoticeImage() {
    return noticeImage;
  }

  public abstract void setNoticeTimeTxt(@Nullable String noticeTimeTxt);

  @Nullable
  public String getNoticeTimeTxt() {
    return noticeTimeTxt;
  }

  public abstract void setNoticeContent(@Nullable String noticeContent);

  @Nullable
  public String getNoticeContent() {
    return noticeContent;
  }

  public abstract void setNoticeTitle(@Nullable String noticeTitle);

  @Nullable
  public String getNoticeTitle() {
    return noticeTitle;
  }
}
