/*
 * Binds PrivacyInstructionDialog's text view field and routes taps on both buttons to its
 * onViewClicked, finding each view under a source view; unbind clears the field and listeners and
 * may run only once.
 */
package xyz.norrenix.intbee.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class PrivacyInstructionDialog_ViewBinding implements Unbinder {
    private PrivacyInstructionDialog target;

    private View refuseView;
    private View confirmView;

    @UiThread
    public PrivacyInstructionDialog_ViewBinding(PrivacyInstructionDialog target) {
        // Uses the dialog window's decor view as the search root, so the window and its content
        // must already exist.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrivacyInstructionDialog_ViewBinding(final PrivacyInstructionDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, naming the field or method
        // in the message.
        target.protocolContentTv = Utils.findRequiredViewAsType(source, R.id.protocolContentTv, "field 'protocolContentTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.refuseTv, "method 'onViewClicked'");
        refuseView = view;
        // The debouncing listener ignores a tap that arrives right after an earlier one, so a
        // quick double tap cannot fire both buttons.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirmTv, "method 'onViewClicked'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PrivacyInstructionDialog target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.protocolContentTv = null;

        refuseView.setOnClickListener(null);
        refuseView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
