/*
 * Builds the profile tab. On setup it fills the header with the nickname, avatar and verified
 * badge read from LocalCache, wires every tappable row to one click handler, and embeds an asset
 * fragment in the asset_view container. loadData then starts two independent network requests: one
 * fills the value-point label, and the other caches reward data and shows or hides the VIP flag.
 * Tapping the header opens the user editor for a result. When any result returns, onActivityResult
 * reads the cache again, so edits saved there appear without a reload. The bound view fields must
 * be set by the binding class before initData touches them.
 */
package xyz.norrenix.intbee.ui.fragment.profile;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseViewPageFragment;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.ValueMediaInfoEntity;
import xyz.norrenix.intbee.data.response.IdentityInfoResp;
import xyz.norrenix.intbee.data.response.RewardUserResp;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.data.response.ValueGradeResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.AppUserModel;
import xyz.norrenix.intbee.model.ValueModel;
import xyz.norrenix.intbee.ui.activity.InterestTagsActivity;
import xyz.norrenix.intbee.ui.activity.Live800Activity;
import xyz.norrenix.intbee.ui.activity.SeekOrderActivity;
import xyz.norrenix.intbee.ui.activity.media.MediaBindActivity;
import xyz.norrenix.intbee.ui.fragment.FollowInfoFragment;
import xyz.norrenix.intbee.ui.fragment.FriendFragment;
import xyz.norrenix.intbee.ui.fragment.valuesys.ValuePointDescFragment;
import xyz.norrenix.intbee.ui.fragment.valuesys.ValueTaskFragment;
import xyz.norrenix.intbee.ui.viewpagefragment.AssetViewPageFrag;
import xyz.norrenix.intbee.utils.ActionBarHelper;

