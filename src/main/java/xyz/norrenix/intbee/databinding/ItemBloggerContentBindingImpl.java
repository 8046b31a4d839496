/*
 * Concrete binding for the content card. Each setter stores its value, sets one dirty bit,
 * announces the change with notifyPropertyChanged and schedules a rebind. executeBindings then
 * applies every property whose bit or the full-rebind bit 0x200 is set. The nine properties use
 * bits 0x1 to 0x100. liked is first turned into one of two like drawables, image URLs go through
 * the app's ImageBindingAdapters, and visibility goes through ViewBindingAdapters. The constructor
 * maps twelve view slots, clears tags on the bound views and calls invalidateAll so the first pass
 * sets everything.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;

public class ItemBloggerContentBindingImpl extends ItemBloggerContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the two views with no bound property need id entries, at slots 10 and 11. Slot 0 is the
    // root and slots 1 to 9 are the bound views, giving the 12 slots passed to mapBindings.
    sViewsWithIds.put(R.id.bgIv, 10);
    sViewsWithIds.put(R.id.warnBg, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * The quality badge has no public field; it exists only here and is driven by highQuality.
   */
  @NonNull
  private final android.widget.ImageView highQualityView;

  public ItemBloggerContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ItemBloggerContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent's parameter order, so slot 10 becomes backgroundView and slot
    // 11 becomes warnBgView.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.coorchice.library.SuperTextView) bindings[11]
        , (androidx.constraintlayout.widget.Group) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    this.contentView.setTag(null);
    this.coverView.setTag(null);
    this.likeView.setTag(null);
    this.linkCountView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // highQualityView is taken from slot 7 after super returns, because the parent has no
    // parameter for it.
    this.highQualityView = (android.widget.ImageView) bindings[7];
    this.highQualityView.setTag(null);
    this.userIconView.setTag(null);
    this.userNameView.setTag(null);
    this.warnGroup.setTag(null);
    this.warnView.setTag(null);
    setRootTag(root);
    // This sets the full bit 0x200, so every adapter runs once, with null strings and false
    // booleans for anything not yet set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x200L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (xyz.norrenix.intbee.BR.userName == variableId) {
      setUserName((String) variable);
    }
    else if (459 == variableId) {
      setWarnText((String) variable);
    }
    else if (250 == variableId) {
      setLikeCount((String) variable);
    }
    else if (xyz.norrenix.intbee.BR.userIcon == variableId) {
      setUserIcon((String) variable);
    }
    else if (182 == variableId) {
      // Casting a null variable to boolean throws NullPointerException during unboxing, and a
      // non-Boolean value throws ClassCastException.
      setLiked((boolean) variable);
    }
    else if (xyz.norrenix.intbee.BR.coverUrl == variableId) {
      setCoverUrl((String) variable);
    }
    else if (46 == variableId) {
      setContent((String) variable);
    }
    else if (235 == variableId) {
      setWarn((boolean) variable);
    }
    else if (178 == variableId) {
      setHighQuality((boolean) variable);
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
      // Bits follow the flag map at the end of the class, not the order in which the setters are
      // declared; content uses 0x40.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }
  @Override
  public void setCoverUrl(@Nullable String CoverUrl) {
    this.coverUrl = CoverUrl;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.coverUrl);
    super.requestRebind();
  }
  @Override
  public void setHighQuality(boolean HighQuality) {
    // The bit is set even if the value is unchanged, so visibility is applied again on the next
    // pass.
    this.highQuality = HighQuality;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(178);
    super.requestRebind();
  }
  @Override
  public void setLiked(boolean Liked) {
    this.liked = Liked;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(182);
    super.requestRebind();
  }
  @Override
  public void setWarn(boolean Warn) {
    this.warn = Warn;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(235);
    super.requestRebind();
  }
  @Override
  public void setLikeCount(@Nullable String LikeCount) {
    this.likeCount = LikeCount;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(250);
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
  public void setUserName(@Nullable String UserName) {
    this.userName = UserName;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.userName);
    super.requestRebind();
  }
  @Override
  public void setWarnText(@Nullable String WarnText) {
    this.warnText = WarnText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(459);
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
      // Bits are taken and cleared under the setters' lock. A setter that runs after this point
      // marks its bit again and triggers another pass instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String userName = this.userName;
    java.lang.String warnText = this.warnText;
    java.lang.String likeCount = this.likeCount;
    java.lang.String userIcon = this.userIcon;
    boolean liked = this.liked;
    java.lang.String coverUrl = this.coverUrl;
    java.lang.String content = this.content;
    boolean warn = this.warn;
    boolean highQuality = this.highQuality;
    // likeDrawable is filled only under the 0x210 test and read only under that same test. A
    // change to any other property therefore never sets the like icon to null.
    android.graphics.drawable.Drawable likeDrawable = null;

    // 0x210 = liked 0x10 | full 0x200.
    if ((dirtyFlags & 0x210L) != 0) {
        if((dirtyFlags & 0x210L) != 0) {
            if(liked) {
                    // This records which branch was chosen in the local copy only; mDirtyFlags is
                    // not changed here.
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }


        // icon for the liked or not liked state
        likeDrawable = liked ? androidx.appcompat.content.res.AppCompatResources.getDrawable(likeView.getContext(), R.drawable.topic_like_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(likeView.getContext(), R.drawable.topic_like_off);
    }
    // 0x240 is content 0x40 plus the full bit.
    if ((dirtyFlags & 0x240L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, content);
    }
    // After setCoverUrl alone dirtyFlags is 0x20. 0x20 & 0x220 is nonzero, so the cover is the
    // only image view reloaded on that pass.
    if ((dirtyFlags & 0x220L) != 0) {
      xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.loadTopCornerImg(this.coverView, coverUrl, 8, null);
    }
    if ((dirtyFlags & 0x210L) != 0) {
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeView, likeDrawable);
    }
    // 0x204 is likeCount 0x4 plus the full bit. The count text is independent of the liked state,
    // so toggling liked does not rewrite it.
    if ((dirtyFlags & 0x204L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkCountView, likeCount);
    }
    // 0x300 joins highQuality 0x100 with the full bit. The badge view is private, so this is the
    // only place its visibility is set.
    if ((dirtyFlags & 0x300L) != 0) {
      xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.highQualityView, highQuality);
    }
    if ((dirtyFlags & 0x208L) != 0) {
      // The placeholder drawable is resolved through AppCompatResources on
      // every userIcon change.
      xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setCircleImageUrl(this.userIconView, userIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(userIconView.getContext(), R.drawable.avatar_placeholder));
    }
    // 0x201 is userName 0x1 plus the full bit.
    if ((dirtyFlags & 0x201L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameView, userName);
    }
    // warnGroup and warnView update separately, so changing warn does not reapply warnText and the
    // reverse.
    if ((dirtyFlags & 0x280L) != 0) {
      xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.warnGroup, warn);
    }
    if ((dirtyFlags & 0x202L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warnView, warnText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): userName
      flag 1 (0x2L): warnText
      flag 2 (0x4L): likeCount
      flag 3 (0x8L): userIcon
      flag 4 (0x10L): liked
      flag 5 (0x20L): coverUrl
      flag 6 (0x40L): content
      flag 7 (0x80L): warn
      flag 8 (0x100L): highQuality
      flag 9 (0x200L): null
      flag 10 (0x400L): !liked
      flag 11 (0x800L): liked
    flag mapping end*/
}
