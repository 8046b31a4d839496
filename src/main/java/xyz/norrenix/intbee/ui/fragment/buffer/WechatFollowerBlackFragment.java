/*
 * Reuses WechatFollowerListFragment for the blacklist. After the parent's initData it hides the
 * totalData and edit views. It assigns item_buffer_follower_black to every follower, and supplies
 * a fixed tag id of -2, its own title and isBlack true.
 */
package xyz.norrenix.intbee.ui.fragment.buffer;

import android.view.View;

import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.entity.WechatFollowerEntity;

public class WechatFollowerBlackFragment extends WechatFollowerListFragment {

    @Override
    protected void initData(View rootView) {
        super.initData(rootView);
        // These calls run after super.initData, so they override whatever visibility the parent
        // set for both views.
        totalData.setVisibility(View.GONE);
        edit.setVisibility(View.GONE);
    }

    @Override
    protected void setLayoutId(List<WechatFollowerEntity> list) {
        // Every item gets the blacklist row layout, replacing the layout the parent would assign.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setLayoutId(R.layout.item_buffer_follower_black);
        }
    }

    @Override
    protected int getTagId() {
        return -2;
    }

    @Override
    protected String getTitle() {
        return "黑名单";
    }

    @Override
    protected boolean isBlack() {
        return true;
    }
}
