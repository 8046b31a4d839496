/*
 * Gives the invite task feedback dialog's layout a typed view holder. It exposes a close image,
 * three title text views and six SuperTextView choices, plus one bindable click listener. The
 * listener's setter is abstract, so a subclass stores the listener and attaches it to the
 * clickable views. Static inflate and bind methods resolve R.layout.dialog_invite_task_feedback
 * through ViewDataBinding, and overloads without a component pass DataBindingUtil's default
 * component.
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

import xyz.norrenix.intbee.R;

public abstract class DialogInviteTaskFeedbackBinding extends ViewDataBinding {
  /**
   * An ImageView that receives the shared click listener, so it acts as a button.
   */
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView feedbackTitleV;

  /**
   * SuperTextView comes from the com.coorchice library; the six feedback choices all use this
   * type.
   */
  @NonNull
  public final SuperTextView reportAccountBtn;

  @NonNull
  public final SuperTextView reportAskBtn;

  @NonNull
  public final SuperTextView reportOtherBtn;

  @NonNull
  public final SuperTextView reportRewardBtn;

  @NonNull
  public final TextView reportTitleV;

  @NonNull
  public final TextView titleV;

  @NonNull
  public final SuperTextView unlikeBrandBtn;

  @NonNull
  public final SuperTextView unlikeProductBtn;

  /**
   * One listener serves the close image and all six choices, so a handler must tell them apart by
   * the clicked view.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Only stores the views the subclass located; the binding's state lives in ViewDataBinding and
   * the subclass.
   */
  protected DialogInviteTaskFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeBtn, TextView feedbackTitleV,
      SuperTextView reportAccountBtn, SuperTextView reportAskBtn, SuperTextView reportOtherBtn,
      SuperTextView reportRewardBtn, TextView reportTitleV, TextView titleV,
      SuperTextView unlikeBrandBtn, SuperTextView unlikeProductBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.feedbackTitleV = feedbackTitleV;
    this.reportAccountBtn = reportAccountBtn;
    this.reportAskBtn = reportAskBtn;
    this.reportOtherBtn = reportOtherBtn;
    this.reportRewardBtn = reportRewardBtn;
    this.reportTitleV = reportTitleV;
    this.titleV = titleV;
    this.unlikeBrandBtn = unlikeBrandBtn;
    this.unlikeProductBtn = unlikeProductBtn;
  }

  /**
   * Implementations must store the listener in mClickListener for getClickListener to return it.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns the stored listener, which may be null if none was set.
    return mClickListener;
  }

  @NonNull
  public static DialogInviteTaskFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInviteTaskFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes both the inflated layout and the returned binding type.
    return ViewDataBinding.<DialogInviteTaskFeedbackBinding>inflateInternal(inflater, R.layout.dialog_invite_task_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInviteTaskFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInviteTaskFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated layout detached.
    return ViewDataBinding.<DialogInviteTaskFeedbackBinding>inflateInternal(inflater, R.layout.dialog_invite_task_feedback, null, false, component);
  }

  public static DialogInviteTaskFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInviteTaskFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the id tells the base class which binding to
    // build.
    return (DialogInviteTaskFeedbackBinding)bind(component, view, R.layout.dialog_invite_task_feedback);
  }
}
