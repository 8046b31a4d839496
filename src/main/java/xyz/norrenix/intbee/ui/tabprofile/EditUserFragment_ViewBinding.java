/*
 * Butter Knife binding for EditUserFragment. The constructor looks up each of the six annotated
 * views in the inflated layout by id and assigns it to the fragment's field, failing if a view is
 * missing or has the wrong type. unbind nulls those fields.
 */
package xyz.norrenix.intbee.ui.tabprofile;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class EditUserFragment_ViewBinding implements Unbinder {
  private EditUserFragment target;

  @UiThread
  public EditUserFragment_ViewBinding(EditUserFragment target, View source) {
    this.target = target;

    target.iconView = Utils.findRequiredViewAsType(source, R.id.icon_view, "field 'iconView'", RelativeLayout.class);
    target.nicknameView = Utils.findRequiredViewAsType(source, R.id.nickname_view, "field 'nicknameView'", RelativeLayout.class);
    target.authView = Utils.findRequiredViewAsType(source, R.id.auth_view, "field 'authView'", RelativeLayout.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", TextView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", ImageView.class);
    target.authIcon = Utils.findRequiredViewAsType(source, R.id.auth_icon, "field 'authIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditUserFragment target = this.target;
    // Because target is cleared first, unbind works only once; a repeat call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconView = null;
    target.nicknameView = null;
    target.authView = null;
    target.nickName = null;
    target.userIcon = null;
    target.authIcon = null;
  }
}
