/*
 * Final step of account cancellation: the user types a reason, and a non-blank reason enables the
 * confirm state. Tapping next sends that reason as feedback of type "注销账号". Whichever way the
 * feedback call ends, the same exit routine runs. It calls UserRepository.logout, reports a
 * cancelAccount behavior event, dismisses the progress and logs out locally through LogoutManager.
 */
package xyz.norrenix.intbee.ui.account.cancelaccount

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.umeng.socialize.UMShareAPI
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.databinding.BaseActivityWithDataBinding
import xyz.norrenix.intbee.base.databinding.BaseViewModel
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.common.LogoutManager
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.UserBehavior
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.request.FeedbackV2Req
import xyz.norrenix.intbee.databinding.ActivityFinishCancelAccountBinding
import xyz.norrenix.intbee.repository.UserRepository

class FinishCancelAccountActivity : BaseActivityWithDataBinding<BaseViewModel, ActivityFinishCancelAccountBinding>() {

	override fun getLayoutId(): Int = R.layout.activity_finish_cancel_account
	override fun initListeners() = Unit
	override fun setupObservers() = Unit

	override fun setupViews() {
		bindInputWatcher()
	}

	private fun bindInputWatcher() {
		binding.inputEt.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
			override fun afterTextChanged(s: Editable?) {
				// isConfirmEnable is false for null, empty or whitespace-only text, so a blank
				// reason leaves confirm disabled.
				binding.isConfirmEnable = !s.isNullOrBlank()
			}
		})
	}

	override fun onClick(v: View) {
		super.onClick(v)
		when (v.id) {
			R.id.nextBtn -> submitFeedback()
		}
	}

	private fun submitFeedback() {
		// The progress shown here is dismissed only inside cancelAccountAndExit, which both
		// feedback callbacks reach.
		showDefaultProgress()
		val request = FeedbackV2Req().apply {
			setType("注销账号")
			setContent(binding.inputReason)
		}
		// 无论反馈提交成功与否都继续注销
		UserRepository().sendFeedbackV2(request, object : ResultCallback<Result<Any>> {
			override fun onError(e: ApiException?) {
				cancelAccountAndExit()
			}

			override fun onSuccess(data: Result<Any>?) {
				cancelAccountAndExit()
			}
		})
	}

	private fun cancelAccountAndExit() {
		// Both blocks go to launchCatching: one does the repository logout call and reports the
		// cancelAccount event, the other dismisses progress and runs LogoutManager.logout.
		launchCatching({
			dismissProgress()
			LogoutManager.logout(this)
		}, {
			UserRepository().logout()
			report(BehaviorData(UserBehavior.cancelAccount))
		})
	}

	override fun onDestroy() {
		// Releases the UMShareAPI instance held for this activity before the base teardown runs.
		UMShareAPI.get(this).release()
		super.onDestroy()
	}
}
