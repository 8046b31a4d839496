/*
 * Fills SetPasswordActivity's six view fields by looking up each id under a root view and casting
 * it to the field's type. A missing view or a wrong type makes the lookup throw, with the field
 * named in the message. The one-argument constructor uses the window's decor view as the root.
 * unbind nulls every field and the stored target, so calling it a second time throws
 * IllegalStateException.
 */
package xyz.norrenix.intbee.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.CustomEditText;

public class SetPasswordActivity_ViewBinding implements Unbinder {
	private SetPasswordActivity target;

	@UiThread
	public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SetPasswordActivity_ViewBinding(SetPasswordActivity target, View source) {
		this.target = target;

		target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", CustomEditText.class);
		target.passwordComfirm = Utils.findRequiredViewAsType(source, R.id.password_comfirm, "field 'passwordComfirm'", CustomEditText.class);
		target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
		target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
		target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
		target.rightItem = Utils.findRequiredViewAsType(source, R.id.rightItem, "field 'rightItem'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SetPasswordActivity target = this.target;
		// Because target is cleared just below, a repeated unbind fails here instead of silently
		// doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.password = null;
		target.passwordComfirm = null;
		target.nextBtn = null;
		target.leftItem = null;
		target.centerItem = null;
		target.rightItem = null;
	}
}
