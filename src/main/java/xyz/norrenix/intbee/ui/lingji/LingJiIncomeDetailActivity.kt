/*
 * Income detail screen that delegates its list to LingJiIncomeDetailListComponent, created in
 * setupViews and attached to the binding root. initData shows progress, asks the view model for
 * the bill stats and today's income, and tells the component to load its data. The component also
 * receives activity results.
 */
package xyz.norrenix.intbee.ui.lingji

import android.content.Intent
import android.view.View

import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.databinding.BaseActivityWithDataBinding
import xyz.norrenix.intbee.common.DialogHelper
import xyz.norrenix.intbee.databinding.ActivityLingjiIncomeDetailBinding
import xyz.norrenix.intbee.ui.lingji.component.LingJiIncomeDetailListComponent
import xyz.norrenix.intbee.ui.lingji.viewmodel.LingJiIncomeDetailViewModel

/**
 * LingJi 收入明细 Activity
 */
class LingJiIncomeDetailActivity :
    BaseActivityWithDataBinding<LingJiIncomeDetailViewModel, ActivityLingjiIncomeDetailBinding>() {
    /**
     * lateinit, so setupViews must run before initData or onActivityResult touches it.
     */
    private lateinit var component: LingJiIncomeDetailListComponent
    

    
    /**
     * 处理点击事件
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id) {
            R.id.incomeRuleTv -> {
                // Only the rule text view is handled here; other ids fall through to the base
                // onClick.
                showIncomeRule()
            }
        }
    }
    
    /**
     * 显示收益规则对话框
     */
    private fun showIncomeRule() {
        // The title and button text are fixed, and the rule body comes from the lingji_income_rule
        // string resource.
        DialogHelper.showTitledPositiveDialog(this, "收入结算规则", getString(R.string.lingji_income_rule), "知道了", null).show()
    }
    

    override fun initListeners() {

    }

    override fun setupViews() {
        component = LingJiIncomeDetailListComponent(this)
        component.attachRootView(binding.root)
    }

    override fun initData() {
        super.initData()
        // Progress is shown before the two view-model loads and the component load are started.
        showDefaultProgress()
        viewModel.loadBillStat()
        viewModel.loadTodayIncome()
        component.loadData()
    }

    override fun setupObservers() {

    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded after the base class handles them, so the component can react to
        // screens it launched.
        component.onActivityResult(requestCode, resultCode, data)
    }
    
    override fun getLayoutId(): Int {
        return R.layout.activity_lingji_income_detail
    }
}
