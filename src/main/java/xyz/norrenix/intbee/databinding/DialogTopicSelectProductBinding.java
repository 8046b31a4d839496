/*
 * Declares the select-product dialog binding: clear and confirm buttons, a RecyclerView, a
 * CustomEditText search field, and bindable search, listener and count state whose setters are
 * left abstract. Inflation and binding go through ViewDataBinding with this layout's resource,
 * defaulting the component when none is given. getSearchKeyword returns searchText and getPosition
 * returns selectedCount. searchKeyword and position are separate fields, so which field a setter
 * writes decides what those getters report.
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
import androidx.recyclerview.widget.RecyclerView;

import xyz.norrenix.intbee.widget.CustomEditText;

public abstract class DialogTopicSelectProductBinding extends ViewDataBinding {
    @NonNull
    public final TextView clearBtn;
    @NonNull
    public final TextView confirmBtn;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Exposed under the name searchInput, although the constructor parameter is called search.
     */
    @NonNull
    public final CustomEditText searchInput;
    @Bindable
    protected String searchKeyword;
    @Bindable
    protected View.OnClickListener clickListener;
    /**
     * As an int, position starts at 0 before anything sets it.
     */
    @Bindable
    protected int position;

    /**
     * The subclass supplies these four views from fixed slots of its bindings array, so this
     * parameter order must match its casts.
     */
    protected DialogTopicSelectProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView clearBtn, TextView confirmBtn, RecyclerView recyclerView, CustomEditText search) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearBtn = clearBtn;
        this.confirmBtn = confirmBtn;
        this.recyclerView = recyclerView;
        // The parameter search is stored in searchInput.
        this.searchInput = search;
    }

    @NonNull
    public static DialogTopicSelectProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTopicSelectProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated with no parent and no attach, so the root view gets no layout params from a
        // parent.
        return (DialogTopicSelectProductBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.dialog_topic_select_product, null, false,
            component);
    }

    @NonNull
    public static DialogTopicSelectProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTopicSelectProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogTopicSelectProductBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.dialog_topic_select_product, root,
            attachToRoot, component);
    }

    public static DialogTopicSelectProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTopicSelectProductBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogTopicSelectProductBinding) ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.dialog_topic_select_product);
    }

    @Nullable
    public String getSearchKeyword() {
        // Reads searchText, which is null until something assigns it.
        return searchText;
    }

    public abstract void setSearchKeyword(@Nullable String SearchKeyword);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

    public int getPosition() {
        // Reads selectedCount, which is 0 until something assigns it.
        return selectedCount;
    }

    public abstract void setPosition(int position);

    /**
     * No code here copies this field to or from searchKeyword, so the two can hold different
     * values.
     */
    @Bindable
    protected String searchText;
    /**
     * No code here copies this field to or from position.
     */
    @Bindable
    protected int selectedCount;
}
