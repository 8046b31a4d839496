/*
 * Shows the invoice how-to content by placing the shared AgreementCommonFragment, chosen by its
 * key string, into the container view during view setup.
 */
package xyz.norrenix.intbee.ui.invoice

import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.basic.fragment.BasicFragment
import xyz.norrenix.intbee.databinding.FragmentInvoicePersonHowBinding
import xyz.norrenix.intbee.ui.common.fragment.AgreementCommonFragment

class PersonHowFragment : BasicFragment<FragmentInvoicePersonHowBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_invoice_person_how
    }
    override fun loadData() {}
    override fun initView() {
        AgreementCommonFragment.show(childFragmentManager, R.id.container, "intbee-012")
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }


}
