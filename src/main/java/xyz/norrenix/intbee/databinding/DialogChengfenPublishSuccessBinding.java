/*
 * Exposes the views and bound values of the dialog_chengfen_publish_success layout as a typed
 * binding. The static inflate and bind methods create an instance or attach one to an existing
 * view. The public final fields hand out the laid-out views, and the protected fields hold the six
 * values that drive them. The setters are abstract: DialogChengfenPublishSuccessBindingImpl stores
 * each value, marks it dirty and schedules a rebind, and its executeBindings later pushes the
 * stored values into these views. Each getter only reads back the last value set, so it returns
 * null until a setter or setVariable has run.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;

/**
 * A subclass must hand every view to the constructor in its parameter order. The fields are final,
 * so no view can be swapped after construction.
 */
public abstract class DialogChengfenPublishSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final FrameLayout centerContainer;

  @NonNull
  public final ImageView closeButton;

  /**
   * commandButton, downloadButton, sinaButton, wechatButton and closeButton all receive the same
   * clickListener, so that one listener has to tell them apart, for example by view id.
   */
  @NonNull
  public final TextView commandButton;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final ImageView dimBgView;

  @NonNull
  public final TextView downloadButton;

  @NonNull
  public final SuperTextView footBgView;

  @NonNull
  public final ImageView gapLineView;

  @NonNull
  public final ImageView moduleImageView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout productContainer;

  @NonNull
  public final ImageView qrCodeView;

  /**
   * qrcodeBgView gets its rounded theme_yellow background from the binding on a full rebind, not
   * from any bound value.
   */
  @NonNull
  public final FrameLayout qrcodeBgView;

  @NonNull
  public final TextView sinaButton;

  /**
   * topicNameView is hidden whenever topicName is null or empty.
   */
  @NonNull
  public final SuperTextView topicNameView;

  @NonNull
  public final ImageView userIconView;

  @NonNull
  public final SuperTextView userInfoBgView;

  @NonNull
  public final TextView userNameView;

  @NonNull
  public final TextView wechatButton;

  @NonNull
  public final SuperTextView whiteBgView;

  /**
   * executeBindings reads these values. Assigning them directly skips the dirty flags, so a change
   * only reaches the views when it goes through the setters.
   */
  @Bindable
  protected String content;

  @Bindable
  protected String userName;

  @Bindable
  protected String bgUrl;

  @Bindable
  protected String userIcon;

  @Bindable
  protected String topicName;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * The subclass passes 0 for _localFieldCount because none of the bound values is an observable
   * object it must listen to.
   */
  protected DialogChengfenPublishSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cardContainer, FrameLayout centerContainer,
      ImageView closeButton, TextView commandButton, TextView contentView, ImageView dimBgView,
      TextView downloadButton, SuperTextView footBgView, ImageView gapLineView,
      ImageView moduleImageView, NestedScrollView nestedScrollView, LinearLayout productContainer,
      ImageView qrCodeView, FrameLayout qrcodeBgView, TextView sinaButton,
      SuperTextView topicNameView, ImageView userIconView, SuperTextView userInfoBgView,
      TextView userNameView, TextView wechatButton, SuperTextView whiteBgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.centerContainer = centerContainer;
    this.closeButton = closeButton;
    this.commandButton = commandButton;
    this.contentView = contentView;
    this.dimBgView = dimBgView;
    this.downloadButton = downloadButton;
    this.footBgView = footBgView;
    this.gapLineView = gapLineView;
    this.moduleImageView = moduleImageView;
    this.nestedScrollView = nestedScrollView;
    this.productContainer = productContainer;
    this.qrCodeView = qrCodeView;
    this.qrcodeBgView = qrcodeBgView;
    this.sinaButton = sinaButton;
    this.topicNameView = topicNameView;
    this.userIconView = userIconView;
    this.userInfoBgView = userInfoBgView;
    this.userNameView = userNameView;
    this.wechatButton = wechatButton;
    this.whiteBgView = whiteBgView;
  }

  /**
   * Each abstract setter stores its value and queues a rebind. The view itself changes when the
   * pending bindings execute, not during the call.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return content;
  }

  public abstract void setTopicName(@Nullable String topicName);

  @Nullable
  public String getTopicName() {
    return topicName;
  }

  public abstract void setUserIcon(@Nullable String userIcon);

  @Nullable
  public String getUserIcon() {
    return userIcon;
  }

  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return userName;
  }

  public abstract void setBgUrl(@Nullable String bgUrl);

  @Nullable
  public String getBgUrl() {
    return bgUrl;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Uses the default binding component. It ends in the overload that inflates with a null root and
   * attachToRoot false.
   */
  @NonNull
  public static DialogChengfenPublishSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChengfenPublishSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both explicit-component overloads resolve R.layout.dialog_chengfen_publish_success through
   * inflateInternal and return the concrete binding for it.
   */
  @Deprecated
  @NonNull
  public static DialogChengfenPublishSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChengfenPublishSuccessBinding>inflateInternal(inflater, R.layout.dialog_chengfen_publish_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogChengfenPublishSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChengfenPublishSuccessBinding>inflateInternal(inflater, R.layout.dialog_chengfen_publish_success, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from dialog_chengfen_publish_success instead of
   * inflating a new one. The lookup is keyed by that layout id.
   */
  public static DialogChengfenPublishSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChengfenPublishSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogChengfenPublishSuccessBinding)bind(component, view, R.layout.dialog_chengfen_publish_success);
  }
}
