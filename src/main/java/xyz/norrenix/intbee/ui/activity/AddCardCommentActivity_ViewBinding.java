/*
 * Connects the comment screen's annotated view fields to the views in its layout and clears them
 * again. The constructor looks up each view by id under a root view and assigns it to the matching
 * field of the target. The one-argument form uses the window's decor view as that root. unbind
 * nulls every field and can be called only once.
 */
package xyz.norrenix.intbee.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class AddCardCommentActivity_ViewBinding implements Unbinder {
  private AddCardCommentActivity target;

  @UiThread
  public AddCardCommentActivity_ViewBinding(AddCardCommentActivity target) {
    // Uses the whole window as the search root, so every id must exist in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCardCommentActivity_ViewBinding(AddCardCommentActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has another
    // type; the quoted field name appears in that error.
    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.productIconIv = Utils.findRequiredViewAsType(source, R.id.product_icon_iv, "field 'productIconIv'", ImageView.class);
    target.commentEt = Utils.findRequiredViewAsType(source, R.id.comment_et, "field 'commentEt'", EditText.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", AppCompatCheckBox.class);
    target.submitTv = Utils.findRequiredViewAsType(source, R.id.submit_tv, "field 'submitTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCardCommentActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the instance counts as unbound from here on.
    this.target = null;

    target.leftItem = null;
    target.centerItem = null;
    target.productIconIv = null;
    target.commentEt = null;
    target.numTv = null;
    target.recyclerView = null;
    target.checkBox = null;
    target.submitTv = null;
  }
}
