/*
 * Binds the four form views of CommonAddressAddFragment from an inflated layout and later clears
 * them. The constructor looks up each id in source and assigns the view to the target's field,
 * throwing if a view is missing or of another type. unbind nulls those fields and drops the
 * target, so a second unbind throws.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class CommonAddressAddFragment_ViewBinding implements Unbinder {
  private CommonAddressAddFragment target;

  @UiThread
  public CommonAddressAddFragment_ViewBinding(CommonAddressAddFragment target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.addressCountryCity = Utils.findRequiredViewAsType(source, R.id.address_country_city, "field 'addressCountryCity'", TextView.class);
    target.addressDetail = Utils.findRequiredViewAsType(source, R.id.address_detail, "field 'addressDetail'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonAddressAddFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the null check above rejects any repeat call.
    this.target = null;

    target.name = null;
    target.phone = null;
    target.addressCountryCity = null;
    target.addressDetail = null;
  }
}
