/*
 * Concrete binding for dialog_open_group_topic that keeps each of its three bindable values in
 * sync with the views through a bit mask of dirty flags. Each setter stores its value, sets its
 * own bit, notifies listeners of the property and asks for a rebind. executeBindings takes a
 * snapshot of the bits, clears them and updates only the views whose bits are set. The invalidate
 * bit 0x8 is part of every mask, so construction or invalidateAll refreshes all the views at once.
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

public class DialogOpenGroupTopicBindingImpl extends DialogOpenGroupTopicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the recycler view is found by id; the root and the other four views are found by the
    // tags that mark binding expressions.
    sViewsWithIds.put(R.id.recyclerView, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView2;

  public DialogOpenGroupTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 root layout, 1 close button, 2 count text, 3 banner image, 4 publish button, 5
    // recycler view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogOpenGroupTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The count text has no public field; it is reached only through this reference in
    // executeBindings.
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.closeBtn.setTag(null);
    this.bannerV.setTag(null);
    this.toPublishBtn.setTag(null);
    setRootTag(root);
    // Forces the first pass to write the listener, the banner URL and the count even if none has
    // been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the invalidate bit, shared by the masks 0x9, 0xa and 0xc in executeBindings.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids are compared one by one, and an id that matches none returns false. finishCount must
    // arrive as a non-null Integer because it is unboxed for setFinishCount.
    if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (BR.bannerImageUrl == variableId) {
      setBannerImageUrl((String) variable);
    }
    else if (BR.finishCount == variableId) {
      setFinishCount((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  public void setBannerImageUrl(@Nullable String BannerImageUrl) {
    this.mBannerImageUrl = BannerImageUrl;
    synchronized(this) {
      // Bit 0x2 selects only the banner branch, so changing the URL leaves the listeners and the
      // count text untouched.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.bannerImageUrl);
    super.requestRebind();
  }

  @Override
  public void setFinishCount(int FinishCount) {
    this.mFinishCount = FinishCount;
    synchronized(this) {
      // Bit 0x4 selects only the count text branch.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.finishCount);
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
      // Snapshot and reset under the lock; a setter called during the pass adds a bit for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each value is read once here so that every branch below uses the same copy.
    View.OnClickListener clickListener = this.mClickListener;
    String bannerImageUrl = this.mBannerImageUrl;
    int finishCount = this.mFinishCount;
    // 0x9 is listener bit 0x1 plus invalidate bit 0x8; the same listener goes to all three views,
    // so the listener has to tell them apart by the clicked view.
    if ((dirtyFlags & 0x9L) != 0) {
      this.closeBtn.setOnClickListener(clickListener);
      this.bannerV.setOnClickListener(clickListener);
      this.toPublishBtn.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // Example: the flags are 0x2 after setBannerImageUrl alone; 0x2 & 0xa is 0x2, so the image
      // is loaded again, while 0x2 & 0x9 and 0x2 & 0xc are both 0. The third argument is passed as
      // null.
      ImageBindingAdapters.setImageUrl(this.bannerV, bannerImageUrl, null);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // String.valueOf turns the int into text, so 12 becomes "12" and a count of 0 is shown as
      // "0" rather than left blank.
      TextViewBindingAdapter.setText(this.mboundView2, String.valueOf(finishCount));
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): bannerImageUrl
      flag 2 (0x4L): finishCount
      flag 3 (0x8L): null
  flag mapping end*/
}
