/*
 * Declares the typed surface of the main task tab layout: final fields for its views and for five
 * included sections, each itself a binding, plus eight bindable inputs that drive the title bar,
 * flower icon, new-count label and a click listener. Callers write inputs through the abstract
 * setters, which the subclass implements by storing the value, marking it dirty and asking for a
 * rebind; the getters only return the last stored value. The static inflate and bind methods
 * resolve the concrete subclass through the layout id, so instances are never created with new.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.coorchice.library.SuperTextView;

public abstract class FragmentMainTaskTabBinding extends ViewDataBinding {
    @NonNull
    public final TextView allTaskBtn;

    @NonNull
    public final ImageView flowerIconV;

    @NonNull
    public final NestedScrollView nestedSv;

    /**
     * Included sections are exposed as their own bindings, so their inner views are reached
     * through these fields rather than directly.
     */
    @NonNull
    public final ComponentTaskTabPendingBinding pendingComponent;

    @NonNull
    public final SuperTextView shaderBgV;

    @NonNull
    public final ComponentSpreadAllPeopleTaskBinding shareRewardTaskComponent;

    @NonNull
    public final View statusBarV;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final ComponentTaskTabSyndicationBinding syndicationComponent;

    @NonNull
    public final ComponentTaskTabSchoolBinding taskSchoolComponent;

    @NonNull
    public final ComponentTaskTabTaskTargetContainerBinding taskTargetComponent;

    @NonNull
    public final ConstraintLayout titleContainer;

    @NonNull
    public final TextView titleV;

    /**
     * Backing fields for the setters below; they hold the Java defaults (null, false, 0, 0f) until
     * a setter runs, and the subclass reads them during a binding pass.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    @Bindable
    protected String mFlowerIcon;

    @Bindable
    protected String mNewCountTxt;

    @Bindable
    protected boolean mShowFlowerIcon;

    @Bindable
    protected boolean mShowTitleColor;

    @Bindable
    protected String mTitleBgUrl;

    /**
     * A packed color int used as given, with no resource lookup; 0 is a fully transparent color.
     */
    @Bindable
    protected int mTitleColorInt;

    /**
     * Applied as view alpha, so 0f is fully transparent and 1f opaque; with the 0f default the
     * title bars stay invisible after a full rebind until a value is set.
     */
    @Bindable
    protected float mTitleAlpha;

    protected FragmentMainTaskTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView allTaskBtn, ImageView flowerIconV, NestedScrollView nestedSv,
            ComponentTaskTabPendingBinding pendingComponent, SuperTextView shaderBgV,
            ComponentSpreadAllPeopleTaskBinding shareRewardTaskComponent, View statusBarV,
            SwipeRefreshLayout swipeRefreshLayout,
            ComponentTaskTabSyndicationBinding syndicationComponent,
            ComponentTaskTabSchoolBinding taskSchoolComponent,
            ComponentTaskTabTaskTargetContainerBinding taskTargetComponent,
            ConstraintLayout titleContainer, TextView titleV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allTaskBtn = allTaskBtn;
        this.flowerIconV = flowerIconV;
        this.nestedSv = nestedSv;
        this.pendingComponent = pendingComponent;
        this.shaderBgV = shaderBgV;
        this.shareRewardTaskComponent = shareRewardTaskComponent;
        this.statusBarV = statusBarV;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.syndicationComponent = syndicationComponent;
        this.taskSchoolComponent = taskSchoolComponent;
        this.taskTargetComponent = taskTargetComponent;
        this.titleContainer = titleContainer;
        this.titleV = titleV;
    }

    /**
     * A null listener is passed on to the all-tasks button, which removes any click listener it
     * had.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        // Returns the stored value only; it can be newer than what the views show until the
        // pending rebind runs.
        return mClickListener;
    }

    public abstract void setFlowerIcon(@Nullable String flowerIcon);

    @Nullable
    public String getFlowerIcon() {
        return mFlowerIcon;
    }

    public abstract void setNewCountTxt(@Nullable String newCountTxt);

    @Nullable
    public String getNewCountTxt() {
        return mNewCountTxt;
    }

    public abstract void setShowFlowerIcon(boolean showFlowerIcon);

    public boolean isShowFlowerIcon() {
        return mShowFlowerIcon;
    }

    public abstract void setShowTitleColor(boolean showTitleColor);

    public boolean isShowTitleColor() {
        return mShowTitleColor;
    }

    public abstract void setTitleBgUrl(@Nullable String titleBgUrl);

    @Nullable
    public String getTitleBgUrl() {
        return mTitleBgUrl;
    }

    public abstract void setTitleColorInt(int titleColorInt);

    public int getTitleColorInt() {
        return mTitleColorInt;
    }

    public abstract void setTitleAlpha(float titleAlpha);

    public float getTitleAlpha() {
        return mTitleAlpha;
    }

    @NonNull
    public static FragmentMainTaskTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Layout params come from root even when attachToRoot is false, so the view can be added
        // later with the right sizing.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainTaskTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMainTaskTabBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.fragment_main_task_tab, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMainTaskTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainTaskTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentMainTaskTabBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.fragment_main_task_tab, null, false, component);
    }

    public static FragmentMainTaskTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainTaskTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_main_task_tab, since the binding is looked up by that
        // layout id.
        return (FragmentMainTaskTabBinding)bind(component, view, xyz.norrenix.intbee.R.layout.fragment_main_task_tab);
    }
}
