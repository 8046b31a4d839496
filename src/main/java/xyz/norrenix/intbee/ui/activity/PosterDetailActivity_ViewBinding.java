/*
 * Connects the annotated view fields of PosterDetailActivity to the views in its layout, failing
 * if any required view is missing or of the wrong type, and clears those fields again in unbind.
 */
package xyz.norrenix.intbee.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class PosterDetailActivity_ViewBinding implements Unbinder {
  private PosterDetailActivity target;

  @UiThread
  public PosterDetailActivity_ViewBinding(PosterDetailActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the layout must
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosterDetailActivity_ViewBinding(PosterDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // text names the field in that error.
    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.rightItem = Utils.findRequiredViewAsType(source, R.id.rightItem, "field 'rightItem'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.posterView = Utils.findRequiredViewAsType(source, R.id.poster_view, "field 'posterView'", RelativeLayout.class);
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.share_btn, "field 'shareBtn'", TextView.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'saveBtn'", TextView.class);
    target.weiboInfoView = Utils.findRequiredViewAsType(source, R.id.weibo_info_view, "field 'weiboInfoView'", LinearLayout.class);
    target.addView = Utils.findRequiredViewAsType(source, R.id.add_view, "field 'addView'", RelativeLayout.class);
    target.vIcon = Utils.findRequiredViewAsType(source, R.id.v_icon, "field 'vIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PosterDetailActivity target = this.target;
    // A second call throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so the binding no longer keeps the
    // activity referenced.
    this.target = null;

    target.leftItem = null;
    target.centerItem = null;
    target.rightItem = null;
    target.icon = null;
    target.name = null;
    target.desc = null;
    target.image = null;
    target.posterView = null;
    target.shareBtn = null;
    target.saveBtn = null;
    target.weiboInfoView = null;
    target.addView = null;
    target.vIcon = null;
  }
}
