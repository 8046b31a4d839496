/*
 * Implements the select-product item binding. selected, spread, topic, productName, priceTxt,
 * coverUrl and couponTxt each set their own bit in mDirtyFlags, and executeBindings rewrites only
 * the views whose bits are set. The back and click listeners are stored for their getters but set
 * no bit. A check drawable, a prefixed price label and a coupon non-empty flag are derived before
 * any view is written. invalidateAll's bit 0x200 is part of every test and forces a full refresh.
 */
package xyz.norrenix.intbee.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.base.databinding.OnBackListener;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

public class ItemDialogSelectProductBindingImpl extends ItemDialogSelectProductBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // Both are null: there are no included layouts and no untagged views needing slots, so
    // mapBindings fills all eight slots from tagged views.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ItemDialogSelectProductBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot 0 is the root ConstraintLayout; slots 1 to 7 are the bound views handed to the parent.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemDialogSelectProductBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indices must line up with the parent parameters: checkBox 7, couponInfo 4, cover 1, price 3,
    // productNameView 2, spreadTag 6, topicTag 5.
    super(bindingComponent, root, 0
        , (ImageView) bindings[7]
        , (TextView) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (SuperTextView) bindings[6]
        , (SuperTextView) bindings[5]
        );
    this.checkBox.setTag(null);
    this.couponInfo.setTag(null);
    this.cover.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.price.setTag(null);
    this.productNameView.setTag(null);
    this.spreadTag.setTag(null);
    this.topicTag.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the mask with 0x200 alone. Every test in executeBindings includes that bit, so
      // the next pass rewrites all seven views.
      mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending means any bit remains; executeBindings clears the mask to zero.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The literals 207, 227 and 231 are the same IDs passed to notifyPropertyChanged in
    // setSelected, setSpread and setTopic, so both sides must change together. A null for any of
    // these three boolean IDs throws on unboxing.
    if (207 == variableId) {
      setSelected((boolean) variable);
    }
    else if (227 == variableId) {
      setSpread((boolean) variable);
    }
    else if (xyz.norrenix.intbee.BR.productName == variableId) {
      setProductName((java.lang.String) variable);
    }
    else if (xyz.norrenix.intbee.BR.backListener == variableId) {
      setBackListener((xyz.norrenix.intbee.base.databinding.OnBackListener) variable);
    }
    else if (231 == variableId) {
      setTopic((boolean) variable);
    }
    else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (xyz.norrenix.intbee.BR.priceTxt == variableId) {
      setPriceTxt((java.lang.String) variable);
    }
    else if (xyz.norrenix.intbee.BR.coverUrl == variableId) {
      setCoverUrl((java.lang.String) variable);
    }
    else if (xyz.norrenix.intbee.BR.couponTxt == variableId) {
      setCouponTxt((java.lang.CharSequence) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBackListener(@Nullable OnBackListener BackListener) {
    // Only stores the listener for getBackListener: it sets no dirty bit, sends no notification
    // and requests no rebind.
    this.mBackListener = BackListener;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    // Like setBackListener, this only keeps the value for getClickListener.
    this.mClickListener = ClickListener;
  }

  @Override
  public void setCouponTxt(@Nullable CharSequence CouponTxt) {
    // The bits do not follow declaration order: couponTxt 0x100, coverUrl 0x80, selected 0x1,
    // spread 0x2, topic 0x10, priceTxt 0x40, productName 0x4. Each must match its tests in
    // executeBindings.
    this.mCouponTxt = CouponTxt;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.couponTxt);
    super.requestRebind();
  }

  @Override
  public void setCoverUrl(@Nullable String CoverUrl) {
    this.mCoverUrl = CoverUrl;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.coverUrl);
    super.requestRebind();
  }

  @Override
  public void setSelected(boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies with the literal ID rather than a BR constant; it has to equal the one setVariable
    // checks.
    notifyPropertyChanged(207);
    super.requestRebind();
  }

  @Override
  public void setSpread(boolean Spread) {
    this.mSpread = Spread;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(227);
    super.requestRebind();
  }

  @Override
  public void setTopic(boolean Topic) {
    this.mTopic = Topic;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(231);
    super.requestRebind();
  }

  @Override
  public void setPriceTxt(@Nullable String PriceTxt) {
    this.mPriceTxt = PriceTxt;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.priceTxt);
    super.requestRebind();
  }

  @Override
  public void setProductName(@Nullable String ProductName) {
    this.mProductName = ProductName;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.productName);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the mask under the lock means any bit a setter sets afterwards is kept
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean selected = mSelected;
    boolean spread = mSpread;
    java.lang.String productName = mProductName;
    boolean topic = mTopic;
    java.lang.String priceTxt = mPriceTxt;
    java.lang.String coverUrl = mCoverUrl;
    java.lang.CharSequence couponTxt = mCouponTxt;
    // These defaults stay in place unless their source bit is dirty, and the views that use them
    // are written under the same masks.
    Drawable checkBoxDrawable = null;
    java.lang.String priceLabel = null;
    boolean hasCouponTxt = false;

    if ((dirtyFlags & 0x201L) != 0) {
      if ((dirtyFlags & 0x201L) != 0) {
        if (selected) {
          dirtyFlags |= 0x800L;
        }
        else {
          dirtyFlags |= 0x400L;
        }
      }
      // Picks the on or off drawable by selected, using checkBox's context; this runs only for 0x1
      // or a full refresh.
      checkBoxDrawable = AppCompatResources.getDrawable(this.checkBox.getContext(), selected ? xyz.norrenix.intbee.R.drawable.select_product_check_on : xyz.norrenix.intbee.R.drawable.select_product_check_off);
    }
    if ((dirtyFlags & 0x240L) != 0) {
      // String concatenation turns a null priceTxt into the text "null", so null yields the prefix
      // followed by "null". For example, "9.9" yields the prefix followed by "9.9".
      priceLabel = "\u00a5" + priceTxt;
    }
    if ((dirtyFlags & 0x300L) != 0) {
      // Null and zero-length text both give false; any other text, even a single space, gives
      // true.
      hasCouponTxt = !TextUtils.isEmpty(couponTxt);
    }
    // batch finished
    if ((dirtyFlags & 0x201L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.checkBox, checkBoxDrawable);
    }
    if ((dirtyFlags & 0x300L) != 0) {
      // couponInfo takes both its text and its visibility from couponTxt under the one 0x300 test.
      TextViewBindingAdapter.setText(this.couponInfo, couponTxt);
      ViewBindingAdapters.setVisible(this.couponInfo, hasCouponTxt);
    }
    if ((dirtyFlags & 0x280L) != 0) {
      // Passes the URL with the fixed arguments 8 and null, only when coverUrl (0x80) or a full
      // refresh is dirty.
      ImageBindingAdapters.setCornerImageUrl(this.cover, coverUrl, 8, null);
    }
    if ((dirtyFlags & 0x240L) != 0) {
      TextViewBindingAdapter.setText(this.price, priceLabel);
    }
    if ((dirtyFlags & 0x204L) != 0) {
      TextViewBindingAdapter.setText(this.productNameView, productName);
    }
    if ((dirtyFlags & 0x202L) != 0) {
      // spreadTag and topicTag visibility come straight from their booleans, with no derived
      // value.
      ViewBindingAdapters.setVisible(this.spreadTag, spread);
    }
    if ((dirtyFlags & 0x210L) != 0) {
      ViewBindingAdapters.setVisible(this.topicTag, topic);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): selected
      flag 1 (0x2L): spread
      flag 2 (0x4L): productName
      flag 3 (0x8L): backListener
      flag 4 (0x10L): topic
      flag 5 (0x20L): clickListener
      flag 6 (0x40L): priceTxt
      flag 7 (0x80L): coverUrl
      flag 8 (0x100L): couponTxt
      flag 9 (0x200L): null
      flag 10 (0x400L): checkBox drawable when not selected
      flag 11 (0x800L): checkBox drawable when selected
    flag mapping end*/
}
