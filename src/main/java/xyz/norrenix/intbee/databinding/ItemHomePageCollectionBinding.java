/*
 * Declares the cover image, product-name text and want button of a collection item. It also holds
 * bindable state for a title, a want flag, want text, a count, a product name, a cover URL and a
 * wanted count. Setters are abstract and left to a subclass, while each getter returns its
 * protected field as it stands. Static inflate and bind overloads target the
 * item_home_page_collection layout and fall back to DataBindingUtil's default component.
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
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class ItemHomePageCollectionBinding extends ViewDataBinding {

    @Bindable
    protected String mTitle;
    @Bindable
    protected boolean mIsWanted;
    @Bindable
    protected String mWantText;
    @Bindable
    protected int mCount;
    /**
     * productName, coverUrl and wantedCount lack the m prefix of the four fields above but are
     * bindable in the same way; each pairs with the abstract setter and the getter named after it.
     */
    @Bindable
    protected java.lang.String productName;
    @Bindable
    protected java.lang.String coverUrl;
    @Bindable
    protected int wantedCount;


    protected ItemHomePageCollectionBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount
        , ImageView coverV
        , TextView productNameV
        , SuperTextView wantBtn
    ) {
        // Only three views are taken, so the title, count and want text have no view field here.
        super(_bindingComponent, _root, _localFieldCount);
        this.coverView = coverV;
        this.productNameView = productNameV;
        this.wantButton = wantBtn;
    }

    public abstract void setProductName(@Nullable java.lang.String productName);

    @Nullable
    public java.lang.String getProductName() {
        return productName;
    }

    public abstract void setCoverUrl(@Nullable java.lang.String coverUrl);

    @Nullable
    public java.lang.String getCoverUrl() {
        return coverUrl;
    }

    public abstract void setWantedCount(int wantedCount);

    /**
     * Returns 0 until something writes the field, since int fields start at zero.
     */
    public int getWantedCount() {
        return wantedCount;
    }

    @NonNull
    public final android.widget.ImageView coverView;

    @NonNull
    public final android.widget.TextView productNameView;

    @NonNull
    public final com.coorchice.library.SuperTextView wantButton;


    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setIsWanted(boolean IsWanted);
    public boolean getIsWanted() {
        return mIsWanted;
    }

    public abstract void setWantText(@Nullable String WantText);
    @Nullable
    public String getWantText() {
        return mWantText;
    }

    public abstract void setCount(int Count);
    /**
     * Like the other getters, it reads the field directly, so it reflects only what a setter has
     * stored.
     */
    public int getCount() {
        return mCount;
    }

    @NonNull
    public static ItemHomePageCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomePageCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHomePageCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes item_home_page_collection to inflateInternal, and the cast requires that layout
        // to produce this binding type.
        return (ItemHomePageCollectionBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_home_page_collection, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemHomePageCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemHomePageCollectionBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_home_page_collection, null, false, bindingComponent);
    }
    public static ItemHomePageCollectionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomePageCollectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of an item_home_page_collection layout.
        return (ItemHomePageCollectionBinding)bind(bindingComponent, view, xyz.norrenix.intbee.R.layout.item_home_page_collection);
    }
}
