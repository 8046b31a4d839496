/*
 * Binds the weibo and wechat TextViews of BufferNoAcctFragment from its view; the lookup throws if
 * either id is missing or of another type. unbind nulls both fields and the fragment reference.
 */
package xyz.norrenix.intbee.ui.fragment.buffer;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class BufferNoAcctFragment_ViewBinding implements Unbinder {
    private BufferNoAcctFragment target;

    @UiThread
    public BufferNoAcctFragment_ViewBinding(BufferNoAcctFragment target, View source) {
        this.target = target;

        target.weibo = Utils.findRequiredViewAsType(source, R.id.weibo, "field 'weibo'", TextView.class);
        target.wechat = Utils.findRequiredViewAsType(source, R.id.wechat, "field 'wechat'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BufferNoAcctFragment target = this.target;
        // A second unbind throws IllegalStateException rather than clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.weibo = null;
        target.wechat = null;
    }
}
