/*
 * Connects SchoolBusinessActivityV2's title field and its three clickable views, and disconnects
 * them again. The constructor finds each id under the source view and stores the title TextView in
 * the activity's field. It keeps the three clickable views so that unbind can detach their
 * listeners later. Every click is forwarded to onViewClicked with the tapped view, and the
 * activity switches on that view's id. unbind may run only once.
 */
package xyz.norrenix.intbee.ui.tabfind;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class SchoolBusinessActivityV2_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind, so it also marks whether the bindings have already been cleared.
   */
  private SchoolBusinessActivityV2 target;

  private View leftItemView;

  private View newGuideView;

  private View strategyView;

  @UiThread
  public SchoolBusinessActivityV2_ViewBinding(SchoolBusinessActivityV2 target) {
    // With only an activity given, the search root is its window's decor view, which contains
    // every view of the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolBusinessActivityV2_ViewBinding(final SchoolBusinessActivityV2 target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a TextView, and the quoted text names the
    // field in that error.
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leftItem, "method 'onViewClicked'");
    leftItemView = view;
    // The debouncing listener drops a repeated tap made before the previous click has been
    // handled, so a quick double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newGuideIv, "method 'onViewClicked'");
    newGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.strategyIv, "method 'onViewClicked'");
    strategyView = view;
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
    SchoolBusinessActivityV2 target = this.target;
    // A second unbind fails at once instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerItem = null;

    // Removing the listeners drops their hidden reference to the activity, so the views no longer
    // keep it in memory.
    leftItemView.setOnClickListener(null);
    leftItemView = null;
    newGuideView.setOnClickListener(null);
    newGuideView = null;
    strategyView.setOnClickListener(null);
    strategyView = null;
  }
}
