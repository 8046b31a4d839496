/*
 * Declares the typed handle for the activity_integral_exchange layout. A subclass constructor
 * supplies seven final view references, and the class holds two bindable values: one shared
 * View.OnClickListener and an integralCount string. The setters are abstract, so storing a value
 * and refreshing the views is left to the subclass, while the getters just return the protected
 * fields, which are null until set. The static bind and inflate overloads build the binding for
 * this layout id and cast it. Those that take an explicit component are deprecated, and the others
 * supply DataBindingUtil.getDefaultComponent().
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.widget.ConsecutiveRecyclerView;

public abstract class ActivityIntegralExchangeBinding extends ViewDataBinding {

    @NonNull
    public final TextView centerItem;

    @NonNull
    public final ImageView leftItem;

    @NonNull
    public final SuperTextView makeIntegralButton;

    @NonNull
    public final ConsecutiveRecyclerView recyclerView;

    @NonNull
    public final TextView rightItem;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * One listener serves several views; ActivityIntegralExchangeBindingImpl sets this same
     * instance on leftItem, rightItem and makeIntegralButton.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    @Bindable
    protected String integralCount;

    /**
     * Parameter names differ from the fields they fill (makeIntegralTv goes to makeIntegralButton,
     * statusBarV goes to statusBarView), so match the arguments by position, not by name.
     */
    protected ActivityIntegralExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView centerItem
            , ImageView leftItem
            , SuperTextView makeIntegralTv
            , ConsecutiveRecyclerView recyclerView
            , TextView rightItem
            , View statusBarV
            , SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerItem = centerItem;
        this.leftItem = leftItem;
        this.makeIntegralButton = makeIntegralTv;
        this.recyclerView = recyclerView;
        this.rightItem = rightItem;
        this.statusBarView = statusBarV;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Deprecated
    public static ActivityIntegralExchangeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityIntegralExchangeBinding) bind(bindingComponent, view, xyz.norrenix.intbee.R.layout.activity_integral_exchange);
    }

    @NonNull
    @Deprecated
    public static ActivityIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityIntegralExchangeBinding) inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_integral_exchange, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent with attachToRoot false, so the inflated root comes back detached
        // for the caller to place.
        return (ActivityIntegralExchangeBinding) inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_integral_exchange, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The non-deprecated entry point; it defers to the deprecated overload, passing the default
     * component.
     */
    public static ActivityIntegralExchangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

    @Nullable
    public String getIntegralCount() {
        return this.integralCount;
    }

    public abstract void setIntegralCount(@Nullable String IntegralCount);

}
