/*
 * Abstract binding for the common notice item layout. It holds four bindable strings (content,
 * image address, title and time) and the static factories that inflate or bind item_common_notice.
 * Unlike other bindings, it exposes no view fields, so the concrete subclass keeps the bound views
 * private. The setters are abstract and the getters return only the stored fields.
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

public abstract class ItemCommonNoticeBinding extends ViewDataBinding {

  @Bindable
  protected String noticeContentTxt;

  @Bindable
  protected String noticeImageUrl;

  @Bindable
  protected String noticeTitleTxt;

  @Bindable
  protected String timeTxt;

  /**
   * Takes no view arguments because this class declares no public view fields.
   */
  protected ItemCommonNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCommonNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates item_common_notice and attaches it to parent only when attachToParent is true.
    return ViewDataBinding.<ItemCommonNoticeBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_common_notice, parent, attachToParent, component);
  }

  @NonNull
  public static ItemCommonNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommonNoticeBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_common_notice, null, false, component);
  }

  public static ItemCommonNoticeBinding bind(@NonNull View view) {
    // The view must come from item_common_notice, because the layout id passed to the base bind
    // selects the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommonNoticeBinding)bind(component, view, xyz.norrenix.intbee.R.layout.item_common_notice);
  }

  @Nullable
  public String getNoticeContentTxt() {
    return noticeContentTxt;
  }

  /**
   * Subclasses store the value and schedule a refresh of the view bound to it.
   */
  public abstract void setNoticeContentTxt(@Nullable String noticeContentTxt);

  @Nullable
  public String getNoticeImageUrl() {
    return noticeImageUrl;
  }

  public abstract void setNoticeImageUrl(@Nullable String noticeImageUrl);

  @Nullable
  public String getNoticeTitleTxt() {
    return noticeTitleTxt;
  }

  public abstract void setNoticeTitleTxt(@Nullable String noticeTitleTxt);

  @Nullable
  public String getTimeTxt() {
    return timeTxt;
  }

  public abstract void setTimeTxt(@Nullable String timeTxt);
}
