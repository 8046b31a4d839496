/*
 * Shows the assistant screen for the account that LocalCache holds as the current authorizer,
 * filling either a WeChat card or a Weibo card. initViews loads that account into
 * authorizerEntity, and initMenu reads it, so the load must happen before initData runs. initData
 * sets up the action bar, registers this fragment as the click listener and calls initMenu, which
 * shows one card layout and hides the other. Clicks open feature fragments, the account switcher
 * or a lazily built popup of extra tools. When the switcher returns RESULT_OK, the account is
 * re-read from the cache and the card is redrawn.
 */
package xyz.norrenix.intbee.ui.fragment.buffer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.entity.AuthorizerEntity;
import xyz.norrenix.intbee.ui.activity.WebViewActivity;
import xyz.norrenix.intbee.ui.fragment.buffer.longpic.LongImageListFragment;
import xyz.norrenix.intbee.utils.ActionBarHelper;
import xyz.norrenix.intbee.widget.ShoppePopMenu;

public class BufferLeftMenuFragment extends BaseFragment {
    /**
     * Request code passed to the account switcher and matched again in onActivityResult.
     */
    public static final int REQ_ACCOUNT = 1;
    @BindView(R.id.wechat_material_manager)
    TextView wechatMaterialManager;
    @BindView(R.id.wechat_icon)
    ImageView wechatIcon;
    @BindView(R.id.wechat_official_account)
    TextView wechatOfficialAccount;
    @BindView(R.id.wechat_name)
    TextView wechatName;


    @BindView(R.id.wechat_service_type_info)
    ImageView wechatServiceTypeInfo;
    @BindView(R.id.wechat_follower_manager)
    TextView wechatFollowerManager;
    @BindView(R.id.wechat_data_manager)
    TextView wechatDataManager;
    @BindView(R.id.wechat_robot_manager)
    TextView wechatRobotManager;
    @BindView(R.id.weibo_icon)
    ImageView weiboIcon;
    @BindView(R.id.weibo_nick_name)
    TextView weiboNickName;

    @BindView(R.id.weibo_data_manager)
    TextView weiboDataManager;
    @BindView(R.id.weibo_statuses_count)
    TextView weiboStatusesCount;
    @BindView(R.id.weibo_friends_count)
    TextView weiboFriendsCount;
    @BindView(R.id.weibo_followers_count)
    TextView weiboFollowersCount;
    @BindView(R.id.wechat_card)
    LinearLayout wechatCard;
    @BindView(R.id.weibo_card)
    LinearLayout weiboCard;

    @BindView(R.id.rightItem)
    TextView rightItem;
    @BindView(R.id.weibo_manager)
    TextView weiboManager;
    /**
     * Created on the first onRight call and reused on later taps, so its items and listener are
     * set only once.
     */
    private ShoppePopMenu shoppePopMenu;
    @BindView(R.id.switch_account)
    ImageView switchAccount;
    @BindView(R.id.verified_icon)
    ImageView verifiedIcon;
    @BindView(R.id.verified_name)
    TextView verifiedName;

    /**
     * Current account shown by the cards; replaced from LocalCache after a successful account
     * switch.
     */
    private AuthorizerEntity authorizerEntity;
    /**
     * The two card containers are looked up by id in initData rather than bound, and exactly one
     * of them is made visible by wechatMenu or weiboMenu.
     */
    private View wechatMenu;
    private View weiboMenu;

