/*
 * Declares the typed binding for the popup_report layout, holding fourteen final view references:
 * three ImageViews, two TextViews, a LinearLayout, a RoundWrapperView, six SuperTextViews and a
 * FrameLayout. It declares no bindable variables, so all access goes through these fields. The
 * inflate overloads build the tree through inflateInternal with R.layout.popup_report, and the
 * bind overloads attach to an existing view with the same layout id. Forms without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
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
import xyz.norrenix.intbee.widget.RoundWrapperView;

public abstract class PopupReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView downArrowsV;

  @NonNull
  public final TextView feedbackTitleV;

  @NonNull
  public final LinearLayout pointV;

  /**
   * Typed as RoundWrapperView from this app's widget package, so the view passed in must be that
   * class.
   */
  @NonNull
  public final RoundWrapperView popupView;

  @NonNull
  public final SuperTextView reportAdBtn;

  @NonNull
  public final SuperTextView reportContentBtn;

  @NonNull
  public final SuperTextView reportLowContentBtn;

  @NonNull
  public final SuperTextView reportRuleBtn;

  @NonNull
  public final TextView reportTitleV;

  @NonNull
  public final FrameLayout rootV;

  @NonNull
  public final SuperTextView unlikeContentBtn;

  @NonNull
  public final SuperTextView unlikeUserBtn;

  @NonNull
  public final ImageView upArrowsV;

  /**
   * Each of the fourteen views is stored unchanged, with no checks; _localFieldCount goes to the
   * base class, which uses it for observed fields.
   */
  protected PopupReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, ImageView downArrowsV, TextView feedbackTitleV, LinearLayout pointV,
      RoundWrapperView popupView, SuperTextView reportAdBtn, SuperTextView reportContentBtn,
      SuperTextView reportLowContentBtn, SuperTextView reportRuleBtn, TextView reportTitleV,
      FrameLayout rootV, SuperTextView unlikeContentBtn, SuperTextView unlikeUserBtn,
      ImageView upArrowsV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.downArrowsV = downArrowsV;
    this.feedbackTitleV = feedbackTitleV;
    this.pointV = pointV;
    this.popupView = popupView;
    this.reportAdBtn = reportAdBtn;
    this.reportContentBtn = reportContentBtn;
    this.reportLowContentBtn = reportLowContentBtn;
    this.reportRuleBtn = reportRuleBtn;
    this.reportTitleV = reportTitleV;
    this.rootV = rootV;
    this.unlikeContentBtn = unlikeContentBtn;
    this.unlikeUserBtn = unlikeUserBtn;
    this.upArrowsV = upArrowsV;
  }

  @NonNull
  public static PopupReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; when false, root, if non-null, only
    // provides layout params.
    return ViewDataBinding.<PopupReportBinding>inflateInternal(inflater, R.layout.popup_report, root, attachToRoot, component);
  }

  @NonNull
  public static PopupReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached tree without parent layout params.
    return ViewDataBinding.<PopupReportBinding>inflateInternal(inflater, R.layout.popup_report, null, false, component);
  }

  public static PopupReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from popup_report, because the base bind selects the
    // binding by that layout id.
    return (PopupReportBinding)bind(component, view, R.layout.popup_report);
  }
}
