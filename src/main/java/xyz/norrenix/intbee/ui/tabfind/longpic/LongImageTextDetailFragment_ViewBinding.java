/*
 * Fills the three view fields of LongImageTextDetailFragment from the inflated layout by id, and
 * clears them on unbind so the fragment no longer holds its views.
 */
package xyz.norrenix.intbee.ui.tabfind.longpic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.ObservableWebView;

public class LongImageTextDetailFragment_ViewBinding implements Unbinder {
    private LongImageTextDetailFragment fragment;

    @UiThread
    public LongImageTextDetailFragment_ViewBinding(LongImageTextDetailFragment fragment, View source) {
        this.fragment = fragment;
        // findRequiredViewAsType throws if a view is absent or has the wrong type. The quoted
        // field name appears in that error.
        fragment.rightItem = Utils.findRequiredViewAsType(source, R.id.rightItem, "field 'rightItem'", TextView.class);
        fragment.buttonTop = Utils.findRequiredViewAsType(source, R.id.button_top, "field 'buttonTop'", ImageView.class);
        fragment.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", ObservableWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LongImageTextDetailFragment fragment = this.fragment;
        // A second unbind throws because the fragment reference was already cleared.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;

        fragment.rightItem = null;
        fragment.buttonTop = null;
        fragment.webview = null;
    }
}
