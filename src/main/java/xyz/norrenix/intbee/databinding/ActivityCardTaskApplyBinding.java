/*
 * Declares the binding for the task apply form layout. It exposes sixteen public final fields: a
 * scroll container, an end time text, an input field, a coupon row, an apply-guide checkbox row, a
 * submit text, and bindings for a title bar and three task apply sections. Two bindable listeners,
 * back and click, sit in protected fields that subclass setters write and the getters read. Every
 * static inflate and bind method resolves to R.layout.activity_card_task_apply, falling back to
 * DataBindingUtil's default component.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.databinding.OnBackListener;

public abstract class ActivityCardTaskApplyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox applyGuideCb;

  /**
   * In the subclass this container gets the click listener, together with submitTv.
   */
  @NonNull
  public final FrameLayout applyGuideFl;

  @NonNull
  public final LinearLayout applyGuideLl;

  @NonNull
  public final TextView applyGuideTv;

  @NonNull
  public final FrameLayout couponFl;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final SuperTextView couponUseTagTv;

  @NonNull
  public final TextView endTimeTv;

  /**
   * measureComponent, offerPriceComponent, platformComponent and titleFl hold included-layout
   * bindings rather than plain views. The subclass registers each as a child and passes
   * invalidation, pending checks and the lifecycle owner on to it.
   */
  @NonNull
  public final LayoutTaskApplyMeasureProductBinding measureComponent;

  @NonNull
  public final NestedScrollView nestedSv;

  @NonNull
  public final LayoutTaskApplyOfferPriceBinding offerPriceComponent;

  @NonNull
  public final LayoutTaskApplyPlatformBinding platformComponent;

  @NonNull
  public final TextView submitTv;

  /**
   * Holds the included title binding; the subclass pushes the back listener and a fixed title
   * string into it.
   */
  @NonNull
  public final LayoutTitleContentBinding titleFl;

  @NonNull
  public final EditText weChatInputEt;

  @NonNull
  public final FrameLayout weChatInputFl;

  @Bindable
  protected OnBackListener mBackListener;

  /**
   * The subclass gives this one listener to both applyGuideFl and submitTv, so a handler receives
   * clicks from both views.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The argument order must match the casts in the subclass constructor, which takes each view
   * from a fixed slot of the mapped bindings array.
   */
  protected ActivityCardTaskApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox applyGuideCb, FrameLayout applyGuideFl, LinearLayout applyGuideLl,
      TextView applyGuideTv, FrameLayout couponFl, TextView couponTv,
      SuperTextView couponUseTagTv, TextView endTimeTv,
      LayoutTaskApplyMeasureProductBinding measureComponent, NestedScrollView nestedSv,
      LayoutTaskApplyOfferPriceBinding offerPriceComponent,
      LayoutTaskApplyPlatformBinding platformComponent, TextView submitTv,
      LayoutTitleContentBinding titleFl, EditText weChatInputEt, FrameLayout weChatInputFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyGuideCb = applyGuideCb;
    this.applyGuideFl = applyGuideFl;
    this.applyGuideLl = applyGuideLl;
    this.applyGuideTv = applyGuideTv;
    this.couponFl = couponFl;
    this.couponTv = couponTv;
    this.couponUseTagTv = couponUseTagTv;
    this.endTimeTv = endTimeTv;
    this.measureComponent = measureComponent;
    this.nestedSv = nestedSv;
    this.offerPriceComponent = offerPriceComponent;
    this.platformComponent = platformComponent;
    this.submitTv = submitTv;
    this.titleFl = titleFl;
    this.weChatInputEt = weChatInputEt;
    this.weChatInputFl = weChatInputFl;
  }

  /**
   * Abstract so the subclass can set its dirty bit and request a rebind along with storing the
   * value.
   */
  public abstract void setBackListener(@Nullable OnBackListener backListener);

  @Nullable
  public OnBackListener getBackListener() {
    return mBackListener;
  }

  /**
   * Same contract as setBackListener, with a separate dirty bit in the subclass.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityCardTaskApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardTaskApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardTaskApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads end here; inflateInternal inflates
    // activity_card_task_apply and attaches to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityCardTaskApplyBinding>inflateInternal(inflater, R.layout.activity_card_task_apply, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCardTaskApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCardTaskApplyBinding>inflateInternal(inflater, R.layout.activity_card_task_apply, null, false, component);
  }

  public static ActivityCardTaskApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardTaskApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_card_task_apply, since bind looks up
    // the binding by that layout id.
    return (ActivityCardTaskApplyBinding)bind(component, view, R.layout.activity_card_task_apply);
  }
}
