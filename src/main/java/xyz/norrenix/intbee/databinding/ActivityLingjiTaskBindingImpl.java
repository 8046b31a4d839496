/*
 * Binds a screen that holds an included title layout to a click listener, a back listener, a title
 * string and a description string, pushing only the values whose dirty bits are set. Each setter
 * stores its value, ORs one bit into mDirtyFlags under the lock and requests a rebind.
 * executeBindings then takes and clears the mask, applies every value whose own bit or the
 * full-refresh bit 32 is set, and finally runs the included titleFl binding. The constructor maps
 * 16 view slots, hands them to the base class and calls invalidateAll, so the first pass writes
 * every value.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.coorchice.library.SuperTextView;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;

import xyz.norrenix.intbee.BR;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.databinding.OnBackListener;
import xyz.norrenix.intbee.ui.lingji.viewmodel.LingJiTaskViewModel;
import xyz.norrenix.intbee.widget.ViewPagerSlidingTabStrip;

/**
 * Dirty bits: 1 = included titleFl changed, 2 = clickListener, 4 = backListener, 8 = titleText,
 * 16 = descText, 32 = full refresh from invalidateAll.
 */
public class ActivityLingjiTaskBindingImpl extends ActivityLingjiTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 32 before any
     * pass runs, because field initializers finish before the constructor body.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityLingjiTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 1 to 3 are the bound views, 4 the included title, 5 to 15 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityLingjiTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields, and onFieldChange handles index 0. Each
        // cast must match the slot mapBindings filled, so slot 4 has to hold the included title's
        // binding object and slot 1 the SuperTextView.
        super(bindingComponent, root, 1, (View)bindings[5], (TextView)bindings[6], (TextView)bindings[3], (View)bindings[7], (View)bindings[8], (TextView)bindings[2], (SuperTextView)bindings[1], (SwipeRefreshLayout)bindings[9], (ViewPagerSlidingTabStrip)bindings[10], (TextView)bindings[11], (TextView)bindings[12], (ImageView)bindings[13], (LayoutTitleContentBinding)bindings[4], (TextView)bindings[14], (ConsecutiveViewPager)bindings[15]);
        // Clears the tags that mapBindings used to locate the bound views, so they no longer
        // appear as ordinary view tags.
        this.commissionsScaleTv.setTag((Object)null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.obtainLinkHintTv.setTag((Object)null);
        this.obtainLinkTv.setTag((Object)null);
        // Registers titleFl as a child binding, so it is tied to this binding's rebind and
        // lifecycle handling.
        this.setContainedBinding(this.titleFl);
        // Stores this binding on the root view so a later lookup from the view returns it.
        this.setRootTag(root);
        // Marks everything dirty so the first executeBindings sets both listeners and both texts.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because every check in executeBindings includes bit 32, so
            // this one bit is enough to redo all of them.
            this.mDirtyFlags = 32L;
        }
        // Also invalidates the included title so that its own views refresh on the same pass.
        this.titleFl.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Work pending in the included title counts as pending here, even when this binding's own
        // mask is 0.
        return this.titleFl.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for the four ids handled below and false for any other id, leaving state
        // unchanged. titleText has no branch here, so it can only be set through setTitleText.
        if (BR.vm == variableId) {
            this.setViewModel((LingJiTaskViewModel)variable);
        } else if (BR.clickListener == variableId) {
            this.setClickListener((View.OnClickListener)variable);
        } else if (BR.backListener == variableId) {
            this.setBackListener((OnBackListener)variable);
        } else if (BR.descText == variableId) {
            this.setDescText((String)variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable LingJiTaskViewModel ViewModel) {
        // Only stored: no view reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        // Notifies observers of this binding's clickListener property, then schedules
        // executeBindings, which applies bit 2.
        this.notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setBackListener(@Nullable OnBackListener BackListener) {
        this.mBackListener = BackListener;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(BR.backListener);
        super.requestRebind();
    }

    @Override
    public void setTitleText(@Nullable String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }
        // Sets bit 8 and requests a rebind, with no notifyPropertyChanged call unlike the other
        // setters.
        super.requestRebind();
    }

    @Override
    public void setDescText(@Nullable String DescText) {
        this.mDescText = DescText;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(BR.descText);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included title so its bindings follow the same lifecycle.
        this.titleFl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (BR._all) on local field 0 sets bit 1. Returning true tells
        // the base class that a rebind is needed.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the mask under the same lock the setters use, so a setter that
            // runs during this pass sets bits for the next pass instead of having them wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.mClickListener;
        OnBackListener backListener = this.mBackListener;
        String titleText = this.mTitleText;
        String descText = this.mDescText;
        // 34 is 32 | 2. After setClickListener alone the mask is 2: 34 & 2 = 2, so this block
        // runs, while 36 & 2 = 0 skips the back-listener block.
        if ((34L & dirtyFlags) != 0L) {
            this.obtainLinkTv.setOnClickListener(clickListener);
            this.titleFl.setClickListener(clickListener);
        }
        // 36 is 32 | 4: either a full refresh or a new back listener.
        if ((36L & dirtyFlags) != 0L) {
            this.titleFl.setBackListener(backListener);
        }
        // 40 is 32 | 8. The title text is written into commissionsScaleTv.
        if ((40L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commissionsScaleTv, titleText);
        }
        // 48 is 32 | 16: the description goes into obtainLinkHintTv.
        if ((48L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.obtainLinkHintTv, descText);
        }
        // Runs on every pass, whatever the mask, so that the included title applies its own
        // pending changes.
        executeBindingsOn(this.titleFl);
    }

    static {
        // The size 16 must equal the count given to mapBindings. The title layout is included
        // directly under the root (index 0) and fills slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"layout_title_content"}, new int[]{4}, new int[]{R.layout.layout_title_content});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions take slots 5 to 15, matching the indices cast in
        // the private constructor.
        sViewsWithIds.put(R.id.bgV, 5);
        sViewsWithIds.put(R.id.commissionsScaleLabel, 6);
        sViewsWithIds.put(R.id.guideV1, 7);
        sViewsWithIds.put(R.id.guideV2, 8);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 9);
        sViewsWithIds.put(R.id.tabs, 10);
        sViewsWithIds.put(R.id.taskDescLabel, 11);
        sViewsWithIds.put(R.id.taskDescTv, 12);
        sViewsWithIds.put(R.id.titleBgIV, 13);
        sViewsWithIds.put(R.id.titleTv, 14);
        sViewsWithIds.put(R.id.viewPager, 15);
    }
}
