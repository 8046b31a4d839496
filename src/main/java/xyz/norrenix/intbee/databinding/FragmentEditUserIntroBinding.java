/*
 * Declares the generated binding for the fragment_edit_user_intro layout: six public view
 * references, three bindable variables, and static factories that inflate or bind that layout. The
 * constructor fills the view fields once, from views a subclass looks up. The setters are abstract
 * so the subclass can record which variable changed before a rebind. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;

public abstract class FragmentEditUserIntroBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView centerItem;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView leftItem;

  @NonNull
  public final SuperTextView rightItem;

  @NonNull
  public final FrameLayout titleContainer;

  /**
   * Each bindable variable holds the last value given to its setter, and the getters below return
   * these fields with no other work.
   */
  @Bindable
  protected String introText;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected String indicateText;

  /**
   * The view arguments arrive in the order bottomLine, centerItem, editV, leftItem, rightItem,
   * titleContainer, and each is stored by position, so a subclass must pass them in exactly that
   * order; editV ends up in editText.
   */
  protected FragmentEditUserIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, TextView centerItem, EditText editV, ImageView leftItem,
      SuperTextView rightItem, FrameLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.centerItem = centerItem;
    this.editText = editV;
    this.leftItem = leftItem;
    this.rightItem = rightItem;
    this.titleContainer = titleContainer;
  }

  public abstract void setIntroText(@Nullable String introText);

  @Nullable
  public String getIntroText() {
    return introText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setIndicateText(@Nullable String indicateText);

  @Nullable
  public String getIndicateText() {
    return indicateText;
  }

  @NonNull
  public static FragmentEditUserIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditUserIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the root view is attached nowhere and no
    // parent layout params are applied; the caller attaches it itself.
    return ViewDataBinding.<FragmentEditUserIntroBinding>inflateInternal(inflater, R.layout.fragment_edit_user_intro, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentEditUserIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditUserIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true the inflated layout is added to root, but the binding still refers to
    // the layout's own root view.
    return ViewDataBinding.<FragmentEditUserIntroBinding>inflateInternal(inflater, R.layout.fragment_edit_user_intro, root, attachToRoot, _bindingComponent);
  }

  public static FragmentEditUserIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditUserIntroBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id is handed to the library bind, so the view is expected to be the root of an
    // inflated fragment_edit_user_intro layout.
    return (FragmentEditUserIntroBinding)bind(_bindingComponent, view, R.layout.fragment_edit_user_intro);
  }
}
