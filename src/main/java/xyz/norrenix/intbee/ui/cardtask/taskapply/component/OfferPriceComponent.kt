/*
 * Holds an optional price-offer section that starts hidden. Its switch shows or hides the inputs
 * through the binding, and the getters report the entered price and text only while the section is
 * visible and the switch is on. Callers prefill the section with setVisible, setChecked,
 * setPriceValue and setPriceText.
 */
package xyz.norrenix.intbee.ui.cardtask.taskapply.component

import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.base.component.BaseComponent
import xyz.norrenix.intbee.databinding.LayoutTaskApplyOfferPriceBinding
import xyz.norrenix.intbee.util.isVisible
import xyz.norrenix.intbee.util.setVisible

class OfferPriceComponent(behavior: Navigator) :
    BaseComponent<LayoutTaskApplyOfferPriceBinding>(behavior) {

    override fun getLayoutId(): Int = R.id.offerPriceComponent

    override fun loadData() {}

    override fun onBindingCreated(binding: LayoutTaskApplyOfferPriceBinding) {
        binding.root.setVisible(false)
        bindListeners()
    }

    private fun bindListeners() {
        // The inputs are shown only while the switch is checked.
        binding.offerSw.setOnCheckedChangeListener { _, isChecked ->
            binding.isShowInputs = isChecked
        }
    }

    /**
     * A hidden section never counts as checked, even if its switch was left on.
     */
    val isPriceChecked: Boolean
        get() = binding.root.isVisible && binding.offerSw.isChecked

    val priceValue: Double?
        get() {
            if (binding == null) return null
            if (!isPriceChecked) return null
            // Empty or non-numeric input gives null.
            return binding.priceTxtInput?.toDoubleOrNull()
        }

    val priceText: String
        get() {
            if (binding == null) return ""
            if (!isPriceChecked) return ""
            return binding.docInput ?: ""
        }

    fun setVisible(visible: Boolean) {
        if (binding == null) return
        binding.root.setVisible(visible)
    }

    fun setChecked(checked: Boolean) {
        if (binding == null) return
        binding.offerSw.isChecked = checked
    }

    fun setPriceValue(price: Double?) {
        if (binding == null) return
        // A null or negative price clears the field: -1.0 gives "" and 12.5 gives "12.5".
        binding.priceTxtInput = if (price == null || price < 0.0) "" else price.toString()
    }

    fun setPriceText(text: String?) {
        if (binding == null) return
        binding.docInput = text
    }

}
