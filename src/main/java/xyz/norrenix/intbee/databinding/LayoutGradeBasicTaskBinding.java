/*
 * Gives typed access to the layout_grade_basic_task layout: a LinearLayout and a FrameLayout held
 * as final fields, plus static inflate and bind factories. Each plain factory passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin hands the layout
 * resource to ViewDataBinding.inflateInternal or bind, so every route ends at the same layout id.
 * Concrete subclasses fill the fields through the protected constructor.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import xyz.norrenix.intbee.R;

public abstract class LayoutGradeBasicTaskBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout basicTasksLl;

  @NonNull
  public final FrameLayout webViewContainer;

  /**
   * The subclass passes in views it has already located; because the fields are final, they keep
   * the same references for the binding's whole life.
   */
  protected LayoutGradeBasicTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout basicTasksLl,
      FrameLayout webViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicTasksLl = basicTasksLl;
    this.webViewContainer = webViewContainer;
  }

  @NonNull
  public static LayoutGradeBasicTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGradeBasicTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, LayoutInflater uses a non-null root only for layout params and does
    // not add the view to it.
    return ViewDataBinding.<LayoutGradeBasicTaskBinding>inflateInternal(inflater, R.layout.layout_grade_basic_task, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGradeBasicTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGradeBasicTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<LayoutGradeBasicTaskBinding>inflateInternal(inflater, R.layout.layout_grade_basic_task, null, false, component);
  }

  public static LayoutGradeBasicTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGradeBasicTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the lookup is made for layout_grade_basic_task, the same
    // resource the inflate factories use.
    return (LayoutGradeBasicTaskBinding) bind(component, view, R.layout.layout_grade_basic_task);
  }
}
