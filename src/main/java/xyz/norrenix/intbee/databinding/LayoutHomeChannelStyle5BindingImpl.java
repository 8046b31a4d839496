/*
 * Binds two CommonData items and an AdvertClickHelper to a LinearLayout with two images. Each
 * setter sets its own dirty bit and requests a rebind. executeBindings reloads an image only when
 * its item's bit, or the invalidate-all bit 0x8, is set. Each image has a ClickDispatcher with id
 * 1 or 2. onSourceClick uses that id to choose data1 or data2 and forwards the item's target URL
 * to the click helper it reads at click time.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.norrenix.intbee.callback.ClickDispatcher;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;
import xyz.norrenix.intbee.ui.main.home.component.AdvertClickHelper;

public class LayoutHomeChannelStyle5BindingImpl extends LayoutHomeChannelStyle5Binding implements ClickDispatcher.ClickCallback {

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
     * Listener ids: 1 for the data1 image and 2 for the data2 image, matching the cases in
     * onSourceClick.
     */
    @Nullable
    private final android.view.View.OnClickListener data1ClickListener;
    @Nullable
    private final android.view.View.OnClickListener data2ClickListener;

    public LayoutHomeChannelStyle5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 3 view slots: the root layout and two images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutHomeChannelStyle5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes data1Image and slot 2 becomes data2Image; slot 0 is kept as rootLayout
        // below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.data1Image.setTag(null);
        this.data2Image.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        data1ClickListener = new ClickDispatcher(this, 1);
        data2ClickListener = new ClickDispatcher(this, 2);
        // Sets only the invalidate bit 0x8, so the first pass attaches both listeners and loads
        // both images.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both image masks (0xa and 0xc) and is the listener bit.
                dirtyFlags = 0x8L;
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
        // Covers the three BR ids in any order; any other id returns false.
        if (xyz.norrenix.intbee.BR.clickEvent == variableId) {
            setClickEvent((AdvertClickHelper) variable);
        }
        else if (xyz.norrenix.intbee.BR.data2 == variableId) {
            setData2((xyz.norrenix.intbee.data.entity.CommonData) variable);
        }
        else if (xyz.norrenix.intbee.BR.data1 == variableId) {
            setData1((xyz.norrenix.intbee.data.entity.CommonData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable AdvertClickHelper ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // Bit 0x1 is tested by no branch of executeBindings, because the helper is read only
            // in onSourceClick.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickEvent);
        super.requestRebind();
    }
    @Override
    public void setData1(@Nullable xyz.norrenix.intbee.data.entity.CommonData Data1) {
        this.mData1 = Data1;
        synchronized(this) {
            // data1 uses bit 0x4 and data2 uses 0x2, the reverse of their declaration order; the
            // masks 0xc and 0xa follow these assignments.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.data1);
        super.requestRebind();
    }
    @Override
    public void setData2(@Nullable xyz.norrenix.intbee.data.entity.CommonData Data2) {
        this.mData2 = Data2;
        synchronized(this) {
            // Bit 0x2 reaches only the data2 image, through mask 0xa.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.data2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The locked snapshot-and-clear means a bit set during the pass survives into the next
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String data2Image = null;
        java.lang.String data1Image = null;
        xyz.norrenix.intbee.data.entity.CommonData data2 = mData2;
        xyz.norrenix.intbee.data.entity.CommonData data1 = mData1;

        // 0xa = 0x2 (data2) | 0x8 (invalidate). Example: after setData2, 0x2 & 0xa = 0x2 but 0x2 &
        // 0xc = 0, so only data2's URL is read.
        if ((dirtyFlags & 0xaL) != 0) {

                if (data2 != null) {
                    // read data2.image
                    data2Image = data2.getImage();
                }
        }
        // 0xc = 0x4 (data1) | 0x8; a null data1 leaves the URL null, and that null is still
        // applied.
        if ((dirtyFlags & 0xcL) != 0) {

                if (data1 != null) {
                    // read data1.image
                    data1Image = data1.getImage();
                }
        }
        // The listeners are fixed objects, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

            this.data1Image.setOnClickListener(data1ClickListener);
            this.data2Image.setOnClickListener(data2ClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Applied under the same mask as the read, so the image gets the value just computed,
            // including null.
            ImageBindingAdapters.setImageUrl(this.data1Image, data1Image, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            ImageBindingAdapters.setImageUrl(this.data2Image, data2Image, null);
        }
    }

    /**
     * The helper and both items are copied into locals before the switch, so a setter running at
     * the same time cannot change them partway through a click.
     */
    @Override
    public final void onSourceClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mClickEvent
        AdvertClickHelper mClickEvent = this.mClickEvent;
        // mData1 != null
        boolean mData1NotNull = false;
        // mClickEvent != null
        boolean mClickEventNotNull = false;
        // mData2 != null
        boolean mData2NotNull = false;
        // mClickEvent != null
        boolean mClickEventNotNull1 = false;
        // mData1
        xyz.norrenix.intbee.data.entity.CommonData mData1 = this.mData1;
        // mData2
        xyz.norrenix.intbee.data.entity.CommonData mData2 = this.mData2;


        // Ids other than 1 and 2 fall through with no action. In each case the item is checked
        // before the helper, and both must be non-null for onAdClick to run.
        switch(sourceId) {
            case 1: {

                mData1NotNull = (mData1) != (null);
                if (mData1NotNull) {



                    mClickEventNotNull = (mClickEvent) != (null);


                    if (mClickEventNotNull) {


                        // Forwards the clicked view and data1's target URL with "" as the third
                        // argument; case 2 does the same for data2.
                        mClickEvent.onAdClick(callbackArg_0, mData1.getTargetUrl(), "");
                    }
                }
                break;
            }
            case 2: {

                mData2NotNull = (mData2) != (null);
                if (mData2NotNull) {



                    mClickEventNotNull1 = (mClickEvent) != (null);


                    if (mClickEventNotNull1) {


                        mClickEvent.onAdClick(callbackArg_0, mData2.getTargetUrl(), "");
                    }
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 clickEvent, 0x2 data2, 0x4 data1, 0x8 invalidate all
    private  long dirtyFlags = 0xffffffffffffffffL;
}
