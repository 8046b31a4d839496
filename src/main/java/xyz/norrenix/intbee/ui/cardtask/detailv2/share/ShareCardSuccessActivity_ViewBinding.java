/*
 * Ties the activity's bound view fields to views: the constructor looks up each id in a source
 * view and casts it to the field's type, and unbind sets those fields back to null. A binding can
 * be cleared only once; a second unbind throws.
 */
package xyz.norrenix.intbee.ui.cardtask.detailv2.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class ShareCardSuccessActivity_ViewBinding implements Unbinder {
    private ShareCardSuccessActivity activity;

    @UiThread
    public ShareCardSuccessActivity_ViewBinding(ShareCardSuccessActivity target) {
        // With no source given, views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareCardSuccessActivity_ViewBinding(ShareCardSuccessActivity activity, View source) {
        this.activity = activity;
        // Each lookup throws if the id is not found or the view has another type, so all eight
        // views must be present in the layout.
        activity.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
        activity.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
        activity.backLastBtn = Utils.findRequiredViewAsType(source, R.id.backLastBtn, "field 'backLastBtn'", TextView.class);
        activity.continueShareBtn = Utils.findRequiredViewAsType(source, R.id.continueShareBtn, "field 'continueShareBtn'", TextView.class);
        activity.productLi = Utils.findRequiredViewAsType(source, R.id.productLi, "field 'productLi'", LinearLayout.class);
        activity.refreshIv = Utils.findRequiredViewAsType(source, R.id.refreshIv, "field 'refreshIv'", ImageView.class);
        activity.refreshLl = Utils.findRequiredViewAsType(source, R.id.refreshLl, "field 'refreshLl'", LinearLayout.class);
        activity.lotteryIv = Utils.findRequiredViewAsType(source, R.id.lotteryIv, "field 'lotteryIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareCardSuccessActivity activity = this.activity;
        // A null activity means unbind already ran, so a second call fails instead of silently
        // doing nothing.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields, so the activity is no longer held by this
        // binding.
        this.activity = null;

        activity.leftItem = null;
        activity.centerItem = null;
        activity.backLastBtn = null;
        activity.continueShareBtn = null;
        activity.productLi = null;
        activity.refreshIv = null;
        activity.refreshLl = null;
        activity.lotteryIv = null;
    }
}
