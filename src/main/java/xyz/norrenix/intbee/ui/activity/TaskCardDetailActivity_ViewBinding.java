/*
 * Fills the fourteen view fields of TaskCardDetailActivity from a root view, throwing with the
 * field name if any id is missing or has the wrong type. TaskCardDataActivity_ViewBinding calls
 * this constructor from its own, so the fields are bound there too. unbind is @CallSuper, so
 * subclass bindings must end by calling it. It nulls every field and the target, and a repeated
 * call throws.
 */
package xyz.norrenix.intbee.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;

import xyz.norrenix.intbee.R;

public class TaskCardDetailActivity_ViewBinding implements Unbinder {
	private TaskCardDetailActivity target;

	@UiThread
	public TaskCardDetailActivity_ViewBinding(TaskCardDetailActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public TaskCardDetailActivity_ViewBinding(TaskCardDetailActivity target, View source) {
		this.target = target;

		// Every lookup is required, so any layout bound through this class, such as
		// activity_task_card_data via the subclass, must contain all fourteen ids.
		target.originIv = Utils.findRequiredViewAsType(source, R.id.origin_iv, "field 'originIv'", ImageView.class);
		target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
		target.pTitle = Utils.findRequiredViewAsType(source, R.id.p_title, "field 'pTitle'", TextView.class);
		target.pDesc = Utils.findRequiredViewAsType(source, R.id.p_desc, "field 'pDesc'", TextView.class);
		target.reward = Utils.findRequiredViewAsType(source, R.id.reward, "field 'reward'", TextView.class);
		target.pTime = Utils.findRequiredViewAsType(source, R.id.p_time, "field 'pTime'", TextView.class);
		target.storeIcon = Utils.findRequiredViewAsType(source, R.id.store_icon, "field 'storeIcon'", ImageView.class);
		target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
		target.customServiceIv = Utils.findRequiredViewAsType(source, R.id.custom_service_iv, "field 'customServiceIv'", ImageView.class);
		target.followTv = Utils.findRequiredViewAsType(source, R.id.follow_tv, "field 'followTv'", TextView.class);
		target.tc = Utils.findRequiredViewAsType(source, R.id.tc, "field 'tc'", TextView.class);
		target.acceptBtn = Utils.findRequiredViewAsType(source, R.id.accept_btn, "field 'acceptBtn'", TextView.class);
		target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottomView'", LinearLayout.class);
		target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		TaskCardDetailActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The target is cleared before the fields, so a second unbind hits the check above.
		this.target = null;

		// Nulling the fields drops the activity's references to its views after unbinding.
		target.originIv = null;
		target.convenientBanner = null;
		target.pTitle = null;
		target.pDesc = null;
		target.reward = null;
		target.pTime = null;
		target.storeIcon = null;
		target.storeName = null;
		target.customServiceIv = null;
		target.followTv = null;
		target.tc = null;
		target.acceptBtn = null;
		target.bottomView = null;
		target.webview = null;
	}
}
