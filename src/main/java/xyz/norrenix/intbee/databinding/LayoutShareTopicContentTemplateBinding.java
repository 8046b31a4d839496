/*
 * Abstract binding type for layout_share_topic_content_template. It exposes the coverV image view
 * and holds four bindable values: icon URL, user name, content text and a light-font switch. The
 * generated subclass implements the setters for these values and reads them when it rebinds. The
 * static inflate and bind methods are the entry points. Each non-deprecated overload fills in the
 * default binding component and delegates to its deprecated twin, which calls the library's
 * inflateInternal or bind with this layout's id.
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
import xyz.norrenix.intbee.R;

public abstract class LayoutShareTopicContentTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverV;

  @Bindable
  protected String mUserIconUrl;

  @Bindable
  protected String mUserName;

  @Bindable
  protected String mContentText;

  @Bindable
  protected boolean mLightFont;

  protected LayoutShareTopicContentTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverV) {
    // The subclass passes coverV from slot 4 of its mapped bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverV = coverV;
  }

  /**
   * The subclass stores the value, sets that value's dirty bit and schedules a rebind; the getter
   * below only reads the stored field.
   */
  public abstract void setUserIconUrl(@Nullable String userIconUrl);

  @Nullable
  public String getUserIconUrl() {
    return mUserIconUrl;
  }

  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  public abstract void setContentText(@Nullable String contentText);

  @Nullable
  public String getContentText() {
    return mContentText;
  }

  public abstract void setLightFont(boolean lightFont);

  public boolean getLightFont() {
    return mLightFont;
  }

  @NonNull
  public static LayoutShareTopicContentTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareTopicContentTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShareTopicContentTemplateBinding>inflateInternal(inflater, R.layout.layout_share_topic_content_template, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShareTopicContentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareTopicContentTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutShareTopicContentTemplateBinding>inflateInternal(inflater, R.layout.layout_share_topic_content_template, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static LayoutShareTopicContentTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShareTopicContentTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutShareTopicContentTemplateBinding) bind(component, view, R.layout.layout_share_topic_content_template);
  }
}
