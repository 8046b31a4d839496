/*
 * Binds the six views TrialReportActivity declares with @BindView to its fields, looking each up
 * by id in a source view, and clears them again in unbind. The parent binding runs first, so the
 * inherited detail-screen views are bound before these and released after them.
 */
package xyz.norrenix.intbee.ui.activity.intbeeactivity.trial;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class TrialReportActivity_ViewBinding extends TrialDetailActivity_ViewBinding {
    private TrialReportActivity target;

    @UiThread
    public TrialReportActivity_ViewBinding(TrialReportActivity target) {
        // Without an explicit source, the activity window's decor view is searched, which covers
        // the whole layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TrialReportActivity_ViewBinding(TrialReportActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has another type. The
        // quoted field name appears in that error.
        target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
        target.noReporterNum = Utils.findRequiredViewAsType(source, R.id.no_reporter_num, "field 'noReporterNum'", TextView.class);
        target.reporterNum = Utils.findRequiredViewAsType(source, R.id.reporter_num, "field 'reporterNum'", TextView.class);
        target.trialReportNum = Utils.findRequiredViewAsType(source, R.id.trial_report_num, "field 'trialReportNum'", TextView.class);
        target.trialReportContent = Utils.findRequiredViewAsType(source, R.id.trial_report_content, "field 'trialReportContent'", LinearLayout.class);
        target.processCount = Utils.findRequiredViewAsType(source, R.id.process_count, "field 'processCount'", TextView.class);
    }

    @Override
    public void unbind() {
        TrialReportActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.endTime = null;
        target.noReporterNum = null;
        target.reporterNum = null;
        target.trialReportNum = null;
        target.trialReportContent = null;
        target.processCount = null;

        super.unbind();
    }
}
