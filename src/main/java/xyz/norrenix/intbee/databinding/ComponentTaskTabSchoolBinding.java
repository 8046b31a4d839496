/*
 * Declares the school tab binding: three view references (a recycler view, a rounded count
 * container and a title) and two bindable variables, a click listener and the count text. The Impl
 * provides their setters. Static inflate and bind methods build or attach the binding for layout
 * component_task_tab_school and cast the result to this type.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Getters return the stored fields. Assigning the fields directly skips the dirty bits, so views
 * change only through the setters.
 */
public abstract class ComponentTaskTabSchoolBinding extends ViewDataBinding {

	// bindable
	@Bindable
	protected View.OnClickListener mClickListener;

	@Bindable
	protected CharSequence mTaskCountTxt;

	/**
	 * No binding drives this view; the caller must give it its adapter and layout manager.
	 */
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView recyclerView;
	@NonNull
	public final xyz.norrenix.intbee.widget.RoundWrapperView taskCountContainer;
	@NonNull
	public final android.widget.TextView titleV;

	/**
	 * _localFieldCount is 0 in the Impl, since no observable fields are tracked.
	 */
	protected ComponentTaskTabSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount
			, androidx.recyclerview.widget.RecyclerView recyclerView
			, xyz.norrenix.intbee.widget.RoundWrapperView taskCountContainer
			, android.widget.TextView titleV
			) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
		this.taskCountContainer = taskCountContainer;
		this.titleV = titleV;
	}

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
	@NonNull
	public static ComponentTaskTabSchoolBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		// Delegates using DataBindingUtil's default component.
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ComponentTaskTabSchoolBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	/**
	 * inflateInternal inflates the layout and returns its binding; the cast relies on that layout
	 * mapping to this class.
	 */
	@Deprecated
	@NonNull
	public static ComponentTaskTabSchoolBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (ComponentTaskTabSchoolBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_task_tab_school, root, attachToRoot, component);
	}
	@Deprecated
	@NonNull
	public static ComponentTaskTabSchoolBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
		return (ComponentTaskTabSchoolBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_task_tab_school, null, false, component);
	}
	/**
	 * Attaches to an existing view from this layout instead of inflating a new one.
	 */
	public static ComponentTaskTabSchoolBinding bind(@NonNull android.view.View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ComponentTaskTabSchoolBinding bind(@NonNull android.view.View view, @Nullable Object component) {
		return (ComponentTaskTabSchoolBinding)androidx.databinding.ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.component_task_tab_school);
	}
}
