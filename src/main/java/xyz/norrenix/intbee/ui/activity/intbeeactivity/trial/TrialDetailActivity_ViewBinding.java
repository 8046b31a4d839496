/*
 * Fills each view field of TrialDetailActivity by looking up its id in a root view, and unbind
 * clears the fields again. findRequiredViewAsType fails when a view is missing or has the wrong
 * type; the quoted field name identifies which field in that error.
 */
package xyz.norrenix.intbee.ui.activity.intbeeactivity.trial;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;

import xyz.norrenix.intbee.R;

public class TrialDetailActivity_ViewBinding implements Unbinder {
    private TrialDetailActivity target;

    @UiThread
    public TrialDetailActivity_ViewBinding(TrialDetailActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TrialDetailActivity_ViewBinding(TrialDetailActivity target, View source) {
        this.target = target;

        target.originIv = Utils.findRequiredViewAsType(source, R.id.origin_iv, "field 'originIv'", ImageView.class);
        target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
        target.pTitle = Utils.findRequiredViewAsType(source, R.id.p_title, "field 'pTitle'", TextView.class);
        target.pPrice = Utils.findRequiredViewAsType(source, R.id.p_price, "field 'pPrice'", TextView.class);
        target.pNum = Utils.findRequiredViewAsType(source, R.id.p_num, "field 'pNum'", TextView.class);
        target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
        target.pStock = Utils.findRequiredViewAsType(source, R.id.p_stock, "field 'pStock'", TextView.class);
        target.applyNum = Utils.findRequiredViewAsType(source, R.id.apply_num, "field 'applyNum'", TextView.class);
        target.beginTime = Utils.findRequiredViewAsType(source, R.id.begin_time, "field 'beginTime'", TextView.class);
        target.activityHint = Utils.findRequiredViewAsType(source, R.id.activity_hint, "field 'activityHint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TrialDetailActivity target = this.target;
        // A second unbind throws instead of silently clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any repeat call hits the check above.
        this.target = null;

        target.originIv = null;
        target.convenientBanner = null;
        target.pTitle = null;
        target.pPrice = null;
        target.pNum = null;
        target.nextBtn = null;
        target.pStock = null;
        target.applyNum = null;
        target.beginTime = null;
        target.activityHint = null;
    }
}
