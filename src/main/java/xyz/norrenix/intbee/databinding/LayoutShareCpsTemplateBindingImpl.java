/*
 * Binds price and content text, plus a shared light or dark colour choice, onto two TextViews
 * under a LinearLayout root, and hands over the id'd FrameLayout as imageContainer. The setters OR
 * their bits under the lock (isLightFont 0x1, priceTxt 0x2, contentTxt 0x4), notify and request a
 * rebind. invalidateAll uses 0x8. executeBindings copies and clears the flags and works out both
 * colours when 0x1 or 0x8 is set. It then writes each text and the colours only under its own
 * mask.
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

public class LayoutShareCpsTemplateBindingImpl extends LayoutShareCpsTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // imageContainer has no binding expression, so it is found by id and put into slot 3,
        // after the tagged views at 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.imageContainer, 3);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public LayoutShareCpsTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 4 slots: the root LinearLayout at 0, the price TextView at 1, the content
        // TextView at 2 and the container at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setIsLightFont(boolean IsLightFont) {
        this.mIsLightFont = IsLightFont;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isLightFont);
        super.requestRebind();
    }

    @Override
    public void setPriceTxt(@Nullable CharSequence PriceTxt) {
        this.mPriceTxt = PriceTxt;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.priceTxt);
        super.requestRebind();
    }

    @Override
    public void setContentTxt(@Nullable CharSequence ContentTxt) {
        this.mContentTxt = ContentTxt;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.contentTxt);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copies and zeroes the flags in one locked step. Later setter calls set fresh bits
            // and schedule another pass.
            mDirtyFlags = 0;
        }
        boolean lightFont = mIsLightFont;
        java.lang.CharSequence price = mPriceTxt;
        java.lang.CharSequence content = mContentTxt;
        int priceTextColor = 0;
        int contentTextColor = 0;

        // 0x9 is the font bit 0x1 plus the invalidate-all bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {
                if (lightFont) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }


            // safeUnbox returns the primitive as is. true picks white and false picks text_title.
            // Each colour is resolved through the resources of its own TextView.
            contentTextColor = ((androidx.databinding.ViewDataBinding.safeUnbox(lightFont)) ? (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView2, xyz.norrenix.intbee.R.color.white)) : (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView2, xyz.norrenix.intbee.R.color.text_title)));
            priceTextColor = ((androidx.databinding.ViewDataBinding.safeUnbox(lightFont)) ? (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, xyz.norrenix.intbee.R.color.white)) : (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, xyz.norrenix.intbee.R.color.text_title)));
        }

        // 0xa is priceTxt's 0x2 plus 0x8. After only setPriceTxt the flags are 0x2: this block
        // runs, and the colour and content blocks are skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, price);
        }
        // The colours are written only under the same 0x9 mask that computed them. When the mask
        // is not set, the 0 defaults are never applied.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setTextColor(priceTextColor);
            this.mboundView2.setTextColor(contentTextColor);
        }
        // 0xc is contentTxt's 0x4 plus 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, content);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, because 0x8 alone selects every block in
            // executeBindings.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variableVariant) {
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.isLightFont == variableId) {
            // The (boolean) cast unboxes a Boolean. A null value throws NullPointerException.
            setIsLightFont((boolean) variableVariant);
        } else if (xyz.norrenix.intbee.BR.priceTxt == variableId) {
            setPriceTxt((java.lang.CharSequence) variableVariant);
        } else if (xyz.norrenix.intbee.BR.contentTxt == variableId) {
            setContentTxt((java.lang.CharSequence) variableVariant);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count is 0 and no observable fields are watched.
        return false;
    }

    private LayoutShareCpsTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container comes from slot 3, the id-mapped entry, not from the tagged slots.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // invalidateAll runs after every view field is set, because the rebind it requests reads
        // all of them.
        invalidateAll();
    }
}
