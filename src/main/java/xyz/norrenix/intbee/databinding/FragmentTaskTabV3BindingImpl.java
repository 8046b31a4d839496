/*
 * Implements the tab-fragment binding: it maps the layout's views, then keeps three values in step
 * with them through dirty bits. The setters store their value and set bit 0x1 for the click
 * listener, 0x2 for the user icon or 0x4 for the target text. Each then notifies the property and
 * requests a rebind. setVariable routes BR IDs to those setters. executeBindings takes and clears
 * the bits under the lock and touches only views whose own bit or the full-refresh bit 0x8 is set.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;
import xyz.norrenix.intbee.widget.ViewPagerSlidingTabStrip;

public class FragmentTaskTabV3BindingImpl extends FragmentTaskTabV3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tab and viewPager carry IDs but no bound expressions, so they get fixed slots 5 and 6
        // after the tagged slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }
    /**
     * Views used only inside this class: the root LinearLayout, the target text and the user icon
     * image.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView targetTxtView;
    @NonNull
    private final android.widget.ImageView userIconView;

    /**
     * All ones until the constructor's invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentTaskTabV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentTaskTabV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[4],
                (ViewPagerSlidingTabStrip) bindings[5], (ViewPager) bindings[6]);
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.creditTv.setTag(null);
        this.lookupGradeBtn.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userIconView = (ImageView) bindings[2];
        this.userIconView.setTag(null);
        this.targetTxtView = (TextView) bindings[3];
        this.targetTxtView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x8 is kept. Every mask in executeBindings includes it, so the next pass
            // refreshes all three groups.
            mDirtyFlags = 0x8L;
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
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // Bit 0x1 combines with 0x8 into mask 0x9, which installs the listener on creditTv and
        // lookupGradeBtn.
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setTargetTxt(@Nullable String targetTxt) {
        // Bit 0x4 combines into mask 0xc, which updates targetTxtView's text.
        this.mTargetTxt = targetTxt;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.targetTxt);
        super.requestRebind();
    }

    @Override
    public void setUserIcon(@Nullable String userIcon) {
        // Bit 0x2 combines into mask 0xa, which reloads userIconView.
        this.mUserIcon = userIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.userIcon);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Example: setVariable(BR.userIcon, url) calls setUserIcon, sets bit 0x2 and returns true.
        // Any other unmatched ID returns false and changes nothing.
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.userIcon == variableId) {
            setUserIcon((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.targetTxt == variableId) {
            setTargetTxt((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes 0, so there is nothing
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter racing with this pass sets a
            // new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        java.lang.String userIcon = this.mUserIcon;
        java.lang.String targetTxt = this.mTargetTxt;
        if ((dirtyFlags & 0x9L) != 0) {
            this.creditTv.setOnClickListener(clickListener);
            this.lookupGradeBtn.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The placeholder argument is null, so the adapter receives no fallback drawable from
            // here.
            ImageBindingAdapters.setCircleImageUrl(this.userIconView, userIcon, (android.graphics.drawable.Drawable) null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.targetTxtView, targetTxt);
        }
    }
}
