/*
 * Connects SettingShoppeBgFragment's view fields to the views in its inflated layout, and clears
 * them again. The constructor looks up each view by id and stores it in the fragment's
 * package-private field. unbind drops the fragment reference and sets every field to null, so it
 * can run only once.
 */
package xyz.norrenix.intbee.ui.fragment.shoppe;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class SettingShoppeBgFragment_ViewBinding implements Unbinder {
  private SettingShoppeBgFragment target;

  @UiThread
  public SettingShoppeBgFragment_ViewBinding(SettingShoppeBgFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view has another type. The layout must therefore contain all eight views with matching
    // types.
    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.rightItem = Utils.findRequiredViewAsType(source, R.id.rightItem, "field 'rightItem'", TextView.class);
    target.curStyleTv = Utils.findRequiredViewAsType(source, R.id.cur_style_tv, "field 'curStyleTv'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.changeBtn = Utils.findRequiredViewAsType(source, R.id.change_btn, "field 'changeBtn'", TextView.class);
    target.indicator1 = Utils.findRequiredViewAsType(source, R.id.indicator_1, "field 'indicator1'", ImageView.class);
    target.indicator2 = Utils.findRequiredViewAsType(source, R.id.indicator_2, "field 'indicator2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingShoppeBgFragment target = this.target;
    // A second call to unbind stops here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftItem = null;
    target.centerItem = null;
    target.rightItem = null;
    target.curStyleTv = null;
    target.viewPager = null;
    target.changeBtn = null;
    target.indicator1 = null;
    target.indicator2 = null;
  }
}
