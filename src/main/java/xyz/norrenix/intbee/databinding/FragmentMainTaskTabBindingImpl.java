/*
 * Carries out the main task tab binding: it maps the inflated tree into twenty slots, keeps one
 * long of dirty bits, and on each pass pushes only the inputs whose bits are set into the views.
 * Setters and invalidateAll add bits and request a rebind; executeBindings later takes and clears
 * the bits under the object lock, applies the title, flower and count updates, then runs the five
 * included bindings. The included bindings share this object's lifecycle owner and invalidation,
 * and hasPendingBindings reports work if this object or any of them has some.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.util.ActivityKt;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

public class FragmentMainTaskTabBindingImpl extends FragmentMainTaskTabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 0 to 10 are views touched by expressions or exposed as fields, 11 to 15
        // the included bindings, and 16 to 19 views that only have ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The five includes are children of slot 3, the LinearLayout, and their bindings land in
        // slots 11 to 15 in the listed order, so the name, slot and layout arrays must stay
        // aligned by position.
        sIncludes.setIncludes(3, 
            new String[] {"component_task_tab_task_target_container", "component_task_tab_syndication", "component_task_tab_pending", "component_spread_all_people_task", "component_task_tab_school"},
            new int[] {11, 12, 13, 14, 15},
            new int[] {R.layout.component_task_tab_task_target_container,
                R.layout.component_task_tab_syndication,
                R.layout.component_task_tab_pending,
                R.layout.component_spread_all_people_task,
                R.layout.component_task_tab_school});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views receive no bound values; they are mapped only so the parent class can expose
        // them.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 16);
        sViewsWithIds.put(R.id.nestedSv, 17);
        sViewsWithIds.put(R.id.titleContainer, 18);
        sViewsWithIds.put(R.id.titleV, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public FragmentMainTaskTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMainTaskTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 reserves one slot per included binding, numbered as in
        // onFieldChange: pending 0, share reward 1, syndication 2, task target 3, school 4. Array
        // indices follow the maps above; for example, slot 1 is the shader view and slot 6 the
        // status bar view.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (xyz.norrenix.intbee.databinding.ComponentTaskTabPendingBinding) bindings[13]
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (xyz.norrenix.intbee.databinding.ComponentSpreadAllPeopleTaskBinding) bindings[14]
            , (android.view.View) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
            , (xyz.norrenix.intbee.databinding.ComponentTaskTabSyndicationBinding) bindings[12]
            , (xyz.norrenix.intbee.databinding.ComponentTaskTabSchoolBinding) bindings[15]
            , (xyz.norrenix.intbee.databinding.ComponentTaskTabTaskTargetContainerBinding) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.allTaskBtn.setTag(null);
        this.flowerIconV.setTag(null);
        // mboundView0 to mboundView8 are mapped views the parent class does not expose.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Linking each included binding routes any rebind it requests through this binding, so
        // both passes run together.
        setContainedBinding(this.pendingComponent);
        this.shaderBgV.setTag(null);
        setContainedBinding(this.shareRewardTaskComponent);
        this.statusBarV.setTag(null);
        setContainedBinding(this.syndicationComponent);
        setContainedBinding(this.taskSchoolComponent);
        setContainedBinding(this.taskTargetComponent);
        // setRootTag lets this binding be found again from the root view; invalidateAll then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending bits are replaced by the full-rebind bit alone,
                // which every mask in executeBindings includes.
                mDirtyFlags = 0x2000L;
        }
        // Included bindings are invalidated before requestRebind so their own full passes are
        // already pending when executeBindingsOn reaches them.
        taskTargetComponent.invalidateAll();
        syndicationComponent.invalidateAll();
        pendingComponent.invalidateAll();
        shareRewardTaskComponent.invalidateAll();
        taskSchoolComponent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The checks short-circuit, so the first binding with work ends the scan.
        if (taskTargetComponent.hasPendingBindings()) {
            return true;
        }
        if (syndicationComponent.hasPendingBindings()) {
            return true;
        }
        if (pendingComponent.hasPendingBindings()) {
            return true;
        }
        if (shareRewardTaskComponent.hasPendingBindings()) {
            return true;
        }
        if (taskSchoolComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same owner, so any lifecycle-aware data in it follows the
        // same lifecycle as this one.
        taskTargetComponent.setLifecycleOwner(lifecycleOwner);
        syndicationComponent.setLifecycleOwner(lifecycleOwner);
        pendingComponent.setLifecycleOwner(lifecycleOwner);
        shareRewardTaskComponent.setLifecycleOwner(lifecycleOwner);
        taskSchoolComponent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the eight known ids; any other id returns false, so a caller can
        // tell the variable does not belong to this layout. The primitive casts unbox, so a null
        // for showFlowerIcon, titleColorInt, titleAlpha or showTitleColor throws a
        // NullPointerException, and a wrong type throws a ClassCastException.
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.showFlowerIcon == variableId) {
            setShowFlowerIcon((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.flowerIcon == variableId) {
            setFlowerIcon((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.titleBgUrl == variableId) {
            setTitleBgUrl((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.titleColorInt == variableId) {
            setTitleColorInt((int) variable);
        }
        else if (xyz.norrenix.intbee.BR.newCountTxt == variableId) {
            setNewCountTxt((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.titleAlpha == variableId) {
            setTitleAlpha((float) variable);
        }
        else if (xyz.norrenix.intbee.BR.showTitleColor == variableId) {
            setShowTitleColor((boolean) variable);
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
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Each setter follows the same steps: store the value, OR in its own bit under the lock,
        // notify observers of the property, and request a rebind. Because bits accumulate until
        // executeBindings clears them, several setters called in a row are applied in one pass;
        // for example, setTitleBgUrl then setTitleAlpha leaves 0x80 | 0x400 = 0x480.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setFlowerIcon(@Nullable java.lang.String FlowerIcon) {
        this.mFlowerIcon = FlowerIcon;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.flowerIcon);
        super.requestRebind();
    }
    @Override
    public void setNewCountTxt(@Nullable java.lang.String NewCountTxt) {
        this.mNewCountTxt = NewCountTxt;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.newCountTxt);
        super.requestRebind();
    }
    @Override
    public void setShowFlowerIcon(boolean ShowFlowerIcon) {
        this.mShowFlowerIcon = ShowFlowerIcon;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.showFlowerIcon);
        super.requestRebind();
    }
    @Override
    public void setShowTitleColor(boolean ShowTitleColor) {
        this.mShowTitleColor = ShowTitleColor;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.showTitleColor);
        super.requestRebind();
    }
    @Override
    public void setTitleBgUrl(@Nullable java.lang.String TitleBgUrl) {
        this.mTitleBgUrl = TitleBgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.titleBgUrl);
        super.requestRebind();
    }
    @Override
    public void setTitleColorInt(int TitleColorInt) {
        this.mTitleColorInt = TitleColorInt;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.titleColorInt);
        super.requestRebind();
    }
    @Override
    public void setTitleAlpha(float TitleAlpha) {
        this.mTitleAlpha = TitleAlpha;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.titleAlpha);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the constructor's count of 5; an id out of that range returns
        // false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePendingComponent((xyz.norrenix.intbee.databinding.ComponentTaskTabPendingBinding) object, fieldId);
            case 1 :
                return onChangeShareRewardTaskComponent((xyz.norrenix.intbee.databinding.ComponentSpreadAllPeopleTaskBinding) object, fieldId);
            case 2 :
                return onChangeSyndicationComponent((xyz.norrenix.intbee.databinding.ComponentTaskTabSyndicationBinding) object, fieldId);
            case 3 :
                return onChangeTaskTargetComponent((xyz.norrenix.intbee.databinding.ComponentTaskTabTaskTargetContainerBinding) object, fieldId);
            case 4 :
                return onChangeTaskSchoolComponent((xyz.norrenix.intbee.databinding.ComponentTaskTabSchoolBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePendingComponent(xyz.norrenix.intbee.databinding.ComponentTaskTabPendingBinding PendingComponent, int fieldId) {
        // Field id 0 is the id Data Binding uses for a change of every property, so only such a
        // change marks the included section dirty; a single named property change returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareRewardTaskComponent(xyz.norrenix.intbee.databinding.ComponentSpreadAllPeopleTaskBinding ShareRewardTaskComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSyndicationComponent(xyz.norrenix.intbee.databinding.ComponentTaskTabSyndicationBinding SyndicationComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskTargetComponent(xyz.norrenix.intbee.databinding.ComponentTaskTabTaskTargetContainerBinding TaskTargetComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskSchoolComponent(xyz.norrenix.intbee.databinding.ComponentTaskTabSchoolBinding TaskSchoolComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter that runs during this
            // pass marks a new round instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every view below sees the same snapshot even if a
        // setter changes a field mid-pass.
        boolean showFlowerIcon = mShowFlowerIcon;
        java.lang.String flowerIcon = mFlowerIcon;
        java.lang.String titleBgUrl = mTitleBgUrl;
        int titleColorInt = mTitleColorInt;
        java.lang.String newCountTxt = mNewCountTxt;
        float titleAlpha = mTitleAlpha;
        boolean showTitleColor = mShowTitleColor;
        android.view.View.OnClickListener clickListener = mClickListener;

        int mboundView4Color = 0;
        int mboundView5Color = 0;
        boolean hasTitleBg = false;
        boolean hasNewCount = false;
        int statusBarColor = 0;
        int mboundView7Color = 0;

        // 0x2080 is the full-rebind bit plus the titleBgUrl bit; each mask below joins 0x2000 with
        // the bits of the inputs it reads, so a full rebind refreshes every view.
        if ((dirtyFlags & 0x2080L) != 0) {
            boolean titleBgEmpty = android.text.TextUtils.isEmpty(titleBgUrl);
            if (titleBgEmpty) {
                dirtyFlags |= 0x8000L;
                dirtyFlags |= 0x20000L;
            }
            else {
                dirtyFlags |= 0x4000L;
                dirtyFlags |= 0x10000L;
            }
            // With titleBgUrl null or empty, views 4 and 5 get theme_yellow and hasTitleBg is
            // false; with a URL they become transparent and hasTitleBg is true.
            mboundView4Color = titleBgEmpty ? getColorFromResource(mboundView4, R.color.theme_yellow) : getColorFromResource(mboundView4, R.color.transparent);
            mboundView5Color = titleBgEmpty ? getColorFromResource(mboundView5, R.color.theme_yellow) : getColorFromResource(mboundView5, R.color.transparent);
            hasTitleBg = !titleBgEmpty;
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            hasNewCount = !android.text.TextUtils.isEmpty(newCountTxt);
        }
        // 0x2900 joins showTitleColor with titleColorInt, so a new color is recomputed even while
        // showTitleColor is false, where it is then ignored.
        if ((dirtyFlags & 0x2900L) != 0) {
            if (showTitleColor) {
                dirtyFlags |= 0x80000L;
                dirtyFlags |= 0x200000L;
            }
            else {
                dirtyFlags |= 0x40000L;
                dirtyFlags |= 0x100000L;
            }
            // without a title color both bars fall back to the same resource color
            statusBarColor = showTitleColor ? titleColorInt : getColorFromResource(statusBarV, R.color.transparent);
            mboundView7Color = showTitleColor ? titleColorInt : getColorFromResource(mboundView7, R.color.transparent);
        }

        if ((dirtyFlags & 0x3000L) != 0) {
            this.allTaskBtn.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            ViewBindingAdapters.visibleOrGone(this.flowerIconV, showFlowerIcon);
        }
        // The flower icon view gets visibility and image under separate bits, so changing the icon
        // URL alone does not reapply visibility.
        if ((dirtyFlags & 0x2040L) != 0) {
            ImageBindingAdapters.setImageUrl(this.flowerIconV, flowerIcon, null);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            // hasTitleBg drives both the background image and the shader view, so both are shown
            // or hidden together.
            ViewBindingAdapters.visibleOrGone(this.mboundView2, hasTitleBg);
            ImageBindingAdapters.setImageUrl(this.mboundView2, titleBgUrl, null);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView4Color));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView5Color));
            ViewBindingAdapters.visibleOrGone(this.shaderBgV, hasTitleBg);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // Heights are set only on a full rebind, so both views take the status bar height once
            // per invalidateAll and no setter updates them.
            ViewBindingAdapters.setViewHeight(this.mboundView4, ActivityKt.getStatusBarHeight(getRoot().getContext()));
            ViewBindingAdapters.setViewHeight(this.statusBarV, ActivityKt.getStatusBarHeight(getRoot().getContext()));
        }
        if ((dirtyFlags & 0x2900L) != 0) {
            // These backgrounds use the colors computed under the same 0x2900 mask; for example,
            // showTitleColor true with titleColorInt 0xFFFF0000 paints both views opaque red.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView7Color));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusBarV, androidx.databinding.adapters.Converters.convertColorToDrawable(statusBarColor));
        }
        // Alpha goes to the same two views, and the SDK check guards setAlpha, which needs API 11.
        // On a full rebind before setTitleAlpha runs, titleAlpha is still 0f, so both views become
        // fully transparent.
        if ((dirtyFlags & 0x2400L) != 0 && getBuildSdkInt() >= 11) {
            this.mboundView7.setAlpha(titleAlpha);
            this.statusBarV.setAlpha(titleAlpha);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            // hasNewCount comes from the same text, so an empty or null count both clears the
            // label and passes false to visibleOrGone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, newCountTxt);
            ViewBindingAdapters.visibleOrGone(this.mboundView8, hasNewCount);
        }
        // Included bindings run after this binding's own views, and each runs only if it reports
        // pending work.
        executeBindingsOn(this.taskTargetComponent);
        executeBindingsOn(this.syndicationComponent);
        executeBindingsOn(this.pendingComponent);
        executeBindingsOn(this.shareRewardTaskComponent);
        executeBindingsOn(this.taskSchoolComponent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: pendingComponent
        0x2L: shareRewardTaskComponent
        0x4L: syndicationComponent
        0x8L: taskTargetComponent
        0x10L: taskSchoolComponent
        0x20L: showFlowerIcon
        0x40L: flowerIcon
        0x80L: titleBgUrl
        0x100L: titleColorInt
        0x200L: newCountTxt
        0x400L: titleAlpha
        0x800L: showTitleColor
        0x1000L: clickListener
        0x2000L: full rebind
    flag mapping end*/
}
