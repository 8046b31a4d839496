/*
 * Shows the followers that carry one tag, reusing the whole list fragment. The tag comes from the
 * arguments under EXTRA_TAG, and getTitle and getTagId read it, so it must be set before initData
 * runs. Apart from the listed ids, the top-right button opens the tag settings screen for a
 * result, and an OK result closes this screen with OK as well.
 */
package xyz.norrenix.intbee.ui.fragment.buffer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.entity.WechatFollowerTagEntity;

/**
 * 标签下的粉丝列表
 */

public class WechatFollowerOtherTagFragment extends WechatFollowerListFragment {
    public static final int REQ_EDIT_TAG = 1;
    public static final String EXTRA_TAG = "EXTRA_TAG";
    private WechatFollowerTagEntity entity;

    @Override
    protected void initViews() {
        super.initViews();
        // Throws if the arguments lack a WechatFollowerTagEntity under EXTRA_TAG.
        entity = (WechatFollowerTagEntity) getArguments().getSerializable(EXTRA_TAG);
    }

    @Override
    protected void initData(View rootView) {
        super.initData(rootView);
        // these tag ids get no settings button
        if (entity.getId() == -2
                || entity.getId() == 2
                || entity.getId() == -1
        ) {
            edit.setVisibility(View.GONE);
        } else {
            edit.setVisibility(View.VISIBLE);
            edit.setImageResource(R.drawable.buffer_icon_labelling_setting);
        }
        // The banner is hidden, although a first page still makes the base class set its text.
        totalData.setVisibility(View.GONE);
    }

    @Override
    protected void onRight() {
        // Passes the same arguments on, so the settings screen receives the same tag under
        // EXTRA_TAG.
        startFragmentForResultWithExtras(WechatTagSettingFragment.class, REQ_EDIT_TAG, getArguments());
    }

    @Override
    protected String getTitle() {
        return entity.getName();
    }

    @Override
    protected int getTagId() {
        return entity.getId();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result, whatever the request code, sets OK on the host activity and closes it, so
        // the screen before it can reload.
        if (resultCode == Activity.RESULT_OK) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }
}
