/*
 * Fills the four view fields of a ShoppeStyleFragment from an inflated view, and clears them again
 * when the fragment is torn down. The constructor looks up each id in source with
 * Utils.findRequiredViewAsType, which fails when a view is absent or has another type. unbind
 * nulls its own target before clearing the fields, so the bindings can be released once only.
 */
package xyz.norrenix.intbee.ui.fragment.shoppe;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class ShoppeStyleFragment_ViewBinding implements Unbinder {
    private ShoppeStyleFragment target;

    @UiThread
    public ShoppeStyleFragment_ViewBinding(ShoppeStyleFragment target, View source) {
        this.target = target;

        target.bgIv = Utils.findRequiredViewAsType(source, R.id.bg_iv, "field 'bgIv'", ImageView.class);
        target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.introTv = Utils.findRequiredViewAsType(source, R.id.intro_tv, "field 'introTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShoppeStyleFragment target = this.target;
        // A second unbind finds target already null and throws, rather than silently clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bgIv = null;
        target.headIv = null;
        target.nameTv = null;
        target.introTv = null;
    }
}
