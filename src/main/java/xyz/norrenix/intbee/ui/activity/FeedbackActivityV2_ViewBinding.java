/*
 * Binds FeedbackActivityV2's view fields to views in its layout and clears them again, in the form
 * of a ButterKnife binder. The one-argument constructor searches the activity window's decor view,
 * and the two-argument one looks up each id in the given source view. Only fields are bound here
 * and no click listeners are set, so the activity registers its own in initViews. unbind nulls
 * every field and may be called only once.
 */
package xyz.norrenix.intbee.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class FeedbackActivityV2_ViewBinding implements Unbinder {
  private FeedbackActivityV2 target;

  /**
   * Uses the window's decor view as the root, so the content view must already be set when this is
   * constructed.
   */
  @UiThread
  public FeedbackActivityV2_ViewBinding(FeedbackActivityV2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivityV2_ViewBinding(FeedbackActivityV2 target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another class; the quoted
    // text names the field in that error.
    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.rightItem = Utils.findRequiredViewAsType(source, R.id.rightItem, "field 'rightItem'", TextView.class);
    target.checkBox1 = Utils.findRequiredViewAsType(source, R.id.checkBox1, "field 'checkBox1'", AppCompatCheckBox.class);
    target.problemLl1 = Utils.findRequiredViewAsType(source, R.id.problemLl1, "field 'problemLl1'", LinearLayout.class);
    target.checkBox2 = Utils.findRequiredViewAsType(source, R.id.checkBox2, "field 'checkBox2'", AppCompatCheckBox.class);
    target.problemLl2 = Utils.findRequiredViewAsType(source, R.id.problemLl2, "field 'problemLl2'", LinearLayout.class);
    target.checkBox3 = Utils.findRequiredViewAsType(source, R.id.checkBox3, "field 'checkBox3'", AppCompatCheckBox.class);
    target.problemLl3 = Utils.findRequiredViewAsType(source, R.id.problemLl3, "field 'problemLl3'", LinearLayout.class);
    target.checkBox4 = Utils.findRequiredViewAsType(source, R.id.checkBox4, "field 'checkBox4'", AppCompatCheckBox.class);
    target.problemLl4 = Utils.findRequiredViewAsType(source, R.id.problemLl4, "field 'problemLl4'", LinearLayout.class);
    target.inputNumTv = Utils.findRequiredViewAsType(source, R.id.inputNumTv, "field 'inputNumTv'", TextView.class);
    target.photoNumTv = Utils.findRequiredViewAsType(source, R.id.photoNumTv, "field 'photoNumTv'", TextView.class);
    target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photoRecyclerView, "field 'photoRecyclerView'", RecyclerView.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.contentEt, "field 'contentEt'", EditText.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submitBtn, "field 'submitBtn'", TextView.class);
  }

  /**
   * Clearing this.target first makes a second call throw IllegalStateException rather than quietly
   * nulling again.
   */
  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivityV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once unbound.
    target.leftItem = null;
    target.centerItem = null;
    target.rightItem = null;
    target.checkBox1 = null;
    target.problemLl1 = null;
    target.checkBox2 = null;
    target.problemLl2 = null;
    target.checkBox3 = null;
    target.problemLl3 = null;
    target.checkBox4 = null;
    target.problemLl4 = null;
    target.inputNumTv = null;
    target.photoNumTv = null;
    target.photoRecyclerView = null;
    target.contentEt = null;
    target.submitBtn = null;
  }
}
