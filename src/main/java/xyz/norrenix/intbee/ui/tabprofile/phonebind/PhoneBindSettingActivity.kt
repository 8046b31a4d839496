/*
 * Shows the user's masked bound mobile number and a tappable customer-service link, and opens
 * PhoneBindAuthActivity when the change button is clicked. loadData asks PhoneBindSettingViewModel
 * to fill both texts. The link's listener opens a dialog that is built on first use. The activity
 * registers for events in onCreate and unregisters in onDestroy, so an AccountChangedEvent
 * rebuilds the number text while the screen exists.
 */
package xyz.norrenix.intbee.ui.tabprofile.phonebind

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.databinding.BaseActivityWithDataBinding
import xyz.norrenix.intbee.databinding.ActivityPhoneBindSettingBinding
import xyz.norrenix.intbee.event.AccountChangedEvent
import xyz.norrenix.intbee.utils.TextClickListener
import xyz.norrenix.intbee.ui.tabprofile.phonebind.viewmodel.PhoneBindSettingViewModel

class PhoneBindSettingActivity : BaseActivityWithDataBinding<PhoneBindSettingViewModel, ActivityPhoneBindSettingBinding>() {

  private lateinit var customServiceDialog: PhoneBindServiceDialog

  override val layoutId: Int
    get() = R.layout.activity_phone_bind_setting

  override fun initViews() {
    binding.titleFl.setTitle("绑定手机号")
    // Clickable spans in the service text only respond to taps when the TextView has
    // LinkMovementMethod; without it the link would show but do nothing.
    binding.customServiceTv.movementMethod = LinkMovementMethod.getInstance()
  }

  override fun loadData() {
    updateMobileText()
    viewModel.updateServiceText(createServiceLinkListener())
  }

  override fun onViewReady() {
  }

  private fun updateMobileText() {
    viewModel.updateMobileText(this)
  }

  override fun onClick(v: View) {
    // The base handling runs for every click; only changeBtn gets extra handling here.
    super.onClick(v)
    if (v.id == R.id.changeBtn) {
      openAuthActivity()
    }
  }

  private fun createServiceLinkListener(): TextClickListener {
    return object : TextClickListener {
      override fun onClick(str: String) {
        showCustomServiceDialog()
      }
    }
  }

  private fun showCustomServiceDialog() {
    // The dialog is created on the first link tap and the same instance is shown again on later
    // taps.
    if (!this::customServiceDialog.isInitialized) {
      customServiceDialog = PhoneBindServiceDialog(this)
    }
    customServiceDialog.show()
  }

  private fun openAuthActivity() {
    openActivity(PhoneBindAuthActivity::class.java)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    registerEventBus()
  }

  override fun onDestroy() {
    // Unregistering before super.onDestroy stops account events reaching a destroyed activity.
    unregisterEventBus()
    super.onDestroy()
  }

  /**
   * MAIN delivery is needed because updateMobileText ends in LiveData.setValue, which must run on
   * the main thread.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEvent(event: AccountChangedEvent) {
    updateMobileText()
  }
}
