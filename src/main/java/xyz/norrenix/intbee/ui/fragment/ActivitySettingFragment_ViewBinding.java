/*
 * Binds the views of ActivitySettingFragment to its annotated fields by id, and clears them again
 * on unbind.
 */
package xyz.norrenix.intbee.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class ActivitySettingFragment_ViewBinding implements Unbinder {
  private ActivitySettingFragment target;

  @UiThread
  public ActivitySettingFragment_ViewBinding(ActivitySettingFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type. A
    // layout mismatch therefore fails at bind time rather than on first use.
    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.rightItem = Utils.findRequiredViewAsType(source, R.id.rightItem, "field 'rightItem'", TextView.class);
    target.setting = Utils.findRequiredViewAsType(source, R.id.setting, "field 'setting'", TextView.class);
    target.shareNum = Utils.findRequiredViewAsType(source, R.id.share_num, "field 'shareNum'", TextView.class);
    target.shareNumView = Utils.findRequiredViewAsType(source, R.id.share_num_view, "field 'shareNumView'", LinearLayout.class);
    target.preferentialReward = Utils.findRequiredViewAsType(source, R.id.preferential_reward, "field 'preferentialReward'", TextView.class);
    target.activityTime = Utils.findRequiredViewAsType(source, R.id.activity_time, "field 'activityTime'", TextView.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
    target.settingName = Utils.findRequiredViewAsType(source, R.id.setting_name, "field 'settingName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitySettingFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree after unbinding.
    target.leftItem = null;
    target.centerItem = null;
    target.rightItem = null;
    target.setting = null;
    target.shareNum = null;
    target.shareNumView = null;
    target.preferentialReward = null;
    target.activityTime = null;
    target.nextBtn = null;
    target.settingName = null;
  }
}
