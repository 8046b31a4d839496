/*
 * Binds the three views AdvTemplateActivity uses, looking each up by id in a source view and
 * storing it in the activity's fields. unbind nulls those fields and the stored target, so calling
 * it a second time throws.
 */
package xyz.norrenix.intbee.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class AdvTemplateActivity_ViewBinding implements Unbinder {
  private AdvTemplateActivity target;

  @UiThread
  public AdvTemplateActivity_ViewBinding(AdvTemplateActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvTemplateActivity_ViewBinding(AdvTemplateActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view is not the expected
    // class.
    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvTemplateActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.leftItem = null;
    target.centerItem = null;
    target.recyclerView = null;
  }
}
