/*
 * Drives a ranking row's five child views from five bound values. Setters store a value, set its
 * bit in a dirty word under the instance lock and request a rebind. executeBindings takes and
 * clears that word and updates only the changed views. Bit 0x20 stands for a full invalidation and
 * is part of every mask. ranking, userIcon and userName also notify property observers; the other
 * two setters do not.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import xyz.norrenix.intbee.BR;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;

/**
 * rankIcon, comprehensive have no BR id, so they are set only through the setter.
 */
public class ItemAllPeopleTaskRankingBindingImpl extends ItemAllPeopleTaskRankingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No id lookups: the root and all five children come from their tags into slots 0 to 5, and
    // every tag is cleared afterward.
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final ImageView mboundView2;
  @NonNull
  private final ImageView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;

  public ItemAllPeopleTaskRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemAllPeopleTaskRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 alone is enough for a full refresh, since every mask in executeBindings includes it.
      mDirtyFlags = 0x20L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.ranking == variableId) {
      // The value is unboxed into setRanking, so it must be a non-null Integer; null fails with a
      // NullPointerException.
      setRanking((Integer) variable);
    }
    else if (BR.userIcon == variableId) {
      setUserIcon((String) variable);
    }
    else if (BR.userName == variableId) {
      setUserName((String) variable);
    }
    else {
      // Unknown ids leave every value untouched and return false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRanking(int Ranking) {
    this.mRanking = Ranking;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.ranking);
    super.requestRebind();
  }

  @Override
  public void setRankIcon(int RankIcon) {
    this.mRankIcon = RankIcon;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Sets only the dirty bit and requests a pass; the new resource id reaches the image on the
    // next executeBindings.
    super.requestRebind();
  }

  @Override
  public void setUserIcon(@Nullable String UserIcon) {
    this.mUserIcon = UserIcon;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.userIcon);
    super.requestRebind();
  }

  @Override
  public void setUserName(@Nullable String UserName) {
    this.mUserName = UserName;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.userName);
    super.requestRebind();
  }

  @Override
  public void setComprehensive(@Nullable String Comprehensive) {
    this.mComprehensive = Comprehensive;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Values are copied after the flags are cleared, so a setter racing this pass is either seen
    // here or keeps its bit set for the next one.
    int ranking = this.mRanking;
    int rankIcon = this.mRankIcon;
    String userIcon = this.mUserIcon;
    String userName = this.mUserName;
    String comprehensive = this.mComprehensive;
    if ((dirtyFlags & 0x21L) != 0) {
      // Example: setRanking(3) leaves flags 0x1, the mask 0x21 matches, and mboundView1 shows "3".
      // On the first pass, with flags 0x20, it shows "0".
      TextViewBindingAdapter.setText(this.mboundView1, String.valueOf(ranking));
    }
    if ((dirtyFlags & 0x22L) != 0) {
      this.mboundView2.setImageResource(rankIcon);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      // The avatar URL is loaded as a circle, and a null userIcon is still passed on to the
      // adapter.
      ImageBindingAdapters.setCircleImageUrl(this.mboundView3, userIcon, null);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView4, userName);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView5, comprehensive);
    }
  }

  /**
   * Starts at all ones, but the constructor's invalidateAll overwrites it with 0x20 before any
   * pass can take it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): ranking
      flag 1 (0x2L): rankIcon
      flag 2 (0x4L): userIcon
      flag 3 (0x8L): userName
      flag 4 (0x10L): comprehensive
      flag 5 (0x20L): null
  flag mapping end*/
}
