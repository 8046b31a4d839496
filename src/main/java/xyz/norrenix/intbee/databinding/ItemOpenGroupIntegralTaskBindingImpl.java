/*
 * Holds one list row's five bound values (title, integral value, count index, description and line
 * visibility) and writes them into the row's views on demand. Each setter stores its value, ORs
 * one bit into dirtyFlags under the object lock, and requests a rebind. executeBindings then takes
 * and clears those bits in one locked step and rewrites only the views whose own bit or the all
 * bit 0x20 is set. The constructor ends with invalidateAll, so the first pass fills every view.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

public class ItemOpenGroupIntegralTaskBindingImpl extends ItemOpenGroupIntegralTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both tables are null: this layout has no included layouts, and no views are looked up by
        // id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View lineView;

    // dirty flags: title 0x1, integralValue 0x2, countIndex 0x4, desc 0x8, showLine 0x10, all 0x20
    private long dirtyFlags = -1L;

    public ItemOpenGroupIntegralTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The literal 6 sizes the bindings array. Index 0 is the root ConstraintLayout and 5 is
        // lineView. Indices 1 to 4 are the four text views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemOpenGroupIntegralTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        // Each tracked view has its tag reset to null once mapBindings has located it, so the
        // layout's binding tags do not stay on the views.
        this.countIndexView.setTag(null);
        this.descView.setTag(null);
        this.integralValueView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lineView = (View) bindings[5];
        this.lineView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the -1 starting value of dirtyFlags with 0x20, so the first
        // executeBindings pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because the all bit on its own is enough: every mask in
            // executeBindings includes 0x20.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, the all bit included, means executeBindings still has views to update.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Title, count index and description are matched against the literal ids 438, 48 and 80,
        // the same literals their setters pass to notifyPropertyChanged. A value of the wrong type
        // throws ClassCastException. A null for integralValue or showLine throws
        // NullPointerException when it is unboxed.
        if (438 == variableId) {
            setTitle((String) variable);
        } else if (xyz.norrenix.intbee.BR.integralValue == variableId) {
            setIntegralValue((Integer) variable);
        } else if (48 == variableId) {
            setCountIndex((String) variable);
        } else if (80 == variableId) {
            setDesc((String) variable);
        } else if (xyz.norrenix.intbee.BR.showLine == variableId) {
            setShowLine((Boolean) variable);
        } else {
            // Unknown ids return false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String TitleTxt) {
        // The same string goes into both title and titleText, but executeBindings reads only
        // title.
        this.title = TitleTxt;
        this.titleText = TitleTxt;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(438);
        super.requestRebind();
    }
    @Override
    public void setIntegralValue(int IntegralValue) {
        this.integralValue = IntegralValue;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.integralValue);
        super.requestRebind();
    }
    @Override
    public void setCountIndex(@Nullable String CountIndexTxt) {
        this.countIndex = CountIndexTxt;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setDesc(@Nullable String DescTxt) {
        this.desc = DescTxt;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setShowLine(boolean ShowLine) {
        this.showLine = ShowLine;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.showLine);
        super.requestRebind();
    }

    /**
     * Executes pending data bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String title = this.title;
        int integralValue = this.integralValue;
        java.lang.String integralValueTxt = null;
        java.lang.String countIndex = this.countIndex;
        java.lang.String desc = this.desc;
        boolean showLine = this.showLine;

        // Each mask pairs one variable's bit with the all bit 0x20. For example, after only
        // setDesc the flags hold 0x8, so only the 0x28 test passes and only descView is rewritten.
        long bindCondition = dirtyFlags & 0x22L;
        if (bindCondition != 0) {
            // Built only when integralValue or all is dirty. The sign is prepended
            // unconditionally, so 12 gives "+12", 0 gives "+0" and -3 gives "+-3".
            integralValueTxt = ("+" + integralValue);
        }
        bindCondition = dirtyFlags & 0x24L;
        if (bindCondition != 0) {
            TextViewBindingAdapter.setText(this.countIndexView, countIndex);
        }
        bindCondition = dirtyFlags & 0x28L;
        if (bindCondition != 0) {
            TextViewBindingAdapter.setText(this.descView, desc);
        }
        // Same mask as the block that builds integralValueTxt, so the text passed here is never
        // null.
        bindCondition = dirtyFlags & 0x22L;
        if (bindCondition != 0) {
            TextViewBindingAdapter.setText(this.integralValueView, integralValueTxt);
        }
        bindCondition = dirtyFlags & 0x30L;
        if (bindCondition != 0) {
            ViewBindingAdapters.setVisible(this.lineView, showLine);
        }
        bindCondition = dirtyFlags & 0x21L;
        if (bindCondition != 0) {
            // 0x21 is title's 0x1 plus all. A null title is passed on to the text adapter as is.
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public void setHighlighted(boolean highlighted) {
        // Only stores the value. No dirty bit is set and no rebind is requested, so no view
        // changes.
        this.highlighted = highlighted;
    }

    @Override
    public void setDescText(@Nullable String desc) {
        this.descText = desc;
    }

    @Override
    public void setIntegralValue(@Nullable String value) {
        // This String overload of setIntegralValue writes integralValueText and leaves dirtyFlags
        // alone, unlike the int version, which marks bit 0x2.
        this.integralValueText = value;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding registers no observable fields: the constructor
        // passes a local field count of 0.
        return false;
    }
}
