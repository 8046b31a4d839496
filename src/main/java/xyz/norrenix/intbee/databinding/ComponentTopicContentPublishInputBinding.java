/*
 * Declares the abstract binding for the component_topic_content_publish_input layout, which holds
 * a content EditText, a picture RecyclerView, a template container and five SuperTextView buttons.
 * The constructor stores views located by a subclass in public final fields. Bindable state comes
 * in two groups of protected fields, an m-prefixed group near the top and an unprefixed group at
 * the end, and every getter reads the unprefixed group. Setters are abstract, and the static
 * inflate and bind factories route through ViewDataBinding for this layout id.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;

@SuppressWarnings("unchecked")
public abstract class ComponentTopicContentPublishInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentInputV;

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
  public final SuperTextView tipsBtn;

  /**
   * This m-prefixed group is not read by any getter in this class; only the abstract setters'
   * implementations can give it meaning.
   */
  @Bindable
  protected boolean mIsTipsShown;

  @Bindable
  protected boolean mIsReasonShown;

  @Bindable
  protected boolean mIsSeedingShown;

  @Bindable
  protected boolean mIsIntroShown;

  @Bindable
  protected boolean mIsExperienceShown;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected CharSequence mHintText;

  @Bindable
  protected String mTipText;

  /**
   * Receives views already cast by the subclass constructor; _localFieldCount tells
   * ViewDataBinding how many observable objects to track.
   */
  protected ComponentTopicContentPublishInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText contentInputV, SuperTextView experienceBtn,
      LinearLayout inputTemplateContainer, SuperTextView introBtn, RecyclerView pictureRv,
      SuperTextView reasonBtn, SuperTextView seedingBtn, SuperTextView tipsBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentInputV = contentInputV;
    this.experienceBtn = experienceBtn;
    this.inputTemplateContainer = inputTemplateContainer;
    this.introBtn = introBtn;
    this.pictureRv = pictureRv;
    this.reasonBtn = reasonBtn;
    this.seedingBtn = seedingBtn;
    this.tipsBtn = tipsBtn;
  }

  /**
   * Each setter is abstract, so what it writes, and whether views refresh, depends entirely on the
   * concrete subclass.
   */
  public abstract void setTipsShown(boolean isTipsShown);

  public boolean isTipsShown() {
    return isExperienceShown;
  }

  public abstract void setReasonShown(boolean isReasonShown);

  public boolean isReasonShown() {
    return isSeedingShown;
  }

  public abstract void setSeedingShown(boolean isSeedingShown);

  public boolean isSeedingShown() {
    return isIntroShown;
  }

  public abstract void setIntroShown(boolean isIntroShown);

  public boolean isIntroShown() {
    return isReasonShown;
  }

  public abstract void setExperienceShown(boolean isExperienceShown);

  public boolean isExperienceShown() {
    return isTipsShown;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setHintText(@Nullable CharSequence hintText);

  @Nullable
  public CharSequence getHintText() {
    return hintText;
  }

  public abstract void setTipText(@Nullable String tipText);

  @Nullable
  public String getTipText() {
    return tipText;
  }

  @NonNull
  public static ComponentTopicContentPublishInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentTopicContentPublishInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The cast depends on ViewDataBinding mapping this layout id to its concrete binding class.
    return (ComponentTopicContentPublishInputBinding)inflateInternal(inflater, R.layout.component_topic_content_publish_input, null, false, component);
  }

  @NonNull
  public static ComponentTopicContentPublishInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentTopicContentPublishInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout params.
    return (ComponentTopicContentPublishInputBinding)inflateInternal(inflater, R.layout.component_topic_content_publish_input, root, attachToRoot, component);
  }

  public static ComponentTopicContentPublishInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentTopicContentPublishInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a hierarchy already inflated from this layout instead of inflating a new one.
    return (ComponentTopicContentPublishInputBinding)bind(component, view, R.layout.component_topic_content_publish_input);
  }

  /**
   * Every getter above reads from this unprefixed group, so a value is visible through a getter
   * only if the setter implementation writes the matching field here.
   */
  @Bindable
  protected boolean isSeedingShown;

  @Bindable
  protected boolean isExperienceShown;

  @Bindable
  protected boolean isIntroShown;

  @Bindable
  protected boolean isTipsShown;

  @Bindable
  protected boolean isReasonShown;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected CharSequence hintText;

  @Bindable
  protected String tipText;
}
