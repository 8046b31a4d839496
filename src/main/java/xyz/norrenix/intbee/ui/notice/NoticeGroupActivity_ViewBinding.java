/*
 * Connects NoticeGroupActivity to its views. leftItem, centerItem and openNoticeRl are assigned to
 * the activity's fields. leftItem, openNoticeBtnTv and closeIv get debounced click listeners that
 * pass the clicked view to onViewClicked. The clickable views are kept in fields so unbind can
 * remove their listeners after clearing the activity's fields.
 */
package xyz.norrenix.intbee.ui.notice;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class NoticeGroupActivity_ViewBinding implements Unbinder {
  private NoticeGroupActivity target;

  private View view7f090400;

  private View view7f090537;

  private View view7f09019a;

  @UiThread
  public NoticeGroupActivity_ViewBinding(NoticeGroupActivity target) {
    // This form searches from the window's decor view, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeGroupActivity_ViewBinding(final NoticeGroupActivity target, View source) {
    this.target = target;

    View view;
    // leftItem is both a field and a click target, so it is found once here and then cast to
    // ImageView for the field.
    view = Utils.findRequiredView(source, R.id.leftItem, "field 'leftItem' and method 'onViewClicked'");
    target.leftItem = Utils.castView(view, R.id.leftItem, "field 'leftItem'", ImageView.class);
    view7f090400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.openNoticeRl = Utils.findRequiredViewAsType(source, R.id.openNoticeRl, "field 'openNoticeRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.openNoticeBtnTv, "method 'onViewClicked'");
    view7f090537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.closeIv, "method 'onViewClicked'");
    view7f09019a = view;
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
    NoticeGroupActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftItem = null;
    target.centerItem = null;
    target.openNoticeRl = null;

    view7f090400.setOnClickListener(null);
    view7f090400 = null;
    view7f090537.setOnClickListener(null);
    view7f090537 = null;
    view7f09019a.setOnClickListener(null);
    view7f09019a = null;
  }
}
