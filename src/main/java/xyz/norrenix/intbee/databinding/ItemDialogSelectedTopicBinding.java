/*
 * Declares the abstract binding for the selected-topic dialog item: seven views from
 * item_dialog_selected_topic, five bindable values with getters, and setters left to a subclass.
 * Every static inflate and bindView overload reaches ViewDataBinding.inflateInternal or bind for
 * that layout, using DataBindingUtil's default component when none is given. The getters only
 * return stored values and never read the views.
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

import com.coorchice.library.SuperTextView;

public abstract class ItemDialogSelectedTopicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView customLabel;

  @NonNull
  public final ImageView prizeIcon;

  @NonNull
  public final TextView joinButton;

  @NonNull
  public final SuperTextView labelDot;

  @NonNull
  public final TextView topicDesc;

  @NonNull
  public final TextView topicName;

  /**
   * These bindable fields carry no m prefix. Subclass setters write them, and the getters below
   * return them unchanged.
   */
  @Bindable
  protected CharSequence nameTxt;

  @Bindable
  protected CharSequence descTxt;

  @Bindable
  protected CharSequence customLabelTxt;

  @Bindable
  protected boolean joined;

  @Bindable
  protected String coverUrl;

  /**
   * Each view is stored once; _localFieldCount tells the parent how many observable fields to
   * track.
   */
  protected ItemDialogSelectedTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coverImage, TextView customLabel, ImageView prizeIcon,
      TextView joinButton, SuperTextView labelDot, TextView topicDesc, TextView topicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.customLabel = customLabel;
    this.prizeIcon = prizeIcon;
    this.joinButton = joinButton;
    this.labelDot = labelDot;
    this.topicDesc = topicDesc;
    this.topicName = topicName;
  }

  public static ItemDialogSelectedTopicBinding bindView(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogSelectedTopicBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes bind returned this layout's binding type.
    return (ItemDialogSelectedTopicBinding)bind(component, view, xyz.norrenix.intbee.R.layout.item_dialog_selected_topic);
  }

  @NonNull
  public static ItemDialogSelectedTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument component overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDialogSelectedTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogSelectedTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing attachToParent as true adds the inflated root to parent.
    return ViewDataBinding.<ItemDialogSelectedTopicBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_dialog_selected_topic, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemDialogSelectedTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDialogSelectedTopicBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_dialog_selected_topic, null, false, component);
  }

  public boolean isJoined() {
    // Before any setter runs, this returns false and the other getters return null.
    return joined;
  }

  @Nullable
  public String getCoverUrl() {
    return coverUrl;
  }

  @Nullable
  public CharSequence getNameTxt() {
    return nameTxt;
  }

  @Nullable
  public CharSequence getCustomLabelTxt() {
    return customLabelTxt;
  }

  @Nullable
  public CharSequence getDescTxt() {
    return descTxt;
  }

  /**
   * Each setter is implemented by the subclass, which decides whether and when the value reaches a
   * view.
   */
  public abstract void setNameTxt(@Nullable CharSequence nameTxt);

  public abstract void setDescTxt(@Nullable CharSequence descTxt);

  public abstract void setCustomLabelTxt(@Nullable CharSequence customLabelTxt);

  public abstract void setJoined(boolean joined);

  public abstract void setCoverUrl(@Nullable String coverUrl);
}
