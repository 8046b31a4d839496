package xyz.norrenix.intbee.http.interceptor.log

/** Request paths the log interceptor filters on. */
class LogUrlFilter {
    companion object {

        /**
         * Exposed as a static getter for Java callers.
         */
        @JvmStatic
        val skipPaths: List<String> = listOf(
            "/app/eventBuriedPoint/add",
            "/assets/json/districts-logistics.json",
            "/assets/json/unionpay/bankcode.json"
        )
    }
}
