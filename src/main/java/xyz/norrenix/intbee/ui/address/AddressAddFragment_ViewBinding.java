/*
 * Generated ButterKnife binder that assigns the six form views of AddressAddFragment from its
 * inflated layout and nulls them again on unbind.
 */
package xyz.norrenix.intbee.ui.address;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class AddressAddFragment_ViewBinding implements Unbinder {
    private AddressAddFragment target;

    @UiThread
    public AddressAddFragment_ViewBinding(AddressAddFragment target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
        target.addressCountryCity = Utils.findRequiredViewAsType(source, R.id.address_country_city, "field 'addressCountryCity'", TextView.class);
        target.addressDetail = Utils.findRequiredViewAsType(source, R.id.address_detail, "field 'addressDetail'", EditText.class);
        target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
        target.defaultAddr = Utils.findRequiredViewAsType(source, R.id.default_addr, "field 'defaultAddr'", Switch.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddressAddFragment target = this.target;
        // target is cleared on the first unbind, so a second call throws instead of nulling the
        // views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.phone = null;
        target.addressCountryCity = null;
        target.addressDetail = null;
        target.nextBtn = null;
        target.defaultAddr = null;
    }
}
