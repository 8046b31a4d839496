/*
 * Base type for the binding of R.layout.dialog_content_comment_report: it holds four button
 * TextViews, btn1 to btn4, an ImageView leftItem, and one bindable click listener. The subclass
 * implements setClickListener and stores the value in mClickListener, which getClickListener
 * returns. The static inflate and bind overloads fill in DataBindingUtil.getDefaultComponent()
 * when no component is given and pass this layout's id to ViewDataBinding.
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

public abstract class DialogContentCommentReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final TextView btn4;

  @NonNull
  public final ImageView leftItem;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected DialogContentCommentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn1,
      TextView btn2,
      TextView btn3,
      TextView btn4,
      ImageView leftItem) {
    // The view fields are final, so they are fixed once here from the views the subclass picks out
    // of its bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.leftItem = leftItem;
  }

  /**
   * In DialogContentCommentReportBindingImpl the listener reaches leftItem and all four buttons on
   * the next rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns the stored field directly, which is null until a listener is set.
    return mClickListener;
  }

  @NonNull
  public static DialogContentCommentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContentCommentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes the component as Object and forwards it with the layout id and the attach choice.
    return ViewDataBinding.<DialogContentCommentReportBinding>inflateInternal(inflater, R.layout.dialog_content_comment_report, root, attachToRoot, component);
  }

  @NonNull
  public static DialogContentCommentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContentCommentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root view.
    return ViewDataBinding.<DialogContentCommentReportBinding>inflateInternal(inflater, R.layout.dialog_content_comment_report, null, false, component);
  }

  public static DialogContentCommentReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContentCommentReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_content_comment_report.
    return (DialogContentCommentReportBinding) bind(component, view, R.layout.dialog_content_comment_report);
  }
}
