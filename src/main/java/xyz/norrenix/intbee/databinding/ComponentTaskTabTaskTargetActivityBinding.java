/*
 * Binds the task-target layout. It holds fourteen named views and six bound values: four booleans
 * that switch a node on or off, the finished-count text and a click listener. Instances come from
 * bind, which attaches to an inflated view, or from inflate. The concrete binding implements the
 * abstract setters, and the getters return the last stored value. Values set after creation reach
 * the views on the next binding pass rather than at once.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ComponentTaskTabTaskTargetActivityBinding extends ViewDataBinding {
    /**
     * Each node flag drives the matching nodeTxt view. The image views node1V to node4V are held
     * as references but receive no bound value.
     */
    @Bindable
    protected boolean mNode3Light;
    @Bindable
    protected boolean mNode1Light;
    @Bindable
    protected String mFinishCountTxt;
    @Bindable
    protected boolean mNode4Light;
    @Bindable
    protected boolean mNode2Light;
    @Bindable
    protected View.OnClickListener mClickListener;
    @NonNull
    public final com.coorchice.library.SuperTextView awardContainer;
    @NonNull
    public final TextView finishCountV;
    @NonNull
    public final ImageView giftV;
    @NonNull
    public final ImageView node1V;
    @NonNull
    public final ImageView node2V;
    @NonNull
    public final ImageView node3V;
    @NonNull
    public final ImageView node4V;
    @NonNull
    public final TextView nodeTxt1V;
    @NonNull
    public final TextView nodeTxt2V;
    @NonNull
    public final TextView nodeTxt3V;
    @NonNull
    public final TextView nodeTxt4V;
    @NonNull
    public final xyz.norrenix.intbee.widget.RoundWrapperView progressBar;
    @NonNull
    public final ImageView progressBarBg;
    @NonNull
    public final ImageView targetIconV;

    /**
     * Views arrive already resolved from the layout. The constructor only stores them, so these
     * fields stay fixed for the life of the binding.
     */
    protected ComponentTaskTabTaskTargetActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                        com.coorchice.library.SuperTextView awardContainer, TextView finishCountV, ImageView giftV, ImageView node1V, ImageView node2V, ImageView node3V, ImageView node4V, TextView nodeTxt1V, TextView nodeTxt2V, TextView nodeTxt3V, TextView nodeTxt4V, xyz.norrenix.intbee.widget.RoundWrapperView progressBar, ImageView progressBarBg, ImageView targetIconV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.awardContainer = awardContainer;
        this.finishCountV = finishCountV;
        this.giftV = giftV;
        this.node1V = node1V;
        this.node2V = node2V;
        this.node3V = node3V;
        this.node4V = node4V;
        this.nodeTxt1V = nodeTxt1V;
        this.nodeTxt2V = nodeTxt2V;
        this.nodeTxt3V = nodeTxt3V;
        this.nodeTxt4V = nodeTxt4V;
        this.progressBar = progressBar;
        this.progressBarBg = progressBarBg;
        this.targetIconV = targetIconV;


    }

    /**
     * Attaches to a view already inflated from this layout, using the default binding component.
     * The cast in the two-argument form assumes the view came from this layout's id.
     */
    public static ComponentTaskTabTaskTargetActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentTaskTabTaskTargetActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent
    ) {
        return (ComponentTaskTabTaskTargetActivityBinding) ViewDataBinding.bind(bindingComponent, view, xyz.norrenix.intbee.R.layout.component_task_tab_task_target_activity);
    }

    /**
     * Inflates with no parent, so the view comes back detached. This goes through the two-argument
     * form with the default component.
     */
    @NonNull
    public static ComponentTaskTabTaskTargetActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to root only when attachToRoot is true. A null root gives a detached view.
     */
    @NonNull
    public static ComponentTaskTabTaskTargetActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentTaskTabTaskTargetActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                    boolean attachToRoot, @Nullable Object bindingComponent) {
        // Both inflate paths end in this base-class call with this layout's id, and the result is
        // cast to this type.
        return (ComponentTaskTabTaskTargetActivityBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_task_tab_task_target_activity, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ComponentTaskTabTaskTargetActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ComponentTaskTabTaskTargetActivityBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_task_tab_task_target_activity, null, false, bindingComponent);
    }

    /**
     * The concrete binding stores the value, marks it dirty and schedules a rebind. The getter
     * returns the field at once, before the view reflects it.
     */
    public abstract void setNode3Light(boolean node3Light);

    public boolean getNode3Light() {
        return mNode3Light;
    }

    public abstract void setNode1Light(boolean node1Light);

    public boolean getNode1Light() {
        return mNode1Light;
    }

    public abstract void setFinishCountTxt(@Nullable String finishCountTxt);

    @Nullable
    public String getFinishCountTxt() {
        return mFinishCountTxt;
    }

    public abstract void setNode4Light(boolean node4Light);

    public boolean getNode4Light() {
        return mNode4Light;
    }

    public abstract void setNode2Light(boolean node2Light);

    public boolean getNode2Light() {
        return mNode2Light;
    }

    /**
     * The listener is attached to awardContainer, not to any of the node views.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
