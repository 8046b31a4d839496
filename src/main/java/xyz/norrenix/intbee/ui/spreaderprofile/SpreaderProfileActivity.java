/*
 * Shows one spreader's profile: avatar, blurred background, name with grade icon, introduction and
 * links to their blogs. It also has a follow button and an embedded SpreaderChosenFragment listing
 * the spreader's items. initViews reads the uuid extra and creates the two API objects. initData
 * then loads the profile, loads the follow status only when a login token exists, and puts the
 * fragment into the container. The follow button goes through onClick, which sends logged-out
 * users to login and asks for confirmation before an unfollow. toggleFollow calls the API, flips
 * `following`, and stores the new state as the activity result under FOLLOW_TAG_KEY. The app bar
 * listener fades the title bar as it collapses.
 */
package xyz.norrenix.intbee.ui.spreaderprofile;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import xyz.norrenix.intbee.ImageLoader;
import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.network.ApiCallback;
import xyz.norrenix.intbee.network.ApiResponses;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.util.ViewKt;
import xyz.norrenix.intbee.util.ColorKt;
import xyz.norrenix.intbee.util.TextColorStylerKt;
import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.common.LoginRedirector;
import xyz.norrenix.intbee.common.userbehavior.BehaviorEventBuilder;
import xyz.norrenix.intbee.common.userbehavior.BehaviorEventType;
import xyz.norrenix.intbee.api.AgreementApi;
import xyz.norrenix.intbee.repository.SpreaderProfileRepository;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.FollowVEntity;
import xyz.norrenix.intbee.data.response.SpreaderProfileResp;
import xyz.norrenix.intbee.util.DisplayUtils;
import xyz.norrenix.intbee.util.ViewUtils;
import xyz.norrenix.intbee.utils.CommonUtils;
import xyz.norrenix.intbee.utils.Utils;
import xyz.norrenix.intbee.event.FollowUserEvent;

/**
 * 达人作品集页面
 */
public class SpreaderProfileActivity extends BaseActivity {
  private static final String DECIMAL_FORMAT = "##0.0";
  /**
   * Intent extra that carries the spreader uuid into this screen.
   */
  public static final String UUID_EXTRA_KEY = "EXTRA_UUID";
  /**
   * Result extra that carries the follow state after a successful follow or unfollow.
   */
  public static final String FOLLOW_TAG_KEY = "FOLLOW_TAG";
  private String spreaderUuid;
  private SpreaderProfileRepository profileRepository;
  /**
   * Numeric id taken from the follow-status response. Follow and unfollow send this id rather than
   * the uuid, and it stays 0 until loadFollowStatus succeeds.
   */
  private long spreaderId;

  @BindView(R.id.leftItem)
  ImageView leftItem;
  @BindView(R.id.centerItem)
  TextView centerItem;
  @BindView(R.id.bgIv)
  ImageView bgIv;
  @BindView(R.id.userHeaderIv)
  ImageView userHeaderIv;
  @BindView(R.id.userNameTv)
  TextView userNameTv;
  @BindView(R.id.followBtnIv)
  TextView followBtnIv;
  @BindView(R.id.instrTv)
  TextView instrTv;
  @BindView(R.id.collapsingToolbarLayout)
  CollapsingToolbarLayout collapsingToolbarLayout;
  @BindView(R.id.flexbox)
  FlexboxLayout flexbox;
  @BindView(R.id.appBarLayout)
  AppBarLayout appBarLayout;
  @BindView(R.id.titleFl)
  FrameLayout titleFl;
  private SpreaderProfileResp profile;
  /**
   * Mirrors the follow button's selected state; it is only written through updateFollowState.
   */
  private boolean following;
  private AgreementApi chosenRepository;

