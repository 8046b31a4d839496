/*
 * Abstract binding for the product detail info layout. It holds six layout views and many bindable
 * values, each kept in a protected field that an abstract setter writes and a plain getter
 * returns. The values fall into two groups: the first ends with badge and the second starts at
 * productName. Boolean pairs such as wanted and isWanted are kept in separate fields. Static
 * factories inflate the layout or bind an existing view, the short forms passing the default data
 * binding component to the component-taking forms, and all of them use one layout id.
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

import xyz.norrenix.intbee.widget.LimitScrollerView;
import xyz.norrenix.intbee.widget.RoundWrapperView;

public abstract class ComponentProductDetailInfoBinding extends ViewDataBinding {

    /**
     * May be null. getClickListener returns whatever the last setClickListener stored.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * The view fields are final and filled once by the constructor from the views the subclass
     * looks up.
     */
    @NonNull
    public final RoundWrapperView couponContainer;
    @NonNull
    public final LimitScrollerView limitScroller;
    @NonNull
    public final ImageView productCover;
    @NonNull
    public final RoundWrapperView statisticsContainer;
    @NonNull
    public final SuperTextView usedBtn;
    @NonNull
    public final SuperTextView wantBtn;

    @Bindable
    protected String name;
    /**
     * Primitive flags read false until their setter runs.
     */
    @Bindable
    protected boolean limited;
    @Bindable
    protected CharSequence price;
    @Bindable
    protected boolean used;
    @Bindable
    protected boolean wanted;
    @Bindable
    protected String subtitle;
    @Bindable
    protected String coverUrl;
    @Bindable
    protected CharSequence originalPrice;
    @Bindable
    protected String statistics;
    @Bindable
    protected String badge;

    /**
     * The views are stored in the order they are passed. Two pairs share a type (RoundWrapperView
     * and SuperTextView), so swapping either pair still compiles but binds the wrong view.
     */
    protected ComponentProductDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundWrapperView couponContainer, LimitScrollerView limitScroller, ImageView productCover,
            RoundWrapperView statisticsContainer, SuperTextView usedBtn, SuperTextView wantBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponContainer = couponContainer;
        this.limitScroller = limitScroller;
        this.productCover = productCover;
        this.statisticsContainer = statisticsContainer;
        this.usedBtn = usedBtn;
        this.wantBtn = wantBtn;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Only the setters are abstract. Each implementation decides how a change marks the binding
     * dirty and when the views update.
     */
    public abstract void setName(@Nullable String name);
    public abstract void setLimited(boolean limited);
    public abstract void setPrice(@Nullable CharSequence price);
    public abstract void setUsed(boolean used);
    public abstract void setWanted(boolean wanted);
    public abstract void setSubtitle(@Nullable String subtitle);
    public abstract void setCoverUrl(@Nullable String coverUrl);
    public abstract void setOriginalPrice(@Nullable CharSequence originalPrice);
    public abstract void setStatistics(@Nullable String statistics);
    public abstract void setBadge(@Nullable String badge);
    @Nullable
    public String getCoverUrl() {
        return coverUrl;
    }
    /**
     * Reads wanted, not isWanted. The two are separate fields written by setWanted and
     * setIsWanted.
     */
    public boolean isWanted() {
        return wanted;
    }
    @Nullable
    public CharSequence getOriginalPrice() {
        return originalPrice;
    }
    public boolean isUsed() {
        return used;
    }
    /**
     * Returns the stored flag, false until setLimited has run.
     */
    public boolean isLimited() {
        return limited;
    }
    @Nullable
    public String getName() {
        return name;
    }
    @Nullable
    public String getSubtitle() {
        return subtitle;
    }
    @Nullable
    public CharSequence getPrice() {
        return price;
    }
    @Nullable
    public String getBadge() {
        return badge;
    }
    @Nullable
    public String getStatistics() {
        return statistics;
    }

    /**
     * Passes the default component and no parent, so the returned root view is not attached
     * anywhere.
     */
    @NonNull
    public static ComponentProductDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ComponentProductDetailInfoBinding inflateAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root0, boolean attachToRoot) {
        // When attachToRoot is true, root0 becomes the parent of the inflated view.
        return inflateAttachComponent(inflater, root0, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentProductDetailInfoBinding inflateAttachComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root0, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id must stay the same here, in inflateComponent and in bindWithComponent.
        return (ComponentProductDetailInfoBinding) inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_product_detail_info, root0, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ComponentProductDetailInfoBinding inflateComponent(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ComponentProductDetailInfoBinding) inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_product_detail_info, null, false, bindingComponent);
    }

    /**
     * view must already hold the component_product_detail_info layout, because bindWithComponent
     * binds against that id.
     */
    public static ComponentProductDetailInfoBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentProductDetailInfoBinding bindWithComponent(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ComponentProductDetailInfoBinding) bind(bindingComponent, view, xyz.norrenix.intbee.R.layout.component_product_detail_info);
    }

    /**
     * Start of the second group of values. productName is a CharSequence, so styled text can be
     * passed as well as plain text.
     */
    @Bindable
    protected CharSequence productName;

    @Bindable
    protected String productCoverUrl;

    @Bindable
    protected String productPriceTxt;

    /**
     * Independent of wanted: setting one leaves the other, and its getter, unchanged.
     */
    @Bindable
    protected boolean isWanted;

    @Bindable
    protected String wantedTxt;

    @Bindable
    protected String couponPrice;

    @Bindable
    protected CharSequence hotValueTxt;

    /**
     * The booleans in this group read false until their setter runs.
     */
    @Bindable
    protected boolean isZoneHot;

    @Bindable
    protected boolean hasCoupon;

    @Bindable
    protected String productDesc;

    public abstract void setProductName(@Nullable CharSequence productName);

    @Nullable
    public CharSequence getProductName() {
        return productName;
    }

    public abstract void setProductCoverUrl(@Nullable String productCoverUrl);

    @Nullable
    public String getProductCoverUrl() {
        return productCoverUrl;
    }

    public abstract void setProductPriceTxt(@Nullable String productPriceTxt);

    @Nullable
    public String getProductPriceTxt() {
        return productPriceTxt;
    }

    public abstract void setIsWanted(boolean isWanted);

    /**
     * Returns isWanted. The isWanted() method above returns the other field, wanted.
     */
    public boolean getIsWanted() {
        return isWanted;
    }

    public abstract void setWantedTxt(@Nullable String wantedTxt);

    @Nullable
    public String getWantedTxt() {
        return wantedTxt;
    }

    public abstract void setCouponPrice(@Nullable String couponPrice);

    @Nullable
    public String getCouponPrice() {
        return couponPrice;
    }

    public abstract void setHotValueTxt(@Nullable CharSequence hotValueTxt);

    @Nullable
    public CharSequence getHotValueTxt() {
        return hotValueTxt;
    }

    public abstract void setIsZoneHot(boolean isZoneHot);

    public boolean getIsZoneHot() {
        // Returns the stored flag, false until setIsZoneHot has run.
        return isZoneHot;
    }

    public abstract void setHasCoupon(boolean hasCoupon);

    public boolean getHasCoupon() {
        return hasCoupon;
    }

    public abstract void setProductDesc(@Nullable String productDesc);

    @Nullable
    public String getProductDesc() {
        // Returns the stored text, null until setProductDesc stores a value.
        return productDesc;
    }
}
