/*
 * Binds activity_followed_info so that a back listener becomes the click handler on leftItem. The
 * constructor locates six views through mapBindings, passes five of them to the base class, clears
 * their tags and schedules a full rebind. setBackListener stores its value, marks a dirty bit and
 * requests a rebind. executeBindings then reads and clears the flags under the object's lock and
 * reapplies only what is dirty. A single BackClickListener instance is reused and repointed at the
 * current OnBackListener.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;

public class ActivityFollowedInfoBindingImpl extends ActivityFollowedInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps ids to slots in the bindings array. The root (slot 0) and leftItem (slot 1) have no
        // entry here, so mapBindings places them without an id lookup.
        sViewsWithIds.put(R.id.titleContainer, 2);
        sViewsWithIds.put(R.id.tab, 3);
        sViewsWithIds.put(R.id.bottomLine, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private BackClickListener mBackListenerOnClickAndroidViewViewOnClickListener;
    // 0x2: backListener, 0x4: full rebind
    private long mDirtyFlags = -1L;
    public ActivityFollowedInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in total: the root, leftItem and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFollowedInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (xyz.norrenix.intbee.widget.ViewPagerSlidingTabStrip) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // Clears the tags on the views mapped without an id. The root's tag is set separately by
        // setRootTag.
        this.leftItem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind flag, so the first executeBindings sets leftItem's click handler
        // even if no listener was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, because 0x4 alone already satisfies
                // the mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value the field holds
            // before the constructor narrows it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id changes nothing and returns false. A value of the wrong type throws
        // ClassCastException.
        if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((xyz.norrenix.intbee.base.databinding.OnBackListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only stores the value. No dirty bit is set and no rebind is requested, so no view
        // changes as a result.
        this.clickListener = ClickListener;
    }
    @Override
    public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener) {
        this.backListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers are notified of the property first. The listener itself reaches leftItem only
        // when executeBindings runs.
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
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
            // Copying and clearing the flags together under the lock means a setter called during
            // the pass raises fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = this.backListener;
        BackClickListener backListenerOnClick = null;
        // The mask 0x6 covers backListener (0x2) and full rebind (0x4). For example, after
        // setBackListener the flags are 0x2, and 0x2 & 0x6 = 0x2, so leftItem is updated.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null listener, backListenerOnClick stays null and leftItem's click handler is
            // removed.
            if (backListener != null) {
                if (mBackListenerOnClickAndroidViewViewOnClickListener == null) {
                    mBackListenerOnClickAndroidViewViewOnClickListener = new BackClickListener();
                }
                // The stub is created once and repointed on later passes. It returns itself here
                // because the value is non-null.
                backListenerOnClick = mBackListenerOnClickAndroidViewViewOnClickListener.setBackListener(backListener);
            }
            this.leftItem.setOnClickListener(backListenerOnClick);
        }
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        private xyz.norrenix.intbee.base.databinding.OnBackListener value;
        public BackClickListener setBackListener(xyz.norrenix.intbee.base.databinding.OnBackListener value) {
            this.value = value;
            // A null value yields null, so a stub with no target is never handed to a view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the current OnBackListener.
            this.value.onBack(arg0);
        }
    }

}
