/*
 * Opens a confirm dialog when an uploaded thumbnail is tapped, handing the tapped view and its URL
 * to DeleteConfirmListener.
 */
package xyz.norrenix.intbee.ui.activity.report;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.utils.CommonUtils;

class ImageClickListener implements View.OnClickListener {
    final ReportInputActivity activity;
    final String url;
    ImageClickListener(ReportInputActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View view) {

        // onAny sends the positive and negative buttons alike to DeleteConfirmListener, which
        // ignores every button but the positive one.
        new MaterialDialog.Builder(activity).positiveText("删除").negativeText("取消")
                .content("删除图片？")
                .contentColor(CommonUtils.getColor(activity, R.color.dialog_delete_text))
                .positiveColor(CommonUtils.getColor(activity, R.color.text_tab_normal))
                .negativeColor(CommonUtils.getColor(activity, R.color.dialog_delete_text))
                .onAny(new DeleteConfirmListener(this, view)).build().show();
    }
}
