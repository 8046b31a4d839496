/*
 * Binds ReportInputActivity's layout views into its fields by id and clears them again, in the
 * Unbinder form that ButterKnife uses.
 */
package xyz.norrenix.intbee.ui.activity.report;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class ReportInputActivity_ViewBinding implements Unbinder {
    private ReportInputActivity target;

    @UiThread
    public ReportInputActivity_ViewBinding(ReportInputActivity target) {
        // With no explicit root it searches the window's decor view, so the activity's content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReportInputActivity_ViewBinding(ReportInputActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is not of the given
        // type; the quoted text names the field in that error.
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
        target.imageContent = Utils.findRequiredViewAsType(source, R.id.image_content, "field 'imageContent'", LinearLayout.class);
        target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
        target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
        target.rightItem = Utils.findRequiredViewAsType(source, R.id.rightItem, "field 'rightItem'", TextView.class);
        target.addImage = Utils.findRequiredViewAsType(source, R.id.add_image, "field 'addImage'", ImageView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", HorizontalScrollView.class);
        target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportInputActivity target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of running twice.
        // Afterwards every bound field of the activity is null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content = null;
        target.imageContent = null;
        target.leftItem = null;
        target.centerItem = null;
        target.rightItem = null;
        target.addImage = null;
        target.scrollView = null;
        target.nextBtn = null;
    }
}
