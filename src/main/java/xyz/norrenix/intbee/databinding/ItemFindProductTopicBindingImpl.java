/*
 * Keeps the topic card's views in step with its six inputs through a 7-bit dirty mask. The bits
 * are 0x1 labelName, 0x2 hasPrize, 0x4 imageUrl, 0x8 showPlaceholder, 0x10 topicDesc and 0x20
 * topicName, and 0x40 means all. Each setter ORs its bit under the lock, notifies observers and
 * requests a rebind. executeBindings takes and clears the mask, first computes derived values
 * (label visibility and the "#" name), then runs each view update only when its input bit or the
 * all bit is set.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

public class ItemFindProductTopicBindingImpl extends ItemFindProductTopicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only labelDotV and joinBtn are found by id, at indices 8 and 9. The other bound views
        // are found by tag at indices 0 to 7.
        sViewsWithIds.put(R.id.labelDotV, 8);
        sViewsWithIds.put(R.id.joinBtn, 9);
    }
    // views
    @NonNull
    private final xyz.norrenix.intbee.widget.RoundWrapperView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public ItemFindProductTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root, the Group, the placeholder ImageView and the seven public
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemFindProductTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices are: coverV 6, customLabelV 2, hasPrizeV 4, joinBtn 9, labelDotV 8,
        // topicDescV 5 and topicNameV 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared only on views found by tag. joinBtn and labelDotV come from the id map
        // and are left as they are.
        this.coverV.setTag(null);
        this.customLabelV.setTag(null);
        this.hasPrizeV.setTag(null);
        this.mboundView0 = (xyz.norrenix.intbee.widget.RoundWrapperView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.topicDescV.setTag(null);
        this.topicNameV.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every test in executeBindings includes 0x40, so a full invalidation refreshes all
            // six view updates.
            mDirtyFlags = 0x40L;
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
        if (xyz.norrenix.intbee.BR.labelName == variableId) {
            setLabelName((java.lang.CharSequence) variable);
        }
        else if (xyz.norrenix.intbee.BR.hasPrize == variableId) {
            // The value is unboxed to boolean, so a null variable throws NullPointerException.
            setHasPrize((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.showPlaceholder == variableId) {
            // Unboxing here likewise throws NullPointerException on a null variable.
            setShowPlaceholder((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.topicDesc == variableId) {
            setTopicDesc((java.lang.CharSequence) variable);
        }
        else if (xyz.norrenix.intbee.BR.topicName == variableId) {
            setTopicName((java.lang.CharSequence) variable);
        }
        else {
            // Any other id changes nothing and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabelName(@Nullable java.lang.CharSequence LabelName) {
        this.mLabelName = LabelName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.labelName);
        super.requestRebind();
    }
    @Override
    public void setHasPrize(boolean HasPrize) {
        this.mHasPrize = HasPrize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.hasPrize);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.imageUrl);
        super.requestRebind();
    }
    @Override
    public void setShowPlaceholder(boolean ShowPlaceholder) {
        this.mShowPlaceholder = ShowPlaceholder;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.showPlaceholder);
        super.requestRebind();
    }
    @Override
    public void setTopicDesc(@Nullable java.lang.CharSequence TopicDesc) {
        this.mTopicDesc = TopicDesc;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.topicDesc);
        super.requestRebind();
    }
    @Override
    public void setTopicName(@Nullable java.lang.CharSequence TopicName) {
        this.mTopicName = TopicName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.topicName);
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
        java.lang.CharSequence labelName = mLabelName;
        boolean hasPrize = mHasPrize;
        java.lang.String imageUrl = mImageUrl;
        boolean showPlaceholder = mShowPlaceholder;
        java.lang.CharSequence topicDesc = mTopicDesc;
        // This default and the topic-name string below are read only under the same masks that
        // computed them, so their initial values never reach a view.
        boolean viewVisibleViewBooleanFalse5 = false;
        java.lang.String topicNameJavaLangObjectNull6TopicName = null;
        java.lang.CharSequence topicName = mTopicName;

        if ((dirtyFlags & 0x41L) != 0) {
            // Example: a labelName of null or "" makes TextUtils.isEmpty true, so false is later
            // passed to setVisible for the Group at index 1, while "New" passes true.
            viewVisibleViewBooleanFalse5 = !(android.text.TextUtils.isEmpty(labelName));
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // String concatenation turns the name "Travel" into "#Travel", and a null name becomes
            // "#null".
            topicNameJavaLangObjectNull6TopicName = ("#") + (topicName);
        }

        if ((dirtyFlags & 0x42L) != 0) {

            ViewBindingAdapters.setVisible(this.hasPrizeV, hasPrize);
        }
        // The label text and the Group's visibility are updated together because both derive from
        // labelName under mask 0x41.
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customLabelV, labelName);
            ViewBindingAdapters.setVisible(this.mboundView1, viewVisibleViewBooleanFalse5);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // The 8 and null are fixed for every bind, so only imageUrl varies between calls.
            ImageBindingAdapters.setCornerImageUrl(this.coverV, imageUrl, 8, null);
        }
        // showPlaceholder drives the ImageView at index 7, separately from coverV.
        if ((dirtyFlags & 0x48L) != 0) {

            ViewBindingAdapters.setVisible(this.mboundView7, showPlaceholder);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicDescV, topicDesc);
        }
        // This reuses the "#"-prefixed string built under the same 0x60 mask earlier in this pass.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicNameV, topicNameJavaLangObjectNull6TopicName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
