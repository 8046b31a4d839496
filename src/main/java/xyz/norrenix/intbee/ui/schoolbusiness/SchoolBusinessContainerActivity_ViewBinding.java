/*
 * Connects SchoolBusinessContainerActivity to its layout. It binds the title TextView into the
 * activity's field and forwards clicks on the left item to onViewClicked, and unbind clears both.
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

public class SchoolBusinessContainerActivity_ViewBinding implements Unbinder {
    private SchoolBusinessContainerActivity target;

    private View leftItemView;

    @UiThread
    public SchoolBusinessContainerActivity_ViewBinding(SchoolBusinessContainerActivity target) {
        // Looks up views from the window's decor view, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SchoolBusinessContainerActivity_ViewBinding(final SchoolBusinessContainerActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the title view is missing or is not a TextView.
        target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
        view = Utils.findRequiredView(source, R.id.leftItem, "method 'onViewClicked'");
        leftItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is not passed on, because the handler takes no arguments.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SchoolBusinessContainerActivity target = this.target;
        // Unbinding twice throws, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.centerItem = null;

        // Detaching the listener drops its hidden reference to the activity.
        leftItemView.setOnClickListener(null);
        leftItemView = null;
    }
}
