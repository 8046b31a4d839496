/*
 * Connects SchoolBusinessContainerActivity's title field and back item, and disconnects them
 * again. The constructor looks up both ids under the source view and stores the TextView in the
 * activity. It sets a click listener that calls the activity's no-argument onViewClicked. unbind
 * clears the field and the listener, and it may run only once.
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

public class SchoolBusinessContainerActivity_ViewBinding implements Unbinder {
  private SchoolBusinessContainerActivity target;

  private View leftItemView;

  @UiThread
  public SchoolBusinessContainerActivity_ViewBinding(SchoolBusinessContainerActivity target) {
    // The window's decor view is used as the search root so that every view of the content layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolBusinessContainerActivity_ViewBinding(
      final SchoolBusinessContainerActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field if the id is missing or the view is not a TextView.
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leftItem, "method 'onViewClicked'");
    leftItemView = view;
    // Repeated taps made before the first click is handled are dropped, so finish is not called
    // twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolBusinessContainerActivity target = this.target;
    // A second call throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerItem = null;

    // Removing the listener releases the activity that the anonymous listener class keeps a
    // reference to.
    leftItemView.setOnClickListener(null);
    leftItemView = null;
  }
}
