/*
 * Concrete binding for member_grade_base_info that copies a BaseInfoViewModel's level icons and
 * expiration text into the views and attaches a click listener to gradeHistoryBtn. The setters and
 * the LiveData change callbacks OR bits into mDirtyFlags under the object lock. executeBindings
 * takes a snapshot of those bits, clears them, then reads the model and updates only the view
 * groups whose bits were set. Two LiveData sources are observed in local slots, 0 for level icon
 * data and 1 for the expiration string, and executeBindings registers both. The constructor calls
 * invalidateAll, so the first pass binds everything.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.norrenix.intbee.R;

public class MemberGradeBaseInfoBindingImpl extends MemberGradeBaseInfoBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only bg and levelLabel need an id lookup, into slots 6 and 7; the other views are found by
    // tag in slots 0 to 5.
    sViewsWithIds.put(R.id.bg, 6);
    sViewsWithIds.put(R.id.levelLabel, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public MemberGradeBaseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings fills 8 slots from the single root; bindings[0] is kept as the
      // ConstraintLayout root.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private MemberGradeBaseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of LiveData slots that onFieldChange switches on.
    super(bindingComponent, root, 2
        , (com.coorchice.library.SuperTextView) bindings[6]
        , (com.coorchice.library.SuperTextView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tags that mapBindings used to find these views; bg and levelLabel were found by
    // id, so they have no tag to clear.
    this.gradeHistoryBtn.setTag(null);
    this.levelBgIv.setTag(null);
    this.levelTextIv.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.medalIv.setTag(null);
    this.validTimeTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the flag named null in the mapping. It falls inside every mask executeBindings
        // tests (0x27, 0x25, 0x28, 0x26), so the next pass rebinds all views.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 456 is the same id that setViewModel passes to notifyPropertyChanged; the other two
    // variables are matched by their BR constants, and any other id returns false.
    if (456 == variableId) {
      setViewModel((xyz.norrenix.intbee.ui.grade.components.BaseInfoViewModel) variable);
    }
    else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (xyz.norrenix.intbee.BR.backListener == variableId) {
      setBackListener((xyz.norrenix.intbee.base.databinding.OnBackListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable xyz.norrenix.intbee.ui.grade.components.BaseInfoViewModel ViewModel) {
    mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 lies in both 0x25 and 0x26, so a new model makes the next pass re-read both the icon
      // data and the expiration text, and re-register both LiveData slots.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(456);
    super.requestRebind();
  }
  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    mClickListener = ClickListener;
    synchronized(this) {
      // 0x8 is tested only by the 0x28 mask, so a new listener rebinds gradeHistoryBtn alone and
      // skips the model reads.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
    super.requestRebind();
  }
  @Override
  public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener) {
    // Stores the field only: no dirty bit is set, no rebind is requested and no property change is
    // sent.
    this.mBackListener = BackListener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration, 0 for the level LiveData and 1
    // for the expiration LiveData; any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLevelIconRes((androidx.lifecycle.MutableLiveData<xyz.norrenix.intbee.ui.grade.components.LevelIconRes>) object, fieldId);
      case 1 :
        return onChangeViewModelValidTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLevelIconRes(androidx.lifecycle.MutableLiveData<xyz.norrenix.intbee.ui.grade.components.LevelIconRes> ViewModelLevelIconRes, int fieldId) {
    // fieldId 0 means the LiveData value itself changed. Setting 0x1 makes the next pass enter the
    // 0x25 branch and refresh the three icons, and returning true tells the base class a rebind is
    // needed.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelValidTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelValidTime, int fieldId) {
    // Same pattern for slot 1: bit 0x2 selects only the 0x26 branch, so just validTimeTv is
    // refreshed.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a change that arrives during this pass sets fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults remain when the model, a LiveData or its value is null, so the image setters
    // receive 0 and the text parts stay null.
    androidx.lifecycle.MutableLiveData<xyz.norrenix.intbee.ui.grade.components.LevelIconRes> viewModelLevelIconRes = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelValidTime = null;
    xyz.norrenix.intbee.ui.grade.components.LevelIconRes viewModelLevelIconResGetValue = null;
    android.view.View.OnClickListener clickListener = mClickListener;
    int viewModelLevelIconResBadgeRes = 0;
    int viewModelLevelIconResLargeIconRes = 0;
    java.lang.String viewModelLevelIconResBadgeResJavaLangStringIntBeeR_stringValidPeriodViewModelValidTime = null;
    xyz.norrenix.intbee.ui.grade.components.BaseInfoViewModel viewModel = mViewModel;
    java.lang.String viewModelValidTime_ = null;
    int viewModelLevelIconResIconRes = 0;

    // 0x27 covers bits 0, 1, 2 and 5, the only bits that require reading the model; a pass started
    // by 0x8 alone skips this block.
    if ((dirtyFlags & 0x27L) != 0) {



          // read viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // read viewModel
          viewModelJavaLangObjectNull = (viewModel) != (null);
      // 0x25 covers the level LiveData, the model and full rebind. For example, after a level
      // change dirtyFlags is 0x1: 0x1 & 0x25 is nonzero, so this branch runs, while 0x1 & 0x26 is
      // 0, so the text branch is skipped.
      if ((dirtyFlags & 0x25L) != 0) {

        if (viewModelJavaLangObjectNull) {
            // read viewModel.levelIconRes
            viewModelLevelIconRes = viewModel.getLevelLiveData();
        }
        // Registering on every entry, with null when there is no model, keeps slot 0 tied to the
        // current model's LiveData and not to one from a replaced model.
        updateLiveDataRegistration(0, viewModelLevelIconRes);


        if (viewModelLevelIconRes != null) {
            // read viewModel.levelIconRes.getValue()
            viewModelLevelIconResGetValue = viewModelLevelIconRes.getValue();
        }


        // A null value leaves all three resource ids at 0, and those zeros are what the image
        // setters below receive.
        if (viewModelLevelIconResGetValue != null) {
            // read viewModel.levelIconRes.getValue().badgeRes
            viewModelLevelIconResBadgeRes = viewModelLevelIconResGetValue.getBadgeRes();
            // read viewModel.levelIconRes.getValue().largeIconRes
            viewModelLevelIconResLargeIconRes = viewModelLevelIconResGetValue.getLargeIconRes();
            // read viewModel.levelIconRes.getValue().iconRes
            viewModelLevelIconResIconRes = viewModelLevelIconResGetValue.getIconRes();
        }
      }
      // 0x26 covers the expiration LiveData, the model and full rebind.
      if ((dirtyFlags & 0x26L) != 0) {

        if (viewModelJavaLangObjectNull) {
            // read viewModel.validTime
            viewModelValidTime = viewModel.getExpirationLiveData();
        }
        // Slot 1 is re-registered the same way, so expiration changes keep reaching
        // onChangeViewModelValidTime.
        updateLiveDataRegistration(1, viewModelValidTime);


        if (viewModelValidTime != null) {
            // read viewModel.validTime.getValue()
            viewModelValidTime_ = viewModelValidTime.getValue();
        }


        // read the validity prefix + (viewModel.validTime.getValue())
        viewModelLevelIconResBadgeResJavaLangStringIntBeeR_stringValidPeriodViewModelValidTime = "\u6709\u6548\u671f" + (viewModelValidTime_);
      }
    }
    // Repeats the 0x25 test so the image views are touched only when the icon ids above were
    // computed in this pass.
    if ((dirtyFlags & 0x25L) != 0) {

      this.levelBgIv.setImageResource(viewModelLevelIconResLargeIconRes);
      this.levelTextIv.setImageResource(viewModelLevelIconResBadgeRes);
      this.medalIv.setImageResource(viewModelLevelIconResIconRes);
    }
    // 0x28 covers the clickListener bit or full rebind; the listener, even null, is set as-is.
    if ((dirtyFlags & 0x28L) != 0) {

      this.gradeHistoryBtn.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x26L) != 0) {

      // Writes the fixed prefix joined with the expiration value that the 0x26 branch built in
      // this same pass.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validTimeTv, viewModelLevelIconResBadgeResJavaLangStringIntBeeR_stringValidPeriodViewModelValidTime);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.levelIconRes
      flag 1 (0x2L): viewModel.validTime
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): clickListener
      flag 5 (0x20L): null
    flag mapping end*/
}