  private void loadFollowStatus() {
    profileRepository.getFollowStatus(spreaderUuid, new ApiCallback<Result<FollowVEntity>>() {
      @Override
      public void onError(ApiResponses.ApiException e) {
        SpreaderProfileActivity.this.reportError(e.getCode(), e.getMessage());
      }

      @Override
      public void onSuccess(Result<FollowVEntity> result) {
        // The id is stored even when it is 0, but in that case the button state is left untouched.
        spreaderId = result.getData().getSpreaderId();
        if (spreaderId != 0) {
          // An isFollowed value of 1 means followed; any other value is treated as not followed.
          updateFollowState(result.getData().getIsFollowed() == 1);
        }
      }
    });
  }

  private void setupAppBarListener() {
    appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
      @Override
      public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Distance the bar can scroll before the toolbar is hidden behind the title bar. With a
        // 600px collapsing layout and a 150px title bar this is 450.
        int offset = collapsingToolbarLayout.getHeight() - titleFl.getHeight();
        // Clamped to the range 0 to 1. With an offset of 450, a verticalOffset of -225 gives 0.5,
        // and anything past -450 gives 1.
        float fraction = (float) Math.min(Math.abs(verticalOffset), offset) / (float) offset;
        //标题栏背景随折叠比例渐变
        ViewKt.setBackgroundColorFraction(titleFl, getResources().getColor(xyz.norrenix.intbee.R.color.white), fraction);

        //标题文字颜色随折叠比例渐变
        TextColorStylerKt.blendTextColor(centerItem,
            ColorKt.getResColor(SpreaderProfileActivity.this, xyz.norrenix.intbee.R.color.white),
            ColorKt.getResColor(SpreaderProfileActivity.this, R.color.text_black),
            fraction);

        //根据折叠比例切换返回图标
        if (fraction < 0.2F) {
          leftItem.setImageResource(R.drawable.back_arrow_light);
        } else {
          leftItem.setImageResource(R.drawable.back_arrow_dark);
        }
      }
    });
  }

  private void bindProfile() {
    // The same alias appears both in the title bar and under the avatar.
    centerItem.setText(this.profile.getAlias());
    userNameTv.setText(profile.getAlias());
    userNameTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, ViewUtils.getGradeIcon(profile.getGradeId()), 0);
    ImageLoader.with(this).load(profile.getIcon()).centerCrop().placeholder(R.drawable.spreader_avatar_placeholder).into(userHeaderIv);
    // The blurred background load is queued with post, so it starts on a later UI-thread pass
    // rather than inside this callback.
    bgIv.post(new Runnable() {
      @Override
      public void run() {
        ImageLoader.with(SpreaderProfileActivity.this)
                .load(profile.getIcon()).blur(SpreaderProfileActivity.this, 15, 2)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.drawable.spreader_avatar_placeholder)
                .into(bgIv);
      }
    });
    // A null or empty introduction shows fallback text instead of a blank line.
    instrTv.setText(TextUtils.isEmpty(this.profile.getCounterIntroduction()) ? "暂无简介哦!" : this.profile.getCounterIntroduction());
  }

  private void showChosenFragment() {
    FragmentManager fm = getSupportFragmentManager();
    FragmentTransaction transaction = fm.beginTransaction();
    // replace swaps out any fragment already in the container. newInstance is used so the fragment
    // receives the uuid it reads in initViews.
    transaction.replace(R.id.container, SpreaderChosenFragment.newInstance(spreaderUuid));
    transaction.commit();
  }

  private void onWeiboClick(SpreaderProfileResp.BlogInfo blogInfo, View view) {
    openWeibo(this, blogInfo.getBlogName());
  }

  private void onHomePageClick(SpreaderProfileResp.BlogInfo blogInfo, View view) {
    openUrl(blogInfo.getHomePage());
  }

  /**
   * Takes the current state. false sends follow and true sends unfollow. Only a successful follow
   * is tracked and posts FollowUserEvent. Errors leave the state unchanged.
   */
  private void toggleFollow(boolean follow) {
    if (!follow) {
      profileRepository.follow(spreaderId, new ApiCallback<Result<Object>>() {
        @Override
        public void onError(ApiResponses.ApiException e) {
          SpreaderProfileActivity.this.reportError(e.getCode(), e.getMessage());
        }

        @Override
        public void onSuccess(Result<Object> result) {
          // Only the follow path sends a tracking event, and it uses the name currently shown
          // under the avatar.
          SpreaderProfileActivity.this.report(new BehaviorEventBuilder(BehaviorEventType.FOLLOW_SUCCESS)
                  .addParam("user_name", userNameTv.getText().toString()));
          SpreaderProfileActivity.this.dismissProgress();
          // Other screens subscribed to the app event bus learn that this uuid is now followed.
          IntbeeApplication.getInstance().getEventBus().post(new FollowUserEvent(spreaderUuid, true));
          // The state is flipped rather than set to true, so this relies on `following` still
          // holding the value passed in.
          updateFollowState(!following);
          Intent i = new Intent();
          // `following` already holds the new state here, so the caller receives the state after
          // the change.
          i.putExtra(FOLLOW_TAG_KEY, following);
          setResult(Activity.RESULT_OK, i);
        }
      });
    } else {
      profileRepository.unfollow(spreaderId, new ApiCallback<Result<Object>>() {
        @Override
        public void onError(ApiResponses.ApiException e) {
          SpreaderProfileActivity.this.reportError(e.getCode(), e.getMessage());
        }

        @Override
        public void onSuccess(Result<Object> result) {
          SpreaderProfileActivity.this.dismissProgress();
          // Same flip as the follow path, but nothing is tracked and no event is posted.
          updateFollowState(!following);
          Intent i = new Intent();
          i.putExtra(FOLLOW_TAG_KEY, following);
          setResult(Activity.RESULT_OK, i);
        }
      });
    }
  }

  private void updateFollowState(boolean follow) {
    this.following = follow;
    followBtnIv.setSelected(following);
    followBtnIv.setText(following ? "已关注" : "关注");
  }

  private void addBlogViews(List<SpreaderProfileResp.BlogInfo> blogInfoList) {
    for (SpreaderProfileResp.BlogInfo blogInfo : blogInfoList) {
      // Only platform ids 1 and 10 get a chip, and the flexbox is made visible only when at least
      // one such blog exists.
      if (blogInfo.getPlatformId() == 1 || blogInfo.getPlatformId() == 10) {
        flexbox.setVisibility(View.VISIBLE);
        flexbox.addView(createBlogView(blogInfo));
      }
    }
  }

  private View createBlogView(final SpreaderProfileResp.BlogInfo blogInfo) {
    // Inflating with a null parent drops the root's layout params from the XML, which is why
    // params are built and set just below.
    View view = LayoutInflater.from(this).inflate(R.layout.item_spreader_blog, null);
    FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT,
            FlexboxLayout.LayoutParams.WRAP_CONTENT);
    layoutParams.setMarginEnd(DisplayUtils.dpToPx(this, 10));
    view.setLayoutParams(layoutParams);
    TextView blogNameTv = view.findViewById(R.id.blogNameTv);
    ImageView iconIv = view.findViewById(R.id.iconIv);
    ImageLoader.with(this).load(blogInfo.getPlatformIcon()).into(iconIv);
    blogNameTv.setText(blogInfo.getBlogName());

    // The click handler depends on the platform id: 1 opens the Weibo client by blog name, and 10
    // opens the homepage URL. addBlogViews passes no other ids here.
    if (blogInfo.getPlatformId() == 1) {
      view.setOnClickListener(view1 -> onWeiboClick(blogInfo, view1));
    }

    if (blogInfo.getPlatformId() == 10) {
      view.setOnClickListener(view1 -> onHomePageClick(blogInfo, view1));
    }
    return view;
  }

  private void performFollow(boolean follow) {
    // The progress indicator is shown before the request, and each success callback dismisses it.
    showDefaultProgress();
    toggleFollow(follow);
  }

  private void loadProfile() {
    showDefaultProgress();
    chosenRepository.getSpreaderProfile(spreaderUuid, new ApiCallback<Result<SpreaderProfileResp>>() {
      @Override
      public void onError(ApiResponses.ApiException e) {
        SpreaderProfileActivity.this.reportError(e.getCode(), e.getMessage());
      }

      @Override
      public void onSuccess(Result<SpreaderProfileResp> result) {
        profile = result.getData();
        List<SpreaderProfileResp.BlogInfo> blogs = profile.getBlogs();
        // Blog chips are only built when the list is non-null and non-empty. bindProfile runs
        // either way.
        if (blogs != null && !blogs.isEmpty()) {
          addBlogViews(blogs);
        }
        bindProfile();
        dismissProgress();
      }
    });
  }

  public void openWeibo(Activity context, String weiname) {
    if(context == null) {
      return ;
    }
    // The click is reported before the launch attempt, so it is logged even when no Weibo client
    // is installed.
    report(new BehaviorEventBuilder(BehaviorEventType.SPREADER_BLOG_CLICK).addParam("user_name", userNameTv.getText().toString()));
    try {
      Intent intent = new Intent();
      intent.setAction(Intent.ACTION_VIEW);
      intent.addCategory(Intent.CATEGORY_DEFAULT);
      // If no installed app handles this URI scheme, startActivity throws
      // ActivityNotFoundException, which the catch below turns into a toast.
      intent.setData(Uri.parse("sinaweibo://userinfo?nick=" + weiname));
      context.startActivity(intent);
    } catch (Exception e) {
      showToast( "未安装微博客户端");
    }
  }

  public void openUrl(String url) {
    // A null or empty URL does nothing: no report and no browser.
    if (!TextUtils.isEmpty(url)) {
      report(new BehaviorEventBuilder(BehaviorEventType.SPREADER_BLOG_CLICK).addParam("user_name", userNameTv.getText().toString()));
      Utils.openBrowser(this, url);
    }
  }


  @Override
  protected int getLayoutId() {
    return R.layout.activity_spreader_profile;
  }

  @Override
  protected void initViews() {
    chosenRepository = new AgreementApi();
    profileRepository = new SpreaderProfileRepository();
    spreaderUuid = getIntent().getStringExtra(UUID_EXTRA_KEY);
  }

  @Override
  protected void initListeners() {
    leftItem.setOnClickListener(this);
    followBtnIv.setOnClickListener(this);
    setupAppBarListener();
  }

  @Override
  protected void initData() {
    loadProfile();
    // Without a token the follow status is never fetched, so spreaderId stays 0. In that state the
    // follow button only leads to login.
    if (!CommonUtils.isTokenEmpty()) {
      loadFollowStatus();
    }
    showChosenFragment();
  }

  @Override
  protected void setupImmersionBar() {
    ImmersionBar.with(this).statusBarDarkFont(true).init();
  }

  @Override
  public void onBackPressed() {
    // After reporting, the screen finishes directly instead of calling the superclass back
    // handling.
    report(new BehaviorEventBuilder(BehaviorEventType.BACK_CLICK));
    finish();
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.followBtnIv:
        if (CommonUtils.isTokenEmpty()) {
          // LoginRedirector receives this activity's class together with its own extras, which
          // include the uuid.
          Bundle bundle = getIntent().getExtras();
          new LoginRedirector(this).startLogin(SpreaderProfileActivity.class, bundle);
          return;
        }
        // `following` is passed as the current state, following toggleFollow's contract. When
        // true, the unfollow runs only after confirmation; when false, the follow runs at once.
        if (following) {
          DialogHelper.showConfirmDialog(SpreaderProfileActivity.this, "取消关注后就不能看到他动态咯，真的要取消么？", new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
              if (which == DialogAction.POSITIVE) {
                // `following` is read when the positive button is pressed, not when the dialog was
                // opened.
                performFollow(following);
              }
            }
          }).show();
        } else {
          performFollow(following);
        }
        break;
      case R.id.leftItem:
        onBackPressed();
        break;
    }
  }
}
