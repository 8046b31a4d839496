/*
 * Binds VisitingCardDialog's annotated fields to views found under a source view and routes clicks
 * on the six clickable views to onViewClicked. The one-argument constructor searches the dialog
 * window's decor view, so the dialog's content must already be set. It keeps its own references to
 * the clicked views so unbind can detach their listeners after the target's fields are cleared.
 * unbind may run only once.
 */
package xyz.norrenix.intbee.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class VisitingCardDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private VisitingCardDialog target;

  private View closeIv;

  private View shareWeixinLl;

  private View sharePyLl;

  private View shareSinaLl;

  private View shareQqLl;

  private View saveLl;

  @UiThread
  public VisitingCardDialog_ViewBinding(VisitingCardDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitingCardDialog_ViewBinding(final VisitingCardDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field, if the id is missing from the source or the
    // view is of another type.
    target.bgIv = Utils.findRequiredViewAsType(source, R.id.bgIv, "field 'bgIv'", ImageView.class);
    target.informationMsgTv = Utils.findRequiredViewAsType(source, R.id.informationMsgTv, "field 'informationMsgTv'", TextView.class);
    target.userHeaderIv = Utils.findRequiredViewAsType(source, R.id.userHeaderIv, "field 'userHeaderIv'", ImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.userNameTv, "field 'userNameTv'", TextView.class);
    target.qrCodeIv = Utils.findRequiredViewAsType(source, R.id.qrCodeIv, "field 'qrCodeIv'", ImageView.class);
    target.visitingCardRl = Utils.findRequiredViewAsType(source, R.id.visitingCardRl, "field 'visitingCardRl'", RelativeLayout.class);
    View view;
    // Each clickable view is fetched once as a plain View to receive the listener, then cast for
    // the typed field on the target.
    view = Utils.findRequiredView(source, R.id.closeIv, "field 'closeIv' and method 'onViewClicked'");
    target.closeIv = Utils.castView(view, R.id.closeIv, "field 'closeIv'", ImageView.class);
    closeIv = view;
    // DebouncingOnClickListener drops clicks that follow too closely on a previous one, which
    // keeps a double tap from sharing or saving twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareWeixinLl, "field 'shareWeixinLl' and method 'onViewClicked'");
    target.shareWeixinLl = Utils.castView(view, R.id.shareWeixinLl, "field 'shareWeixinLl'", LinearLayout.class);
    shareWeixinLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sharePyLl, "field 'sharePyLl' and method 'onViewClicked'");
    target.sharePyLl = Utils.castView(view, R.id.sharePyLl, "field 'sharePyLl'", LinearLayout.class);
    sharePyLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareSinaLl, "field 'shareSinaLl' and method 'onViewClicked'");
    target.shareSinaLl = Utils.castView(view, R.id.shareSinaLl, "field 'shareSinaLl'", LinearLayout.class);
    shareSinaLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareQqLl, "field 'shareQqLl' and method 'onViewClicked'");
    target.shareQqLl = Utils.castView(view, R.id.shareQqLl, "field 'shareQqLl'", LinearLayout.class);
    shareQqLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveLl, "field 'saveLl' and method 'onViewClicked'");
    target.saveLl = Utils.castView(view, R.id.saveLl, "field 'saveLl'", LinearLayout.class);
    saveLl = view;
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
    // The target is copied to a local before clearing this.target. A second call then finds null
    // and throws IllegalStateException.
    VisitingCardDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops its references to the bound views.
    target.bgIv = null;
    target.informationMsgTv = null;
    target.userHeaderIv = null;
    target.userNameTv = null;
    target.qrCodeIv = null;
    target.visitingCardRl = null;
    target.closeIv = null;
    target.shareWeixinLl = null;
    target.sharePyLl = null;
    target.shareSinaLl = null;
    target.shareQqLl = null;
    target.saveLl = null;

    // Listeners are removed through this class's own references, because the target's matching
    // fields were nulled just above.
    closeIv.setOnClickListener(null);
    closeIv = null;
    shareWeixinLl.setOnClickListener(null);
    shareWeixinLl = null;
    sharePyLl.setOnClickListener(null);
    sharePyLl = null;
    shareSinaLl.setOnClickListener(null);
    shareSinaLl = null;
    shareQqLl.setOnClickListener(null);
    shareQqLl = null;
    saveLl.setOnClickListener(null);
    saveLl = null;
  }
}
