/*
 * Binds a title bar of five views to nine variables: a root container, a left item, a centre text,
 * a right item and a bottom line. Each setter stores its value, sets one dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the lock and updates only the
 * views whose bits are set, and bit 0x200 makes every view update. Colour variables equal to 0 are
 * replaced by colour resources before use. The back listener is wrapped in a reused
 * BackClickListener, so a click on the left item calls OnBackListener.onBack.
 */
package xyz.norrenix.intbee.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import xyz.norrenix.intbee.R;

import xyz.norrenix.intbee.base.databinding.OnBackListener;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.WidgetBindingAdapters;

public class LayoutTitleContentV2BindingImpl extends LayoutTitleContentV2Binding  {

    /**
     * Both tables are null, so there are no included layouts to resolve and mapBindings finds all
     * five views by their binding tags rather than by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * A single wrapper kept across rebinds: it is created the first time a non-null back listener
     * is bound and afterwards only re-pointed through setValue.
     */
    private BackClickListener mBackListenerBackAndroidViewViewOnClickListener;

    public LayoutTitleContentV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array. Slot 0 is the root container, 1 the left item, 2
        // the centre text, 3 the right item and 4 the bottom line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutTitleContentV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            );
        // The binding tags are cleared once each view is held in a field.
        this.bottomLine.setTag(null);
        this.centerItem.setTag(null);
        this.leftItem.setTag(null);
        this.rightItem.setTag(null);
        this.titleContainer.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which pushes every variable into the views, including the
        // zero and null defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x200 is part of every mask
                // executeBindings tests and so already covers each per-variable bit.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, means executeBindings has
            // not yet applied the latest values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids not listed return false. The Boolean and Integer values are unboxed by the typed
        // setters, so passing null for those ids throws NullPointerException.
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.hideBottomLine == variableId) {
            setHideBottomLine((java.lang.Boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.rightTxtColor == variableId) {
            setRightTxtColor((java.lang.Integer) variable);
        }
        else if (xyz.norrenix.intbee.BR.backIconColor == variableId) {
            setBackIconColor((java.lang.Integer) variable);
        }
        else if (xyz.norrenix.intbee.BR.bgColor == variableId) {
            setBgColor((java.lang.Integer) variable);
        }
        else if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((OnBackListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.rightTxt == variableId) {
            setRightTxt((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.titleColor == variableId) {
            setTitleColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHideBottomLine(boolean HideBottomLine) {
        // Every bound setter follows the same order. It stores the field, sets its bit under the
        // lock shared with executeBindings, notifies property observers, then requests a rebind.
        // The rebind is what later moves the value onto the view.
        this.mHideBottomLine = HideBottomLine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.hideBottomLine);
        super.requestRebind();
    }
    @Override
    public void setRightTxtColor(int RightTxtColor) {
        this.mRightTxtColor = RightTxtColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.rightTxtColor);
        super.requestRebind();
    }
    @Override
    public void setBackIconColor(int BackIconColor) {
        this.mBackIconColor = BackIconColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backIconColor);
        super.requestRebind();
    }
    @Override
    public void setBgColor(int BgColor) {
        this.mBgColor = BgColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.bgColor);
        super.requestRebind();
    }
    @Override
    public void setBackListener(@Nullable OnBackListener BackListener) {
        this.mBackListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.title);
        super.requestRebind();
    }
    @Override
    public void setRightTxt(@Nullable String RightTxt) {
        this.mRightTxt = RightTxt;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.rightTxt);
        super.requestRebind();
    }
    @Override
    public void setTitleColor(int TitleColor) {
        this.mTitleColor = TitleColor;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.titleColor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given a local field count of 0, so no observable fields are
        // registered and there are no field changes to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs while the views are
        // being updated therefore sets a fresh bit and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hideBottomLine = mHideBottomLine;
        int rightTxtColor = mRightTxtColor;
        int backIconColor = mBackIconColor;
        int bgColor = mBgColor;
        OnBackListener backListener = mBackListener;
        View.OnClickListener clickListener = mClickListener;
        String title = mTitle;
        String rightTxt = mRightTxt;
        BackClickListener backListenerOnClickListener = null;
        int titleColor = mTitleColor;
        boolean showBottomLine = false;
        boolean hasRightTxtColor = false;
        boolean hasBackIconColor = false;
        boolean hasBgColor = false;
        boolean hasRightTxt = false;
        boolean hasTitleColor = false;

        // Each mask pairs one variable bit with 0x200, so a branch runs when that variable changed
        // or after invalidateAll.
        if ((dirtyFlags & 0x201L) != 0) {
            showBottomLine = !hideBottomLine;
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // Zero doubles as "not set". For example, setRightTxtColor(0) sets bit 0x2, this test
            // yields false, and the fallback step below swaps in the text_title resource colour
            // before rightItem is coloured.
            hasRightTxtColor = rightTxtColor != 0;
            if(hasRightTxtColor) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if ((dirtyFlags & 0x204L) != 0) {
            hasBackIconColor = backIconColor != 0;
            if(hasBackIconColor) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        if ((dirtyFlags & 0x208L) != 0) {
            hasBgColor = bgColor != 0;
            if(hasBgColor) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // With a null back listener the wrapper is left untouched and
            // backListenerOnClickListener stays null, so the left item's click listener is cleared
            // further down.
            if(backListener != null) {
                mBackListenerBackAndroidViewViewOnClickListener = (mBackListenerBackAndroidViewViewOnClickListener == null) ? new BackClickListener() : mBackListenerBackAndroidViewViewOnClickListener;
                // For a non-null listener setValue returns the same wrapper, so binding a new
                // OnBackListener reuses one object.
                backListenerOnClickListener = mBackListenerBackAndroidViewViewOnClickListener.setValue(backListener);
            }
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // Null and empty strings both count as no right text. For example, setRightTxt("")
            // sets bit 0x80, and the right item then gets empty text and a false flag passed to
            // ViewBindingAdapters.setVisible.
            hasRightTxt = !TextUtils.isEmpty(rightTxt);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            hasTitleColor = titleColor != 0;
            if(hasTitleColor) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        // colors left at 0 fall back to the default resources
        if ((dirtyFlags & 0x202L) != 0) {
            if(!hasRightTxtColor) {
                rightTxtColor = ViewDataBinding.getColorFromResource(this.rightItem, R.color.text_title);
            }
        }
        if ((dirtyFlags & 0x208L) != 0) {
            if(!hasBgColor) {
                bgColor = ViewDataBinding.getColorFromResource(this.titleContainer, R.color.white);
            }
        }
        if ((dirtyFlags & 0x300L) != 0) {
            if(!hasTitleColor) {
                titleColor = ViewDataBinding.getColorFromResource(this.centerItem, R.color.text_title);
            }
        }
        if ((dirtyFlags & 0x204L) != 0) {
            if(!hasBackIconColor) {
                backIconColor = ViewDataBinding.getColorFromResource(this.leftItem, R.color.text_title);
            }
        }
        // Views are only touched after every colour has been resolved, so each view receives its
        // final value once per pass.
        if ((dirtyFlags & 0x201L) != 0) {
            ViewBindingAdapters.setVisible(this.bottomLine, showBottomLine);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            TextViewBindingAdapter.setText(this.centerItem, title);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Title text (bit 0x40) and title colour (bit 0x100) are applied under separate bits,
            // so changing one leaves the other as it is on the view.
            this.centerItem.setTextColor(titleColor);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // The resolved back-icon colour, possibly the text_title fallback, goes to
            // WidgetBindingAdapters.setStvDrawableColor for the left item.
            WidgetBindingAdapters.setStvDrawableColor(this.leftItem, backIconColor);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.leftItem.setOnClickListener(backListenerOnClickListener);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            this.rightItem.setTextColor(rightTxtColor);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            TextViewBindingAdapter.setText(this.rightItem, rightTxt);
            // Text and visibility for the right item share bit 0x80, so they always update
            // together.
            ViewBindingAdapters.setVisible(this.rightItem, hasRightTxt);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // The click listener goes straight onto the right item. A null listener clears any
            // handler set before.
            this.rightItem.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // The colour is turned into a drawable by Converters.convertColorToDrawable. A bgColor
            // of 0 has already become the white resource colour by this point.
            ViewBindingAdapter.setBackground(this.titleContainer, Converters.convertColorToDrawable(bgColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hideBottomLine
        flag 1 (0x2L): rightTxtColor
        flag 2 (0x4L): backIconColor
        flag 3 (0x8L): bgColor
        flag 4 (0x10L): backListener
        flag 5 (0x20L): clickListener
        flag 6 (0x40L): title
        flag 7 (0x80L): rightTxt
        flag 8 (0x100L): titleColor
        flag 9 (0x200L): all (invalidateAll)
        flag 10 (0x400L): rightTxtColor == 0
        flag 11 (0x800L): rightTxtColor != 0
        flag 12 (0x1000L): bgColor == 0
        flag 13 (0x2000L): bgColor != 0
        flag 14 (0x4000L): titleColor == 0
        flag 15 (0x8000L): titleColor != 0
        flag 16 (0x10000L): backIconColor == 0
        flag 17 (0x20000L): backIconColor != 0
    flag mapping end*/
    public static class BackClickListener implements android.view.View.OnClickListener{
        /**
         * The OnBackListener that clicks forward to. executeBindings only assigns it through
         * setValue with a non-null listener.
         */
        private OnBackListener value;
        public BackClickListener setValue(OnBackListener value) {
            this.value = value;
            // Returning null for a null value lets a caller install no click handler rather than
            // one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBack(arg0);
        }
    }

    @Override
    public void setRightIconRes(int rightIconRes) {
        // This setter and the five after it only store the field. They set no dirty bit, notify
        // nothing and request no rebind, and executeBindings never reads these fields.
        this.rightIconRes = rightIconRes;
    }

    @Override
    public void setLeftIconRes(int leftIconRes) {
        this.leftIconRes = leftIconRes;
    }

    @Override
    public void setShowBottomLine(boolean showBottomLine) {
        this.showBottomLine = showBottomLine;
    }

    @Override
    public void setRightText(@Nullable String rightText) {
        this.rightText = rightText;
    }

    @Override
    public void setLeftText(@Nullable String leftText) {
        this.leftText = leftText;
    }

    @Override
    public void setCenterTextRes(int centerTextRes) {
        this.centerTextRes = centerTextRes;
    }
}
