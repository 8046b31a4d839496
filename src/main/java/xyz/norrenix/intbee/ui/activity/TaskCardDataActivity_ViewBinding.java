/*
 * Binds TaskCardDataActivity's share_record view on top of the parent's bindings. The constructor
 * calls super first, so the inherited fields are bound before this one. unbind clears its own
 * field and target first, then calls super.unbind, as the parent's @CallSuper requires. A second
 * unbind throws.
 */
package xyz.norrenix.intbee.ui.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class TaskCardDataActivity_ViewBinding extends TaskCardDetailActivity_ViewBinding {
	private TaskCardDataActivity target;

	@UiThread
	public TaskCardDataActivity_ViewBinding(TaskCardDataActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public TaskCardDataActivity_ViewBinding(TaskCardDataActivity target, View source) {
		super(target, source);

		this.target = target;

		target.shareRecord = Utils.findRequiredViewAsType(source, R.id.share_record, "field 'shareRecord'", TextView.class);
	}

	@Override
	public void unbind() {
		TaskCardDataActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.shareRecord = null;

		super.unbind();
	}
}
