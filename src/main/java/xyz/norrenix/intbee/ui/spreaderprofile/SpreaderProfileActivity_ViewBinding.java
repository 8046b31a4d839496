/*
 * Wires the views of SpreaderProfileActivity into its fields through ButterKnife and clears them
 * again. The one-argument constructor looks the views up in the activity's window decor view. The
 * two-argument constructor looks them up under any given root. Each lookup is required and typed,
 * so a missing id or a view of the wrong class fails during binding. unbind() may be called once
 * per binding, after which the activity's view fields are null.
 */
package xyz.norrenix.intbee.ui.spreaderprofile;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import xyz.norrenix.intbee.R;

public class SpreaderProfileActivity_ViewBinding implements Unbinder {
    private SpreaderProfileActivity target;

    @UiThread
    public SpreaderProfileActivity_ViewBinding(SpreaderProfileActivity target) {
        // Searches the whole window decor view, so the activity's content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SpreaderProfileActivity_ViewBinding(SpreaderProfileActivity target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws when the id is absent or the view is not the given
        // class; the quoted field name is used in that error message.
        target.bgIv = Utils.findRequiredViewAsType(source, R.id.bgIv, "field 'bgIv'", ImageView.class);
        target.userHeaderIv = Utils.findRequiredViewAsType(source, R.id.userHeaderIv, "field 'userHeaderIv'", ImageView.class);
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.userNameTv, "field 'userNameTv'", TextView.class);
        target.instrTv = Utils.findRequiredViewAsType(source, R.id.instrTv, "field 'instrTv'", TextView.class);
        target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
        target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.titleFl = Utils.findRequiredViewAsType(source, R.id.titleFl, "field 'titleFl'", FrameLayout.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.flexbox = Utils.findRequiredViewAsType(source, R.id.flexbox, "field 'flexbox'", FlexboxLayout.class);
        target.followBtnIv = Utils.findRequiredViewAsType(source, R.id.followBtnIv, "field 'followBtnIv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SpreaderProfileActivity target = this.target;
        // A second unbind() fails loudly here instead of silently nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are cleared, so the next call to
        // unbind() reaches the throw above.
        this.target = null;

        target.bgIv = null;
        target.userHeaderIv = null;
        target.userNameTv = null;
        target.instrTv = null;
        target.leftItem = null;
        target.centerItem = null;
        target.appBarLayout = null;
        target.titleFl = null;
        target.collapsingToolbarLayout = null;
        target.flexbox = null;
        target.followBtnIv = null;
    }
}
