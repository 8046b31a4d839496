/*
 * Holds the views and values for a task card built from the item_tab_task_share_reward_card
 * layout. It keeps eight views as final fields and seven bindable values: rank text, reward time,
 * task icon URL, an int progress, a joined flag, progress text and task name. Instances come from
 * the static inflate and bind factories. Values go in through the abstract setters, which the
 * subclass implements, and each getter returns its protected field as last assigned.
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

import com.coorchice.library.SuperTextView;
import com.lihang.ShadowLayout;

import xyz.norrenix.intbee.widget.PercentageProgressBar;

public abstract class ItemTabTaskShareRewardCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final View line;

    @NonNull
    public final PercentageProgressBar progressBar;

    @NonNull
    public final TextView progressText;

    /**
     * The bindable fields are declared in between the view fields; the declaration order has no
     * effect on binding.
     */
    @Bindable
    protected CharSequence rankTxt;

    @NonNull
    public final SuperTextView rankText;

    @NonNull
    public final TextView remainTime;

    /**
     * The card's top-level view, which the subclass takes from binding slot 0.
     */
    @NonNull
    public final ShadowLayout root;

    @Bindable
    protected String rewardTime;

    @Bindable
    protected String taskIcon;

    @NonNull
    public final TextView taskNameText;

    /**
     * Not range-checked here; the subclass passes it straight to
     * PercentageProgressBar.setProgress.
     */
    @Bindable
    protected int progress;

    /**
     * In the subclass this chooses which color resource tints the rank text's drawable.
     */
    @Bindable
    protected boolean joined;

    @Bindable
    protected String progressTxt;

    @Bindable
    protected String taskName;

    /**
     * Each view arrives already cast by the subclass, so the parameter types must match the
     * layout. _localFieldCount is forwarded unchanged; the subclass passes 0.
     */
    protected ItemTabTaskShareRewardCardBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView icon, View line, PercentageProgressBar progressBar,
            TextView progressText, SuperTextView rankText, TextView remainTime, ShadowLayout root,
            TextView taskNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.line = line;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.rankText = rankText;
        this.remainTime = remainTime;
        this.root = root;
        this.taskNameText = taskNameText;
    }

    /**
     * Each setter is abstract so that the subclass can mark a dirty bit and request a rebind along
     * with storing the value.
     */
    public abstract void setRankTxt(@Nullable CharSequence rankTxt);

    public abstract void setRewardTime(@Nullable String rewardTime);

    public abstract void setTaskIcon(@Nullable String taskIcon);

    public abstract void setProgress(int progress);

    public abstract void setJoined(boolean joined);

    public abstract void setProgressTxt(@Nullable String progressTxt);

    public abstract void setTaskName(@Nullable String taskName);

    @Nullable
    public CharSequence getRankTxt() {
        return rankTxt;
    }

    @Nullable
    public String getRewardTime() {
        return rewardTime;
    }

    @Nullable
    public String getTaskIcon() {
        return taskIcon;
    }

    /**
     * Returns 0 until setProgress is called, because the field is an int that has not been set.
     */
    public int getProgress() {
        return progress;
    }

    public boolean isJoined() {
        return joined;
    }

    @Nullable
    public String getProgressTxt() {
        return progressTxt;
    }

    @Nullable
    public String getTaskName() {
        return taskName;
    }

    /**
     * Passes the default component from DataBindingUtil on to the deprecated four-argument form.
     */
    @NonNull
    public static ItemTabTaskShareRewardCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTabTaskShareRewardCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_tab_task_share_reward_card and returns its binding; the view is added to
        // root only when attachToRoot is true.
        return ViewDataBinding.<ItemTabTaskShareRewardCardBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_tab_task_share_reward_card, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTabTaskShareRewardCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTabTaskShareRewardCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so no parent layout params are applied and the view is not
        // attached anywhere.
        return ViewDataBinding.<ItemTabTaskShareRewardCardBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_tab_task_share_reward_card, null, false, component);
    }

    public static ItemTabTaskShareRewardCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTabTaskShareRewardCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view that was already inflated; the cast holds
        // only for views from this layout.
        return (ItemTabTaskShareRewardCardBinding)bind(component, view, xyz.norrenix.intbee.R.layout.item_tab_task_share_reward_card);
    }
}
