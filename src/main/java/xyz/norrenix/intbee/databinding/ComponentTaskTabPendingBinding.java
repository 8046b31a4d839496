/*
 * Declares the public face of the pending-task tab binding: nine view references filled from the
 * inflated layout and six bindable variables. Their setters are left abstract for the implementing
 * class. Static inflate and bind methods create an instance for layout component_task_tab_pending,
 * with or without an explicit binding component, and return it cast to this type.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Getters read the protected fields directly. Only the setters in the Impl class trigger
 * rebinding, so assigning the fields directly from a subclass never reaches the views.
 */
public abstract class ComponentTaskTabPendingBinding extends ViewDataBinding {

	// bindable
	@Bindable
	protected View.OnClickListener mClickListener;

	@Bindable
	protected CharSequence mTaskCountTxt;

	/**
	 * In the Impl this drives both the count label and the visibility of pendingPayContainer; any
	 * value above 0 shows the container.
	 */
	@Bindable
	protected int mPendingPayCount;

	@Bindable
	protected boolean mShowPager;

	@Bindable
	protected boolean mShowInvitePager;

	/**
	 * The Impl applies this as the height of a Space at the end of the layout.
	 */
	@Bindable
	protected int mPaddingBottom;

	@NonNull
	public final android.widget.TextView countTv;
	@NonNull
	public final android.widget.TextView hintTv;
	@NonNull
	public final xyz.norrenix.intbee.widget.CustomBanner invitePagerV;
	@NonNull
	public final xyz.norrenix.intbee.widget.CustomBanner pagerV;
	@NonNull
	public final com.lihang.ShadowLayout pendingPayContainer;
	@NonNull
	public final com.coorchice.library.SuperTextView pendingPayDetailBtn;
	@NonNull
	public final com.coorchice.library.SuperTextView taskCountV;
	@NonNull
	public final android.widget.TextView titleV;
	@NonNull
	public final android.widget.TextView trustBtn;

	/**
	 * Takes views already resolved by the subclass. _localFieldCount is the number of observable
	 * fields the base class tracks, which is 0 in the Impl.
	 */
	protected ComponentTaskTabPendingBinding(Object _bindingComponent, View _root, int _localFieldCount
			, android.widget.TextView countTv
			, android.widget.TextView hintTv
			, xyz.norrenix.intbee.widget.CustomBanner invitePagerV
			, xyz.norrenix.intbee.widget.CustomBanner pagerV
			, com.lihang.ShadowLayout pendingPayContainer
			, com.coorchice.library.SuperTextView pendingPayDetailBtn
			, com.coorchice.library.SuperTextView taskCountV
			, android.widget.TextView titleV
			, android.widget.TextView trustBtn
			) {
		super(_bindingComponent, _root, _localFieldCount);
		this.countTv = countTv;
		this.hintTv = hintTv;
		this.invitePagerV = invitePagerV;
		this.pagerV = pagerV;
		this.pendingPayContainer = pendingPayContainer;
		this.pendingPayDetailBtn = pendingPayDetailBtn;
		this.taskCountV = taskCountV;
		this.titleV = titleV;
		this.trustBtn = trustBtn;
	}

	public abstract void setPaddingBottom(int PaddingBottom);
	@Nullable
	public CharSequence getTaskCountTxt() {
		return mTaskCountTxt;
	}
	public abstract void setTaskCountTxt(@Nullable CharSequence TaskCountTxt);
	@Nullable
	public View.OnClickListener getClickListener() {
		return mClickListener;
	}
	public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
	public int getPendingPayCount() {
		return mPendingPayCount;
	}
	public abstract void setPendingPayCount(int PendingPayCount);
	public int getPaddingBottom() {
		return mPaddingBottom;
	}

	public boolean getShowInvitePager() {
		return mShowInvitePager;
	}
	public abstract void setShowInvitePager(boolean ShowInvitePager);

	public boolean getShowPager() {
		return mShowPager;
	}
	public abstract void setShowPager(boolean ShowPager);
	@NonNull
	public static ComponentTaskTabPendingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		// Uses DataBindingUtil's default component, which stays null unless the app sets one.
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ComponentTaskTabPendingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	/**
	 * inflateInternal inflates the layout and returns its binding; the cast relies on that layout
	 * mapping to this class.
	 */
	@Deprecated
	@NonNull
	public static ComponentTaskTabPendingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (ComponentTaskTabPendingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_task_tab_pending, root, attachToRoot, component);
	}
	@Deprecated
	@NonNull
	public static ComponentTaskTabPendingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
		return (ComponentTaskTabPendingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_task_tab_pending, null, false, component);
	}
	/**
	 * Reuses a view already inflated from component_task_tab_pending instead of inflating a new
	 * one.
	 */
	public static ComponentTaskTabPendingBinding bind(@NonNull android.view.View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ComponentTaskTabPendingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
		return (ComponentTaskTabPendingBinding)androidx.databinding.ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.component_task_tab_pending);
	}
}
