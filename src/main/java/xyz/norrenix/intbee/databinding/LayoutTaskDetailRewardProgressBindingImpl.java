/*
 * Concrete reward progress binding. Four of its five setters store a value, set a dirty bit,
 * announce the change and request a rebind, and executeBindings then pushes only the marked values
 * into their views. The description goes to descView, labelRes to labelView as an image resource,
 * progress to progressBar and progressText to progressView. setProgressTxtColor only stores its
 * value, and the placeholder is looked up by id instead of being bound.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;
import xyz.norrenix.intbee.widget.PercentageProgressBar;

// xyz.norrenix.intbee.databinding.LayoutTaskDetailRewardProgressBindingImpl
public class LayoutTaskDetailRewardProgressBindingImpl extends LayoutTaskDetailRewardProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits are 0x1 labelRes, 0x2 progressText, 0x4 progress, 0x8 desc and 0x20 full refresh. No
     * setter sets 0x10.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public LayoutTaskDetailRewardProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 to 4 are bound views, and 5 is the placeholder from the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setProgress(final int Progress) {
        // For example, setProgress(40) sets only 0x4, so the next pass calls
        // progressBar.setProgress(40) and leaves the other views untouched.
        this.progress = Progress;
        synchronized (this) {
            this.mDirtyFlags = mDirtyFlags | 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.progress);
        super.requestRebind();
    }

    @Override
    public void setProgressText(@Nullable final String ProgressTxt) {
        // Bit 0x2 makes the next pass write this string, null included, to progressView.
        this.progressText = ProgressTxt;
        synchronized (this) {
            this.mDirtyFlags = mDirtyFlags | 0x2L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Override
    public void setProgressTxtColor(final int ProgressTxtColor) {
        this.progressTxtColor = ProgressTxtColor;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits that setters set afterwards wait for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final int labelRes = this.labelRes;
        final String progressText = this.progressText;
        final int progress = this.progress;
        final CharSequence desc = this.desc;
        // Each mask pairs one value's bit with the full-refresh bit 0x20; for example, 0x21 covers
        // labelRes.
        final long n = dirtyFlags & 0x21L;
        final long n2 = dirtyFlags & 0x22L;
        final long n3 = dirtyFlags & 0x24L;
        if ((dirtyFlags & 0x28L) != 0x0L) {
            TextViewBindingAdapter.setText(this.descView, desc);
        }
        if (n != 0x0L) {
            // On the first full pass labelRes is still 0 if setLabelRes never ran, and that 0 is
            // passed on as it is.
            ViewBindingAdapters.setImageRes(this.labelView, labelRes);
        }
        if (n3 != 0x0L) {
            this.progressBar.setProgress(progress);
        }
        if (n2 != 0x0L) {
            TextViewBindingAdapter.setText(this.progressView, progressText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings contains 0x20, so this redraws all four bound
            // views.
            this.mDirtyFlags = 32L;
        }
        super.requestRebind();
    }

    @Override
    public void setDesc(@Nullable final CharSequence DescTxt) {
        this.desc = DescTxt;
        synchronized (this) {
            // Bit 0x8 sends desc to descView on the next pass, and no other view is touched.
            this.mDirtyFlags = mDirtyFlags | 0x8L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    /**
     * progressTxtColor goes to setProgressTxtColor, which has no visible effect. A null value for
     * an int id throws NullPointerException on unboxing.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object o) {
        boolean b = false;
        if (xyz.norrenix.intbee.BR.labelRes == variableId) {
            this.setLabelRes((int) o);
            b = true;
        } else if (312 == variableId) {
            this.setProgressText((String) o);
            b = true;
        } else if (xyz.norrenix.intbee.BR.progress == variableId) {
            this.setProgress((int) o);
            b = true;
        } else if (80 == variableId) {
            this.setDesc((CharSequence) o);
            b = true;
        } else if (xyz.norrenix.intbee.BR.progressTxtColor == variableId) {
            this.setProgressTxtColor((int) o);
            b = true;
        }
        return b;
    }

    @Override
    public void setLabelRes(final int LabelRes) {
        this.labelRes = LabelRes;
        synchronized (this) {
            // Bit 0x1 leads the next pass to ViewBindingAdapters.setImageRes on labelView.
            this.mDirtyFlags = mDirtyFlags | 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.labelRes);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int i, final Object o, final int j) {
        // Always false, because no observable fields were registered (the 0 passed to super).
        return false;
    }

    static {
        // Only the placeholder is resolved by id, and it takes slot 5.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.placeholder, 5);
    }

    private LayoutTaskDetailRewardProgressBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Slots 3, 1, 5, 4 and 2 become descView, labelView, placeholderView, progressBar and
        // progressView.
        super(bindingComponent, root, 0, (SuperTextView) array[3], (ImageView) array[1], (View) array[5], (PercentageProgressBar) array[4], (SuperTextView) array[2]);
        // -1 holds until invalidateAll narrows it to 0x20.
        this.mDirtyFlags = -1L;
        // Tags are cleared on the bound views only, and placeholderView's tag is left as it is.
        this.descView.setTag((Object) null);
        this.labelView.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) array[0];
        this.rootLayout.setTag((Object) null);
        this.progressBar.setTag((Object) null);
        this.progressView.setTag((Object) null);
        // Links root to this binding so the binding can be found from the view.
        this.setRootTag(root);
        // Schedules the first full pass over all four bound views.
        this.invalidateAll();
    }
}
