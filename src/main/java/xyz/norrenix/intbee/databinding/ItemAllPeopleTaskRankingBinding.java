/*
 * Declares the bindable state of one ranking row in the all-people task list: a numeric rank, a
 * rank icon resource, a user avatar URL, a user name and a comprehensive text. Values live in
 * protected fields with plain getters. The abstract setters let the implementation flag which
 * value changed and schedule a view update. The static inflate and bind methods create or attach
 * the row from R.layout.item_all_people_task_ranking.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import xyz.norrenix.intbee.R;

public abstract class ItemAllPeopleTaskRankingBinding extends ViewDataBinding {
  /**
   * A plain int that the implementation shows as its decimal string, so 0 is displayed until a
   * rank is set.
   */
  @Bindable
  protected int mRanking;

  /**
   * An int that the implementation hands to ImageView.setImageResource, so it is a drawable
   * resource id rather than an index.
   */
  @Bindable
  protected int mRankIcon;

  @Bindable
  protected String mUserIcon;

  @Bindable
  protected String mUserName;

  @Bindable
  protected String mComprehensive;

  /**
   * No child views are exposed as fields; content changes go only through the setters and
   * rebinding.
   */
  protected ItemAllPeopleTaskRankingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRanking(int ranking);

  public int getRanking() {
    return mRanking;
  }

  public abstract void setRankIcon(int rankIcon);

  public int getRankIcon() {
    return mRankIcon;
  }

  public abstract void setUserIcon(@Nullable String userIcon);

  @Nullable
  public String getUserIcon() {
    return mUserIcon;
  }

  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  public abstract void setComprehensive(@Nullable String comprehensive);

  @Nullable
  public String getComprehensive() {
    return mComprehensive;
  }

  @NonNull
  public static ItemAllPeopleTaskRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllPeopleTaskRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllPeopleTaskRankingBinding>inflateInternal(inflater, R.layout.item_all_people_task_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllPeopleTaskRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllPeopleTaskRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAllPeopleTaskRankingBinding>inflateInternal(inflater, R.layout.item_all_people_task_ranking, null, false, component);
  }

  public static ItemAllPeopleTaskRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllPeopleTaskRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAllPeopleTaskRankingBinding) bind(component, view, R.layout.item_all_people_task_ranking);
  }
}
