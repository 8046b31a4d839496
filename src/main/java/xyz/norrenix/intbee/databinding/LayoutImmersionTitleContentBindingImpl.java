/*
 * Drives the title bar views from three inputs kept in the base class. Each setter stores its
 * value, ORs one bit into mDirtyFlags (0x1 isNormal, 0x2 backListener, 0x4 title) and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose inputs changed. Bit 0x8 means refresh everything: invalidateAll sets it, and every
 * mask tested in executeBindings includes it. The constructor calls invalidateAll so the first
 * pass sets colors, text, click handling and the status bar height.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import xyz.norrenix.intbee.R;

import xyz.norrenix.intbee.base.databinding.OnBackListener;
import xyz.norrenix.intbee.util.ActivityKt;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.WidgetBindingAdapters;

public class LayoutImmersionTitleContentBindingImpl extends LayoutImmersionTitleContentBinding {

    /**
     * Both stay null, meaning no included layouts and no id lookups, so mapBindings fills all six
     * slots from the views' binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView3;
    // listeners
    @Nullable
    private BackClickListener mBackListenerOnBackAndroidViewView;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutImmersionTitleContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutImmersionTitleContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 0 titleContainer, 1 statusBarV, 2 actionBarV, 3 the back button, 4
        // centerItem, 5 bottomLine. The local field count of 0 means no observable fields are
        // tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the marker tags that mapBindings used to find each view.
        this.actionBarV.setTag(null);
        this.bottomLine.setTag(null);
        this.centerItem.setTag(null);
        this.mboundView3 = (com.coorchice.library.SuperTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.statusBarV.setTag(null);
        this.titleContainer.setTag(null);
        // Attaches this binding to the root so that bind() on that view can find it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already reaches every branch of
                // executeBindings.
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
        if (xyz.norrenix.intbee.BR.isNormal == variableId) {
            setIsNormal((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((OnBackListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackListener(@Nullable OnBackListener BackListener) {
        this.backListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }
    @Override
    public void setIsNormal(boolean IsNormal) {
        this.isNormal = IsNormal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isNormal);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Example: setTitle("Home") on a bound instance leaves mDirtyFlags at 0x4, so the next
        // pass reaches only the 0xc branch and rewrites the text, leaving colors and the click
        // handler untouched.
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this pass sets its bit
        // for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isNormal = this.isNormal;
        OnBackListener backListener = this.backListener;
        java.lang.String title = this.title;
        BackClickListener backClickListener = null;
        int backButtonColor = 0;
        int centerItemTextColor;
        int statusBarColor;
        int actionBarColor;

        // 0x9 covers an isNormal change or a full refresh.
        if ((dirtyFlags & 0x9L) != 0) {
            if(isNormal) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
            // With isNormal true, the back button is tinted text_title, the title text is
            // text_title, and the status and action bars are white. With false, the back tint is
            // white and the title text and both bars are transparent.
            backButtonColor = isNormal ? ViewDataBinding.getColorFromResource(this.mboundView3, R.color.text_title)
                    : ViewDataBinding.getColorFromResource(this.mboundView3, R.color.white);
            centerItemTextColor = isNormal ? ViewDataBinding.getColorFromResource(this.centerItem, R.color.text_title)
                    : ViewDataBinding.getColorFromResource(this.centerItem, R.color.transparent);
            statusBarColor = isNormal ? ViewDataBinding.getColorFromResource(this.statusBarV, R.color.white)
                    : ViewDataBinding.getColorFromResource(this.statusBarV, R.color.transparent);
            actionBarColor = isNormal ? ViewDataBinding.getColorFromResource(this.actionBarV, R.color.white)
                    : ViewDataBinding.getColorFromResource(this.actionBarV, R.color.transparent);
        }
        else {
            // These zeros never reach a view, since the views read them only under the same 0x9
            // test below.
            centerItemTextColor = 0;
            actionBarColor = 0;
            statusBarColor = 0;
        }
        // 0xa covers a backListener change or a full refresh; one BackClickListener is created
        // lazily, reused, and pointed at the current listener each time.
        if ((dirtyFlags & 0xaL) != 0 && backListener != null) {
            if (mBackListenerOnBackAndroidViewView == null) {
                mBackListenerOnBackAndroidViewView = new BackClickListener();
            }
            // A null backListener skips this block and leaves backClickListener null, so the back
            // button's click listener is set to null below.
            backClickListener = mBackListenerOnBackAndroidViewView.withListener(backListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapter.setBackground(this.actionBarV, Converters.convertColorToDrawable(actionBarColor));
            // bottomLine's visibility follows isNormal directly.
            ViewBindingAdapters.setVisible(this.bottomLine, isNormal);
            this.centerItem.setTextColor(centerItemTextColor);
            WidgetBindingAdapters.setDrawableTint(this.mboundView3, backButtonColor);
            ViewBindingAdapter.setBackground(this.statusBarV, Converters.convertColorToDrawable(statusBarColor));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.centerItem, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView3.setOnClickListener(backClickListener);
        }
        // The status bar spacer's height is read from the context only on a full refresh, not when
        // a variable changes.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapters.setHeight(this.statusBarV, ActivityKt.getStatusBarHeight(getRoot().getContext()));
        }
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        private OnBackListener value;
        /**
         * Returns null for a null value, so the view gets no click listener at all; otherwise
         * returns this instance.
         */
        public BackClickListener withListener(OnBackListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the current OnBackListener.
            this.value.onBack(arg0);
        }
    }
}
//flag mapping
//flag 0 (0x1L): isNormal
//flag 1 (0x2L): backListener
//flag 2 (0x4L): title
//flag 3 (0x8L): null
//flags 4-11 (0x10L-0x800L): isNormal ? ... : ... color conditionals
//end
