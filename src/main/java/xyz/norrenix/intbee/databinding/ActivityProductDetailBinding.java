/*
 * Declares the public face of the product-detail screen's binding. The four included component
 * bindings, the publish button and the ConsecutiveScrollerLayout are exposed as final fields. Four
 * bindable values (click listener, back listener, publish-button flag and shade flag) are held in
 * protected fields whose setters a subclass supplies. Static inflate and bind overloads create or
 * attach an instance for activity_product_detail, and the shorter forms delegate to the longer
 * ones using the default DataBindingComponent.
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

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

import xyz.norrenix.intbee.base.databinding.OnBackListener;

public abstract class ActivityProductDetailBinding extends ViewDataBinding {
    @NonNull
    public final ComponentProductDetailInfoBinding infoComponent;
    @NonNull
    public final ComponentProductDetailOpenGroupsBinding openGroupsComponent;
    @NonNull
    public final ImageView publishBtn;
    @NonNull
    public final ConsecutiveScrollerLayout rootCsl;
    @NonNull
    public final ComponentProductDetailTitleBinding titleComponent;
    @NonNull
    public final ComponentProductDetailTopicContentBinding topicContentComponent;
    /**
     * These fields are protected so the subclass's setters can write them; the getters below only
     * read back the last stored value.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected OnBackListener mBackListener;
    @Bindable
    protected boolean mShowPublishBtn;
    @Bindable
    protected boolean mShowShade;

    /**
     * The subclass calls this with views already cast from its binding array; the local field
     * count tells the base class how many observables it may track.
     */
    protected ActivityProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ComponentProductDetailInfoBinding infoComponent,
        ComponentProductDetailOpenGroupsBinding openGroupsComponent, ImageView publishBtn,
        ConsecutiveScrollerLayout rootCsl, ComponentProductDetailTitleBinding titleComponent,
        ComponentProductDetailTopicContentBinding topicContentComponent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoComponent = infoComponent;
        this.openGroupsComponent = openGroupsComponent;
        this.publishBtn = publishBtn;
        this.rootCsl = rootCsl;
        this.titleComponent = titleComponent;
        this.topicContentComponent = topicContentComponent;
    }

    /**
     * Abstract; the subclass decides which views use the listener and whether a rebind follows.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setBackListener(@Nullable OnBackListener backListener);

    @Nullable
    public OnBackListener getBackListener() {
        return mBackListener;
    }

    /**
     * isShowPublishBtn reads this value back, and it is false until a value is set.
     */
    public abstract void setShowPublishBtn(boolean showPublishBtn);

    public boolean isShowPublishBtn() {
        return mShowPublishBtn;
    }

    public abstract void setShowShade(boolean showShade);

    public boolean isShowShade() {
        return mShowShade;
    }

    @NonNull
    public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the root view itself.
     */
    @Deprecated
    @NonNull
    public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        return (ActivityProductDetailBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_product_detail, null, false, component);
    }

    @NonNull
    public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The inflated tree is added to root only when root is non-null and attachToRoot is true.
     */
    @Deprecated
    @NonNull
    public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityProductDetailBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_product_detail, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from activity_product_detail; the cast assumes the view came
     * from that layout.
     */
    public static ActivityProductDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProductDetailBinding bind(@NonNull View view,
                                                    @Nullable Object component) {
        return (ActivityProductDetailBinding)bind(component, view, xyz.norrenix.intbee.R.layout.activity_product_detail);
    }
}
