/*
 * Declares the views of the topic product detail layout (a left ImageView, a publish TextView and
 * a RecyclerView) and one bindable click listener, with static factories that inflate or bind that
 * layout. The overloads without a component delegate to the ones that take DataBindingUtil's
 * default component. Those call inflateInternal, or the base bind, with the
 * activity_topic_product_detail layout id. ActivityTopicProductDetailBindingImpl supplies
 * setClickListener and installs the listener on the views.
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
import androidx.recyclerview.widget.RecyclerView;
import xyz.norrenix.intbee.R;

public abstract class ActivityTopicProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftItem;

  @NonNull
  public final TextView publishBtn;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by the subclass's setter and read back by getClickListener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The subclass passes views taken from its mapped bindings array. _localFieldCount is the number
   * of observed fields, which is 0 there.
   */
  protected ActivityTopicProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftItem,
      TextView publishBtn,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftItem = leftItem;
    this.publishBtn = publishBtn;
    this.recyclerView = recyclerView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityTopicProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated root is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which binding class is built, and the result is cast to this type.
    return ViewDataBinding.<ActivityTopicProductDetailBinding>inflateInternal(inflater, R.layout.activity_topic_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the returned binding's root has no parent.
    return ViewDataBinding.<ActivityTopicProductDetailBinding>inflateInternal(inflater, R.layout.activity_topic_product_detail, null, false, component);
  }

  public static ActivityTopicProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of activity_topic_product_detail for this cast to hold.
    return (ActivityTopicProductDetailBinding) bind(component, view, R.layout.activity_topic_product_detail);
  }
}
