/*
 * Implements the blogger home page binding. The constructor unpacks six mapped slots into the
 * root, the scroller, the tab strip, two included component bindings and the view pager, then
 * schedules a full bind. Only the sticky flag changes a view here: setIsSticky marks bit 0x4, and
 * executeBindings switches the tab strip background between a white and a grey colour resource.
 * Invalidation, the pending check, the lifecycle owner and each binding pass are forwarded to both
 * component bindings, and onFieldChange maps fields 0 and 1 to them.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.databinding.OnBackListener;
import xyz.norrenix.intbee.widget.ViewPagerSlidingTabStrip;

public class ActivityBloggerHomePageBindingImpl extends ActivityBloggerHomePageBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // Six slots. The title component is included under the root (index 0) into slot 3, and the
    // user info component under the scroller (index 1) into slot 4.
    sIncludes=new IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"component_blogger_home_page_title"}, new int[] {3},
        new int[] {xyz.norrenix.intbee.R.layout.component_blogger_home_page_title});
    sIncludes.setIncludes(1, new String[] {"component_blogger_user_info"}, new int[] {4}, new int[] {xyz.norrenix.intbee.R.layout.component_blogger_user_info});
    // The view pager is found by its id and lands in slot 5.
    sViewsWithIds=new SparseIntArray();
    sViewsWithIds.put(R.id.viewPager, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces it with 0x20.
   */
  private long mDirtyFlags=-1L;

  public ActivityBloggerHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityBloggerHomePageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order: 1 scroller, 2 tab strip, 3 title binding, 4 user info binding, 5 view pager. A
    // local field count of 2 matches the two component fields.
    super(bindingComponent, root, 2, (ConsecutiveScrollerLayout) bindings[1], (ViewPagerSlidingTabStrip) bindings[2], (ComponentBloggerHomePageTitleBinding) bindings[3], (ComponentBloggerUserInfoBinding) bindings[4], (ConsecutiveViewPager) bindings[5]);
    this.mboundView0=(LinearLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.rootScroller.setTag(null);
    this.tabStrip.setTag(null);
    setContainedBinding(this.titleComponent);
    setContainedBinding(this.userInfoComponent);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is the full-refresh bit and is part of mask 0x24, so the first pass paints the tab
      // strip background.
      mDirtyFlags = 0x20L;
    }
    titleComponent.invalidateAll();
    userInfoComponent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The binding counts as pending while either included component still has work.
    if (titleComponent.hasPendingBindings()) {
      return true;
    }
    if (userInfoComponent.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (xyz.norrenix.intbee.BR.isSticky == variableId) {
      // Unboxing cast: passing null for isSticky throws a NullPointerException.
      setIsSticky((boolean) variable);
    } else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    } else if (xyz.norrenix.intbee.BR.backListener == variableId) {
      setBackListener((OnBackListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBackListener(@Nullable OnBackListener backListener) {
    // Stores the listener without setting a dirty bit or requesting a rebind.
    this.mBackListener = backListener;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    // Stores the listener without setting a dirty bit or requesting a rebind.
    this.mClickListener = clickListener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
      return onChangeTitleComponent((ComponentBloggerHomePageTitleBinding) object, fieldId);
      case 1 :
      return onChangeUserInfoComponent((ComponentBloggerUserInfoBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void setIsSticky(boolean isSticky) {
    this.mIsSticky = isSticky;
    synchronized(this) {
      // Bit 0x4 pairs with full refresh in mask 0x24, the only mask that changes a view here.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.isSticky);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.titleComponent.setLifecycleOwner(lifecycleOwner);
    this.userInfoComponent.setLifecycleOwner(lifecycleOwner);
  }

  private boolean onChangeTitleComponent(
      ComponentBloggerHomePageTitleBinding TitleComponent,
      int fieldId) {
    // Field id 0 reports a change in the title binding; bit 0x1 is set and true is returned.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeUserInfoComponent(
      ComponentBloggerUserInfoBinding UserInfoComponent,
      int fieldId) {
    // Field id 0 reports a change in the user info binding; bit 0x2 is set and true is returned.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock, so changes made during this pass are kept for the next
      // one.
      mDirtyFlags = 0;
    }
    boolean isSticky = this.mIsSticky;// read isSticky
    int tabStripBackgroundColor = 0;

    // Example: setIsSticky(true) gives flags 0x4, which hits 0x24, so the colour comes from
    // R.color.white. With false, it comes from R.color.page_bg_grey.
    if ((dirtyFlags & 0x24L) != 0) {
      dirtyFlags |= isSticky ? 0x80L : 0x40L;
      // white tab background while sticky
      tabStripBackgroundColor = (isSticky) ? (ViewDataBinding.getColorFromResource(tabStrip, R.color.white)) : (ViewDataBinding.getColorFromResource(tabStrip, R.color.page_bg_grey));
    }
    if ((dirtyFlags & 0x24L) != 0) {
      // The colour int is wrapped as a drawable because the background setter takes a Drawable.
      ViewBindingAdapter.setBackground(this.tabStrip, Converters.convertColorToDrawable(tabStripBackgroundColor));
    }
    // Child passes run after the tab strip update.
    executeBindingsOn(titleComponent);
    executeBindingsOn(userInfoComponent);
  }
}
