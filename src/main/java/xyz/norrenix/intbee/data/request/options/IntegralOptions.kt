package xyz.norrenix.intbee.data.request.options

import xyz.norrenix.intbee.data.Options

class IntegralOptions : Options() {
    var isReduce: Int? = null
    override fun getOptions(): MutableMap<String, String> {
        val options = super.getOptions()
        if (isReduce != null) {
            // The key is camelCase isReduce, unlike is_reduce in BalanceOptions; null omits it.
            options["isReduce"] = isReduce.toString()
        }
        return options
    }


}
