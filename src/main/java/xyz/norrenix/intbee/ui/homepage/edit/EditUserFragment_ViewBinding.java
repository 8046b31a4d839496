/*
 * Binds EditUserFragment's view fields to the views in its layout and releases them later. The
 * constructor finds each view by id in source, checks its class and assigns it to the matching
 * field. unbind clears every field and the stored target, so the fragment no longer holds its old
 * views. Each binding can be unbound once.
 */
package xyz.norrenix.intbee.ui.homepage.edit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;

import xyz.norrenix.intbee.R;

public class EditUserFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are set; it becomes null on unbind, which is how a second unbind is
   * detected.
   */
  private EditUserFragment target;

  @UiThread
  public EditUserFragment_ViewBinding(EditUserFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another class; the quoted
    // field name appears in that error.
    target.iconContainer = Utils.findRequiredViewAsType(source, R.id.iconContainer, "field 'iconContainer'", FrameLayout.class);
    target.nicknameContainer = Utils.findRequiredViewAsType(source, R.id.nicknameContainer, "field 'nicknameContainer'", FrameLayout.class);
    target.nickNameV = Utils.findRequiredViewAsType(source, R.id.nickNameV, "field 'nickNameV'", TextView.class);
    target.userIconV = Utils.findRequiredViewAsType(source, R.id.userIconV, "field 'userIconV'", ImageView.class);
    target.introContainer = Utils.findRequiredViewAsType(source, R.id.introContainer, "field 'introContainer'", FrameLayout.class);
    target.introV = Utils.findRequiredViewAsType(source, R.id.introV, "field 'introV'", TextView.class);
    target.territoryContainer = Utils.findRequiredViewAsType(source, R.id.territoryContainer, "field 'territoryContainer'", FrameLayout.class);
    target.platformContainer = Utils.findRequiredViewAsType(source, R.id.platformContainer, "field 'platformContainer'", FrameLayout.class);
    target.platformFlexBox = Utils.findRequiredViewAsType(source, R.id.platformFlexBox, "field 'platformFlexBox'", FlexboxLayout.class);
    target.showPlatformContainer = Utils.findRequiredViewAsType(source, R.id.showPlatformContainer, "field 'showPlatformContainer'", FrameLayout.class);
    target.platformCb = Utils.findRequiredViewAsType(source, R.id.platformCb, "field 'platformCb'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditUserFragment target = this.target;
    // A second call finds the target already cleared and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so the binding drops its reference to the fragment.
    this.target = null;

    target.iconContainer = null;
    target.nicknameContainer = null;
    target.nickNameV = null;
    target.userIconV = null;
    target.introContainer = null;
    target.introV = null;
    target.territoryContainer = null;
    target.platformContainer = null;
    target.platformFlexBox = null;
    target.showPlatformContainer = null;
    target.platformCb = null;
  }
}
