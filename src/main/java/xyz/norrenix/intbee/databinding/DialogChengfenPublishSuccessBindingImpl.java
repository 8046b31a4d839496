/*
 * Binds six values to the views of the publish-success dialog through a bit set of dirty flags.
 * Each setter stores its value, ORs in its own bit under the object lock, notifies property
 * listeners and requests a rebind. executeBindings later takes and clears the bits and updates
 * only the views whose mask matches. Bit 0x40 stands for a full rebind: invalidateAll sets it, and
 * because every mask includes it, the first pass after construction writes every view, including
 * the one-time QR background shape. None of the values is observable, so onFieldChange never
 * triggers work.
 */
package xyz.norrenix.intbee.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.ShapeBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

public class DialogChengfenPublishSuccessBindingImpl extends DialogChengfenPublishSuccessBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have an id but no bound expression are found by id and stored at indices 12 to 21
    // of the bindings array. Indices 0 to 11 hold the root and the views with bound expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nestedSv, 12);
    sViewsWithIds.put(R.id.centerContainer, 13);
    sViewsWithIds.put(R.id.cardContainer, 14);
    sViewsWithIds.put(R.id.dimBgV, 15);
    sViewsWithIds.put(R.id.whiteBgV, 16);
    sViewsWithIds.put(R.id.userInfoBgV, 17);
    sViewsWithIds.put(R.id.productContainer, 18);
    sViewsWithIds.put(R.id.gapLineV, 19);
    sViewsWithIds.put(R.id.footBgV, 20);
    sViewsWithIds.put(R.id.qrCodeV, 21);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set. The constructor's invalidateAll narrows it to 0x40, and
   * executeBindings resets it to 0 after each pass.
   */
  private long mDirtyFlags = -1L;

  public DialogChengfenPublishSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 22-slot array, one slot per indexed view, before the private constructor
    // casts each slot to its field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private DialogChengfenPublishSuccessBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The slot order here must match the abstract constructor's parameters. A mismatched index
    // would cast the wrong view, failing with ClassCastException or wiring the wrong widget.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[14]
        , (FrameLayout) bindings[13]
        , (ImageView) bindings[1]
        , (TextView) bindings[11]
        , (TextView) bindings[5]
        , (ImageView) bindings[15]
        , (TextView) bindings[10]
        , (SuperTextView) bindings[20]
        , (ImageView) bindings[19]
        , (ImageView) bindings[2]
        , (NestedScrollView) bindings[12]
        , (LinearLayout) bindings[18]
        , (ImageView) bindings[21]
        , (FrameLayout) bindings[7]
        , (TextView) bindings[9]
        , (SuperTextView) bindings[3]
        , (ImageView) bindings[6]
        , (SuperTextView) bindings[17]
        , (TextView) bindings[4]
        , (TextView) bindings[8]
        , (SuperTextView) bindings[16]
        );
    this.closeButton.setTag(null);
    this.commandButton.setTag(null);
    this.contentView.setTag(null);
    this.downloadButton.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.moduleImageView.setTag(null);
    this.qrcodeBgView.setTag(null);
    this.sinaButton.setTag(null);
    this.topicNameView.setTag(null);
    this.userIconView.setTag(null);
    this.userNameView.setTag(null);
    this.wechatButton.setTag(null);
    setRootTag(root);
    // Queues the first full bind. Until it runs, the views show none of the bound values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x40 alone already matches every mask in
        // executeBindings.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Routes a BR id to its typed setter and returns false for ids this layout does not declare. A
   * value of the wrong type throws ClassCastException at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (xyz.norrenix.intbee.BR.content == variableId) {
      setContent((String) variable);
    }
    else if (xyz.norrenix.intbee.BR.userName == variableId) {
      setUserName((String) variable);
    }
    else if (xyz.norrenix.intbee.BR.bgUrl == variableId) {
      setBgUrl((String) variable);
    }
    else if (xyz.norrenix.intbee.BR.userIcon == variableId) {
      setUserIcon((String) variable);
    }
    else if (xyz.norrenix.intbee.BR.topicName == variableId) {
      setTopicName((String) variable);
    }
    else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContent(@Nullable String Content) {
    this.content = Content;
    synchronized(this) {
      // Example: after setContent alone, the flags are 0x1. That value matches only mask 0x41, so
      // the next pass rewrites contentView and nothing else.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.content);
    super.requestRebind();
  }

  @Override
  public void setUserName(@Nullable String UserName) {
    this.userName = UserName;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.userName);
    super.requestRebind();
  }

  @Override
  public void setBgUrl(@Nullable String BgUrl) {
    this.bgUrl = BgUrl;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.bgUrl);
    super.requestRebind();
  }

  @Override
  public void setUserIcon(@Nullable String UserIcon) {
    this.userIcon = UserIcon;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.userIcon);
    super.requestRebind();
  }

  @Override
  public void setTopicName(@Nullable String TopicName) {
    this.topicName = TopicName;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.topicName);
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
    super.requestRebind();
  }

  /**
   * Returns false because no bound value is an observable object, so no field change needs
   * handling.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing the flags under the lock keeps changes from being lost. A setter called
    // while the views are being updated sets a fresh bit and gets a pass of its own.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String content = this.content;
    String userName = this.userName;
    String bgUrl = this.bgUrl;
    String userIcon = this.userIcon;
    String topicName = this.topicName;
    View.OnClickListener clickListener = this.clickListener;
    boolean hasTopicName = false;

    // hasTopicName is computed only when topicName changed or on a full rebind. Otherwise it stays
    // false, but it is then unused, because the code that reads it sits under the same mask.
    if ((dirtyFlags & 0x50L) != 0) {

        hasTopicName = !TextUtils.isEmpty(topicName);
    }
    // One listener goes to all five buttons, and a null listener clears theirs.
    if ((dirtyFlags & 0x60L) != 0) {

      this.closeButton.setOnClickListener(clickListener);
      this.commandButton.setOnClickListener(clickListener);
      this.downloadButton.setOnClickListener(clickListener);
      this.sinaButton.setOnClickListener(clickListener);
      this.wechatButton.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x41L) != 0) {

      TextViewBindingAdapter.setText(this.contentView, content);
    }
    if ((dirtyFlags & 0x44L) != 0) {

      // Loads bgUrl into moduleImageView with 12 as the corner argument. Setting bgUrl (0x4)
      // touches only this view.
      ImageBindingAdapters.setTopCornerImageUrl(this.moduleImageView, bgUrl, 12, null);
    }
    if ((dirtyFlags & 0x40L) != 0) {

      // Runs only on a full rebind, since no setter sets 0x40. The yellow colour is resolved from
      // resources on each such pass.
      ShapeBindingAdapters.setShape(qrcodeBgView, 0, 0, 0, false, false, getColorFromResource(qrcodeBgView, R.color.theme_yellow), 2f, 4f, false, false, false, false);
    }
    if ((dirtyFlags & 0x50L) != 0) {

      TextViewBindingAdapter.setText(this.topicNameView, topicName);
      // Example: a null topicName makes TextUtils.isEmpty return true, so hasTopicName is false
      // and the view is hidden.
      ViewBindingAdapters.setVisible(this.topicNameView, hasTopicName);
    }
    if ((dirtyFlags & 0x48L) != 0) {

      // userIcon is drawn cropped to a circle. Setting userIcon (0x8) touches only this view.
      ImageBindingAdapters.setCircleImageUrl(this.userIconView, userIcon, null);
    }
    if ((dirtyFlags & 0x42L) != 0) {

      TextViewBindingAdapter.setText(this.userNameView, userName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): content
      flag 1 (0x2L): userName
      flag 2 (0x4L): bgUrl
      flag 3 (0x8L): userIcon
      flag 4 (0x10L): topicName
      flag 5 (0x20L): clickListener
      flag 6 (0x40L): null
    flag mapping end*/
}
