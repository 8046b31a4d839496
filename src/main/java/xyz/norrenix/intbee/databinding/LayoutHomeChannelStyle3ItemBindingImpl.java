/*
 * Binds one Style3Data item and an AdvertClickHelper to a row made of a root LinearLayout, an icon
 * image and two text views. Each setter stores its value, ORs a bit into dirtyFlags under the
 * instance lock and requests a rebind. executeBindings later takes and clears those bits and
 * pushes only the affected values to the views. A click on the root layout returns through a
 * ClickDispatcher to onSourceClick, which hands the item's target URL and title to the click
 * helper. The constructor ends with invalidateAll so that the first pass both attaches the
 * listener and binds the data.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.norrenix.intbee.callback.ClickDispatcher;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;
import xyz.norrenix.intbee.ui.main.home.component.AdvertClickHelper;

/**
 * Implements ClickDispatcher.ClickCallback so that the dispatcher built in the constructor can
 * route root-layout clicks back into onSourceClick.
 */
public class LayoutHomeChannelStyle3ItemBindingImpl extends LayoutHomeChannelStyle3ItemBinding implements ClickDispatcher.ClickCallback {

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
     * The only click listener in this row. It is created once in the constructor and attached to
     * the root layout only on a full-invalidate pass.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public LayoutHomeChannelStyle3ItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks the data binding library to collect 4 view slots from the inflated tree. This
        // layout has no includes and no id-only views, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutHomeChannelStyle3ItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout. Slots 3, 2 and 1 go, in that order, to the superclass
        // constructor that fills the icon and text view fields; no local fields are observed,
        // which is why the count passed is 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags let the library find these views while mapping; once each view is held in a
        // field, the tags are cleared.
        this.mIconView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mTextView.setTag(null);
        this.mTitleView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickDispatcher(this, 1);
        // Replaces the all-ones starting value of dirtyFlags with just the invalidate bit, then
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. In executeBindings, 0x4 & 0x5 is non-zero, so the
                // data is bound, and 0x4 & 0x4 is non-zero, so the listener is attached.
                dirtyFlags = 0x4L;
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
        // 395 is the same id that setStyle3Data passes to notifyPropertyChanged. Any id not
        // matched here leaves variableSet false, so the caller learns that the variable was not
        // taken.
        if (395 == variableId) {
            setStyle3Data((xyz.norrenix.intbee.data.entity.Style3Data) variable);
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
    public void setStyle3Data(@Nullable xyz.norrenix.intbee.data.entity.Style3Data StyleData) {
        this.mStyle3Data = StyleData;
        synchronized(this) {
            // Bit 0x1 marks style3Data as changed, which later selects the branch that reads and
            // applies every Style3Data field.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(395);
        super.requestRebind();
    }
    @Override
    public void setClickEvent(@Nullable AdvertClickHelper ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // Bit 0x2 marks clickEvent. executeBindings reads nothing for it, because
            // onSourceClick reads mClickEvent at click time.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickEvent);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable xyz.norrenix.intbee.ui.main.home.component.AdvertClickHelper ClickHandler) {
        // Fills both mClickHandler and mClickEvent, so the clicks handled by onSourceClick reach
        // this handler.
        this.mClickHandler = ClickHandler;
        // onSourceClick dispatches through mClickEvent, so the handler is its other name.
        this.mClickEvent = ClickHandler;
        synchronized(this) {
            // No branch of executeBindings tests 0x8. Its only effect is that hasPendingBindings
            // reports true until the next pass clears dirtyFlags.
            dirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and resets them to 0 in one locked step, so a setter that runs during
        // the pass leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int styleDataTextColorInt = 0;
        java.lang.String styleDataText = null;
        boolean styleDataTextJavaLangObjectNull = false;
        int styleDataTitleColorInt = 0;
        java.lang.String styleDataTitle = null;
        xyz.norrenix.intbee.data.entity.Style3Data styleData = mStyle3Data;
        java.lang.String styleDataImage = null;

        // The mask 0x7 covers style3Data, clickEvent and invalidate-all. If only clickEvent
        // changed (0x2), the outer test passes but the inner 0x5 test fails, so no view is
        // touched.
        if ((dirtyFlags & 0x7L) != 0) {



            // Example: after setStyle3Data, the flags equal 0x1, and 0x1 & 0x5 = 0x1, so the item
            // is read. A full invalidate (0x4) also reads it.
            if ((dirtyFlags & 0x5L) != 0) {

                    // When styleData is null, the colors stay 0, the strings stay null and the
                    // image URL is null. The text view is then hidden, because isEmpty(null) is
                    // true.
                    if (styleData != null) {
                        // read style3Data.textColorInt
                        styleDataTextColorInt = styleData.getTextColorInt();
                        // read style3Data.text
                        styleDataText = styleData.getText();
                        // read style3Data.titleColorInt
                        styleDataTitleColorInt = styleData.getTitleColorInt();
                        // read style3Data.title
                        styleDataTitle = styleData.getTitle();
                        // read style3Data.image
                        styleDataImage = styleData.getImage();
                    }


                    // read !TextUtils.isEmpty(style3Data.text)
                    styleDataTextJavaLangObjectNull = !android.text.TextUtils.isEmpty(styleDataText);
            }
        }
        // Applies the values read above, in the same cases in which they were read, so a null item
        // resets every view instead of leaving old content in place.
        if ((dirtyFlags & 0x5L) != 0) {

            ImageBindingAdapters.setImageUrl(this.mIconView, styleDataImage, null);
            this.mTextView.setTextColor(styleDataTextColorInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView, styleDataText);
            // The text view is shown only when the text is non-empty. For example, the text ""
            // gives false and the view is hidden.
            ViewBindingAdapters.setVisible(this.mTextView, styleDataTextJavaLangObjectNull);
            this.mTitleView.setTextColor(styleDataTitleColorInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, styleDataTitle);
        }
        // The listener is attached only on a full invalidate. The listener object never changes,
        // so it needs no per-field bit.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onSourceClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mClickEvent
        AdvertClickHelper mClickEvent = this.mClickEvent;
        // mClickEvent != null && mStyle3Data != null
        boolean mStyle3DataJavaLangObjectNull = false;
        // mStyle3Data
        xyz.norrenix.intbee.data.entity.Style3Data mStyle3Data = this.mStyle3Data;



        // Both references are copied into locals first, and onAdClick runs only when the helper
        // and the item are both non-null; otherwise the click does nothing.
        mStyle3DataJavaLangObjectNull = ((mClickEvent) != (null)) && ((mStyle3Data) != (null));
        if (mStyle3DataJavaLangObjectNull) {



            // Forwards the clicked view with the item's target URL and title. This is the only
            // layout here that passes a real title; the style 4 and style 5 rows pass "".
            mClickEvent.onAdClick(callbackArg_0, mStyle3Data.getTargetUrl(), mStyle3Data.getTitle());
        }
    }
    // dirty flags: 0x1 style3Data, 0x2 clickEvent, 0x4 invalidate all
    private  long dirtyFlags = 0xffffffffffffffffL;
}
