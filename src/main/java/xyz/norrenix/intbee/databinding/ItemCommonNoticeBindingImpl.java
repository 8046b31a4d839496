/*
 * Pushes four notice strings into the five views of the common notice item: a time text, an image,
 * a title and a content text inside a root FrameLayout. Setters store the value, set one bit in
 * mDirtyFlags, notify and request a rebind. executeBindings takes and clears the bits and updates
 * only the views whose bit or the all bit 0x10 is set, and the image view is also shown or hidden
 * depending on whether the image address is empty.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCommonNoticeBindingImpl extends ItemCommonNoticeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so all five views are found through binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Receives timeTxt.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Receives noticeImageUrl, and is hidden when that address is empty.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Receives noticeTitleTxt.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Receives noticeContentTxt.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // dirty flags: 0x1 noticeTitleTxt, 0x2 noticeContentTxt, 0x4 timeTxt, 0x8 noticeImageUrl, 0x10 all
    private long mDirtyFlags = -1L;

    public ItemCommonNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: the root FrameLayout at 0 and the four bound views at 1 to
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCommonNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are kept in private fields here because the base class declares none; each tag
        // is cleared once its view is stored.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of all four masks, so the next pass refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a value is waiting to be pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false without side effects for ids this layout does not declare.
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.noticeTitleTxt == variableId) {
            setNoticeTitleTxt((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.noticeContentTxt == variableId) {
            setNoticeContentTxt((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.timeTxt == variableId) {
            setTimeTxt((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.noticeImageUrl == variableId) {
            setNoticeImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoticeContentTxt(@Nullable String noticeContentTxt) {
        // The bits do not follow declaration order: title is 0x1, content 0x2, time 0x4 and image
        // address 0x8.
        this.noticeContentTxt = noticeContentTxt;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.noticeContentTxt);
        super.requestRebind();
    }
    @Override
    public void setNoticeImageUrl(@Nullable String noticeImageUrl) {
        this.noticeImageUrl = noticeImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.noticeImageUrl);
        super.requestRebind();
    }
    @Override
    public void setNoticeTitleTxt(@Nullable String noticeTitleTxt) {
        this.noticeTitleTxt = noticeTitleTxt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.noticeTitleTxt);
        super.requestRebind();
    }
    @Override
    public void setTimeTxt(@Nullable String timeTxt) {
        this.timeTxt = timeTxt;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.timeTxt);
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
            // Copying and clearing the flags under the lock lets a setter running during binding
            // mark its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noticeContentTxt = this.noticeContentTxt;
        java.lang.String noticeImageUrl = this.noticeImageUrl;
        java.lang.String timeTxt = this.timeTxt;
        java.lang.String noticeTitleTxt = this.noticeTitleTxt;

        // Masks pair each bit with 0x10. For example, setNoticeImageUrl("") leaves the flags at
        // 0x8: 0x8 & 0x18 is nonzero, so the image view is hidden and the image adapter is still
        // called with the empty string, while the three text views are skipped.
        long dirtyFlagsTaken = dirtyFlags & 0x11L;
        long dirtyFlagsTaken2 = dirtyFlags & 0x12L;
        long dirtyFlagsTaken3 = dirtyFlags & 0x14L;
        long dirtyFlagsTaken4 = dirtyFlags & 0x18L;
        boolean noticeImageVisible = false;
        if (dirtyFlagsTaken4 != 0) {
            // TextUtils.isEmpty treats both null and a zero-length string as empty, so either one
            // hides the image.
            noticeImageVisible = !android.text.TextUtils.isEmpty(noticeImageUrl);
        }
        if (dirtyFlagsTaken3 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, timeTxt);
        }
        if (dirtyFlagsTaken4 != 0) {
            // Visibility is set before the image call, using the project's top-corner adapter with
            // the fixed arguments 8 and null.
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.mboundView2, noticeImageVisible);
            xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setTopCornerImageUrl(this.mboundView2, noticeImageUrl, 8, null);
        }
        if (dirtyFlagsTaken != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, noticeTitleTxt);
        }
        if (dirtyFlagsTaken2 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, noticeContentTxt);
        }
    }
}
