/*
 * Declares the typed binding for the member_grade_base_info layout, with seven view fields, three
 * bindable variables (a BaseInfoViewModel, a click listener and a back listener) and static
 * inflate and bind entry points. The getters return the stored protected fields. The setters are
 * abstract and MemberGradeBaseInfoBindingImpl implements them; it also marks dirty state and
 * schedules rebinding. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which call
 * inflateInternal or the base bind with R.layout.member_grade_base_info.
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
import xyz.norrenix.intbee.base.databinding.OnBackListener;
import xyz.norrenix.intbee.ui.grade.components.BaseInfoViewModel;

public abstract class MemberGradeBaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView bg;

  @NonNull
  public final SuperTextView gradeHistoryBtn;

  @NonNull
  public final ImageView levelBgIv;

  @NonNull
  public final TextView levelLabel;

  @NonNull
  public final ImageView levelTextIv;

  @NonNull
  public final ImageView medalIv;

  @NonNull
  public final TextView validTimeTv;

  /**
   * Holds the model last passed to setViewModel. While it is null, the Impl's executeBindings
   * passes resource id 0 to all three image views.
   */
  @Bindable
  protected BaseInfoViewModel mViewModel;

  /**
   * Read by the Impl's executeBindings and set on gradeHistoryBtn only; null is passed through
   * unchanged.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Stored by the Impl's setBackListener, which sets no dirty bit; executeBindings never reads it.
   */
  @Bindable
  protected OnBackListener mBackListener;

  /**
   * The Impl passes 2 for _localFieldCount, one slot each for the model's level LiveData and its
   * expiration LiveData.
   */
  protected MemberGradeBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView bg, SuperTextView gradeHistoryBtn, ImageView levelBgIv, TextView levelLabel,
      ImageView levelTextIv, ImageView medalIv, TextView validTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.gradeHistoryBtn = gradeHistoryBtn;
    this.levelBgIv = levelBgIv;
    this.levelLabel = levelLabel;
    this.levelTextIv = levelTextIv;
    this.medalIv = medalIv;
    this.validTimeTv = validTimeTv;
  }

  /**
   * The Impl stores the model, marks it dirty and requests a rebind, so the views pick up its
   * LiveData values on the next pass.
   */
  public abstract void setViewModel(@Nullable BaseInfoViewModel viewModel);

  @Nullable
  public BaseInfoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setBackListener(@Nullable OnBackListener backListener);

  @Nullable
  public OnBackListener getBackListener() {
    return mBackListener;
  }

  @NonNull
  public static MemberGradeBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberGradeBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Goes straight to inflateInternal with the fixed layout id, so the component argument is the
    // only binding choice the caller makes.
    return ViewDataBinding.<MemberGradeBaseInfoBinding>inflateInternal(inflater, R.layout.member_grade_base_info, root, attachToRoot, component);
  }

  @NonNull
  public static MemberGradeBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberGradeBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false return a detached tree without parent layout params.
    return ViewDataBinding.<MemberGradeBaseInfoBinding>inflateInternal(inflater, R.layout.member_grade_base_info, null, false, component);
  }

  public static MemberGradeBaseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberGradeBaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from member_grade_base_info.
    return (MemberGradeBaseInfoBinding)bind(component, view, R.layout.member_grade_base_info);
  }
}
