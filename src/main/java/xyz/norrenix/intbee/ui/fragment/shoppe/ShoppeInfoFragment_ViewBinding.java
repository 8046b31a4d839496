/*
 * Connects ShoppeInfoFragment's view fields to the views in its inflated layout, and releases them
 * again. The constructor looks up each of the ten views by id and writes it into the fragment's
 * package-private field. unbind clears the stored fragment first, then sets every field to null,
 * so views are not held after unbinding and a repeated call fails.
 */
package xyz.norrenix.intbee.ui.fragment.shoppe;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class ShoppeInfoFragment_ViewBinding implements Unbinder {
  private ShoppeInfoFragment target;

  @UiThread
  public ShoppeInfoFragment_ViewBinding(ShoppeInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type. Every id listed here must exist in fragment_shoppe_info with a matching type.
    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.rightItem = Utils.findRequiredViewAsType(source, R.id.rightItem, "field 'rightItem'", TextView.class);
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", ImageView.class);
    target.headRl = Utils.findRequiredViewAsType(source, R.id.head_rl, "field 'headRl'", RelativeLayout.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.nameLl = Utils.findRequiredViewAsType(source, R.id.name_ll, "field 'nameLl'", LinearLayout.class);
    target.introTv = Utils.findRequiredViewAsType(source, R.id.intro_tv, "field 'introTv'", TextView.class);
    target.introLl = Utils.findRequiredViewAsType(source, R.id.intro_ll, "field 'introLl'", LinearLayout.class);
    target.bgTv = Utils.findRequiredViewAsType(source, R.id.bg_tv, "field 'bgTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppeInfoFragment target = this.target;
    // A second call to unbind stops here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftItem = null;
    target.centerItem = null;
    target.rightItem = null;
    target.headIv = null;
    target.headRl = null;
    target.nameTv = null;
    target.nameLl = null;
    target.introTv = null;
    target.introLl = null;
    target.bgTv = null;
  }
}
