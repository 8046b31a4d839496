/*
 * Abstract data-binding class for the fragment_task_detail_product layout. It exposes fifteen
 * views, among them text views, containers, an image recycler, the root scroller and a save
 * button. It also declares twelve bindable values, covering texts, flags, a price sequence and a
 * click listener. The constructor receives the views from a subclass and assigns each to a final
 * field. Each value has an abstract setter for the subclass and a getter that reads its protected
 * field back. As in the sibling bindings, the inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and the default
 * component.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

public abstract class FragmentTaskDetailProductBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once in the constructor, in the order of the constructor
   * parameters.
   */
  @NonNull
  public final TextView brandNameView;

  @NonNull
  public final TextView buyLimitView;

  @NonNull
  public final LinearLayout buyMustKnowContainer;

  @NonNull
  public final FrameLayout discountsContainer;

  @NonNull
  public final TextView discountsView;

  /**
   * The image list is a RecyclerView, so its contents come from an adapter set elsewhere, not from
   * a bindable value here.
   */
  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final FrameLayout priceContainer;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView productDescView;

  @NonNull
  public final FrameLayout productParamContainer;

  /**
   * The root scroller is exposed publicly, unlike the private roots kept by the creative and
   * description bindings.
   */
  @NonNull
  public final ConsecutiveScrollerLayout rootScroller;

  @NonNull
  public final SuperTextView saveButton;

  @NonNull
  public final FrameLayout specContainer;

  @NonNull
  public final ImageView storeIcon;

  @NonNull
  public final TextView validityDateView;

  /**
   * These flags are plain booleans, so each reads false until its setter runs.
   */
  @Bindable
  protected boolean mShowBadge;

  /**
   * Read by both getBrandName and getBrandText.
   */
  @Bindable
  protected String mBrandName;

  /**
   * May be null; the subclass decides which views receive it.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected String mBuyLimit;

  @Bindable
  protected boolean mSellOut;

  @Bindable
  protected boolean mDiscounted;

  @Bindable
  protected boolean mFreeShipping;

  @Bindable
  protected String mDiscountText;

  @Bindable
  protected String mSpecText;

  @Bindable
  protected String mTitle;

  /**
   * Price is a CharSequence, while the other texts are String, so styled price text can be stored.
   */
  @Bindable
  protected CharSequence mPriceText;

  @Bindable
  protected String mValidity;

  /**
   * Parameter names differ from the field names; the body maps each one, for example saveBtn to
   * saveButton and rootV to rootScroller.
   */
  protected FragmentTaskDetailProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView brandNameTv, TextView buyLimitTv,
      LinearLayout buyMustKnowLl, FrameLayout discountsFl, TextView discountsTv,
      RecyclerView imageRecycler, FrameLayout priceFl, TextView priceTv, TextView productDescTv,
      FrameLayout productParamFl, ConsecutiveScrollerLayout rootV, SuperTextView saveBtn,
      FrameLayout specFl, ImageView storeIconIv, TextView validityDateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandNameView = brandNameTv;
    this.buyLimitView = buyLimitTv;
    this.buyMustKnowContainer = buyMustKnowLl;
    this.discountsContainer = discountsFl;
    this.discountsView = discountsTv;
    this.imageRecycler = imageRecycler;
    this.priceContainer = priceFl;
    this.priceView = priceTv;
    this.productDescView = productDescTv;
    this.productParamContainer = productParamFl;
    this.rootScroller = rootV;
    this.saveButton = saveBtn;
    this.specContainer = specFl;
    this.storeIcon = storeIconIv;
    this.validityDateView = validityDateTv;
  }

  /**
   * setBrandText has no field of its own. Its getter returns mBrandName, the same value as
   * getBrandName.
   */
  public abstract void setBrandText(@Nullable String brandText);

  @Nullable
  public String getBrandText() {
      return mBrandName;
  }

  /**
   * The remaining setters are left to the subclass, which owns the dirty tracking and the rebind.
   */
  public abstract void setShowBadge(boolean showBadge);

  public abstract void setBrandName(@Nullable String brandName);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setBuyLimit(@Nullable String buyLimit);

  public abstract void setSellOut(boolean sellOut);

  public abstract void setDiscounted(boolean discounted);

  public abstract void setFreeShipping(boolean freeShipping);

  public abstract void setDiscountText(@Nullable String discountText);

  public abstract void setSpecText(@Nullable String specText);

  public abstract void setTitle(@Nullable String title);

  public abstract void setPriceText(@Nullable CharSequence priceText);

  public abstract void setValidity(@Nullable String validity);

  /**
   * The getters do no work beyond returning the field, so they show the last value a setter
   * stored.
   */
  public boolean isShowBadge() {
    return mShowBadge;
  }

  @Nullable
  public String getBrandName() {
    return mBrandName;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public String getBuyLimit() {
    return mBuyLimit;
  }

  public boolean isSellOut() {
    return mSellOut;
  }

  public boolean isDiscounted() {
    return mDiscounted;
  }

  public boolean isFreeShipping() {
    return mFreeShipping;
  }

  @Nullable
  public String getDiscountText() {
    return mDiscountText;
  }

  @Nullable
  public String getSpecText() {
    return mSpecText;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public CharSequence getPriceText() {
    return mPriceText;
  }

  @Nullable
  public String getValidity() {
    return mValidity;
  }

  /**
   * Uses the default component and no parent, so the returned tree is not attached.
   */
  @NonNull
  public static FragmentTaskDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTaskDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Root and attach flag pass through to ViewDataBinding.inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentTaskDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTaskDetailProductBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.fragment_task_detail_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTaskDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentTaskDetailProductBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.fragment_task_detail_product, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static FragmentTaskDetailProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind to this type, using the given component.
   */
  @Deprecated
  public static FragmentTaskDetailProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTaskDetailProductBinding) ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.fragment_task_detail_product);
  }
}
