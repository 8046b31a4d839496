/*
 * Holds the views and values for one product list item built from the item_spreader_cps_product
 * layout. It keeps six views as final fields and five bindable values: coupon text, cover URL, an
 * invalid flag, price text and product name. A subclass implements the setters that push values to
 * the views. Callers get an instance from one of the static inflate or bind factories, then set
 * values; each getter returns its protected field as last assigned.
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

import com.coorchice.library.SuperTextView;

public abstract class ItemSpreaderCpsProductBinding extends ViewDataBinding {
    @NonNull
    public final TextView afterCouponText;

    @NonNull
    public final SuperTextView background;

    @NonNull
    public final SuperTextView couponText;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView productNameText;

    /**
     * Read by the subclass during a rebind, where an empty or null value hides both coupon views.
     */
    @Bindable
    protected String couponTxt;

    @Bindable
    protected String coverUrl;

    /**
     * In the subclass this controls the visibility of an overlay view that has no public field
     * here.
     */
    @Bindable
    protected boolean invalid;

    @Bindable
    protected CharSequence priceTxt;

    @Bindable
    protected CharSequence productNameTxt;

    /**
     * The subclass casts each view out of its binding array before passing it here, so the field
     * types must match the views in the layout. _localFieldCount goes straight to ViewDataBinding;
     * the subclass passes 0.
     */
    protected ItemSpreaderCpsProductBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView afterCouponText, SuperTextView background,
            SuperTextView couponText, ImageView coverImage, TextView priceText,
            TextView productNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.afterCouponText = afterCouponText;
        this.background = background;
        this.couponText = couponText;
        this.coverImage = coverImage;
        this.priceText = priceText;
        this.productNameText = productNameText;
    }

    /**
     * The setters are abstract so that the subclass can mark a dirty bit and schedule a rebind as
     * well as storing the value.
     */
    public abstract void setCouponTxt(@Nullable String couponTxt);

    public abstract void setCoverUrl(@Nullable String coverUrl);

    public abstract void setInvalid(boolean invalid);

    public abstract void setPriceTxt(@Nullable CharSequence priceTxt);

    public abstract void setProductNameTxt(@Nullable CharSequence productNameTxt);

    @Nullable
    public String getCouponTxt() {
        return couponTxt;
    }

    @Nullable
    public String getCoverUrl() {
        return coverUrl;
    }

    public boolean isInvalid() {
        return invalid;
    }

    @Nullable
    public CharSequence getPriceTxt() {
        return priceTxt;
    }

    @Nullable
    public CharSequence getProductNameTxt() {
        return productNameTxt;
    }

    /**
     * Uses the default component held by DataBindingUtil; the deprecated overload below does the
     * actual inflation.
     */
    @NonNull
    public static ItemSpreaderCpsProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSpreaderCpsProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; if attachToRoot is true the
        // new view is also added to root.
        return ViewDataBinding.<ItemSpreaderCpsProductBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_spreader_cps_product, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSpreaderCpsProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSpreaderCpsProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated detached and no parent layout
        // params are applied to it.
        return ViewDataBinding.<ItemSpreaderCpsProductBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_spreader_cps_product, null, false, component);
    }

    public static ItemSpreaderCpsProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSpreaderCpsProductBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view that was already inflated from this layout; the cast only
        // holds if the view comes from item_spreader_cps_product.
        return (ItemSpreaderCpsProductBinding)bind(component, view, xyz.norrenix.intbee.R.layout.item_spreader_cps_product);
    }
}
