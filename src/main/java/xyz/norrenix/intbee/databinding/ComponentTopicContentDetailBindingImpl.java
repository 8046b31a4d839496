/*
 * Pushes the topic name, content text, indicator text, view count and the image/video and product
 * flags onto the views of the topic content detail layout. Each setter stores its value, sets its
 * own bit in mDirtyFlags under the object lock, notifies property observers and requests a rebind.
 * executeBindings later takes a snapshot of the bits and clears them, then updates only the views
 * whose masks match. The constructor calls invalidateAll, so the first pass refreshes every view.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;

public class ComponentTopicContentDetailBindingImpl extends ComponentTopicContentDetailBinding {

    /**
     * No included layouts are declared. sViewsWithIds assigns contentTagV and lineV to bindings
     * slots 7 and 8 so that mapBindings finds them by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentTagV, 7);
        sViewsWithIds.put(R.id.lineV, 8);
    }

    /**
     * Slot 6 of the bindings array has no public field. It is the text view that shows the view
     * count.
     */
    @NonNull
    private final TextView mboundView6;
    /**
     * Bit meanings: 0x1 hasImageOrVideo, 0x2 viewCount, 0x4 contentMsg, 0x8 topicName, 0x10
     * indicateTxt, 0x40 hasProducts, 0x80 full refresh. The initial all-ones value is replaced
     * with 0x80 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills an array of 9 slots (0 to 8), which the private constructor then casts
     * into typed fields.
     */
    public ComponentTopicContentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ComponentTopicContentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 0 rootScroller, 1 bannerView, 2 indicateView, 3 productRecyclerView, 4
        // topicNameView, 5 contentView, 7 contentTagView, 8 lineView.
        super(bindingComponent, root, 0, (xyz.norrenix.intbee.widget.CustomBanner) bindings[1], (android.widget.FrameLayout) bindings[7], (android.widget.TextView) bindings[5], (com.coorchice.library.SuperTextView) bindings[2], (android.view.View) bindings[8], (androidx.recyclerview.widget.RecyclerView) bindings[3], (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[0], (android.widget.TextView) bindings[4]);
        // Clears the layout tags that mapBindings used to locate bound views. contentTagView and
        // lineView are found by id, so their tags are not touched here.
        this.bannerView.setTag(null);
        this.contentView.setTag(null);
        this.indicateView.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.productRecyclerView.setTag(null);
        this.rootScroller.setTag(null);
        this.topicNameView.setTag(null);
        // The root is linked to this binding before invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Checks under the same lock the setters use, so a bit set on another thread is seen. Any
     * nonzero flag means a pass is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 0x80 is part of every mask in executeBindings, so the next pass updates all bound views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.hasImageOrVideo == variableId) {
            setHasImageOrVideo((boolean) variable);
        } else if (xyz.norrenix.intbee.BR.viewCount == variableId) {
            setViewCount((int) variable);
        } else if (xyz.norrenix.intbee.BR.contentMsg == variableId) {
            setContentMsg((java.lang.CharSequence) variable);
        } else if (xyz.norrenix.intbee.BR.topicName == variableId) {
            setTopicName((java.lang.CharSequence) variable);
        } else if (xyz.norrenix.intbee.BR.indicateTxt == variableId) {
            setIndicateTxt((java.lang.CharSequence) variable);
        } else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (xyz.norrenix.intbee.BR.hasProducts == variableId) {
            setHasProducts((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTopicName(@Nullable CharSequence TopicName) {
        // The view is not touched here. The bit marks topicNameView for the next executeBindings,
        // and requestRebind schedules that pass.
        this.topicName = TopicName;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.topicName);
        super.requestRebind();
    }

    @Override
    public void setContentMsg(@Nullable CharSequence ContentMsg) {
        this.contentMsg = ContentMsg;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.contentMsg);
        super.requestRebind();
    }

    @Override
    public void setHasProducts(boolean HasProducts) {
        this.hasProducts = HasProducts;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.hasProducts);
        super.requestRebind();
    }

    @Override
    public void setIndicateTxt(@Nullable CharSequence IndicateTxt) {
        this.indicateTxt = IndicateTxt;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.indicateTxt);
        super.requestRebind();
    }

    @Override
    public void setViewCount(int ViewCount) {
        this.viewCount = ViewCount;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.viewCount);
        super.requestRebind();
    }

    @Override
    public void setHasImageOrVideo(boolean HasImageOrVideo) {
        this.hasImageOrVideo = HasImageOrVideo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.hasImageOrVideo);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
    }

    /**
     * No observable fields are registered (the local field count is 0), so there are no field
     * changes to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and the reset happen together under the lock. A setter called during the
        // pass therefore sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying to locals lets every view in this pass use the same set of values, even if a
        // setter runs concurrently.
        boolean hasImageOrVideo = this.hasImageOrVideo;
        int viewCount = this.viewCount;
        java.lang.CharSequence contentMsg = this.contentMsg;
        java.lang.CharSequence topicName = this.topicName;
        java.lang.CharSequence indicateTxt = this.indicateTxt;
        boolean hasProducts = this.hasProducts;
        // Each mask combines one variable's bit with 0x80. For example, after only
        // setHasImageOrVideo(true), dirtyFlags is 0x1, so only this branch runs and both views are
        // shown.
        if ((dirtyFlags & 0x81L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.bannerView, hasImageOrVideo);
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.indicateView, hasImageOrVideo);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, contentMsg);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indicateView, indicateTxt);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // The int is appended to a fixed prefix; for example, a viewCount of 42 shows the
            // prefix followed by 42.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, "热度：" + viewCount);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.productRecyclerView, hasProducts);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // String concatenation turns a null topicName into "# null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicNameView, "# " + topicName);
        }
    }
}
