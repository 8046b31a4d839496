/*
 * Connects LaunchAdvertActivity's two annotated view fields to views found under a root view and
 * sends clicks on both to onViewClicked; unbind reverses all of this. Constructing the binding
 * does the work, and unbind may be called only once.
 */
package xyz.norrenix.intbee.ui.welcome;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;

public class LaunchAdvertActivity_ViewBinding implements Unbinder {
    private LaunchAdvertActivity target;

    private View adImageIvView;

    private View countDownTvView;

    @UiThread
    public LaunchAdvertActivity_ViewBinding(LaunchAdvertActivity target) {
        // With no root given, the search starts at the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LaunchAdvertActivity_ViewBinding(final LaunchAdvertActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is missing, so both views
        // must exist in the inflated layout.
        view = Utils.findRequiredView(source, R.id.adImageIv, "field 'adImageIv' and method 'onViewClicked'");
        target.adImageIv = Utils.castView(view, R.id.adImageIv, "field 'adImageIv'", ImageView.class);
        adImageIvView = view;
        // DebouncingOnClickListener filters out rapid repeat clicks before calling onViewClicked
        // with the tapped view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.countDownTv, "field 'countDownTv' and method 'onViewClicked'");
        target.countDownTv = Utils.castView(view, R.id.countDownTv, "field 'countDownTv'", SuperTextView.class);
        countDownTvView = view;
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
        LaunchAdvertActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding is unbound only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.adImageIv = null;
        target.countDownTv = null;

        adImageIvView.setOnClickListener(null);
        adImageIvView = null;
        countDownTvView.setOnClickListener(null);
        countDownTvView = null;
    }
}
