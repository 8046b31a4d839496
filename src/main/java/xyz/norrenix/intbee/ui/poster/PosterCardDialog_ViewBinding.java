/*
 * Binds the views of a PosterCardDialog to its fields and sends clicks on the card container and
 * the close icon to the dialog's onViewClicked. The one-argument constructor searches the dialog
 * window's decor view, and the two-argument one can search any root view. unbind undoes the
 * binding once: it nulls the dialog's view fields, then removes the two click listeners through
 * the references kept here.
 */
package xyz.norrenix.intbee.ui.poster;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class PosterCardDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private PosterCardDialog target;

  /**
   * Kept only so unbind can remove the click listener from the card container.
   */
  private View cardContainerView;

  private View closeIconView;

  @UiThread
  public PosterCardDialog_ViewBinding(PosterCardDialog target) {
    // Searches the whole window, so the dialog's content must already be in place before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosterCardDialog_ViewBinding(final PosterCardDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view has another class,
    // and the message names the field.
    target.posterIv = Utils.findRequiredViewAsType(source, R.id.posterIv, "field 'posterIv'", ImageView.class);
    target.qrCodeIv = Utils.findRequiredViewAsType(source, R.id.qrCodeIv, "field 'qrCodeIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.shareTitleTv, "field 'titleTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.shareTextTv, "field 'descTv'", TextView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
    target.posterCardRl = Utils.findRequiredViewAsType(source, R.id.posterCardRl, "field 'posterCardRl'", ConstraintLayout.class);
    // This view is both a field and a click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.cardContainer, "field 'cardContainer' and method 'onViewClicked'");
    target.cardContainer = Utils.castView(view, R.id.cardContainer, "field 'cardContainer'", RelativeLayout.class);
    cardContainerView = view;
    // ButterKnife's debouncing listener drops a second click delivered before the main thread has
    // handled the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.closeIv, "field 'closeIv' and method 'onViewClicked'");
    target.closeIv = Utils.castView(view, R.id.closeIv, "field 'closeIv'", ImageView.class);
    closeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shareRv = Utils.findRequiredViewAsType(source, R.id.shareRv, "field 'shareRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PosterCardDialog target = this.target;
    // A second unbind, or one after clearing, fails instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.posterIv = null;
    target.qrCodeIv = null;
    target.titleTv = null;
    target.descTv = null;
    target.group = null;
    target.posterCardRl = null;
    target.cardContainer = null;
    target.closeIv = null;
    target.shareRv = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the dialog.
    cardContainerView.setOnClickListener(null);
    cardContainerView = null;
    closeIconView.setOnClickListener(null);
    closeIconView = null;
  }
}
