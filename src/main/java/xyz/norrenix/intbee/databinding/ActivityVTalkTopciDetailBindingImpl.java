/*
 * Binds the topic detail screen's views to its variables. The constructor maps 21 inflated views
 * into fields, three of them included child bindings, and then calls invalidateAll. Each setter
 * stores its value, ORs its own bit into mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later takes and clears those bits in one locked step, rewrites only the views
 * whose masks match, and then runs the three child bindings. Because mDirtyFlags is always read
 * and written inside synchronized(this), setters can be called while a pass is pending without
 * losing a bit.
 */
package xyz.norrenix.intbee.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.databinding.OnBackListener;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.ShapeBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

public class ActivityVTalkTopciDetailBindingImpl extends ActivityVTalkTopciDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count of 21 must match the count passed to mapBindings in the public
        // constructor. Each setIncludes call says that the view in the first slot holds one
        // include whose binding is stored in the given slot. For example, the view at slot 0 holds
        // layout_immersion_title_content, bound at slot 14, and slots 1 and 2 hold the includes
        // bound at 13 and 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"layout_immersion_title_content"},
            new int[] {14},
            new int[] {R.layout.layout_immersion_title_content});
        sIncludes.setIncludes(1, 
            new String[] {"component_topic_contents"},
            new int[] {13},
            new int[] {R.layout.component_topic_contents});
        sIncludes.setIncludes(2, 
            new String[] {"component_topic_detail_activity"},
            new int[] {12},
            new int[] {R.layout.component_topic_detail_activity});
        // Views that have ids but no binding expressions are found by id and stored after the
        // included bindings, at slots 15 to 20. The constructor reads them back from those exact
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 15);
        sViewsWithIds.put(R.id.overlay1, 16);
        sViewsWithIds.put(R.id.productTagLine, 17);
        sViewsWithIds.put(R.id.productTagV, 18);
        sViewsWithIds.put(R.id.productRv, 19);
        sViewsWithIds.put(R.id.btnNameV, 20);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout frameLayout;
    /**
     * These private view fields come from slots 0, 2, 6 and 8. imageView is visible only when
     * showRank is false, and group follows showProducts or showProduct, whichever is written last
     * in a pass.
     */
    @NonNull
    private final ConstraintLayout constraintLayout;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final Group group;

    /**
     * Maps the inflated tree into a 21-slot array using the include and id tables, then hands the
     * array to the private constructor.
     */
    public ActivityVTalkTopciDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityVTalkTopciDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching cases 0 to 2 in onFieldChange.
        // Each following argument is one array slot cast to the view or binding type the base
        // constructor expects.
        super(bindingComponent, root, 3
            , (ComponentTopicDetailActivityBinding) bindings[12]
            , (ImageView) bindings[11]
            , (TextView) bindings[20]
            , (ComponentTopicContentsBinding) bindings[13]
            , (View) bindings[16]
            , (ConstraintLayout) bindings[10]
            , (TextView) bindings[9]
            , (RecyclerView) bindings[19]
            , (View) bindings[17]
            , (TextView) bindings[18]
            , (FrameLayout) bindings[7]
            , (ConsecutiveScrollerLayout) bindings[1]
            , (SwipeRefreshLayout) bindings[15]
            , (LayoutImmersionTitleContentBinding) bindings[14]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // setContainedBinding links each included binding to this parent. The setTag(null) calls
        // clear the layout tags the views were found by.
        setContainedBinding(this.activityComponent);
        this.btnIcon.setTag(null);
        setContainedBinding(this.contentsComponent);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[2];
        this.constraintLayout.setTag(null);
        this.imageView = (ImageView) bindings[6];
        this.imageView.setTag(null);
        this.group = (Group) bindings[8];
        this.group.setTag(null);
        this.postTopicBtn.setTag(null);
        this.productBg.setTag(null);
        this.rankIconsContainer.setTag(null);
        this.rootScroller.setTag(null);
        setContainedBinding(this.titleContainer);
        this.topicBgView.setTag(null);
        this.topicDescView.setTag(null);
        this.topicTitleView.setTag(null);
        // invalidateAll runs last, after every field is assigned, because it calls into the three
        // child bindings and schedules the first pass. At that point mDirtyFlags is still -1, so
        // the result is 0x800 alone.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, except that pending bits 0x1000 to 0x8000
                // are kept once the initial -1 is gone. 0x800 is part of every other mask tested in
                // executeBindings, so those blocks run whatever other bits were set.
                mDirtyFlags = 0x800L | (mDirtyFlags == -1L ? 0L : (mDirtyFlags & 0xf000L));
        }
        // The children are invalidated too, so they rewrite all of their own views. requestRebind
        // then schedules executeBindings.
        activityComponent.invalidateAll();
        contentsComponent.invalidateAll();
        titleContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit, including the 0x1, 0x2 and 0x4
        // bits set by the field-change handlers, or if any of the three child bindings is pending.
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
        // These ids match the ones each setter passes to notifyPropertyChanged, and unknown ids
        // return false. A null value for showProducts or showRank throws when it is unboxed to
        // boolean.
        if (xyz.norrenix.intbee.BR.curUserIcon == variableId) {
            setCurUserIcon((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.topicBg == variableId) {
            setTopicBg((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.showProducts == variableId) {
            setShowProducts((Boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.showRank == variableId) {
            setShowRank((Boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((OnBackListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.topicDesc == variableId) {
            setTopicDesc((String) variable);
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

    /**
     * Each setter from here to setClickListener follows the same steps: store the value, OR its
     * own bit under the lock (0x8 for curUserIcon up to 0x400 for clickListener), notify observers
     * with its BR id, and request a rebind. That bit decides which blocks the next executeBindings
     * pass runs.
     */
    @Override
    public void setCurUserIcon(@Nullable String CurUserIcon) {
        this.curUserIcon = CurUserIcon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.curUserIcon);
        super.requestRebind();
    }
    @Override
    public void setTopicBg(@Nullable String TopicBg) {
        this.topicBg = TopicBg;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.topicBg);
        super.requestRebind();
    }
    @Override
    public void setShowProducts(boolean ShowProducts) {
        this.showProducts = ShowProducts;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.showProducts);
        super.requestRebind();
    }
    @Override
    public void setShowRank(boolean ShowRank) {
        this.mShowRank = ShowRank;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.showRank);
        super.requestRebind();
    }
    @Override
    public void setBackListener(@Nullable OnBackListener BackListener) {
        this.mBackListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }
    @Override
    public void setTopicDesc(@Nullable String TopicDesc) {
        this.mTopicDesc = TopicDesc;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.topicDesc);
        super.requestRebind();
    }
    @Override
    public void setTopicName(@Nullable String TopicName) {
        this.topicName = TopicName;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.topicName);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the three included bindings, so they observe with the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        activityComponent.setLifecycleOwner(lifecycleOwner);
        contentsComponent.setLifecycleOwner(lifecycleOwner);
        titleContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The four setters from here on set bits 0x1000 to 0x8000 but call no notifyPropertyChanged.
     * setVariable has no branch for them, so they run only when called directly.
     */
    @Override
    public void setProductTagText(@Nullable String ProductTagText) {
        this.mProductTagText = ProductTagText;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        super.requestRebind();
    }

    /**
     * This setter writes the same group view as setShowProducts. executeBindings applies it later
     * in the pass, so when bits 0x20 and 0x2000 are both pending, this value is the one left on
     * screen.
     */
    @Override
    public void setShowProduct(boolean ShowProduct) {
        this.mShowProduct = ShowProduct;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        super.requestRebind();
    }

    /**
     * This setter shares topicTitleView with setTopicName. In a pass where both 0x200 and 0x4000
     * are set, mTopicTitle is written last and stays.
     */
    @Override
    public void setTopicTitle(@Nullable String TopicTitle) {
        this.mTopicTitle = TopicTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        super.requestRebind();
    }

    /**
     * This setter shares topicBgView with setTopicBg. When 0x10 and 0x8000 are both pending,
     * mTopicImage is loaded last and is the image that remains.
     */
    @Override
    public void setTopicImage(@Nullable String TopicImage) {
        this.mTopicImage = TopicImage;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleContentChanged((LayoutImmersionTitleContentBinding) object, fieldId);
            case 1 :
                return onActivityComponentChanged((ComponentTopicDetailActivityBinding) object, fieldId);
            case 2 :
                return onContentsChanged((ComponentTopicContentsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks this binding dirty, setting bit 0x1 here and 0x2 and 0x4 in the next
     * two handlers. Any other field id is ignored and returns false.
     */
    private boolean onTitleContentChanged(LayoutImmersionTitleContentBinding TitleContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onActivityComponentChanged(ComponentTopicDetailActivityBinding ActivityComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onContentsChanged(ComponentTopicContentsBinding ContentsComponent, int fieldId) {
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
        // The flags are copied and cleared in one locked step. A setter that runs during this pass
        // sets its bit in the cleared field, so its change is applied on the next pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so every block in this pass uses the same value
        // even if a setter changes the field in the meantime.
        String curUserIcon = this.curUserIcon;
        String topicBg = this.topicBg;
        boolean showProducts = this.showProducts;
        boolean showRank = this.mShowRank;
        OnBackListener backListener = this.mBackListener;
        String topicDesc = this.mTopicDesc;
        String topicName = this.topicName;
        View.OnClickListener clickListener = this.mClickListener;
        boolean hideRank = false;
        // the user icon is only shown when an icon url is set
        boolean showUserIcon = (dirtyFlags & 0x808L) != 0 ? !TextUtils.isEmpty(curUserIcon) : false;

        // Example: setShowRank(false) sets 0x40, and 0x40 & 0x840 is non-zero, so hideRank becomes
        // true. imageView is then shown and rankIconsContainer hidden. With showRank true, the two
        // swap.
        if ((dirtyFlags & 0x840L) != 0) {
            hideRank = !showRank;
        }

        if ((dirtyFlags & 0x808L) != 0) {
            ViewBindingAdapters.setVisible(this.btnIcon, showUserIcon);
            // The url is passed even when it is empty; in that case the visibility set just above
            // is what hides the icon.
            ImageBindingAdapters.setCircleImageUrl(this.btnIcon, curUserIcon, null);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            ViewBindingAdapters.setVisible(this.imageView, hideRank);
            ViewBindingAdapters.setVisible(this.rankIconsContainer, showRank);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            ViewBindingAdapters.setVisible(this.group, showProducts);
        }
        // 0xc00 is 0x800 plus the clickListener bit 0x400, so the post button's listener is
        // replaced on a full invalidation or after setClickListener. A null listener is passed on
        // as given.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.postTopicBtn.setOnClickListener(clickListener);
        }
        // This block tests 0x800 alone, so the product background shape and the fixed page title
        // are written only after invalidateAll, never by a single setter.
        if ((dirtyFlags & 0x800L) != 0) {
            ShapeBindingAdapters.setShape(this.productBg, 0, 0, 0, false, false,
                    ViewDataBinding.getColorFromResource(this.productBg, R.color.border_grey), 1.0F, 8.0F, false,
                    false, false, false);
            this.titleContainer.setTitle("话题详情");
        }
        if ((dirtyFlags & 0x880L) != 0) {
            // Handing the back listener to titleContainer goes through that binding's own setter,
            // so the child's pass below applies it.
            this.titleContainer.setBackListener(backListener);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            ImageBindingAdapters.setImageUrl(this.topicBgView, topicBg, null);
        }
        // Example: setTopicDesc sets 0x100. 0x100 & 0x900 is non-zero, while every other mask
        // above misses that bit, so only topicDescView is rewritten before the child passes.
        if ((dirtyFlags & 0x900L) != 0) {
            TextViewBindingAdapter.setText(this.topicDescView, topicDesc);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            TextViewBindingAdapter.setText(this.topicTitleView, topicName);
        }
        // The child bindings run their pending work on every pass, whatever bits were set here.
        // They run after this binding has pushed values such as the title and back listener into
        // titleContainer.
        ViewDataBinding.executeBindingsOn(activityComponent);
        ViewDataBinding.executeBindingsOn(contentsComponent);
        ViewDataBinding.executeBindingsOn(titleContainer);
        // These four blocks run after the child passes and after the earlier blocks. For group,
        // topicTitleView and topicBgView they overwrite whatever showProducts, topicName and
        // topicBg wrote in the same pass. invalidateAll keeps their bits pending, and only this
        // method clears them.
        if ((dirtyFlags & 0x1000L) != 0) {
            TextViewBindingAdapter.setText(this.productTag, this.mProductTagText);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            ViewBindingAdapters.setVisible(this.group, this.mShowProduct);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            TextViewBindingAdapter.setText(this.topicTitleView, this.mTopicTitle);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            ImageBindingAdapters.setImageUrl(this.topicBgView, this.mTopicImage, null);
        }
    }
}
