/*
 * Declares the abstract binding for the update-input layout. It holds final references to ten
 * views, declares the bindable state and abstract setters that a concrete subclass implements, and
 * offers static inflate and bind entry points. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the component_topic_content_update_input layout, and bind
 * passes that same layout to the base bind, so the data-binding library creates the concrete
 * instance. The getters and is-methods read the unprefixed bindable fields declared at the end,
 * not the m-prefixed ones.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;

public abstract class ComponentTopicContentUpdateInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentInput;

  @NonNull
  public final SuperTextView experienceBtn;

  @NonNull
  public final LinearLayout inputTemplateContainer;

  @NonNull
  public final SuperTextView introBtn;

  @NonNull
  public final RecyclerView pictureRv;

  @NonNull
  public final SuperTextView reasonBtn;

  @NonNull
  public final SuperTextView seedingBtn;

  @NonNull
  public final TextView selectedTopicView;

  @NonNull
  public final SuperTextView tipsBtn;

  @NonNull
  public final TextView titleTagView;

  /**
   * The m-prefixed fields below are not read by any getter in this class.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected boolean mSelectedExperience;

  @Bindable
  protected boolean mSelectedReason;

  @Bindable
  protected boolean mSelectedIntro;

  @Bindable
  protected boolean mSelectedSeeding;

  @Bindable
  protected boolean mSelectedTips;

  @Bindable
  protected CharSequence mInputHint;

  @Bindable
  protected String mInputText;

  @Bindable
  protected String mContentText;

  /**
   * Views arrive in a fixed order and are stored under field names that differ from some parameter
   * names, for example contentInputV becomes contentInput.
   */
  protected ComponentTopicContentUpdateInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText contentInputV, SuperTextView experienceBtn,
      LinearLayout inputTemplateContainer, SuperTextView introBtn, RecyclerView pictureRv,
      SuperTextView reasonBtn, SuperTextView seedingBtn, TextView selectedTopicV,
      SuperTextView tipsBtn, TextView titleTagV) {
    // Passes the observable-field count through so the base class can size its tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentInput = contentInputV;
    this.experienceBtn = experienceBtn;
    this.inputTemplateContainer = inputTemplateContainer;
    this.introBtn = introBtn;
    this.pictureRv = pictureRv;
    this.reasonBtn = reasonBtn;
    this.seedingBtn = seedingBtn;
    this.selectedTopicView = selectedTopicV;
    this.tipsBtn = tipsBtn;
    this.titleTagView = titleTagV;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Reads the unprefixed clickListener field declared near the end.
    return clickListener;
  }

  public abstract void setSelectedExperience(boolean selectedExperience);

  public abstract void setSelectedReason(boolean selectedReason);

  public abstract void setSelectedIntro(boolean selectedIntro);

  public abstract void setSelectedSeeding(boolean selectedSeeding);

  public abstract void setSelectedTips(boolean selectedTips);

  public abstract void setInputHint(@Nullable CharSequence inputHint);

  @Nullable
  public CharSequence getInputHint() {
    // Reads the unprefixed inputHint field, which is null until a subclass setter stores a value.
    return inputHint;
  }

  public abstract void setInputText(@Nullable String inputText);

  @Nullable
  public String getInputText() {
    return inputText;
  }

  public abstract void setContentText(@Nullable String contentText);

  @Nullable
  public String getContentText() {
    return contentText;
  }

  public boolean isSelectedIntro() {
    // Like the other is-methods, this returns false until a subclass setter stores true.
    return selectedIntro;
  }

  public boolean isSelectedTips() {
    return selectedTips;
  }

  public boolean isSelectedSeeding() {
    return selectedSeeding;
  }

  public boolean isSelectedExperience() {
    return selectedExperience;
  }

  public boolean isSelectedReason() {
    return selectedReason;
  }

  @NonNull
  public static ComponentTopicContentUpdateInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentTopicContentUpdateInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentTopicContentUpdateInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that accepts an explicit component. Every other inflate call ends here
    // or in the overload below.
    return ViewDataBinding.<ComponentTopicContentUpdateInputBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_topic_content_update_input, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ComponentTopicContentUpdateInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ComponentTopicContentUpdateInputBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_topic_content_update_input, null, false, component);
  }

  public static ComponentTopicContentUpdateInputBinding bind(@NonNull View view) {
    // Resolves to the two-argument overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentTopicContentUpdateInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (ComponentTopicContentUpdateInputBinding)bind(component, view, xyz.norrenix.intbee.R.layout.component_topic_content_update_input);
  }

  /**
   * Backing fields for the getters above. Subclass setters must write these for the getters to
   * report the bound values.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected boolean selectedExperience;

  @Bindable
  protected boolean selectedReason;

  @Bindable
  protected boolean selectedIntro;

  @Bindable
  protected boolean selectedSeeding;

  @Bindable
  protected boolean selectedTips;

  @Bindable
  protected CharSequence inputHint;

  @Bindable
  protected String inputText;

  @Bindable
  protected String contentText;
}
