/*
 * Declares the typed handle for the item_open_group_draft_input_file layout. It exposes only the
 * delete view and holds six values, four booleans and two nullable strings, for a subclass to turn
 * into view state. The setters are abstract so the concrete binding can mark each change and
 * schedule a rebind; the getters just return the protected fields. All inflate and bind overloads
 * resolve the same layout id, and the shorter ones use the default DataBindingComponent.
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

public abstract class ItemOpenGroupDraftInputFileBinding extends ViewDataBinding {
  /**
   * The only view exposed to callers; the concrete binding keeps the others private.
   */
  @NonNull
  public final ImageView deleteView;

  /**
   * The booleans start false and the strings null. A fresh binding therefore treats the item as
   * not main, not a video and not uploading, with delete not hidden.
   */
  @Bindable
  protected boolean isMain;

  @Bindable
  protected boolean hideDel;

  @Bindable
  protected String progressTxt;

  @Bindable
  protected boolean isVideo;

  @Bindable
  protected boolean isUploading;

  @Bindable
  protected String imageUri;

  protected ItemOpenGroupDraftInputFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView deleteView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteView = deleteView;
  }

  /**
   * A new value reaches the screen only after the subclass's scheduled rebind runs.
   */
  public abstract void setIsMain(boolean isMain);

  public boolean getIsMain() {
    return isMain;
  }

  public abstract void setHideDel(boolean hideDel);

  public boolean getHideDel() {
    return hideDel;
  }

  public abstract void setProgressTxt(@Nullable String progressTxt);

  @Nullable
  public String getProgressTxt() {
    return progressTxt;
  }

  public abstract void setIsVideo(boolean isVideo);

  public boolean getIsVideo() {
    return isVideo;
  }

  public abstract void setIsUploading(boolean isUploading);

  public boolean getIsUploading() {
    return isUploading;
  }

  public abstract void setImageUri(@Nullable String imageUri);

  @Nullable
  public String getImageUri() {
    return imageUri;
  }

  @NonNull
  public static ItemOpenGroupDraftInputFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOpenGroupDraftInputFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenGroupDraftInputFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with this layout id.
    return ViewDataBinding.<ItemOpenGroupDraftInputFileBinding>inflateInternal(inflater, R.layout.item_open_group_draft_input_file, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOpenGroupDraftInputFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOpenGroupDraftInputFileBinding>inflateInternal(inflater, R.layout.item_open_group_draft_input_file, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemOpenGroupDraftInputFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOpenGroupDraftInputFileBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemOpenGroupDraftInputFileBinding)bind(component, view, R.layout.item_open_group_draft_input_file);
  }
}
