/*
 * Concrete binding for the topic content template that keeps one bit per bindable value in
 * mDirtyFlags. executeBindings pushes only the changed values into the views. Each setter stores
 * its field, sets its bit under the object lock and requests a rebind. executeBindings swaps the
 * mask to zero under the same lock, loads the avatar through ImageBindingAdapters and sets the two
 * texts. It then picks white or the title color for both texts from lightFont. Bit 0x10 is the
 * invalidate-all bit and is part of every mask, so a full refresh rewrites every view.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import xyz.norrenix.intbee.BR;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;

/**
 * contentText, lightFont have no BR id, so they are set only through the setter.
 */
public class LayoutShareTopicContentTemplateBindingImpl extends LayoutShareTopicContentTemplateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // coverV is found by id and lands in slot 4; slots 1 to 3 are the tagged views this class
    // writes to, and slot 0 is the root.
    sViewsWithIds.put(R.id.coverV, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;

  public LayoutShareTopicContentTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutShareTopicContentTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x10 replaces any pending bits, which is enough because every test in
      // executeBindings also checks 0x10.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than these two leaves the binding unchanged and returns false.
    if (BR.userIconUrl == variableId) {
      setUserIconUrl((String) variable);
    }
    else if (BR.userName == variableId) {
      setUserName((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserIconUrl(@Nullable String UserIconUrl) {
    this.mUserIconUrl = UserIconUrl;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.userIconUrl);
    super.requestRebind();
  }

  @Override
  public void setUserName(@Nullable String UserName) {
    this.mUserName = UserName;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.userName);
    super.requestRebind();
  }

  @Override
  public void setContentText(@Nullable String ContentText) {
    this.mContentText = ContentText;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  @Override
  public void setLightFont(boolean LightFont) {
    this.mLightFont = LightFont;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the mask in one locked step means a setter that runs during binding
      // sets a fresh bit and gets another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String userIconUrl = this.mUserIconUrl;
    String userName = this.mUserName;
    String contentText = this.mContentText;
    boolean lightFont = this.mLightFont;
    // Example: after setUserName alone the mask is 0x2, so only the 0x12 test passes and only the
    // name text changes. After invalidateAll the mask is 0x10 and all four blocks run.
    if ((dirtyFlags & 0x11L) != 0) {
      ImageBindingAdapters.setCircleImageUrl(this.mboundView1, userIconUrl, null);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, userName);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, contentText);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // The two text colors change together, and only when lightFont or invalidate-all is dirty; a
      // new userName keeps the current color.
      this.mboundView2.setTextColor(getColorFromResource(this.mboundView2, lightFont ? R.color.white : R.color.text_title));
      this.mboundView3.setTextColor(getColorFromResource(this.mboundView3, lightFont ? R.color.white : R.color.text_title));
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): userIconUrl
      flag 1 (0x2L): userName
      flag 2 (0x4L): contentText
      flag 3 (0x8L): lightFont
      flag 4 (0x10L): null
  flag mapping end*/
}
