/*
 * Binds the settings fragment's ten view fields to views in its layout and clears them again on
 * unbind. The constructor looks up each id in the source view. unbind nulls its own target
 * reference and every field, so a second unbind throws.
 */
package xyz.norrenix.intbee.ui.tabprofile;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class SettingFragment_ViewBinding implements Unbinder {
    private SettingFragment target;

    @UiThread
    public SettingFragment_ViewBinding(SettingFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view has another type,
        // so the layout must contain all ten views.
        target.updatePwd = Utils.findRequiredViewAsType(source, R.id.update_pwd, "field 'updatePwd'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.noticeSwitchV = Utils.findRequiredViewAsType(source, R.id.noticeSwitchV, "field 'noticeSwitchV'", SwitchCompat.class);
        target.aboutFl = Utils.findRequiredViewAsType(source, R.id.aboutFl, "field 'aboutFl'", FrameLayout.class);
        target.versionTv = Utils.findRequiredViewAsType(source, R.id.versionTv, "field 'versionTv'", TextView.class);
        target.logout = Utils.findRequiredViewAsType(source, R.id.logout, "field 'logout'", TextView.class);
        target.switchV = Utils.findRequiredViewAsType(source, R.id.switchV, "field 'switchV'", SwitchCompat.class);
        target.phoneFl = Utils.findRequiredViewAsType(source, R.id.phoneFl, "field 'phoneFl'", FrameLayout.class);
        target.phoneNumTv = Utils.findRequiredViewAsType(source, R.id.phoneNumTv, "field 'phoneNumTv'", TextView.class);
        target.clearCache = Utils.findRequiredViewAsType(source, R.id.clearCache, "field 'clearCache'", TextView.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        SettingFragment target = this.target;
        // The target reference is cleared before the fields, so a binding can be unbound only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.updatePwd = null;
        target.address = null;
        target.noticeSwitchV = null;
        target.aboutFl = null;
        target.versionTv = null;
        target.logout = null;
        target.switchV = null;
        target.phoneFl = null;
        target.phoneNumTv = null;
        target.clearCache = null;
    }
}