public class ProfileViewPageFrag extends BaseViewPageFragment {
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.auth)
    ImageView auth;
    @BindView(R.id.lable)
    TextView lable;
    @BindView(R.id.custom)
    TextView custom;
    @BindView(R.id.help)
    TextView help;
    @BindView(R.id.setting)
    TextView setting;
    @BindView(R.id.order)
    TextView order;
    @BindView(R.id.user_base_view)
    RelativeLayout userBaseView;
    @BindView(R.id.user_tag_all)
    TextView userTagAll;
    @BindView(R.id.follow_manufacturer)
    TextView followManufacturerTv;
    @BindView(R.id.value_point_tv)
    TextView valuePointTv;
    @BindView(R.id.task)
    TextView task;
    @BindView(R.id.friend)
    TextView friend;
    @BindView(R.id.vip_flag)
    ImageView vipFlag;
    @BindView(R.id.media)
    TextView media;
    /**
     * Created in initViews and used only by getValueInfo, so initViews must have run before
     * loadData, or the value request fails with a null model.
     */
    private ValueModel valueModel;

    /**
     * Attaches an empty Bundle so that getArguments returns a non-null bundle even though no
     * arguments are passed.
     */
    public static ProfileViewPageFrag newInstance() {
        ProfileViewPageFrag frag = new ProfileViewPageFrag();
        frag.setArguments(new Bundle());
        return frag;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.viewpage_fragment_profile;
    }

    @Override
    protected void initViews() {
        valueModel = new ValueModel();
    }

    @Override
    protected void initData(View view) {
        new ActionBarHelper(getActivity())
                .setTitle("我的")
                .hideBack(true);

        // Reads from the local cache, not the network. The result may be null, and setUserUi then
        // leaves the header as laid out.
        UserResp userInfo = LocalCache.getDefault().getUserInfo();

        // Each registration sends taps to onClick below, which dispatches on view ID. A view left
        // out of this list, such as userTagAll or auth, never reaches onClick even if onClick had
        // a case for it.
        userBaseView.setOnClickListener(this);
        order.setOnClickListener(this);
        lable.setOnClickListener(this);
        custom.setOnClickListener(this);
        help.setOnClickListener(this);
        setting.setOnClickListener(this);
        followManufacturerTv.setOnClickListener(this);
        task.setOnClickListener(this);
        friend.setOnClickListener(this);
        valuePointTv.setOnClickListener(this);
        media.setOnClickListener(this);

        setUserUi(userInfo);
        setAuthUi();

        // The child fragment manager ties the asset fragment's lifecycle to this fragment. Using
        // replace rather than add means that running initData again swaps in a fresh instance
        // instead of stacking a second one in asset_view.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(
                R.id.asset_view, AssetViewPageFrag.newInstance());
        transaction.commit();
    }


    private void setUserUi(UserResp resp) {
        // With a null response the nickname and avatar keep their layout defaults. The avatar
        // shows the default drawable as a placeholder while Glide loads the icon and crops it to a
        // circle.
        if (resp != null) {
            nickname.setText(resp.getAlias());
            GlideApp.with(getContext()).load(resp.getIcon())
                    .circleCrop().placeholder(R.drawable.wode_morentouxiang)
                    .into(icon);
        }
    }

    private void setAuthUi() {
        IdentityInfoResp identityInfo = LocalCache.getDefault().getIdentityInfo();
        // The badge's selected state is only ever switched on here. An is_verify of 0, or no
        // cached identity record, leaves the view's current state unchanged.
        if (identityInfo != null && identityInfo.getIs_verify() > 0) {
            auth.setSelected(true);
        }
    }

    @Override
    protected void loadData() {
        // The two requests do not depend on each other, and their callbacks may arrive in either
        // order.
        loadRewardUser();
        getValueInfo();
    }

    @Override
    public void onClick(View view) {
        // An ID with no matching case falls through and does nothing.
        switch (view.getId()) {
            case R.id.user_base_view:
                // This is the only entry started for a result, with request code 0.
                // onActivityResult checks neither that code nor the result code.
                startFragmentForResult(EditUserFragment.class, 0);
                break;
            case R.id.order:
                startActivity(SeekOrderActivity.class);
                break;
            case R.id.lable:
                startActivity(InterestTagsActivity.class);
                break;
            case R.id.custom:
                startActivity(Live800Activity.class);
                break;
            case R.id.help:
                startFragment(HelpFragment.class);
                break;
            case R.id.setting:
                startFragment(SettingFragment.class);
                break;
            case R.id.follow_manufacturer:
                startFragment(FollowInfoFragment.class);
                break;
            case R.id.value_point_tv:
                startFragment(ValuePointDescFragment.class);
                break;
            case R.id.task:
                startFragment(ValueTaskFragment.class);
                break;
            case R.id.friend:
                startFragment(FriendFragment.class);
                break;
            case R.id.media:
                startActivity(MediaBindActivity.class);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Reads the user and identity records from the cache again instead of from the returned
        // Intent, so whatever the editor saved there is what the header shows.
        setUserUi(LocalCache.getDefault().getUserInfo());
        setAuthUi();
    }

    // 获取价值点
    private void getValueInfo() {
        valueModel.getValueGrade(new ApiCallBack<Result<ValueGradeResp>>() {
            @Override
            public void onSuccess(Result<ValueGradeResp> result) {
                ValueMediaInfoEntity mediaInfo = result.getData().getMediaInfo();
                // String.format with %s accepts any value type. For example, a user value of 120
                // renders as "120价值点".
                valuePointTv.setText(String.format("%s价值点", mediaInfo.getUserValue()));

            }

            @Override
            public void onFailure(ApiException e) {
                // Passes the server error code and message to the base class's error reporting.
                // The label keeps its previous text.
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    private void loadRewardUser() {
        AppUserModel model = new AppUserModel();
        model.rewardUserInfo(new ApiCallBack<Result<RewardUserResp>>() {
            @Override
            public void onSuccess(Result<RewardUserResp> result) {
                RewardUserResp data = result.getData();
                //保存缓奖励信息
                LocalCache.getDefault().saveRewardUser(data);
                // GONE rather than INVISIBLE, so a non-VIP user's header leaves no empty gap where
                // the flag would be.
                vipFlag.setVisibility(data.isVip() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });

    }

}
