/*
 * Binds the CPS product screen's layout. The six setters each store a value, set one bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views whose masks match. The included title layout is a nested
 * binding. This class invalidates it, checks it for pending work, gives it the lifecycle owner,
 * and executes it last in each pass.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCpsProductBindingImpl extends ActivityCpsProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 8 matches the size of the bindings array that mapBindings fills. The title
        // include on the root view lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_content"},
            new int[] {5},
            new int[] {xyz.norrenix.intbee.R.layout.layout_title_content});
        // Views that no expression uses get fixed slots: the refresh layout goes in 6 and the list
        // in 7, and the constructor hands both to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.swipeRefreshLayout, 6);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final xyz.norrenix.intbee.databinding.LayoutTitleContentBinding mboundView5;

    public ActivityCpsProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once, guided by sIncludes and sViewsWithIds, and returns
        // the eight-slot array that the private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCpsProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            );
        // Each setTag(null) clears the tag that mapBindings used to locate that view.
        this.manageBtn.setTag(null);
        this.mboundView5 = (xyz.norrenix.intbee.databinding.LayoutTitleContentBinding) bindings[5];
        // Marks the title binding as contained in this one; executeBindingsOn later runs it inside
        // each pass.
        setContainedBinding(this.mboundView5);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // This must run after every view field is assigned, because invalidateAll calls
        // mboundView5.invalidateAll and requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every mask tested in executeBindings includes it,
                // so setting it alone makes the next pass rebind every value, including the fixed
                // title.
                mDirtyFlags = 0x40L;
        }
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding counts too, since it runs as part of this binding's
        // pass.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare. The casts throw ClassCastException on a wrong type. The int and boolean setters
     * unbox their argument, so a null for id 60 or 214 throws NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (449 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (450 == variableId) {
            setSubtitleText((java.lang.String) variable);
        }
        else if (60 == variableId) {
            setViewType((java.lang.Integer) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((xyz.norrenix.intbee.base.databinding.OnBackListener) variable);
        }
        else if (214 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleText(@Nullable java.lang.String UserIconUrl) {
        this.mTitleText = UserIconUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(449);
        super.requestRebind();
    }
    @Override
    public void setSubtitleText(@Nullable java.lang.String UserName) {
        this.mSubtitleText = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(450);
        super.requestRebind();
    }
    @Override
    public void setViewType(int CpsCount) {
        this.mViewType = CpsCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener) {
        this.mBackListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean IsSelf) {
        this.mLoading = IsSelf;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitleText = mSubtitleText;
        int cpsCount = mViewType;
        android.view.View.OnClickListener clickListener = mClickListener;
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = mBackListener;
        java.lang.String titleText = mTitleText;
        boolean loading = mLoading;
        java.lang.String javaLangStringCpsCount = null;

        // Example: with cpsCount 12 the text is the fixed prefix, then "12", then the fixed
        // suffix. It is built only when bit 0x2 or 0x40 is set, and the setText that consumes it
        // checks the same 0x42 mask.
        if ((dirtyFlags & 0x42L) != 0) {
            // read "共 " + cpsCount
            javaLangStringCpsCount = "共 " + cpsCount;
            // read "共 " + cpsCount + " 件商品"
            javaLangStringCpsCount = javaLangStringCpsCount + " 件商品";
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.manageBtn.setOnClickListener(clickListener);
        }
        // Example: after setLoading alone, dirtyFlags is 0x20, so only masks containing 0x20 match
        // and only the button's visibility changes.
        if ((dirtyFlags & 0x60L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.manageBtn, loading);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.mboundView5.setBackListener(backListener);
        }
        // The title is a constant, so it is written only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView5.setTitle("粉丝福利购");
        }
        if ((dirtyFlags & 0x50L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setCircleImageUrl(this.mboundView1, titleText, null);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subtitleText);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringCpsCount);
        }
        // Runs the title binding after its back listener and title were handed over above, so it
        // shows this pass's values.
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
