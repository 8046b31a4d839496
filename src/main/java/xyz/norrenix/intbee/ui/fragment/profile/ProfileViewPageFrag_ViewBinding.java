/*
 * Connects ProfileViewPageFrag's view fields to its layout. The constructor looks up each ID under
 * the source view and assigns the typed result to the matching field. unbind clears every field so
 * the fragment holds no view references afterward. The constructor must run before the fragment
 * uses any field, and unbind may run only once per binding.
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

public class ProfileViewPageFrag_ViewBinding implements Unbinder {
  private ProfileViewPageFrag target;

  @UiThread
  public ProfileViewPageFrag_ViewBinding(ProfileViewPageFrag target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field when the ID is
    // missing from source or the view has another type. A layout change that drops or retypes any
    // of these views therefore fails here at bind time.
    target.order = Utils.findRequiredViewAsType(source, R.id.order, "field 'order'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.auth = Utils.findRequiredViewAsType(source, R.id.auth, "field 'auth'", ImageView.class);
    target.lable = Utils.findRequiredViewAsType(source, R.id.lable, "field 'lable'", TextView.class);
    target.custom = Utils.findRequiredViewAsType(source, R.id.custom, "field 'custom'", TextView.class);
    target.help = Utils.findRequiredViewAsType(source, R.id.help, "field 'help'", TextView.class);
    target.setting = Utils.findRequiredViewAsType(source, R.id.setting, "field 'setting'", TextView.class);
    // This is the only binding typed as RelativeLayout. Its declared field type in the fragment
    // must match the type passed here.
    target.userBaseView = Utils.findRequiredViewAsType(source, R.id.user_base_view, "field 'userBaseView'", RelativeLayout.class);
    target.userTagAll = Utils.findRequiredViewAsType(source, R.id.user_tag_all, "field 'userTagAll'", TextView.class);
    target.followManufacturerTv = Utils.findRequiredViewAsType(source, R.id.follow_manufacturer, "field 'followManufacturerTv'", TextView.class);
    target.valuePointTv = Utils.findRequiredViewAsType(source, R.id.value_point_tv, "field 'valuePointTv'", TextView.class);
    target.task = Utils.findRequiredViewAsType(source, R.id.task, "field 'task'", TextView.class);
    target.friend = Utils.findRequiredViewAsType(source, R.id.friend, "field 'friend'", TextView.class);
    target.vipFlag = Utils.findRequiredViewAsType(source, R.id.vip_flag, "field 'vipFlag'", ImageView.class);
    target.media = Utils.findRequiredViewAsType(source, R.id.media, "field 'media'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so the fields below can still
    // be nulled. A second call then finds null and throws instead of silently clearing twice.
    ProfileViewPageFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the fragment outlive its view without keeping the view
    // hierarchy reachable.
    target.order = null;
    target.icon = null;
    target.nickname = null;
    target.auth = null;
    target.lable = null;
    target.custom = null;
    target.help = null;
    target.setting = null;
    target.userBaseView = null;
    target.userTagAll = null;
    target.followManufacturerTv = null;
    target.valuePointTv = null;
    target.task = null;
    target.friend = null;
    target.vipFlag = null;
    target.media = null;
  }
}
