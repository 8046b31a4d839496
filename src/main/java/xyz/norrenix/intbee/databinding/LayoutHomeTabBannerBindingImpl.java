/*
 * Binds the banner layout without applying any bound value to its views. The constructor maps the
 * three views, clears the root view's tag and calls invalidateAll. setClickListener only stores
 * the listener for getClickListener. executeBindings merely clears the dirty bits, so
 * hasPendingBindings turns false after each pass.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutHomeTabBannerBindingImpl extends LayoutHomeTabBannerBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(xyz.norrenix.intbee.R.id.bannerBgV, 1);
    sViewsWithIds.put(xyz.norrenix.intbee.R.id.bannerV, 2);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Starts with every bit set (-1); the constructor's invalidateAll then narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public LayoutHomeTabBannerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutHomeTabBannerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.coorchice.library.SuperTextView) bindings[1]
        , (xyz.norrenix.intbee.widget.CustomBanner) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (xyz.norrenix.intbee.BR.clickListener == variableId) {
      // A value that is not a View.OnClickListener throws ClassCastException here; null passes
      // through the cast.
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No bound expression exists in this class, so clearing the flags is the whole pass.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
  flag mapping end*/
}
