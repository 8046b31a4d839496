/*
 * Switches the title bar between an opaque title and a transparent title, and shows or hides the
 * two task buttons. The setters mark bits 0x1 (isShowTitle), 0x2 (isShowTask) and 0x4 (listener),
 * and 0x8 means refresh everything. executeBindings clears the flags under the lock and touches
 * only the views tied to the bits that are set. One click listener is shared by both back buttons,
 * both task buttons and the centre item.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.coorchice.library.SuperTextView;
import com.lihang.ShadowLayout;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

public class ComponentProductDetailTitleBindingImpl extends ComponentProductDetailTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // bottomLine is the only view that has an id but no expression, so it takes slot 9, after
        // the expression-bound slots 0 to 8.
        sViewsWithIds.put(R.id.bottomLine, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ComponentProductDetailTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the size of the slot array, covering indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ComponentProductDetailTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots passed to the superclass: 3 back1Btn, 6 back2Btn, 9 bottomLine, 7 centerItem, 1
        // statusBarV, 4 task1Btn, 8 task2Btn, 5 titleContainer and 2 transparentTitleV. Slot 0 is
        // the root LinearLayout.
        super(bindingComponent, root, 0
            , (ShadowLayout) bindings[3]
            , (SuperTextView) bindings[6]
            , (View) bindings[9]
            , (TextView) bindings[7]
            , (View) bindings[1]
            , (ShadowLayout) bindings[4]
            , (TextView) bindings[8]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[2]
            );
        this.back1Btn.setTag(null);
        this.back2Btn.setTag(null);
        this.centerItem.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusBarV.setTag(null);
        this.task1Btn.setTag(null);
        this.task2Btn.setTag(null);
        this.titleContainer.setTag(null);
        this.transparentTitleV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 is part of every mask tested in
                // executeBindings and forces every block to run.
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
            if (xyz.norrenix.intbee.BR.isShowTitle == variableId) {
                // The boolean casts unbox, so passing null for isShowTitle or isShowTask throws
                // NullPointerException.
                setIsShowTitle((boolean) variable);
            }
            else if (xyz.norrenix.intbee.BR.isShowTask == variableId) {
                setIsShowTask((boolean) variable);
            }
            else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
                setClickListener((View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setIsShowTitle(boolean IsShowTitle) {
        this.mIsShowTitle = IsShowTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isShowTitle);
        super.requestRebind();
    }
    @Override
    public void setIsShowTask(boolean IsShowTask) {
        this.mIsShowTask = IsShowTask;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isShowTask);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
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
            mDirtyFlags = 0;
        }
        // The false and 0 defaults are never written to views, because each value is applied only
        // under the same mask that computes it.
        boolean isShowTitle = mIsShowTitle;
        boolean isShowTransparentTitle = false;
        int statusBarColor = 0;
        boolean isShowTask = mIsShowTask;
        View.OnClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0x9L) != 0) {

                if ((dirtyFlags & 0x9L) != 0) {
                    if (isShowTitle) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // the transparent title is shown only while the regular title is hidden
                isShowTransparentTitle = !isShowTitle;
                // With isShowTitle true the status bar is white, titleContainer is visible and
                // transparentTitleV is hidden. With false the status bar colour is transparent and
                // the transparent title shows instead.
                statusBarColor = ViewDataBinding.getColorFromResource(statusBarV, (isShowTitle) ? xyz.norrenix.intbee.R.color.white : R.color.transparent);
        }
        // The mask 0xc covers the listener bit 0x4 and the full-refresh bit. All five views share
        // one listener, so it must tell them apart by the view it receives.
        if ((dirtyFlags & 0xcL) != 0) {
            this.back1Btn.setOnClickListener(clickListener);
            this.back2Btn.setOnClickListener(clickListener);
            this.centerItem.setOnClickListener(clickListener);
            this.task1Btn.setOnClickListener(clickListener);
            this.task2Btn.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Converters.convertColorToDrawable turns the resolved colour into a drawable, because
            // setBackground expects a drawable rather than a colour int.
            ViewBindingAdapter.setBackground(this.statusBarV, Converters.convertColorToDrawable(statusBarColor));
            ViewBindingAdapters.setVisible(this.titleContainer, isShowTitle);
            ViewBindingAdapters.setVisible(this.transparentTitleV, isShowTransparentTitle);
        }
        // The mask 0xa covers isShowTask (0x2) and the full-refresh bit, and both task buttons
        // always follow the same flag.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapters.setVisible(this.task1Btn, isShowTask);
            ViewBindingAdapters.setVisible(this.task2Btn, isShowTask);
        }
    }
}
