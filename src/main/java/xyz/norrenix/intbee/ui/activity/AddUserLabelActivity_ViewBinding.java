/*
 * Looks up the four views of AddUserLabelActivity by id with type checks and assigns them to its
 * fields, then nulls those fields on unbind. A missing id or a view of the wrong class fails at
 * bind time.
 */
package xyz.norrenix.intbee.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class AddUserLabelActivity_ViewBinding implements Unbinder {
    private AddUserLabelActivity target;

    @UiThread
    public AddUserLabelActivity_ViewBinding(AddUserLabelActivity target) {
        // The search starts from the window's decor view, so it covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddUserLabelActivity_ViewBinding(AddUserLabelActivity target, View source) {
        this.target = target;

        target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
        target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
        // onClick in the activity switches on this view's id to trigger addUserTag.
        target.rightItem = Utils.findRequiredViewAsType(source, R.id.rightItem, "field 'rightItem'", TextView.class);
        target.titleEt = Utils.findRequiredViewAsType(source, R.id.title_et, "field 'titleEt'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddUserLabelActivity target = this.target;
        // Clearing target first makes unbinding single-use; calling it again throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftItem = null;
        target.centerItem = null;
        target.rightItem = null;
        target.titleEt = null;
    }
}
