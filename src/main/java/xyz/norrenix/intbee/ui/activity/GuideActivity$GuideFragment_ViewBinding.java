/*
 * ButterKnife binder for GuideFragment: fills guideIv and toMainTv from the fragment's view and
 * sends clicks on to_main_tv to onViewClicked through a debouncing listener. The clickable view is
 * kept in toMainView so unbind can remove that listener before dropping the references.
 */
package xyz.norrenix.intbee.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class GuideActivity$GuideFragment_ViewBinding implements Unbinder {
  private GuideActivity.GuideFragment target;

  private View toMainView;

  @UiThread
  public GuideActivity$GuideFragment_ViewBinding(final GuideActivity.GuideFragment target, View source) {
    this.target = target;

    View view;
    target.guideIv = Utils.findRequiredViewAsType(source, R.id.guide_iv, "field 'guideIv'", ImageView.class);
    // One lookup serves both the field and the click handler, hence the combined description used
    // in any error.
    view = Utils.findRequiredView(source, R.id.to_main_tv, "field 'toMainTv' and method 'onViewClicked'");
    target.toMainTv = Utils.castView(view, R.id.to_main_tv, "field 'toMainTv'", TextView.class);
    toMainView = view;
    // DebouncingOnClickListener drops clicks that follow in quick succession, so one burst of taps
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity.GuideFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guideIv = null;
    target.toMainTv = null;

    // Removing the listener keeps later clicks from reaching the unbound fragment.
    toMainView.setOnClickListener(null);
    toMainView = null;
  }
}
