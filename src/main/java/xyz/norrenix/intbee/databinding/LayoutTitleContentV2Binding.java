/*
 * Abstract binding for layout_title_content_v2. It holds five views and a larger set of bindable
 * values: icon ints, left and right text, a center text int, colors, bottom-line switches and two
 * listeners. The values sit in two field groups, unprefixed and m-prefixed, and each getter
 * returns one specific field, so the field a subclass setter writes decides what that getter
 * reports. All setters are abstract. The static inflate and bind factories route to
 * ViewDataBinding with the layout id, using the default component when none is given.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.base.databinding.OnBackListener;

public abstract class LayoutTitleContentV2Binding extends ViewDataBinding {
    @NonNull
    public final View bottomLine;
    @NonNull
    public final TextView centerItem;
    @NonNull
    public final SuperTextView leftItem;
    @NonNull
    public final SuperTextView rightItem;
    @NonNull
    public final FrameLayout titleContainer;
    @Bindable
    protected OnBackListener backListener;
    @Bindable
    protected int leftIconRes;
    @Bindable
    protected int rightIconRes;
    @Bindable
    protected String leftText;
    @Bindable
    protected int centerTextRes;
    @Bindable
    protected String rightText;
    @Bindable
    protected int titleColor;
    @Bindable
    protected boolean showBottomLine;
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * Views are assigned once and by position, so a subclass must pass them in this parameter
     * order.
     */
    protected LayoutTitleContentV2Binding(Object _bindingComponent, View _root,
            int _localFieldCount, View bottomLine, TextView centerItem, SuperTextView leftItem,
            SuperTextView rightItem, FrameLayout titleContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.centerItem = centerItem;
        this.leftItem = leftItem;
        this.rightItem = rightItem;
        this.titleContainer = titleContainer;
    }

    @NonNull
    public static LayoutTitleContentV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTitleContentV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutTitleContentV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutTitleContentV2Binding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_title_content_v2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutTitleContentV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root is not
        // attached.
        return ViewDataBinding.<LayoutTitleContentV2Binding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_title_content_v2, null, false, component);
    }

    public static LayoutTitleContentV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTitleContentV2Binding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the ViewDataBinding returned for this layout id to this type.
        return (LayoutTitleContentV2Binding)bind(component, view, xyz.norrenix.intbee.R.layout.layout_title_content_v2);
    }

    public int getRightIconRes() {
        return rightIconRes;
    }

    public abstract void setRightIconRes(int rightIconRes);

    @Nullable
    public OnBackListener getBackListener() {
        // Returns mBackListener, declared further down, not the backListener field above, so a
        // setter must write mBackListener for this getter to see the value.
        return mBackListener;
    }

    public abstract void setBackListener(@Nullable OnBackListener backListener);

    public int getLeftIconRes() {
        return leftIconRes;
    }

    public abstract void setLeftIconRes(int leftIconRes);

    @Nullable
    public View.OnClickListener getClickListener() {
        // Returns mClickListener rather than clickListener, so only a write to mClickListener is
        // visible here.
        return mClickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public boolean isShowBottomLine() {
        // showBottomLine and mHideBottomLine are separate fields with their own setters, and
        // nothing in this class keeps the two consistent.
        return showBottomLine;
    }

    public abstract void setShowBottomLine(boolean showBottomLine);

    @Nullable
    public String getRightText() {
        return rightText;
    }

    public abstract void setRightText(@Nullable String rightText);

    public int getTitleColor() {
        // Returns mTitleColor rather than titleColor, so only a write to mTitleColor is visible
        // here.
        return mTitleColor;
    }

    public abstract void setTitleColor(int titleColor);

    @Nullable
    public String getLeftText() {
        return leftText;
    }

    public abstract void setLeftText(@Nullable String leftText);

    public int getCenterTextRes() {
        return centerTextRes;
    }

    public abstract void setCenterTextRes(int centerTextRes);

    /**
     * Second group of bindable state. Each field has an abstract setter and a getter that reads
     * the field directly.
     */
    @Bindable
    protected boolean mHideBottomLine;

    @Bindable
    protected int mRightTxtColor;

    @Bindable
    protected int mBackIconColor;

    @Bindable
    protected int mBgColor;

    @Bindable
    protected OnBackListener mBackListener;

    @Bindable
    protected View.OnClickListener mClickListener;

    @Bindable
    protected String mTitle;

    @Bindable
    protected String mRightTxt;

    @Bindable
    protected int mTitleColor;

    public abstract void setHideBottomLine(boolean hideBottomLine);

    public boolean getHideBottomLine() {
        return mHideBottomLine;
    }

    public abstract void setRightTxtColor(int rightTxtColor);

    public int getRightTxtColor() {
        return mRightTxtColor;
    }

    public abstract void setBackIconColor(int backIconColor);

    public int getBackIconColor() {
        return mBackIconColor;
    }

    public abstract void setBgColor(int bgColor);

    public int getBgColor() {
        return mBgColor;
    }

    /**
     * setTitle and setRightTxt sit alongside setRightText. getTitle and getRightTxt read mTitle
     * and mRightTxt, while getRightText reads rightText.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setRightTxt(@Nullable String rightTxt);

    @Nullable
    public String getRightTxt() {
        return mRightTxt;
    }
}
