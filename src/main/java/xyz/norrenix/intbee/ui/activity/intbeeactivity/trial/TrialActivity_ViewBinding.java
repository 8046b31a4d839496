/*
 * Butter Knife binding for TrialActivity. The constructor finds each annotated view by its ID and
 * writes it into the activity's field. unbind clears those fields and can run only once per
 * binding object.
 */
package xyz.norrenix.intbee.ui.activity.intbeeactivity.trial;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.CustomTabLayout;

public class TrialActivity_ViewBinding implements Unbinder {
    private TrialActivity target;

    @UiThread
    public TrialActivity_ViewBinding(TrialActivity target) {
        // With no root view given, the whole window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TrialActivity_ViewBinding(TrialActivity target, View source) {
        this.target = target;

        // Each lookup is required. If the ID is missing or the view has another type, Butter Knife
        // throws, and the message names the field.
        target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
        target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
        target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
        target.rightItem = Utils.findRequiredViewAsType(source, R.id.rightItem, "field 'rightItem'", TextView.class);
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", CustomTabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TrialActivity target = this.target;
        // target is nulled before the fields are cleared, so a second unbind call fails here
        // instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPage = null;
        target.leftItem = null;
        target.centerItem = null;
        target.rightItem = null;
        target.tab = null;
    }
}
