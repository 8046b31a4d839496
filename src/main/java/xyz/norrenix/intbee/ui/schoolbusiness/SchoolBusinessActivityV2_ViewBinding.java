/*
 * Connects SchoolBusinessActivityV2 to its layout. It looks up the title TextView into the
 * activity's field and attaches click listeners to the back, new-guide and strategy views, all of
 * which forward to onViewClicked. It keeps references to those three views so that unbind can
 * detach their listeners and release both the activity and the views; unbind can run only once.
 */
package xyz.norrenix.intbee.ui.schoolbusiness;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class SchoolBusinessActivityV2_ViewBinding implements Unbinder {
    private SchoolBusinessActivityV2 target;

    private View leftItemView;

    private View newGuideView;

    private View strategyView;

    @UiThread
    public SchoolBusinessActivityV2_ViewBinding(SchoolBusinessActivityV2 target) {
        // Uses the window's decor view as the root for lookups, so the content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SchoolBusinessActivityV2_ViewBinding(final SchoolBusinessActivityV2 target, View source) {
        this.target = target;

        View view;
        // The required lookups throw if the id is missing or has the wrong type, and the quoted
        // text names the binding in that error.
        target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
        view = Utils.findRequiredView(source, R.id.leftItem, "method 'onViewClicked'");
        leftItemView = view;
        // The debouncing listener drops a rapid repeat click, so a double tap does not trigger the
        // action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The same handler serves every button and tells them apart by the view's id.
        view = Utils.findRequiredView(source, R.id.newGuideIv, "method 'onViewClicked'");
        newGuideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.strategyIv, "method 'onViewClicked'");
        strategyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SchoolBusinessActivityV2 target = this.target;
        // target is nulled below, so a second unbind throws here instead of touching cleared
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.centerItem = null;

        // Listeners are detached before the references are dropped, so the views no longer hold
        // callbacks that point at the activity.
        leftItemView.setOnClickListener(null);
        leftItemView = null;
        newGuideView.setOnClickListener(null);
        newGuideView = null;
        strategyView.setOnClickListener(null);
        strategyView = null;
    }
}
