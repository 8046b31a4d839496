/*
 * Declares the view references and bindable values for the dialog_open_group_select_content
 * layout, plus static entry points that inflate the layout or bind an existing view to it. The
 * three view fields are final and are set once by the constructor. A concrete subclass's setters
 * store the blog name, click listener and enable values and also schedule view updates. The
 * getters return whatever was last stored, which is null before any set.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;

public abstract class DialogOpenGroupSelectContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final SuperTextView confirmBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected String mBlogName;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Because it is a boxed Boolean it can be null; DialogOpenGroupSelectContentBindingImpl unboxes
   * it with safeUnbox, which turns null into false.
   */
  @Bindable
  protected Boolean mEnable;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * DialogOpenGroupSelectContentBindingImpl passes 0.
   */
  protected DialogOpenGroupSelectContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeBtn, SuperTextView confirmBtn,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.confirmBtn = confirmBtn;
    this.recyclerView = recyclerView;
  }

  public abstract void setBlogName(@Nullable String BlogName);

  @Nullable
  public String getBlogName() {
    return mBlogName;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setEnable(@Nullable Boolean Enable);

  @Nullable
  public Boolean getEnable() {
    return mEnable;
  }

  /**
   * Default-component variant; it forwards to the overload that takes a component.
   */
  @NonNull
  public static DialogOpenGroupSelectContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOpenGroupSelectContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenGroupSelectContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_open_group_select_content and returns its binding. With
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<DialogOpenGroupSelectContentBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.dialog_open_group_select_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogOpenGroupSelectContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOpenGroupSelectContentBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.dialog_open_group_select_content, null, false, component);
  }

  /**
   * Binds a view tree already inflated from this layout, using the default component. The overload
   * below casts the result to this type.
   */
  public static DialogOpenGroupSelectContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenGroupSelectContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogOpenGroupSelectContentBinding)bind(component, view, xyz.norrenix.intbee.R.layout.dialog_open_group_select_content);
  }
}
