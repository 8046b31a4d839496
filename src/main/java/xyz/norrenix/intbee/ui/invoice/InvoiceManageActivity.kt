/*
 * Hosts two InvoiceListFragment tabs in a ViewPager, pending first and issued second. Each
 * fragment is built through newInstance, so the list reads its status from its own arguments.
 */
package xyz.norrenix.intbee.ui.invoice

import androidx.fragment.app.Fragment
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.basic.activity.BasicActivity
import xyz.norrenix.intbee.databinding.ActivityInvoiceManageBinding
import xyz.norrenix.intbee.ui.common.adapter.ItemTitlePagerAdapter

class InvoiceManageActivity : BasicActivity<ActivityInvoiceManageBinding>() {
    override fun getContentLayoutId(): Int {
        return R.layout.activity_invoice_manage
    }
    override fun initData() {}
    override fun initViews() {
        setupViewPager()
    }

    // 设置ViewPager内容项
    private fun setupViewPager() {
        val viewPager = binding.viewPager
        val fragments = arrayOf<Fragment>(
            InvoiceListFragment.newInstance(InvoiceListFragment.STATUS_PENDING),
            InvoiceListFragment.newInstance(InvoiceListFragment.STATUS_ISSUED)
        ).asList()
        // Titles are paired with fragments by position, so both arrays must keep the same order.
        val titles = arrayOf("待开票", "已开票")
        viewPager.adapter = ItemTitlePagerAdapter(supportFragmentManager, fragments, titles)
        // The tab strip is attached only after the pager has its adapter.
        binding.tabs.setViewPager(binding.viewPager)
    }}
