package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

public class LayoutHomeTabTitleContentBindingImpl extends LayoutHomeTabTitleContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The placeholder has an id but no expression, so it is mapped to slot 5 for the
        // base-class field only.
        sViewsWithIds.put(R.id.placeholder, 5);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutHomeTabTitleContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count of the bindings array, indices 0 to 5, which must cover every
        // index cast in the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutHomeTabTitleContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.dotView.setTag(null);
        this.msgButton.setTag(null);
        this.searchButton.setTag(null);
        this.sloganButton.setTag(null);
        this.titleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; every mask of the layout's variables (0x9, 0xa, 0xc)
                // contains it, so each of those branches runs. Pending 0x10 and 0x20 are kept.
                mDirtyFlags = 0x8L | (mDirtyFlags == -1L ? 0L : (mDirtyFlags & 0x30L));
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
        else if (xyz.norrenix.intbee.BR.unReadCount == variableId) {
            setUnReadCount((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.isShowDot == variableId) {
            // setIsShowDot takes a primitive, so a null here fails on unboxing.
            setIsShowDot((java.lang.Boolean) variable);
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
    public void setUnReadCount(@Nullable java.lang.String UnReadCount) {
        this.unReadCount = UnReadCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.unReadCount);
        super.requestRebind();
    }
    @Override
    public void setIsShowDot(boolean IsShowDot) {
        this.isShowDot = IsShowDot;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isShowDot);
        super.requestRebind();
    }

    @Override
    public void setDotVisible(boolean DotVisible) {
        this.mDotVisible = DotVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public void setTitleText(@Nullable String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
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
            // Snapshot and clear under the lock so a setter running during binding re-marks its
            // bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        java.lang.String unReadCount = this.unReadCount;
        java.lang.String unReadCountText = null;
        boolean isShowDot = this.isShowDot;

        // 0xa is unReadCount (0x2) plus full refresh (0x8). Concatenation turns a null count into
        // the text "null".
        if ((dirtyFlags & 0xaL) != 0) {
            unReadCountText = "" + unReadCount;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapters.setVisible(this.dotView, isShowDot);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // dotView shows the count text as well as being toggled by isShowDot.
            TextViewBindingAdapter.setText(this.dotView, unReadCountText);
        }
        // One listener serves all three buttons; it tells them apart only by the view passed to
        // onClick.
        if ((dirtyFlags & 0x9L) != 0) {
            this.msgButton.setOnClickListener(clickListener);
            this.searchButton.setOnClickListener(clickListener);
            this.sloganButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.dotView, this.mDotVisible);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dotView, this.mTitleText);
        }
    }
}
//flag mapping
//flag 0 (0x1L): clickListener
//flag 1 (0x2L): unReadCount
//flag 2 (0x4L): isShowDot
//flag 3 (0x8L): null
//end
