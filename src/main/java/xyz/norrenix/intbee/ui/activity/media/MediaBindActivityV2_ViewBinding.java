/*
 * Butter Knife binding for MediaBindActivityV2: it looks up five views by id, assigns them to the
 * activity's fields, and nulls them again on unbind.
 */
package xyz.norrenix.intbee.ui.activity.media;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class MediaBindActivityV2_ViewBinding implements Unbinder {
  private MediaBindActivityV2 target;

  @UiThread
  public MediaBindActivityV2_ViewBinding(MediaBindActivityV2 target) {
    // The window's decor view is the root, so the whole activity view tree is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MediaBindActivityV2_ViewBinding(MediaBindActivityV2 target, View source) {
    this.target = target;

    // A missing view or one of the wrong type makes the lookup fail, using the quoted field
    // description in the error.
    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.impactTv = Utils.findRequiredViewAsType(source, R.id.impactTv, "field 'impactTv'", TextView.class);
    target.impactRankTv = Utils.findRequiredViewAsType(source, R.id.impactRankTv, "field 'impactRankTv'", TextView.class);
    target.containerLl = Utils.findRequiredViewAsType(source, R.id.containerLl, "field 'containerLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaBindActivityV2 target = this.target;
    // The binding is single-use: target is cleared first, so a second unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftItem = null;
    target.centerItem = null;
    target.impactTv = null;
    target.impactRankTv = null;
    target.containerLl = null;
  }
}
