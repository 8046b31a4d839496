/*
 * Binds six variables of a task info card onto its views: task name, secondary text, arrow and
 * brand icon visibility, a click listener and a dark style switch. Each setter stores its value,
 * sets one bit in mDirtyFlags under the object's lock and asks for a rebind. executeBindings then
 * takes and clears those bits and updates only the views whose masks match. invalidateAll runs at
 * the end of construction and sets bit 0x40, which every mask includes except those for
 * setShowArrow and setOtherInfoText. Dark style picks all colors and the brand drawable in one
 * branch, so flipping it repaints the card in a single pass.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;

/**
 * Bit layout of mDirtyFlags: 0x1 taskOtherInfoTxt, 0x2 showArrowIcon, 0x4 taskName, 0x8
 * showBrandIcon, 0x10 clickListener, 0x20 isDarkStyle, 0x40 full invalidation, 0x80000
 * setShowArrow, 0x200000 setOtherInfoText.
 */
public class ComponentTaskDetailTaskInfoBindingImpl extends ComponentTaskDetailTaskInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions get fixed slots 7, 8 and 9 in the array that
        // mapBindings fills. Slots 0 to 6 hold the bound views, which is why the array size passed
        // below is 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.taskIconContainer, 7);
        sViewsWithIds.put(R.id.taskIconV, 8);
        sViewsWithIds.put(R.id.statisticsInfoContainer, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Takes the dark or light solid color through setStvSolidColor.
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView1;
    /**
     * Gets its background as a color drawable chosen by isDarkStyle; light style uses the grey
     * border color.
     */
    @NonNull
    private final android.view.View mboundView6;

    /**
     * Used when the layout is inflated: mapBindings walks root and collects its tagged and
     * id-listed views into a 10-slot array, which the private constructor reads by index.
     */
    public ComponentTaskDetailTaskInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ComponentTaskDetailTaskInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent constructor's parameter order; a mismatch would fail
        // the casts or wire the wrong views.
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (com.lihang.ShadowLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag each bound view carried so that mapBindings could find it; setRootTag
        // then ties root to this binding.
        this.arrowView.setTag(null);
        this.brandIconView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.coorchice.library.SuperTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.otherInfoView.setTag(null);
        this.taskNameView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so views get their default state
        // before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x40 rather than ORing them in, so pending bits such as
                // 0x80000 or 0x200000 are dropped. The next pass runs every block keyed on 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set; executeBindings clears the bits as it starts, so
     * this turns false once a pass has begun.
     */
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
        // Routes a variable id to its typed setter and returns false for ids this layout does not
        // declare, so the caller can tell the value was ignored. The Boolean casts feed primitive
        // parameters, so null for showArrowIcon, showBrandIcon or isDarkStyle throws
        // NullPointerException. A value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.taskOtherInfoTxt == variableId) {
            setTaskOtherInfoTxt((java.lang.CharSequence) variable);
        }
        else if (xyz.norrenix.intbee.BR.showArrowIcon == variableId) {
            setShowArrowIcon((java.lang.Boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.taskName == variableId) {
            setTaskName((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.showBrandIcon == variableId) {
            setShowBrandIcon((java.lang.Boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.isDarkStyle == variableId) {
            setIsDarkStyle((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the text, sets bit 0x1 under the lock that executeBindings also takes, notifies
     * property observers and then schedules a rebind; the text reaches otherInfoView through mask
     * 0x41. The other bindable setters follow the same four steps with their own bit.
     */
    @Override
    public void setTaskOtherInfoTxt(@Nullable java.lang.CharSequence TaskOtherInfoTxt) {
        this.taskOtherInfoTxt = TaskOtherInfoTxt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.taskOtherInfoTxt);
        super.requestRebind();
    }

    /**
     * Bit 0x2 is read through mask 0x42 to set arrowView visibility.
     */
    @Override
    public void setShowArrowIcon(boolean ShowArrowIcon) {
        this.showArrowIcon = ShowArrowIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.showArrowIcon);
        super.requestRebind();
    }

    /**
     * Bit 0x4 is read through mask 0x44 to set the text of taskNameView.
     */
    @Override
    public void setTaskName(@Nullable java.lang.String TaskName) {
        this.mTaskName = TaskName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.taskName);
        super.requestRebind();
    }

    /**
     * Bit 0x8 is read through mask 0x48 to toggle brandIconView visibility.
     */
    @Override
    public void setShowBrandIcon(boolean ShowBrandIcon) {
        this.mShowBrandIcon = ShowBrandIcon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.showBrandIcon);
        super.requestRebind();
    }

    /**
     * Bit 0x10 is read through mask 0x50, which attaches the listener to otherInfoView only;
     * passing null removes the listener.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }

    /**
     * Bit 0x20 combines with 0x40 to form mask 0x60, which recomputes all six colors and the brand
     * drawable.
     */
    @Override
    public void setIsDarkStyle(boolean IsDarkStyle) {
        this.isDarkStyle = IsDarkStyle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isDarkStyle);
        super.requestRebind();
    }

    /**
     * Writes both mShowArrow and showArrowIcon and sets bit 0x80000, with no property
     * notification. Example: setShowArrow(true) followed by setShowArrowIcon(false) before a pass
     * leaves the flags at 0x80002. The 0x42 block hides arrowView, then the later 0x80000 block
     * shows it again using mShowArrow.
     */
    @Override
    public void setShowArrow(boolean ShowArrow) {
        this.mShowArrow = ShowArrow;
        this.showArrowIcon = ShowArrow;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        super.requestRebind();
    }

    @Override
    public void setShowTaskStatus(boolean ShowTaskStatus) {
        this.mShowTaskStatus = ShowTaskStatus;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        super.requestRebind();
    }

    /**
     * Copies the text into taskOtherInfoTxt as well and sets bit 0x200000. That block runs after
     * the 0x41 block, so in a pass where both fire, otherInfoView ends up showing mOtherInfoText.
     */
    @Override
    public void setOtherInfoText(@Nullable CharSequence OtherInfoText) {
        this.mOtherInfoText = OtherInfoText;
        this.taskOtherInfoTxt = OtherInfoText;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the local field count is 0), so there is never a field
     * change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags inside the lock, so a setter that runs during this pass
        // sets its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable brandIconDrawable = null;
        // Fields are read after the lock is released; a setter racing with this line may have its
        // value applied now and again in the next pass.
        java.lang.CharSequence taskOtherInfoTxt = this.taskOtherInfoTxt;
        boolean showArrowIcon = this.showArrowIcon;
        java.lang.String taskName = this.mTaskName;
        boolean showBrandIcon = this.mShowBrandIcon;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        boolean isDarkStyle = this.isDarkStyle;
        int backgroundColor = 0;
        int otherInfoTextColor;
        int taskNameTextColor;
        int arrowColor;
        int solidColor;

        // Runs on an isDarkStyle change or a full invalidation. Example: after
        // setIsDarkStyle(true) alone the flags are 0x20. 0x20 & 0x60 is nonzero, so dark resources
        // are loaded, while 0x20 & 0x42 is zero and arrow visibility is left alone.
        if ((dirtyFlags & 0x60L) != 0) {
                if (isDarkStyle) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
            brandIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(brandIconView.getContext(), (isDarkStyle) ? R.drawable.brand_icon_dark : R.drawable.brand_icon_light);
            // Each color is resolved against the view it paints, so that view's context supplies
            // the resource.
            solidColor = (isDarkStyle) ? (ViewDataBinding.getColorFromResource(mboundView1, R.color.dark_style_surface)) : (ViewDataBinding.getColorFromResource(mboundView1, xyz.norrenix.intbee.R.color.white));
            otherInfoTextColor = (isDarkStyle) ? (ViewDataBinding.getColorFromResource(otherInfoView, R.color.dark_style_text_secondary)) : (ViewDataBinding.getColorFromResource(otherInfoView, R.color.text_secondary));
            // The test is inverted here: light style uses text_title and dark style uses white.
            taskNameTextColor = ViewDataBinding.getColorFromResource(taskNameView, (!isDarkStyle) ? R.color.text_title : xyz.norrenix.intbee.R.color.white);
            arrowColor = (isDarkStyle) ? (ViewDataBinding.getColorFromResource(arrowView, R.color.dark_style_text_secondary)) : (ViewDataBinding.getColorFromResource(arrowView, R.color.text_secondary));
            backgroundColor = (isDarkStyle) ? (ViewDataBinding.getColorFromResource(mboundView6, R.color.dark_style_surface)) : (ViewDataBinding.getColorFromResource(mboundView6, R.color.border_grey));
        }
        else {
            // These zeros only satisfy definite assignment. The same 0x60 mask guards every use,
            // so they are never applied.
            arrowColor = 0;
            solidColor = 0;
            otherInfoTextColor = 0;
            taskNameTextColor = 0;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.WidgetBindingAdapters.setStvDrawableColor(this.arrowView, arrowColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.brandIconView, brandIconDrawable);
            xyz.norrenix.intbee.databinding.adapters.WidgetBindingAdapters.setStvSolidColor(this.mboundView1, solidColor);
            // The int color is wrapped into a drawable because setBackground takes a Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
            this.otherInfoView.setTextColor(otherInfoTextColor);
            this.taskNameView.setTextColor(taskNameTextColor);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.arrowView, showArrowIcon);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.brandIconView, showBrandIcon);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otherInfoView, taskOtherInfoTxt);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.otherInfoView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // No variable feeds this call, so it runs only on a full invalidation.
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setIncreaseClickArea(this.otherInfoView, 20);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskNameView, taskName);
        }
        // Not part of mask 0x40, so invalidateAll alone leaves this block idle. showArrowIcon,
        // which setShowArrow also wrote, covers arrow visibility in that case.
        if ((dirtyFlags & 0x80000L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.arrowView, this.mShowArrow);
        }
        // Also outside mask 0x40; on a full invalidation the copy held in taskOtherInfoTxt sets
        // the text instead.
        if ((dirtyFlags & 0x200000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otherInfoView, this.mOtherInfoText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
