/*
 * Binds a screen with two included component layouts, a left ImageView and a right FrameLayout, to
 * a back listener, a click listener and a submit-enabled flag. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the mask, applies
 * each value whose bit or the full-refresh bit 0x8 is set, and then runs both included bindings.
 * The back listener reaches the ImageView through a reused BackClickListenerImpl that adapts
 * OnBackListener to View.OnClickListener.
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
import xyz.norrenix.intbee.BR;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.databinding.OnBackListener;

public class ActivityTopicContentUpdateBindingImpl extends ActivityTopicContentUpdateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: the root at 0, leftItem at 1, rightItem at 2, the two includes at 3 and 4, and
    // the two id-only views at 5 and 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // Both component layouts are included directly under the root (index 0), in the same order as
    // their slot numbers and layout ids.
    sIncludes.setIncludes(0,
        new String[] {"component_topic_content_update_input", "component_content_update_product"},
        new int[] {3, 4},
        new int[] {R.layout.component_topic_content_update_input, R.layout.component_content_update_product});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleContainer, 5);
    sViewsWithIds.put(R.id.centerItem, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;
  @Nullable
  private BackClickListenerImpl mBackListenerOnBack;

  public ActivityTopicContentUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityTopicContentUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, which is why onFieldChange never reports a change.
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (ComponentTopicContentUpdateInputBinding) bindings[3]
        , (ImageView) bindings[1]
        , (ComponentContentUpdateProductBinding) bindings[4]
        , (FrameLayout) bindings[2]
        , (FrameLayout) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.leftItem.setTag(null);
    this.rightItem.setTag(null);
    // Both includes become child bindings, so they are tied to this binding's rebind.
    setContainedBinding(this.inputComponent);
    setContainedBinding(this.productUpdateComponent);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the full-refresh bit, and each mask tested in executeBindings includes it.
      mDirtyFlags = 0x8L;
    }
    inputComponent.invalidateAll();
    productUpdateComponent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in either include counts, even when this binding's own mask is 0.
    if (inputComponent.hasPendingBindings()) {
      return true;
    }
    if (productUpdateComponent.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.backListener == variableId) {
      setBackListener((xyz.norrenix.intbee.base.databinding.OnBackListener) variable);
    }
    else if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (BR.enableSubmit == variableId) {
      // A null variable fails here with a NullPointerException when the Boolean is unboxed for
      // setEnableSubmit.
      setEnableSubmit((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener) {
    this.backListener = BackListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.backListener);
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  public void setEnableSubmit(boolean EnableSubmit) {
    this.enableSubmit = EnableSubmit;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.enableSubmit);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    inputComponent.setLifecycleOwner(lifecycleOwner);
    productUpdateComponent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no field change can require a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears under the lock so bits set by a setter during the pass are kept for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    xyz.norrenix.intbee.base.databinding.OnBackListener backListener = this.backListener;
    View.OnClickListener clickListener = this.clickListener;
    boolean enableSubmit = this.enableSubmit;
    // 0x9 is 8 | 1. A null listener clears leftItem's click listener. Otherwise the shared wrapper
    // gets the new target and setValue returns the wrapper itself.
    if ((dirtyFlags & 0x9L) != 0) {
      this.leftItem.setOnClickListener((backListener == null) ? null : (mBackListenerOnBack == null ? (mBackListenerOnBack = new BackClickListenerImpl()) : mBackListenerOnBack).setValue(backListener));
    }
    // 0xa is 8 | 2: the click listener goes straight onto rightItem.
    if ((dirtyFlags & 0xaL) != 0) {
      this.rightItem.setOnClickListener(clickListener);
    }
    // 0xc is 8 | 4. After setEnableSubmit(false) the mask is 4: 0xc & 4 = 4, so rightItem is
    // disabled while the two listener blocks are skipped.
    if ((dirtyFlags & 0xcL) != 0) {
      this.rightItem.setEnabled(enableSubmit);
    }
    // Both includes run on every pass, whatever the mask.
    executeBindingsOn(inputComponent);
    executeBindingsOn(productUpdateComponent);
  }

  public static class BackClickListenerImpl implements View.OnClickListener {
    private OnBackListener value;

    public BackClickListenerImpl setValue(OnBackListener value) {
      this.value = value;
      // Returns null for a null target, so the result can go straight into setOnClickListener and
      // clear it.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // In this binding setValue is only reached with a non-null listener, so each click on
      // leftItem is forwarded to the most recent one.
      this.value.onBack(arg0);
    }
  }

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x8.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): backListener
      flag 1 (0x2L): clickListener
      flag 2 (0x4L): enableSubmit
      flag 3 (0x8L): null
  flag mapping end*/
}
