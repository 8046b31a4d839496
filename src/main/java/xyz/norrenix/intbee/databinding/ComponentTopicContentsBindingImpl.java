/*
 * Implements the title and toggle binding: titleName goes to a TextView, newest decides which of
 * two buttons looks selected, and one click listener is shared by both buttons. Setters record a
 * bit in mDirtyFlags and request a rebind, and executeBindings then applies only the groups whose
 * bits are set. The layout may have several roots, so the constructor maps bindings across an
 * array of root views and passes the first one up as the root.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import xyz.norrenix.intbee.R;
import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.WidgetBindingAdapters;
import xyz.norrenix.intbee.widget.NoAnimationConsecutiveViewPager;

public class ComponentTopicContentsBindingImpl extends ComponentTopicContentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, all five bound views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * titleTv and the root layout are private to this class; the base class exposes only the two
     * buttons and the pager.
     */
    @NonNull
    private final TextView titleTv;
        /**
         * Bits: 0x1 titleName, 0x2 newest, 0x4 clickListener, and 0x8 for a full rebind set by
         * invalidateAll. The value starts as -1 until the constructor's invalidateAll replaces it.
         */
        private long mDirtyFlags = -1;
    public ComponentTopicContentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Five slots: 0 the root LinearLayout, 1 the title TextView, 2 hotBtn, 3 newestBtn and 4
        // the pager.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private ComponentTopicContentsBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (SuperTextView) bindings[2]
            , (SuperTextView) bindings[3]
            , (NoAnimationConsecutiveViewPager) bindings[4]
            );
        this.hotBtn.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTv = (TextView) bindings[1];
        this.titleTv.setTag(null);
        this.newestBtn.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes every mask in executeBindings (0xa, 0xc and 0x9).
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.titleName == variableId) {
            setTitleName((java.lang.String) variable);
        }
        else if (188 == variableId) {
            // Passing null for this id throws NullPointerException when it is unboxed to boolean.
            setNewest((boolean) variable);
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
    public void setTitleName(@Nullable java.lang.String TitleName) {
        this.mTitleName = TitleName;
        // Like the other two setters: store, set the bit under the lock, notify with the id that
        // setVariable matches, then request a rebind.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.titleName);
        super.requestRebind();
    }
    @Override
    public void setNewest(boolean Newest) {
        this.mNewest = Newest;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(188);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the bits under the lock, so a setter that runs during this pass
            // leaves bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String titleName = null;
        boolean newest = false;
        android.view.View.OnClickListener clickListener = null;
        int hotBtnTextColor = 0;
        int hotBtnSolidColor = 0;
        boolean hotBtnBold = false;
        int newestBtnTextColor = 0;
        int newestBtnSolidColor = 0;

        titleName = this.mTitleName;
        newest = this.mNewest;
        clickListener = this.mClickListener;

        // 0xa means newest changed (0x2) or a full rebind is due (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            if (newest) {
                dirtyFlags |= 0x20L | 0x80L | 0x200L | 0x800L;
            } else {
                dirtyFlags |= 0x10L | 0x40L | 0x100L | 0x400L;
            }
            // The two buttons get mirrored styles. With newest true, newestBtn gets the white fill
            // and the text_title text color, while hotBtn gets the bg_light_grey fill and the
            // text_secondary text color; false swaps them.
            newestBtnSolidColor = newest ? getColorFromResource(this.newestBtn, R.color.white) : getColorFromResource(this.newestBtn, R.color.bg_light_grey);
            // Bold follows the selected button: hotBtn is bold when newest is false, and newestBtn
            // takes newest itself at the apply step. Example: newest=false leaves hotBtn bold and
            // newestBtn plain.
            hotBtnBold = !newest;
            newestBtnTextColor = newest ? getColorFromResource(this.newestBtn, R.color.text_title) : getColorFromResource(this.newestBtn, R.color.text_secondary);
            hotBtnSolidColor = newest ? getColorFromResource(this.hotBtn, R.color.bg_light_grey) : getColorFromResource(this.hotBtn, R.color.white);
            hotBtnTextColor = newest ? getColorFromResource(this.hotBtn, R.color.text_secondary) : getColorFromResource(this.hotBtn, R.color.text_title);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // Both buttons are restyled together under one mask, so they never show the same
            // selection state after a pass.
            this.hotBtn.setTextColor(hotBtnTextColor);
            WidgetBindingAdapters.setSolidColor(this.hotBtn, hotBtnSolidColor);
            ViewBindingAdapters.setTextBold(this.hotBtn, hotBtnBold);
            this.newestBtn.setTextColor(newestBtnTextColor);
            WidgetBindingAdapters.setSolidColor(this.newestBtn, newestBtnSolidColor);
            ViewBindingAdapters.setTextBold(this.newestBtn, newest);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // One handler serves both buttons and receives the clicked view as its argument.
            this.hotBtn.setOnClickListener(clickListener);
            this.newestBtn.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // 0x9: title text on a titleName change or a full rebind; a null titleName is handed
            // to TextViewBindingAdapter.setText as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, titleName);
        }
    }

}
