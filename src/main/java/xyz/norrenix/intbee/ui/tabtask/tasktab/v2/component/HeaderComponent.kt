/*
 * Shows the number of task chances left in chanceTv and opens the rule page when ruleTv is tapped.
 * Every fetch goes through fetchApplyCount, which a loading flag guards, so a refresh that arrives
 * while a request is pending is dropped. A successful fetch also fires refreshCompleteEvent on the
 * RefreshViewModel that observeRefresh sets up in attachRootView.
 */
package xyz.norrenix.intbee.ui.tabtask.tasktab.v2.component

import android.view.View
import androidx.lifecycle.Observer
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.ComponentBehavior
import xyz.norrenix.intbee.base.component.BaseComponent
import xyz.norrenix.intbee.base.component.RefreshViewModel
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.response.UserApplyTaskCountResp
import xyz.norrenix.intbee.databinding.HeaderComponentBinding
import xyz.norrenix.intbee.utils.CommonUtils
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.CardRepository
import xyz.norrenix.intbee.util.ColorUtils
import xyz.norrenix.intbee.util.TextSpanUtils

/**
 * Shows how many task chances remain. It refetches on loadData and on every refreshEvent.
 */
class HeaderComponent(behavior: ComponentBehavior) : BaseComponent<HeaderComponentBinding>(behavior) {

	private var loading: Boolean = false
	/**
	 * Set in observeRefresh, and read when a fetch succeeds, so attachRootView must have run
	 * before the first response arrives.
	 */
	private lateinit var refreshViewModel: RefreshViewModel

	override fun loadData() {
		fetchApplyCount()
	}

	override fun onBindingCreated(binding: HeaderComponentBinding) {
	}

	override fun onClick(view: View?) {
		super.onClick(view)

		val id: Int? = view?.id
		if (id == R.id.ruleTv) {
			openRules()
		}
	}

	override fun attachRootView(rootView: View) {
		super.attachRootView(rootView)

		observeRefresh()
	}

	private fun observeRefresh() {
		refreshViewModel = getViewModel(RefreshViewModel::class.java)
		refreshViewModel.refreshEvent().observe(lifecycleOwner, Observer({
			fetchApplyCount()
		}))
	}

	private fun setLoading(loading: Boolean) {
		this.loading = loading
	}

	private fun fetchApplyCount() {
		if (loading) {
			return
		}
		setLoading(true)
		CardRepository().getUserApplyTaskCount(object : ResultCallback<Result<UserApplyTaskCountResp?>> {
			override fun onSuccess(response: Result<UserApplyTaskCountResp?>?) {
				// A response with null data leaves the text as it was, but still clears loading
				// and reports completion.
				val data = response!!.data
				if (data != null) {
					showChanceText(data.userApplyCount, data.userMaxApplyCount)
				}
				// The refresh is reported finished only after a successful response, not on error.
				setLoading(false)
				refreshViewModel.refreshCompleteEvent().call()
			}

			override fun onError(e: ApiException?) {
				reportError(e!!.code, e.message)
				// Loading is cleared on error too, so the next refresh event can fetch again.
				setLoading(false)
			}
		})
	}

	private fun showChanceText(count: Int, max: Int) {
		// Remaining chances are max minus used, floored at zero: count 3 and max 5 give "2/5", and
		// count 7 and max 5 give "0/5".
		var resultNum = max - count
		if (resultNum < 0) {
			resultNum = 0
		}
		binding.chanceTv.text = TextSpanUtils.colorKeywords("还有%s个任务机会", ColorUtils.getColor(context, R.color.color_fc920c),
			"$resultNum/$max"
		)
	}

	private fun openRules() {
		CommonUtils.openAgreement(context, "intbee-010", "限制规则")
	}

	override fun getLayoutId(): Int {
		return R.id.headerComponent
	}
}
