/*
 * Finds the six views of InterestTagsActivity by id and assigns them to its fields, and on unbind
 * sets those fields back to null.
 */
package xyz.norrenix.intbee.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class InterestTagsActivity_ViewBinding implements Unbinder {
  private InterestTagsActivity target;

  @UiThread
  public InterestTagsActivity_ViewBinding(InterestTagsActivity target) {
    // With no source view given, the window's decor view is the root searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterestTagsActivity_ViewBinding(InterestTagsActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view is of
    // another type.
    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.rightItem = Utils.findRequiredViewAsType(source, R.id.rightItem, "field 'rightItem'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.sysRecyclerView = Utils.findRequiredViewAsType(source, R.id.sys_recycler_view, "field 'sysRecyclerView'", RecyclerView.class);
    target.editTv = Utils.findRequiredViewAsType(source, R.id.edit_tv, "field 'editTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterestTagsActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftItem = null;
    target.centerItem = null;
    target.rightItem = null;
    target.recyclerView = null;
    target.sysRecyclerView = null;
    target.editTv = null;
  }
}
