/*
 * Fills the title-bar and editor fields of an UpdateShoppeIntroFragment from its inflated view,
 * and clears them on teardown. Each id is resolved with Utils.findRequiredViewAsType, which fails
 * if the view is missing or of the wrong class. The editor field is typed as the custom
 * EditTextWithNumView. unbind nulls the stored target before clearing the fields, so a repeated
 * unbind is rejected instead of running twice.
 */
package xyz.norrenix.intbee.ui.fragment.shoppe;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.EditTextWithNumView;

public class UpdateShoppeIntroFragment_ViewBinding implements Unbinder {
    private UpdateShoppeIntroFragment target;

    @UiThread
    public UpdateShoppeIntroFragment_ViewBinding(UpdateShoppeIntroFragment target, View source) {
        this.target = target;

        target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
        target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
        target.rightItem = Utils.findRequiredViewAsType(source, R.id.rightItem, "field 'rightItem'", TextView.class);
        target.editTextWithNumView = Utils.findRequiredViewAsType(source, R.id.edit_text_with_num_view, "field 'editTextWithNumView'", EditTextWithNumView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdateShoppeIntroFragment target = this.target;
        // A second call sees the already-cleared target and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftItem = null;
        target.centerItem = null;
        target.rightItem = null;
        target.editTextWithNumView = null;
    }
}
