/*
 * Looks up WelcomeActivity's slogan image view under a root view and stores it in the activity's
 * field; unbind clears that field again.
 */
package xyz.norrenix.intbee.ui.welcome;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
    private WelcomeActivity target;

    @UiThread
    public WelcomeActivity_ViewBinding(WelcomeActivity target) {
        // Without a root view the search starts at the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
        this.target = target;

        target.sloganIv = Utils.findRequiredViewAsType(source, R.id.sloganIv, "field 'sloganIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WelcomeActivity target = this.target;
        // Unbinding twice throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sloganIv = null;
    }
}
