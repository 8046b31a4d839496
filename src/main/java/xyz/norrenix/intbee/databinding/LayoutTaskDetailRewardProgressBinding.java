/*
 * Declares the abstract binding for a reward progress row: a label image, a percentage progress
 * bar, progress text, a description and a placeholder view. Five bindable values are held here,
 * and their getters return the last stored value. Every static bind and inflate entry point
 * resolves against layout_task_detail_reward_progress and uses DataBindingUtil's default component
 * when none is given. Concrete subclasses implement the five setters and decide which values reach
 * a view.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.widget.PercentageProgressBar;

// xyz.norrenix.intbee.databinding.LayoutTaskDetailRewardProgressBinding
public abstract class LayoutTaskDetailRewardProgressBinding extends ViewDataBinding {

    /**
     * A CharSequence rather than a String, so setDesc can accept styled text.
     */
    @Bindable
    protected CharSequence desc;
    @NonNull
    public final SuperTextView descView;
    /**
     * labelRes, progress and progressTxtColor are ints and read as 0 until set.
     */
    @Bindable
    protected int labelRes;
    @NonNull
    public final ImageView labelView;
    @Bindable
    protected int progress;
    @NonNull
    public final PercentageProgressBar progressBar;
    @NonNull
    public final SuperTextView progressView;
    @Bindable
    protected String progressText;
    @Bindable
    protected int progressTxtColor;
    /**
     * No bindable value in this class targets placeholderView.
     */
    @NonNull
    public final View placeholderView;

    /**
     * Views are assigned in parameter order, which differs from field declaration order, so
     * subclasses must pass them in this exact sequence.
     */
    protected LayoutTaskDetailRewardProgressBinding(final Object bindingComponent, final View root, final int n, final SuperTextView descView, final ImageView labelView,
                                                    final View placeholderView, final PercentageProgressBar progressBar, final SuperTextView progressView) {
        super(bindingComponent, root, n);
        this.descView = descView;
        this.labelView = labelView;
        this.placeholderView = placeholderView;
        this.progressBar = progressBar;
        this.progressView = progressView;
    }

    public static LayoutTaskDetailRewardProgressBinding bind(@NonNull final View view) {
        // Binds an already inflated view with the default component.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTaskDetailRewardProgressBinding bindViewWithComponent(@NonNull final View view, @Nullable final Object o) {
        return (LayoutTaskDetailRewardProgressBinding) bind(o, view, xyz.norrenix.intbee.R.layout.layout_task_detail_reward_progress);
    }

    @NonNull
    public static LayoutTaskDetailRewardProgressBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTaskDetailRewardProgressBinding inflateInto(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // b chooses whether the inflated row is attached to viewGroup, which may be null.
        return inflateIntoWithComponent(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutTaskDetailRewardProgressBinding inflateIntoWithComponent(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        return (LayoutTaskDetailRewardProgressBinding) inflateInternal(layoutInflater, xyz.norrenix.intbee.R.layout.layout_task_detail_reward_progress, viewGroup, b, o);
    }

    @Deprecated
    @NonNull
    public static LayoutTaskDetailRewardProgressBinding inflateWithComponent(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        // A null parent and false, so the inflated row is returned unattached.
        return (LayoutTaskDetailRewardProgressBinding) inflateInternal(layoutInflater, xyz.norrenix.intbee.R.layout.layout_task_detail_reward_progress, null, false, o);
    }

    @Nullable
    public CharSequence getDesc() {
        return this.desc;
    }

    public int getLabelRes() {
        return this.labelRes;
    }

    public int getProgress() {
        return this.progress;
    }

    @Nullable
    public String getProgressText() {
        return this.progressText;
    }

    public int getProgressTxtColor() {
        return this.progressTxtColor;
    }

    public abstract void setDesc(@Nullable final CharSequence p0);

    public abstract void setLabelRes(final int p0);

    /**
     * The implementation hands this raw int to PercentageProgressBar.setProgress.
     */
    public abstract void setProgress(final int p0);

    public abstract void setProgressText(@Nullable final String p0);

    public abstract void setProgressTxtColor(final int p0);
}
