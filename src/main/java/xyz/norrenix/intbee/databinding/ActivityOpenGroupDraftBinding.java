/*
 * Declares the typed view references and the bindable state for the open-group-draft layout, plus
 * static helpers that inflate that layout or bind an existing view to it. The two shorter inflate
 * overloads and the single-argument bind use the default binding component, then delegate to the
 * overloads that take one. Getters read the m-prefixed fields. Setters are abstract, so storing
 * values and triggering rebinds is left to a concrete subclass.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.databinding.OnBackListener;

public abstract class ActivityOpenGroupDraftBinding extends ViewDataBinding {
  @NonNull
  public final TextView amendReasonV;

  @NonNull
  public final TextView amendTitleV;

  @NonNull
  public final SuperTextView bgV;

  @NonNull
  public final EditText contentInputV;

  @NonNull
  public final ConsecutiveScrollerLayout csl;

  @NonNull
  public final RecyclerView picRv;

  @NonNull
  public final TextView submitBtn;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected OnBackListener backListener;

  @Bindable
  protected String title;

  @Bindable
  protected boolean enabled;

  @Bindable
  protected String content;

  @Bindable
  protected String hint;

  @Bindable
  protected boolean loading;

  @Bindable
  protected boolean editable;

  @Bindable
  protected String extra;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable slots. The seven
   * views are kept as final references, found when the layout was inflated or bound.
   */
  protected ActivityOpenGroupDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amendReasonV, TextView amendTitleV, SuperTextView bgV,
      EditText contentInputV, ConsecutiveScrollerLayout csl,
      RecyclerView picRv, TextView submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amendReasonV = amendReasonV;
    this.amendTitleV = amendTitleV;
    this.bgV = bgV;
    this.contentInputV = contentInputV;
    this.csl = csl;
    this.picRv = picRv;
    this.submitBtn = submitBtn;
  }

  @NonNull
  public static ActivityOpenGroupDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOpenGroupDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpenGroupDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding in one step. attachToRoot
    // decides whether the inflated view is added to root.
    return ViewDataBinding.<ActivityOpenGroupDraftBinding>inflateInternal(inflater, R.layout.activity_open_group_draft, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOpenGroupDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is not attached, and the caller must add it to a
    // container.
    return ViewDataBinding.<ActivityOpenGroupDraftBinding>inflateInternal(inflater, R.layout.activity_open_group_draft, null, false, component);
  }

  public static ActivityOpenGroupDraftBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenGroupDraftBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the draft layout's id passed
    // here.
    return (ActivityOpenGroupDraftBinding)bind(component, view, R.layout.activity_open_group_draft);
  }

  @Nullable
  public String getTitle() {
    // Returns mTitle, which is not the unprefixed @Bindable title field declared near the top.
    return mTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public OnBackListener getBackListener() {
    return mBackListener;
  }

  public abstract void setBackListener(@Nullable OnBackListener backListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setContent(@Nullable String content);

  /**
   * Reads mEnabled; stays false until the subclass's setEnabled stores a value.
   */
  public boolean isEnabled() {
    return mEnabled;
  }

  public abstract void setEnabled(boolean enabled);

  public boolean isLoading() {
    return mLoading;
  }

  public abstract void setLoading(boolean loading);

  public boolean isEditable() {
    return mEditable;
  }

  public abstract void setEditable(boolean editable);

  @Nullable
  public String getExtra() {
    return mExtra;
  }

  public abstract void setExtra(@Nullable String extra);

  @Nullable
  public String getHint() {
    return mHint;
  }

  public abstract void setHint(@Nullable String hint);

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected OnBackListener mBackListener;

  @Bindable
  protected String mTitle;

  @Bindable
  protected boolean mEnabled;

  @Bindable
  protected String mContent;

  @Bindable
  protected String mHint;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mEditable;

  @Bindable
  protected String mExtra;
}
