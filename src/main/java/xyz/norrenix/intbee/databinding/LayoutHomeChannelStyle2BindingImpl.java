/*
 * Keeps the style2 channel views in step with their four variables by way of a bit mask of pending
 * changes. Each setter ORs in its own bit and requests a rebind. executeBindings later takes and
 * clears the mask under the instance lock and refreshes only the view groups whose bits are set,
 * so the main channel, each secondary channel and the one-time listener setup update
 * independently. Four ClickDispatcher objects route taps on the four images to onSourceClick,
 * which reads the current click handler and channel at tap time and forwards the target url and
 * title.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.coorchice.library.SuperTextView;

import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.entity.MainChannel;
import xyz.norrenix.intbee.data.entity.SecondaryChannel;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.WidgetBindingAdapters;
import xyz.norrenix.intbee.callback.ClickDispatcher;
import xyz.norrenix.intbee.ui.main.home.component.AdvertClickHelper;

/**
 * Implements ClickCallback so the image click listeners can call back into onSourceClick with
 * their source id.
 */
public class LayoutHomeChannelStyle2BindingImpl extends LayoutHomeChannelStyle2Binding implements ClickDispatcher.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the guideline's view id to binding slot 9 so that mapBindings puts it in the array the
     * constructor reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    /**
     * Pending-change mask: bit 1 is the main channel, 2 the click handler, 4 secondary channel 1,
     * 8 secondary channel 2 and 16 a full rebind; bits above 16 are added only to the local copy
     * inside executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.guideLine, 9);
    }

    public LayoutHomeChannelStyle2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's ten views into an array indexed by slot, with slot 0 as
        // the root ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LayoutHomeChannelStyle2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to views as follows: 9 is the guideline, 3 and 4 the first two images, 7 and 8
        // the last two, 2 the main text, 1 the main title, and 5 and 6 the secondary titles.
        super(bindingComponent, root, 0, (Guideline) bindings[9], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[7], (ImageView) bindings[8], (SuperTextView) bindings[2], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[6]);
        this.mDirtyFlags = -1;
        // The tags served only to let mapBindings locate the views, so they are cleared once the
        // array is built.
        this.image1Iv.setTag(null);
        this.image2Iv.setTag(null);
        this.image3Iv.setTag(null);
        this.image4Iv.setTag(null);
        this.mainTextTv.setTag(null);
        this.mainTitleTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondaryTitle1Tv.setTag(null);
        this.secondaryTitle2Tv.setTag(null);
        // setRootTag stores this binding on the root view so a later bindView on the same view can
        // find it.
        setRootTag(root);
        // Each dispatcher carries the source id that onSourceClick switches on. Ids 1
        // and 2 are the main images; 3 and 4 are the secondary images.
        this.mCallback4 = new ClickDispatcher(this, 4);
        this.mCallback2 = new ClickDispatcher(this, 2);
        this.mCallback3 = new ClickDispatcher(this, 3);
        this.mCallback1 = new ClickDispatcher(this, 1);
        // invalidateAll replaces the initial -1 mask with the full-rebind bit 16 and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.mainChannel == variableId) {
            setMainChannel((MainChannel) variable);
        } else if (33 == variableId) {
            setClickHandler((AdvertClickHelper) variable);
        } else if (xyz.norrenix.intbee.BR.secondaryChannel1 == variableId) {
            setSecondaryChannel1((SecondaryChannel) variable);
        } else if (xyz.norrenix.intbee.BR.secondaryChannel2 == variableId) {
            setSecondaryChannel2((SecondaryChannel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMainChannel(@Nullable MainChannel mainChannel) {
        this.mMainChannel = mainChannel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.mainChannel);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable AdvertClickHelper clickHandler) {
        // Bit 2 is set, but no mask tested in executeBindings contains it, so a new handler
        // refreshes no view; onSourceClick reads mClickHandler when a tap happens.
        this.mClickHandler = clickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setSecondaryChannel1(@Nullable SecondaryChannel secondaryChannel1) {
        this.mSecondaryChannel1 = secondaryChannel1;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.secondaryChannel1);
        super.requestRebind();
    }

    @Override
    public void setSecondaryChannel2(@Nullable SecondaryChannel secondaryChannel2) {
        this.mSecondaryChannel2 = secondaryChannel2;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.secondaryChannel2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the mask in one locked step means that a setter running during the
        // bind sets a fresh bit and triggers another pass, and its change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MainChannel mainChannel = this.mMainChannel;
        SecondaryChannel secondaryChannel1 = this.mSecondaryChannel1;
        SecondaryChannel secondaryChannel2 = this.mSecondaryChannel2;
        List<String> images = null;
        String mainText = null;
        int mainTitleColor = 0;
        String mainTitle = null;
        int mainTextBgColor = 0;
        int mainTextColor = 0;
        boolean hasSecondImage = false;
        boolean hasFirstImage = false;
        // A null main channel leaves images null, the count at 0 and every main value at its null
        // or zero default, and the views then receive those defaults.
        if ((dirtyFlags & 0x11L) != 0L) {
            if (mainChannel != null) {
                images = mainChannel.getImages();
                mainText = mainChannel.getText();
                mainTitleColor = mainChannel.getTitleColorInt();
                mainTitle = mainChannel.getTitle();
                mainTextBgColor = mainChannel.getTextBgColorInt();
                mainTextColor = mainChannel.getTextColorInt();
            }
            // Example: a list of one url gives a count of 1, so hasFirstImage is true and
            // hasSecondImage false, and the mask gains 0x100 and 0x20.
            int imageCount = images != null ? images.size() : 0;
            hasSecondImage = imageCount > 1;
            hasFirstImage = imageCount > 0;
            // Extra dirty bits record which image slots have a url to read
            if (hasSecondImage) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
            if (hasFirstImage) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
        }
        String secondaryTitle1 = null;
        int secondaryTitleColor1 = 0;
        String secondaryImage1 = null;
        // Secondary channel 1 is read only when bit 4 or the full-rebind bit is set and the
        // channel is non-null; otherwise its title and image stay null and its colour stays 0.
        if ((dirtyFlags & 0x14L) != 0L && secondaryChannel1 != null) {
            secondaryTitleColor1 = secondaryChannel1.getTitleColorInt();
            secondaryImage1 = secondaryChannel1.getImage();
            secondaryTitle1 = secondaryChannel1.getTitle();
        }
        String secondaryTitle2 = null;
        int secondaryTitleColor2 = 0;
        String secondaryImage2 = null;
        // Same rule for secondary channel 2, keyed on bit 8.
        if ((dirtyFlags & 0x18L) != 0L && secondaryChannel2 != null) {
            secondaryTitle2 = secondaryChannel2.getTitle();
            secondaryTitleColor2 = secondaryChannel2.getTitleColorInt();
            secondaryImage2 = secondaryChannel2.getImage();
        }
        // 0x40 is set above only when the list holds at least two urls, so get(1) stays in bounds;
        // 0x100 guards get(0) the same way.
        String secondImage = (dirtyFlags & 0x40L) != 0L && images != null ? images.get(1) : null;
        String firstImage = (dirtyFlags & 0x100L) != 0L && images != null ? images.get(0) : null;
        String secondImageUrl = null;
        String firstImageUrl = null;
        if ((dirtyFlags & 0x11L) != 0L) {
            // A slot without a url gets an empty string rather than null.
            secondImageUrl = hasSecondImage ? secondImage : "";
            firstImageUrl = hasFirstImage ? firstImage : "";
        }
        // Bit 16 comes only from invalidateAll, so the four listeners are attached on the first
        // bind and after a full rebind, not on each variable change.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.image1Iv.setOnClickListener(this.mCallback1);
            this.image2Iv.setOnClickListener(this.mCallback2);
            this.image3Iv.setOnClickListener(this.mCallback3);
            this.image4Iv.setOnClickListener(this.mCallback4);
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            // Images 1 and 2 show the first two urls of the main channel; further urls in the list
            // are not read.
            ImageBindingAdapters.setImageUrl(this.image1Iv, firstImageUrl, null);
            ImageBindingAdapters.setImageUrl(this.image2Iv, secondImageUrl, null);
            // Colours come from the channel's int getters and are 0 when there is no main channel.
            WidgetBindingAdapters.setStvSolidColor(this.mainTextTv, mainTextBgColor);
            this.mainTextTv.setTextColor(mainTextColor);
            TextViewBindingAdapter.setText(this.mainTextTv, mainText);
            this.mainTitleTv.setTextColor(mainTitleColor);
            TextViewBindingAdapter.setText(this.mainTitleTv, mainTitle);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            // image3Iv and image4Iv each show the single image of their secondary channel.
            ImageBindingAdapters.setImageUrl(this.image3Iv, secondaryImage1, null);
            this.secondaryTitle1Tv.setTextColor(secondaryTitleColor1);
            TextViewBindingAdapter.setText(this.secondaryTitle1Tv, secondaryTitle1);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            ImageBindingAdapters.setImageUrl(this.image4Iv, secondaryImage2, null);
            this.secondaryTitle2Tv.setTextColor(secondaryTitleColor2);
            TextViewBindingAdapter.setText(this.secondaryTitle2Tv, secondaryTitle2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing drops the pending variable bits, which does no harm
            // because bit 16 passes every test in executeBindings.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final void onSourceClick(int sourceId, View callbackArg_0) {
        AdvertClickHelper advertClickHelper;
        MainChannel mainChannel;
        SecondaryChannel secondaryChannel;
        boolean z = false;
        switch (sourceId) {
            case 1:
                advertClickHelper = this.mClickHandler;
                mainChannel = this.mMainChannel;
                if (advertClickHelper != null) {
                    z = true;
                }
                if (z && mainChannel != null) {
                    advertClickHelper.onAdClick(callbackArg_0, mainChannel.getTargetUrl(), mainChannel.getTitle());
                    return;
                }
                return;
            case 2:
                advertClickHelper = this.mClickHandler;
                mainChannel = this.mMainChannel;
                if (advertClickHelper != null) {
                    z = true;
                }
                if (z && mainChannel != null) {
                    advertClickHelper.onAdClick(callbackArg_0, mainChannel.getTargetUrl(), mainChannel.getTitle());
                    return;
                }
                return;
            case 3:
                advertClickHelper = this.mClickHandler;
                secondaryChannel = this.mSecondaryChannel1;
                if (advertClickHelper != null) {
                    z = true;
                }
                if (z && secondaryChannel != null) {
                    advertClickHelper.onAdClick(callbackArg_0, secondaryChannel.getTargetUrl(), secondaryChannel.getTitle());
                    return;
                }
                return;
            case 4:
                advertClickHelper = this.mClickHandler;
                secondaryChannel = this.mSecondaryChannel2;
                if (advertClickHelper != null) {
                    z = true;
                }
                if (z && secondaryChannel != null) {
                    advertClickHelper.onAdClick(callbackArg_0, secondaryChannel.getTargetUrl(), secondaryChannel.getTitle());
                    return;
                }
                return;
            default:
                return;
        }
    }
}
