/*
 * Binds the channel column layout, which is mapped from an array of root views; the first root is
 * the binding's root. Three setters each store a value, set their own dirty bit (listener 0x1, tab
 * flag 0x2, icon URL 0x4) and request a rebind. invalidateAll sets bit 0x8 instead.
 * executeBindings takes and clears the bits under the lock, then updates only the views whose mask
 * matches those bits. It sets the filter container's listener and border, the selected icon's
 * visibility and image, and the tab background's visibility.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutHomeTabColumnChannelBindingImpl extends LayoutHomeTabColumnChannelBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // tabs and defaultSelectedIcon are located by id into slots 5 and 6. Slots 0 to 4 come from
    // tagged views, and only those five get setTag(null) below.
    sViewsWithIds.put(xyz.norrenix.intbee.R.id.tabs, 5);
    sViewsWithIds.put(xyz.norrenix.intbee.R.id.defaultSelectedIcon, 6);
  }

  private long mDirtyFlags = -1L;

  public LayoutHomeTabColumnChannelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Seven slots: 0 stickyLayout, 1 tabsBgView, 2 filterContainer, 3 selectedIcon, 4 viewPager, 5
    // tabs, 6 defaultSelectedIcon, as the casts below show.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
  }

  private LayoutHomeTabColumnChannelBindingImpl(DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.FrameLayout) bindings[0]
        , (xyz.norrenix.intbee.widget.ViewPagerSlidingTabStrip) bindings[5]
        , (android.view.View) bindings[1]
        , (xyz.norrenix.intbee.widget.NoAnimationConsecutiveViewPager) bindings[4]
        );
    this.filterContainer.setTag(null);
    this.selectedIcon.setTag(null);
    this.stickyLayout.setTag(null);
    this.tabsBgView.setTag(null);
    this.viewPager.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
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
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (xyz.norrenix.intbee.BR.tabsBgShow == variableId) {
      // Casting a null variable to boolean unboxes it and throws NullPointerException; a
      // non-Boolean value throws ClassCastException.
      setTabsBgShow((boolean) variable);
    }
    else if (xyz.norrenix.intbee.BR.filterIconUrl == variableId) {
      setFilterIconUrl((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
    super.requestRebind();
  }

  @Override
  public void setFilterIconUrl(@Nullable String FilterIconUrl) {
    this.mFilterIconUrl = FilterIconUrl;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.filterIconUrl);
    super.requestRebind();
  }

  @Override
  public void setTabsBgShow(boolean TabsBgShow) {
    this.mTabsBgShow = TabsBgShow;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.tabsBgShow);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    boolean tabsBgShow = mTabsBgShow;
    java.lang.String filterIconUrl = mFilterIconUrl;
    boolean filterIconUrlNotEmpty = false;

    // Mask 0xc is the URL bit plus the full-rebind bit, so emptiness is recomputed only when the
    // URL may have changed. Otherwise filterIconUrlNotEmpty stays false, but it is also unused.
    if ((dirtyFlags & 0xcL) != 0) {
      filterIconUrlNotEmpty = !android.text.TextUtils.isEmpty(filterIconUrl);
    }
    // Mask 0x9: a change to tabsBgShow alone (0x2) does not reapply the listener, since 0x2 & 0x9
    // = 0.
    if ((dirtyFlags & 0x9L) != 0) {
      this.filterContainer.setOnClickListener(clickListener);
    }
    // The border shape uses only constants and a colour resource, so it is drawn on a full rebind
    // (bit 0x8) alone.
    if ((dirtyFlags & 0x8L) != 0) {
      xyz.norrenix.intbee.databinding.adapters.ShapeBindingAdapters.setShape(this.filterContainer, 0, 0, 0, false, false, getColorFromResource(this.filterContainer, xyz.norrenix.intbee.R.color.border_grey), 0.5f, 20.0f, false, false, false, false);
    }
    // Example: setFilterIconUrl("") leaves the flags at 0x4, and 0x4 & 0xc = 4. The icon is
    // hidden, and setImageUrl still receives the empty URL along with the avatar placeholder.
    if ((dirtyFlags & 0xcL) != 0) {
      xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.selectedIcon, filterIconUrlNotEmpty);
      xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setImageUrl(this.selectedIcon, filterIconUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.selectedIcon.getContext(), xyz.norrenix.intbee.R.drawable.avatar_placeholder));
    }
    // Mask 0xa is the tab flag bit plus the full-rebind bit.
    if ((dirtyFlags & 0xaL) != 0) {
      xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.tabsBgView, tabsBgShow);
    }
  }
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): tabsBgShow
      flag 2 (0x4L): filterIconUrl
      flag 3 (0x8L): null
    flag mapping end*/
}
