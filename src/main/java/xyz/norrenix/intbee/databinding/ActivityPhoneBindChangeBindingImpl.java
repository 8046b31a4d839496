/*
 * Implements the phone-bind-change binding, which has no included layouts and no observed fields,
 * so only its two setters and invalidateAll mark it dirty. The back listener is wrapped in a
 * BackClickListener and set on leftItem, while the click listener goes unchanged onto submitBtn.
 * Each setter sets its bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and updates only the views whose mask matches.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;

public class ActivityPhoneBindChangeBindingImpl extends ActivityPhoneBindChangeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only phoneLayout and verifiedCodeV are looked up by id, at slots 3 and 4; slots 0 to 2
        // hold the root, leftItem and submitBtn, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phoneLayout, 3);
        sViewsWithIds.put(R.id.verifiedCodeV, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private BackClickListener clickWrapper;

    public ActivityPhoneBindChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a five-element array indexed by these slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneBindChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (xyz.norrenix.intbee.widget.ItemPhoneLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (xyz.norrenix.intbee.widget.ItemVerifyCodeLayout) bindings[4]
            );
        this.leftItem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit and sits in both masks used by executeBindings, 0x5
                // and 0x6, so a full refresh sets both listeners.
                mDirtyFlags = 0x4L;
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
        if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((xyz.norrenix.intbee.base.databinding.OnBackListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener) {
        this.backListener = BackListener;
        synchronized(this) {
            // 0x1 marks the back listener, checked with the invalidate bit as mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // 0x2 marks the click listener, checked with the invalidate bit as mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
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
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = this.backListener;
        android.view.View.OnClickListener clickListener = this.clickListener;
        BackClickListener backListenerClickWrapper = null;

        // A null backListener leaves the wrapper null, so leftItem's listener is cleared;
        // otherwise the one shared BackClickListener is retargeted and set.
        if ((dirtyFlags & 0x5L) != 0) {
                if (backListener != null) {
                    if(this.clickWrapper == null) {
                        this.clickWrapper = new BackClickListener();
                    }
                    backListenerClickWrapper = this.clickWrapper.setBackListener(backListener);
                }
                this.leftItem.setOnClickListener(backListenerClickWrapper);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Set unwrapped, so a null clickListener simply clears submitBtn's listener.
            this.submitBtn.setOnClickListener(clickListener);
        }
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener {
        private xyz.norrenix.intbee.base.databinding.OnBackListener backListener;

        /**
         * Returning null for a null listener lets the caller clear the view's listener instead of
         * installing a wrapper with no target; the field is still overwritten.
         */
        public BackClickListener setBackListener(xyz.norrenix.intbee.base.databinding.OnBackListener backListener) {
            this.backListener = backListener;
            if (backListener == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) { 
            // Turns a view click into OnBackListener.onBack and passes along the clicked view.
            this.backListener.onBack(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backListener
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
