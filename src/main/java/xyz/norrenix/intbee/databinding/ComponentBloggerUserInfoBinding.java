/*
 * Declares the typed handle for the blogger user info layout: fourteen view references fixed in
 * the constructor, two groups of bindable values, and static entry points that inflate the layout
 * or attach to an existing view. One group uses plain field names such as nickname, fansCount and
 * isMine. The other uses m-prefixed fields such as mUserName and mFansCountTxt, read through getIs
 * or get getters. Every getter only returns its field and every setter is abstract, so storing
 * values and updating views depend on a subclass.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.google.android.flexbox.FlexboxLayout;

import xyz.norrenix.intbee.R;

public abstract class ComponentBloggerUserInfoBinding extends ViewDataBinding {
  /**
   * The view references are final, so each one set by the constructor stays the same object for
   * the binding's lifetime.
   */
  @NonNull
  public final SuperTextView chatBtn;

  @NonNull
  public final LinearLayout contentCountContainer;

  @NonNull
  public final FrameLayout cpsContainer;

  @NonNull
  public final SuperTextView editBtn;

  @NonNull
  public final LinearLayout fansCountContainer;

  @NonNull
  public final SuperTextView followBtn;

  @NonNull
  public final LinearLayout followCountContainer;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RecyclerView platformRecycler;

  @NonNull
  public final Space space;

  @NonNull
  public final FlexboxLayout territoriesContainer;

  @NonNull
  public final TextView userDescView;

  @NonNull
  public final ImageView userGradeView;

  @NonNull
  public final TextView userNameView;

  /**
   * Until a subclass setter runs, booleans read false, ints read 0, and the strings, count texts
   * and listener read null.
   */
  @Bindable
  protected boolean isMine;

  @Bindable
  protected String signature;

  @Bindable
  protected String avatarUrl;

  @Bindable
  protected String nickname;

  @Bindable
  protected boolean isShowEdit;

  @Bindable
  protected boolean isVerified;

  /**
   * Both values are plain ints returned exactly as stored; this class checks no range.
   */
  @Bindable
  protected int gradeLevel;

  @Bindable
  protected int platformId;

  /**
   * The three counts are held as display text rather than numbers, so whatever CharSequence is
   * set, styled or not, is what the getter returns.
   */
  @Bindable
  protected CharSequence fansCount;

  @Bindable
  protected boolean isShowChat;

  @Bindable
  protected boolean isBlocked;

  @Bindable
  protected CharSequence followCount;

  @Bindable
  protected CharSequence contentCount;

  @Bindable
  protected View.OnClickListener onClickListener;

  /**
   * Parameters iconV, platformRv, space1V, userDescV, userGradeV and userNameV are stored in the
   * fields iconView, platformRecycler, space, userDescView, userGradeView and userNameView; the
   * rest keep their names.
   */
  protected ComponentBloggerUserInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperTextView chatBtn, LinearLayout contentCountContainer,
      FrameLayout cpsContainer, SuperTextView editBtn, LinearLayout fansCountContainer,
      SuperTextView followBtn, LinearLayout followCountContainer, ImageView iconV,
      RecyclerView platformRv, Space space1V, FlexboxLayout territoriesContainer,
      TextView userDescV, ImageView userGradeV, TextView userNameV) {
    // The component, root and local field count go to the base class before any view field is
    // assigned, as Java requires the super call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatBtn = chatBtn;
    this.contentCountContainer = contentCountContainer;
    this.cpsContainer = cpsContainer;
    this.editBtn = editBtn;
    this.fansCountContainer = fansCountContainer;
    this.followBtn = followBtn;
    this.followCountContainer = followCountContainer;
    this.iconView = iconV;
    this.platformRecycler = platformRv;
    this.space = space1V;
    this.territoriesContainer = territoriesContainer;
    this.userDescView = userDescV;
    this.userGradeView = userGradeV;
    this.userNameView = userNameV;
  }

  public abstract void setGradeLevel(int gradeLevel);

  public int getGradeLevel() {
    return gradeLevel;
  }

  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  @Nullable
  public String getAvatarUrl() {
    return avatarUrl;
  }

  public abstract void setNickname(@Nullable String nickname);

  @Nullable
  public String getNickname() {
    return nickname;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return onClickListener;
  }

  public abstract void setContentCount(@Nullable CharSequence contentCount);

  @Nullable
  public CharSequence getContentCount() {
    return contentCount;
  }

  public abstract void setPlatformId(int platformId);

  public int getPlatformId() {
    return platformId;
  }

  public abstract void setFansCount(@Nullable CharSequence fansCount);

  @Nullable
  public CharSequence getFansCount() {
    return fansCount;
  }

  public abstract void setFollowCount(@Nullable CharSequence followCount);

  @Nullable
  public CharSequence getFollowCount() {
    return followCount;
  }

  /**
   * isVerified reads the isVerified field, while getIsOfficial reads the separate mIsOfficial
   * field, so the two do not follow each other.
   */
  public abstract void setVerified(boolean isVerified);

  public boolean isVerified() {
    return isVerified;
  }

  public abstract void setShowChat(boolean isShowChat);

  public boolean isShowChat() {
    return isShowChat;
  }

  public abstract void setShowEdit(boolean isShowEdit);

  public boolean isShowEdit() {
    return isShowEdit;
  }

  public abstract void setBlocked(boolean isBlocked);

  public boolean isBlocked() {
    return isBlocked;
  }

  public abstract void setMine(boolean isMine);

  public boolean isMine() {
    return isMine;
  }

  public abstract void setSignature(@Nullable String signature);

  @Nullable
  public String getSignature() {
    return signature;
  }

  @NonNull
  public static ComponentBloggerUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component through the two-argument overload, which inflates with
    // no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentBloggerUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; with attachToRoot true, the returned binding's root
    // view has already been added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentBloggerUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; it passes the layout id component_blogger_user_info and the given
    // component to the library's inflate routine.
    return ViewDataBinding.<ComponentBloggerUserInfoBinding>inflateInternal(inflater, R.layout.component_blogger_user_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ComponentBloggerUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the view comes back detached.
    return ViewDataBinding.<ComponentBloggerUserInfoBinding>inflateInternal(inflater, R.layout.component_blogger_user_info, null, false, component);
  }

  public static ComponentBloggerUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentBloggerUserInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from component_blogger_user_info.
    return (ComponentBloggerUserInfoBinding)bind(component, view, R.layout.component_blogger_user_info);
  }

  /**
   * The m-prefixed fields below are separate from the plain-named ones above. So getUserName and
   * getNickname, getUserIcon and getAvatarUrl, and getFansCountTxt and getFansCount each read
   * different storage.
   */
  @Bindable
  protected boolean mIsFollowed;

  @Bindable
  protected java.lang.String mUserName;

  /**
   * mCpsCount, and mUserGradeRes further down, are ints held as given, and their getters return 0
   * before any set.
   */
  @Bindable
  protected int mCpsCount;

  @Bindable
  protected java.lang.String mUserIcon;

  @Bindable
  protected boolean mHasPlatforms;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  @Bindable
  protected boolean mIsSelf;

  @Bindable
  protected int mUserGradeRes;

  @Bindable
  protected boolean mIsOfficial;

  @Bindable
  protected boolean mShowCoupon;

  /**
   * The count texts in this group are CharSequence, like the count fields of the first group.
   */
  @Bindable
  protected java.lang.CharSequence mFollowCountTxt;

  @Bindable
  protected java.lang.String mUserDesc;

  @Bindable
  protected java.lang.CharSequence mContentCountTxt;

  @Bindable
  protected java.lang.CharSequence mFansCountTxt;

  public abstract void setIsFollowed(boolean isFollowed);

  public boolean getIsFollowed() {
    return mIsFollowed;
  }

  public abstract void setUserName(@Nullable java.lang.String userName);

  @Nullable
  public java.lang.String getUserName() {
    return mUserName;
  }

  public abstract void setCpsCount(int cpsCount);

  public int getCpsCount() {
    return mCpsCount;
  }

  public abstract void setUserIcon(@Nullable java.lang.String userIcon);

  @Nullable
  public java.lang.String getUserIcon() {
    return mUserIcon;
  }

  public abstract void setHasPlatforms(boolean hasPlatforms);

  public boolean getHasPlatforms() {
    return mHasPlatforms;
  }

  /**
   * getOnClickListener returns onClickListener and getClickListener returns mClickListener, which
   * are two separate fields.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setIsSelf(boolean isSelf);

  public boolean getIsSelf() {
    return mIsSelf;
  }

  public abstract void setUserGradeRes(int userGradeRes);

  public int getUserGradeRes() {
    return mUserGradeRes;
  }

  public abstract void setIsOfficial(boolean isOfficial);

  public boolean getIsOfficial() {
    return mIsOfficial;
  }

  public abstract void setShowCoupon(boolean showCoupon);

  public boolean getShowCoupon() {
    return mShowCoupon;
  }

  public abstract void setFollowCountTxt(@Nullable java.lang.CharSequence followCountTxt);

  @Nullable
  public java.lang.CharSequence getFollowCountTxt() {
    return mFollowCountTxt;
  }

  public abstract void setUserDesc(@Nullable java.lang.String userDesc);

  @Nullable
  public java.lang.String getUserDesc() {
    return mUserDesc;
  }

  public abstract void setContentCountTxt(@Nullable java.lang.CharSequence contentCountTxt);

  @Nullable
  public java.lang.CharSequence getContentCountTxt() {
    return mContentCountTxt;
  }

  public abstract void setFansCountTxt(@Nullable java.lang.CharSequence fansCountTxt);

  @Nullable
  public java.lang.CharSequence getFansCountTxt() {
    return mFansCountTxt;
  }
}
