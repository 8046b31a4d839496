/*
 * Reuses the phone-bind verification screen under a cancellation title; its navigation step opens
 * the cancellation statement page and finishes itself.
 */
package xyz.norrenix.intbee.ui.account.cancelaccount

import xyz.norrenix.intbee.ui.account.phonebind.PhoneBindAuthActivity

class AccountAuthActivity : PhoneBindAuthActivity() {

	override fun getPageTitle(): String = "注销账号"

	override fun navigateToChange() {
		startActivity(StatementCancelAccountActivity::class.java)
		finish()
	}

	override fun getActionType(): String = "login"
}
