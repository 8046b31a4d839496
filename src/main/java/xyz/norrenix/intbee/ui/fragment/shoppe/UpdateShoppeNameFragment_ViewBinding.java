/*
 * Fills the four view fields of an UpdateShoppeNameFragment from its inflated view, and clears
 * them on teardown. Each field is looked up with Utils.findRequiredViewAsType, which fails when
 * the id is missing or the view has a different class. unbind nulls the stored target first and
 * then each field, so bindings can be released only once.
 */
package xyz.norrenix.intbee.ui.fragment.shoppe;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class UpdateShoppeNameFragment_ViewBinding implements Unbinder {
    private UpdateShoppeNameFragment target;

    @UiThread
    public UpdateShoppeNameFragment_ViewBinding(UpdateShoppeNameFragment target, View source) {
        this.target = target;

        target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
        target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
        target.rightItem = Utils.findRequiredViewAsType(source, R.id.rightItem, "field 'rightItem'", TextView.class);
        target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdateShoppeNameFragment target = this.target;
        // Rejects a repeated unbind, since the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftItem = null;
        target.centerItem = null;
        target.rightItem = null;
        target.nameEt = null;
    }
}
