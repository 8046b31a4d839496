/*
 * Connects InviteUserFragment to its layout. The constructor looks up the centre title, the right
 * title item and the invite button, failing if any is missing. It also routes clicks on the last
 * two and on the left title item to onViewClicked. unbind reverses this by clearing the fields and
 * listeners, and it may be called only once.
 */
package xyz.norrenix.intbee.ui.inviteuser;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class InviteUserFragment_ViewBinding implements Unbinder {
  private InviteUserFragment target;

  private View rightItemView;

  private View inviteTvView;

  private View leftItemView;

  @UiThread
  public InviteUserFragment_ViewBinding(final InviteUserFragment target, View source) {
    this.target = target;

    View view;
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rightItem, "field 'rightItem' and method 'onViewClicked'");
    target.rightItem = Utils.castView(view, R.id.rightItem, "field 'rightItem'", TextView.class);
    rightItemView = view;
    // DebouncingOnClickListener drops a click that comes too soon after another one, so a double
    // tap does not trigger the share twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inviteTv, "field 'inviteTv' and method 'onViewClicked'");
    target.inviteTv = Utils.castView(view, R.id.inviteTv, "field 'inviteTv'", TextView.class);
    inviteTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // leftItem has a click handler but no field, so this view is kept only to remove its listener
    // later.
    view = Utils.findRequiredView(source, R.id.leftItem, "method 'onViewClicked'");
    leftItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteUserFragment target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerItem = null;
    target.rightItem = null;
    target.inviteTv = null;

    rightItemView.setOnClickListener(null);
    rightItemView = null;
    inviteTvView.setOnClickListener(null);
    inviteTvView = null;
    leftItemView.setOnClickListener(null);
    leftItemView = null;
  }
}