    public static BufferLeftMenuFragment newInstance(Bundle arguments) {
        BufferLeftMenuFragment fragment = new BufferLeftMenuFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void initViews() {
        authorizerEntity = LocalCache.getDefault().getAuthorizerInfo();
    }

    @Override
    protected void initData(View root) {
        ActionBarHelper actionBarHelper = new ActionBarHelper(getActivity());
        actionBarHelper.setTitle("助手");
        // The fragment itself is passed as the click listener for the right icon.
        actionBarHelper.setRightIcon(R.drawable.shoppe_more_operations, this);
        wechatMenu = root.findViewById(R.id.wechat_left_menu);
        weiboMenu = root.findViewById(R.id.weibo_left_menu);
        switchAccount.setOnClickListener(this);
        weiboManager.setOnClickListener(this);
        weiboDataManager.setOnClickListener(this);
        wechatDataManager.setOnClickListener(this);
        wechatFollowerManager.setOnClickListener(this);
        wechatRobotManager.setOnClickListener(this);
        wechatMaterialManager.setOnClickListener(this);
        // Runs last, after every listener is set and both containers have been found, because the
        // menu methods toggle those containers.
        initMenu();
    }


    private void initMenu() {
        // Any type other than "wechat" or "weibo" leaves both containers at whatever visibility
        // the layout gives them.
        if (authorizerEntity.getType().equals("wechat")) {
            wechatMenu();
        } else if (authorizerEntity.getType().equals("weibo")) {
            weiboMenu();
        }
    }

    private void weiboMenu() {
        if (authorizerEntity == null) {
            return;
        }
        // Hiding the other container matters after a switch between a WeChat and a Weibo account;
        // otherwise both cards would stay visible.
        weiboMenu.setVisibility(View.VISIBLE);
        wechatMenu.setVisibility(View.GONE);
        // The default avatar is shown while the head image loads; both images are circle-cropped.
        GlideApp.with(getContext()).load(authorizerEntity.getHeadImg()).circleCrop().placeholder(R.drawable.wode_morentouxiang).into(weiboIcon);
        GlideApp.with(getContext()).load(authorizerEntity.getVerifiedIcon()).circleCrop().into(verifiedIcon);
        // The counts go through String.valueOf because TextView.setText(int) would treat a bare
        // number as a string resource id.
        weiboStatusesCount.setText(String.valueOf(authorizerEntity.getStatusesCount()));
        weiboFriendsCount.setText(String.valueOf(authorizerEntity.getFriendsCount()));
        weiboFollowersCount.setText(String.valueOf(authorizerEntity.getFollowersCount()));
        verifiedName.setText(authorizerEntity.getVerified());
        weiboNickName.setText(authorizerEntity.getNickName());
        weiboCard.setBackground(getTintDrawable("#ffffff"));
    }

    private void wechatMenu() {
        if (authorizerEntity == null) {
            return;
        }
        wechatMenu.setVisibility(View.VISIBLE);
        weiboMenu.setVisibility(View.GONE);
        GlideApp.with(getContext()).load(authorizerEntity.getHeadImg()).circleCrop().placeholder(R.drawable.wode_morentouxiang).into(wechatIcon);
        wechatOfficialAccount.setText(authorizerEntity.getNickName());
        wechatName.setText(String.format("微信号：%s", authorizerEntity.getUserName()));
        // Service types 0 and 1 share the buffer_weixin_dingyuehao icon and 2 selects
        // buffer_weixin_fuwuhao; any other value leaves the icon as it was.
        if (authorizerEntity.getServiceTypeInfo() == 0 || authorizerEntity.getServiceTypeInfo() == 1) {
            wechatServiceTypeInfo.setImageResource(R.drawable.buffer_weixin_dingyuehao);
        } else if (authorizerEntity.getServiceTypeInfo() == 2) {
            wechatServiceTypeInfo.setImageResource(R.drawable.buffer_weixin_fuwuhao);
        }
        wechatCard.setBackground(getTintDrawable("#ffffff"));
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buffer_left_menu;
    }

    @Override
    public void onClick(View v) {
        // The weibo_manager case is last, so it has no break; the ids handled here are the views
        // given this listener in initData.
        switch (v.getId()) {
            case R.id.switch_account:
                // The result comes back through onActivityResult under REQ_ACCOUNT.
                startFragmentForResult(BufferAcctFragment.class, REQ_ACCOUNT);
                break;
            case R.id.rightItem://更多功能
                onRight();
                break;
            case R.id.wechat_material_manager://微信素材管理
                startFragment(WechatHelperFragment.class);
                break;
            case R.id.wechat_data_manager://微信数据魔方
                startFragmentWithExtras(WechatDataMagicFragment.class, null);
                break;
            case R.id.wechat_robot_manager://微信机器人
                onRobot();
                break;
            case R.id.wechat_follower_manager://微信粉丝盒子
                onFollower();
                break;
            case R.id.weibo_data_manager://微博数据魔方
                startFragment(WeiboDataMagicFragment.class);
                break;
            case R.id.weibo_manager://微博助手
                startFragment(WeiboHelperFragment.class);
        }
    }

    private void onRight() {
        // The listener dismisses the popup first and then maps the tapped position to a screen.
        if (shoppePopMenu == null) {
            shoppePopMenu = new ShoppePopMenu(getActivity());
            shoppePopMenu.addItem(new ShoppePopMenu.MenuItem(R.drawable.buffer_icon_editor, "长图文编辑"));
            shoppePopMenu.addItem(new ShoppePopMenu.MenuItem(R.drawable.buffer_icon_analysis, "专柜分析"));
            shoppePopMenu.addItem(new ShoppePopMenu.MenuItem(R.drawable.buffer_icon_help, "使用帮助"));
            shoppePopMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    shoppePopMenu.dismiss();
                    // Positions follow the order of the addItem calls above: 0 is the long-image
                    // editor list, 1 is WechatShoppeFragment and 2 is the help page. Reordering
                    // the items means changing this mapping as well.
                    if (position == 0) {
                        startFragment(LongImageListFragment.class);
                    } else if (position == 1) {
                        startFragment(WechatShoppeFragment.class);
                    } else if (position == 2) {
                        // The help page opens in WebViewActivity, with the title and URL passed as
                        // the TITLE and WEB_URL extras.
                        Bundle bundle = new Bundle();
                        bundle.putString("TITLE", "");
                        bundle.putString("WEB_URL", "https://api.app.example/api/v2/buffer/common/learning");
                        startActivityWithExtras(WebViewActivity.class, bundle);
                    }
                }
            });
        }
        // Anchored below rightItem, so the popup drops down from the action-bar item.
        shoppePopMenu.showAsDropDown(rightItem);
    }


    /**
     * 微信机器人设置
     */
    private void onRobot() {
        startFragmentWithExtras(WechatRobotSettingFragment.class, null);
    }

    /**
     * 微信粉丝管理
     */
    private void onFollower() {
        startFragmentWithExtras(WechatFollowerListFragment.class, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled switch, or any other request code, leaves the current card untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_ACCOUNT) {
            authorizerEntity = LocalCache.getDefault().getAuthorizerInfo();
            initMenu();
            // Passes the account change on to the hosting activity's own caller.
            getActivity().setResult(Activity.RESULT_OK);
        }
    }

    private Drawable getTintDrawable(String color) {
        // Each call loads buffer_card_bg again, and mutate() then gives the copy its own state, so
        // tinting one card does not change other drawables from the same resource.
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.buffer_card_bg);
        drawable = DrawableCompat.wrap(drawable).mutate();//换掉所有颜色变成单色
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse; both
        // callers pass "#ffffff", which tints the card white.
        DrawableCompat.setTint(drawable, Color.parseColor(color));
        return drawable;
    }
}
