/*
 * Binds the nine annotated views of EditUserFragment from the inflated layout in the constructor
 * and sets them back to null in unbind. Because every lookup goes through ButterKnife's
 * required-view check, a layout missing any of these ids, or holding a view of another type, fails
 * at bind time instead of later at first use. After unbind the fragment's view fields are null, so
 * any code touching them must run between bind and unbind.
 */
package xyz.norrenix.intbee.ui.fragment.profile;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class EditUserFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the binding as cleared.
   */
  private EditUserFragment target;

  @UiThread
  public EditUserFragment_ViewBinding(EditUserFragment target, View source) {
    this.target = target;

    // Each call throws if the id is absent or the view is not the stated class, and the message
    // names the field, for example 'iconView'.
    target.iconView = Utils.findRequiredViewAsType(source, R.id.icon_view, "field 'iconView'", RelativeLayout.class);
    target.nicknameView = Utils.findRequiredViewAsType(source, R.id.nickname_view, "field 'nicknameView'", RelativeLayout.class);
    target.authView = Utils.findRequiredViewAsType(source, R.id.auth_view, "field 'authView'", RelativeLayout.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", TextView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", ImageView.class);
    target.authIcon = Utils.findRequiredViewAsType(source, R.id.auth_icon, "field 'authIcon'", ImageView.class);
    target.inviteCode = Utils.findRequiredViewAsType(source, R.id.invite_code, "field 'inviteCode'", ImageView.class);
    target.inviteCodeView = Utils.findRequiredViewAsType(source, R.id.invite_code_view, "field 'inviteCodeView'", RelativeLayout.class);
    target.inviteGo = Utils.findRequiredViewAsType(source, R.id.invite_go, "field 'inviteGo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditUserFragment target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the released view hierarchy be garbage-collected even while the
    // fragment itself lives on.
    target.iconView = null;
    target.nicknameView = null;
    target.authView = null;
    target.nickName = null;
    target.userIcon = null;
    target.authIcon = null;
    target.inviteCode = null;
    target.inviteCodeView = null;
    target.inviteGo = null;
  }
}
