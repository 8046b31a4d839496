/*
 * Keeps the topic detail views in step with four bound values by recording changes in a bitmask
 * and applying only the affected updates on the next binding pass. Each setter stores its value,
 * sets its bit under the object lock, notifies listeners and calls requestRebind. executeBindings
 * then takes and clears the mask and runs each view update whose bits overlap it. invalidateAll
 * sets 0x10, which every mask there includes, so a full pass rewrites every view, including the
 * background shape that no setter refreshes.
 */
package xyz.norrenix.intbee.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ShapeBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

public class ComponentTopicDetailActivityBindingImpl extends ComponentTopicDetailActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // recyclerView is the only view located by id, at slot 7, and it is the one bound view whose
    // tag the constructor does not clear.
    sViewsWithIds.put(R.id.recyclerView, 7);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

  public ComponentTopicDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ComponentTopicDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked, which is why onFieldChange has no cases. Slots
    // map as 1 guideHintV, 6 rankBtn, 7 recyclerView, 5 timeV and 4 titleV.
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[1]
      , (com.coorchice.library.SuperTextView) bindings[6]
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[4]
      );
    this.guideHintV.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.rankBtn.setTag(null);
    this.timeV.setTag(null);
    this.titleV.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with 0x10 and schedules the first full
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
    // Returns false for any id this layout does not bind. A value of the wrong type throws
    // ClassCastException, and a null for hasActivity cannot be unboxed and throws
    // NullPointerException.
    if (xyz.norrenix.intbee.BR.timeTxt == variableId) {
      setTimeTxt((java.lang.String) variable);
    }
    else if (xyz.norrenix.intbee.BR.guideHintTxt == variableId) {
      setGuideHintTxt((java.lang.String) variable);
    }
    else if (xyz.norrenix.intbee.BR.hasActivity == variableId) {
      setHasActivity((java.lang.Boolean) variable);
    }
    else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTimeTxt(@Nullable String TimeTxt) {
    this.timeTxt = TimeTxt;
    synchronized(this) {
        // Example: after setTimeTxt alone the mask is 0x1, which matches only the 0x11 tests in
        // executeBindings, so timeV is the only view rewritten.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.timeTxt);
    super.requestRebind();
  }
  @Override
  public void setGuideHintTxt(@Nullable String GuideHintTxt) {
    this.guideHintTxt = GuideHintTxt;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.guideHintTxt);
    super.requestRebind();
  }
  @Override
  public void setHasActivity(boolean HasActivity) {
    this.hasActivity = HasActivity;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.hasActivity);
    super.requestRebind();
  }
  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Because the mask is copied and cleared under the lock, a setter that runs after this
        // point sets its bit again, and its requestRebind leads to another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String timeTxt = this.timeTxt;
    java.lang.String guideHintTxt = this.guideHintTxt;
    boolean hasActivity = this.hasActivity;
    android.view.View.OnClickListener clickListenerActivityV = this.clickListener;

    // Built only when bit 0x1 or 0x10 is set; otherwise timeText stays null, and it is not applied
    // because the timeV update uses the same mask.
    java.lang.String timeText = (dirtyFlags & 0x11L) != 0
        ? "\u6d3b\u52a8\u65f6\u95f4\uff1a" + timeTxt : null;
    boolean guideHintTxtIsEmpty = false;
    boolean hasNoActivity = false;

    if ((dirtyFlags & 0x12L) != 0) {
            // TextUtils.isEmpty is true for both null and a zero-length string, so a null hint is
            // also shown as "".
            guideHintTxtIsEmpty = TextUtils.isEmpty(guideHintTxt);
        if((dirtyFlags & 0x12L) != 0) {
            if(guideHintTxtIsEmpty) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
    }
    if ((dirtyFlags & 0x14L) != 0) {
            // hasNoActivity is the value passed for guideHintV, so guideHintV and mboundView3
            // always receive opposite visibility values.
            hasNoActivity = !hasActivity;
    }
    // an empty hint is shown as "", a hint that did not change is not rebound
    if ((dirtyFlags & 0x12L) != 0) {
        if (guideHintTxtIsEmpty) {
            guideHintTxt = "";
        }
    }
    else {
        guideHintTxt = null;
    }
    if ((dirtyFlags & 0x18L) != 0) {
        // One listener serves guideHintV, rankBtn and titleV, and a null listener is passed on to
        // all three.
        this.guideHintV.setOnClickListener(clickListenerActivityV);
        this.rankBtn.setOnClickListener(clickListenerActivityV);
        this.titleV.setOnClickListener(clickListenerActivityV);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        ViewBindingAdapters.setVisible(this.guideHintV, hasNoActivity);
        ViewBindingAdapters.setVisible(this.mboundView3, hasActivity);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // Runs only on bit 0x10 because every argument is a constant or a color resource, so only
        // invalidateAll reapplies the background.
        ShapeBindingAdapters.setShape(this.guideHintV, getColorFromResource(this.guideHintV, R.color.tag_selected_bg), 0, 0, false, false, 0, 0.0F, 8.0F, false, false, false, false);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, guideHintTxt);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        TextViewBindingAdapter.setText(this.timeV, timeText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): timeTxt
      flag 1 (0x2L): guideHintTxt
      flag 2 (0x4L): hasActivity
      flag 3 (0x8L): clickListener
      flag 4 (0x10L): invalidate all
      flag 5 (0x20L): guideHintTxt not empty
      flag 6 (0x40L): guideHintTxt empty
    flag mapping end*/
}
