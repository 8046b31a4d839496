package xyz.norrenix.intbee.ui.activity.report;

import android.view.View;

import c.a.a.g_2;

import xyz.norrenix.intbee.utils.AppUtils;

/**
 * Per-thumbnail click handler that shows a delete confirmation and hands the tapped view to
 * DeleteConfirmListener.
 */
class ImageClickListener implements View.OnClickListener {
    final ReportInputActivity activity;
    final String url;
    ImageClickListener(ReportInputActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View view) {

        new g_2.e_2(activity).X0("删除").F0("取消")
                .C("删除图片？")
                .D(AppUtils.getColor(activity, 2131100123))
                .R0(AppUtils.getColor(activity, 2131100132))
                .z0(AppUtils.getColor(activity, 2131100123))
                .N0(new DeleteConfirmListener(this, view)).m().show();
    }
}
