/*
 * Screen for the testing-product deposit. It fills four privilege rows with fixed icons and texts,
 * asks the ViewModel to load the deposit, and routes three clicks. Cancel opens a confirm dialog
 * that withdraws the deposit only on the positive button. The expiry text opens an information
 * dialog. Pay hands the activity to the ViewModel's payDeposit.
 */
package xyz.norrenix.intbee.ui.cardtask.cppdeposit

import android.view.View

import com.afollestad.materialdialogs.DialogAction

import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.databinding.BaseActivityWithDataBinding
import xyz.norrenix.intbee.common.DialogHelper
import xyz.norrenix.intbee.databinding.ActivityCppDepositBinding

/**
 * 测品保障金
 */
class CppDepositActivity : BaseActivityWithDataBinding<CppDepositViewModel, ActivityCppDepositBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_cpp_deposit
    }

    override fun setupViews() {
        setupHintItems()
    }

    override fun setupObservers() {
    }

    override fun initListeners() {
        // Loading is triggered from the listener setup step rather than from setupViews.
        viewModel.loadDeposit()
    }

    override fun onClick(v: View) {
        super.onClick(v)

        when (v.id) {
            R.id.cancelDepositTv -> {
                showExitDialog()
            }
            R.id.expiredTimeTv -> {
                showExpiredDialog()
            }
            R.id.payBtn -> {
                viewModel.payDeposit(this)
            }

        }
    }

    /**
     * Privilege texts and icons are hard-coded here, not taken from the ViewModel.
     */
    private fun setupHintItems() {
        binding.privilege1.setIconRes(R.drawable.ic_priv_check_after)
        binding.privilege1.setTitle("先测后评")
        binding.privilege1.setDescription("参与”免费测品“任务，先拿测品再完成测评任务")
        binding.privilege2.setIconRes(R.drawable.ic_priv_first)
        binding.privilege2.setTitle("优先通过")
        binding.privilege2.setDescription("申请置顶，优先通过已加入测品保障博主")
        binding.privilege3.setIconRes(R.drawable.ic_priv_special)
        binding.privilege3.setTitle("专属任务")
        binding.privilege3.setDescription("参与带保障标记任务，拿更优质测品")
        binding.privilege4.setIconRes(R.drawable.ic_priv_permission)
        binding.privilege4.setTitle("审核特权")
        binding.privilege4.setDescription("不定时发放")
    }

    private fun showExitDialog() {
        val msg = "退出测品保障后，您将失去任务特权"
        // Only POSITIVE triggers withdrawDeposit. Every other action just dismisses.
        val dialog = DialogHelper.showTitledConfirmDialog(this, "退出提醒", msg, { dialog, which ->
            when (which) {
                DialogAction.POSITIVE -> {
                    dialog.dismiss()
                    viewModel.withdrawDeposit()
                }
                else -> {
                    dialog.dismiss()
                }
            }

        })
        dialog.show()
    }

    private fun showExpiredDialog() {
        val msg = "到期后，将自动解冻测品保障金"
        // No callback is given, so the dialog only informs the user and starts no action.
        val dialog = DialogHelper.showCenteredOkDialog(this, msg, null)
        dialog.show()
    }

}
