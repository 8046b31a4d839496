/*
 * Declares the binding for a template input row: one EditText reference and three bindable
 * properties, title, inputText and clickListener, whose setters the concrete subclass implements.
 * Callers create it with inflate or bind and then set the properties, and the getters return the
 * last stored values.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemContentPublishTemplateBinding extends ViewDataBinding {
  /**
   * The only view exposed here; the title view stays private in the subclass.
   */
  @NonNull
  public final EditText inputView;

  @Bindable
  protected String title;

  /**
   * The subclass keeps this in step with inputView in both directions: setting it fills the field,
   * and edits come back through setInputText.
   */
  @Bindable
  protected String inputText;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Receives the single EditText from the subclass, which passes 0 local observable fields.
   */
  protected ItemContentPublishTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText inputView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputView = inputView;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setInputText(@Nullable String inputText);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public String getTitle() {
    return title;
  }

  @Nullable
  public String getInputText() {
    return inputText;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Inflates item_content_publish_template with the default component and no parent.
   */
  @NonNull
  public static ItemContentPublishTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unless attachToRoot is true, root only supplies layout parameters.
   */
  @NonNull
  public static ItemContentPublishTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContentPublishTemplateBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_content_publish_template, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemContentPublishTemplateBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_content_publish_template, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps an existing view, and the cast assumes it was inflated from the template layout.
   */
  public static ItemContentPublishTemplateBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContentPublishTemplateBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemContentPublishTemplateBinding)bind(bindingComponent, view, xyz.norrenix.intbee.R.layout.item_content_publish_template);
  }
}
