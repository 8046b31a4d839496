/*
 * Implements the integral-detail binding by recording which bindable values changed in a bit mask
 * and pushing only those into the views when the library runs executeBindings. Each setter stores
 * its value, sets its bit, notifies observers and asks for a rebind. invalidateAll sets a separate
 * bit that every update mask includes, so a full refresh rewrites everything. integralCount
 * becomes the text of the unnamed TextView at slot 2, and backListener is wrapped in a reused
 * BackClickListener attached to leftItem. No observable fields are watched, so onFieldChange never
 * reports a change.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;

public class ActivityIntegralDetailBindingImpl extends ActivityIntegralDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts; the four ids below map their views to slots 3 to 6 of the
        // bindings array, which the constructor then reads back by slot number.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarV, 3);
        sViewsWithIds.put(R.id.centerItem, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private xyz.norrenix.intbee.databinding.ActivityIntegralDetailBindingImpl.BackClickListener mBackListenerProvider;

    public ActivityIntegralDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityIntegralDetailBindingImpl(DataBindingComponent bindingComponent,
                                              @NonNull View root,
                                              Object[] bindings) {
        // The local field count is 0 because nothing observable is registered. Slots 1, 3, 4, 5
        // and 6 go to the base class, while slots 0 and 2 stay here as private views with no
        // public field.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[3]
                , (xyz.norrenix.intbee.widget.ViewPagerSlidingTabStrip) bindings[5]
                , (androidx.viewpager.widget.ViewPager) bindings[6]
        );
        // leftItem, the root and slot 2 are not in sViewsWithIds, and each has its tag cleared
        // once it has been mapped; leftItem and slot 2 are the views that executeBindings writes
        // to.
        this.leftItem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first executeBindings sees flag 0x4 and fills both
        // views, even while both values are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x4 alone is enough: both update masks in
            // executeBindings include it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((xyz.norrenix.intbee.base.databinding.OnBackListener) variable);
        } else if (xyz.norrenix.intbee.BR.integralCount == variableId) {
            setIntegralCount((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener) {
        this.backListener = BackListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }

    @Override
    public void setIntegralCount(@Nullable java.lang.String IntegralCount) {
        this.integralCount = IntegralCount;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.integralCount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = this.backListener;
        java.lang.String integralCount = this.integralCount;
        xyz.norrenix.intbee.databinding.ActivityIntegralDetailBindingImpl.BackClickListener androidViewViewOnClickListenerBackListenerOnBackJavaLangObjectAndroidViewViewObjectJavaLangObjectbackListenerNull = null;

        // 0x5 means that backListener changed or that everything was invalidated. For example,
        // after only setBackListener, dirtyFlags is 0x1, so this block and the leftItem block run,
        // while the text update under 0x6 is skipped.
        if ((dirtyFlags & 0x5L) != 0) {


            // When backListener is null, the local stays null, so leftItem below receives a null
            // click listener and any earlier one is removed.
            if (backListener != null) {
                // read backListener.onBack(view)
                androidViewViewOnClickListenerBackListenerOnBackJavaLangObjectAndroidViewViewObjectJavaLangObjectbackListenerNull = (((mBackListenerProvider == null) ? (mBackListenerProvider = new xyz.norrenix.intbee.databinding.ActivityIntegralDetailBindingImpl.BackClickListener()) : mBackListenerProvider).withBackListener(backListener));
            }
        }
        // Writes integralCount through the library's TextView adapter; a null count is passed on
        // as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, integralCount);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.leftItem.setOnClickListener(androidViewViewOnClickListenerBackListenerOnBackJavaLangObjectAndroidViewViewObjectJavaLangObjectbackListenerNull);
        }
    }

    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener {
        private xyz.norrenix.intbee.base.databinding.OnBackListener value;

        /**
         * One instance is created lazily and reused across rebinds, and each call replaces the
         * wrapped listener. Returning null for a null value means a wrapper around nothing is
         * never attached.
         */
        public BackClickListener withBackListener(xyz.norrenix.intbee.base.databinding.OnBackListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the current OnBackListener. Within this binding the
            // wrapper is attached only when withBackListener returned this, that is, for a
            // non-null value.
            this.value.onBack(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backListener
        flag 1 (0x2L): integralCount
        flag 2 (0x4L): null
    flag mapping end*/
}
