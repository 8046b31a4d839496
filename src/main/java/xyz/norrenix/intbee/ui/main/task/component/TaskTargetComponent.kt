/*
 * Shows the user's completed-task progress in one of two layouts, chosen once at creation from the
 * cached task theme. The chosen layout is inflated into the container and wrapped in a
 * TaskComponentView held in style. loadProgress reads the completed count and passes it to style
 * only when it differs from the last value. Progress loads on every resume and on each
 * ReloadEvent, and the award container opens a web page.
 */
package xyz.norrenix.intbee.ui.main.task.component

import androidx.lifecycle.LifecycleOwner
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.component.ReloadEvent
import xyz.norrenix.intbee.basic.PageHost
import xyz.norrenix.intbee.basic.component.BasicComponent
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.databinding.ComponentTaskTabTaskTargetActivityBinding
import xyz.norrenix.intbee.databinding.ComponentTaskTabTaskTargetBinding
import xyz.norrenix.intbee.databinding.ComponentTaskTabTaskTargetContainerBinding
import xyz.norrenix.intbee.repository.GradeRepository
import xyz.norrenix.intbee.ui.activity.WebViewActivity
import xyz.norrenix.intbee.WebLinks

class TaskTargetComponent : BasicComponent<ComponentTaskTabTaskTargetContainerBinding>(R.id.taskTargetComponent) {
	/**
	 * Set only in onCreate, so a resume or ReloadEvent before onCreate would read it uninitialized
	 * and throw.
	 */
	private lateinit var style: TaskComponentView
	/**
	 * The -1 start applies the first loaded count unless that count is -1, and a repeated value
	 * such as 3 then 3 leaves the view untouched.
	 */
	private var lastProgress = -1

	private fun <T : ViewDataBinding> inflateBinding(layout : Int): T {
		val container = binding.root as ViewGroup
		// Inflated with attachToRoot false and then added by hand, so the view joins the container
		// once and the typed binding is returned.
		val binding = DataBindingUtil.inflate<T>(LayoutInflater.from(getContext()), layout, container, false)
		container.addView(binding.root)
		return binding
	}

	private fun createActivityStyle(): TaskComponentView {
		val binding = inflateBinding<ComponentTaskTabTaskTargetActivityBinding>(R.layout.component_task_tab_task_target_activity)
		// Makes this component the layout's click listener so its clicks reach onClick.
		binding.clickListener = this
		return TaskTargetActivityComponent(getContext(), binding)
	}

	private fun createDefaultStyle(): TaskComponentView{
		val binding = inflateBinding<ComponentTaskTabTaskTargetBinding>(R.layout.component_task_tab_task_target)
		binding.clickListener = this
		return TaskTargetComponent2(getContext(), binding)
	}

	private fun chooseStyle(){
		val theme = AppCache.getInstance().taskTheme
		if (theme != null) {
			// Style 0 picks the default layout and any other value picks the activity layout, and
			// a missing theme also falls back to the default.
			style = if(theme.progressBarStyle == 0){
				createDefaultStyle()
			}
			else{
				createActivityStyle()
			}
		}
		else{
			style = createDefaultStyle()
		}
	}

	private fun loadProgress() = launchCatching {
		var progress = GradeRepository().getCompletedCount()
		if(progress != lastProgress){
			lastProgress = progress
			applyProgress(progress)
			applyTotal(progress)
		}
	}

	private fun applyProgress(progress: Int?) {
		style.setSelectedIndex(progress)
	}

	private fun applyTotal(total: Int?){
		style.setBadge(total)
	}

	private fun openAwardPage() {
		startActivityWithArgs(WebViewActivity::class.java, "WEB_URL" to WebLinks.taskAwardUrl())
	}

	override fun onCreate(owner: PageHost) {
		chooseStyle()
	}

	override fun onClick(v: View) {
		super.onClick(v)
		if(v.id == R.id.awardContainer){
			openAwardPage()
		}
	}

	override fun onEvent(event: Any) {
		super.onEvent(event)

		if(event is ReloadEvent){
			loadProgress()
		}
	}

	override fun onDestroy(owner: PageHost) = Unit

	override fun onResume(owner: LifecycleOwner) {
		loadProgress()
	}
}
