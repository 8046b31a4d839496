/*
 * Binds MediaBindActivity's seven @BindView fields by finding each id in a source view and casting
 * it to the field's type, failing with an exception if a view is missing or of another type. The
 * one-argument constructor uses the window's decor view as the source, so the layout must already
 * be set. unbind nulls the same fields and drops the target, and a second unbind call throws
 * IllegalStateException.
 */
package xyz.norrenix.intbee.ui.activity.media;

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

public class MediaBindActivity_ViewBinding implements Unbinder {
  private MediaBindActivity target;

  @UiThread
  public MediaBindActivity_ViewBinding(MediaBindActivity target) {
    // Searching the decor view covers the whole window content set by the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MediaBindActivity_ViewBinding(MediaBindActivity target, View source) {
    this.target = target;

    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.rightItem = Utils.findRequiredViewAsType(source, R.id.rightItem, "field 'rightItem'", TextView.class);
    target.influenceTv = Utils.findRequiredViewAsType(source, R.id.influence_tv, "field 'influenceTv'", TextView.class);
    target.ranking = Utils.findRequiredViewAsType(source, R.id.ranking, "field 'ranking'", TextView.class);
    target.mediaBind = Utils.findRequiredViewAsType(source, R.id.media_bind, "field 'mediaBind'", LinearLayout.class);
    target.addView = Utils.findRequiredViewAsType(source, R.id.add_view, "field 'addView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaBindActivity target = this.target;
    // A cleared target marks this binding as spent, so double unbinding fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftItem = null;
    target.centerItem = null;
    target.rightItem = null;
    target.influenceTv = null;
    target.ranking = null;
    target.mediaBind = null;
    target.addView = null;
  }
}
