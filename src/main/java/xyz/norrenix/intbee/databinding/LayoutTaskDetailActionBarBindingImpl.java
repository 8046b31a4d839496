/*
 * Concrete binding for the task detail action bar: it stores five variables, records which ones
 * changed as bits in dirtyFlags, and on each rebind recolours the status bar, action bar, title
 * and buttons, wires the back and share click listeners, and sizes the status bar view. Setters
 * write the field, OR in their bit under a lock, notify observers and request a rebind.
 * executeBindings snapshots and clears the bits, then tests masks that pair each variable's bit
 * with the full-refresh bit 0x20. Colours come from colour resources through getColorFromResource.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import xyz.norrenix.intbee.base.databinding.OnBackListener;
import xyz.norrenix.intbee.util.ActivityKt;

public class LayoutTaskDetailActionBarBindingImpl extends LayoutTaskDetailActionBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts; titleContainer and wxShareContainer are found by id into slots 9 and
    // 10.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(xyz.norrenix.intbee.R.id.titleContainer, 9);
    sViewsWithIds.put(xyz.norrenix.intbee.R.id.wxShareContainer, 10);
  }
  // views
  @NonNull
  private final FrameLayout rootContainer;
  @NonNull
  private final com.coorchice.library.SuperTextView backBtn;
  @NonNull
  private final com.coorchice.library.SuperTextView rightTextBtn;
  @NonNull
  private final com.coorchice.library.SuperTextView rightTextBtnAlt;
  // reused click listener that forwards to the back listener
  private BackClickListener backListenerBackOnClickAndroidViewViewOnClickListener;

  // dirty flag
  private  long dirtyFlags = -1L;

  public LayoutTaskDetailActionBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Eleven slots: 0 is the root FrameLayout, 1 to 8 are views located by binding tag, and 9
      // and 10 come from sViewsWithIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private LayoutTaskDetailActionBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      , (FrameLayout) bindings[2]
      , (TextView) bindings[4]
      , (com.coorchice.library.SuperTextView) bindings[8]
      , (LinearLayout) bindings[5]
      , (android.view.View) bindings[1]
      , (LinearLayout) bindings[9]
      , (ImageView) bindings[10]
      );
    // Tags are cleared on the views captured by binding tag; titleContainer and wxShareContainer,
    // found by id, keep theirs.
    this.actionBarView.setTag(null);
    this.centerItem.setTag(null);
    this.rootContainer = (FrameLayout) bindings[0];
    this.rootContainer.setTag(null);
    this.backBtn = (com.coorchice.library.SuperTextView) bindings[3];
    this.backBtn.setTag(null);
    this.rightTextBtn = (com.coorchice.library.SuperTextView) bindings[6];
    this.rightTextBtn.setTag(null);
    this.rightTextBtnAlt = (com.coorchice.library.SuperTextView) bindings[7];
    this.rightTextBtnAlt.setTag(null);
    this.shareBtn.setTag(null);
    this.shareContainer.setTag(null);
    this.statusBarView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every mask tested in executeBindings includes 0x20, so a full refresh reapplies every
        // colour, both listeners and the status bar height; assignment drops single-variable bits,
        // which 0x20 covers anyway.
        dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The literal ids 228 and 206 are the same values their setters pass to notifyPropertyChanged,
    // so both places must change together.
    if (228 == variableId) {
      // The cast unboxes, so passing null for a boolean variable throws a NullPointerException.
      setStatusBarNormal((boolean) variable);
    }
    else if (xyz.norrenix.intbee.BR.backListener == variableId) {
      setBackListener((xyz.norrenix.intbee.base.databinding.OnBackListener) variable);
    }
    else if (xyz.norrenix.intbee.BR.iconIsDark == variableId) {
      setIconIsDark((boolean) variable);
    }
    else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (206 == variableId) {
      setRightShareTextDark((boolean) variable);
    }
    else {
      // Unknown ids return false, so the caller can tell that the variable is not part of this
      // layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStatusBarNormal(boolean StatusBarNormal) {
    this.statusBarNormal = StatusBarNormal;
    synchronized(this) {
        // Bit map of the setters: 0x1 statusBarNormal, 0x2 backListener, 0x4 iconIsDark, 0x8
        // clickListener and 0x10 rightShareTextDark; 0x20 is the full refresh.
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(228);
    super.requestRebind();
  }
  @Override
  public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener) {
    this.backListener = BackListener;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
    super.requestRebind();
  }
  @Override
  public void setIconIsDark(boolean IconIsDark) {
    this.iconIsDark = IconIsDark;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.iconIsDark);
    super.requestRebind();
  }
  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
        dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
    super.requestRebind();
  }
  @Override
  public void setRightShareTextDark(boolean IsRightShareTextDark) {
    this.rightShareTextDark = IsRightShareTextDark;
    synchronized(this) {
        dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(206);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh bits
    // and triggers another rebind.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean statusBarNormal = this.statusBarNormal;
    xyz.norrenix.intbee.base.databinding.OnBackListener backListener = this.backListener;
    boolean iconIsDark = this.iconIsDark;
    android.view.View.OnClickListener clickListener = this.clickListener;
    boolean rightShareTextDark = this.rightShareTextDark;
    int centerItemTextColor = 0;
    int statusBarViewBackgroundColor = 0;
    int actionBarViewBackgroundColor = 0;
    BackClickListener backListenerOnClick = null;
    int shareBtnDrawableColor = 0;
    int backBtnDrawableColor = 0;
    int rightTextBtnTextColor = 0;
    int rightTextBtnSolidColor = 0;
    int rightTextBtnAltDrawableColor = 0;

    // The title, status bar and action bar colours all derive from statusBarNormal; for example,
    // false gives transparent for all three.
    if ((dirtyFlags & 0x21L) != 0) {
        if ((dirtyFlags & 0x21L) != 0) {
            if (statusBarNormal) {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x20000L;
            }
            else {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x10000L;
            }
        }

        centerItemTextColor = statusBarNormal ? getColorFromResource(this.centerItem, xyz.norrenix.intbee.R.color.text_title) : getColorFromResource(this.centerItem, xyz.norrenix.intbee.R.color.transparent);
        statusBarViewBackgroundColor = statusBarNormal ? getColorFromResource(this.statusBarView, xyz.norrenix.intbee.R.color.white) : getColorFromResource(this.statusBarView, xyz.norrenix.intbee.R.color.transparent);
        actionBarViewBackgroundColor = statusBarNormal ? getColorFromResource(this.actionBarView, xyz.norrenix.intbee.R.color.white) : getColorFromResource(this.actionBarView, xyz.norrenix.intbee.R.color.transparent);
    }
    // The listener is wrapped only when non-null; if it was cleared, backListenerOnClick stays
    // null and the later setOnClickListener(null) removes the old handler.
    if ((dirtyFlags & 0x22L) != 0 && backListener != null) {
        if (backListenerBackOnClickAndroidViewViewOnClickListener == null) {
            backListenerBackOnClickAndroidViewViewOnClickListener = new BackClickListener();
        }
        // The same BackClickListener is repointed at the new OnBackListener, so the button keeps
        // one wrapper object across rebinds.
        backListenerOnClick = backListenerBackOnClickAndroidViewViewOnClickListener.withListener(backListener);
    }
    // Mask 0x24 is iconIsDark (0x4) or a full refresh; true gives text_title to both button
    // drawables, false gives white.
    if ((dirtyFlags & 0x24L) != 0) {
        if ((dirtyFlags & 0x24L) != 0) {
            if (iconIsDark) {
                dirtyFlags |= 0x800L;
                dirtyFlags |= 0x80000L;
            }
            else {
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x40000L;
            }
        }

        shareBtnDrawableColor = iconIsDark ? getColorFromResource(this.shareBtn, xyz.norrenix.intbee.R.color.text_title) : getColorFromResource(this.shareBtn, xyz.norrenix.intbee.R.color.white);
        backBtnDrawableColor = iconIsDark ? getColorFromResource(this.backBtn, xyz.norrenix.intbee.R.color.text_title) : getColorFromResource(this.backBtn, xyz.norrenix.intbee.R.color.white);
    }
    // Mask 0x30 is rightShareTextDark (0x10) or a full refresh. The fill and text colours of
    // rightTextBtn swap between theme_orange and white, and rightTextBtnAlt's drawable follows the
    // fill colour.
    if ((dirtyFlags & 0x30L) != 0) {
        if ((dirtyFlags & 0x30L) != 0) {
            if (rightShareTextDark) {
                dirtyFlags |= 0x2000L;
                dirtyFlags |= 0x8000L;
                dirtyFlags |= 0x200000L;
            }
            else {
                dirtyFlags |= 0x1000L;
                dirtyFlags |= 0x4000L;
                dirtyFlags |= 0x100000L;
            }
        }

        rightTextBtnSolidColor = rightShareTextDark ? getColorFromResource(this.rightTextBtn, xyz.norrenix.intbee.R.color.theme_orange) : getColorFromResource(this.rightTextBtn, xyz.norrenix.intbee.R.color.white);
        rightTextBtnTextColor = rightShareTextDark ? getColorFromResource(this.rightTextBtn, xyz.norrenix.intbee.R.color.white) : getColorFromResource(this.rightTextBtn, xyz.norrenix.intbee.R.color.theme_orange);
        rightTextBtnAltDrawableColor = rightShareTextDark ? getColorFromResource(this.rightTextBtnAlt, xyz.norrenix.intbee.R.color.theme_orange) : getColorFromResource(this.rightTextBtnAlt, xyz.norrenix.intbee.R.color.white);
    }
    // Each view update is guarded by the same mask that computed its value, so no view receives
    // the placeholder 0 from the local defaults.
    if ((dirtyFlags & 0x21L) != 0) {
        // convertColorToDrawable turns the colour int into a ColorDrawable for the background.
        ViewBindingAdapter.setBackground(this.actionBarView, Converters.convertColorToDrawable(actionBarViewBackgroundColor));
        this.centerItem.setTextColor(centerItemTextColor);
        ViewBindingAdapter.setBackground(this.statusBarView, Converters.convertColorToDrawable(statusBarViewBackgroundColor));
    }
    if ((dirtyFlags & 0x24L) != 0) {
        xyz.norrenix.intbee.databinding.adapters.WidgetBindingAdapters.setStvDrawableColor(this.backBtn, backBtnDrawableColor);
        xyz.norrenix.intbee.databinding.adapters.WidgetBindingAdapters.setStvDrawableColor(this.shareBtn, shareBtnDrawableColor);
    }
    // Runs on a back listener change or a full refresh; with a null backListener the button's
    // click listener is cleared.
    if ((dirtyFlags & 0x22L) != 0) {
        this.backBtn.setOnClickListener(backListenerOnClick);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        this.rightTextBtn.setTextColor(rightTextBtnTextColor);
        xyz.norrenix.intbee.databinding.adapters.WidgetBindingAdapters.setStvSolidColor(this.rightTextBtn, rightTextBtnSolidColor);
        xyz.norrenix.intbee.databinding.adapters.WidgetBindingAdapters.setStvDrawableColor(this.rightTextBtnAlt, rightTextBtnAltDrawableColor);
    }
    // Mask 0x28: the share container's listener is reset when clickListener (0x8) changes or on a
    // full refresh, and a null listener clears it.
    if ((dirtyFlags & 0x28L) != 0) {
        this.shareContainer.setOnClickListener(clickListener);
    }
    // Only on a full refresh (0x20): the status bar height is read from the root's context and is
    // not recomputed when a single variable changes.
    if ((dirtyFlags & 0x20L) != 0) {
        xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setViewHeight(this.statusBarView, ActivityKt.getStatusBarHeight(getRoot().getContext()));
    }
  }

  /**
   * Adapts OnBackListener to View.OnClickListener by forwarding each click, with the clicked view,
   * to onBack.
   */
  public static class BackClickListener implements android.view.View.OnClickListener{
        private xyz.norrenix.intbee.base.databinding.OnBackListener backListener;

        @Override
        public void onClick(android.view.View view) {
            backListener.onBack(view);
        }

        public BackClickListener withListener(xyz.norrenix.intbee.base.databinding.OnBackListener value) {
            this.backListener = value;
            // Returns null for a null listener, so the result can go straight to
            // setOnClickListener and clear the handler; otherwise it returns this.
            return value == null ? null : this;
        }
    }

}
