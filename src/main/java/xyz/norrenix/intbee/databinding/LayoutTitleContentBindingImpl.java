/*
 * Binds a title bar. The title and right text go into two TextViews, and a click listener goes
 * onto the right item. A back listener is wrapped into a click listener for the left item. Each
 * setter stores its value, ORs one bit into mDirtyFlags, notifies by BR id and requests a rebind.
 * executeBindings takes and clears the bits under the lock, then touches only the views whose own
 * bit, or the full-refresh bit 0x10, is set. bottomLine is found by id and gets no bound value.
 */
package xyz.norrenix.intbee.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.databinding.OnBackListener;

public class LayoutTitleContentBindingImpl extends LayoutTitleContentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bottomLine, 4);
    }

    private long mDirtyFlags = -1L;
    /**
     * Created on the first pass that sees a non-null back listener and reused afterwards, so the
     * left item keeps the same wrapper object.
     */
    private BackClickListener backClickListener;

    public LayoutTitleContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private LayoutTitleContentBindingImpl(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // Slot order is 0 titleContainer, 1 leftItem, 2 centerItem, 3 rightItem and 4 bottomLine,
        // matching the superclass constructor's positional parameters.
        super(bindingComponent, root, 0, (View) bindings[4],
                (TextView) bindings[2], (ImageView) bindings[1],
                (TextView) bindings[3],
                (FrameLayout) bindings[0]);
        centerItem.setTag(null);
        leftItem.setTag(null);
        rightItem.setTag(null);
        titleContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in all four masks executeBindings checks, so every bound view is refreshed
            // on the next pass.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The setter for each id notifies with the same id. A value of the wrong type throws
        // ClassCastException.
        if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((OnBackListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.rightTxt == variableId) {
            setRightTxt((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBackListener(@Nullable OnBackListener BackListener) {
        this.backListener = BackListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.title);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setRightTxt(@Nullable String RightTxt) {
        this.rightTxt = RightTxt;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.rightTxt);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together, so a setter racing with this pass sets its bit again
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnBackListener backListener = this.backListener;
        View.OnClickListener clickListener = this.clickListener;
        String title = this.title;
        String rightTxt = this.rightTxt;
        String emptyText = "";

        // Each mask pairs one input bit with 0x10: 0x11 for the back listener, 0x12 for the click
        // listener, 0x14 for the title and 0x18 for the right text. Example: after only setTitle
        // the flags are 0x4, so only dataFlags2 is non-zero and only centerItem's text is set.
        long dataFlags = dirtyFlags & 0x11L;
        long dataFlags1 = dirtyFlags & 0x12L;
        long dataFlags2 = dirtyFlags & 0x14L;
        long dataFlags3 = dirtyFlags & 0x18L;

        String rightItemText = null;
        if (dataFlags3 != 0) {

            if((dirtyFlags & 0x18L) != 0) {
                if(TextUtils.isEmpty(rightTxt)) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }

            // A null or empty rightTxt becomes the empty string, so the right item always receives
            // a non-null string.
            rightItemText = TextUtils.isEmpty(rightTxt) ? emptyText : rightTxt;
        }
        BackClickListener leftClickListener = null;
        // With a null back listener, leftClickListener stays null and the left item's click
        // listener is removed. Example: setBackListener(null) sets 0x1, dataFlags becomes 0x1, and
        // setOnClickListener(null) runs.
        if ((dirtyFlags & 0x11L) != 0 && backListener != null) {
            if (backClickListener == null) {
                backClickListener =  new BackClickListener();
                this.backClickListener = backClickListener;
            }
            // The value was checked non-null, so setValue returns the wrapper itself here.
            leftClickListener = backClickListener.setValue(backListener);
        }
        if (dataFlags2 != 0) {
            // The title is passed on as it is, including null.
            TextViewBindingAdapter.setText(this.centerItem, title);
        }
        if (dataFlags != 0) {
            this.leftItem.setOnClickListener(leftClickListener);
        }
        if (dataFlags3 != 0) {
            TextViewBindingAdapter.setText(this.rightItem, rightItemText);
        }
        if (dataFlags1 != 0) {
            // The click listener goes onto the right item unwrapped, and null removes it.
            this.rightItem.setOnClickListener(clickListener);
        }
    }

    /**
     * Adapts OnBackListener to View.OnClickListener by forwarding each clicked view to onBack.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        private OnBackListener value;
        @Override
        public void onClick(android.view.View arg0) {
            // Calls whichever listener was last given to setValue.
            this.value.onBack(arg0);
        }

        /**
         * Returning null for a null value lets the caller install no listener, while the field
         * still holds that null.
         */
        public BackClickListener setValue(OnBackListener value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }
    /* flag mapping
        flag 0 (0x1L): backListener
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): title
        flag 3 (0x8L): rightTxt
        flag 4 (0x10L): null
        flag 5 (0x20L): rightTxt is not empty
        flag 6 (0x40L): rightTxt is empty
    flag mapping end*/
}
