/*
 * Declares the task-school item's binding: three views, three bindable values (taskName, isNew,
 * coverUrl) and abstract setters for the implementing class. Getters return the stored fields
 * directly. It has lineView but no hideLine value, so nothing declared here controls the divider.
 * The static inflate and bind overloads resolve to the item_task_tab_task_school layout and use
 * DataBindingUtil's default component unless one is supplied.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;

public abstract class ItemTaskTabTaskSchoolBinding extends ViewDataBinding {
    /**
     * Cover image; the implementation decides how coverUrl is loaded into it.
     */
    @NonNull
    public final ImageView coverView;
    @NonNull
    public final View lineView;
    @NonNull
    public final TextView taskNameView;

    /**
     * Read by getTaskName; the abstract setter is the only declared way to change it together with
     * a rebind.
     */
    @Bindable
    protected String mTaskName;
    @Bindable
    protected boolean mIsNew;
    @Bindable
    protected String mCoverUrl;

    /**
     * The view parameters must arrive in this order, cover, line, then name, to match the
     * implementing constructor.
     */
    protected ItemTaskTabTaskSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView coverView, View lineView, TextView taskNameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverView = coverView;
        this.lineView = lineView;
        this.taskNameView = taskNameView;
    }

    public abstract void setTaskName(@Nullable String taskName);

    @Nullable
    public String getTaskName() {
        return mTaskName;
    }
    public abstract void setIsNew(boolean isNew);

    public boolean isNew() {
        return mIsNew;
    }
    public abstract void setCoverUrl(@Nullable String coverUrl);

    @Nullable
    public String getCoverUrl() {
        return mCoverUrl;
    }

    /**
     * Delegates with the default binding component; attachToRoot decides whether the new view is
     * added to root.
     */
    @NonNull
    public static ItemTaskTabTaskSchoolBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        
    }

    @NonNull
    public static ItemTaskTabTaskSchoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
        
    }
    @NonNull
    @Deprecated
    public static ItemTaskTabTaskSchoolBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        
        return (ItemTaskTabTaskSchoolBinding)inflateInternal(inflater, R.layout.item_task_tab_task_school, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemTaskTabTaskSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching.
        return (ItemTaskTabTaskSchoolBinding)inflateInternal(inflater, R.layout.item_task_tab_task_school, null, false, bindingComponent);
        
    }

    /**
     * Binds an existing view of this layout rather than inflating one.
     */
    public static ItemTaskTabTaskSchoolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
        
    }

    @Deprecated
    public static ItemTaskTabTaskSchoolBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemTaskTabTaskSchoolBinding)bind(bindingComponent, view, R.layout.item_task_tab_task_school);
    }
}
