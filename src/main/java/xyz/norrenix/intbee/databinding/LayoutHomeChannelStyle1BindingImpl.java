/*
 * Concrete binding for a two-sided channel layout. It maps ten views and turns each side's
 * Style1Data into a title, a text, their colors, a text background color and up to two image URLs.
 * Clicks on the four images are routed to AdvertClickHelper. Each setter stores its variable, sets
 * a dirty bit (0x1 handler, 0x2 right, 0x4 left), notifies and requests a rebind. executeBindings
 * then reads and clears the bits under the lock and recomputes only the dirty side, adding bits
 * 0x10 to 0x800 as it goes to record whether each image list has more than zero or more than one
 * entry; those bits decide which list elements are read. executeBindings does not read the click
 * handler; onSourceClick reads it at click time.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.entity.Style1Data;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.WidgetBindingAdapters;
import xyz.norrenix.intbee.callback.ClickDispatcher;

/**
 * Clicks on the four images arrive through ClickDispatcher with source ids 1 to 4 and are handled
 * in onSourceClick.
 */
public class LayoutHomeChannelStyle1BindingImpl extends LayoutHomeChannelStyle1Binding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the guideline is found by id, at slot 9; the root (slot 0) and the other eight
        // views are found by tag in slots 1 to 8.
        sViewsWithIds.put(R.id.guideLine, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutHomeChannelStyle1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, eight tagged views and the guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutHomeChannelStyle1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: Style1Data values are read during each rebind but not observed, so a
        // change inside an object that is already set shows only after its setter is called again
        // or invalidateAll runs.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.image1.setTag(null);
        this.image2.setTag(null);
        this.image3.setTag(null);
        this.image4.setTag(null);
        this.leftText.setTag(null);
        this.leftTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightText.setTag(null);
        this.rightTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickDispatcher(this, 3);
        // Each dispatcher carries the source id that onSourceClick switches on: 1 and 2 belong to
        // image1 and image2 (left data), 3 and 4 to image3 and image4 (right data).
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback1 = new ClickDispatcher(this, 1);
        // The first pass sets only 0x8, which is what attaches the four click dispatchers and
        // fills both sides.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone lies inside both the right mask 0xa and the left mask 0xc, so a full
                // refresh recomputes both sides and also reattaches the listeners.
                mDirtyFlags = 0x8L;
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
        // 33, 397 and 396 are the ids the three setters below pass to notifyPropertyChanged. Any
        // other id stores nothing and returns false, and a value of the wrong type fails at the
        // cast.
        if (33 == variableId) {
            setClickHandler((xyz.norrenix.intbee.ui.main.home.component.AdvertClickHelper) variable);
        }
        else if (397 == variableId) {
            setRightData((xyz.norrenix.intbee.data.entity.Style1Data) variable);
        }
        else if (396 == variableId) {
            setLeftData((xyz.norrenix.intbee.data.entity.Style1Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable xyz.norrenix.intbee.ui.main.home.component.AdvertClickHelper ClickEvent) {
        this.mClickHandler = ClickEvent;
        synchronized(this) {
            // 0x1 is in neither side mask, so setting a handler alone changes no views; the next
            // click simply uses it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setRightData(@Nullable xyz.norrenix.intbee.data.entity.Style1Data StyleData2) {
        this.mRightData = StyleData2;
        synchronized(this) {
            // 0x2 lies only in the right mask 0xa, so just the right side is recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(397);
        super.requestRebind();
    }
    @Override
    public void setLeftData(@Nullable xyz.norrenix.intbee.data.entity.Style1Data StyleData1) {
        this.mLeftData = StyleData1;
        synchronized(this) {
            // 0x4 lies only in the left mask 0xc, so just the left side is recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(396);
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps a setter called mid-pass from
            // being lost; its bit waits for the next pass.
            mDirtyFlags = 0;
        }
        Style1Data rightData = mRightData;
        Style1Data leftData = mLeftData;
        // 0xa is the right data bit 0x2 plus the refresh bit 0x8. Example: after only setRightData
        // the flags are 0x2, so rightDirty is 0x2 while 0x2 & 0xc is 0, and the left views keep
        // their values.
        long rightDirty = dirtyFlags & 0xaL;
        int rightTitleColor;
        int rightTextBgColor;
        String rightTextValue;
        boolean rightHasSecondImage;
        boolean rightHasFirstImage;
        String rightTitleValue;
        int rightTextColor;
        List<String> rightImages;
        if (rightDirty != 0) {
            if (rightData != null) {
                rightTitleColor = rightData.getTitleColorInt();
                rightTextBgColor = rightData.getTextBgColorInt();
                rightTitleValue = rightData.getTitle();
                rightTextColor = rightData.getTextColorInt();
                rightImages = rightData.getImages();
                rightTextValue = rightData.getText();
            }
            else {
                // Null right data blanks the side: null title and text, colors of 0 and no images.
                rightTextValue = null;
                rightTitleColor = 0;
                rightTextBgColor = 0;
                rightTitleValue = null;
                rightTextColor = 0;
                rightImages = null;
            }
            // A null image list counts as size 0.
            int rightImagesSize;
            if (rightImages != null) {
                rightImagesSize = rightImages.size();
            }
            else {
                rightImagesSize = 0;
            }
            // Example: a list holding one URL gives size 1, so the first-image test is true and
            // the second false; image3 then gets that URL and image4 the empty string.
            rightHasSecondImage = rightImagesSize > 1;
            rightHasFirstImage = rightImagesSize > 0;
            if (rightDirty != 0) {
                // Records the over-one result as a flag pair (0x20 if true, 0x10 if false), so the
                // URL reads below can test it without the list size.
                if (rightHasSecondImage) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                // Same idea for the over-zero result: 0x80 if true, 0x40 if false.
                if (rightHasFirstImage) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        else {
            // The side is not dirty: these are placeholders only, and the right bind block that
            // would use them is skipped.
            rightTextValue = null;
            rightImages = null;
            rightTitleColor = 0;
            rightTextBgColor = 0;
            rightHasFirstImage = false;
            rightHasSecondImage = false;
            rightTitleValue = null;
            rightTextColor = 0;
        }
        // 0xc is the left data bit 0x4 plus the refresh bit 0x8.
        long leftDirty = dirtyFlags & 0xcL;
        List<String> leftImages;
        boolean leftHasSecondImage;
        boolean leftHasFirstImage;
        String leftTitleValue;
        int leftTextColor;
        int leftTextBgColor;
        int leftTitleColor;
        String leftTextValue;
        if (leftDirty != 0) {
            if (leftData != null) {
                leftTitleValue = leftData.getTitle();
                leftTextColor = leftData.getTextColorInt();
                leftTextBgColor = leftData.getTextBgColorInt();
                leftTitleColor = leftData.getTitleColorInt();
                leftTextValue = leftData.getText();
                leftImages = leftData.getImages();
            }
            else {
                // Null left data blanks the left side in the same way.
                leftImages = null;
                leftTitleValue = null;
                leftTextColor = 0;
                leftTextBgColor = 0;
                leftTitleColor = 0;
                leftTextValue = null;
            }
            int leftImagesSize;
            if (leftImages != null) {
                leftImagesSize = leftImages.size();
            }
            else {
                leftImagesSize = 0;
            }
            // Example: two or more URLs set both 0x800 and 0x200, so image1 and image2 each get a
            // URL.
            leftHasSecondImage = leftImagesSize > 1;
            leftHasFirstImage = leftImagesSize > 0;
            if (leftDirty != 0) {
                if (leftHasSecondImage) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (leftHasFirstImage) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        else {
            leftImages = null;
            leftTitleValue = null;
            leftHasFirstImage = false;
            leftHasSecondImage = false;
            leftTextColor = 0;
            leftTextBgColor = 0;
            leftTitleColor = 0;
            leftTextValue = null;
        }
        // image urls are only read when the size flags above say the list is long enough
        String leftFirstImage = (dirtyFlags & 0x200L) != 0 && leftImages != null ? leftImages.get(0) : null;
        String rightFirstImage = (dirtyFlags & 0x80L) != 0 && rightImages != null ? rightImages.get(0) : null;
        String rightSecondImage = (dirtyFlags & 0x20L) != 0 && rightImages != null ? rightImages.get(1) : null;
        String leftSecondImage = (dirtyFlags & 0x800L) != 0 && leftImages != null ? leftImages.get(1) : null;
        // Same value as rightDirty, because the bits added since then (0x10 to 0x800) all lie
        // outside 0xa.
        long rightBindDirty = 0xaL & dirtyFlags;
        if (rightBindDirty != 0) {
            // An image that the list lacks gets the empty string rather than null, so its view is
            // given a blank URL.
            if (!rightHasSecondImage) {
                rightSecondImage = "";
            }
            if (!rightHasFirstImage) {
                rightFirstImage = "";
            }
        }
        else {
            // These nulls are not shown, because the right bind block below is skipped when this
            // mask is 0.
            rightSecondImage = null;
            rightFirstImage = null;
        }
        long leftBindDirty = dirtyFlags & 0xcL;
        String leftSecondUrl;
        String leftFirstUrl;
        if (leftBindDirty != 0) {
            // Example: a left list of size 1 gives leftSecondUrl the empty string and leftFirstUrl
            // the first entry.
            leftSecondUrl = !leftHasSecondImage ? "" : leftSecondImage;
            leftFirstUrl = !leftHasFirstImage ? "" : leftFirstImage;
        }
        else {
            leftFirstUrl = null;
            leftSecondUrl = null;
        }
        // Only a full refresh (0x8) attaches the listeners; the dispatchers never change, so later
        // variable changes need no reattaching.
        if ((dirtyFlags & 0x8L) != 0) {
            this.image1.setOnClickListener(mCallback1);
            this.image2.setOnClickListener(mCallback2);
            this.image3.setOnClickListener(mCallback3);
            this.image4.setOnClickListener(mCallback4);
        }
        // A background color of 0 and null texts are what a null left object produces here.
        if (leftBindDirty != 0) {
            ImageBindingAdapters.setImageUrl(this.image1, leftFirstUrl, null);
            ImageBindingAdapters.setImageUrl(this.image2, leftSecondUrl, null);
            WidgetBindingAdapters.setStvSolidColor(this.leftText, leftTextBgColor);
            this.leftText.setTextColor(leftTextColor);
            TextViewBindingAdapter.setText(this.leftText, leftTextValue);
            this.leftTitle.setTextColor(leftTitleColor);
            TextViewBindingAdapter.setText(this.leftTitle, leftTitleValue);
        }
        // The right first URL goes to image3 and the second to image4, mirroring the left side.
        if (rightBindDirty != 0) {
            ImageBindingAdapters.setImageUrl(this.image3, rightFirstImage, null);
            ImageBindingAdapters.setImageUrl(this.image4, rightSecondImage, null);
            WidgetBindingAdapters.setStvSolidColor(this.rightText, rightTextBgColor);
            this.rightText.setTextColor(rightTextColor);
            TextViewBindingAdapter.setText(this.rightText, rightTextValue);
            this.rightTitle.setTextColor(rightTitleColor);
            TextViewBindingAdapter.setText(this.rightTitle, rightTitleValue);
        }
    }
    // callback impls
    @Override
    public final void onSourceClick(int sourceId , android.view.View callbackArg_0) {
        // rightData != null
        boolean rightDataJavaLangObjectNull = false;
        // leftData != null
        boolean leftDataJavaLangObjectNull = false;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        xyz.norrenix.intbee.ui.main.home.component.AdvertClickHelper clickHandler = mClickHandler;
        // leftData
        xyz.norrenix.intbee.data.entity.Style1Data leftData = mLeftData;
        // rightData
        xyz.norrenix.intbee.data.entity.Style1Data rightData = mRightData;

        // Each click uses the handler and data read once into locals above. Ids 1 and 2 pass the
        // left data's target URL and title, ids 3 and 4 the right data's. A click does nothing
        // when the handler or that side's data is null, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // clickHandler != null && leftData != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                leftDataJavaLangObjectNull = (leftData) != (null);
                rightDataJavaLangObjectNull = clickHandlerJavaLangObjectNull&&leftDataJavaLangObjectNull;

                if (rightDataJavaLangObjectNull) {
                    // The clicked view goes through as the first argument, followed by the target
                    // URL and title of the data on that side.
                    clickHandler.onAdClick(callbackArg_0, leftData.getTargetUrl(), leftData.getTitle());
                }
                break;
            }
            case 2: {
                // clickHandler != null && leftData != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                leftDataJavaLangObjectNull = (leftData) != (null);
                rightDataJavaLangObjectNull = clickHandlerJavaLangObjectNull&&leftDataJavaLangObjectNull;

                if (rightDataJavaLangObjectNull) {
                    clickHandler.onAdClick(callbackArg_0, leftData.getTargetUrl(), leftData.getTitle());
                }
                break;
            }
            case 3: {
                // clickHandler != null && rightData != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                rightDataJavaLangObjectNull = (rightData) != (null);
                leftDataJavaLangObjectNull = clickHandlerJavaLangObjectNull&&rightDataJavaLangObjectNull;

                if (leftDataJavaLangObjectNull) {
                    clickHandler.onAdClick(callbackArg_0, rightData.getTargetUrl(), rightData.getTitle());
                }
                break;
            }
            case 4: {
                // clickHandler != null && rightData != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                rightDataJavaLangObjectNull = (rightData) != (null);
                leftDataJavaLangObjectNull = clickHandlerJavaLangObjectNull&&rightDataJavaLangObjectNull;

                if (leftDataJavaLangObjectNull) {
                    // Case 4 matches case 3, so both right images lead to the same target.
                    clickHandler.onAdClick(callbackArg_0, rightData.getTargetUrl(), rightData.getTitle());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): rightData
        flag 2 (0x4L): leftData
        flag 3 (0x8L): null
        flag 4 (0x10L): rightData.images.size() > 1 is false
        flag 5 (0x20L): rightData.images.size() > 1
        flag 6 (0x40L): rightData.images.size() > 0 is false
        flag 7 (0x80L): rightData.images.size() > 0
        flag 8 (0x100L): leftData.images.size() > 0 is false
        flag 9 (0x200L): leftData.images.size() > 0
        flag 10 (0x400L): leftData.images.size() > 1 is false
        flag 11 (0x800L): leftData.images.size() > 1
    flag mapping end*/
}
