/*
 * Declares the typed binding for the product management layout. It holds six bindable fields, with
 * getters that return them as stored and abstract setters that the implementation fills in to mark
 * them dirty and rebind. It also exposes two public view references. The static inflate and bind
 * methods create or attach an instance through ViewDataBinding, falling back to the default
 * binding component when none is given.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCpsProductManageBinding extends ViewDataBinding {
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @Bindable
    protected xyz.norrenix.intbee.base.databinding.OnBackListener mBackListener;
    @Bindable
    protected java.lang.String mRightName;
    @Bindable
    protected boolean mIsEditState;
    @Bindable
    protected boolean mDelEnable;
    @Bindable
    protected java.lang.String mDelBtnTxt;
    /**
     * Screen code can reach the delete container directly; the implementation also drives its
     * visibility, alpha, enabled state and click listener.
     */
    @NonNull
    public final android.widget.FrameLayout deleteContainer;
    /**
     * No binding expression touches the list; screen code configures it itself.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the implementation
     * passes 0.
     */
    protected ActivityCpsProductManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout deleteContainer
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteContainer = deleteContainer;
        this.recyclerView = recyclerView;
    }
    /**
     * Setters are abstract because only the implementation knows which dirty bit each value uses.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public abstract void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener);
    @Nullable
    public xyz.norrenix.intbee.base.databinding.OnBackListener getBackListener() {
        return mBackListener;
    }
    public abstract void setRightName(@Nullable java.lang.String RightName);
    @Nullable
    public java.lang.String getRightName() {
        return mRightName;
    }
    public abstract void setIsEditState(boolean IsEditState);
    public boolean getIsEditState() {
        return mIsEditState;
    }
    public abstract void setDelEnable(boolean DelEnable);
    public boolean getDelEnable() {
        return mDelEnable;
    }
    public abstract void setDelBtnTxt(@Nullable java.lang.String DelBtnTxt);
    @Nullable
    public java.lang.String getDelBtnTxt() {
        return mDelBtnTxt;
    }
    /**
     * root, if given, supplies layout parameters and becomes the parent when attachToRoot is true.
     */
    @NonNull
    public static ActivityCpsProductManageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCpsProductManageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityCpsProductManageBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_cps_product_manage, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCpsProductManageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, the same as the four-argument form with
        // null root and false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCpsProductManageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityCpsProductManageBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_cps_product_manage, null, false, component);
    }
    /**
     * Binds to an already inflated view of this layout instead of inflating a new one.
     */
    public static ActivityCpsProductManageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCpsProductManageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from activity_cps_product_manage.
        return (ActivityCpsProductManageBinding)bind(component, view, xyz.norrenix.intbee.R.layout.activity_cps_product_manage);
    }
}
