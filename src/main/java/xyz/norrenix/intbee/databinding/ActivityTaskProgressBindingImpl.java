/*
 * Connects the task-progress layout to its binding: it maps eleven view slots, attaches seven
 * included bindings (a title bar and six sections), and updates the customer button and title bar
 * from three bindable values. Setters and section-change callbacks each set one bit in
 * mDirtyFlags. executeBindings takes and clears those bits under the lock, applies only the
 * affected values, then runs each included binding in a fixed order. onFieldChange maps local
 * field ids 0–5 to the six sections.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.coorchice.library.SuperTextView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

import xyz.norrenix.intbee.base.databinding.OnBackListener;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

public class ActivityTaskProgressBindingImpl extends ActivityTaskProgressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The FrameLayout in slot 1 holds the title-bar include, which lands in slot 4. The scroller
    // in slot 3 holds six section includes, which land in slots 5–10 in the listed order.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(1, 
        new String[] {"layout_title_content"},
        new int[] {4},
        new int[] {xyz.norrenix.intbee.R.layout.layout_title_content});
    sIncludes.setIncludes(3, 
        new String[] {"task_progress_info_component", "task_progress_flow_component", "task_progress_offer_price_component", "task_progress_order_component", "task_progress_draft_component", "task_progress_recommend_component"},
        new int[] {5, 6, 7, 8, 9, 10},
        new int[] {xyz.norrenix.intbee.R.layout.task_progress_info_component, xyz.norrenix.intbee.R.layout.task_progress_flow_component, xyz.norrenix.intbee.R.layout.task_progress_offer_price_component, xyz.norrenix.intbee.R.layout.task_progress_order_component, xyz.norrenix.intbee.R.layout.task_progress_draft_component, xyz.norrenix.intbee.R.layout.task_progress_recommend_component});
    // No view is mapped by id alone; every slot comes from the include table or the layout's
    // binding markers.
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final FrameLayout mboundView1;

  @Nullable
  private final LayoutTitleContentBinding mboundView4;

  @NonNull
  private final ConsecutiveScrollerLayout mboundView3;

  public ActivityTaskProgressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityTaskProgressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 6 matches the six cases in onFieldChange. Each section's slot
    // follows the include table; for example, draft is the fifth section listed, so it is in slot
    // 9.
    super(bindingComponent, root, 6
        , (SuperTextView) bindings[2]
        , (TaskProgressDraftComponentBinding) bindings[9]
        , (TaskProgressFlowComponentBinding) bindings[6]
        , (TaskProgressInfoComponentBinding) bindings[5]
        , (TaskProgressOfferPriceComponentBinding) bindings[7]
        , (TaskProgressOrderComponentBinding) bindings[8]
        , (TaskProgressRecommendComponentBinding) bindings[10]
        );
    this.customerBtn.setTag(null);
    // Each section is registered as a contained binding so its updates are tied to this binding.
    setContainedBinding(this.draftComponent);
    setContainedBinding(this.flowComponent);
    setContainedBinding(this.infoComponent);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (LayoutTitleContentBinding) bindings[4];
    setContainedBinding(this.mboundView4);
    this.mboundView3 = (ConsecutiveScrollerLayout) bindings[3];
    this.mboundView3.setTag(null);
    setContainedBinding(this.offerPriceComponent);
    setContainedBinding(this.orderComponent);
    setContainedBinding(this.recommendComponent);
    setRootTag(root);
    // This call comes last because invalidateAll reaches every included binding, and all of them
    // are assigned above.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x200 is the invalidate-all bit and appears in the masks 0x240, 0x300, 0x280 and 0x200.
        // After this call, every value is reapplied and the fixed title is set.
        mDirtyFlags = 0x200L;
    }
    // Every included binding is invalidated too, so each section refreshes on the next pass.
    mboundView4.invalidateAll();
    infoComponent.invalidateAll();
    flowComponent.invalidateAll();
    offerPriceComponent.invalidateAll();
    orderComponent.invalidateAll();
    draftComponent.invalidateAll();
    recommendComponent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true at the first source of pending work, checking this binding's flags and then
    // each included binding in turn.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView4.hasPendingBindings()) {
        return true;
    }
    if (infoComponent.hasPendingBindings()) {
        return true;
    }
    if (flowComponent.hasPendingBindings()) {
        return true;
    }
    if (offerPriceComponent.hasPendingBindings()) {
        return true;
    }
    if (orderComponent.hasPendingBindings()) {
        return true;
    }
    if (draftComponent.hasPendingBindings()) {
        return true;
    }
    if (recommendComponent.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // showCustomer is cast to Boolean and then unboxed, so a null value for that id throws
    // NullPointerException. Unknown ids return false.
    boolean variableSet = true;
    if (xyz.norrenix.intbee.BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (xyz.norrenix.intbee.BR.backListener == variableId) {
      setBackListener((OnBackListener) variable);
    }
    else if (xyz.norrenix.intbee.BR.showCustomer == variableId) {
      setShowCustomer((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
        // Bit 0x40 is clickListener.
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
    super.requestRebind();
  }

  @Override
  public void setBackListener(@Nullable OnBackListener BackListener) {
    this.mBackListener = BackListener;
    synchronized(this) {
        // Bit 0x80 is backListener.
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index a section is tracked under. Any id outside 0–5 returns false, so
    // no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeInfoComponent((TaskProgressInfoComponentBinding) object, fieldId);
      case 1 :
        return onChangeDraftComponent((TaskProgressDraftComponentBinding) object, fieldId);
      case 2 :
        return onChangeRecommendComponent((TaskProgressRecommendComponentBinding) object, fieldId);
      case 3 :
        return onChangeOrderComponent((TaskProgressOrderComponentBinding) object, fieldId);
      case 4 :
        return onChangeFlowComponent((TaskProgressFlowComponentBinding) object, fieldId);
      case 5 :
        return onChangeOfferPriceComponent((TaskProgressOfferPriceComponentBinding) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 is BR._all, a change to the whole section; any other property id returns false. No
   * mask in executeBindings includes bits 0x1–0x20, so these bits only keep hasPendingBindings
   * true until the next pass clears them.
   */
  private boolean onChangeInfoComponent(TaskProgressInfoComponentBinding ViewModelInfoComponent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDraftComponent(TaskProgressDraftComponentBinding ViewModelDraftComponent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRecommendComponent(TaskProgressRecommendComponentBinding ViewModelRecommendComponent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeOrderComponent(TaskProgressOrderComponentBinding ViewModelOrderComponent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFlowComponent(TaskProgressFlowComponentBinding ViewModelFlowComponent,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeOfferPriceComponent(TaskProgressOfferPriceComponentBinding ViewModelOfferPriceComponent,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setShowCustomer(boolean ShowCustomer) {
    this.mShowCustomer = ShowCustomer;
    synchronized(this) {
        // Bit 0x100 is showCustomer.
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.showCustomer);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The same lifecycle owner is passed to all seven included bindings, as well as to this
    // binding.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView4.setLifecycleOwner(lifecycleOwner);
    infoComponent.setLifecycleOwner(lifecycleOwner);
    flowComponent.setLifecycleOwner(lifecycleOwner);
    offerPriceComponent.setLifecycleOwner(lifecycleOwner);
    orderComponent.setLifecycleOwner(lifecycleOwner);
    draftComponent.setLifecycleOwner(lifecycleOwner);
    recommendComponent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are read and zeroed in one locked step, so concurrent setters either land in
        // this pass or leave their bits for the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = mClickListener;
    OnBackListener backListener = mBackListener;
    boolean showCustomer = mShowCustomer;
    // 0x240 = clickListener 0x40 | 0x200. A call to setShowCustomer alone (0x100) gives 0x100 &
    // 0x240 = 0, so the listener is left as it is.
    if ((dirtyFlags & 0x240L) != 0) {
        this.customerBtn.setOnClickListener(clickListener);
    }
    // 0x300 = showCustomer 0x100 | 0x200; the value is handed to ViewBindingAdapters.setVisible
    // for the customer button.
    if ((dirtyFlags & 0x300L) != 0) {
        ViewBindingAdapters.setVisible(this.customerBtn, showCustomer);
    }
    // 0x280 = backListener 0x80 | 0x200.
    if ((dirtyFlags & 0x280L) != 0) {
        this.mboundView4.setBackListener(backListener);
    }
    // The title is a constant, so it is set only when the invalidate-all bit is present, either
    // from the constructor's invalidateAll or from a later explicit call.
    if ((dirtyFlags & 0x200L) != 0) {
        this.mboundView4.setTitle("任务进度");
    }
    // Each included binding runs its pending work now, in this fixed order, after the title bar
    // has received its values.
    executeBindingsOn(mboundView4);
    executeBindingsOn(infoComponent);
    executeBindingsOn(flowComponent);
    executeBindingsOn(offerPriceComponent);
    executeBindingsOn(orderComponent);
    executeBindingsOn(draftComponent);
    executeBindingsOn(recommendComponent);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: infoComponent
      0x2L: draftComponent
      0x4L: recommendComponent
      0x8L: orderComponent
      0x10L: flowComponent
      0x20L: offerPriceComponent
      0x40L: clickListener
      0x80L: backListener
      0x100L: showCustomer
      0x200L: invalidate all
  */
}
