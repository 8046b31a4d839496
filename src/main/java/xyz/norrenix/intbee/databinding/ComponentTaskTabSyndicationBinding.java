/*
 * Binds the component_task_tab_syndication layout. It holds the layout's five named views and the
 * six values that drive them, and offers factory methods that either inflate the layout or attach
 * to a view that is already inflated. The setters for the bound values are abstract, so a concrete
 * subclass decides how each value reaches the views. The getters here only return the last value
 * stored. Callers get an instance from bind or inflate and then push values through the setters.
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
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;

public abstract class ComponentTaskTabSyndicationBinding extends ViewDataBinding {
    @NonNull
    public final SuperTextView applyCountV;
    @NonNull
    public final ImageView changeBtn;
    @NonNull
    public final ImageView gradeIconV;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView titleBgV;
    @Bindable
    protected int mGradeIconRes;
    @Bindable
    protected CharSequence mApplyCountTxt;
    @Bindable
    protected int mApplyCountTxtColor;
    @Bindable
    protected int mApplyCountBgColor;
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected boolean mShowChangeBtn;
    /** No view of this layout binds the title colour; the setter keeps the last value. */
    protected int mTitleColor;

    /**
     * Only subclasses call this, with views already resolved from the layout. The local field
     * count goes to the base class, which uses it to track observable fields held by the binding.
     */
    protected ComponentTaskTabSyndicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 SuperTextView applyCountV, ImageView changeBtn, ImageView gradeIconV, RecyclerView recyclerView, ImageView titleBgV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyCountV = applyCountV;
        this.changeBtn = changeBtn;
        this.gradeIconV = gradeIconV;
        this.recyclerView = recyclerView;
        this.titleBgV = titleBgV;


    }

    /**
     * Attaches to a view already inflated from this layout, using the default binding component.
     * The cast in the two-argument form assumes the view really came from this layout's id.
     */
    public static ComponentTaskTabSyndicationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentTaskTabSyndicationBinding bind(@NonNull View view, @Nullable Object bindingComponent
    ) {
        return (ComponentTaskTabSyndicationBinding) ViewDataBinding.bind(bindingComponent, view, xyz.norrenix.intbee.R.layout.component_task_tab_syndication);
    }

    /**
     * Inflates with no parent, so the view comes back detached and no parent layout params are
     * applied. This goes through the two-argument form with the default component.
     */
    @NonNull
    public static ComponentTaskTabSyndicationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates against root and attaches only when attachToRoot is true. A null root gives a
     * detached view, as in the one-argument form.
     */
    @NonNull
    public static ComponentTaskTabSyndicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentTaskTabSyndicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                             boolean attachToRoot, @Nullable Object bindingComponent) {
        // Both inflate paths end in this base-class call with this layout's id, and the result is
        // cast to this type.
        return (ComponentTaskTabSyndicationBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_task_tab_syndication, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ComponentTaskTabSyndicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ComponentTaskTabSyndicationBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_task_tab_syndication, null, false, bindingComponent);
    }

    /**
     * The concrete binding implements each abstract setter: it stores the value, marks it dirty
     * and schedules a rebind. The paired getter returns the stored field at once, even before that
     * rebind has reached the views.
     */
    public abstract void setGradeIconRes(int gradeIconRes);

    public int getGradeIconRes() {
        return mGradeIconRes;
    }

    public abstract void setApplyCountTxt(@Nullable CharSequence applyCountTxt);

    @Nullable
    public CharSequence getApplyCountTxt() {
        return mApplyCountTxt;
    }

    public abstract void setApplyCountTxtColor(int applyCountTxtColor);

    public int getApplyCountTxtColor() {
        return mApplyCountTxtColor;
    }

    public abstract void setApplyCountBgColor(int applyCountBgColor);

    public int getApplyCountBgColor() {
        return mApplyCountBgColor;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setShowChangeBtn(boolean showChangeBtn);

    /**
     * Unlike the other setters, this one is concrete and schedules no rebind, so a new colour
     * changes no view.
     */
    public void setTitleColor(int titleColor) {
        mTitleColor = titleColor;
    }

    public boolean getShowChangeBtn() {
        return mShowChangeBtn;
    }
}
