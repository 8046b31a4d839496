/*
 * A screen that inflates its layout and sets an action-bar title; view setup, data loading and
 * click handling are empty, so it shows the layout with no behaviour of its own.
 */
package xyz.norrenix.intbee.ui.fragment.buffer;

import android.view.View;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.utils.ActionBarHelper;

public class WechatRobotTagFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wechat_robot_tag;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(View view) {
        new ActionBarHelper(getActivity())
                .setTitle("标签设置");
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View v) {

    }
}
