/*
 * Binds the fragment's ruleTv field to the rule_tv view found in source. unbind clears that field
 * again and throws if it is called a second time.
 */
package xyz.norrenix.intbee.ui.fragment.valuesys;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class ValueShareRuleFragment_ViewBinding implements Unbinder {
  private ValueShareRuleFragment target;

  @UiThread
  public ValueShareRuleFragment_ViewBinding(ValueShareRuleFragment target, View source) {
    this.target = target;

    target.ruleTv = Utils.findRequiredViewAsType(source, R.id.rule_tv, "field 'ruleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ValueShareRuleFragment target = this.target;
    // target being null means unbind has already run, so a repeated call fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ruleTv = null;
  }
}
