/*
 * Binds two strings onto a row: a URL loaded into a circular ImageView and a name shown with a
 * fixed suffix in a SuperTextView, both inside a FrameLayout. Each setter stores its value, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose bits are set. The two setter pairs write the
 * same two fields, mDanmuContent and mDanmuName, but mark different bits, so either pair drives
 * the same two views.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;

public class ItemTaskDetailDanmuBindingImpl extends ItemTaskDetailDanmuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userIcon
        flag 1 (0x2L): userName
        flag 2 (0x4L): invalidateAll
    flag mapping end*/

    public ItemTaskDetailDanmuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and collects 3 views into an array by bound position: 0
        // is the root FrameLayout, 1 is the name view and 2 is the icon, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTaskDetailDanmuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[1]
            );
        // The tags that mark bound views in the layout are cleared once the views are mapped.
        this.iconV.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameV.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so the first executeBindings pass fills both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // On the first call mDirtyFlags still holds its all-ones start value, so it
                // becomes just 0x4. Later calls keep bits 0x8 and 0x10 from pending danmu setters
                // and add 0x4; for example, 0x12 becomes 0x10 | 0x4 = 0x14.
                mDirtyFlags = 0x4L | (mDirtyFlags == -1L ? 0L : (mDirtyFlags & 0x18L));
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 full-refresh bit, means the views are out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids this layout does not declare leave variableSet false, so the caller can tell the
        // value was ignored.
        if (xyz.norrenix.intbee.BR.userIcon == variableId) {
            setUserIcon((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.userName == variableId) {
            setUserName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserIcon(@Nullable String UserIcon) {
        // The icon value is stored in mDanmuContent, which is the field executeBindings passes to
        // the image adapter.
        this.mDanmuContent = UserIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.userIcon);
        super.requestRebind();
    }
    @Override
    public void setUserName(@Nullable String UserName) {
        this.mDanmuName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.userName);
        super.requestRebind();
    }

    @Override
    public void setDanmuContent(@Nullable String DanmuContent) {
        // Unlike setUserIcon, this marks 0x8 and sends no property-change notification.
        this.mDanmuContent = DanmuContent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public void setDanmuName(@Nullable String DanmuName) {
        this.mDanmuName = DanmuName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
            // Copying and zeroing the flags inside the lock means a setter that runs during this
            // pass sets fresh bits and schedules another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String danmuContent = this.mDanmuContent;
        java.lang.String danmuName = this.mDanmuName;
        java.lang.String danmuNameText = null;

        // Mask 0x6 is the userName bit or the full-refresh bit. If the name is null, Java string
        // concatenation produces "null" followed by the suffix.
        if ((dirtyFlags & 0x6L) != 0) {
            danmuNameText = danmuName + "：正在查看";
        }
        // Mask 0x5 covers userIcon and full refresh, so a full refresh reloads the icon even when
        // the value is null.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindingAdapters.setCircleImageUrl(this.iconV, danmuContent, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.nameV, danmuNameText);
        }
        // Bits 0x8 and 0x10 come only from the danmu setters and read the fields directly.
        // invalidateAll does not set these bits, so on a full refresh only the two blocks above
        // update the views.
        if ((dirtyFlags & 0x8L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setCircleImageUrl(this.iconV, this.mDanmuContent, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameV, this.mDanmuName + "：正在查看");
        }
    }
}
