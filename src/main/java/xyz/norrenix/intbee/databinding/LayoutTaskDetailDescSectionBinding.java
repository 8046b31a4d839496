/*
 * Declares the abstract binding for a section with a title and a content string, and exposes its
 * three views and the two bindable values. Every static bind and inflate method leads to
 * ViewDataBinding's bind or inflateInternal with the same layout resource, using DataBindingUtil's
 * default component when none is passed. Subclasses supply setContent and setTitle.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

// xyz.norrenix.intbee.databinding.LayoutTaskDetailDescSectionBinding
public abstract class LayoutTaskDetailDescSectionBinding extends ViewDataBinding {

    /**
     * Bindable values are written only through the abstract setters. The getters return whatever
     * was last stored, which is null until set.
     */
    @Bindable
    protected String content;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final SuperTextView lineView;
    @Bindable
    protected String title;
    @NonNull
    public final TextView titleView;

    /**
     * n is the observed-field count handed to ViewDataBinding, and the views are stored as given.
     */
    protected LayoutTaskDetailDescSectionBinding(final Object bindingComponent, final View root, final int n, final TextView contentView, final SuperTextView lineView, final TextView titleView) {
        super(bindingComponent, root, n);
        this.contentView = contentView;
        this.lineView = lineView;
        this.titleView = titleView;
    }

    public static LayoutTaskDetailDescSectionBinding bind(@NonNull final View view) {
        // Binds an already inflated view with DataBindingUtil's default component.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTaskDetailDescSectionBinding bindViewWithComponent(@NonNull final View view, @Nullable final Object o) {
        // Resolves the binding for view against this layout's resource id and casts the result to
        // this type.
        return (LayoutTaskDetailDescSectionBinding) bind(o, view, xyz.norrenix.intbee.R.layout.layout_task_detail_desc_section);
    }

    @NonNull
    public static LayoutTaskDetailDescSectionBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTaskDetailDescSectionBinding inflateInto(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // b decides whether the inflated tree is attached to viewGroup.
        return inflateIntoWithComponent(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutTaskDetailDescSectionBinding inflateIntoWithComponent(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        return (LayoutTaskDetailDescSectionBinding) inflateInternal(layoutInflater, xyz.norrenix.intbee.R.layout.layout_task_detail_desc_section, viewGroup, b, o);
    }

    @Deprecated
    @NonNull
    public static LayoutTaskDetailDescSectionBinding inflateWithComponent(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        // A null parent and false, so the inflated view is returned without being attached
        // anywhere.
        return (LayoutTaskDetailDescSectionBinding) inflateInternal(layoutInflater, xyz.norrenix.intbee.R.layout.layout_task_detail_desc_section, null, false, o);
    }

    @Nullable
    public String getContent() {
        return this.content;
    }

    @Nullable
    public String getTitle() {
        return this.title;
    }

    public abstract void setContent(@Nullable final String p0);

    public abstract void setTitle(@Nullable final String p0);
}
