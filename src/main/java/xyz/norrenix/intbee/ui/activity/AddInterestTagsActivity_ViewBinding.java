/*
 * Connects the four view fields of AddInterestTagsActivity to their layout ids and nulls them
 * again on unbind. Each lookup is required and typed, so a missing id or a view of a different
 * class fails at bind time rather than on first use.
 */
package xyz.norrenix.intbee.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.CustomEditText;

public class AddInterestTagsActivity_ViewBinding implements Unbinder {
    private AddInterestTagsActivity target;

    @UiThread
    public AddInterestTagsActivity_ViewBinding(AddInterestTagsActivity target) {
        // The search root is the window's decor view, so any view in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddInterestTagsActivity_ViewBinding(AddInterestTagsActivity target, View source) {
        this.target = target;

        target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
        target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
        target.addTagEt = Utils.findRequiredViewAsType(source, R.id.add_tag_et, "field 'addTagEt'", CustomEditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddInterestTagsActivity target = this.target;
        // The target is cleared before the fields are, which makes unbinding single-use: a second
        // call throws instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftItem = null;
        target.centerItem = null;
        target.addTagEt = null;
        target.recyclerView = null;
    }
}
