/*
 * Declares the left ImageView, RecyclerView and SwipeRefreshLayout of the user ranking layout plus
 * one bindable OnBackListener, and offers static factories that inflate or bind that layout.
 * Overloads without a component pass DataBindingUtil's default component to the ones that take it.
 * Those call inflateInternal, or the base bind, with the activity_topic_user_ranking layout id.
 * ActivityTopicUserRankingBindingImpl implements setBackListener and turns the listener into a
 * click listener on leftItem.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.databinding.OnBackListener;

public abstract class ActivityTopicUserRankingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftItem;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Written by the subclass's setter and read back by getBackListener.
   */
  @Bindable
  protected OnBackListener mBackListener;

  /**
   * Views arrive already cast from the subclass's mapped bindings array, in the order leftItem,
   * recyclerView, swipeRefreshLayout.
   */
  protected ActivityTopicUserRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftItem,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftItem = leftItem;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setBackListener(@Nullable OnBackListener backListener);

  @Nullable
  public OnBackListener getBackListener() {
    return mBackListener;
  }

  @NonNull
  public static ActivityTopicUserRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicUserRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which binding class is built. attachToRoot decides whether the new
    // root is added to root.
    return ViewDataBinding.<ActivityTopicUserRankingBinding>inflateInternal(inflater, R.layout.activity_topic_user_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicUserRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicUserRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityTopicUserRankingBinding>inflateInternal(inflater, R.layout.activity_topic_user_ranking, null, false, component);
  }

  public static ActivityTopicUserRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicUserRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_topic_user_ranking for the cast to hold.
    return (ActivityTopicUserRankingBinding) bind(component, view, R.layout.activity_topic_user_ranking);
  }
}
