/*
 * Binds three CommonData items (main, secondary1, secondary2) and an AdvertClickHelper to a
 * LinearLayout holding three images. Each setter ORs its own bit into dirtyFlags. executeBindings
 * rebinds only the images whose bit, or the invalidate-all bit 0x10, is set. Each image gets its
 * own ClickDispatcher with a distinct id, and onSourceClick switches on that id to pick the item
 * whose target URL goes to the click helper. The click helper is read at click time rather than
 * during binding.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.norrenix.intbee.callback.ClickDispatcher;
import xyz.norrenix.intbee.data.entity.CommonData;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;
import xyz.norrenix.intbee.ui.main.home.component.AdvertClickHelper;

public class LayoutHomeChannelStyle4BindingImpl extends LayoutHomeChannelStyle4Binding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * There is one listener per image. Their ids (1 for main, 2 for secondary1, 3 for secondary2)
     * are the case labels in onSourceClick.
     */
    @Nullable
    private final android.view.View.OnClickListener secondary1ClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondary2ClickListener;
    @Nullable
    private final android.view.View.OnClickListener mainClickListener;

    public LayoutHomeChannelStyle4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 4 view slots: the root layout plus the three images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutHomeChannelStyle4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 become the main, secondary1 and secondary2 images in the superclass;
        // slot 0 is the root layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mainImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondary1Image.setTag(null);
        this.secondary2Image.setTag(null);
        setRootTag(root);
        // listeners
        secondary1ClickListener = new ClickDispatcher(this, 2);
        secondary2ClickListener = new ClickDispatcher(this, 3);
        mainClickListener = new ClickDispatcher(this, 1);
        // Starts from the invalidate-all bit alone, so the first pass attaches all three listeners
        // and loads all three images.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside each image mask (0x11, 0x12, 0x14) and is also the listener
                // bit, so a full invalidate redoes everything.
                dirtyFlags = 0x10L;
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
        // Matches the four BR ids; an unknown id returns false and changes no state.
        if (xyz.norrenix.intbee.BR.main == variableId) {
            setMain((xyz.norrenix.intbee.data.entity.CommonData) variable);
        }
        else if (xyz.norrenix.intbee.BR.secondary1 == variableId) {
            setSecondary1((xyz.norrenix.intbee.data.entity.CommonData) variable);
        }
        else if (xyz.norrenix.intbee.BR.secondary2 == variableId) {
            setSecondary2((xyz.norrenix.intbee.data.entity.CommonData) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickEvent == variableId) {
            setClickEvent((AdvertClickHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMain(@Nullable xyz.norrenix.intbee.data.entity.CommonData Main) {
        this.mMain = Main;
        synchronized(this) {
            // Bit 0x1 selects only the main image: it is set in mask 0x11 and absent from 0x12 and
            // 0x14.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.main);
        super.requestRebind();
    }
    @Override
    public void setSecondary1(@Nullable xyz.norrenix.intbee.data.entity.CommonData Secondary1) {
        this.mSecondary1 = Secondary1;
        synchronized(this) {
            // Bit 0x2 reaches only the secondary1 image, through mask 0x12.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.secondary1);
        super.requestRebind();
    }
    @Override
    public void setSecondary2(@Nullable xyz.norrenix.intbee.data.entity.CommonData Secondary2) {
        this.mSecondary2 = Secondary2;
        synchronized(this) {
            // Bit 0x4 reaches only the secondary2 image, through mask 0x14.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.secondary2);
        super.requestRebind();
    }
    @Override
    public void setClickEvent(@Nullable AdvertClickHelper ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // No test in executeBindings includes 0x8, so a new click helper triggers no view
            // work. Clicks pick it up on their own because onSourceClick reads mClickEvent each
            // time.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickEvent);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a setter that runs while the
        // views are being updated is kept for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String secondary2Image = null;
        java.lang.String secondary1Image = null;
        java.lang.String mainImage = null;
        xyz.norrenix.intbee.data.entity.CommonData main = mMain;
        xyz.norrenix.intbee.data.entity.CommonData secondary1 = mSecondary1;
        xyz.norrenix.intbee.data.entity.CommonData secondary2 = mSecondary2;

        // Example: setSecondary1 alone leaves the flags at 0x2. Then 0x2 & 0x11 = 0, 0x2 & 0x12 =
        // 0x2 and 0x2 & 0x14 = 0, so only the secondary1 URL is read and applied.
        if ((dirtyFlags & 0x11L) != 0) {

                // A null item leaves its URL null, and that null is still passed to setImageUrl
                // below, so the old image is replaced rather than kept.
                if (main != null) {
                    // read main.image
                    mainImage = main.getImage();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

                if (secondary1 != null) {
                    // read secondary1.image
                    secondary1Image = secondary1.getImage();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

                if (secondary2 != null) {
                    // read secondary2.image
                    secondary2Image = secondary2.getImage();
                }
        }
        // The listeners never change, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mainImage.setOnClickListener(mainClickListener);
            this.secondary1Image.setOnClickListener(secondary1ClickListener);
            this.secondary2Image.setOnClickListener(secondary2ClickListener);
        }
        // These masks match the read blocks above, so a URL is applied only in a pass where it was
        // just read.
        if ((dirtyFlags & 0x11L) != 0) {

            ImageBindingAdapters.setImageUrl(this.mainImage, mainImage, null);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            ImageBindingAdapters.setImageUrl(this.secondary1Image, secondary1Image, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            ImageBindingAdapters.setImageUrl(this.secondary2Image, secondary2Image, null);
        }
    }

    /**
     * Every field is copied into a local before the switch, so each click works with one
     * consistent set of references.
     */
    @Override
    public final void onSourceClick(int sourceId, android.view.View callbackArg_0) {
        // mClickEvent != null && mSecondary2 != null
        boolean secondary2Clickable = false;
        // localize variables for thread safety
        // mClickEvent
        AdvertClickHelper mClickEvent = this.mClickEvent;
        // mSecondary1 != null
        boolean mSecondary1NotNull = false;
        // mMain != null
        boolean mMainNotNull = false;
        // mClickEvent != null
        boolean mClickEventNotNull1 = false;
        // mClickEvent != null
        boolean mClickEventNotNull2 = false;
        // mMain
        CommonData mMain = this.mMain;
        // mSecondary2
        CommonData mSecondary2 = this.mSecondary2;
        // mSecondary1
        CommonData mSecondary1 = this.mSecondary1;



        // Any sourceId other than 1, 2 or 3 matches no case, and the click is ignored.
        switch(sourceId) {
            case 3: {

                // For secondary2, both null checks are combined into one condition. The other two
                // cases check the item first and the helper second, with the same result.
                secondary2Clickable = ((mClickEvent) != (null)) && ((mSecondary2) != (null));
                if (secondary2Clickable) {





                    // Forwards the item's target URL with "" as the third argument, where the
                    // style 3 row passes its title.
                    mClickEvent.onAdClick(callbackArg_0, mSecondary2.getTargetUrl(), "");
                }
                break;
            }
            case 2: {

                // If secondary1 is null, the helper is never checked and nothing happens.
                mSecondary1NotNull = (mSecondary1) != (null);
                if (mSecondary1NotNull) {



                    mClickEventNotNull1 = (mClickEvent) != (null);


                    if (mClickEventNotNull1) {


                        mClickEvent.onAdClick(callbackArg_0, mSecondary1.getTargetUrl(), "");
                    }
                }
                break;
            }
            case 1: {

                // The main image (source id 1) uses the same two-step null check before forwarding
                // main's target URL.
                mMainNotNull = (mMain) != (null);
                if (mMainNotNull) {



                    mClickEventNotNull2 = (mClickEvent) != (null);


                    if (mClickEventNotNull2) {


                        mClickEvent.onAdClick(callbackArg_0, mMain.getTargetUrl(), "");
                    }
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 main, 0x2 secondary1, 0x4 secondary2, 0x8 clickEvent, 0x10 invalidate all
    private  long dirtyFlags = 0xffffffffffffffffL;
}
