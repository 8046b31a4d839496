/*
 * Abstract data-binding class for the fragment_task_detail_creative layout. It holds the image
 * container, scroll view and share button, plus two bindable values: whether to show sharing and a
 * click listener. Callers get an instance through inflate or bind. Each overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and supplies
 * DataBindingUtil's default component when the caller gives none. Subclasses implement the two
 * setters; the getters only read the protected fields the setters write.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class FragmentTaskDetailCreativeBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views the subclass resolves, so none of these three
   * can be swapped after construction.
   */
  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SuperTextView shareButton;

  /**
   * Written by the subclass setter and read back by isShowShare; a plain boolean, so it is false
   * until a setter runs.
   */
  @Bindable
  protected boolean mShowShare;

  /**
   * Holds the last listener passed to setClickListener, which may be null.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The shareBtn parameter is stored as shareButton, so the parameter name and the field name
   * differ.
   */
  protected FragmentTaskDetailCreativeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout imageContainer, NestedScrollView scrollView,
      SuperTextView shareBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContainer = imageContainer;
    this.scrollView = scrollView;
    this.shareButton = shareBtn;
  }

  /**
   * Subclasses store the flag, mark it changed and schedule a rebind.
   */
  public abstract void setShowShare(boolean showShare);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public boolean isShowShare() {
    return mShowShare;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Delegates through the Object-component overload with the default component, so no parent view
   * is used and nothing is attached.
   */
  @NonNull
  public static FragmentTaskDetailCreativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTaskDetailCreativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parent and attach flag are passed straight through, so a null root with attachToRoot false
   * yields a detached view tree.
   */
  @NonNull
  @Deprecated
  public static FragmentTaskDetailCreativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTaskDetailCreativeBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.fragment_task_detail_creative, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTaskDetailCreativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentTaskDetailCreativeBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.fragment_task_detail_creative, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentTaskDetailCreativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskDetailCreativeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTaskDetailCreativeBinding) ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.fragment_task_detail_creative);
  }
}
