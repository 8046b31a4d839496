/*
 * Writes a document text and a price, with "元" appended, onto the offer price layout. The two text
 * setters store their value, OR a bit into mDirtyFlags, notify a property id and request a rebind.
 * executeBindings takes and clears the bits and updates only the view whose mask matches.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import xyz.norrenix.intbee.R;

public class TaskProgressOfferPriceComponentBindingImpl extends TaskProgressOfferPriceComponentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Title views have no expressions and sit in slots 3 to 5 by id; priceView and docuView
        // are found in slots 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.offerTitleV, 3);
        sViewsWithIds.put(R.id.priceTitleV, 4);
        sViewsWithIds.put(R.id.docuTitleV, 5);
    }
    @NonNull
    private final FrameLayout rootLayout;

    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): priceText
        flag 2 (0x4L): docText
        flag 3 (0x8L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public TaskProgressOfferPriceComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root FrameLayout at 0 and the five text views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TaskProgressOfferPriceComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.docuView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks 0xa and 0xc, so it redraws both texts.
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
        if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (302 == variableId) {
            setPriceText((java.lang.String) variable);
        }
        else if (83 == variableId) {
            setDocText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
    }
    @Override
    public void setDocText(@Nullable java.lang.String DocTxt) {
        this.mDocText = DocTxt;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setPriceText(@Nullable java.lang.String PriceTxt) {
        this.mPriceText = PriceTxt;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(302);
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
            // Clearing under the lock keeps bits from setters that run during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.String priceWithUnit = null;
        java.lang.String priceText = mPriceText;
        java.lang.String docText = mDocText;

        if ((dirtyFlags & 0xaL) != 0) {
                // Plain string concatenation: "12.5" becomes "12.5元", and a null price becomes
                // "null元" because Java renders null as the text null.
                priceWithUnit = priceText + "元";
        }

        // Mask 0xc is the docText bit plus the invalidate bit, so a price change alone leaves
        // docuView untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.docuView, docText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.priceView, priceWithUnit);
        }
    }
}
