/*
 * Concrete binding for the share poster layout. The constructor maps the inflated tree into a
 * 17-slot array, hands the views to the base class and marks everything dirty. Each observed
 * setter stores its value, sets its own bit in mDirtyFlags, notifies listeners and requests a
 * rebind; executeBindings then snapshots and clears the bits and runs only the view updates whose
 * mask overlaps them. Bit 0x200 means a full refresh and is part of every mask, so the first pass
 * updates every view and sets the fixed title once. The included title binding is invalidated,
 * checked and executed along with this one.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;

public class ActivityBaseSharePosterBindingImpl extends ActivityBaseSharePosterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 slots: 0 is the root FrameLayout, 1 to 5 are views found through binding tags, 6 is
        // the included title layout, and 7 to 16 are the id-only views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The included layout sits under slot 0, the root, and its binding is stored in slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_content_v2"},
            new int[] {6},
            new int[] {R.layout.layout_title_content_v2});
        // Views that have ids but no bound expressions; mapBindings finds them by id and stores
        // each one at the given slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardContainer, 7);
        sViewsWithIds.put(R.id.contentContainerBgV, 8);
        sViewsWithIds.put(R.id.contentContainer, 9);
        sViewsWithIds.put(R.id.intBeeLogoV, 10);
        sViewsWithIds.put(R.id.qrCodeBgV, 11);
        sViewsWithIds.put(R.id.qrCodeV, 12);
        sViewsWithIds.put(R.id.bottomBgV, 13);
        sViewsWithIds.put(R.id.shareRecyclerView, 14);
        sViewsWithIds.put(R.id.iconIv, 15);
        sViewsWithIds.put(R.id.nameTv, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.view.View styleBgView;
    @NonNull
    private final android.widget.TextView primaryTextView;
    @NonNull
    private final android.widget.TextView secondaryTextView;

    public ActivityBaseSharePosterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array before the private constructor casts
        // each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityBaseSharePosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: titleContainer is watched as local field 0, which
        // onFieldChange switches on. The slot indexes here must match the include and id tables
        // above, or a cast fails or the wrong view lands in a field.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (xyz.norrenix.intbee.databinding.LayoutTitleContentV2Binding) bindings[6]
            );
        // Clears the binding tags left on the tagged views once mapping has found them.
        this.changePosterBtn.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.styleBgView = (android.view.View) bindings[2];
        this.styleBgView.setTag(null);
        this.primaryTextView = (android.widget.TextView) bindings[3];
        this.primaryTextView.setTag(null);
        this.secondaryTextView = (android.widget.TextView) bindings[4];
        this.secondaryTextView.setTag(null);
        this.posterV.setTag(null);
        setContainedBinding(this.titleContainer);
        setRootTag(root);
        // Starts the first full pass; mDirtyFlags drops from all ones to the single bit 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough for a full refresh because every mask in executeBindings
                // contains 0x200.
                mDirtyFlags = 0x200L;
        }
        // The included layout is refreshed too, since executeBindings only forwards values to it
        // and then runs its pass.
        titleContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first under the lock, and only then is the
            // included binding asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout uses the same lifecycle owner.
        titleContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is titleContainer, the only observed field; any other id returns false and
        // nothing is marked.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleContainer((xyz.norrenix.intbee.databinding.LayoutTitleContentV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleContainer(xyz.norrenix.intbee.databinding.LayoutTitleContentV2Binding TitleContainer, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change; other field ids from the included
        // binding are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps a BR id to its typed setter and returns false for ids this layout does not declare. The
     * casts are unchecked: a wrong type throws ClassCastException, and null for a boolean or int
     * variable throws NullPointerException on unboxing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.showPoster == variableId) {
            setShowPoster((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.contentBgColorInt == variableId) {
            setContentBgColorInt((int) variable);
        }
        else if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((xyz.norrenix.intbee.base.databinding.OnBackListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.priceTxt == variableId) {
            setPriceTxt((java.lang.CharSequence) variable);
        }
        else if (xyz.norrenix.intbee.BR.showChangeBtn == variableId) {
            setShowChangeBtn((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.contentTxt == variableId) {
            setContentTxt((java.lang.CharSequence) variable);
        }
        else if (xyz.norrenix.intbee.BR.isPosterStyle == variableId) {
            setIsPosterStyle((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowPoster(boolean ShowPoster) {
        // Bit 0x2 pairs with mask 0x202 in executeBindings, so only the poster visibility update
        // reruns for this change.
        this.showPoster = ShowPoster;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.showPoster);
        super.requestRebind();
    }
    @Override
    public void setContentBgColorInt(int ContentBgColorInt) {
        this.contentBgColorInt = ContentBgColorInt;
    }
    @Override
    public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener) {
        // Bit 0x8 reruns only the back-listener forward to the title layout, mask 0x208.
        this.backListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Bit 0x10 reruns only the click listener on changePosterBtn, mask 0x210.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setPriceTxt(@Nullable java.lang.CharSequence PriceTxt) {
        this.priceTxt = PriceTxt;
    }
    @Override
    public void setShowChangeBtn(boolean ShowChangeBtn) {
        // Bit 0x40 reruns only the change button visibility, mask 0x240.
        this.showChangeBtn = ShowChangeBtn;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.showChangeBtn);
        super.requestRebind();
    }
    @Override
    public void setContentTxt(@Nullable java.lang.CharSequence ContentTxt) {
        this.contentTxt = ContentTxt;
    }
    @Override
    public void setIsPosterStyle(boolean IsPosterStyle) {
        // Bit 0x100 is half of mask 0x300, which recomputes both text colors and the style
        // background visibility.
        this.isPosterStyle = IsPosterStyle;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isPosterStyle);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset under the lock: a setter that runs while views are being updated adds its
        // bit to the now-empty field and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so every view update in this pass sees the same
        // values.
        boolean showPoster = this.showPoster;
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = this.backListener;
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean showChangeBtn = this.showChangeBtn;
        boolean isPosterStyle = this.isPosterStyle;
        // These stay 0 unless the 0x300 block runs, and they are applied only under the same mask,
        // so a 0 is never written to a view.
        int primaryTextColor = 0;
        int secondaryTextColor = 0;

        // Example: after setIsPosterStyle(false) the flags are 0x100, and 0x100 & 0x300 is
        // nonzero, so primary text gets text_title, secondary gets text_secondary and styleBgView
        // is hidden. A pass with only 0x10 set skips this block and leaves the colors as they
        // were.
        if ((dirtyFlags & 0x300L) != 0) {
            if((dirtyFlags & 0x300L) != 0) {
                if(isPosterStyle) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


            // text colors depend on whether the poster style is active
            primaryTextColor = ((isPosterStyle) ? (androidx.databinding.ViewDataBinding.getColorFromResource(primaryTextView, xyz.norrenix.intbee.R.color.white)) : (androidx.databinding.ViewDataBinding.getColorFromResource(primaryTextView, R.color.text_title)));
            secondaryTextColor = ((isPosterStyle) ? (androidx.databinding.ViewDataBinding.getColorFromResource(secondaryTextView, R.color.poster_secondary_text)) : (androidx.databinding.ViewDataBinding.getColorFromResource(secondaryTextView, R.color.text_secondary)));
        }
        if ((dirtyFlags & 0x210L) != 0) {

            // A null clickListener is passed through as is and replaces any earlier handler.
            this.changePosterBtn.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.changePosterBtn, showChangeBtn);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.styleBgView, isPosterStyle);
            this.primaryTextView.setTextColor(primaryTextColor);
            this.secondaryTextView.setTextColor(secondaryTextColor);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.posterV, showPoster);
        }
        // Only the full-refresh bit reaches this block, so the fixed title text and theme color
        // are set once per invalidateAll, not on each setter call.
        if ((dirtyFlags & 0x200L) != 0) {

            this.titleContainer.setTitle("分享海报");
            // The color is resolved with the root view's context.
            this.titleContainer.setTitleColor(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.poster_theme));
        }
        if ((dirtyFlags & 0x208L) != 0) {

            this.titleContainer.setBackListener(backListener);
        }
        // Runs the included title binding's own pass after its values were set above.
        executeBindingsOn(titleContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
