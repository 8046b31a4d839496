/*
 * Declares the syndication task item's binding with four views and four bindable values: hideLine,
 * isNew, coverUrl and taskName. The getters return the stored fields. The setters are abstract so
 * the implementation can mark dirty bits and request a rebind. The static inflate and bind
 * overloads all lead to inflateInternal or bind with the item_task_tab_syndication_task layout.
 * They use DataBindingUtil's default component unless one is passed.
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

public abstract class ItemTaskTabSyndicationTaskBinding extends ViewDataBinding {
    /**
     * Exposed for callers; the implementation binds no value to it.
     */
    @NonNull
    public final ImageView applyButton;
    @NonNull
    public final ImageView coverView;
    /**
     * Divider view; it is hidden when hideLine is true.
     */
    @NonNull
    public final View lineView;
    @NonNull
    public final TextView taskNameView;

    /**
     * Inverted flag: true hides lineView.
     */
    @Bindable
    protected boolean mHideLine;
    /**
     * In the implementation this drives the visibility of an image held there, not of any view
     * declared here.
     */
    @Bindable
    protected boolean mIsNew;
    @Bindable
    protected String mCoverUrl;
    @Bindable
    protected String mTaskName;

    protected ItemTaskTabSyndicationTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView applyButton, ImageView coverView, View lineView, TextView taskNameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.coverView = coverView;
        this.lineView = lineView;
        this.taskNameView = taskNameView;
    }

    public abstract void setHideLine(boolean hideLine);

    /**
     * isHideLine and isNew return the last value set, which the views may not show until the next
     * rebind.
     */
    public boolean isHideLine() {
        return mHideLine;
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
    public abstract void setTaskName(@Nullable String taskName);

    @Nullable
    public String getTaskName() {
        return mTaskName;
    }

    /**
     * Delegates with the default binding component; attachToRoot decides whether the new view is
     * added to root.
     */
    @NonNull
    public static ItemTaskTabSyndicationTaskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        
    }

    @NonNull
    public static ItemTaskTabSyndicationTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
        
    }
    @NonNull
    @Deprecated
    public static ItemTaskTabSyndicationTaskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        
        return (ItemTaskTabSyndicationTaskBinding)inflateInternal(inflater, R.layout.item_task_tab_syndication_task, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemTaskTabSyndicationTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemTaskTabSyndicationTaskBinding)inflateInternal(inflater, R.layout.item_task_tab_syndication_task, null, false, bindingComponent);
        
    }

    /**
     * Binds an existing view of this layout rather than inflating one.
     */
    public static ItemTaskTabSyndicationTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
        
    }

    @Deprecated
    public static ItemTaskTabSyndicationTaskBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemTaskTabSyndicationTaskBinding)bind(bindingComponent, view, R.layout.item_task_tab_syndication_task);
    }
}
