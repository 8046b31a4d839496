/*
 * Binds BufferLeftMenuFragment's annotated view fields from an inflated view and later clears
 * them, following ButterKnife's Unbinder contract. The constructor looks up each id in the source
 * view and casts it to the field's declared type. unbind nulls the same fields and drops the
 * fragment reference, so each of the two should run once, in that order. The wechatMenu and
 * weiboMenu containers are not set here; the fragment finds them itself.
 */
package xyz.norrenix.intbee.ui.fragment.buffer;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class BufferLeftMenuFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
     */
    private BufferLeftMenuFragment target;

    @UiThread
    public BufferLeftMenuFragment_ViewBinding(BufferLeftMenuFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is missing or the view
        // has another type; the quoted field description appears in that error message.
        target.wechatMaterialManager = Utils.findRequiredViewAsType(source, R.id.wechat_material_manager, "field 'wechatMaterialManager'", TextView.class);
        target.wechatIcon = Utils.findRequiredViewAsType(source, R.id.wechat_icon, "field 'wechatIcon'", ImageView.class);
        target.wechatOfficialAccount = Utils.findRequiredViewAsType(source, R.id.wechat_official_account, "field 'wechatOfficialAccount'", TextView.class);
        target.wechatName = Utils.findRequiredViewAsType(source, R.id.wechat_name, "field 'wechatName'", TextView.class);
        target.wechatServiceTypeInfo = Utils.findRequiredViewAsType(source, R.id.wechat_service_type_info, "field 'wechatServiceTypeInfo'", ImageView.class);
        target.wechatFollowerManager = Utils.findRequiredViewAsType(source, R.id.wechat_follower_manager, "field 'wechatFollowerManager'", TextView.class);
        target.wechatDataManager = Utils.findRequiredViewAsType(source, R.id.wechat_data_manager, "field 'wechatDataManager'", TextView.class);
        target.wechatRobotManager = Utils.findRequiredViewAsType(source, R.id.wechat_robot_manager, "field 'wechatRobotManager'", TextView.class);
        target.weiboIcon = Utils.findRequiredViewAsType(source, R.id.weibo_icon, "field 'weiboIcon'", ImageView.class);
        target.weiboNickName = Utils.findRequiredViewAsType(source, R.id.weibo_nick_name, "field 'weiboNickName'", TextView.class);
        target.weiboDataManager = Utils.findRequiredViewAsType(source, R.id.weibo_data_manager, "field 'weiboDataManager'", TextView.class);
        target.weiboStatusesCount = Utils.findRequiredViewAsType(source, R.id.weibo_statuses_count, "field 'weiboStatusesCount'", TextView.class);
        target.weiboFriendsCount = Utils.findRequiredViewAsType(source, R.id.weibo_friends_count, "field 'weiboFriendsCount'", TextView.class);
        target.weiboFollowersCount = Utils.findRequiredViewAsType(source, R.id.weibo_followers_count, "field 'weiboFollowersCount'", TextView.class);
        target.wechatCard = Utils.findRequiredViewAsType(source, R.id.wechat_card, "field 'wechatCard'", LinearLayout.class);
        target.weiboCard = Utils.findRequiredViewAsType(source, R.id.weibo_card, "field 'weiboCard'", LinearLayout.class);
        // rightItem is resolved from the same source view as the rest, so the fragment's layout
        // must contain an R.id.rightItem view.
        target.rightItem = Utils.findRequiredViewAsType(source, R.id.rightItem, "field 'rightItem'", TextView.class);
        target.weiboManager = Utils.findRequiredViewAsType(source, R.id.weibo_manager, "field 'weiboManager'", TextView.class);
        target.switchAccount = Utils.findRequiredViewAsType(source, R.id.switch_account, "field 'switchAccount'", ImageView.class);
        target.verifiedIcon = Utils.findRequiredViewAsType(source, R.id.verified_icon, "field 'verifiedIcon'", ImageView.class);
        target.verifiedName = Utils.findRequiredViewAsType(source, R.id.verified_name, "field 'verifiedName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BufferLeftMenuFragment target = this.target;
        // A second unbind fails here instead of silently nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the binding no longer holds
        // the fragment even if a later line throws.
        this.target = null;

        // After these assignments the fragment no longer keeps the old views reachable; any click
        // handler or menu method that runs later finds these fields null.
        target.wechatMaterialManager = null;
        target.wechatIcon = null;
        target.wechatOfficialAccount = null;
        target.wechatName = null;
        target.wechatServiceTypeInfo = null;
        target.wechatFollowerManager = null;
        target.wechatDataManager = null;
        target.wechatRobotManager = null;
        target.weiboIcon = null;
        target.weiboNickName = null;
        target.weiboDataManager = null;
        target.weiboStatusesCount = null;
        target.weiboFriendsCount = null;
        target.weiboFollowersCount = null;
        target.wechatCard = null;
        target.weiboCard = null;
        target.rightItem = null;
        target.weiboManager = null;
        target.switchAccount = null;
        target.verifiedIcon = null;
        target.verifiedName = null;
    }
}
