/*
 * Implements the topic-detail binding. On construction it walks the view tree once into 21 slots,
 * hands those views to the superclass fields, and clears the tags it used to find them. Each
 * variable setter ORs one bit into the mDirtyFlags bitmask and requests a rebind. executeBindings
 * then snapshots and clears that mask under a lock and pushes only the changed values into views.
 * The three included bindings are contained children: they are observed as local fields 0 to 2,
 * and their own bindings run at the end of each pass.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import xyz.norrenix.intbee.R;

public class ActivityChongfenTopicDetailBindingImpl extends ActivityChongfenTopicDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout for the 21 bindings: 0 to 10 are views with bindings, 11 to 13 hold the
        // included layouts, and 14 to 20 are views found only by id. For example, setIncludes(0,
        // ..., {13}) places the binding for the title include, which sits inside the view at slot
        // 0, into slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"layout_immersion_title_content"},
            new int[] {13},
            new int[] {R.layout.layout_immersion_title_content});
        sIncludes.setIncludes(1, 
            new String[] {"component_topic_contents"},
            new int[] {12},
            new int[] {R.layout.component_topic_contents});
        sIncludes.setIncludes(2, 
            new String[] {"component_topic_detail_activity"},
            new int[] {11},
            new int[] {R.layout.component_topic_detail_activity});
        // Views without bindings are found by id and given slots 14 to 20. The id names need not
        // match the field names: overlay1 ends up in the overlay field, and productTagV in
        // productTag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 14);
        sViewsWithIds.put(R.id.overlay1, 15);
        sViewsWithIds.put(R.id.productsBg, 16);
        sViewsWithIds.put(R.id.productTagV, 17);
        sViewsWithIds.put(R.id.productRv, 18);
        sViewsWithIds.put(R.id.btnIconV, 19);
        sViewsWithIds.put(R.id.btnNameV, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public ActivityChongfenTopicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slot array from the view tree, using the include and id tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityChongfenTopicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are the three included bindings watched in onFieldChange. Each cast
        // index must match the slot tables, or the wrong view is assigned.
        super(bindingComponent, root, 3
            , (xyz.norrenix.intbee.databinding.ComponentTopicDetailActivityBinding) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (xyz.norrenix.intbee.databinding.ComponentTopicContentsBinding) bindings[12]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (com.coorchice.library.SuperTextView) bindings[16]
            , (android.widget.FrameLayout) bindings[7]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (xyz.norrenix.intbee.databinding.LayoutImmersionTitleContentBinding) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the child as contained, so its rebinds are coordinated by this binding and run
        // from executeBindings.
        setContainedBinding(this.activityComponent);
        setContainedBinding(this.contentsComponent);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, leaving the tag free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.Group) bindings[8];
        this.mboundView8.setTag(null);
        this.postTopicBtn.setTag(null);
        this.productIndicate.setTag(null);
        this.rankIconsContainer.setTag(null);
        this.rootScroller.setTag(null);
        setContainedBinding(this.titleContainer);
        this.topicBgView.setTag(null);
        this.topicDescView.setTag(null);
        this.topicTitleView.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show only the layout's static
        // attributes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is the full-refresh bit, and every mask in executeBindings includes it,
                // so one pass refreshes every view. Assigning instead of ORing is harmless here,
                // because this bit already covers every other bit.
                mDirtyFlags = 0x1000L;
        }
        // Children are invalidated too, or their views would keep stale values after a full
        // refresh.
        activityComponent.invalidateAll();
        contentsComponent.invalidateAll();
        titleContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit set, or if any child binding has
        // pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (activityComponent.hasPendingBindings()) {
            return true;
        }
        if (contentsComponent.hasPendingBindings()) {
            return true;
        }
        if (titleContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.curUserIcon == variableId) {
            setCurUserIcon((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.topicBg == variableId) {
            setTopicBg((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.showProducts == variableId) {
            setShowProducts((java.lang.Boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.showRank == variableId) {
            setShowRank((java.lang.Boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.indicateTxt == variableId) {
            setIndicateTxt((java.lang.CharSequence) variable);
        }
        else if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((xyz.norrenix.intbee.base.databinding.OnBackListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.topicDesc == variableId) {
            setTopicDesc((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.topicName == variableId) {
            setTopicName((java.lang.String) variable);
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
    public void setCurUserIcon(@Nullable java.lang.String Variable) {
        this.curUserIcon = Variable;
    }
    @Override
    public void setIndicateTxt(@Nullable java.lang.CharSequence indicateTxt) {
        this.indicateTxt = indicateTxt;
        // The lock pairs with the read-and-clear in executeBindings, so a bit set during a pass is
        // kept for the next pass rather than lost.
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.indicateTxt);
        super.requestRebind();
    }
    @Override
    public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener backListener) {
        this.backListener = backListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }
    @Override
    public void setTopicDesc(@Nullable java.lang.String topicDesc) {
        this.topicDesc = topicDesc;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.topicDesc);
        super.requestRebind();
    }
    @Override
    public void setShowRank(boolean showRank) {
        this.showRank = showRank;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.showRank);
        super.requestRebind();
    }
    @Override
    public void setTopicBg(@Nullable java.lang.String topicBg) {
        this.topicBg = topicBg;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.topicBg);
        super.requestRebind();
    }
    @Override
    public void setTopicName(@Nullable java.lang.String topicName) {
        this.topicName = topicName;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.topicName);
        super.requestRebind();
    }
    @Override
    public void setShowProducts(boolean showProducts) {
        this.showProducts = showProducts;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.showProducts);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        activityComponent.setLifecycleOwner(lifecycleOwner);
        contentsComponent.setLifecycleOwner(lifecycleOwner);
        titleContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleContainer((xyz.norrenix.intbee.databinding.LayoutImmersionTitleContentBinding) object, fieldId);
            case 1 :
                return onChangeActivityComponent((xyz.norrenix.intbee.databinding.ComponentTopicDetailActivityBinding) object, fieldId);
            case 2 :
                return onChangeContentsComponent((xyz.norrenix.intbee.databinding.ComponentTopicContentsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleContainer(xyz.norrenix.intbee.databinding.LayoutImmersionTitleContentBinding TitleContainer, int fieldId) {
        // Only fieldId 0 marks the binding dirty; other ids return false and are ignored. No mask
        // in executeBindings tests 0x1, 0x2 or 0x4, so the pass this triggers only updates the
        // views through the executeBindingsOn calls at its end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityComponent(xyz.norrenix.intbee.databinding.ComponentTopicDetailActivityBinding ActivityComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentsComponent(xyz.norrenix.intbee.databinding.ComponentTopicContentsBinding ContentsComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and zeroing the flags under the lock lets setters that run during this pass
        // set fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so every view in this pass sees the same values.
        java.lang.String topicBg = this.topicBg;
        boolean showProducts = this.showProducts;
        boolean showRank = this.showRank;
        java.lang.CharSequence indicateTxt = this.indicateTxt;
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = this.backListener;
        boolean showRankVisible = false;
        java.lang.String topicDesc = this.topicDesc;
        java.lang.String topicName = this.topicName;
        android.view.View.OnClickListener clickListener = this.clickListener;

        // The 0x1040 mask fires for a showRank change or a full refresh. For example, after
        // setShowRank(true), showRankVisible is false, so mboundView6 is hidden and
        // rankIconsContainer is shown.
        if ((dirtyFlags & 0x1040L) != 0) {
            showRankVisible = !showRank;
        }

        if ((dirtyFlags & 0x1020L) != 0) {
            // The visibility of the Group follows showProducts through the project's setVisible
            // adapter.
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.mboundView8, showProducts);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            this.postTopicBtn.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productIndicate, indicateTxt);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.mboundView6, showRankVisible);
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.rankIconsContainer, showRank);
        }
        // Only the full-refresh bit sets the fixed title, so it is applied after invalidateAll and
        // never on variable changes.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.titleContainer.setTitle("话题详情");
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            this.titleContainer.setBackListener(backListener);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            // Loads topicBg as an image URL into the background view; the third argument is passed
            // as null.
            xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setImageUrl(this.topicBgView, topicBg, null);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicDescView, topicDesc);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicTitleView, topicName);
        }
        // Child bindings run after this binding's own views are updated.
        executeBindingsOn(activityComponent);
        executeBindingsOn(contentsComponent);
        executeBindingsOn(titleContainer);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
