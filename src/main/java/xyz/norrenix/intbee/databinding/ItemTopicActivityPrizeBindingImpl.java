/*
 * Fills the prize row: the image URL goes to an ImageView through a rounded-corner adapter, and
 * the name goes to a TextView. Setters store the value, set one dirty bit and request a rebind.
 * executeBindings copies and clears the bits under the lock, then updates only the views whose
 * bits are set. Bit 2 (0x4) stands for a full refresh and is part of both masks, so the
 * invalidateAll at the end of the constructor makes the first pass write both views.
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

public class ItemTopicActivityPrizeBindingImpl extends ItemTopicActivityPrizeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final ImageView imageView;

  @NonNull
  private final TextView nameView;

  public ItemTopicActivityPrizeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are three slots: 0 is the root LinearLayout, 1 is the image and 2 is the name, each
    // matched by its binding tag in the layout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemTopicActivityPrizeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (LinearLayout) bindings[0];
    // Each tag is cleared after lookup, since the view is now held in a field.
    this.rootLayout.setTag(null);
    this.imageView = (ImageView) bindings[1];
    this.imageView.setTag(null);
    this.nameView = (TextView) bindings[2];
    this.nameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the full-refresh bit is set; it is enough because both masks in executeBindings
      // contain 0x4.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The field starts as all ones, so a new instance reports pending work until it binds once.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for ids outside this layout; a value that is not a String throws
    // ClassCastException.
    boolean variableSet = true;
    if (xyz.norrenix.intbee.BR.name == variableId) {
      setName((String) variable);
    }
    else if (xyz.norrenix.intbee.BR.imageUrl == variableId) {
      setImageUrl((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setName(@Nullable String name) {
    // The value is stored before its bit is set, so the pass that clears the bit sees it.
    this.name = name;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.name);
    super.requestRebind();
  }

  @Override
  public void setImageUrl(@Nullable String imageUrl) {
    this.imageUrl = imageUrl;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.imageUrl);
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
    // Fields are read after the flags are cleared, so a setter that runs meanwhile sets its bit
    // again and schedules another pass.
    java.lang.String name = this.name;
    java.lang.String imageUrl = this.imageUrl;
    // 0x6 means the imageUrl bit or a full refresh. For example, after only setName the flags are
    // 0x1, and 0x1 & 0x6 is 0, so the image is not reloaded.
    if ((dirtyFlags & 0x6L) != 0) {

      xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setCornerImageUrl(this.imageView, imageUrl, 8, null);
    }
    // 0x5 means the name bit 0x1 or the full-refresh bit 0x4.
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): name
      flag 1 (0x2L): imageUrl
      flag 2 (0x4L): null
  flag mapping end*/
}
