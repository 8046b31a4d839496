/*
 * Links EditUserFragment's annotated view fields to views in an inflated layout, and clears them
 * again. The constructor looks up each id in source, checks its type and writes it into the
 * fragment. unbind sets every one of those fields back to null and drops target, so each binding
 * can be unbound only once.
 */
package xyz.norrenix.intbee.ui.main.profile.fragment;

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
  private EditUserFragment target;

  @UiThread
  public EditUserFragment_ViewBinding(EditUserFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type, so the layout and the field types must agree.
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
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
